// Stand-in for the app's API server: orders and payment, coupons, delivery addresses, information collection.
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.stream.Collectors;

/**
 * An order is priced here from the course of {@link HomeRoutes} (its promotion price while
 * isPromotion is 2) less the user's coupon, if it applies. An order priced 0 is paid at once; any
 * other stays unpaid (status 0): payOrder only answers the billing service's prepay data, and only
 * {@link #markPaid} (a test's own call, standing in for the billing service's notice) pays it.
 * Status: 0 unpaid, 1 paid (to ship), 2 shipped, 3 cancelled, 5 complete, 6 refunded, 7 refunding;
 * an order without goods to ship is complete once paid. A list asked for status 8 holds the orders
 * with an after-sale.
 */
public class OrderRoutes implements Area {
    /** Seconds an unpaid order may be paid. */
    static final long PAY_SECONDS = 15 * 60;

    static class Coupon {
        int id, isThreshold, status = 1;
        String couponName, startEndDate = "2024-01-01 ~ 2099-12-31";
        double faceAmount, usedAmount;
        transient long userId;
    }

    static class Order {
        int id, orderStatus;
        String orderNo, shopName, shopImg = "", expressNo;
        double orderPrice;
        long orderOverTime;
        List<Map<String, Object>> orderDetails = new ArrayList<>(), goods = new ArrayList<>();
        Map<String, Object> afterSalesDTO;
        Integer addressId, couponId;
        transient long userId, createdMs;
        transient String curriculumCode;
        /** The parcel's delivery steps, newest first. */
        transient List<Map<String, Object>> traces = new ArrayList<>();
    }

    final List<Coupon> templates = new ArrayList<>();
    final List<Coupon> coupons = new ArrayList<>();
    final List<Order> orders = new ArrayList<>();
    final List<Map<String, Object>> addresses = new ArrayList<>();
    /** Information collection forms by id, and the forms each user filled (user id + ":" + form id). */
    final Map<Integer, JsonObject> forms = new LinkedHashMap<>();
    final Map<String, JsonObject> filled = new LinkedHashMap<>();
    int nextId = 1;
    ApiServer server;

    public OrderRoutes() {
        templates.add(coupon(1, "新人立减10元", 10, 0, 0));
        templates.add(coupon(2, "满100减30", 30, 1, 100));
        forms.put(1, ApiServer.GSON.fromJson("{\"id\":1,\"isOpen\":1,\"items\":["
                + "{\"title\":\"真实姓名\",\"config\":{\"subtype\":\"text\"}},"
                + "{\"title\":\"性别\",\"config\":{\"subtype\":\"radio\",\"options\":[{\"key\":\"1\",\"lable\":\"男\"},{\"key\":\"2\",\"lable\":\"女\"}]}},"
                + "{\"title\":\"身份证正面照\",\"config\":{\"subtype\":\"image\",\"defaultTips\":\"请上传身份证正面照\"}}]}", JsonObject.class));
        forms.put(2, ApiServer.GSON.fromJson("{\"id\":2,\"isOpen\":1,\"items\":["
                + "{\"title\":\"真实姓名\",\"config\":{\"subtype\":\"text\"}},"
                + "{\"title\":\"性别\",\"config\":{\"subtype\":\"radio\",\"options\":[{\"key\":\"1\",\"lable\":\"男\"},{\"key\":\"2\",\"lable\":\"女\"}]}}]}", JsonObject.class));
    }

    @Override
    public void register(ApiServer server) {
        this.server = server;
        // coupons
        server.get("order/coupon/getCoupon", r -> receive(r.user, r.intParam("couponId", 0)));
        server.get("order/coupon/getIsGetCoupon", r -> map("isGet", mine(r.user, r.intParam("couponId", 0)) == null ? 0 : 1));
        server.get("order/coupon/getCouponInfoById", r -> {
            Coupon c = mine(r.user, r.intParam("couponId", 0));
            if (c == null) throw new ApiServer.Fail(404, "优惠券不存在");
            return c;
        });
        server.get("order/coupon/getCouponList", r -> ApiServer.page(coupons.stream().filter(c -> c.userId == r.user.id
                && (r.intParam("status", 0) == 0 || c.status == r.intParam("status", 0))).collect(Collectors.toList()), r));
        server.get("order/order/getUserCoupons", r -> coupons.stream()
                .filter(c -> c.userId == r.user.id && c.status == 1).collect(Collectors.toList()));
        // The coupons here apply to every course.
        server.get("order/coupon/getCurrBycouponId", r -> {
            if (mine(r.user, r.intParam("couponId", 0)) == null) throw new ApiServer.Fail(404, "优惠券不存在");
            return ApiServer.page(courses(), r);
        });
        // The largest deduction the user's unused coupons give on the course's price.
        server.get("order/coupon/getMaxCouponAmount", r -> {
            double price = ((Number) server.area(CourseRoutes.class).course(r.need("curriculumCode")).get("sellPrice")).doubleValue();
            return map("numAmount", (int) coupons.stream().filter(c -> c.userId == r.user.id && c.status == 1
                    && (c.isThreshold != 1 || price >= c.usedAmount)).mapToDouble(c -> Math.min(price, c.faceAmount)).max().orElse(0));
        });
        // orders
        server.post("order/order/genderOrder", this::placeOrder);
        server.get("order/order/getOrderList", r -> {
            int status = r.intParam("orderStatus", -1);
            List<Order> list = orders.stream().filter(o -> o.userId == r.user.id && (status < 0 || o.orderStatus == status
                    || status == 8 && o.afterSalesDTO != null)).collect(Collectors.toList());
            list.forEach(this::evaluated);
            List<Order> newestFirst = new ArrayList<>(list);
            java.util.Collections.reverse(newestFirst);
            return ApiServer.page(newestFirst, r).get("data");
        });
        server.get("order/order/getOrderDetail", r -> order(r));
        server.get("order/order/payOrder", r -> {
            Order o = order(r);
            if (o.orderStatus != 0) throw new ApiServer.Fail(400, "订单无需支付");
            return map("appId", "wx-stand-in", "partnerId", "stand-in", "prepayId", "prepay-" + o.orderNo,
                    "nonceStr", UUID.randomUUID().toString().replace("-", ""), "timeStamp", String.valueOf(System.currentTimeMillis() / 1000),
                    "packageValue", "Sign=WXPay", "sign", Integer.toHexString(o.orderNo.hashCode()));
        });
        server.get("order/order/cancelOrder", r -> {
            Order o = order(r);
            if (o.orderStatus != 0) throw new ApiServer.Fail(400, "只能取消待付款的订单");
            o.orderStatus = 3;
            o.orderOverTime = 0;
            for (Coupon c : coupons) if (o.couponId != null && c.userId == o.userId && c.id == o.couponId) c.status = 1;
            return null;
        });
        server.get("order/order/confirmReceiving", r -> {
            Order o = order(r);
            if (o.orderStatus != 2) throw new ApiServer.Fail(400, "订单未发货");
            o.orderStatus = 5;
            o.traces.add(0, map("time", now(), "context", "已签收"));
            return null;
        });
        server.post("curriculum/liveBroadcast/addLiveBroadcastOrder", r -> {
            Order o = orders.stream().filter(x -> x.userId == r.user.id && x.id == r.intParam("orderId", 0)).findFirst()
                    .orElseThrow(() -> new ApiServer.Fail(404, "订单不存在"));
            o.orderDetails.get(0).put("liveBroadcastGoodsId", r.intParam("liveBroadcastGoodsId", 0));
            return o;
        });
        server.get("studytool/logistics/getDeliveryInfo", r -> order(r).traces);
        // The user's shipped parcels whose express number or receiver's phone is the keyword.
        server.get("studytool/logistics/getList", r -> {
            String keyword = r.need("keyword");
            return orders.stream().filter(o -> o.userId == r.user.id && o.expressNo != null && (keyword.equals(o.expressNo)
                    || addresses.stream().anyMatch(a -> a.get("id").equals(o.addressId) && keyword.equals(a.get("phone")))))
                    .map(o -> map("orderNo", o.orderNo, "expressNo", o.expressNo, "goodsName", o.goods.get(0).get("goodsName"),
                            "time", o.traces.get(0).get("time"), "context", o.traces.get(0).get("context"))).collect(Collectors.toList());
        });
        // addresses
        server.get("user/userInfo/getMyAddress", r -> addresses.stream()
                .filter(a -> ((Number) a.get("userId")).longValue() == r.user.id).collect(Collectors.toList()));
        server.post("user/userInfo/addAddress", r -> saveAddress(r, null));
        server.post("user/userInfo/updateAddress", r -> saveAddress(r, address(r, r.body().get("id").getAsInt())));
        server.get("user/userInfo/deleteAddress", r -> {
            addresses.remove(address(r, r.intParam("id", 0)));
            return null;
        });
        server.get("user/userInfo/setDefaultAddress", r -> {
            Map<String, Object> a = address(r, r.intParam("id", 0));
            if (r.intParam("isDefault", 1) == 1) onlyDefault(r.user, a);
            a.put("isDefault", r.intParam("isDefault", 1));
            return null;
        });
        // information collection
        server.get("curriculum/curriculum/getCollectionDetail", r -> {
            JsonObject form = forms.get(r.intParam("id", 0));
            if (form == null) throw new ApiServer.Fail(404, "信息采集不存在");
            JsonObject answer = form.deepCopy();
            if (filled.containsKey(r.user.id + ":" + r.intParam("id", 0))) answer.remove("items");
            return answer;
        });
        server.post("curriculum/collection/userAddCollection", r -> {
            JsonObject sent = r.body();
            JsonObject form = forms.get(sent.has("id") ? sent.get("id").getAsInt() : 0);
            if (form == null) throw new ApiServer.Fail(404, "信息采集不存在");
            if (form.get("isOpen").getAsInt() == 2) throw new ApiServer.Fail(400, "信息采集已经关闭");
            for (JsonElement item : sent.getAsJsonArray("items")) {
                JsonElement value = item.getAsJsonObject().get("submitValue");
                if (value == null || value.getAsString().isEmpty()) {
                    throw new ApiServer.Fail(400, "请填写" + item.getAsJsonObject().get("title").getAsString());
                }
            }
            filled.put(r.user.id + ":" + form.get("id").getAsInt(), sent);
            return null;
        });
    }

    /** The billing service's notice that an unpaid order was paid; the user then owns its course. */
    public void markPaid(String orderNo) {
        Order o = orders.stream().filter(x -> x.orderNo.equals(orderNo) && x.orderStatus == 0).findFirst()
                .orElseThrow(() -> new IllegalStateException("no unpaid order " + orderNo));
        paid(o);
    }

    /** The seller's shipping of a paid order with goods: it gets its express number and a first delivery step. */
    public void ship(String orderNo, String expressNo) {
        Order o = orders.stream().filter(x -> x.orderNo.equals(orderNo) && x.orderStatus == 1).findFirst()
                .orElseThrow(() -> new IllegalStateException("no order to ship " + orderNo));
        o.orderStatus = 2;
        o.expressNo = expressNo;
        o.traces.add(0, map("time", now(), "context", "已发货，快递单号" + expressNo));
    }

    /** The platform's gift of a coupon (one of its templates, 1 or 2) to the user, outside the app. */
    public void give(User user, int templateId) {
        receive(user, templateId);
    }

    /**
     * Makes the catalog's course one sold with goods sent by post (its checkout asks for an
     * address), or, with no goods name, one without goods again.
     */
    public void sellWithGoods(String curriculumCode, String goodsName) {
        Map<String, Object> course = courses().stream().filter(c -> curriculumCode.equals(c.get("curriculumCode"))).findFirst().get();
        course.put("isLogistics", goodsName == null ? 0 : 1);
        course.put("curriculumGoodss", goodsName == null ? new ArrayList<>() : new ArrayList<>(List.of(map("goodsName", goodsName))));
    }

    /**
     * Makes the catalog's course ask its buyers to fill the information form before paying
     * (collection method 1), or, with form id 0, ask for none again.
     */
    public void collectBeforePaying(String curriculumCode, int formId) {
        collect(curriculumCode, formId, 1);
    }

    /** Makes the catalog's course ask its buyers to fill the information form once paid (collection method 2). */
    public void collectAfterPaying(String curriculumCode, int formId) {
        collect(curriculumCode, formId, 2);
    }

    private void collect(String curriculumCode, int formId, int method) {
        Map<String, Object> course = courses().stream().filter(c -> curriculumCode.equals(c.get("curriculumCode"))).findFirst().get();
        course.put("isCollectionInfo", formId == 0 ? 0 : 1);
        course.put("collectionInfo", formId == 0 ? null : map("id", formId, "collectionMethod", method));
    }

    /** Whether the user has sent the information form. */
    public boolean hasFilled(User user, int formId) {
        return filled.containsKey(user.id + ":" + formId);
    }

    /**
     * Customer service's handling of the user's refund request for a paid order: 10 applied (the
     * order is refunding), 5 refunded (the order is refunded).
     */
    public void afterSale(String orderNo, String afterSalesStatus) {
        Order o = orders.stream().filter(x -> x.orderNo.equals(orderNo) && x.orderStatus != 0 && x.orderStatus != 3).findFirst()
                .orElseThrow(() -> new IllegalStateException("no paid order " + orderNo));
        boolean refunded = "5".equals(afterSalesStatus);
        o.orderStatus = refunded ? 6 : 7;
        o.afterSalesDTO = map("afterSalesStatus", afterSalesStatus, "afterStatusName", refunded ? "退款成功" : "退款申请中",
                "payTips", refunded ? "退款已原路退回" : "客服处理中", "refundApplyPrice", o.orderPrice, "refundPrice", refunded ? o.orderPrice : 0);
    }

    private static String now() {
        return java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' ');
    }

    private void paid(Order o) {
        o.orderStatus = o.goods.isEmpty() ? 5 : 1;
        o.orderOverTime = 0;
        for (User u : server.users) if (u.id == o.userId) u.boughtCourses.add(o.curriculumCode);
    }

    private Object placeOrder(ApiRequest r) {
        JsonObject p = r.body();
        String code = p.has("curriculumCode") ? p.get("curriculumCode").getAsString() : "";
        Map<String, Object> course = courses().stream().filter(c -> code.equals(c.get("curriculumCode"))).findFirst()
                .orElseThrow(() -> new ApiServer.Fail(404, "课程不存在"));
        if (r.user.boughtCourses.contains(code)) throw new ApiServer.Fail(400, "您已购买该课程");
        Order o = new Order();
        o.id = nextId++;
        o.userId = r.user.id;
        o.createdMs = System.currentTimeMillis();
        o.orderNo = o.createdMs + String.valueOf(o.id);
        o.curriculumCode = code;
        o.shopName = String.valueOf(course.getOrDefault("shopName", ""));
        double price = num(course, "sellMethod") == 2 ? 0 : num(course, num(course, "isPromotion") == 2 ? "promotionPrice" : "sellPrice");
        if (num(course, "isLogistics") == 1) {
            if (!p.has("addressId") || p.get("addressId").isJsonNull()) throw new ApiServer.Fail(400, "请选择收货地址");
            o.addressId = ((Number) address(r, p.get("addressId").getAsInt()).get("id")).intValue();
        }
        if (p.has("couponId") && !p.get("couponId").isJsonNull() && price > 0) {
            Coupon c = mine(r.user, p.get("couponId").getAsInt());
            if (c == null || c.status != 1) throw new ApiServer.Fail(400, "优惠券不可用");
            if (c.isThreshold == 1 && price < c.usedAmount) throw new ApiServer.Fail(400, "未达到优惠券使用门槛");
            price = Math.max(0, price - c.faceAmount);
            c.status = 2;
            o.couponId = c.id;
        }
        o.orderPrice = Math.round(price * 100) / 100d;
        Object goods = course.get("curriculumGoodss");
        if (goods instanceof List) for (Object g : (List<?>) goods) o.goods.add(map("goodsName", ((Map<?, ?>) g).get("goodsName")));
        o.orderDetails.add(map("sourceId", code, "goodsName", course.get("curriculumName"), "goodsImg", course.getOrDefault("curriculumCover", ""),
                "source", 0, "isEvaluate", 0, "totalAmount", o.orderPrice));
        o.orderOverTime = PAY_SECONDS;
        orders.add(o);
        if (o.orderPrice <= 0) paid(o);
        return map("orderNo", o.orderNo, "orderPrice", o.orderPrice, "id", o.id);
    }

    /** The user's order named by "orderNo", its seconds left to pay brought up to date. */
    private Order order(ApiRequest r) {
        String no = r.need("orderNo");
        Order o = orders.stream().filter(x -> x.userId == r.user.id && x.orderNo.equals(no)).findFirst()
                .orElseThrow(() -> new ApiServer.Fail(404, "订单不存在"));
        if (o.orderStatus == 0) o.orderOverTime = Math.max(0, PAY_SECONDS - (System.currentTimeMillis() - o.createdMs) / 1000);
        return evaluated(o);
    }

    /** The order with each item marked evaluated (isEvaluate 1) once its buyer has evaluated the item's course. */
    private Order evaluated(Order o) {
        for (Map<String, Object> item : o.orderDetails) {
            item.put("isEvaluate", server.area(CourseRoutes.class).discusses.stream().anyMatch(d -> d.dataType == 1
                    && d.userId == o.userId && d.curriculumCode.equals(item.get("sourceId"))) ? 1 : 0);
        }
        return o;
    }

    private Object receive(User user, int templateId) {
        if (mine(user, templateId) != null) throw new ApiServer.Fail(400, "已领取过该优惠券");
        Coupon t = templates.stream().filter(x -> x.id == templateId).findFirst().orElseThrow(() -> new ApiServer.Fail(404, "优惠券不存在"));
        Coupon c = coupon(t.id, t.couponName, t.faceAmount, t.isThreshold, t.usedAmount);
        c.userId = user.id;
        coupons.add(c);
        return map("couponId", c.id);
    }

    private Coupon mine(User user, int id) {
        return coupons.stream().filter(c -> c.userId == user.id && c.id == id).findFirst().orElse(null);
    }

    private Object saveAddress(ApiRequest r, Map<String, Object> a) {
        JsonObject b = r.body();
        for (String field : new String[]{"consignee", "phone", "province", "city", "area", "address"}) {
            if (!b.has(field) || b.get(field).getAsString().trim().isEmpty()) throw new ApiServer.Fail(400, "缺少参数" + field);
        }
        if (a == null) {
            a = map("id", nextId++, "userId", r.user.id);
            addresses.add(a);
        }
        for (String field : new String[]{"consignee", "phone", "province", "city", "area", "address"}) a.put(field, b.get(field).getAsString());
        int isDefault = b.has("isDefault") ? b.get("isDefault").getAsInt() : 0;
        if (isDefault == 1) onlyDefault(r.user, a);
        a.put("isDefault", isDefault);
        return a.get("id");
    }

    private void onlyDefault(User user, Map<String, Object> keep) {
        for (Map<String, Object> a : addresses) {
            if (a != keep && ((Number) a.get("userId")).longValue() == user.id) a.put("isDefault", 0);
        }
    }

    private Map<String, Object> address(ApiRequest r, int id) {
        return addresses.stream().filter(a -> ((Number) a.get("id")).intValue() == id && ((Number) a.get("userId")).longValue() == r.user.id)
                .findFirst().orElseThrow(() -> new ApiServer.Fail(404, "地址不存在"));
    }

    private List<Map<String, Object>> courses() {
        return server.area(HomeRoutes.class).courses;
    }

    private static double num(Map<String, Object> m, String key) {
        Object v = m.get(key);
        return v instanceof Number ? ((Number) v).doubleValue() : 0;
    }

    private static Coupon coupon(int id, String name, double face, int isThreshold, double usedAmount) {
        Coupon c = new Coupon();
        c.id = id;
        c.couponName = name;
        c.faceAmount = face;
        c.isThreshold = isThreshold;
        c.usedAmount = usedAmount;
        return c;
    }

    static Map<String, Object> map(Object... pairs) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < pairs.length; i += 2) m.put((String) pairs[i], pairs[i + 1]);
        return m;
    }
}
