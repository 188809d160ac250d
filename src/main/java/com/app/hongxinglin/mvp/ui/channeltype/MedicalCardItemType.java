/*
 * Shows a MedicalCardBean as a card picture, name and creation time. On tap it starts the card
 * detail screen named by a class-name string, passing the picture URL and the name as extras.
 */
package com.app.hongxinglin.mvp.ui.channeltype;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.hongxinglin.R;
import com.app.hongxinglin.mvp.model.entity.MedicalCardBean;

import app.mvp.adapter.delegate.AdapterDelegate;
import app.util.ImageLoader;

/** A medical card: its picture, name and date; a tap opens the card (MedicalCardDetailActivity). */
public class MedicalCardItemType extends AdapterDelegate<MedicalCardItemType.ViewHolder> {
    /**
     * The target is named by a string and resolved at run time. A rename or move of that activity
     * is not caught by the compiler, and the tap then fails when the activity cannot be found.
     */
    private static final String DETAIL = "com.app.hongxinglin.mvp.medicalcard.activity.MedicalCardDetailActivity";
    private final Context context;

    public MedicalCardItemType(Context context) {
        this.context = context;
    }

    @Override
    public ViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.item_medical_card, parent, false));
    }

    @Override
    public void bind(RecyclerView.ViewHolder holder, Object data) {
        ViewHolder h = (ViewHolder) holder;
        MedicalCardBean bean = (MedicalCardBean) data;
        // getUserReceiveLink serves both as the image shown here and as the "imgUrl" extra, so the
        // detail screen gets the same picture.
        ImageLoader.load(context, bean.getUserReceiveLink(), h.card);
        h.name.setText(bean.getCertificateName());
        h.time.setText(bean.getCreateTime());
        // setClassName takes the package name from the context, so the activity must belong to
        // this app's package. The extras are read from the bean at tap time.
        h.itemView.setOnClickListener(v -> context.startActivity(new Intent().setClassName(context, DETAIL)
                .putExtra("imgUrl", bean.getUserReceiveLink()).putExtra("title", bean.getCertificateName())));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView card;
        final TextView name, time;

        ViewHolder(View view) {
            super(view);
            card = view.findViewById(R.id.img);
            name = view.findViewById(R.id.txt_name);
            time = view.findViewById(R.id.txt_time);
        }
    }
}
