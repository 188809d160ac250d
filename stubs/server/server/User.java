// Stand-in for the app's API server: a user it holds in memory, sent as the app's user info.
package server;

public class User {
    public long id;
    public String huid;
    public String nickName;
    public String headUrl = "";
    public String phone = "";
    public String token;
    /** The login key (e.g. "wechat:CODE") this user was made for; not sent. */
    public transient String account;
    /** Codes of the courses this user bought (a live of such a course may be joined). */
    public final transient java.util.Set<String> boughtCourses = new java.util.HashSet<>();
    /** Codes of the courses this user collected. */
    public final transient java.util.Set<String> favorites = new java.util.LinkedHashSet<>();
    /** Codes of the study tools this user may use, with the time (ms) each one's access ends. */
    public final transient java.util.Map<String, Long> tools = new java.util.HashMap<>();
    /** True while this user's account closing runs (asked for, not yet called off). */
    public transient boolean closing;
    /** This user's certificate records (CertificateDataBean: id, certificateType, certificateName); "seen" once shown. */
    public final transient java.util.List<java.util.Map<String, Object>> certificates = new java.util.ArrayList<>();
    /** The study records this user's players reported, oldest first. */
    public final transient java.util.List<StudyRoutes.Record> studyRecords = new java.util.ArrayList<>();
}
