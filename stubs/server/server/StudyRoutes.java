// Stand-in for the app's API server: the study area (study records and ranks, exams, exam ranks, certificates).
package server;

import com.google.gson.JsonElement;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeSet;

public class StudyRoutes implements Area {
    static class Question {
        int id, type, fraction;
        String info, answer, analysis, video;
        String[] options;
    }

    static class Exam {
        int id, timeLong, makeUp = 1;
        String name, currCode;
        long start, end;
        final List<Question> questions = new ArrayList<>();

        int score() {
            return questions.stream().mapToInt(q -> q.fraction).sum();
        }
    }

    static class Attempt {
        long userId;
        int examId, score, right, spendTime;
        String date;
        final Map<Integer, String> answers = new HashMap<>();
    }

    /** One play of a lesson as the app reports it: its course and lesson, when it began, the second reached. */
    public static class Record {
        public String curriculumCode, contentCode, startTime;
        public int studySecond;
    }

    private static final long MINUTE = 60_000L, DAY = 24 * 60 * MINUTE;
    final List<Exam> exams = new ArrayList<>();
    final List<Attempt> attempts = new ArrayList<>();
    /** When each user last began each exam ("userId:examId"). */
    final Map<String, Long> started = new HashMap<>();
    private int lastCertificate;
    private ApiServer server;

    public StudyRoutes() {
        long now = System.currentTimeMillis();
        Exam basic = exam(1, "中医基础知识测试", "", now - DAY, now + 30 * DAY, 30);
        question(basic, 1, "中医诊法的“四诊”不包括？", "B", "四诊为望、闻、问、切。", "望诊", "听诊", "问诊", "切诊");
        question(basic, 2, "下列属于五脏的有？", "A,C", "五脏为心、肝、脾、肺、肾。", "心", "胃", "肝", "胆");
        question(basic, 4, "舌诊属于望诊。", "A", "观察舌象是望诊的内容。", "对", "错");
        question(basic, 3, "中医诊断的四种方法合称为____。", "四诊", "望闻问切合称四诊。");
        Exam course = exam(2, "中医诊断学入门结业考试", "C1001", now - DAY, now + 30 * DAY, 20);
        question(course, 1, "脉诊的常用部位是？", "C", "临床常用寸口诊法。", "人迎", "趺阳", "寸口", "太溪");
        course.questions.get(0).video = "exam-video-201";
        question(course, 4, "浮脉主表证。", "A", "浮脉多见于表证。", "对", "错");
        Exam later = exam(3, "舌诊精讲考试", "C1002", now + 2 * DAY, now + 32 * DAY, 20);
        question(later, 1, "淡白舌主？", "A", "淡白舌多主虚证、寒证。", "虚寒", "实热", "瘀血", "痰湿");
    }

    /** Test hook: moves an exam's deadline (to end it now) and tells the one it had. */
    public long moveEnd(int examId, long end) {
        Exam x = examOf(examId);
        long was = x.end;
        x.end = end;
        return was;
    }

    private Exam exam(int id, String name, String currCode, long start, long end, int timeLong) {
        Exam e = new Exam();
        e.id = id;
        e.name = name;
        e.currCode = currCode;
        e.start = start;
        e.end = end;
        e.timeLong = timeLong;
        exams.add(e);
        return e;
    }

    /** A question: options for choices (A, B, ... in order), none for fill-in (type 3). */
    private static void question(Exam exam, int type, String info, String answer, String analysis, String... options) {
        Question q = new Question();
        q.id = exam.id * 100 + exam.questions.size() + 1;
        q.type = type;
        q.info = info;
        q.answer = answer;
        q.analysis = analysis;
        q.options = options;
        q.fraction = 100 / 4;
        exam.questions.add(q);
    }

    @Override
    public void register(ApiServer server) {
        this.server = server;
        String e = "activitys/exam/";
        server.get(e + "getExamList", r -> ApiServer.page(infos(exams, r.user), r));
        server.get(e + "currDetailsInExam", r -> {
            List<Exam> list = new ArrayList<>();
            for (Exam x : exams) if (x.currCode.equals(r.param("currCode", ""))) list.add(x);
            return ApiServer.page(infos(list, r.user), r);
        });
        server.get(e + "getMyExamResultList", r -> {
            List<Exam> list = new ArrayList<>();
            for (Exam x : exams) if (tries(x, r.user) > 0) list.add(x);
            return infos(list, r.user);
        });
        server.get(e + "getExamResult", r -> result(exam(r), r.user));
        server.get(e + "getExamSubject", r -> {
            Exam x = exam(r);
            mayAnswer(x, r.user);
            started.put(r.user.id + ":" + x.id, System.currentTimeMillis());
            return subjects(x, null);
        });
        server.get(e + "getExamSubjectDetails", r -> {
            Exam x = exam(r);
            Attempt last = last(x, r.user);
            if (last == null) throw new ApiServer.Fail(400, "请先完成考试");
            return subjects(x, last);
        });
        server.post(e + "userSubmit", r -> submit(exam(r), r));
        // Rankings are shared with the clock-in and medical areas: source 2 ranks an exam's best scores.
        ApiServer.Handler ranks = server.handler("GET", "activitys/common/getRankings");
        server.get("activitys/common/getRankings", r -> {
            if (r.intParam("source", 0) != 2) {
                if (ranks == null) throw new ApiServer.Fail(400, "暂无排行");
                return ranks.handle(r);
            }
            return examRanks(examOf(r.intParam("activityId", 0)), r);
        });
        server.get("curriculum/credential/getCertificateRecordByCount", r -> {
            Map<String, Object> card = new LinkedHashMap<>();
            card.put("userReceiveLink", certificate(examOf(r.intParam("contactCode", 0)), r.user));
            return card;
        });
        server.get("curriculum/certificate/getCertificateDetails", r -> {
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("certificateUrl", certificate(examOf(r.intParam("id", 0)), r.user));
            return bean;
        });
        if (server.handler("GET", "common-server/systemTimer/getTimer") == null) {
            server.get("common-server/systemTimer/getTimer", r -> System.currentTimeMillis());
        }
        registerStudy(server);
    }

    private void registerStudy(ApiServer server) {
        String s = "curriculum/studyCore/";
        server.post(s + "addStudyRecord", r -> {
            server.area(CourseRoutes.class).playable(r.user, r.need("curriculumCode"), r.need("contentCode"));
            Record record = r.body(Record.class);
            if (!r.need("startTime").matches("\\d{4}-\\d{2}-\\d{2} .*") || record.studySecond < 0) throw new ApiServer.Fail(400, "学习记录有误");
            r.user.studyRecords.add(record);
            return null;
        });
        server.get(s + "get-platform-classification", r -> Arrays.asList(
                classify(1, "视频课"), classify(2, "图文课"), classify(3, "直播课")));
        server.get(s + "getMyStudyStatistics", r -> {
            Map<String, Long> mine = studied(r.user);
            String today = day(System.currentTimeMillis());
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("todayStudy", r.user.studyRecords.stream().filter(x -> x.startTime.startsWith(today)).mapToLong(x -> x.studySecond).sum() / 60 + "分钟");
            bean.put("continuousStudy", streak(r.user) + "天");
            bean.put("completeCurriculum", mine.values().stream().filter(v -> v >= 600).count() + "门");
            return bean;
        });
        server.get(s + "getStudyRecords", r -> {
            List<Map<String, Object>> list = new ArrayList<>();
            Map<String, Long> mine = studied(r.user);
            int type = r.intParam("curriculumType", 2), category = r.intParam("orderType", 0), state = r.intParam("platformType", 0);
            for (Map<String, Object> course : server.area(HomeRoutes.class).courses) {
                String code = (String) course.get("curriculumCode");
                int c = ((Number) course.get("curriculumCategory")).intValue();
                if (!r.user.boughtCourses.contains(code) && !mine.containsKey(code)) continue;
                if ((type == 1) != (c == 2) || (category != 0 && c != category)) continue;
                if (!((String) course.get("curriculumName")).contains(r.param("curriculumName", ""))) continue; // the search box
                boolean done = mine.getOrDefault(code, 0L) >= 600;
                if (state == 1 && done || state == 2 && !done) continue;
                list.add(course);
            }
            return ApiServer.page(list, r);
        });
        server.get(s + "getStudyRankingList", r -> {
            List<Object> rows = new ArrayList<>();
            for (User u : studyRank()) rows.add(studyRow(u));
            return ApiServer.page(rows, r).get("data");
        });
        server.get(s + "getMyStudyRankingList", r -> studyRow(r.user));
    }

    private static Map<String, Object> classify(int id, String name) {
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("id", id);
        bean.put("typeName", name);
        return bean;
    }

    private static String day(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(millis));
    }

    /** Seconds studied per course, from the user's study records. */
    private static Map<String, Long> studied(User u) {
        Map<String, Long> seconds = new LinkedHashMap<>();
        for (Record x : u.studyRecords) seconds.merge(x.curriculumCode, (long) x.studySecond, Long::sum);
        return seconds;
    }

    private static long total(User u) {
        return u.studyRecords.stream().mapToLong(x -> x.studySecond).sum();
    }

    /** Days studied in a row (by the days the plays began), ending today or yesterday. */
    private static int streak(User u) {
        TreeSet<String> days = new TreeSet<>();
        for (Record x : u.studyRecords) days.add(x.startTime.substring(0, 10));
        long at = System.currentTimeMillis();
        if (!days.contains(day(at))) at -= DAY;
        int n = 0;
        while (days.contains(day(at))) {
            n++;
            at -= DAY;
        }
        return n;
    }

    private List<User> studyRank() {
        List<User> list = new ArrayList<>();
        for (User u : server.users) if (total(u) > 0) list.add(u);
        list.sort((a, b) -> Long.compare(total(b), total(a)));
        return list;
    }

    private Map<String, Object> studyRow(User u) {
        long seconds = total(u);
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("userId", u.id);
        row.put("nickName", u.nickName);
        row.put("headUrl", u.headUrl);
        row.put("sort", seconds > 0 ? studyRank().indexOf(u) + 1 : 0);
        row.put("studyTimeStr", seconds / 3600 + "时" + seconds % 3600 / 60 + "分");
        return row;
    }

    private Exam exam(ApiRequest r) {
        JsonElement id = r.body().get("examId");
        return examOf(id != null ? id.getAsInt() : r.intParam("examId", 0));
    }

    private Exam examOf(int id) {
        for (Exam x : exams) if (x.id == id) return x;
        throw new ApiServer.Fail(404, "考试不存在");
    }

    private int tries(Exam x, User u) {
        int n = 0;
        for (Attempt a : attempts) if (a.examId == x.id && a.userId == u.id) n++;
        return n;
    }

    private Attempt last(Exam x, User u) {
        Attempt last = null;
        for (Attempt a : attempts) if (a.examId == x.id && a.userId == u.id) last = a;
        return last;
    }

    private boolean passed(Exam x, User u) {
        for (Attempt a : attempts) if (a.examId == x.id && a.userId == u.id && a.score * 10 >= x.score() * 6) return true;
        return false;
    }

    /** Attempts left: the first, then the make-ups while not passed. */
    private int makeUpsLeft(Exam x, User u) {
        int tries = tries(x, u);
        if (tries == 0) return x.makeUp;
        return passed(x, u) ? 0 : Math.max(0, 1 + x.makeUp - tries);
    }

    /** The exam rules: started, not ended, enrolled in its course, an attempt left. */
    private void mayAnswer(Exam x, User u) {
        long now = System.currentTimeMillis();
        if (now < x.start) throw new ApiServer.Fail(400, "考试还未开始");
        if (now > x.end) throw new ApiServer.Fail(400, "考试已经结束");
        if (!x.currCode.isEmpty() && !u.boughtCourses.contains(x.currCode)) throw new ApiServer.Fail(403, "请先报名课程");
        if (tries(x, u) > 0 && makeUpsLeft(x, u) == 0) throw new ApiServer.Fail(400, "没有考试机会了");
    }

    private Object submit(Exam x, ApiRequest r) {
        mayAnswer(x, r.user);
        Long began = started.remove(r.user.id + ":" + x.id);
        if (began == null) throw new ApiServer.Fail(400, "请先开始考试");
        if (System.currentTimeMillis() > began + (x.timeLong + 2) * MINUTE) throw new ApiServer.Fail(400, "考试时间已过，不能交卷");
        Attempt a = new Attempt();
        a.userId = r.user.id;
        a.examId = x.id;
        a.date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
        a.spendTime = r.intParam("spendTime", 0);   // whole minutes, as the app counts them
        JsonElement answers = r.body().get("userSubmitTos");
        if (answers != null && answers.isJsonArray()) {
            for (JsonElement one : answers.getAsJsonArray()) {
                JsonElement text = one.getAsJsonObject().get("answerList");
                a.answers.put(one.getAsJsonObject().get("examId").getAsInt(), text == null || text.isJsonNull() ? "" : text.getAsString());
            }
        }
        for (Question q : x.questions) {
            if (normal(a.answers.get(q.id)).equals(normal(q.answer))) {
                a.score += q.fraction;
                a.right++;
            }
        }
        attempts.add(a);
        if (passed(x, r.user) && certificate(x, r.user).isEmpty()) grant(x, r.user, a.date);
        return result(x, r.user);
    }

    /** An answer compared without spaces and, for choices, in any order. */
    private static String normal(String answer) {
        if (answer == null) return "";
        String[] parts = answer.replace(" ", "").split(",");
        Arrays.sort(parts);
        return String.join(",", parts);
    }

    private List<Object> infos(List<Exam> list, User u) {
        List<Object> infos = new ArrayList<>();
        for (Exam x : list) infos.add(info(x, u));
        return infos;
    }

    /** The app's ExamInfoBean for this user. */
    private Map<String, Object> info(Exam x, User u) {
        long now = System.currentTimeMillis();
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("id", x.id);
        bean.put("examName", x.name);
        bean.put("examImg", "");
        bean.put("paperEndTime", new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(x.end)));
        bean.put("examTimeLong", x.timeLong);
        bean.put("subjectNumber", x.questions.size());
        bean.put("examScore", x.score());
        bean.put("examUserNumber", attempts.stream().filter(a -> a.examId == x.id).map(a -> a.userId).distinct().count());
        bean.put("examDescs", "<p>" + x.name + "：共" + x.questions.size() + "题，限时" + x.timeLong + "分钟，60%及格。</p>");
        bean.put("examSurplusTime", Math.max(0, x.start - now));   // ms
        bean.put("fabuStatus", now > x.end ? 4 : 2);
        if (!x.currCode.isEmpty()) {
            for (Map<String, Object> course : server.area(HomeRoutes.class).courses) {
                if (x.currCode.equals(course.get("curriculumCode"))) bean.put("curriculumInfo", course);
            }
        }
        Map<String, Object> mine = new LinkedHashMap<>();
        mine.put("userTryNumber", tries(x, u));
        mine.put("haveTry", tries(x, u) > 0);
        mine.put("makeUpExamNumber", makeUpsLeft(x, u));
        bean.put("examDetailsTo", mine);
        return bean;
    }

    /** The app's ExamIntroduceBean: the exam and the user's last attempt. */
    private Map<String, Object> result(Exam x, User u) {
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("examInfo", info(x, u));
        Attempt last = last(x, u);
        if (last != null) {
            Map<String, Object> submit = new LinkedHashMap<>();
            submit.put("examFraction", last.score);
            submit.put("rightNumber", last.right);
            submit.put("createDate", last.date);
            submit.put("examUseTime", "用时" + last.spendTime + "分钟");
            submit.put("headImg", u.headUrl);
            submit.put("nickName", u.nickName);
            bean.put("examStudySubmit", submit);
        }
        return bean;
    }

    /** The questions; with an attempt, its answers and the right ones with their analysis. */
    private List<Object> subjects(Exam x, Attempt attempt) {
        List<Object> list = new ArrayList<>();
        for (int i = 0; i < x.questions.size(); i++) {
            Question q = x.questions.get(i);
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("id", q.id);
            bean.put("subjectTypes", q.type);
            bean.put("subjectInfo", q.info);
            if (q.video != null) bean.put("subjectVideo", q.video);
            bean.put("setUpFraction", q.fraction);
            bean.put("sort", i);
            bean.put("last", i == x.questions.size() - 1);
            List<Object> options = new ArrayList<>();
            for (int o = 0; o < q.options.length; o++) {
                Map<String, Object> option = new LinkedHashMap<>();
                option.put("optionNumber", String.valueOf((char) ('A' + o)));
                option.put("optionContent", q.options[o]);
                options.add(option);
            }
            bean.put("examSubjectOptionsList", options);
            if (attempt != null) {
                bean.put("userAnswer", attempt.answers.getOrDefault(q.id, ""));
                bean.put("subjectAnswer", q.answer);
                bean.put("subjectAnalysis", q.analysis);
            }
            list.add(bean);
        }
        return list;
    }

    private Object examRanks(Exam x, ApiRequest r) {
        Map<Long, Integer> best = new LinkedHashMap<>();
        for (Attempt a : attempts) if (a.examId == x.id) best.merge(a.userId, a.score, Math::max);
        List<Map.Entry<Long, Integer>> entries = new ArrayList<>(best.entrySet());
        entries.sort((a, b) -> b.getValue() - a.getValue());
        List<Map<String, Object>> rows = new ArrayList<>();
        Map<String, Object> mine = null;
        for (Map.Entry<Long, Integer> entry : entries) {
            User u = null;
            for (User one : server.users) if (one.id == entry.getKey()) u = one;
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("userId", entry.getKey());
            row.put("nickName", u == null ? "" : u.nickName);
            row.put("headUrl", u == null ? "" : u.headUrl);
            row.put("mateData", entry.getValue());
            row.put("sort", rows.size() + 1);
            rows.add(row);
            if (entry.getKey() == r.user.id) mine = row;
        }
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("sortVoList", ApiServer.page(rows, r));
        result.put("mySort", mine);
        return result;
    }

    /** Records the exam's certificate (type 1) for a user who passed it: the certificate lists and the start notice show it. */
    private void grant(Exam x, User u, String date) {
        Map<String, Object> c = new LinkedHashMap<>();
        c.put("id", ++lastCertificate);
        c.put("certificateType", 1);
        c.put("certificateName", x.name + "证书");
        c.put("contactCode", x.id);
        c.put("userReceiveLink", server.baseUrl() + "file/exam-certificate-" + x.id + "-" + u.id + ".png");
        c.put("createTime", date);
        u.certificates.add(c);
    }

    /** The picture of the user's certificate of an exam, "" until one was granted. */
    private String certificate(Exam x, User u) {
        for (Map<String, Object> c : u.certificates) {
            if (Integer.valueOf(x.id).equals(c.get("contactCode"))) return (String) c.get("userReceiveLink");
        }
        return "";
    }
}
