/*
 * Draws the two navigation buttons under the questionnaire list and forwards their taps to the
 * listener's onBack and onNext. Nothing from the bound item is shown.
 */
package com.app.hongxinglin.mvp.ui.channeltype;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.hongxinglin.R;
import app.callback.ItemClickListener;
import com.app.hongxinglin.mvp.model.entity.ClockDataBean;

import app.mvp.adapter.delegate.AdapterDelegate;

/** The back and next buttons under the questionnaire. */
public class Massage2BottomType extends AdapterDelegate<Massage2BottomType.ViewHolder> {
    /**
     * Must not be null, because both click handlers call it without a check.
     */
    private final ItemClickListener listener;

    public Massage2BottomType(Context context, ItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public ViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.item_tool_massage2_bottom, parent, false));
    }

    @Override
    public void bind(RecyclerView.ViewHolder holder, Object data) {
        ViewHolder viewHolder = (ViewHolder) holder;
        ClockDataBean bean = (ClockDataBean) data;
        // Listeners are set again on every bind and replace the previous ones, so a recycled
        // holder never calls back twice for one tap.
        viewHolder.txtBack.setOnClickListener(v -> listener.onBack());
        viewHolder.txtNext.setOnClickListener(v -> listener.onNext());
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView txtBack;
        public final TextView txtNext;

        public ViewHolder(View view) {
            super(view);
            txtBack = view.findViewById(R.id.txtBack);
            txtNext = view.findViewById(R.id.txtNext);
        }
    }
}
