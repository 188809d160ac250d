// Stand-in for the app's API server: the study-tool area (tools, pulses, meridians, anatomy, massage).
package server;

import com.google.gson.JsonElement;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Serves the study-tool routes from fixed in-memory tables, building each reply as an ordered map
 * from alternating keys and values. Tool access comes from the FREE codes, the user's timed grants
 * and the courses they bought, matched through COURSE_TOOLS. Massage submissions go into the
 * shared records list; the detail, patient list and health report read them back, filtered by user
 * and patient, and the report also counts MedicalRoutes cases. The course-list and video-sign
 * routes fetch the handler already registered for the same path before installing their own, and
 * hand requests to it except in their special cases.
 */
public class ToolRoutes implements Area {
    static final String T = "studytool/studyTool/";
    /** code, name; anatomy and meridians are free, the others need a bought course. */
    static final String[][] TOOLS = {{"S2342", "五行针灸"}, {"S2343", "阴阳脉诊"}, {"S2344", "经络穴位"},
            {"S2347", "专业班病症取穴"}, {"S2354", "公益班病症取穴"}, {"S2357", "正骨复位手法"}, {"S2358", "点穴视频"},
            {"S2359", "三步推拿"}, {"S2360", "解剖查询"}, {"Sddf9", "三诊检测"}, {"Sf137", "疼痛专题"}};
    static final List<String> FREE = Arrays.asList("S2344", "S2360");
    /** The catalog's courses (HomeRoutes) whose buyers may use tools: course code, tool codes; the locked tool offers these. */
    static final String[][] COURSE_TOOLS = {{"C1001", "S2354"}, {"C1004", "S2342 S2343 S2357 S2358 S2359 Sddf9 Sf137"},
            {"C1005", "S2347 S2342 S2343 S2357 S2358 S2359 Sddf9 Sf137"}};
    /** code, name, pinyin initial, main symptoms; sorted by initial. */
    static final String[][] MERIDIANS = {{"DU", "督脉", "D", "脊强反折、头痛"}, {"RN", "任脉", "R", "疝气、带下、腹中结块"},
            {"LU", "手太阴肺经", "S", "咳嗽、气喘、咽喉肿痛"}, {"LI", "手阳明大肠经", "S", "齿痛、鼻衄、腹痛"},
            {"HT", "手少阴心经", "S", "心痛、心悸、失眠"}, {"SI", "手太阳小肠经", "S", "耳聋、咽痛、肩臂痛"},
            {"PC", "手厥阴心包经", "S", "心痛、胸闷、心烦"}, {"SJ", "手少阳三焦经", "S", "耳鸣、目赤、胁痛"},
            {"ST", "足阳明胃经", "Z", "胃痛、呕吐、腹胀"}, {"SP", "足太阴脾经", "Z", "腹胀、便溏、月经不调"},
            {"BL", "足太阳膀胱经", "Z", "头痛、项强、腰背痛"}, {"KI", "足少阴肾经", "Z", "遗尿、咽痛、腰膝酸软"},
            {"GB", "足少阳胆经", "Z", "偏头痛、胁痛、下肢痹痛"}, {"LR", "足厥阴肝经", "Z", "胁痛、眩晕、疝气"}};
    /** name, pinyin, meridian, body part; the acupoint id is its index + 1. */
    static final String[][] POINTS = {{"百会", "bǎi huì", "DU", "头面"}, {"大椎", "dà zhuī", "DU", "颈项"}, {"命门", "mìng mén", "DU", "腰背"},
            {"关元", "guān yuán", "RN", "胸腹"}, {"气海", "qì hǎi", "RN", "胸腹"}, {"膻中", "dàn zhōng", "RN", "胸腹"},
            {"中府", "zhōng fǔ", "LU", "胸腹"}, {"尺泽", "chǐ zé", "LU", "上肢"}, {"太渊", "tài yuān", "LU", "上肢"},
            {"合谷", "hé gǔ", "LI", "上肢"}, {"曲池", "qū chí", "LI", "上肢"}, {"迎香", "yíng xiāng", "LI", "头面"},
            {"神门", "shén mén", "HT", "上肢"}, {"少海", "shào hǎi", "HT", "上肢"}, {"极泉", "jí quán", "HT", "上肢"},
            {"后溪", "hòu xī", "SI", "上肢"}, {"天宗", "tiān zōng", "SI", "腰背"}, {"听宫", "tīng gōng", "SI", "头面"},
            {"内关", "nèi guān", "PC", "上肢"}, {"劳宫", "láo gōng", "PC", "上肢"}, {"曲泽", "qū zé", "PC", "上肢"},
            {"外关", "wài guān", "SJ", "上肢"}, {"翳风", "yì fēng", "SJ", "头面"}, {"支沟", "zhī gōu", "SJ", "上肢"},
            {"足三里", "zú sān lǐ", "ST", "下肢"}, {"天枢", "tiān shū", "ST", "胸腹"}, {"内庭", "nèi tíng", "ST", "下肢"},
            {"三阴交", "sān yīn jiāo", "SP", "下肢"}, {"血海", "xuè hǎi", "SP", "下肢"}, {"阴陵泉", "yīn líng quán", "SP", "下肢"},
            {"委中", "wěi zhōng", "BL", "下肢"}, {"肾俞", "shèn shū", "BL", "腰背"}, {"天柱", "tiān zhù", "BL", "颈项"},
            {"太溪", "tài xī", "KI", "下肢"}, {"涌泉", "yǒng quán", "KI", "下肢"}, {"照海", "zhào hǎi", "KI", "下肢"},
            {"风池", "fēng chí", "GB", "颈项"}, {"肩井", "jiān jǐng", "GB", "颈项"}, {"阳陵泉", "yáng líng quán", "GB", "下肢"},
            {"太冲", "tài chōng", "LR", "下肢"}, {"期门", "qī mén", "LR", "胸腹"}, {"行间", "xíng jiān", "LR", "下肢"}};
    /** The meridian of each two-hour period from 23:00 on (its open acupoint is the meridian's first). */
    static final String[] PERIODS = {"GB", "LR", "LU", "LI", "ST", "SP", "HT", "SI", "BL", "KI", "PC", "SJ"};
    static final String[] HOURS = {"子时", "丑时", "寅时", "卯时", "辰时", "巳时", "午时", "未时", "申时", "酉时", "戌时", "亥时"};
    /** The five elements of the three examinations: code, name, organs, meridians. */
    static final String[][] ELEMENTS = {{"WX1", "木", "肝胆", "LR GB"}, {"WX2", "火", "心小肠", "HT SI"},
            {"WX3", "土", "脾胃", "SP ST"}, {"WX4", "金", "肺大肠", "LU LI"}, {"WX5", "水", "肾膀胱", "KI BL"}};
    /** Conditions of the class tools and of bone setting: code, class, name, acupoints, summary. */
    static final String[][] CONDITIONS = {{"T01", "内科", "感冒", "风池 合谷 外关", "恶寒发热、鼻塞流涕"},
            {"T02", "内科", "头痛", "百会 风池 太冲", "头部胀痛或刺痛"}, {"T03", "内科", "失眠", "神门 三阴交 内关", "入睡困难、多梦易醒"},
            {"T11", "骨伤科", "颈椎病", "大椎 天柱 后溪", "颈项僵痛、上肢麻木"}, {"T12", "骨伤科", "腰痛", "肾俞 委中 命门", "腰部酸痛、活动受限"},
            {"T13", "骨伤科", "肩周炎", "肩井 天宗 曲池", "肩部疼痛、抬举困难"},
            {"T21", "妇科", "月经不调", "关元 三阴交 血海", "经期提前或错后"}, {"T22", "妇科", "痛经", "气海 三阴交 太冲", "经期小腹疼痛"}};
    /** The pain topics: name, acupoints, teaching video, operation videos. */
    static final String[][] TOPICS = {{"颈肩痛", "风池 肩井 天宗", "vod-topic-1", "vod-op-11 vod-op-12"},
            {"腰腿痛", "肾俞 委中 阳陵泉", "vod-topic-2", "vod-op-21"}, {"膝关节痛", "足三里 阳陵泉 血海", "vod-topic-3", "vod-op-31"}};
    /** Pulses of the five-elements and yin-yang tools: id, tool, group, pulse, acupoint. */
    static final String[][] PULSES = {{"101", "S2342", "左手 寸", "浮", "神门"}, {"102", "S2342", "左手 寸", "沉", "内关"},
            {"103", "S2342", "左手 关", "浮", "太冲"}, {"104", "S2342", "左手 关", "沉", "期门"},
            {"105", "S2342", "左手 尺", "浮", "太溪"}, {"106", "S2342", "左手 尺", "沉", "涌泉"},
            {"201", "S2342", "右手 寸", "浮", "太渊"}, {"202", "S2342", "右手 寸", "沉", "尺泽"},
            {"203", "S2342", "右手 关", "浮", "足三里"}, {"204", "S2342", "右手 关", "沉", "三阴交"},
            {"205", "S2342", "右手 尺", "浮", "命门"}, {"206", "S2342", "右手 尺", "沉", "关元"},
            {"301", "S2343", "脉口", "人迎大于寸口", "足三里"}, {"302", "S2343", "脉口", "寸口大于人迎", "太渊"},
            {"303", "S2343", "脉口", "两者相等", "合谷"}, {"311", "S2343", "强弱", "强", "太冲"}, {"312", "S2343", "强弱", "弱", "气海"},
            {"321", "S2343", "人迎", "一盛", "内庭"}, {"322", "S2343", "人迎", "二盛", "曲池"}, {"323", "S2343", "人迎", "三盛", "百会"}};
    /** Body positions with their muscles: position, muscle, effect. */
    static final String[][] MUSCLES = {{"颈部", "胸锁乳突肌", "转头、屈颈"}, {"颈部", "斜方肌", "上提肩胛、后伸头颈"},
            {"肩部", "三角肌", "外展肩关节"}, {"肩部", "冈上肌", "协助肩外展"}, {"背部", "背阔肌", "内收、内旋肩关节"},
            {"腰部", "腰方肌", "侧屈腰椎"}, {"下肢", "股四头肌", "伸膝、屈髋"}, {"下肢", "腓肠肌", "屈膝、足跖屈"}};
    /** Massage illnesses: id, name, symptoms, picture question, its options (name:acupoint), choice question, its options. */
    static final String[][] MASSAGE = {
            {"1", "颈椎病", "颈部僵硬 头晕 手臂麻木", "颈部外观", "前倾:风池 侧弯:肩井 正常:大椎", "疼痛程度", "轻:后溪 中:天柱 重:天宗"},
            {"2", "腰痛", "晨僵 久坐加重 下肢放射痛", "腰部外观", "前凸:肾俞 平直:命门 侧弯:委中", "疼痛性质", "酸痛:太溪 刺痛:委中 胀痛:阳陵泉"},
            {"3", "失眠", "入睡困难 多梦 早醒", "舌象", "淡红:神门 红:内关 紫暗:太冲", "睡眠时长", "少于4小时:百会 4至6小时:三阴交 多于6小时:神门"}};

    static class Record {
        int id, patientId, typeId;
        long userId, time;
        List<String> judgments = new ArrayList<>(), acupoints = new ArrayList<>();
    }

    final List<Record> records = new ArrayList<>();
    final Map<String, Integer> points = new LinkedHashMap<>();

    @Override
    public void register(ApiServer server) {
        server.get(T + "getToolRole", r -> {
            List<Object> tools = new ArrayList<>();
            for (int i = 0; i < TOOLS.length; i++) {
                Map<String, Object> tool = tool(i, r);
                if (tool.get("toolCode").equals(r.params.get("toolCode"))) return tool;
                tools.add(tool);
            }
            if (r.params.containsKey("toolCode")) throw new ApiServer.Fail(404, "工具不存在");
            return tools;
        });
        // The tag list of a locked tool (source 5, sourceId the tool's id) lists the courses that come with it.
        ApiServer.Handler courseList = server.handler("GET", "curriculum/curriculum/getCurriculumList");
        server.get("curriculum/curriculum/getCurriculumList", r -> {
            if (r.intParam("source", 0) != 5) return courseList.handle(r);
            int id = r.intParam("sourceId", 0);
            if (id < 1 || id > TOOLS.length) throw new ApiServer.Fail(404, "工具不存在");
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> c : server.area(HomeRoutes.class).courses) {
                if (unlocks((String) c.get("curriculumCode"), TOOLS[id - 1][0])) list.add(c);
            }
            if (r.intParam("pageSize", 0) <= 0) r.params.put("pageSize", "10");
            return ApiServer.page(list, r).get("data");
        });
        server.get(T + "getPulseInfo", r -> pulseInfo(r.need("studyCode")));
        server.get(T + "getPulseInfoJlQx", r -> meridians(null, null));
        server.get(T + "screen", r -> meridians(Arrays.asList(r.param("info", "").split(",")), null));
        server.get(T + "search", r -> meridians(null, r.need("condition")));
        server.get(T + "getMeridianDetail", r -> meridianDetail(meridian(r.need("typeCode"))));
        server.get(T + "getAuthorityDetail", r -> acupointDetail(Integer.parseInt(r.need("pulseId")) - 1));
        server.get(T + "getCollectAcupointInfo", r -> {
            int period = period();
            String[] open = POINTS[firstPoint(PERIODS[period])];
            return m("collectTime", HOURS[period] + " " + periodText(period), "acupoint", open[0], "videoUrl", video(open[0]));
        });
        server.get(T + "getAjToolInfoList", r -> classes(r.need("studyCode")));
        server.post(T + "submitSymptom", r -> scheme(r));
        server.post(T + "painThreeSubmit", r -> threeExaminations(r.need("schemeCode"), r.param("symptom", "")));
        server.get(T + "getOperationVedio", r -> {
            int id = r.intParam("id", 0);
            if (id < 1 || id > TOPICS.length) throw new ApiServer.Fail(404, "专题不存在");
            List<Object> list = new ArrayList<>();
            for (String v : TOPICS[id - 1][3].split(" ")) list.add(m("vedioUrl", v));
            return list;
        });
        server.get(T + "muscle-keyWordLink", r -> {
            List<Object> list = new ArrayList<>();
            for (String[] muscle : MUSCLES) if (muscle[1].contains(r.need("muscleName"))) list.add(m("muscleName", muscle[1]));
            return list;
        });
        server.get(T + "position-muscle-list", r -> anatomy(r.param("muscleName", "")));
        server.get(T + "massage/getMassageTypes", r -> {
            List<Object> list = new ArrayList<>();
            for (String[] type : MASSAGE) list.add(m("id", Integer.parseInt(type[0]), "name", type[1]));
            return list;
        });
        server.get(T + "massage/getSymptomList", r -> questions(massage(r.intParam("massageTypeId", 0))));
        server.post(T + "massage/submitSymptom", r -> submitMassage(r));
        server.get(T + "massage/getMassageDetail", r -> massageDetail(server, r, record(r.intParam("id", 0), r.user)));
        server.get(T + "massage/getHealthReport", r -> healthReport(server, r, r.intParam("patientId", 0)));
        server.get(T + "massage/getPatientMassageList", r -> {
            List<Object> list = new ArrayList<>();
            for (Record rec : records) {
                if (rec.userId == r.user.id && rec.patientId == r.intParam("patientId", r.intParam("hzId", 0))) {
                    list.add(m("id", rec.id, "questionName", massage(rec.typeId)[1], "CTime", time(rec.time)));
                }
            }
            return ApiServer.page(list, r);
        });
        server.get("common-server/sys_point", r -> points.merge(r.need("key"), 1, Integer::sum));
        // The app's presenters send the video as "fileID"; an area that registered the sign first reads "fileId".
        ApiServer.Handler sign = server.handler("GET", "common-server/tencent/getvideoPsign");
        server.get("common-server/tencent/getvideoPsign", r -> {
            if (!r.params.containsKey("fileId")) r.params.put("fileId", r.need("fileID"));
            if (sign != null) return sign.handle(r);
            return new ApiServer.Raw(m("appID", "1400000001", "fileID", r.params.get("fileId"),
                    "psign", java.util.Base64.getEncoder().encodeToString((r.params.get("fileId") + "|" + r.user.id).getBytes())));
        });
    }

    static Map<String, Object> m(Object... kv) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) map.put((String) kv[i], kv[i + 1]);
        return map;
    }

    static String video(String name) {
        return "vod-" + Math.abs(name.hashCode());
    }

    static String image(String name) {
        return "file/acupoint-" + Math.abs(name.hashCode()) + ".png";
    }

    static boolean unlocks(String course, String tool) {
        for (String[] c : COURSE_TOOLS) if (c[0].equals(course) && Arrays.asList(c[1].split(" ")).contains(tool)) return true;
        return false;
    }

    /** A tool is the user's while granted (until its end) or for good once a course that comes with it is bought. */
    Map<String, Object> tool(int i, ApiRequest r) {
        String code = TOOLS[i][0];
        Long until = r.user.tools.get(code);
        boolean bought = r.user.boughtCourses.stream().anyMatch(c -> unlocks(c, code));
        boolean role = FREE.contains(code) || until != null || bought;
        boolean timeOut = !FREE.contains(code) && !bought && until != null && until < System.currentTimeMillis();
        return m("id", i + 1, "toolCode", code, "toolName", TOOLS[i][1], "toolImg", "file/tool-" + code + ".png",
                "haveRole", role, "jump", !FREE.contains(code), "timeOut", timeOut, "toolStatus", timeOut ? 2 : 0);
    }

    static Object pulseInfo(String studyCode) {
        List<Object> list = new ArrayList<>();
        switch (studyCode) {
            case "S2342":
                for (String hand : new String[]{"左手", "右手"}) {
                    List<Object> parts = new ArrayList<>();
                    for (String part : new String[]{"寸", "关", "尺"}) parts.add(m("typeName", part, "studyPulse", pulses(hand + " " + part)));
                    list.add(m("typeName", hand, "typeExplain", "寸关尺三部，各选浮或沉", "subordinateTypes", parts));
                }
                break;
            case "S2343":
                for (String group : new String[]{"脉口", "强弱", "人迎"}) {
                    list.add(m("typeName", group, "typeExplain", group + "之象", "studyPulse", pulses(group)));
                }
                break;
            case "Sddf9":
                for (String[] e : ELEMENTS) list.add(m("typeName", e[1], "typeExplain", e[2], "typeCode", e[0], "studyCode", studyCode));
                break;
            case "S2358":
                list.add(m("symptom", "<p>点穴以指代针，按压穴位以疏通经络。</p><p>每穴按揉一至三分钟，以酸胀为度。</p>",
                        "meridianDescs", video("点穴")));
                break;
            case "S2357":
                for (String[] c : CONDITIONS) if (c[1].equals("骨伤科")) list.add(m("typeName", c[2], "typeCode", c[0], "studyCode", studyCode));
                break;
            case "Sf137":
                for (String[] t : TOPICS) list.add(m("typeName", t[0], "studyCode", studyCode));
                break;
            default:
                throw new ApiServer.Fail(404, "工具不存在");
        }
        return list;
    }

    static List<Object> pulses(String group) {
        List<Object> list = new ArrayList<>();
        for (String[] p : PULSES) if (p[2].equals(group)) list.add(m("id", Integer.parseInt(p[0]), "pulseValue", p[3], "check", false));
        return list;
    }

    static String[] meridian(String code) {
        for (String[] m : MERIDIANS) if (m[0].equals(code)) return m;
        throw new ApiServer.Fail(404, "经络不存在");
    }

    static int firstPoint(String meridian) {
        for (int i = 0; i < POINTS.length; i++) if (POINTS[i][2].equals(meridian)) return i;
        return 0;
    }

    static int point(String name) {
        for (int i = 0; i < POINTS.length; i++) if (POINTS[i][0].equals(name)) return i;
        throw new ApiServer.Fail(404, "穴位不存在：" + name);
    }

    /** The meridians with their acupoints: all, or those named in filters (or with acupoints in a named part), or those matching a keyword. */
    static List<Object> meridians(List<String> filters, String keyword) {
        List<Object> list = new ArrayList<>();
        for (String[] mer : MERIDIANS) {
            boolean whole = filters == null && keyword == null || filters != null && filters.contains(mer[1])
                    || keyword != null && mer[1].contains(keyword);
            List<Object> acupoints = new ArrayList<>();
            for (int i = 0; i < POINTS.length; i++) {
                String[] p = POINTS[i];
                if (p[2].equals(mer[0]) && (whole || filters != null && filters.contains(p[3]) || keyword != null && p[0].contains(keyword))) {
                    acupoints.add(m("pulseId", String.valueOf(i + 1), "acupointName", p[0]));
                }
            }
            if (!acupoints.isEmpty()) list.add(m("typeCode", mer[0], "typeName", mer[1], "initial", mer[2], "acupoints", acupoints));
        }
        return list;
    }

    static Object meridianDetail(String[] mer) {
        List<String> names = new ArrayList<>(), parts = new ArrayList<>();
        for (String[] p : POINTS) {
            if (!p[2].equals(mer[0])) continue;
            names.add(p[0]);
            if (!parts.contains(p[3])) parts.add(p[3]);
        }
        return m("tourRouteImg", "file/meridian-" + mer[0] + ".png", "tourRouteExplain", mer[1] + "循行经过：" + String.join("→", names),
                "mainSymptoms", mer[3], "mainGovernance", "主治" + String.join("、", parts) + "部病症",
                "positionSongExplain", mer[1] + "歌：" + String.join("，", names) + "。");
    }

    static Object acupointDetail(int i) {
        if (i < 0 || i >= POINTS.length) throw new ApiServer.Fail(404, "穴位不存在");
        String[] p = POINTS[i];
        String[] mer = meridian(p[2]);
        return m("acupointImg", image(p[0]), "acupointPinyin", p[1], "belongMeridian", mer[1], "autocracy", mer[3],
                "locationExplain", p[0] + "位于" + p[3] + "部，" + mer[1] + "循行之处。", "anatomy", p[3] + "部肌肉、血管与神经分布处。",
                "takeAcupointVideo", video(p[0]), "acupunctureMoxibustion", "直刺0.5～1寸，可灸。");
    }

    static int period() {
        return (Calendar.getInstance().get(Calendar.HOUR_OF_DAY) + 1) % 24 / 2;
    }

    static String periodText(int period) {
        int from = (period * 2 + 23) % 24;
        return String.format(Locale.ROOT, "%02d:00-%02d:00", from, (from + 2) % 24);
    }

    static Object classes(String studyCode) {
        Map<String, List<Object>> byClass = new LinkedHashMap<>();
        for (String[] c : CONDITIONS) {
            byClass.computeIfAbsent(c[1], k -> new ArrayList<>()).add(m("typeCode", c[0], "typeName", c[2], "studyCode", studyCode));
        }
        List<Object> list = new ArrayList<>();
        byClass.forEach((name, types) -> list.add(m("studyName", name, "tooleCode", studyCode, "detailTypes", types)));
        return list;
    }

    static List<Object> acupoints(List<String> names) {
        List<Object> list = new ArrayList<>();
        for (String name : names) {
            point(name);
            list.add(m("acupoint", name, "videoUrl", video(name), "imgUrl", image(name)));
        }
        return list;
    }

    /** The acupoint scheme: of a condition (typeCode), a pain topic (studyCode Sf137) or the chosen pulses. */
    static Object scheme(ApiRequest r) {
        String typeCode = r.param("typeCode", ""), symptom = r.param("symptom", "");
        int period = period();
        Map<String, Object> bean = m("currLunarData", new SimpleDateFormat("yyyy年M月d日", Locale.CHINA).format(new Date()) + " " + HOURS[period],
                "openAcupointTime", periodText(period), "openAcupoint", POINTS[firstPoint(PERIODS[period])][0]);
        List<String> names = new ArrayList<>();
        if (!typeCode.isEmpty()) {
            String[] c = null;
            for (String[] each : CONDITIONS) if (each[0].equals(typeCode)) c = each;
            if (c == null) throw new ApiServer.Fail(404, "病症不存在");
            names.addAll(Arrays.asList(c[3].split(" ")));
            bean.put("symptom", c[2] + "：" + c[4]);
        } else if ("Sf137".equals(r.param("studyCode", ""))) {
            for (int i = 0; i < TOPICS.length; i++) {
                if (!TOPICS[i][0].equals(symptom)) continue;
                names.addAll(Arrays.asList(TOPICS[i][1].split(" ")));
                bean.put("id", i + 1);
                bean.put("videoUrl", TOPICS[i][2]);
            }
            if (names.isEmpty()) throw new ApiServer.Fail(404, "专题不存在");
        } else {
            for (String id : symptom.split(",")) {
                String[] pulse = null;
                for (String[] p : PULSES) if (p[0].equals(id.trim())) pulse = p;
                if (pulse == null) throw new ApiServer.Fail(400, "请选择脉象");
                if (!names.contains(pulse[4])) names.add(pulse[4]);
            }
        }
        bean.put("acupointConfigList", acupoints(names));
        bean.put("proposal", "取" + String.join("、", names) + "，每穴留针20分钟，每日一次。");
        bean.put("carefulMatter", "<p>孕妇、皮肤破损处慎用。</p><p>过饥过饱时不宜施针。</p>");
        return bean;
    }

    /** Three examinations: the element's meridians, with the acupoint picked by the method (近, 错 or 郁). */
    static Object threeExaminations(String element, String symptom) {
        String[] e = null;
        for (String[] each : ELEMENTS) if (each[0].equals(element)) e = each;
        if (e == null) throw new ApiServer.Fail(404, "五行类型不存在");
        String method = symptom.contains(",") ? symptom.substring(symptom.lastIndexOf(',') + 1) : "近";
        int offset = Math.max(0, Arrays.asList("近", "错", "郁").indexOf(method));
        List<Object> list = new ArrayList<>();
        for (String mer : e[3].split(" ")) {
            String[] p = POINTS[firstPoint(mer) + offset];
            list.add(m("videoUrl", video(p[0]), "acupoint", p[0], "acupointImg", image(p[0]), "xueWeiName", p[0],
                    "proposal", e[1] + "（" + e[2] + "）" + method + "法：取" + p[0] + "。", "carefulMatter", "施术后避风寒，忌生冷。"));
        }
        return list;
    }

    static Object anatomy(String name) {
        Map<String, List<Object>> byPosition = new LinkedHashMap<>();
        for (String[] muscle : MUSCLES) {
            if (!muscle[1].contains(name)) continue;
            byPosition.computeIfAbsent(muscle[0], k -> new ArrayList<>()).add(m("muscleName", muscle[1],
                    "muscleImg", image(muscle[1]) + "," + image(muscle[1] + "2"), "positionDescs", "位于" + muscle[0],
                    "effect", muscle[2], "problem", muscle[1] + "劳损时局部酸痛、活动受限。"));
        }
        List<Object> list = new ArrayList<>();
        byPosition.forEach((position, muscles) -> list.add(m("positionName", position, "muscleRecordList", muscles)));
        return list;
    }

    static String[] massage(int id) {
        for (String[] type : MASSAGE) if (type[0].equals(String.valueOf(id))) return type;
        throw new ApiServer.Fail(404, "病症不存在");
    }

    /** Option keys: the illness id * 100 + 10 (picture) or 20 (choice) + the option's index. */
    static List<Object> options(String[] type, int question) {
        List<Object> list = new ArrayList<>();
        String[] options = type[question == 10 ? 4 : 6].split(" ");
        for (int i = 0; i < options.length; i++) {
            String name = options[i].split(":")[0];
            List<Object> pictures = new ArrayList<>();
            pictures.add(m("imgUrl", image(type[1] + name), "isCheck", false));
            list.add(m("keyId", Integer.parseInt(type[0]) * 100 + question + i + 1, "name", name, "check", false, "messageSelectBeanList", pictures));
        }
        return list;
    }

    static Object questions(String[] type) {
        int id = Integer.parseInt(type[0]);
        List<Object> symptoms = new ArrayList<>();
        String[] names = type[2].split(" ");
        for (int i = 0; i < names.length; i++) symptoms.add(m("id", id * 100 + i + 1, "name", names[i], "check", false));
        return m("questionResultNoPic", symptoms,
                "questionResultPics", List.of(m("id", id * 10 + 1, "name", type[3], "imgUrl", image(type[3]), "optionsVoList", options(type, 10))),
                "questionResultNoPicCheckList", List.of(m("id", id * 10 + 2, "name", type[5], "optionsVoList", options(type, 20))));
    }

    /** Keeps a massage whose picture and choice questions are both answered; returns its id. */
    Object submitMassage(ApiRequest r) {
        if (r.intParam("patientId", 0) == 0) throw new ApiServer.Fail(400, "请选择患者信息");
        String[] type = massage(r.intParam("massageTypeId", 0));
        Record rec = new Record();
        rec.id = records.size() + 1;
        rec.userId = r.user.id;
        rec.patientId = r.intParam("patientId", 0);
        rec.typeId = Integer.parseInt(type[0]);
        rec.time = System.currentTimeMillis();
        String[] names = type[2].split(" ");
        for (JsonElement s : r.body().has("symptomIds") ? r.body().getAsJsonArray("symptomIds") : new com.google.gson.JsonArray()) {
            int i = s.getAsInt() % 100 - 1;
            if (i >= 0 && i < names.length) rec.judgments.add(names[i]);
        }
        for (int question : new int[]{10, 20}) {
            String[] options = type[question == 10 ? 4 : 6].split(" ");
            String picked = null;
            for (JsonElement o : r.body().has("optionIds") ? r.body().getAsJsonArray("optionIds") : new com.google.gson.JsonArray()) {
                int i = o.getAsInt() - rec.typeId * 100 - question - 1;
                if (i >= 0 && i < options.length) picked = options[i];
            }
            if (picked == null) throw new ApiServer.Fail(400, "请选择" + type[question == 10 ? 3 : 5]);
            rec.judgments.add(picked.split(":")[0]);
            rec.acupoints.add(picked.split(":")[1]);
        }
        records.add(rec);
        return rec.id;
    }

    Record record(int id, User user) {
        for (Record rec : records) if (rec.id == id && rec.userId == user.id) return rec;
        throw new ApiServer.Fail(404, "推拿记录不存在");
    }

    static String time(long time) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ROOT).format(new Date(time));
    }

    /** The patient as the patient area lists it (name, sex, age), if that area answers. */
    static Map<String, Object> patient(ApiServer server, ApiRequest r, int id) {
        ApiServer.Handler list = server.handler("GET", "activitys/medical/get_patient_pinyin");
        try {
            if (list != null) {
                for (JsonElement p : ApiServer.GSON.toJsonTree(list.handle(r)).getAsJsonArray()) {
                    if (p.getAsJsonObject().get("id").getAsInt() == id) return ApiServer.GSON.fromJson(p, Map.class);
                }
            }
        } catch (Exception e) {
            // the patient area answers in another form: the name below is used
        }
        return m("id", id, "patientName", "患者" + id, "sex", 0, "age", 0);
    }

    Object massageDetail(ApiServer server, ApiRequest r, Record rec) {
        String[] type = massage(rec.typeId);
        List<Object> videos = new ArrayList<>();
        for (String a : rec.acupoints) videos.add(video(a));
        return m("patientName", patient(server, r, rec.patientId).get("patientName"), "CTime", time(rec.time), "questionName", type[1],
                "judgmentBasis", String.join("、", rec.judgments), "acupointNameList", rec.acupoints, "alivodList", videos,
                "careful", "推拿前排除骨折、肿瘤等禁忌#手法由轻到重", "suggestion", "每次推拿" + String.join("、", rec.acupoints) + "各3分钟#每周2至3次",
                "hint", type[1] + "期间注意休息#避免受凉");
    }

    Object healthReport(ApiServer server, ApiRequest r, int patientId) {
        long monthAgo = System.currentTimeMillis() - 30L * 24 * 3600 * 1000;
        Map<String, Integer> byType = new LinkedHashMap<>(), byJudgment = new LinkedHashMap<>();
        int month = 0, total = 0;
        for (Record rec : records) {
            if (rec.userId != r.user.id || rec.patientId != patientId) continue;
            total++;
            if (rec.time >= monthAgo) month++;
            byType.merge(massage(rec.typeId)[1], 1, Integer::sum);
            for (String j : rec.judgments) byJudgment.merge(j, 1, Integer::sum);
        }
        // The consultations are the user's medical cases of this patient, by disease.
        Map<String, Integer> byDisease = new LinkedHashMap<>();
        int caseMonth = 0, cases = 0;
        for (MedicalRoutes.Case c : server.area(MedicalRoutes.class).cases) {
            if (c.userId != r.user.id || c.patientId != patientId) continue;
            cases++;
            if (c.createTime.compareTo(time(monthAgo)) >= 0) caseMonth++;
            byDisease.merge(String.valueOf(c.fields.getOrDefault("diseaseName", "其他")), 1, Integer::sum);
        }
        return m("patientInfo", patient(server, r, patientId), "medicalMonthNumber", String.valueOf(caseMonth), "medicalReportNumber", String.valueOf(cases),
                "medicalReportList", report(byDisease), "massageMonthNumber", String.valueOf(month), "massageReportNumber", String.valueOf(total),
                "massagePresentationReportList", report(byType), "massageSurfacesReportList", report(byJudgment),
                "tips", total == 0 ? "暂无推拿记录" : "坚持推拿，注意休息#如症状加重请及时就医");
    }

    static List<Object> report(Map<String, Integer> counts) {
        List<Object> list = new ArrayList<>();
        counts.forEach((label, value) -> list.add(m("labelInfo", label, "valueInfo", value)));
        return list;
    }
}
