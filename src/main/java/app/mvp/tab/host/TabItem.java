/*
 * Contract for a custom tab: its view, title and index, plus the TabLayout selection callbacks, so
 * one item can also serve as the tab's selection listener.
 */
package app.mvp.tab.host;

import android.view.View;

import com.google.android.material.tabs.TabLayout;

public interface TabItem extends TabLayout.OnTabSelectedListener{
    View getView();
    void setTitle(String title);
    int getIndex();

    @Override
    void onTabReselected(TabLayout.Tab tab);

    @Override
    void onTabSelected(TabLayout.Tab tab);

    @Override
    void onTabUnselected(TabLayout.Tab tab);
}
