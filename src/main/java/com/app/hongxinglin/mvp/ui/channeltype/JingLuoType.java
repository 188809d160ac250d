/*
 * Shows a FindMeridian's type name in a grid cell and, on tap, starts JingLuoDetailActivity with
 * the meridian's code and name as extras.
 */
package com.app.hongxinglin.mvp.ui.channeltype;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.hongxinglin.R;
import com.app.hongxinglin.mvp.model.entity.FindMeridian;
import com.app.hongxinglin.mvp.ui.find.activity.JingLuoDetailActivity;

import app.mvp.adapter.delegate.AdapterDelegate;

/** A meridian header of the meridian grid; a tap opens the meridian. */
public class JingLuoType extends AdapterDelegate<JingLuoType.ViewHolder> {
    /**
     * Kept because the click handler needs it both to build the Intent and to start the activity.
     */
    private final Context context;

    public JingLuoType(Context context) {
        this.context = context;
    }

    @Override
    public ViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.item_tool_meridian, parent, false));
    }

    @Override
    public void bind(RecyclerView.ViewHolder holder, Object data) {
        ViewHolder viewHolder = (ViewHolder) holder;
        FindMeridian bean = (FindMeridian) data;
        viewHolder.txtName.setText(bean.getTypeName());
        viewHolder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(context, JingLuoDetailActivity.class);
            // Values are read from the bean when the cell is tapped, not when it is bound. The
            // name sent as "title" is the same text shown in the cell, and "typeCode" carries
            // getTypeCode().
            intent.putExtra("typeCode", bean.getTypeCode());
            intent.putExtra("title", bean.getTypeName());
            context.startActivity(intent);
        });
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView txtName;

        public ViewHolder(View view) {
            super(view);
            txtName = view.findViewById(R.id.txtName);
        }
    }
}
