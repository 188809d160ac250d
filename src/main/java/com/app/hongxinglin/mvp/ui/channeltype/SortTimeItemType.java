/*
 * Shows one plain string per row as a sort option and reports clicks by position. bind sets the
 * string as the label and installs a click handler. The handler drops rapid repeat taps via
 * ViewUtils.isFastClick and passes the row's adapter position to the ItemClickListener.
 */
package com.app.hongxinglin.mvp.ui.channeltype;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.hongxinglin.R;

import app.mvp.adapter.delegate.AdapterDelegate;
import app.callback.ItemClickListener;
import app.util.ViewUtils;

/**
 * 时间排序选项
 */
public class SortTimeItemType extends AdapterDelegate<SortTimeItemType.ViewHolder> {
    public final ItemClickListener listener;

    public SortTimeItemType(Context context, ItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public ViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View itemView = inflater.inflate(R.layout.item_sort_time, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void bind(RecyclerView.ViewHolder holder, Object item) {
        ViewHolder viewHolder = (ViewHolder)holder;

        // Items given to this delegate must be Strings; anything else fails this cast with
        // ClassCastException.
        String title = (String)item;
        viewHolder.txtName.setText(title);

        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap that isFastClick flags ends here without reaching the listener.
                if (ViewUtils.isFastClick()) return;
                // The position is read when the click happens, not at bind time, so a row that
                // moved after binding reports where it is now; it is RecyclerView.NO_POSITION (-1)
                // while the row is being removed.
                listener.onItemClick(holder.getAdapterPosition());
            }
        });
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txt_name)
        public TextView txtName;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
