/*
 * Binds a class of conditions. The class name goes in txtName, and each condition becomes a
 * TextView inflated into the row's LinearLayout. Tapping one of those children reports the
 * condition, the class row's adapter position and the condition's index within the class.
 */
package com.app.hongxinglin.mvp.ui.channeltype;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.hongxinglin.R;
import com.app.hongxinglin.mvp.model.entity.GongYiBean;
import com.app.hongxinglin.mvp.model.entity.GongYiTypesBean;

import app.callback.ItemClickListener;
import app.mvp.adapter.delegate.AdapterDelegate;

/** A class of conditions with its conditions as rows; a tap on a row reports that condition. */
public class GongYiType extends AdapterDelegate<GongYiType.ViewHolder> {
    private final ItemClickListener listener;

    public GongYiType(Context context, ItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public ViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.item_tool_gongyi, parent, false));
    }

    @Override
    public void bind(RecyclerView.ViewHolder holder, Object data) {
        ViewHolder viewHolder = (ViewHolder) holder;
        GongYiBean bean = (GongYiBean) data;
        viewHolder.txtName.setText(bean.getStudyName());
        // Clears the children of an earlier bind first. Holders are recycled, so otherwise rows
        // from other classes would stack up here.
        viewHolder.linTypes.removeAllViews();
        // A class with a null list shows only its name, with no conditions.
        if (bean.getDetailTypes() == null) return;
        LayoutInflater inflater = LayoutInflater.from(holder.itemView.getContext());
        for (int i = 0; i < bean.getDetailTypes().size(); i++) {
            GongYiTypesBean type = bean.getDetailTypes().get(i);
            // Inflated with attachToRoot false so the row gets the LinearLayout's layout params,
            // then added by hand below.
            TextView row = (TextView) inflater.inflate(R.layout.item_zhuanye_right, viewHolder.linTypes, false);
            row.setText(type.getTypeName());
            // Copies the loop index into a final local so the lambda can use it. For the third
            // condition the listener gets (type, rowPosition, 2).
            int index = i;
            // The class position is read at tap time, while the condition index is fixed at bind
            // time.
            row.setOnClickListener(v -> listener.onItemClick(type, holder.getAdapterPosition(), index));
            viewHolder.linTypes.addView(row);
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView txtName;
        public final LinearLayout linTypes;

        public ViewHolder(View view) {
            super(view);
            txtName = view.findViewById(R.id.txtName);
            linTypes = view.findViewById(R.id.lin_types);
        }
    }
}
