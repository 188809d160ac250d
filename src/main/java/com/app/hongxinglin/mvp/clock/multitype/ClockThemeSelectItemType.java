/*
 * Shows a list of selectable themes from ClockThemeBean items, with a tick on the row whose
 * adapter position equals selectedPosition. The starting selection comes from the constructor's
 * type argument. Each tap shows the tick, passes the old and new positions to the listener, and
 * then records the tapped position. Because bind reads selectedPosition, rows show the stored
 * choice whenever the adapter rebinds them.
 */
package com.app.hongxinglin.mvp.clock.multitype;

import com.app.hongxinglin.R;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.hongxinglin.mvp.model.entity.ClockThemeBean;

import app.callback.ItemClickListener;
import app.mvp.adapter.delegate.AdapterDelegate;

public class ClockThemeSelectItemType extends AdapterDelegate<ClockThemeSelectItemType.ViewHolder> {
    public ItemClickListener listener;
    /**
     * Adapter position of the selected row. -1 matches no row, though the constructor replaces
     * this default with its type argument.
     */
    public int selectedPosition = -1;

    public ClockThemeSelectItemType(Context context, ItemClickListener listener,int type) {
        this.listener = listener;
        this.selectedPosition = type;
    }

    @Override
    public void bind(final RecyclerView.ViewHolder holder, Object item) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        ClockThemeBean clockThemeBean = (ClockThemeBean) item;
        viewHolder.txtName.setText(clockThemeBean.getThemeTitle());
        // Both branches set visibility, so a reused holder never keeps a tick from another row.
        if (holder.getAdapterPosition() == selectedPosition) {
            viewHolder.imgSelect.setVisibility(View.VISIBLE);
        } else {
            viewHolder.imgSelect.setVisibility(View.GONE);
        }

        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewHolder.imgSelect.setVisibility(View.VISIBLE);
                // selectedPosition still holds the previous choice here, so the listener receives
                // both the previous and the tapped position. It is updated only after the call
                // returns.
                listener.onItemClick(null, selectedPosition, holder.getAdapterPosition(), true);
                selectedPosition = holder.getAdapterPosition();
            }
        });
    }

    @Override
    public ViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_clock_theme_select, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txt_classify_name)
        public TextView txtName;
        @BindView(R.id.img_select)
        public ImageView imgSelect;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
