/*
 * Binds the closing bar of a case detail from the MedicalDetailBean wrapped in a MedicaEndBean. It
 * shows a like button with the count, and a delete button that appears only when the case is the
 * user's own.
 */
package com.app.hongxinglin.mvp.medical.multitype;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.hongxinglin.R;
import com.app.hongxinglin.mvp.model.entity.MedicaEndBean;
import com.app.hongxinglin.mvp.model.entity.MedicalDetailBean;

import app.callback.ItemClickListener;
import app.mvp.adapter.delegate.AdapterDelegate;

/** The end bar of a case: likes (tap: bean, 0, row) and, on the author's own case, delete (tap: 0). */
public class MedicalEndItemType extends AdapterDelegate<MedicalEndItemType.ViewHolder> {
    public final ItemClickListener listener;

    public MedicalEndItemType(Context context, ItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public ViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.item_medical_end, parent, false));
    }

    @Override
    public void bind(RecyclerView.ViewHolder holder, Object data) {
        ViewHolder view = (ViewHolder) holder;
        MedicalDetailBean detail = ((MedicaEndBean) data).medicalDetailBean;
        // A myPraise of 1 marks the case as already liked; for example, myPraise 1 with 7 likes
        // shows "♥ 已赞 7", and any other value shows "♡ 点赞 7".
        view.praise.setText((detail.getMyPraise() == 1 ? "♥ 已赞 " : "♡ 点赞 ") + detail.getGiveNumber());
        // The listener gets the MedicaEndBean wrapper rather than the detail bean, followed by 0
        // and the row position read at tap time.
        view.praise.setOnClickListener(v -> listener.onItemClick(data, 0, holder.getAdapterPosition()));
        // GONE is used rather than INVISIBLE, so the button takes up no space on other people's
        // cases.
        view.delete.setVisibility(detail.isIsMy() ? View.VISIBLE : View.GONE);
        // Only 0 is passed, so the delete tap carries no case or position and the listener has to
        // know which case is open.
        view.delete.setOnClickListener(v -> listener.onItemClick(0));
    }

    /**
     * Holds the like and delete text views of item_medical_end.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView praise;
        public final TextView delete;

        public ViewHolder(View view) {
            super(view);
            praise = view.findViewById(R.id.tv_praise);
            delete = view.findViewById(R.id.tv_delete);
        }
    }
}
