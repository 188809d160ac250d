// Stand-in for the app's API server: one area of its paths registers its handlers here.
package server;

/** One area of the server's paths (user, common, orders...). Add a new area to {@link #all()}. */
public interface Area {
    void register(ApiServer server);

    static Area[] all() {
        return new Area[]{new UserRoutes(), new CommonRoutes(), new MedicalRoutes(), new ClockRoutes(), new HomeRoutes(), new OrderRoutes(), new ToolRoutes(), new CourseRoutes(), new StartRoutes(), new StudyRoutes(), new PersonRoutes()};
    }
}
