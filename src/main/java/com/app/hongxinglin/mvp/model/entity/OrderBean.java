/*
 * Order record with orderNo, orderStatus, orderPrice, shopName, shopImg, lists of OrderDetailsBean
 * and CurriculumGoodssBean, and a nested AfterSalesDTOBean. All fields are read-only here, so they
 * keep their defaults unless reflection fills them. OrderDetailData uses the same nested
 * AfterSalesDTOBean type.
 */
package com.app.hongxinglin.mvp.model.entity;

import java.util.List;

public class OrderBean {
    private String orderNo;
    private List<OrderDetailsBean> orderDetails;
    private List<CurriculumGoodssBean> goods;
    /**
     * An int code; nothing here maps its values to names.
     */
    private int orderStatus;
    /**
     * A double, so amounts such as 0.1 are not exact; keep that in mind when comparing or adding
     * prices.
     */
    private double orderPrice;
    private String shopImg;
    private String shopName;
    private AfterSalesDTOBean afterSalesDTO;

    public String getOrderNo() {
        return orderNo;
    }

    public List<OrderDetailsBean> getOrderDetails() {
        return orderDetails;
    }

    public List<CurriculumGoodssBean> getGoods() {
        return goods;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public double getOrderPrice() {
        return orderPrice;
    }

    public String getShopImg() {
        return shopImg;
    }

    public String getShopName() {
        return shopName;
    }

    public AfterSalesDTOBean getAfterSalesDTO() {
        return afterSalesDTO;
    }

    /**
     * Static nested, so OrderDetailData can hold this type without an OrderBean instance.
     */
    public static class AfterSalesDTOBean {
        private String afterStatusName;
        private String payTips;
        /**
         * Kept as a string, unlike the order's orderStatus, which is an int.
         */
        private String afterSalesStatus;
        /**
         * refundApplyPrice and refundPrice are separate doubles, and nothing here checks one
         * against the other.
         */
        private double refundApplyPrice;
        private double refundPrice;

        public String getAfterStatusName() {
            return afterStatusName;
        }

        public String getPayTips() {
            return payTips;
        }

        public String getAfterSalesStatus() {
            return afterSalesStatus;
        }

        public double getRefundApplyPrice() {
            return refundApplyPrice;
        }

        public double getRefundPrice() {
            return refundPrice;
        }
    }
}
