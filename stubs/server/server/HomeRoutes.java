// Stand-in for the app's API server: the course catalog (categories, courses, teachers, shops, lives) and search.
package server;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

/**
 * An in-memory catalog. A course's "typeId" is its category (source 1) and "shopTypeId" its class
 * in its shop (source 2); "curriculumCategory" 1 single, 2 column, 3 system, 4 face to face;
 * "isPromotion" 2 marks a flash sale. A live opens (isJoinLive 1) only for a user who bought its
 * course ({@link User#boughtCourses}).
 */
public class HomeRoutes implements Area {
    public final List<Map<String, Object>> categories = new ArrayList<>();
    public final List<Map<String, Object>> courses = new ArrayList<>();
    public final List<Map<String, Object>> teachers = new ArrayList<>();
    public final List<Map<String, Object>> lives = new ArrayList<>();
    public final List<Map<String, Object>> shops = new ArrayList<>();
    /** Home grid cells that are no category: source 3 opens jumpLink as a web page, others are not ready. */
    public final List<Map<String, Object>> cells = new ArrayList<>();
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private ApiServer server;

    public HomeRoutes() {
        categories.add(category(1, "中医基础", 1, 0, category(11, "中医诊断", 1, 0), category(12, "方剂学", 1, 0)));
        categories.add(category(2, "针灸推拿", 1, 0, category(21, "针灸", 1, 0)));
        categories.add(category(31, "经典课程", 2, 1));
        categories.add(category(32, "入门课程", 2, 1));
        cells.add(map("showType", 1, "sourceName", "中医资讯", "typeImg", "", "source", 3, "sourceId", 0, "jumpLink", "https://www.example.org/news"));
        cells.add(map("showType", 1, "sourceName", "名师堂", "typeImg", "", "source", 2, "sourceId", 0, "jumpLink", ""));
        shops.add(map("id", 1, "shopName", "红杏林书院", "shopIcon", "", "shopIntroduce", "中医经典课程"));
        teachers.add(map("id", 1, "teacherName", "张仲明", "teacherHead", "", "teacherIntroduce", "主讲中医诊断", "sourceId", 11));
        teachers.add(map("id", 2, "teacherName", "李时安", "teacherHead", "", "teacherIntroduce", "主讲针灸", "sourceId", 21));
        course(1, "中医诊断学入门", 11, 31, 1, 1, 0, "2024-03-01 09:00:00");
        course(2, "舌诊精讲", 11, 31, 1, 1, 99, "2024-04-01 09:00:00");
        course(3, "方剂学专栏", 12, 32, 2, 1, 199, "2024-05-01 09:00:00");
        course(4, "针灸系统学习", 21, 32, 3, 2, 699, "2024-06-01 09:00:00");
        course(5, "针灸面授班", 21, 0, 4, 2, 2999, "2024-07-01 09:00:00");
        Map<String, Object> sale = courses.get(1);
        sale.put("isPromotion", 2);
        sale.put("pmtSatus", 1);
        sale.put("promotionType", 1);
        sale.put("promotionPrice", 49.0);
        sale.put("promotioNum", 100);
        sale.put("rushNum", 30);
        sale.put("promotionStartDate", "2024-01-01 00:00:00");
        sale.put("promotionEndDate", LocalDateTime.now().plusDays(1).format(TIME));   // a day from the server's start
        lives.add(map("contentCode", "L2001", "curriculumCode", "C1002", "contentName", "舌诊直播答疑",
                "curriculumCover", "", "liveStartTime", "2024-04-02 20:00", "liveStatus", 1));
        lives.add(map("contentCode", "L2002", "curriculumCode", "C1004", "contentName", "针灸手法直播",
                "curriculumCover", "", "liveStartTime", "2024-06-02 20:00", "liveStatus", 0));
    }

    @Override
    public void register(ApiServer server) {
        this.server = server;
        registerFeed(server);
        server.get("curriculum/curriculum/getCurriculumTypes", r -> {
            int source = r.intParam("source", 1), shopId = r.intParam("shopId", 0);
            return categories.stream().filter(c -> (int) c.get("source") == source
                    && (shopId == 0 || (int) c.get("shopId") == shopId)).collect(Collectors.toList());
        });
        server.get("curriculum/curriculum/getCurriculumList", r -> pageOf(filter(r), r));
        server.get("curriculum/curriculum/getCurriculumListBySystemCode", r -> pageOf(courses.stream()
                .filter(c -> (int) c.get("curriculumCategory") == 3).map(this::withLearners).collect(Collectors.toList()), r));
        server.get("curriculum/teacher/getTeacherList", r -> {
            Set<Integer> ids = subtree(r.intParam("sourceId", 0));
            return pageOf(teachers.stream().filter(t -> ids.isEmpty() || ids.contains((Integer) t.get("sourceId")))
                    .collect(Collectors.toList()), r);
        });
        server.get("curriculum/curriculum/getLatelyLive", r -> pageOf(lives, r));
        server.get("curriculum/curriculum/keyScreen", r -> {
            String key = r.need("keyword");
            return map("curriculumList", pageOf(courses.stream().filter(c -> ((String) c.get("curriculumName")).contains(key))
                            .map(this::withLearners).collect(Collectors.toList()), r),
                    "teacherList", teachers.stream().filter(t -> ((String) t.get("teacherName")).contains(key)
                            || ((String) t.get("teacherIntroduce")).contains(key)).collect(Collectors.toList()));
        });
        server.get("curriculum/curriculum/getLiveInfoStatus", r -> {
            String currCode = r.param("currCode", "");
            Map<String, Object> live = lives.stream().filter(l -> l.get("contentCode").equals(r.param("contentCode", "")))
                    .findFirst().orElseThrow(() -> new ApiServer.Fail(500, "直播不存在"));
            return map("isJoinLive", r.user.boughtCourses.contains(currCode) ? 1 : 0,
                    "isReview", (int) live.get("liveStatus") == 2 ? 1 : 0, "status", live.get("liveStatus"));
        });
        server.get("curriculum/shop/getShopDetail", r -> shops.stream().filter(s -> (int) s.get("id") == r.intParam("shopId", 0))
                .findFirst().orElseThrow(() -> new ApiServer.Fail(500, "店铺不存在")));
        server.get("curriculum/shop/getShopCurriculumRecinnebd", r -> {
            int shopId = r.intParam("shopId", 0);
            List<Map<String, Object>> sections = new ArrayList<>();
            for (Map<String, Object> c : categories) {
                if ((int) c.get("shopId") != shopId || shopId == 0) continue;
                sections.add(map("typeId", c.get("id"), "typeName", c.get("typeName"), "curriculumInfos",
                        courses.stream().filter(k -> k.get("shopTypeId").equals(c.get("id"))).map(this::withLearners).collect(Collectors.toList())));
            }
            return sections;
        });
    }

    /**
     * Home feed: adverts (position 0 the banner), recommendations, recent study (the course of the last study
     * record, else a bought course; its live as the lesson to go on with), and a live's goods (the courses of its course's teacher).
     */
    private void registerFeed(ApiServer server) {
        server.get("common-server/common/getAdvert", r -> r.intParam("positionInfo", 0) == 0
                ? List.of(map("advertImg", "", "advertType", 2, "advertLink", "", "typeId", 1, "currCode", null, "whenCurrTypes", 0),
                        map("advertImg", "", "advertType", 3, "advertLink", "", "typeId", 0, "currCode", "C1002", "whenCurrTypes", 1))
                : List.of(map("advertImg", "", "advertType", 1, "advertLink", "https://www.example.org/live?partnerLiveId=L2001&productClassId=C1002&chargeType=1",
                        "typeId", 0, "currCode", null, "whenCurrTypes", 0)));
        server.get("curriculum/curriculum/getRecommendData", r -> map(
                "typeRecommentData", grid(),
                "labelRecommentData", List.of(map("showType", 1, "sourceType", 1, "labelName", "好课推荐",
                        "curriculumInfos", courses.subList(0, 3).stream().map(this::withLearners).collect(Collectors.toList())))));
        server.get("curriculum/curriculum/getUserNearCurrInfo", r -> courses.stream()
                .filter(c -> r.user.studyRecords.isEmpty() ? r.user.boughtCourses.contains(c.get("curriculumCode"))
                        : c.get("curriculumCode").equals(r.user.studyRecords.get(r.user.studyRecords.size() - 1).curriculumCode)).findFirst()
                .map(c -> map("curriculumCover", c.get("curriculumCover"), "curriculumName", c.get("curriculumName"),
                        "curriculumCode", c.get("curriculumCode"), "curriculumCategory", c.get("curriculumCategory"),
                        "defaultContent", lives.stream().filter(l -> l.get("curriculumCode").equals(c.get("curriculumCode"))).findFirst()
                                .map(l -> map("contentCode", l.get("contentCode"), "contentName", l.get("contentName"), "contentType", 1))
                                .orElse(null)))
                .orElse(null));
        server.get("curriculum/commerce/getGoodsInfoList", r -> {
            String live = r.need("contentCode");
            Object course = lives.stream().filter(l -> l.get("contentCode").equals(live)).findFirst()
                    .orElseThrow(() -> new ApiServer.Fail(404, "直播不存在")).get("curriculumCode");
            Object teacher = courses.stream().filter(c -> c.get("curriculumCode").equals(course)).findFirst().get().get("teacherId");
            List<Map<String, Object>> goods = new ArrayList<>();
            for (Map<String, Object> c : courses) {
                if (c.get("teacherId").equals(teacher)) goods.add(map("curriculumCover", c.get("curriculumCover"), "curriculumName", c.get("curriculumName"),
                        "sellPrice", c.get("sellPrice"), "curriculumCode", c.get("curriculumCode"), "liveBroadcastGoodsId", c.get("id"),
                        "isBuy", r.user.boughtCourses.contains(c.get("curriculumCode")) ? 1 : 0));
            }
            return ApiServer.page(goods, r);
        });
    }

    /** The home grid: the categories (source 1), then the other cells. */
    private List<Map<String, Object>> grid() {
        List<Map<String, Object>> grid = categories.stream().filter(c -> (int) c.get("source") == 1).map(c -> map("showType", 1,
                "sourceName", c.get("typeName"), "typeImg", "", "source", 1, "sourceId", c.get("id"), "jumpLink", ""))
                .collect(Collectors.toList());
        grid.addAll(cells);
        return grid;
    }

    /** Filters by sourceId (category subtree; for source 6 the flash sales), teacherId, shopId, curriculumType; sortMethod 2 newest first. */
    private List<Map<String, Object>> filter(ApiRequest r) {
        int source = r.intParam("source", 1), sourceId = r.intParam("sourceId", 0);
        int teacherId = r.intParam("teacherId", 0), shopId = r.intParam("shopId", 0), type = r.intParam("curriculumType", 0);
        Set<Integer> ids = source == 6 || source == 2 ? new HashSet<>() : subtree(sourceId);
        String typeKey = source == 3 ? "shopTypeId" : "typeId";
        List<Map<String, Object>> list = courses.stream()
                .filter(c -> source != 6 || (int) c.get("isPromotion") == 2)
                .filter(c -> ids.isEmpty() || ids.contains((Integer) c.get(typeKey)))
                .filter(c -> teacherId == 0 || (int) c.get("teacherId") == teacherId)
                .filter(c -> shopId == 0 || (int) c.get("shopId") == shopId)
                .filter(c -> type == 0 || (int) c.get("curriculumCategory") == type)
                .map(this::withLearners).collect(Collectors.toList());
        if (r.intParam("sortMethod", 1) == 2) {
            list.sort(Comparator.comparing(c -> (String) ((Map<String, Object>) c).get("startDate")).reversed());
        }
        return list;
    }

    /**
     * The course as sent: its studyNum counts one more learner for each user who bought or joined it;
     * a flash sale's pmtSurplusTime is the time (ms) left until its promotionEndDate.
     */
    Map<String, Object> withLearners(Map<String, Object> course) {
        Map<String, Object> sent = new LinkedHashMap<>(course);
        sent.put("studyNum", (int) course.get("studyNum")
                + (int) server.users.stream().filter(u -> u.boughtCourses.contains(course.get("curriculumCode"))).count());
        if ((int) course.get("isPromotion") == 2) {
            long end = LocalDateTime.parse((String) course.get("promotionEndDate"), TIME).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
            sent.put("pmtSurplusTime", Math.max(0, end - System.currentTimeMillis()));
        }
        return sent;
    }

    /** The id and every id under it; empty for 0 (no filter). */
    private Set<Integer> subtree(int id) {
        Set<Integer> ids = new HashSet<>();
        if (id != 0) collect(categories, id, false, ids);
        if (id != 0 && ids.isEmpty()) ids.add(id);
        return ids;
    }

    @SuppressWarnings("unchecked")
    private static void collect(List<Map<String, Object>> level, int id, boolean under, Set<Integer> ids) {
        for (Map<String, Object> c : level) {
            boolean in = under || (int) c.get("id") == id;
            if (in) ids.add((Integer) c.get("id"));
            collect((List<Map<String, Object>>) c.get("children"), id, in, ids);
        }
    }

    /** One page (page, pageSize; 10 a page when not sent) as a plain list. */
    @SuppressWarnings("unchecked")
    private static List<Object> pageOf(List<?> all, ApiRequest r) {
        if (r.intParam("pageSize", 0) <= 0) r.params.put("pageSize", "10");
        return (List<Object>) ApiServer.page(all, r).get("data");
    }

    private void course(int id, String name, int typeId, int shopTypeId, int category, int teacherId, double price, String startDate) {
        courses.add(map("id", id, "curriculumCode", "C" + (1000 + id), "curriculumName", name, "curriculumCover", "",
                "typeId", typeId, "shopTypeId", shopTypeId, "curriculumCategory", category, "teacherId", teacherId,
                "shopId", shopTypeId == 0 ? 0 : 1, "shopName", shopTypeId == 0 ? "" : "红杏林书院", "sellPrice", price,
                "studyNum", 10 * id, "startDate", startDate, "isPromotion", 0, "pmtSatus", 0));
    }

    private static Map<String, Object> category(int id, String name, int source, int shopId, Map<String, Object>... children) {
        return map("id", id, "typeName", name, "source", source, "shopId", shopId, "children", new ArrayList<>(Arrays.asList(children)));
    }

    static Map<String, Object> map(Object... pairs) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < pairs.length; i += 2) m.put((String) pairs[i], pairs[i + 1]);
        return m;
    }
}
