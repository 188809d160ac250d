package com.app.hongxinglin.mvp.medical.multitype;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.hongxinglin.R;

/** A titled block of a case's detail: "label：value" lines, empty values left out. */
public class MedicalSectionHolder extends RecyclerView.ViewHolder {
    public final TextView title;
    public final TextView content;

    public MedicalSectionHolder(View view) {
        super(view);
        title = view.findViewById(R.id.tv_section_title);
        content = view.findViewById(R.id.tv_section_content);
    }

    public static MedicalSectionHolder create(LayoutInflater inflater, ViewGroup parent) {
        return new MedicalSectionHolder(inflater.inflate(R.layout.item_medical_section, parent, false));
    }

    /** Shows the title and the pairs label, value, label, value... */
    public void show(String title, String... pairs) {
        this.title.setText(title);
        StringBuilder text = new StringBuilder();
        for (int i = 0; i + 1 < pairs.length; i += 2) {
            if (TextUtils.isEmpty(pairs[i + 1])) continue;
            if (text.length() > 0) text.append('\n');
            text.append(pairs[i]).append('：').append(pairs[i + 1]);
        }
        content.setText(text);
    }
}
