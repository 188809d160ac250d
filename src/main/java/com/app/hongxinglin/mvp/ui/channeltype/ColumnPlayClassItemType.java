/*
 * Binds a CurriculumGoodssBean into a one-text row. createViewHolder inflates
 * ItemColumnPlayClassBinding once per holder, and bind writes the good's name into its tvGoodsName
 * view on every reuse.
 */
package com.app.hongxinglin.mvp.ui.channeltype;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.app.hongxinglin.databinding.ItemColumnPlayClassBinding;
import com.app.hongxinglin.mvp.model.entity.CurriculumGoodssBean;

import app.mvp.adapter.delegate.AdapterDelegate;

/** A good that comes with a course, by name. */
public class ColumnPlayClassItemType extends AdapterDelegate<BindingHolder<ItemColumnPlayClassBinding>> {
    public Context context;

    public ColumnPlayClassItemType(Context context) {
        this.context = context;
    }

    @Override
    public BindingHolder<ItemColumnPlayClassBinding> createViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // Inflates without attaching to the parent, because RecyclerView attaches the row itself.
        return new BindingHolder<>(ItemColumnPlayClassBinding.inflate(inflater, parent, false));
    }

    @Override
    @SuppressWarnings("unchecked")
    public void bind(RecyclerView.ViewHolder holder, Object data) {
        ((BindingHolder<ItemColumnPlayClassBinding>) holder).binding.tvGoodsName.setText(((CurriculumGoodssBean) data).getGoodsName());
    }
}
