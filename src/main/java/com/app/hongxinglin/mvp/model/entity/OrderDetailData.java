/*
 * Order detail record with the same lists, status, price and order number as OrderBean, plus
 * orderOverTime and expressNo and OrderBean's nested AfterSalesDTOBean. All fields are read-only
 * here and keep their defaults unless reflection fills them.
 */
package com.app.hongxinglin.mvp.model.entity;

import java.util.List;

public class OrderDetailData {
    private List<OrderDetailsBean> orderDetails;
    private List<CurriculumGoodssBean> goods;
    private OrderBean.AfterSalesDTOBean afterSalesDTO;
    private int orderStatus;
    private double orderPrice;
    private String orderNo;
    /**
     * A long with no unit stated here; it is 0 when unset.
     */
    private long orderOverTime;
    private String expressNo;

    public List<OrderDetailsBean> getOrderDetails() {
        return orderDetails;
    }

    public List<CurriculumGoodssBean> getGoods() {
        return goods;
    }

    public OrderBean.AfterSalesDTOBean getAfterSalesDTO() {
        return afterSalesDTO;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public double getOrderPrice() {
        return orderPrice;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public long getOrderOverTime() {
        return orderOverTime;
    }

    public String getExpressNo() {
        return expressNo;
    }
}
