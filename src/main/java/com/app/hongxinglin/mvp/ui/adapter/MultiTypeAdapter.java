/*
 * Displays a mixed list in a RecyclerView by routing each item to an AdapterDelegate chosen by the
 * item's runtime class. addType registers a class with its delegate in an AdapterTypeRegistry.
 * getItemViewType turns an item's class into the registry's index, onCreateViewHolder maps that
 * index back to a delegate to create the holder, and onBindViewHolder looks the delegate up by
 * class again to bind. Every class that appears in the data therefore needs a registered delegate
 * before the list is shown. The data methods replace, append to or trim the list and send the
 * matching change notifications.
 */
package com.app.hongxinglin.mvp.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import app.mvp.adapter.delegate.AdapterDelegate;
import app.mvp.adapter.delegate.AdapterTypeRegistry;

/**
 * 多布局adapter
 */
public class MultiTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Serializable {

    private final AdapterTypeRegistry typeManager;
    private List dataList;
    private LayoutInflater layoutInflater;
    /**
     * Records the list size before the latest append, which is also the first inserted index.
     */
    private int notifyPositionStart = 0;

    public MultiTypeAdapter(List dataList) {
        setData(dataList);
        typeManager = new AdapterTypeRegistry();
    }

    /**
     * Final because the constructor calls it before typeManager is assigned; a null list becomes
     * an empty one, so dataList is never null afterwards.
     */
    public final void setData(List dataList) {
        this.dataList = dataList == null ? new ArrayList<>() : dataList;
    }

    public void addType(Class mClass, AdapterDelegate delegate) {
        typeManager.register(mClass, delegate);
    }

    public void appendData(@Nullable final List data) {
        if (dataList == null)
            dataList = new ArrayList<>();
        // Set even when nothing is appended: with 10 items and 5 new ones, items 10 to 14 are
        // reported as one inserted range starting at 10 with count 5.
        notifyPositionStart = dataList.size();
        if (data == null || data.isEmpty()) return;
        dataList.addAll(data);
        notifyItemRangeInserted(notifyPositionStart, data.size());
    }

    /**
     * 得到当前的Item绑定的数据
     */
    public Object getItem(int position) {
        // Returns null for a position past the end instead of throwing.
        if (dataList == null || position > dataList.size() - 1) return null;
        return dataList.get(position);
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The view type is the registry index of the item's class, so items of the same class
        // share one type and one pool of recycled holders.
        return typeManager.indexOfType(dataList.get(position).getClass());
    }

    /**
     * 通过ViewType得到对应的类型代理
     */

    public AdapterDelegate getMultiTypeByViewType(int viewType) {
        return typeManager.getDelegate(viewType);
    }


    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {

    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        // Stops any animation still running on the view so it is not carried into the holder's
        // next use.
        holder.itemView.clearAnimation();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final Object obj = dataList.get(position);
        typeManager.getDelegateByType(obj.getClass()).bind(holder, obj);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Created once from the first parent's context and reused for every later holder.
        if (layoutInflater == null)
            layoutInflater = LayoutInflater.from(parent.getContext());
        return typeManager.getDelegate(viewType).createViewHolder(layoutInflater, parent);
    }

    public void refreshData(List datalist) {
        setData(datalist);
        notifyDataSetChanged();
    }

    public void refreshRangeData(List datalist, int start, int end) {
        setData(datalist);
        // The end index is inclusive: start 2 and end 5 notify 4 items, positions 2 to 5.
        notifyItemRangeChanged(start, end - start + 1);
    }

    public void removeItem(int position) {
        // Positions outside 0 to count-1 are ignored; otherwise the whole list is refreshed rather
        // than only the removed row.
        if (position < 0 || position > getItemCount() - 1 || dataList == null)
            return;
        dataList.remove(position);
        notifyDataSetChanged();
    }

}
