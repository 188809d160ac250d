/*
 * Marker contract joining IView and ListHost into one type, with no methods of its own.
 */
package app.mvp.contract;

import app.mvp.tab.host.ListHost;
import com.jess.arms.mvp.IView;

public interface PageLoadView extends IView, ListHost {
}
