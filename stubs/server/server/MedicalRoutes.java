// Stand-in for the app's API server: the medical-case area (activities, cases, likes, comments, ranks).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public class MedicalRoutes implements Area {
    /** A medical activity (type 1; clock-in ones are the clock area's) of a course, as the app's ClockActivityBean. */
    static class Activity {
        int id, type, status = 1;
        String activityTitle, curriculumCode, coverUrl = "", validStartDate = "2024-01-01", validEndDate = "2099-12-31";
    }

    static class Case {
        int id, activityId, patientId, appliedTechnologyCode;
        long userId;
        Map<String, Object> fields = new LinkedHashMap<>();
        final Set<Long> likes = new HashSet<>();
        final List<Map<String, Object>> comments = new ArrayList<>();
        final List<Map<String, Object>> followUps = new ArrayList<>();
        String createTime;
    }

    static final String[] TECHNIQUES = {"推拿", "针灸", "艾灸", "拔罐", "刮痧"};
    static final String[] DISEASES = {"感冒", "咳嗽", "头痛", "失眠", "胃痛", "腰痛", "颈椎病", "肩周炎", "便秘", "月经不调"};
    static final String[] TYPES = {"内科", "外科", "妇科", "儿科", "骨伤科"};

    final List<Activity> activities = new ArrayList<>();
    final List<Case> cases = new ArrayList<>();
    private int lastId = 1, uploads;
    private ApiServer server;

    public MedicalRoutes() {
        activity(1, "医案征集", "C1001");
        activity(1, "推拿医案评选", "C1002");
        // Case 1 is the sample case the writing screen shows.
        Case sample = new Case();
        sample.id = 1;
        sample.appliedTechnologyCode = 1;
        sample.createTime = now();
        String[][] text = {{"complaint", "反复头痛3天"}, {"illnessReport", "3天前受凉后出现头痛，以前额为主"},
                {"illnessHistory", "既往体健"}, {"personalHistory", "无烟酒嗜好"}, {"mcHistory", "已婚已育"},
                {"familyHistory", "无特殊"}, {"chineseMedicine", "感冒（风寒证）"}, {"westernMedicine", "上呼吸道感染"},
                {"specificOperation", "推拿头面部，按揉风池、太阳"}, {"diagnosisEffect", "治疗1次后头痛明显减轻"}};
        for (String[] t : text) sample.fields.put(t[0], t[1]);
        cases.add(sample);
    }

    private void activity(int type, String title, String code) {
        Activity a = new Activity();
        a.id = activities.size() + 1;
        a.type = type;
        a.activityTitle = title;
        a.curriculumCode = code;
        activities.add(a);
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date());
    }

    @Override
    public void register(ApiServer server) {
        this.server = server;
        String m = "activitys/medical/";
        server.get("activitys/curriculumActivity/getActivityList", r -> ApiServer.page(
                filter(a -> a.type == r.intParam("type", 0)), r));
        server.get("activitys/curriculumActivity/getMedicalActivityDetail", r -> ApiServer.page(
                filter(a -> a.type == 1 && a.curriculumCode.equals(r.param("currCode", ""))), r));
        server.get("activitys/curriculumActivity/getActivity", r -> activityOf(r.intParam("id", 0)));
        server.get(m + "getUserMh", r -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Activity a : filter(a -> a.type == 1 && a.status == 1)) {
                Map<String, Object> bean = new LinkedHashMap<>();
                bean.put("id", a.id);
                bean.put("activityId", a.id);
                bean.put("activityTitle", a.activityTitle);
                list.add(bean);
            }
            return list;
        });
        server.get(m + "getMedicalTechnology", r -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (int i = 0; i < TECHNIQUES.length; i++) list.add(named("title", i + 1, TECHNIQUES[i]));
            return list;
        });
        server.get(m + "get_types", r -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (int i = 0; i < TYPES.length; i++) list.add(named("name", i + 1, TYPES[i]));
            return list;
        });
        server.get(m + "getLikeDisease", r -> {
            List<String> names = new ArrayList<>();
            for (String d : DISEASES) if (d.contains(r.param("likeName", ""))) names.add(d);
            return names;
        });
        server.post(m + "add_report", r -> {
            JsonObject body = r.body();
            if (text(body, "complaint").isEmpty() || text(body, "illnessReport").isEmpty()) {
                throw new ApiServer.Fail(400, "请填写主诉和现病史");
            }
            int technique = body.has("appliedTechnologyCode") ? body.get("appliedTechnologyCode").getAsInt() : 0;
            if (technique < 1 || technique > TECHNIQUES.length) throw new ApiServer.Fail(400, "请选择治疗手法");
            if (text(body, "specificOperation").isEmpty()) throw new ApiServer.Fail(400, "请填写具体操作");
            Case c = new Case();
            c.id = ++lastId;
            c.userId = r.user.id;
            c.appliedTechnologyCode = technique;
            c.activityId = Math.max(0, r.intParam("activityId", 0));
            c.patientId = r.intParam("patientId", 0);
            c.createTime = now();
            for (Map.Entry<String, JsonElement> e : body.entrySet()) {
                if (!e.getValue().isJsonNull()) c.fields.put(e.getKey(), ApiServer.GSON.fromJson(e.getValue(), Object.class));
            }
            cases.add(c);
            return null;
        });
        server.get(m + "get_details", r -> detail(caseOf(r.intParam("id", 0)), r.user));
        server.get(m + "giveUp", r -> {
            Case c = caseOf(r.intParam("mhId", 0));
            if (c.likes.remove(r.user.id)) return 0;
            c.likes.add(r.user.id);
            return 1;
        });
        server.get(m + "getComment", r -> ApiServer.page(caseOf(r.intParam("mhId", 0)).comments, r).get("data"));
        server.post(m + "comment", r -> {
            Case c = caseOf(r.intParam("mhId", 0));
            String text = r.param("comment", "").trim();
            if (text.isEmpty()) throw new ApiServer.Fail(400, "请输入评论内容");
            Map<String, Object> comment = new LinkedHashMap<>();
            comment.put("nickName", r.user.nickName);
            comment.put("headImg", r.user.headUrl);
            comment.put("comment", text);
            comment.put("createTime", now());
            comment.put("commentTime", now());
            c.comments.add(0, comment);
            return null;
        });
        server.get(m + "del_report", r -> {
            cases.remove(own(r.intParam("reportId", 0), r.user));
            return null;
        });
        server.post(m + "add_fz_report", r -> {
            Case c = own(r.intParam("reportId", 0), r.user);
            Map<String, Object> visit = new LinkedHashMap<>();
            visit.put("content", r.param("content", ""));
            JsonElement images = r.body().get("images");
            visit.put("images", images == null || images.isJsonNull() ? new JsonArray() : images);
            visit.put("createTime", now());
            c.followUps.add(visit);
            return null;
        });
        server.get(m + "shareMh", r -> {
            Case c = own(r.intParam("mhId", 0), r.user);
            int activityId = r.intParam("activityId", 0);
            c.activityId = activityId > 0 ? activityOf(activityId).id : 0;
            return null;
        });
        server.get(m + "getMhIndexList", r -> {
            List<Case> list = new ArrayList<>();
            for (Case c : cases) if (c.userId != 0 && c.activityId == r.intParam("activityId", 0)) list.add(c);
            list.sort(r.intParam("type", 1) == 2
                    ? Comparator.comparingInt((Case c) -> -c.likes.size()) : Comparator.comparingInt((Case c) -> -c.id));
            return rows(list, r);
        });
        server.get(m + "search", r -> {
            List<Case> list = new ArrayList<>();
            int activityId = r.intParam("activityId", 0);
            for (Case c : cases) if (c.userId == r.user.id && (activityId == 0 || c.activityId == activityId)) list.add(0, c);
            return rows(list, r);
        });
        server.get(m + "getMyMhNumber", r -> {
            int n = 0;
            for (Case c : cases) if (c.userId == r.user.id) n++;
            return n;
        });
        server.get(m + "get_patient_files", r -> {
            List<Case> list = new ArrayList<>();
            for (Case c : cases) if (c.userId == r.user.id && c.patientId == r.intParam("hzId", -1)) list.add(c);
            Map<String, Object> file = new LinkedHashMap<>();
            file.put("medicalSearchVos", rows(list, null));
            return file;
        });
        server.get(m + "getHonorList", r -> {
            List<Map<String, Object>> honors = new ArrayList<>();
            int only = r.intParam("activityId", 0);
            for (Activity a : filter(a -> a.type == 1 && (only == 0 || a.id == only))) {
                for (Map<String, Object> row : ranking(a.id, r)) {
                    if ((int) row.get("sort") > 3 || (only == 0 && !row.get("userId").equals(r.user.id))) continue;
                    row.put("activityTitle", a.activityTitle);
                    honors.add(row);
                }
            }
            return honors;
        });
        // Uploads are shared with other areas: the first to register answers them.
        if (server.handler("POST", "common-server/aliFile/upLoadFileNoSecret") == null) {
            server.post("common-server/aliFile/upLoadFileNoSecret", r -> {
                ApiRequest.Part file = r.files.get("file");
                if (file == null || file.bytes.length == 0) throw new ApiServer.Fail(400, "请选择文件");
                Map<String, Object> bean = new LinkedHashMap<>();
                bean.put("filePath", server.baseUrl() + "file/" + (++uploads) + "-" + file.fileName);
                return bean;
            });
        }
        server.get("activitys/common/getCreateImg", r -> server.baseUrl() + "file/share-" + r.param("type", "0") + "-" + r.need("id") + ".png");
        // Rankings are shared with the clock-in and exam areas: source 1 ranks the cases of an activity.
        ApiServer.Handler other = server.handler("GET", "activitys/common/getRankings");
        server.get("activitys/common/getRankings", r -> {
            if (r.intParam("source", 0) != 1) {
                if (other == null) throw new ApiServer.Fail(400, "暂无排行");
                return other.handle(r);
            }
            List<Map<String, Object>> all = ranking(r.intParam("activityId", 0), r);
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("sortVoList", ApiServer.page(all, r));
            for (Map<String, Object> row : all) if (row.get("userId").equals(r.user.id)) result.put("mySort", row);
            return result;
        });
    }

    private interface Test<T> {
        boolean ok(T t);
    }

    private List<Activity> filter(Test<Activity> test) {
        List<Activity> list = new ArrayList<>();
        for (Activity a : activities) if (test.ok(a)) list.add(a);
        return list;
    }

    private static Map<String, Object> named(String key, int id, String name) {
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("id", id);
        bean.put(key, name);
        return bean;
    }

    private static String text(JsonObject body, String name) {
        JsonElement e = body.get(name);
        return e == null || e.isJsonNull() ? "" : e.getAsString().trim();
    }

    private Activity activityOf(int id) {
        for (Activity a : activities) if (a.id == id) return a;
        throw new ApiServer.Fail(404, "活动不存在");
    }

    private Case caseOf(int id) {
        for (Case c : cases) if (c.id == id) return c;
        throw new ApiServer.Fail(404, "医案不存在");
    }

    /** Only the author may change or delete a case. */
    private Case own(int id, User user) {
        Case c = caseOf(id);
        if (c.userId != user.id) throw new ApiServer.Fail(403, "只能管理自己的医案");
        return c;
    }

    private User author(Case c) {
        for (User u : server.users) if (u.id == c.userId) return u;
        return null;
    }

    private Map<String, Object> detail(Case c, User user) {
        Map<String, Object> history = new LinkedHashMap<>(c.fields);
        history.put("id", c.id);
        history.put("technologyName", c.appliedTechnologyCode > 0 ? TECHNIQUES[c.appliedTechnologyCode - 1] : "");
        history.put("createTime", c.createTime);
        int type = ((Number) c.fields.getOrDefault("typeId", 0)).intValue();   // the department chosen, 0 for none
        if (type > 0 && type <= TYPES.length) history.put("typeName", TYPES[type - 1]);
        if (c.activityId > 0) history.put("curriculumCode", activityOf(c.activityId).curriculumCode);
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("isMy", c.userId == user.id);
        if (c.patientId > 0) bean.put("patientInfo", named("patientName", c.patientId, "患者" + c.patientId));
        bean.put("medicalHistory", history);
        bean.put("patientConsultation", c.followUps);
        bean.put("plNumber", c.comments.size());
        bean.put("myPraise", c.likes.contains(user.id) ? 1 : 0);
        bean.put("giveNumber", c.likes.size());
        return bean;
    }

    /** List rows of cases (MedicalBean / MeddicalMyBean), a page of them when r is given. */
    private List<Object> rows(List<Case> list, ApiRequest r) {
        List<Object> rows = new ArrayList<>();
        for (Case c : list) {
            User author = author(c);
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("id", c.id);
            row.put("complaint", c.fields.get("complaint"));
            row.put("createTime", c.createTime);
            row.put("nickName", author == null ? "" : author.nickName);
            row.put("headUrl", author == null ? "" : author.headUrl);
            row.put("giveUpNumber", c.likes.size());
            row.put("haveGive", r != null && r.user != null && c.likes.contains(r.user.id) ? 1 : 0);
            rows.add(row);
        }
        @SuppressWarnings("unchecked") List<Object> page = r == null ? rows : (List<Object>) ApiServer.page(rows, r).get("data");
        return page;
    }

    /** Authors of an activity's cases by number of cases (ClockSortBean rows, sort from 1). */
    private List<Map<String, Object>> ranking(int activityId, ApiRequest r) {
        Map<Long, Integer> counts = new LinkedHashMap<>();
        for (Case c : cases) if (c.userId != 0 && c.activityId == activityId) counts.merge(c.userId, 1, Integer::sum);
        List<Map.Entry<Long, Integer>> entries = new ArrayList<>(counts.entrySet());
        entries.sort((a, b) -> b.getValue() - a.getValue());
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map.Entry<Long, Integer> e : entries) {
            User u = null;
            for (User x : server.users) if (x.id == e.getKey()) u = x;
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("userId", e.getKey());
            row.put("nickName", u == null ? "" : u.nickName);
            row.put("headUrl", u == null ? "" : u.headUrl);
            row.put("mateData", e.getValue());
            row.put("sort", rows.size() + 1);
            rows.add(row);
        }
        return rows;
    }
}
