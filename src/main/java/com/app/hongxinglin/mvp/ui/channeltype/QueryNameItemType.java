/*
 * Displays a plain String per row and forwards taps to an ItemClickListener with the row's adapter
 * position. createViewHolder inflates the row and binds its one TextView. bind sets the text and
 * installs a click handler that ignores rapid repeat taps.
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

import app.callback.ItemClickListener;
import app.mvp.adapter.delegate.AdapterDelegate;
import app.util.ViewUtils;

/**
 * Adapter delegate for a plain name row that reports clicks to the listener.
 */
public class QueryNameItemType extends AdapterDelegate<QueryNameItemType.ViewHolder> {



    /**
     * Must be non-null, since each accepted click calls it directly.
     */
    public   ItemClickListener listener;

    public QueryNameItemType(   Context context, ItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void bind(RecyclerView.ViewHolder holder, Object content) {
        ViewHolder hh = (ViewHolder) holder;
        String bean = (String) content;

        hh.txtName.setText(bean);

        hh.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Taps that ViewUtils.isFastClick reports as too quick are dropped, so one burst
                // of taps does not reach the listener repeatedly.
                if (ViewUtils.isFastClick()) {
                    return;
                }

                // The position is read at click time, not bind time, so it reflects moves since
                // binding; it is RecyclerView.NO_POSITION if the item has been removed.
                listener.onItemClick(holder.getAdapterPosition());
            }
        });

    }

    @Override
    public ViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.list_item_query_name, parent, false);
        return new ViewHolder(view);
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txt_name)
        public TextView txtName;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
