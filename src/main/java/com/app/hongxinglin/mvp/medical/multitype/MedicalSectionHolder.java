/*
 * Renders a titled text section of a case detail, with optional picture grids below it. show
 * writes the title and the label and value lines, then clears any earlier pictures, so pictures
 * has to be called after show on each bind. Each pictures call then appends a label and a
 * three-column grid.
 */
package com.app.hongxinglin.mvp.medical.multitype;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.hongxinglin.R;
import com.app.hongxinglin.mvp.clock.multitype.ClockImageItemType;

import java.util.Arrays;
import java.util.Collections;

import app.callback.ItemClickListener;
import app.util.DensityUtils;
import app.util.ViewUtils;

/** A titled block of a case's detail: "label：value" lines, empty values left out, then labelled picture grids. */
public class MedicalSectionHolder extends RecyclerView.ViewHolder {
    public final TextView title;
    public final TextView content;
    /**
     * The container that pictures adds to and show empties, so a recycled row loses its old grids.
     */
    public final LinearLayout pictures;

    public MedicalSectionHolder(View view) {
        super(view);
        title = view.findViewById(R.id.tv_section_title);
        content = view.findViewById(R.id.tv_section_content);
        pictures = view.findViewById(R.id.ll_section_pictures);
    }

    public static MedicalSectionHolder create(LayoutInflater inflater, ViewGroup parent) {
        return new MedicalSectionHolder(inflater.inflate(R.layout.item_medical_section, parent, false));
    }

    /** Shows the title and the pairs label, value, label, value... */
    public void show(String title, String... pairs) {
        this.title.setText(title);
        StringBuilder text = new StringBuilder();
        // Walks the pairs two at a time; an odd trailing label has no value and is dropped.
        for (int i = 0; i + 1 < pairs.length; i += 2) {
            // For example, show("T", "a", "1", "b", "", "c", "3") sets "a：1\nc：3", because the
            // empty b value is skipped and a newline goes only between kept lines.
            if (TextUtils.isEmpty(pairs[i + 1])) continue;
            if (text.length() > 0) text.append('\n');
            text.append(pairs[i]).append('：').append(pairs[i + 1]);
        }
        content.setText(text);
        pictures.removeAllViews();
    }

    /** Adds these pictures under the text, three a row, under their label; nothing when there are none. */
    public void pictures(String label, String[] urls) {
        // Null or empty urls add neither the label nor a grid.
        if (urls == null || urls.length == 0) return;
        Context context = itemView.getContext();
        TextView name = new TextView(context, null, 0, R.style.MedicalRowText);
        name.setText(label);
        name.setPadding(0, DensityUtils.dp2px(8), 0, DensityUtils.dp2px(4));
        RecyclerView grid = new RecyclerView(context);
        // Each url string is bound by ClockImageItemType, with a listener that overrides nothing.
        ViewUtils.setupGridAdapter(grid, Arrays.asList(urls), Collections.singletonMap(String.class,
                new ClockImageItemType(context, new ItemClickListener() {
                })), new GridLayoutManager(context, 3));
        pictures.addView(name);
        pictures.addView(grid);
    }
}
