/*
 * Static handlers for OrderView2, each taking the view first. None of OrderView2's defaults call
 * into them, so they act only when invoked directly.
 */
package app.mvp.contract;

import com.app.hongxinglin.mvp.model.entity.CurrMaxDiscount;
import com.app.hongxinglin.mvp.model.entity.CurriculumInfosBean;

/** No-op handlers for {@link OrderView2} callbacks. */
public final class OrderViewHelper2 {
  public static void showLoading(OrderView2 view) {}

  public static void hideLoading(OrderView2 view) {}

  /**
   * clearOrder and showLoading have no same-named OrderView2 callback, while the rest match one by
   * name and argument type.
   */
  public static void clearOrder(OrderView2 view) {}

  public static void showMaxDiscount(OrderView2 view, CurrMaxDiscount bean) {}

  public static void showCurriculum(OrderView2 view, CurriculumInfosBean data) {}

  public static void onPayFinished(OrderView2 view) {}

  public static void onPayFailed(OrderView2 view) {}

  public static void showEmptyView(OrderView2 view) {}

  public static void showLoading3(OrderView2 view) {}
}
