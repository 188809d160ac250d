package app.util;

import com.app.hongxinglin.mvp.model.entity.CurriculumInfosBean;

/** Prices of a course. */
public final class PriceUtils {
    private PriceUtils() {
    }

    /** What the course costs now: its flash-sale price while the sale runs, else its sell price. */
    public static double getPrice(CurriculumInfosBean curriculum) {
        if (curriculum.getIsPromotion() == 2 && curriculum.getPmtSatus() == 1) {
            return curriculum.getPromotionPrice();
        }
        return curriculum.getSellPrice();
    }

    /** What a coupon of the amount takes off the price: never more than the price. */
    public static double getDeduction(double price, double amount) {
        return Math.min(price, amount);
    }
}
