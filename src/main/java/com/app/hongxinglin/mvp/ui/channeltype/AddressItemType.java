/*
 * Binds one UserAddressBean into an address row of a RecyclerView list driven by AdapterDelegate.
 * createViewHolder inflates the view binding once per holder, and bind fills it again each time
 * the holder is reused. A tap on the row goes to the shared ItemClickListener by adapter position,
 * while the edit label starts AddressModifyActivity itself with the bean and the caller's type.
 */
package com.app.hongxinglin.mvp.ui.channeltype;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.app.hongxinglin.databinding.ItemAddressBinding;
import com.app.hongxinglin.mvp.model.entity.UserAddressBean;
import com.app.hongxinglin.mvp.ui.person.activity.AddressModifyActivity;

import app.callback.ItemClickListener;
import app.mvp.adapter.delegate.AdapterDelegate;

/** One delivery address: tapping the row picks it, 编辑 opens it for editing. */
public class AddressItemType extends AdapterDelegate<BindingHolder<ItemAddressBinding>> {
    public Context context;
    public ItemClickListener listener;
    /**
     * Passed on unchanged as the "type" extra of the edit screen.
     */
    public int type;

    public AddressItemType(Context context, ItemClickListener listener, int type) {
        this.context = context;
        this.listener = listener;
        this.type = type;
    }

    @Override
    public BindingHolder<ItemAddressBinding> createViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new BindingHolder<>(ItemAddressBinding.inflate(inflater, parent, false));
    }

    @Override
    @SuppressWarnings("unchecked")
    public void bind(RecyclerView.ViewHolder holder, Object data) {
        ItemAddressBinding binding = ((BindingHolder<ItemAddressBinding>) holder).binding;
        UserAddressBean address = (UserAddressBean) data;
        binding.tvConsignee.setText(address.getConsignee());
        binding.tvPhone.setText(address.getPhone());
        // Joins province, city, area and street directly, with no separator between them.
        binding.tvAddress.setText(address.getProvince() + address.getCity() + address.getArea() + address.getAddress());
        binding.tvDefault.setVisibility(address.getIsDefault() == 1 ? View.VISIBLE : View.GONE);
        binding.tvEdit.setOnClickListener(v -> context.startActivity(new Intent(context, AddressModifyActivity.class)
                .putExtra("data", address).putExtra("type", type)));
        // Reads the position at tap time rather than bind time, so the listener gets the row's
        // current place after inserts or removals above it.
        holder.itemView.setOnClickListener(v -> listener.onItemClick(holder.getAdapterPosition()));
    }
}
