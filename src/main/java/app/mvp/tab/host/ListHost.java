/*
 * ActivityHost with an optional list: by default getAdapter returns null and setItems ignores its
 * argument.
 */
package app.mvp.tab.host;

import com.app.hongxinglin.mvp.ui.adapter.MultiTypeAdapter;

import java.util.List;

public interface ListHost extends ActivityHost {
    default MultiTypeAdapter getAdapter() { return null; }
    default void setItems(List items) {}
}
