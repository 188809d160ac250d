/*
 * Static targets of OrderDetailView's default methods, each taking the view first and keeping no
 * state, so calling them in any order or from several screens has the same outcome. Some handlers
 * are reached from more than one default, as showList is from both showItems and showList.
 */
package app.mvp.contract;

import com.app.hongxinglin.mvp.model.entity.OrderDetailData;
import com.app.hongxinglin.mvp.model.entity.PageBean;
import com.app.hongxinglin.mvp.model.entity.ToolNumberBean;
import com.app.hongxinglin.mvp.model.entity.UploadImageBean;
import com.app.hongxinglin.mvp.model.entity.UserInfoBean;

import java.util.List;

/** No-op handlers for {@link OrderDetailView} callbacks. */
public final class ViewUpdates {
  public static void showOrderDetail(OrderDetailView view, OrderDetailData data) {}

  public static void showEmptyDetail(OrderDetailView view) {}

  /**
   * bean is a raw PageBean, so it accepts the PageBean<AuditDataBean> that showAuditPage forwards
   * as well as pages of any other type.
   */
  public static void showPage(OrderDetailView view, PageBean bean) {}

  public static void showObject(OrderDetailView view, Object object) {}

  public static void showObjectAt(OrderDetailView view, Object object, int position) {}

  public static void showList(OrderDetailView view, List list) {}

  public static void showListAt(OrderDetailView view, List list, int page) {}

  public static void showOrderDetailResult(OrderDetailView view, OrderDetailData data) {}

  public static void hideOrderDetail(OrderDetailView view) {}

  public static void showUserInfo(OrderDetailView view, UserInfoBean data) {}

  /**
   * Receives the ToolNumberBean that OrderDetailView.showToolNumber forwards unchanged.
   */
  public static void showToolNumber(OrderDetailView view, ToolNumberBean str) {}

  public static void resetToolNumber(OrderDetailView view) {}

  public static void clearOrderDetail(OrderDetailView view) {}

  /**
   * position arrives unchanged from showUploadResult, paired with the upload result it belongs to.
   */
  public static void showUploadImage(OrderDetailView view, UploadImageBean bean, int position) {}

  public static void showTextAt(OrderDetailView view, String str, int position) {}

  public static void refreshOrder(OrderDetailView view) {}

  public static void showMessage(OrderDetailView view, String str) {}

  public static void finishOrder(OrderDetailView view) {}

  public static void dismissOrder(OrderDetailView view) {}
}
