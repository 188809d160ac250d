// Stand-in for the app's API server: a course's detail and lessons, collecting, free joining, evaluations and lesson comments.
package server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import static server.HomeRoutes.map;

/**
 * Builds on the catalog of {@link HomeRoutes}. Every course has a trial video, a paid video, a paid
 * image-text lesson and its live if it has one. A lesson that is not a trial plays only for a user
 * who bought or joined its course ({@link User#boughtCourses}); a course with price 0 is joined free.
 */
public class CourseRoutes implements Area {
    /** A course evaluation (dataType 1) or a lesson comment (dataType 2). */
    public static class Discuss {
        public int id, dataType;
        public long userId;
        public String curriculumCode, contentCode, nickName, content, createTime;
        public float describeScore, teacherScore, serviceScore;
        public List<String> images = new ArrayList<>();
        public final Set<Long> likes = new HashSet<>();
    }

    public final List<Discuss> discusses = new ArrayList<>();
    /** Codes of the courses that only a user with a bound phone may buy (isMustBind 1). */
    public final Set<String> mustBind = new HashSet<>();
    private ApiServer server;

    @Override
    public void register(ApiServer server) {
        this.server = server;
        // A past live of the free course, now watched as its replay.
        home().lives.add(map("contentCode", "L2003", "curriculumCode", "C1001", "contentName", "诊断学入门直播回放",
                "curriculumCover", "", "liveStartTime", "2024-03-02 20:00", "liveStatus", 2));
        String c = "curriculum/curriculum/";
        server.open("GET", c + "getCurriculumDetail", r -> detail(course(r.need("curriculumCode")), r.user));
        server.get("curriculum/teacher/getTeacherDetail", r -> home().teachers.stream()
                .filter(t -> (int) t.get("id") == r.intParam("teacherId", 0)).findFirst()
                .orElseThrow(() -> new ApiServer.Fail(404, "讲师不存在")));
        server.get("curriculum/studyCore/getLastStudySecond", r -> {
            Map<String, Object> lesson = playable(r.user, r.need("curriculumCode"), r.need("contentCode"));
            // The second the user's last play of the lesson reached; none before starts it from the beginning.
            Integer second = null;
            for (StudyRoutes.Record x : r.user.studyRecords) if (x.contentCode.equals(lesson.get("contentCode"))) second = x.studySecond;
            return second;
        });
        server.get(c + "userSignUp", r -> {
            Map<String, Object> course = course(r.need("curriculumCode"));
            if (((Number) course.get("sellPrice")).doubleValue() > 0) throw new ApiServer.Fail(400, "该课程需购买后学习");
            r.user.boughtCourses.add((String) course.get("curriculumCode"));
            return null;
        });
        server.post("user/userFavorite/saveFavorite", r -> {
            String code = (String) course(r.need("curriculumCode")).get("curriculumCode");
            if (!r.user.favorites.remove(code)) r.user.favorites.add(code);
            return null;
        });
        if (server.handler("GET", "order/order/checkOrderExist") == null) {
            server.get("order/order/checkOrderExist", r -> {
                if (r.user.boughtCourses.contains(course(r.need("curriculumCode")).get("curriculumCode"))) {
                    throw new ApiServer.Fail(400, "您已购买该课程");
                }
                return map();
            });
        }
        server.post(c + "evaluate", r -> evaluate(r));
        server.get(c + "evaluateMessageList", r -> {
            String code = r.need("curriculumCode"), content = r.param("contentCode", null);
            int select = r.intParam("selectType", 0);
            List<Map<String, Object>> list = discusses.stream()
                    .filter(d -> d.curriculumCode.equals(code))
                    .filter(d -> select == 2 ? d.dataType == 2 && d.contentCode.equals(content) : d.dataType == 1)
                    .filter(d -> select != 1 || r.user != null && d.userId == r.user.id)
                    .sorted(Comparator.comparingInt((Discuss d) -> d.id).reversed())
                    .map(d -> bean(d, r.user)).collect(Collectors.toList());
            return ApiServer.page(list, r).get("data");
        });
        server.post(c + "evaluateLikeStatus", r -> like(r, 1));
        server.post(c + "curriculumContentMessageStatus", r -> like(r, 2));
        server.post(c + "addCurriculumContentMessage", r -> {
            Map<String, Object> course = course(r.need("curriculumCode"));
            String content = r.need("contentCode"), text = r.need("message").trim();
            if (lessons(course).stream().noneMatch(l -> l.get("contentCode").equals(content))) {
                throw new ApiServer.Fail(404, "课程内容不存在");
            }
            if (text.isEmpty()) throw new ApiServer.Fail(400, "请输入评论内容");
            Discuss d = discuss(r.user, course, 2);
            d.contentCode = content;
            d.content = text;
            return d.id;
        });
    }

    private HomeRoutes home() {
        return server.area(HomeRoutes.class);
    }

    Map<String, Object> course(String code) {
        return home().courses.stream().filter(k -> code.equals(k.get("curriculumCode"))).findFirst()
                .orElseThrow(() -> new ApiServer.Fail(404, "课程不存在"));
    }

    /** The course's lesson, when the user may play it: a trial, or a course the user bought or joined. */
    Map<String, Object> playable(User user, String curriculumCode, String contentCode) {
        Map<String, Object> course = course(curriculumCode);
        Map<String, Object> lesson = lessons(course).stream().filter(l -> l.get("contentCode").equals(contentCode))
                .findFirst().orElseThrow(() -> new ApiServer.Fail(404, "课程内容不存在"));
        if ((int) lesson.get("isTry") != 1 && !user.boughtCourses.contains(course.get("curriculumCode"))) {
            throw new ApiServer.Fail(403, "请先购买课程");
        }
        return lesson;
    }

    /** The lessons of a course: trial video, paid video, paid image-text, and its live. */
    List<Map<String, Object>> lessons(Map<String, Object> course) {
        String code = (String) course.get("curriculumCode"), name = (String) course.get("curriculumName");
        List<Map<String, Object>> list = new ArrayList<>();
        list.add(map("contentCode", code + "-1", "contentName", name + " 第1讲（试看）", "contentType", 3, "isTry", 1,
                "contentFile", "vod-" + code + "-1"));
        list.add(map("contentCode", code + "-2", "contentName", name + " 第2讲", "contentType", 3, "isTry", 0,
                "contentFile", "vod-" + code + "-2"));
        list.add(map("contentCode", code + "-3", "contentName", name + " 讲义", "contentType", 4, "isTry", 0,
                "contentDtail", "<p>" + name + "讲义：本讲要点与课后练习。</p>"));
        for (Map<String, Object> live : home().lives) {
            if (code.equals(live.get("curriculumCode"))) {
                list.add(map("contentCode", live.get("contentCode"), "contentName", live.get("contentName"), "contentType", 1, "isTry", 0));
            }
        }
        return list;
    }

    /** The course as its detail screen reads it, for this user (or nobody). */
    Map<String, Object> detail(Map<String, Object> course, User user) {
        String code = (String) course.get("curriculumCode");
        double price = ((Number) course.get("sellPrice")).doubleValue();
        boolean bought = user != null && user.boughtCourses.contains(code);
        Map<String, Object> bean = home().withLearners(course);
        List<Discuss> evaluations = discusses.stream().filter(d -> d.dataType == 1 && d.curriculumCode.equals(code))
                .collect(Collectors.toList());
        bean.put("curriculumIntroduce", "<p>" + course.get("curriculumName") + "：系统讲解中医知识，配套讲义与直播答疑。</p>");
        bean.put("curriculumContents", lessons(course));
        bean.put("isShow", 1);
        bean.put("showStatus", bought ? 4 : 1);
        bean.put("isSign", bought ? 1 : 0);
        bean.put("isCollection", user != null && user.favorites.contains(code) ? 1 : 2);
        bean.put("isComment", user != null && evaluations.stream().anyMatch(d -> d.userId == user.id) ? 1 : 0);
        bean.put("sellMethod", price > 0 ? 1 : 2);
        bean.put("scribingPrice", price * 2);
        bean.put("curriculumGoodss", new ArrayList<>());
        bean.put("curriculumService", "hxl-kefu");
        bean.put("isAssistant", 1);
        bean.put("isMustBind", mustBind.contains(code) ? 1 : 0);
        bean.put("wechatCode", "hxl-zhujiao");
        bean.put("peopleNumIsHide", 2);
        bean.put("enrollStartDate", course.get("startDate"));
        if ((int) course.get("curriculumCategory") == 3) {
            // A system course leads through the catalog's single courses, then its columns.
            List<Map<String, Object>> types = List.of(studyType("基础课程", 1), studyType("进阶专栏", 2));
            bean.put("curriculumStudyTypes", types);
            bean.put("systemRecommendNum", types.stream().mapToInt(t -> ((List<?>) t.get("curriculumInfos")).size()).sum());
        }
        bean.put("evalAverageVo", evaluations.isEmpty() ? null : map(
                "describeScore", evaluations.stream().mapToDouble(d -> d.describeScore).average().orElse(5),
                "teacherScore", evaluations.stream().mapToDouble(d -> d.teacherScore).average().orElse(5),
                "serviceScore", evaluations.stream().mapToDouble(d -> d.serviceScore).average().orElse(5)));
        return bean;
    }

    private Map<String, Object> studyType(String name, int category) {
        return map("typeName", name, "curriculumInfos", home().courses.stream()
                .filter(c -> (int) c.get("curriculumCategory") == category).map(home()::withLearners).collect(Collectors.toList()));
    }

    private Object evaluate(ApiRequest r) {
        JsonObject body = r.body();
        Map<String, Object> course = course(body.has("curriculumCode") ? body.get("curriculumCode").getAsString() : "");
        String code = (String) course.get("curriculumCode");
        if (!r.user.boughtCourses.contains(code)) throw new ApiServer.Fail(403, "购买课程后才能评价");
        if (discusses.stream().anyMatch(d -> d.dataType == 1 && d.userId == r.user.id && d.curriculumCode.equals(code))) {
            throw new ApiServer.Fail(400, "您已评价过该课程");
        }
        String text = body.has("content") ? body.get("content").getAsString().trim() : "";
        if (text.length() < 5) throw new ApiServer.Fail(400, "评价内容不能少于5个字");
        Discuss d = discuss(r.user, course, 1);
        d.content = text;
        d.describeScore = score(body, "describeScore");
        d.teacherScore = score(body, "teacherScore");
        d.serviceScore = score(body, "serviceScore");
        if (body.has("images")) body.getAsJsonArray("images").forEach(i -> d.images.add(i.getAsString()));
        return null;
    }

    private static float score(JsonObject body, String name) {
        float score = body.has(name) ? body.get(name).getAsFloat() : 5;
        if (score < 1 || score > 5) throw new ApiServer.Fail(400, "评分须在1到5之间");
        return score;
    }

    private Discuss discuss(User user, Map<String, Object> course, int dataType) {
        Discuss d = new Discuss();
        d.id = discusses.size() + 1;
        d.dataType = dataType;
        d.userId = user.id;
        d.nickName = user.nickName;
        d.curriculumCode = (String) course.get("curriculumCode");
        d.createTime = MedicalRoutes.now();
        discusses.add(d);
        return d;
    }

    /** likeStatus 1 likes, 0 takes the like back; answers the number of likes. */
    private Object like(ApiRequest r, int dataType) {
        int id = r.intParam("id", 0);
        Discuss d = discusses.stream().filter(x -> x.id == id && x.dataType == dataType).findFirst()
                .orElseThrow(() -> new ApiServer.Fail(404, "评论不存在"));
        if (r.intParam("likeStatus", 1) == 1) {
            d.likes.add(r.user.id);
        } else {
            d.likes.remove(r.user.id);
        }
        return d.likes.size();
    }

    private static Map<String, Object> bean(Discuss d, User user) {
        return map("id", d.id, "dataType", d.dataType, "nickName", d.nickName, "headUrl", "", "content", d.content,
                "createTime", d.createTime, "describeScore", d.describeScore, "teacherScore", d.teacherScore,
                "serviceScore", d.serviceScore, "images", d.images, "likeNum", d.likes.size(),
                "currentUserLikeStatus", user != null && d.likes.contains(user.id));
    }
}
