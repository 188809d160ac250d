// Stand-in for zhy FlowLayout (com.zhy:flowlayout-lib) com.zhy.view.flowlayout.TagFlowLayout.
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.HashSet;
import java.util.Set;

/**
 * A FlowLayout whose tags come from a TagAdapter. A tap toggles the tag's selection (at most
 * maxSelectCount, any number when -1; with 1 a tap moves the selection), tells the adapter when a
 * tag becomes selected, the select listener of the new selection, then the tag click listener.
 */
public class TagFlowLayout extends FlowLayout {
    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    private TagAdapter adapter;
    private OnTagClickListener onTagClickListener;
    private final Set<Integer> selected = new HashSet<>();
    private int maxSelectCount = -1;
    private OnSelectListener onSelectListener;

    public interface OnSelectListener {
        void onSelected(Set<Integer> selectPosSet);
    }

    public void setMaxSelectCount(int count) {
        maxSelectCount = count;
    }

    public void setOnSelectListener(OnSelectListener listener) {
        onSelectListener = listener;
    }

    public TagFlowLayout(Context context) {
        super(context);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(TagAdapter adapter) {
        this.adapter = adapter;
        adapter.setOnDataChanged(this::rebuild);
        rebuild();
    }

    public TagAdapter getAdapter() {
        return adapter;
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        onTagClickListener = listener;
    }

    @SuppressWarnings("unchecked")
    private void rebuild() {
        removeAllViews();
        selected.clear();
        selected.addAll(adapter.preChecked);
        for (int i = 0; i < adapter.getCount(); i++) {
            View tag = adapter.getView(this, i, adapter.getItem(i));
            int position = i;
            tag.setSelected(selected.contains(position));
            tag.setOnClickListener(v -> onTagTapped(v, position));
            addView(tag);
        }
    }

    private void onTagTapped(View tag, int position) {
        boolean nowSelected = !selected.contains(position);
        if (nowSelected && maxSelectCount == 1) {
            for (int other : selected) getChildAt(other).setSelected(false);
            selected.clear();
        } else if (nowSelected && maxSelectCount > 0 && selected.size() >= maxSelectCount) {
            // Reaching the limit ends the tap here, so the tag click listener is skipped as well;
            // the library's TagFlowLayout still calls onTagClick in that case.
            return;
        }
        // Deselecting calls no adapter method in this stub; the library's TagFlowLayout calls the
        // adapter's unSelected for the tag.
        if (nowSelected) selected.add(position); else selected.remove(position);
        tag.setSelected(nowSelected);
        if (nowSelected) adapter.onSelected(position, tag);
        if (onSelectListener != null) onSelectListener.onSelected(new HashSet<>(selected));
        if (onTagClickListener != null) onTagClickListener.onTagClick(tag, position, this);
    }
}
