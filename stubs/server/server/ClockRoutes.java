// Stand-in for the app's API server: the clock-in area (activities, themes, clock-ins, likes, comments, ranks, notices, certificates).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

/**
 * Activities run from validStartDate to validEndDate (status 0 before, 1 during, 2 after). A user may
 * clock in while an activity runs, on a day inside its range and not after today: today up to dayNum
 * times, a past day once (a make-up). Text and pictures must reach the theme's (else the activity's)
 * wordsNum and picNum; a video entry needs no pictures.
 */
public class ClockRoutes implements Area {
    static final DateTimeFormatter MINUTE = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");

    static class Activity {
        int id, status, dayNum, todayPunchNumber, joinNumber;
        String activityTitle, curriculumCode, coverUrl = "", validStartDate, validEndDate, downTime, wordsNum, picNum;
        transient LocalDate start, end;
        transient List<Theme> themes = new ArrayList<>();
        transient Map<String, Object> notice;
    }

    static class Theme {
        int id, themeType;
        String themeTitle, themeExplain, wordsNum, picNum;
    }

    static class Punch {
        int id, logDetailId, activityId, themeId, isGive, userGiveNum, commentNum;
        long userId;
        String curriculumCode, themeTitle, themeExplain, logContent, logPravideo, coverUrl, punchTime, nickName, headUrl;
        List<String> praiseList = new ArrayList<>();
        transient User user;
        transient LocalDate day;
        transient Set<Long> likes = new HashSet<>();
        transient List<Map<String, Object>> comments = new ArrayList<>();
    }

    final List<Activity> activities = new ArrayList<>();
    final List<Punch> punches = new ArrayList<>();
    int nextId = 1;

    public ClockRoutes() {
        LocalDate today = LocalDate.now();
        Activity a = activity(101, "21天读书打卡", "", today.minusDays(10), today.plusDays(20), 2, "5", "0");
        a.themes.add(theme(11, "读书心得", "写下今天读书的收获", "5", "0"));
        a.themes.add(theme(12, "晒晒笔记", "拍下你的读书笔记", "1", "1"));
        a.notice = new LinkedHashMap<>();
        a.notice.put("noticeTitle", "打卡须知");
        a.notice.put("createDate", a.validStartDate);
        a.notice.put("noticeContent", "每天最多打卡2次，漏打的日子可以补打卡。");
        activity(102, "经典诵读打卡", "C1001", today.plusDays(3), today.plusDays(33), 1, "10", "0")
                .themes.add(theme(21, "诵读", "读一段经典原文", "10", "0"));
        activity(103, "冬季养生打卡", "", today.minusDays(40), today.minusDays(10), 1, "1", "0")
                .themes.add(theme(31, "养生心得", "记录养生做法", "1", "0"));
    }

    private Activity activity(int id, String title, String currCode, LocalDate start, LocalDate end, int dayNum, String words, String pics) {
        Activity a = new Activity();
        a.id = id;
        a.activityTitle = title;
        a.curriculumCode = currCode;
        a.start = start;
        a.end = end;
        a.validStartDate = start.atStartOfDay().format(MINUTE);
        a.validEndDate = end.atTime(23, 59).format(MINUTE);
        a.dayNum = dayNum;
        a.wordsNum = words;
        a.picNum = pics;
        activities.add(a);
        return a;
    }

    private static Theme theme(int id, String title, String explain, String words, String pics) {
        Theme t = new Theme();
        t.id = id;
        t.themeTitle = title;
        t.themeExplain = explain;
        t.wordsNum = words;
        t.picNum = pics;
        return t;
    }

    @Override
    public void register(ApiServer server) {
        // Activity lists, details and rankings are shared with the medical area: clock-in activities
        // (type 0, ids 101 on) and rankings of clock-in days (source 0) are answered here, the rest there.
        ApiServer.Handler lists = server.handler("GET", "activitys/curriculumActivity/getActivityList");
        ApiServer.Handler details = server.handler("GET", "activitys/curriculumActivity/getActivity");
        ApiServer.Handler ranks = server.handler("GET", "activitys/common/getRankings");
        server.get("activitys/curriculumActivity/getActivityList", r -> r.intParam("type", 0) != 0 && lists != null ? lists.handle(r)
                : ApiServer.page(activities.stream().map(a -> view(a, r.user)).collect(Collectors.toList()), r));
        server.get("activitys/curriculumActivity/getPunchActivityDetail", r -> ApiServer.page(activities.stream()
                .filter(a -> a.curriculumCode.equals(r.param("currCode", ""))).map(a -> view(a, r.user)).collect(Collectors.toList()), r));
        server.get("activitys/curriculumActivity/getActivity", r -> details != null && activities.stream().noneMatch(a -> a.id == r.intParam("id", 0))
                ? details.handle(r) : view(activity(r.intParam("id", 0)), r.user));
        server.get("activitys/punch/getPunchThemeList", r -> activity(r.intParam("baseInfoId", 0)).themes);
        server.get("activitys/punch/getPunchThemeDetail", r -> activities.stream().flatMap(a -> a.themes.stream())
                .filter(t -> t.id == r.intParam("id", 0)).findFirst().orElseThrow(() -> new ApiServer.Fail(404, "主题不存在")));
        server.get("activitys/punch/getPunchNotice", r -> activity(r.intParam("baseInfoId", 0)).notice);
        server.get("activitys/punch/getPunchList", r -> feed(r));
        server.get("activitys/punch/getMyPunchList", r -> page(show(punches.stream().filter(p -> p.user == r.user), r.user), r));
        server.get("activitys/punch/getMyPunchLogCalendar", r -> {
            int id = r.intParam("baseInfoId", 0), year = r.intParam("year", 0), month = r.intParam("month", 0);
            return punches.stream().filter(p -> p.user == r.user && p.activityId == id && p.day.getYear() == year && p.day.getMonthValue() == month)
                    .map(p -> p.day.getDayOfMonth()).distinct().sorted().map(d -> Collections.singletonMap("day", d)).collect(Collectors.toList());
        });
        server.get("activitys/punch/verificationPunch", r -> {
            check(activity(r.intParam("baseInfoId", 0)), LocalDate.of(r.intParam("year", 0), r.intParam("month", 0), r.intParam("day", 0)), r.user);
            return null;
        });
        server.post("activitys/punch/userPunch", r -> {
            JsonObject b = r.body();
            Activity a = activity(b.get("baseInfoId").getAsInt());
            String time = str(b, "punchTime");
            LocalDate day = time.isEmpty() ? LocalDate.now() : LocalDate.parse(time, DateTimeFormatter.ofPattern("yyyy-M-d"));
            check(a, day, r.user);
            Punch p = new Punch();
            p.id = nextId++;
            p.user = r.user;
            p.day = day;
            p.activityId = p.logDetailId = a.id;
            p.curriculumCode = a.curriculumCode;
            p.punchTime = (time.isEmpty() ? LocalDateTime.now() : day.atTime(12, 0)).format(MINUTE);
            fill(p, a, b);
            punches.add(0, p);
            return null;
        });
        server.post("activitys/punch/updatePunch", r -> {
            Punch p = mine(r.body().get("id").getAsInt(), r.user);
            fill(p, activity(p.activityId), r.body());
            return null;
        });
        server.get("activitys/punch/deletePunch", r -> {
            punches.remove(mine(Integer.parseInt(r.need("id")), r.user));
            return null;
        });
        server.get("activitys/punch/getPunchDetail", r -> show(punches.stream().filter(p -> p.id == r.intParam("id", 0)), r.user)
                .stream().findFirst().orElseThrow(() -> new ApiServer.Fail(404, "打卡记录不存在")));
        server.post("activitys/punch/userGive", r -> {
            Punch p = punch(r.body().get("punchId").getAsInt());
            return p.likes.remove(r.user.id) ? 2 : p.likes.add(r.user.id) ? 1 : 0;
        });
        server.post("activitys/punch/userComment", r -> {
            String text = str(r.body(), "comment").trim();
            if (text.isEmpty()) throw new ApiServer.Fail(400, "评论内容不能为空");
            Map<String, Object> c = new LinkedHashMap<>();
            c.put("headImg", r.user.headUrl);
            c.put("nickName", r.user.nickName);
            c.put("commentTime", LocalDateTime.now().format(MINUTE));
            c.put("comment", text);
            punch(r.body().get("punchId").getAsInt()).comments.add(0, c);
            return null;
        });
        server.get("activitys/punch/getUserCommentList", r -> ApiServer.page(punch(r.intParam("punchId", 0)).comments, r));
        server.get("activitys/common/getRankings", r -> r.intParam("source", 0) != 0 && ranks != null ? ranks.handle(r) : rank(r));
        signatures(server);
        server.get("activitys/punch/getPunchCertificate", r -> {
            Activity a = activity(r.intParam("id", 0));
            long days = days(a, r.user, null);
            if (days == 0) throw new ApiServer.Fail(500, "完成打卡后才能获得证书");
            return "http://" + r.headers.get("host") + "/" + server.prefix + "file/certificate-" + a.id + "-" + r.user.id + "-" + days + ".png";
        });
    }

    /** Video playback and upload signatures, shared with the course areas: the first to register answers them. */
    static void signatures(ApiServer server) {
        if (server.handler("GET", "common-server/tencent/getvideoPsign") == null) {
            server.get("common-server/tencent/getvideoPsign", r -> {
                Map<String, Object> sign = new LinkedHashMap<>();
                sign.put("appID", "1400000001");
                sign.put("fileID", r.need("fileId"));
                sign.put("psign", java.util.Base64.getEncoder().encodeToString((r.need("fileId") + "|" + r.user.id).getBytes()));
                return new ApiServer.Raw(sign);
            });
        }
        if (server.handler("GET", "common-server/app/getSignature") == null) {
            server.get("common-server/app/getSignature", r -> java.util.Base64.getEncoder()
                    .encodeToString(("upload|" + r.user.id + "|" + System.currentTimeMillis() / 1000).getBytes()));
        }
    }

    Activity activity(int id) {
        return activities.stream().filter(a -> a.id == id).findFirst().orElseThrow(() -> new ApiServer.Fail(404, "活动不存在"));
    }

    Punch punch(int id) {
        return punches.stream().filter(p -> p.id == id).findFirst().orElseThrow(() -> new ApiServer.Fail(404, "打卡记录不存在"));
    }

    Punch mine(int id, User user) {
        Punch p = punch(id);
        if (p.user != user) throw new ApiServer.Fail(403, "只能修改自己的打卡");
        return p;
    }

    /** The activity as the user sees it today: status from its dates, the user's clock-ins today, the joiners. */
    static int status(Activity a) {
        LocalDate today = LocalDate.now();
        return today.isBefore(a.start) ? 0 : today.isAfter(a.end) ? 2 : 1;
    }

    Activity view(Activity a, User user) {
        a.status = status(a);
        a.downTime = a.status == 0 ? "距开始还有" + ChronoUnit.DAYS.between(LocalDate.now(), a.start) + "天" : "";
        a.todayPunchNumber = (int) punches.stream().filter(p -> p.user == user && p.activityId == a.id && p.day.equals(LocalDate.now())).count();
        a.joinNumber = (int) punches.stream().filter(p -> p.activityId == a.id).map(p -> p.user).distinct().count();
        return a;
    }

    /** The status, date-range and daily-quota rules; throws the reason a day can't be clocked. */
    void check(Activity a, LocalDate day, User user) {
        int status = status(a);
        if (status != 1) throw new ApiServer.Fail(500, status == 0 ? "活动未开始" : "活动已结束");
        if (day.isBefore(a.start) || day.isAfter(a.end) || day.isAfter(LocalDate.now())) throw new ApiServer.Fail(500, "该日期不在打卡时间内");
        long done = punches.stream().filter(p -> p.user == user && p.activityId == a.id && p.day.equals(day)).count();
        if (day.equals(LocalDate.now()) ? done >= a.dayNum : done > 0) throw new ApiServer.Fail(500, "该日已打卡");
    }

    void fill(Punch p, Activity a, JsonObject b) {
        Theme t = a.themes.stream().filter(x -> x.id == b.get("themeId").getAsInt()).findFirst().orElseThrow(() -> new ApiServer.Fail(400, "请选择打卡主题"));
        String text = str(b, "logContent"), video = str(b, "logPravideo");
        List<String> pics = new ArrayList<>();
        if (b.get("praiseList") instanceof JsonArray) for (JsonElement e : b.getAsJsonArray("praiseList")) pics.add(e.getAsString());
        int words = Integer.parseInt(t.wordsNum != null ? t.wordsNum : a.wordsNum), picNum = Integer.parseInt(t.picNum != null ? t.picNum : a.picNum);
        if (text.length() < words) throw new ApiServer.Fail(400, "打卡内容不得少于" + words + "个字");
        if (video.isEmpty() && pics.size() < picNum) throw new ApiServer.Fail(400, "打卡图片不得少于" + picNum + "张");
        p.themeId = t.id;
        p.themeTitle = t.themeTitle;
        p.themeExplain = t.themeExplain;
        p.logContent = text;
        p.praiseList = pics;
        p.logPravideo = video;
        p.coverUrl = str(b, "coverUrl");
    }

    private static String str(JsonObject b, String name) {
        JsonElement e = b.get(name);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    /** type 1: an activity's feed, newest first; 2: most liked first; 3: the user's own on a day (day 0: all). */
    Object feed(ApiRequest r) {
        int id = r.intParam("baseInfoId", 0), type = r.intParam("type", 1), theme = r.intParam("themeId", 0), day = r.intParam("day", 0);
        List<Punch> list = show(punches.stream().filter(p -> p.activityId == id && (theme == 0 || p.themeId == theme)
                && (type != 3 || p.user == r.user && (day == 0 || p.day.equals(LocalDate.of(r.intParam("year", 0), r.intParam("month", 0), day))))), r.user);
        if (type == 2) list.sort((x, y) -> y.userGiveNum - x.userGiveNum);
        return page(list, r);
    }

    static List<Punch> show(java.util.stream.Stream<Punch> stream, User user) {
        return stream.peek(p -> {
            p.isGive = p.likes.contains(user.id) ? 1 : 0;
            p.userGiveNum = p.likes.size();
            p.commentNum = p.comments.size();
            p.userId = p.user.id;
            p.nickName = p.user.nickName;
            p.headUrl = p.user.headUrl;
        }).collect(Collectors.toList());
    }

    /** One page of a plain list (these paths answer a list, not a PageBean). */
    static Object page(List<?> list, ApiRequest r) {
        return ApiServer.page(list, r).get("data");
    }

    /** Days clocked in an activity since a date (null: ever). */
    long days(Activity a, User user, LocalDate since) {
        return punches.stream().filter(p -> p.user == user && p.activityId == a.id && (since == null || !p.day.isBefore(since)))
                .map(p -> p.day).distinct().count();
    }

    /** Clock-in days per user in one activity; timeType 0 today, 1 the last 7 days, 2 the last 30, else ever. */
    Object rank(ApiRequest r) {
        Activity a = activity(r.intParam("id", 0));
        int timeType = r.intParam("timeType", -1);
        LocalDate since = timeType == 0 ? LocalDate.now() : timeType == 1 ? LocalDate.now().minusDays(6) : timeType == 2 ? LocalDate.now().minusDays(29) : null;
        List<Map<String, Object>> rows = new ArrayList<>();
        for (User u : punches.stream().map(p -> p.user).distinct().collect(Collectors.toList())) {
            long days = days(a, u, since);
            if (days == 0) continue;
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("userId", u.id);
            row.put("nickName", u.nickName);
            row.put("headUrl", u.headUrl);
            row.put("mateData", days);
            rows.add(row);
        }
        rows.sort((x, y) -> Long.compare((Long) y.get("mateData"), (Long) x.get("mateData")));
        Map<String, Object> me = new LinkedHashMap<>();
        me.put("headUrl", r.user.headUrl);
        me.put("mateData", days(a, r.user, since));
        me.put("sort", 0);
        for (int i = 0; i < rows.size(); i++) {
            rows.get(i).put("sort", i + 1);
            if (rows.get(i).get("userId").equals(r.user.id)) me.put("sort", i + 1);
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("sortVoList", ApiServer.page(rows, r));
        answer.put("mySort", me);
        return answer;
    }
}
