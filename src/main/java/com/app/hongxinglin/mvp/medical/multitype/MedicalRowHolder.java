package com.app.hongxinglin.mvp.medical.multitype;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.hongxinglin.R;

/** A list row of the medical screens: title, a grey line under it and an action on the right. */
public class MedicalRowHolder extends RecyclerView.ViewHolder {
    public final TextView title;
    public final TextView sub;
    public final TextView action;

    public MedicalRowHolder(View view) {
        super(view);
        title = view.findViewById(R.id.tv_row_title);
        sub = view.findViewById(R.id.tv_row_sub);
        action = view.findViewById(R.id.tv_row_action);
    }

    public static MedicalRowHolder create(LayoutInflater inflater, ViewGroup parent) {
        return new MedicalRowHolder(inflater.inflate(R.layout.item_medical_row, parent, false));
    }
}
