/*
 * Subclasses supply the view holders and the binding of rows; storing, counting and looking up the
 * items is shared here. Every change through onBindData or onAddData ends in a full refresh.
 */
package com.app.hongxinglin.base;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/** An adapter over one list of items: replaced with onBindData, extended with onAddData. */
public abstract class BaseRecyclerAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    private final List<Object> items = new ArrayList<>();

    @Nullable
    public Object getItem(int position) {
        // Out-of-range positions give null instead of throwing, e.g. -1 or items.size().
        return position >= 0 && position < items.size() ? items.get(position) : null;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Clears first, so a null or empty list leaves the adapter empty; the refresh then comes from
     * onAddData.
     */
    public void onBindData(@Nullable List<?> data) {
        items.clear();
        onAddData(data);
    }

    public void onAddData(@Nullable List<?> data) {
        if (data != null) {
            items.addAll(data);
        }
        // Notifies even when data is null, so a list just cleared by onBindData is still redrawn.
        notifyDataSetChanged();
    }

    /**
     * Unlike the other changes, this sends no notification to the adapter's observers.
     */
    public void release() {
        items.clear();
    }
}
