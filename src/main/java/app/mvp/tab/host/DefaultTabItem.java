/*
 * Base TabItem that inflates a custom tab view lazily from the layout id a subclass supplies; the
 * title, index and selection callbacks have empty defaults for subclasses to override.
 */
package app.mvp.tab.host;

import android.view.LayoutInflater;
import android.view.View;

import com.google.android.material.tabs.TabLayout;

public class DefaultTabItem implements TabItem{
    public View tabView;
    public TabLayout tabLayout;

    public DefaultTabItem(TabLayout tabLayout) {
        this.tabLayout = tabLayout;
    }

    @Override
    public View getView() {
        // The view is inflated once and then reused; a layout id of 0 leaves it null, so getView
        // returns null and tries again on the next call.
        if (tabView == null) {
            if (getLayoutId() != 0) {
                // attachToRoot is false: the TabLayout only supplies layout params, and the caller
                // places the view on a tab.
                tabView = LayoutInflater.from(tabLayout.getContext()).inflate(getLayoutId(), tabLayout, false);
            }
        }
        return tabView;
    }

    // Subclasses supply the tab's layout resource.
    public int getLayoutId() {
        // throw null raises a NullPointerException, so getView throws unless a subclass overrides
        // this.
        throw null;
    }

    @Override
    public void setTitle(String title) {

    }

    @Override
    public int getIndex() {
        return -1;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }
}
