// Stand-in for zhy FlowLayout (com.zhy:flowlayout-lib) com.zhy.view.flowlayout.TagAdapter.
package com.zhy.view.flowlayout;

import android.view.View;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** Makes one view per item for a TagFlowLayout; notifyDataChanged rebuilds the tags from the list. */
public abstract class TagAdapter<T> {
    private final List<T> data;
    private Runnable onChanged;
    final Set<Integer> preChecked = new HashSet<>();

    public TagAdapter(List<T> data) {
        this.data = data == null ? new ArrayList<>() : data;
    }

    public int getCount() {
        return data.size();
    }

    public T getItem(int position) {
        return data.get(position);
    }

    public abstract View getView(FlowLayout parent, int position, T t);

    /** Called when the tag at position becomes selected. */
    public void onSelected(int position, View view) {
    }

    /** The positions shown selected when the tags are (re)built. */
    public void setSelectedList(Set<Integer> positions) {
        preChecked.clear();
        if (positions != null) preChecked.addAll(positions);
        notifyDataChanged();
    }

    public void notifyDataChanged() {
        if (onChanged != null) onChanged.run();
    }

    void setOnDataChanged(Runnable onChanged) {
        this.onChanged = onChanged;
    }
}
