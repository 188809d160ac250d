package com.app.hongxinglin.mvp.ui.adapter.collect;

import android.content.Context;
import android.text.Editable;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.app.hongxinglin.R;
import com.app.hongxinglin.mvp.model.entity.CollectionItem;
import com.app.hongxinglin.mvp.presenter.CollectInfoPresenter;
import com.app.hongxinglin.view.SimpleTextWatcher;

import java.util.ArrayList;
import java.util.List;

import app.common.core.mvp.adapter.delegate.holder.ItemHolder;

/**
 * Builds the information collection form in a container, one holder per item by its config
 * subtype: "radio"/"checkbox" options, "image" a photo to upload, anything else a line of text.
 * Each holder writes what the user enters into its item.
 */
public class CollectInfoAdapter {
    public LinearLayout container;
    public List<CollectionItem> items;
    public CollectInfoPresenter presenter;
    public Context context;
    public List<ItemHolder> holders = new ArrayList<>();

    public CollectInfoAdapter(LinearLayout container, List<CollectionItem> items, CollectInfoPresenter presenter, Context context) {
        this.container = container;
        this.items = items;
        this.presenter = presenter;
        this.context = context;
    }

    public void bindItems() {
        release();
        if (items == null) return;
        for (CollectionItem item : items) {
            String subtype = item.getConfig() == null ? null : item.getConfig().getSubtype();
            if ("radio".equals(subtype) || "checkbox".equals(subtype)) {
                holders.add(new CheckOldHolder(container, item));
            } else if ("image".equals(subtype)) {
                holders.add(new CardUploadHolder(container, item, presenter));
            } else {
                holders.add(new TextHolder(container, item));
            }
        }
    }

    public void release() {
        holders.clear();
        container.removeAllViews();
    }

    /** A line of text: what is typed is the item's value and label. */
    public static class TextHolder extends ItemHolder {
        public TextHolder(LinearLayout parent, CollectionItem item) {
            super(parent, item);
            EditText value = getItemRootView().findViewById(R.id.et_value);
            value.setText(item.getSubmitValue());
            value.addTextChangedListener(new SimpleTextWatcher() {
                @Override
                public void afterTextChanged(Editable s) {
                    item.setSubmitValue(s.toString());
                    item.setSubmitLable(s.toString());
                }
            });
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_collect_info_text;
        }
    }
}
