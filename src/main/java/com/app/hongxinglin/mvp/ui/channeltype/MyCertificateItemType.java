/*
 * Binds a CertificateDataBean's name and a kind label into the certificate row. The row has no
 * click handling, and the Context argument is not kept.
 */
package com.app.hongxinglin.mvp.ui.channeltype;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.hongxinglin.R;
import com.app.hongxinglin.mvp.model.entity.CertificateDataBean;

import app.mvp.adapter.delegate.AdapterDelegate;

/** A certificate: its name and kind (course 3, exam 1). */
public class MyCertificateItemType extends AdapterDelegate<MyCertificateItemType.ViewHolder> {
    public MyCertificateItemType(Context context) {
    }

    @Override
    public ViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.item_my_certificate, parent, false));
    }

    @Override
    public void bind(RecyclerView.ViewHolder holder, Object data) {
        ViewHolder h = (ViewHolder) holder;
        CertificateDataBean bean = (CertificateDataBean) data;
        h.name.setText(bean.getCertificateName());
        // Only type 1 gets the exam label. Every other value, 3 included, falls through to the
        // course label, so a new type code would also show as a course certificate.
        h.type.setText(bean.getCertificateType() == 1 ? "考试证书" : "课程证书");
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView name, type;

        ViewHolder(View view) {
            super(view);
            name = view.findViewById(R.id.txt_certificate_name);
            type = view.findViewById(R.id.txt_certificate_type);
        }
    }
}
