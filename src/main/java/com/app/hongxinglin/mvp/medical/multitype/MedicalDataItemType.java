/*
 * Binds a case of an activity: its complaint, the author's nickname with the creation time, and a
 * heart with the like count. Taps on the row and taps on the heart go to different listener
 * overloads.
 */
package com.app.hongxinglin.mvp.medical.multitype;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.app.hongxinglin.mvp.model.entity.MedicalBean;

import app.callback.ItemClickListener;
import app.mvp.adapter.delegate.AdapterDelegate;

/** A case of an activity: a tap opens it (bean, row, tab), the heart likes it (row). */
public class MedicalDataItemType extends AdapterDelegate<MedicalRowHolder> {
    public final ItemClickListener listener;
    /**
     * Passed back as the third argument of every row tap, so the listener can tell which tab's
     * list the tap came from.
     */
    public final int tab;

    public MedicalDataItemType(Context context, ItemClickListener listener, int tab) {
        this.listener = listener;
        this.tab = tab;
    }

    @Override
    public MedicalRowHolder createViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return MedicalRowHolder.create(inflater, parent);
    }

    @Override
    public void bind(RecyclerView.ViewHolder holder, Object data) {
        MedicalRowHolder row = (MedicalRowHolder) holder;
        MedicalBean bean = (MedicalBean) data;
        row.title.setText(bean.complaint);
        row.sub.setText(bean.nickName + "  " + bean.createTime);
        // A haveGive of 1 shows a filled heart and any other value an empty one; for example,
        // haveGive 1 with 12 likes reads "♥ 12".
        row.action.setText((bean.getHaveGive() == 1 ? "♥ " : "♡ ") + bean.getGiveUpNumber());
        row.itemView.setOnClickListener(v -> listener.onItemClick(bean, holder.getAdapterPosition(), tab));
        // Only the row position, read at tap time, goes to the single-argument overload, so the
        // bean has to be looked up from it.
        row.action.setOnClickListener(v -> listener.onItemClick(holder.getAdapterPosition()));
    }
}
