/*
 * Drop-down filter with two tabs of selectable items in a three-column grid. onCreate loads both
 * item lists from the presenter, wires the tab and confirm buttons, and sets up the adapter over
 * currentItems, and onShow then fills currentItems for the tab in tabIndex. An item click writes
 * its selection flag into the item of the shown tab, and confirm passes both complete lists to the
 * listener and closes the popup.
 */
package com.app.hongxinglin.mvp.ui.find.activity;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.hongxinglin.mvp.model.entity.JingLuoSelectBean;
import com.app.hongxinglin.mvp.presenter.FindPresenter;
import com.app.hongxinglin.mvp.ui.adapter.MultiTypeAdapter;
import com.app.hongxinglin.mvp.ui.channeltype.JingLuoSelectItemType;
import com.app.hongxinglin.R;
import com.lxj.xpopup.impl.PartShadowPopupView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.callback.ItemClickListener;
import app.util.ViewUtils;

public class JingLuoFilterPopup extends PartShadowPopupView {
    /**
     * Tab applied on the next onShow and the list that item clicks are written to: 0 means the
     * first list, any other value the second.
     */
    public int tabIndex = 0;
    public List<JingLuoSelectBean> firstItems;
    public List<JingLuoSelectBean> secondItems;
    /**
     * Backing list given to the adapter. selectTab refills it with the same item objects, so a
     * selection made on one tab is still there after switching back.
     */
    public List currentItems = new ArrayList();
    public MultiTypeAdapter adapter;
    /**
     * Maps the item class to the view type the adapter uses to draw each entry.
     */
    public HashMap itemTypes = new HashMap();

    public JingLuoFilterPopup(@NonNull Context context, FindPresenter presenter, OnFilterConfirmListener listener) {
        super(context);
        this.presenter = presenter;
        this.listener = listener;
    }

    public OnFilterConfirmListener listener;
    public FindPresenter presenter;

    @Override
    public int getImplLayoutId() {
        return com.app.hongxinglin.R.layout.popup_filter_jingluo;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Both lists must be loaded before onShow, because selectTab copies from them.
        firstItems = presenter.getItems(0);
        secondItems = presenter.getItems(1);
        RecyclerView recyclerView = getPopupImplView().findViewById(R.id.recyclerView);
        TextView txtFirstTab = getPopupImplView().findViewById(com.app.hongxinglin.R.id.txt_first_tab);
        TextView txtSecondTab1 = getPopupImplView().findViewById(com.app.hongxinglin.R.id.txt_second_tab1);
        TextView txtConfirm = getPopupImplView().findViewById(com.app.hongxinglin.R.id.txt_confirm);
        txtConfirm.setOnClickListener(this::onConfirmClick);
        txtFirstTab.setOnClickListener(this::onFirstTabClick);
        txtSecondTab1.setOnClickListener(this::onSecondTabClick);

        itemTypes.put(JingLuoSelectBean.class, new JingLuoSelectItemType(getContext(), new ItemClickListener() {
            @Override
            public void onItemClick(Object data, int pos, int value, Boolean isSelected) {
                // Store the selection on the item of the tab currently shown
                if (tabIndex == 0) {
                    // value is used as the index into the full list of the current tab, so it must
                    // be the item's position in that list.
                    firstItems.get(value).isSelect = isSelected;
                } else {
                    secondItems.get(value).isSelect = isSelected;
                }
            }
        }));
        // A grid of three columns.
        adapter = ViewUtils.setupRecyclerView(recyclerView, currentItems, itemTypes, new GridLayoutManager(getContext(), 3));
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
    }

    private void onFirstTabClick(View view) {
        selectTab(0);
    }

    private void onSecondTabClick(View view) {
        selectTab(1);
    }

    public final void selectTab(int first) {
        this.tabIndex = first;
        // An index other than 0 or 1 leaves currentItems unchanged but still sets tabIndex and
        // refreshes the adapter.
        if (first == 0) {
            currentItems.clear();
            currentItems.addAll(firstItems);
        } else if (first == 1) {
            currentItems.clear();
            currentItems.addAll(secondItems);
        }
        adapter.refreshData(currentItems);
    }

    private void onConfirmClick(View view) {
        if (listener != null) {
            // The listener gets both full lists, unselected items included; each item's selection
            // is carried by its isSelect flag.
            listener.onConfirm(firstItems, secondItems);
        }
        // The popup closes even when no listener is set.
        dismiss();
    }

    @Override
    public void onShow() {
        super.onShow();
        // Reapplies the tab set by selectTabAndDismiss or left from the last opening.
        selectTab(tabIndex);
    }

    public void selectTabAndDismiss(int tabIndex) {
        // Sets the tab to open on and shows the popup; onShow then applies that tab.
        this.tabIndex = tabIndex;
        super.show();
    }

    public interface OnFilterConfirmListener {
        void onConfirm(List<JingLuoSelectBean> firstItems, List<JingLuoSelectBean> secondItems);
    }
}
