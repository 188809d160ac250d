/*
 * Binds a MassageQuestionPicBean as a question row with a name, a picture loaded by URL and the
 * currently picked option. A tap reports only the row's position. This class never changes the
 * bean, so a new choice appears only after the bean is updated and the row is bound again.
 */
package com.app.hongxinglin.mvp.ui.channeltype;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.hongxinglin.R;
import app.callback.ItemClickListener;
import app.util.ImageLoader;
import com.app.hongxinglin.mvp.model.entity.MassageQuestionPicBean;

import app.mvp.adapter.delegate.AdapterDelegate;

/** A picture question; the picked option shows beside it, a tap opens the options. */
public class Massage2ImageType extends AdapterDelegate<Massage2ImageType.ViewHolder> {
    private final Context context;
    /**
     * Must not be null, because the click handler calls it without a check.
     */
    private final ItemClickListener listener;

    public Massage2ImageType(Context context, ItemClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public ViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.item_tool_massage2_image, parent, false));
    }

    @Override
    public void bind(RecyclerView.ViewHolder holder, Object data) {
        ViewHolder viewHolder = (ViewHolder) holder;
        MassageQuestionPicBean bean = (MassageQuestionPicBean) data;
        viewHolder.txtName.setText(bean.getName());
        // Loaded on every bind into the same ImageView, so a recycled row shows the new question's
        // picture.
        ImageLoader.load(context, bean.getImgUrl(), viewHolder.img);
        // getSelectOptionList returns a single picked option that has a name, not a list. When it
        // is null the row shows a fixed prompt; otherwise it shows that option's name.
        viewHolder.txtSelect.setText(bean.getSelectOptionList() == null ? "请选择" : bean.getSelectOptionList().getName());
        // Only the position at tap time is sent, so the listener has to look the bean up itself.
        viewHolder.itemView.setOnClickListener(v -> listener.onItemClick(holder.getAdapterPosition()));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView txtName;
        public final ImageView img;
        public final TextView txtSelect;

        public ViewHolder(View view) {
            super(view);
            txtName = view.findViewById(R.id.txtName);
            img = view.findViewById(R.id.img);
            txtSelect = view.findViewById(R.id.txt_select);
        }
    }
}
