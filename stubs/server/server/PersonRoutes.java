// Stand-in for the app's API server: the account area (counts, notices, settings, phone binding, country codes, collection, patients, feedback, shop applications).
package server;

import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.Period;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.stream.Collectors;

/**
 * A phone is bound with the SMS code last sent to it; the SMS reaches the phone's person as
 * {@link #sms} holds it (the harness prints each new one with the screen). Binding or changing a
 * phone leaves the user a notice; a notice counts as news until the notice list has been read.
 * The counts of the Me tab come from the user's certificates (type 0 is a medical card), and from
 * the coupon and honour lists of the order and medical areas.
 */
public class PersonRoutes implements Area {
    /** The code last sent to each phone, keyed "countryCode-phone". */
    private final Map<String, String> codes = new HashMap<>();
    /** Each SMS sent, as its phone shows it: "+86 13800138000: 验证码 123456，5分钟内有效". */
    public final List<String> sms = new java.util.concurrent.CopyOnWriteArrayList<>();
    final Map<Long, List<Map<String, Object>>> notices = new HashMap<>();
    final Map<Long, Map<Integer, Integer>> configs = new HashMap<>();
    final List<Map<String, Object>> patients = new ArrayList<>();
    static final List<String> FEEDBACK_TYPES = Arrays.asList("功能建议", "课程内容", "支付问题", "其他");
    /** Shop applications: userId, shopName, contactName, contactPhone, auditStatus (0 in review), auditRemark. */
    final List<Map<String, Object>> shops = new ArrayList<>();
    /** Feedbacks as sent, with the sender's userId. */
    public final List<Map<String, Object>> feedbacks = new ArrayList<>();
    private final Random random = new Random();
    private int nextId = 1;

    static final String[][] COUNTRIES = {{"A", "阿联酋", "971"}, {"A", "澳大利亚", "61"}, {"A", "澳门", "853"},
            {"D", "德国", "49"}, {"F", "法国", "33"}, {"H", "韩国", "82"}, {"J", "加拿大", "1"}, {"M", "马来西亚", "60"},
            {"M", "美国", "1"}, {"R", "日本", "81"}, {"T", "台湾", "886"}, {"X", "香港", "852"}, {"X", "新加坡", "65"},
            {"Y", "英国", "44"}, {"Z", "中国", "86"}};

    @Override
    public void register(ApiServer server) {
        server.get("user/userInfo/getMyToolNumber", r -> {
            long cards = r.user.certificates.stream().filter(c -> "0".equals(type(c))).count();
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("medicalCardNumber", cards);
            bean.put("certificateNumber", r.user.certificates.size() - cards);
            Object honors = call(server, "GET", "activitys/medical/getHonorList", r.user, new HashMap<>());
            bean.put("honorNumber", honors instanceof List ? ((List<?>) honors).size() : 0);
            Map<String, String> unused = new HashMap<>();
            unused.put("status", "1");
            Object coupons = call(server, "GET", "order/coupon/getCouponList", r.user, unused);
            bean.put("couponNumber", coupons instanceof Map ? ((Map<?, ?>) coupons).get("total") : 0);
            bean.put("newsNumber", noticesOf(r.user).stream().filter(n -> !Boolean.TRUE.equals(n.get("read"))).count());
            return bean;
        });
        // Reading the list marks its notices read.
        server.get("user/userInfo/getNoticeList", r -> {
            List<Map<String, Object>> all = new ArrayList<>(noticesOf(r.user));
            all.sort(Comparator.comparing(n -> -((Integer) n.get("id"))));
            Map<String, Object> page = ApiServer.page(all, r);
            List<Map<String, Object>> shown = new ArrayList<>();
            for (Object o : (List<?>) page.get("data")) {
                @SuppressWarnings("unchecked") Map<String, Object> n = (Map<String, Object>) o;
                n.put("read", true);
                Map<String, Object> bean = new LinkedHashMap<>(n);
                bean.remove("read");
                shown.add(bean);
            }
            page.put("data", shown);
            return page;
        });
        // source 1 is the notice switch: sourceConfig 1 on (also when never set), 2 off.
        server.get("user/usr-config/get-details", r -> config(r.user, r.intParam("source", 1)));
        server.post("user/usr-config/save-or-update", r -> {
            int source = r.intParam("source", 0), value = r.intParam("sourceConfig", 0);
            if (source == 0 || (value != 1 && value != 2)) throw new ApiServer.Fail(400, "配置有误");
            configs.computeIfAbsent(r.user.id, id -> new HashMap<>()).put(source, value);
            return config(r.user, source);
        });
        server.post("user/userSms/sendCode", r -> {
            String country = r.need("countryCode"), phone = r.need("phone");
            checkPhone(country, phone);
            String code = String.format("%06d", random.nextInt(1000000));
            codes.put(country + "-" + phone, code);
            sms.add("+" + country + " " + phone + ": 验证码 " + code + "，5分钟内有效，用于绑定手机号，请勿告诉他人。");
            return new ApiServer.Done("发送成功", null);
        });
        server.post("user/user/auth/loginBindPhone", r -> bind(server, r, "手机号绑定成功"));
        server.post("user/userSms/reBindingPhone", r -> {
            if (r.user.phone == null || r.user.phone.isEmpty()) throw new ApiServer.Fail(400, "请先绑定手机号");
            return bind(server, r, "手机号已更换");
        });
        server.open("GET", "user/country/getCode", r -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (String[] c : COUNTRIES) {
                Map<String, Object> bean = new LinkedHashMap<>();
                bean.put("letter", c[0]);
                bean.put("countryName", c[1]);
                bean.put("countryCode", c[2]);
                list.add(bean);
            }
            return list;
        });
        server.get("user/userInfo/getMyFavorite", r -> {
            Map<String, String> all = new HashMap<>();
            all.put("pageSize", "1000");
            Object catalog = call(server, "GET", "curriculum/curriculum/getCurriculumList", r.user, all);
            List<Map<String, Object>> list = new ArrayList<>();
            for (String code : r.user.favorites) {
                for (Object o : catalog instanceof List ? (List<?>) catalog : new ArrayList<>()) {
                    Map<?, ?> c = (Map<?, ?>) o;
                    if (code.equals(c.get("curriculumCode"))) list.add(favorite(c));
                }
            }
            return ApiServer.page(list, r);
        });
        // The medical cards are the user's certificates of type 0.
        server.get("curriculum/credential/medical/getMedicalCardList", r -> ApiServer.page(r.user.certificates.stream()
                .filter(c -> "0".equals(type(c))).map(c -> {
                    Map<String, Object> card = new LinkedHashMap<>();
                    card.put("certificateName", c.get("certificateName"));
                    card.put("userReceiveLink", c.getOrDefault("userReceiveLink", c.get("certificateUrl")));
                    card.put("createTime", c.get("createTime"));
                    return card;
                }).collect(Collectors.toList()), r));
        server.get("user/userFeed/getUserFeedBackDic", r -> Collections.singletonMap("feedBackTypes", FEEDBACK_TYPES));
        // A feedback of a known kind with some text is kept, and the user gets a notice of it.
        server.post("user/userFeed/saveFeedBack", r -> {
            String type = r.param("feedBackType", ""), content = r.param("content", "").trim();
            if (!FEEDBACK_TYPES.contains(type)) throw new ApiServer.Fail(400, "请选择问题类型");
            if (content.isEmpty()) throw new ApiServer.Fail(400, "请填写反馈内容");
            Map<String, Object> feedback = new LinkedHashMap<>();
            feedback.put("userId", r.user.id);
            feedback.put("feedBackType", type);
            feedback.put("content", content);
            feedback.put("phone", r.param("phone", ""));
            feedbacks.add(feedback);
            notice(r.user, "意见反馈已收到", "您的“" + type + "”反馈已收到，我们会尽快处理");
            return null;
        });
        // One application a user; it waits in review.
        server.post("curriculum/app/store/addOrEditStoreApply", r -> {
            Map<String, Object> shop = new LinkedHashMap<>();
            shop.put("userId", r.user.id);
            for (String key : new String[]{"shopName", "contactName", "contactPhone"}) {
                if (r.param(key, "").trim().isEmpty()) throw new ApiServer.Fail(400, "缺少参数" + key);
                shop.put(key, r.param(key, "").trim());
            }
            checkPhone("86", (String) shop.get("contactPhone"));
            if (shops.stream().anyMatch(s -> s.get("userId").equals(r.user.id))) throw new ApiServer.Fail(400, "您已提交过入驻申请");
            shop.put("auditStatus", 0);
            shop.put("auditRemark", "申请已提交，请耐心等待审核");
            shops.add(shop);
            return null;
        });
        server.get("curriculum/app/store/getStoreApplyList", r -> ApiServer.page(shops.stream()
                .filter(s -> s.get("userId").equals(r.user.id)).collect(Collectors.toList()), r));
        if (server.handler("POST", "activitys/medical/add_patient") == null) {
            // The add screen sends its patient's id when it changes one.
            server.post("activitys/medical/add_patient", r -> save(r, r.intParam("id", 0) == 0 ? null : patient(r.user, r.intParam("id", 0))));
            server.post("activitys/medical/upd_patient", r -> save(r, patient(r.user, r.intParam("id", 0))));
            server.get("activitys/medical/del_patient", r -> {
                patients.remove(patient(r.user, r.intParam("id", 0)));
                return new ApiServer.Done("删除成功", null);
            });
            server.get("activitys/medical/get_patient_pinyin", r -> patients.stream()
                    .filter(p -> p.get("userId").equals(r.user.id)).map(PersonRoutes::patientBean).collect(Collectors.toList()));
        }
    }

    private static String type(Map<String, Object> certificate) {
        Object t = certificate.get("certificateType");
        return t instanceof Number ? String.valueOf(((Number) t).intValue()) : String.valueOf(t);
    }

    /** Another area's answer to a path for this user, or null when no area answers it. */
    static Object call(ApiServer server, String method, String path, User user, Map<String, String> params) throws Exception {
        ApiServer.Handler handler = server.handler(method, path);
        if (handler == null) return null;
        ApiRequest request = new ApiRequest(method, path);
        request.user = user;
        request.params.putAll(params);
        return handler.handle(request);
    }

    private List<Map<String, Object>> noticesOf(User user) {
        return notices.computeIfAbsent(user.id, id -> new ArrayList<>());
    }

    private void notice(User user, String title, String content) {
        Map<String, Object> n = new LinkedHashMap<>();
        n.put("id", nextId++);
        n.put("noticeTitle", title);
        n.put("noticeContent", content);
        n.put("createTime", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")));
        noticesOf(user).add(n);
    }

    private Map<String, Object> config(User user, int source) {
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("source", source);
        bean.put("sourceConfig", configs.getOrDefault(user.id, new HashMap<>()).getOrDefault(source, 1));
        return bean;
    }

    /** Mainland numbers (86) are 11 digits starting with 1; others 5 to 15 digits. */
    private static void checkPhone(String country, String phone) {
        if ("86".equals(country) ? !phone.matches("1\\d{10}") : !phone.matches("\\d{5,15}")) {
            throw new ApiServer.Fail(400, "手机号格式不正确");
        }
    }

    private Object bind(ApiServer server, ApiRequest r, String title) {
        String country = r.need("countryCode"), phone = r.need("phone"), code = r.need("code");
        if (!code.equals(codes.get(country + "-" + phone))) throw new ApiServer.Fail(400, "验证码错误");
        for (User u : server.users) {
            if (u != r.user && phone.equals(u.phone)) throw new ApiServer.Fail(400, "该手机号已绑定其他账号");
        }
        codes.remove(country + "-" + phone);
        r.user.phone = phone;
        notice(r.user, title, "您的账号已绑定手机号 +" + country + " " + phone.replaceAll("(\\d{3})\\d*(\\d{4})", "$1****$2"));
        return new ApiServer.Done(title, null);
    }

    /** A collected course as the collection list shows it; sellMethod 1 is sold, 2 free. */
    private static Map<String, Object> favorite(Map<?, ?> course) {
        Map<String, Object> bean = new LinkedHashMap<>();
        for (String key : new String[]{"curriculumCode", "curriculumCover", "curriculumName", "curriculumCategory", "studyNum", "shopId"}) {
            bean.put(key, course.get(key));
        }
        int price = ((Number) course.get("sellPrice")).intValue();
        bean.put("sellMethod", price > 0 ? 1 : 2);
        bean.put("sellPrice", price);
        bean.put("enrollStartDate", course.get("startDate"));
        return bean;
    }

    private Map<String, Object> patient(User user, int id) {
        return patients.stream().filter(p -> p.get("userId").equals(user.id) && p.get("id").equals(id)).findFirst()
                .orElseThrow(() -> new ApiServer.Fail(404, "患者不存在"));
    }

    /** Adds a patient, or changes the given one, from the fields sent; a name is needed. */
    private Object save(ApiRequest r, Map<String, Object> patient) {
        JsonObject body = r.body();
        if (r.param("patientName", "").trim().isEmpty()) throw new ApiServer.Fail(400, "请输入患者姓名");
        String done = patient == null ? "添加成功" : "修改成功";
        if (patient == null) {
            patient = new LinkedHashMap<>();
            patient.put("id", nextId++);
            patient.put("userId", r.user.id);
            patients.add(patient);
        }
        for (String key : new String[]{"patientName", "birthday", "occupation", "province", "city", "area"}) {
            if (body.has(key) && !body.get(key).isJsonNull()) patient.put(key, body.get(key).getAsString());
        }
        patient.put("sex", r.intParam("sex", 0));
        return new ApiServer.Done(done, patient.get("id"));
    }

    /** A patient as the app lists it, with the age from the birthday (yyyy-MM-dd) when one is set. */
    private static Map<String, Object> patientBean(Map<String, Object> p) {
        Map<String, Object> bean = new LinkedHashMap<>(p);
        bean.remove("userId");
        Object birthday = p.get("birthday");
        int age = 0;
        if (birthday instanceof String && ((String) birthday).matches("\\d{4}-\\d{2}-\\d{2}")) {
            age = Period.between(LocalDate.parse((String) birthday), LocalDate.now()).getYears();
        }
        bean.put("age", age);
        bean.put("ageString", age + "岁");
        return bean;
    }
}
