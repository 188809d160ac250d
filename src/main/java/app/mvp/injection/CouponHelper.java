package app.mvp.injection;

import com.app.hongxinglin.mvp.model.entity.CouponBean;
import com.app.hongxinglin.mvp.model.entity.CurriculumInfosBean;

/** Checkout prices: a course's price and what a coupon takes off it. */
public final class CouponHelper {
    private CouponHelper() {
    }

    /** The course's price before coupons: the promotion price while a promotion runs (isPromotion 2). */
    public static double getCouponType(CurriculumInfosBean curr) {
        return curr.getIsPromotion() == 2 ? curr.getPromotionPrice() : curr.getSellPrice();
    }

    /** A coupon applies when the course is sold (not free) and its threshold, if any, is reached. */
    public static boolean isCouponApplicable(CurriculumInfosBean curr, CouponBean coupon) {
        return curr != null && coupon != null && curr.getSellMethod() != 2
                && (coupon.getIsThreshold() != 1 || getCouponType(curr) >= coupon.getUsedAmount());
    }

    /** The price to pay: 0 for a free course, else the price less an applicable coupon, never below 0. */
    public static double calculateDiscount(CurriculumInfosBean curr, CouponBean coupon) {
        if (curr.getSellMethod() == 2) return 0;
        double price = getCouponType(curr);
        if (isCouponApplicable(curr, coupon)) price -= coupon.getFaceAmount();
        return Math.max(0, Math.round(price * 100) / 100d);
    }
}
