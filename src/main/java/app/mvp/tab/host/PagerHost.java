/*
 * Supplies a pager's fragments, titles and tab items as three lists.
 */
package app.mvp.tab.host;

import androidx.fragment.app.Fragment;

import java.util.List;

public interface PagerHost {
    List<Fragment> getFragments();

    List<String> getTitles();

    List<TabItem> getTabs();
}
