/*
 * Binds a pickable address row in a list adapter. The row shows the consignee and phone, with a
 * marker for the default address, then the full address, and a tick on the row whose position
 * equals the stored pick. A tap toggles the pick and reports the address, its id, its position and
 * whether it is now picked.
 */
package com.app.hongxinglin.mvp.ui.channeltype;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.hongxinglin.R;
import com.app.hongxinglin.mvp.model.entity.UserAddressBean;

import app.callback.ItemClickListener;
import app.mvp.adapter.delegate.AdapterDelegate;

/**
 * An address to deliver to: consignee, phone and full address, ticked when picked. A tap picks it,
 * or drops the pick when it is the picked one: onItemClick(address, its id, position, picked).
 */
public class AddressItemSelectType extends AdapterDelegate<AddressItemSelectType.ViewHolder> {
    private final ItemClickListener listener;
    /**
     * The adapter position of the picked row, or -1 when none is picked.
     */
    private int selected;

    /** selectPosition: the address picked before, -1 for none. */
    public AddressItemSelectType(Context context, ItemClickListener listener, int selectPosition) {
        this.listener = listener;
        this.selected = selectPosition;
    }

    @Override
    public ViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.item_address_select, parent, false));
    }

    @Override
    public void bind(RecyclerView.ViewHolder holder, Object data) {
        ViewHolder h = (ViewHolder) holder;
        UserAddressBean bean = (UserAddressBean) data;
        // The suffix appears only when isDefault is exactly 1.
        h.name.setText(bean.getConsignee() + "  " + bean.getPhone() + (bean.getIsDefault() == 1 ? "  默认" : ""));
        h.address.setText(bean.getProvince() + bean.getCity() + bean.getArea() + bean.getAddress());
        // Only the bound row's tick is redrawn here; the row picked before changes only when it is
        // bound again.
        h.check.setText(h.getAdapterPosition() == selected ? "✔" : "");
        h.itemView.setOnClickListener(v -> {
            // The position is read at tap time, not bind time, so it follows the row if it has
            // moved.
            int position = h.getAdapterPosition();
            // Tapping the picked row clears the pick. With 2 picked, a tap on 2 gives -1 and
            // reports false; a tap on 4 gives 4 and reports true.
            selected = position == selected ? -1 : position;
            listener.onItemClick(bean, bean.getId(), position, selected == position);
        });
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView name, address, check;

        ViewHolder(View view) {
            super(view);
            name = view.findViewById(R.id.txt_name);
            address = view.findViewById(R.id.txt_address);
            check = view.findViewById(R.id.txt_check);
        }
    }
}
