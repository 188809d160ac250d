/*
 * Shows a three-column grid of meridians and their acupoints, with a narrow letter index on the
 * right edge. Tapping a letter flashes it in a centered bubble and smooth-scrolls the grid to that
 * letter's group. Data arrive through showPatientLists, which fills the grid via setItems and
 * refills the index list in place. Filtering goes through a popup: confirming stores the left and
 * right selections, builds headerText from them through the presenter, and asks the presenter to
 * filter. headerText is then prepended to the grid as a full-width header row, and its delete
 * action clears both filters and reloads.
 */
package com.app.hongxinglin.mvp.ui.find.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.hongxinglin.R;
import com.app.hongxinglin.databinding.ActivityFindJingluoBinding;
import com.app.hongxinglin.mvp.model.entity.FindMeridian;
import com.app.hongxinglin.mvp.model.entity.FindMeridianAcupoint;
import com.app.hongxinglin.mvp.model.entity.JingLuoSelectBean;
import com.app.hongxinglin.mvp.model.entity.LetterBean;
import com.app.hongxinglin.mvp.model.entity.MassageDetailBean;
import com.app.hongxinglin.mvp.model.entity.RefreshXueBean;
import com.app.hongxinglin.mvp.model.entity.VideoPSignBean;
import com.app.hongxinglin.mvp.presenter.FindPresenter;
import com.app.hongxinglin.mvp.ui.adapter.MultiTypeAdapter;
import com.app.hongxinglin.mvp.ui.base.BaseAppListActivity;
import com.app.hongxinglin.mvp.ui.channeltype.EmptyItemType;
import com.app.hongxinglin.mvp.ui.channeltype.JingLuoItemType;
import com.app.hongxinglin.mvp.ui.channeltype.JingLuoRightItemType;
import com.app.hongxinglin.mvp.ui.channeltype.JingLuoSelectHeaderType;
import com.app.hongxinglin.mvp.ui.channeltype.JingLuoType;
import com.app.hongxinglin.mvp.ui.channeltype.NoMoreType;
import com.app.hongxinglin.view.GridSpaceItemDecoration;
import com.app.hongxinglin.view.LinearTopSmoothScroller;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.di.component.DaggerFindComponent;
import app.callback.ErrorHandler;
import app.callback.ItemClickListener;
import app.mvp.adapter.delegate.AdapterDelegate;
import app.mvp.contract.MassageView;
import app.mvp.contract.PatientViewBinder;
import app.util.DensityUtils;
import app.util.ViewUtils;
import com.lxj.xpopup.XPopup;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.di.component.AppComponent;

public class JingLuoHomeActivity extends BaseAppListActivity<FindPresenter> implements MassageView {

    public TextView letterOverlay;
    /**
     * Maps each item class to the delegate that renders it in the grid; getAdapter replaces it
     * with a fresh map on every call.
     */
    public HashMap typeMap = new HashMap();
    /**
     * Top bar inflated into topLayout; it holds the two filter buttons and the search button.
     */
    public ActivityFindJingluoBinding binding8;
    public MultiTypeAdapter adapter2;
    /**
     * Backs the letter index. adapter2 is built on this same instance and showPatientLists refills
     * it in place, so the field must not be reassigned.
     */
    public List<LetterBean> letterBeans = new ArrayList<>();
    /**
     * Text of the current filter selection. When non-empty, setItems inserts it as the first grid
     * item; the header's delete action resets it to "".
     */
    public String headerText;
    /**
     * Read from the "toolCode" intent extra and passed to every presenter list request; null if
     * the extra is absent.
     */
    public String toolCode;
    /**
     * Created on the first showFilterPopup call and reused afterwards, so its confirm listener and
     * tab state persist between openings.
     */
    public JingLuoFilterPopup filterPopup;
    public LinearTopSmoothScroller smoothScroller;

    @Override
    public void initView(View view) {
        setTitle(getString(R.string.title_jingluo));
        super.initView(view);
        binding.topLayout.setVisibility(View.VISIBLE);
        binding.rvList.addItemDecoration(new GridSpaceItemDecoration(3, 2, 2));
        binding.rvList.setBackgroundColor(Color.WHITE);
        // Passing true attaches the bar straight into topLayout, which the previous line made
        // visible.
        binding8 = ActivityFindJingluoBinding.inflate(getLayoutInflater(), binding.topLayout, true);
        binding8.tvAdd.setOnClickListener(this);
        binding8.tvBtn2.setOnClickListener(this);
        binding8.tvBtn1.setOnClickListener(this);
        initLetterOverlay();
        initLetterRecycler();
    }


    @Override
    public void getData() {
        mPresenter.getJingLuoList(toolCode);
    }

    /**
     * Selections from the last popup confirm; both are null until the first confirm, and the
     * header's delete action passes them to clearSelect.
     */
    public List<JingLuoSelectBean> leftFilterItems;
    public List<JingLuoSelectBean> rightFilterItems;

    /**
     * 设置数据
     */
    @Override
    public void setItems(List items) {
        // The header string goes in at index 0, and String maps to the full-width
        // JingLuoSelectHeaderType. The caller's list is modified, so it must accept add. With
        // headerText null or "" nothing is inserted.
        if (!TextUtils.isEmpty(headerText) && items != null) {
            items.add(0, headerText);
        }
        super.setItems(items);
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        // Runs every time loading ends, so pull-to-refresh and load-more stay disabled on this
        // screen.
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setEnableLoadMore(false);
    }

    @Override
    public void handleIntentExtras(Bundle params) {
        super.handleIntentExtras(params);
        // toolCode is read from the activity intent rather than from the params bundle.
        toolCode = getIntent().getStringExtra("toolCode");
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerFindComponent.builder()
                .setAppComponent(appComponent)
                .setFindModule(this)
                .build().injectJingLuoHome(this);
    }

    /**
     * Builds the 70dp square letter bubble, hidden until a letter is tapped, centered in
     * contentLayout and raised by a 120dp bottom margin.
     */
    public final void initLetterOverlay() {
        letterOverlay = new TextView(this);
        letterOverlay.setTextSize(18);
        letterOverlay.setGravity(Gravity.CENTER);
        letterOverlay.setWidth(DensityUtils.dp2px(70));
        letterOverlay.setHeight(DensityUtils.dp2px(70));
        letterOverlay.setTextAppearance(this, R.style.TextLetterOverlay);
        letterOverlay.setBackgroundResource(R.drawable.shape_pulse_checked);
        letterOverlay.setVisibility(View.GONE);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(DensityUtils.dp2px(70), DensityUtils.dp2px(70));
        layoutParams.gravity = Gravity.CENTER;
        layoutParams.bottomMargin = DensityUtils.dp2px(120);
        binding.contentLayout.addView(letterOverlay, layoutParams);
    }

    /**
     * Builds the 28dp-wide letter index, pinned to the end edge of contentLayout at full height.
     */
    public final void initLetterRecycler() {
        RecyclerView recyclerView = new RecyclerView(this);
        recyclerView.setBackgroundColor(Color.WHITE);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(DensityUtils.dp2px(28), FrameLayout.LayoutParams.MATCH_PARENT);
        layoutParams.gravity = Gravity.END;
        binding.contentLayout.addView(recyclerView, layoutParams);
        FrameLayout.LayoutParams childParam = (FrameLayout.LayoutParams) binding.refreshLayout.getLayoutParams();
        // A margin equal to the index width keeps the index from covering the grid.
        childParam.rightMargin = DensityUtils.dp2px(28);
        Map multiType = new HashMap();
        multiType.put(LetterBean.class, new JingLuoRightItemType(this, new ItemClickListener() {
            @Override
            public void onItemClick(Object object, int viewType, int position, Boolean isLong) {
                letterOverlay.setText(letterBeans.get(position).firstChar);
                // Alpha is reset before each fade, so a tap during a running fade starts fully
                // visible again. It fades to 0 over 500 ms, then the listener hides the bubble.
                letterOverlay.setAlpha(1);
                letterOverlay.setVisibility(View.VISIBLE);
                letterOverlay.animate().alpha(0).setDuration(500).setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        letterOverlay.setVisibility(View.GONE);
                    }
                });
                // The second callback argument is used as the index of the entry to uncheck;
                // values not below the list size fall back to entry 0.
                int index = viewType >= letterBeans.size() ? 0 : viewType;
                // Checked state moves from the old entry to the tapped one. For example, with 5
                // entries, viewType 7 and position 3, entry 0 is unchecked and entry 3 is checked.
                letterBeans.get(index).isCheck = false;
                letterBeans.get(position).isCheck = true;
                adapter2.notifyItemChanged(index);
                if (smoothScroller == null) {
                    smoothScroller = new LinearTopSmoothScroller(getActivity(), true);
                }
                // The target is the grid adapter position stored in the tapped LetterBean, not the
                // tapped row's position in the index.
                smoothScroller.setTargetPosition(letterBeans.get(position).position);
                // scroll the main list, not the letter index
                JingLuoHomeActivity.this.recyclerView.getLayoutManager().startSmoothScroll(smoothScroller);
            }
        }));
        adapter2 = ViewUtils.initRecyclerView(recyclerView, letterBeans, multiType, new LinearLayoutManager(this));
    }

    @Override
    public MultiTypeAdapter getAdapter() {
        typeMap = new HashMap<>();
        typeMap.put(String.class, new JingLuoSelectHeaderType(this, new ItemClickListener() {
            @Override
            public void onItemDeleteClick(int position) {
                headerText = "";
                // Both selections are reset through the presenter and the unfiltered list is
                // requested again. With headerText now "", the next setItems adds no header.
                mPresenter.clearSelect(leftFilterItems);
                mPresenter.clearSelect(rightFilterItems);
                mPresenter.getJingLuoList(toolCode);
            }
        }));
        typeMap.put(FindMeridian.class, new JingLuoType(this));
        typeMap.put(FindMeridianAcupoint.class, new JingLuoItemType(this));
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // The header, meridian rows, the no-more footer and the empty state span all 3
                // columns, while acupoint cells take 1. For example, a meridian followed by 4
                // acupoints renders as one full row, then a row of 3 cells, then a row with 1
                // cell.
                int viewType = adapter.getItemViewType(position);
                AdapterDelegate multiType = adapter.getMultiTypeByViewType(viewType);
                if (multiType instanceof JingLuoSelectHeaderType || multiType instanceof JingLuoType || multiType instanceof NoMoreType || multiType instanceof EmptyItemType) {
                    return 3;
                }
                return 1;
            }
        });
        return ViewUtils.initRecyclerView(recyclerView, dataList, typeMap, gridLayoutManager);
    }

    @Override
    public void onClick(View view) {
        // tv_add opens the popup on tab 0, tv_btn2 on tab 1, and tv_btn1 opens the search screen.
        switch (view.getId()) {
            case R.id.tv_add:
                showFilterPopup(0);
                break;
            case R.id.tv_btn1:
                ArmsUtils.startActivity(SearchJingLuoActivity.class);
                break;
            case R.id.tv_btn2:
                showFilterPopup(1);
                break;
        }
    }

    public final void showFilterPopup(int tabCheck) {
        if (filterPopup == null) {
            getActivity();
            // The popup is built once and anchored to tvAdd, so it appears there for both buttons.
            // Its confirm listener writes to this activity's fields.
            filterPopup = (JingLuoFilterPopup) new XPopup.Builder(this)
                    .atView(binding8.tvAdd)
                    .asCustom(new JingLuoFilterPopup(getActivity(), mPresenter, new JingLuoFilterPopup.OnFilterConfirmListener() {
                        @Override
                        public void onConfirm(List<JingLuoSelectBean> left, List<JingLuoSelectBean> right) {
                            leftFilterItems = left;
                            rightFilterItems = right;
                            // Both selections are combined into headerText, which is also the
                            // filter value sent with toolCode.
                            headerText = mPresenter.getSelectText(leftFilterItems, rightFilterItems);
                            mPresenter.filterJingLuoList(headerText, toolCode);
                        }
                    }));
        }
        // Runs on every tap, including straight after creation, with the tab that the tapped
        // button asks for.
        filterPopup.selectTabAndDismiss(tabCheck);
    }

    @Override
    public void showRefresh(RefreshXueBean xueBean) {
        PatientViewBinder.showRefresh(this, xueBean);
    }

    @Override
    public void showMassageDetail(MassageDetailBean xueBean) {
        PatientViewBinder.showMassageDetail(this, xueBean);
    }

    @Override
    public void showVideoSign(VideoPSignBean signBean) {
        PatientViewBinder.showVideoSign(this, signBean);
    }

    @Override
    public void showResult(Object result) {
        PatientViewBinder.showEmpty(this, result);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void showPatients(List patients) {
        PatientViewBinder.showRecords(this, patients);
    }

    @Override
    public void showListAt(List patients, int index) {
        PatientViewBinder.showListAt(this, patients, index);
    }

    @Override
    public void onError(Throwable e) {
        ErrorHandler.onError(this, e);
    }

    @Override
    public void showPatientLists(List datas, List letterBeans) {
        // setItems runs first so any header is prepended. The index list is then replaced in place
        // and adapter2 is refreshed with that same list.
        setItems(datas);
        this.letterBeans.clear();
        this.letterBeans.addAll(letterBeans);
        adapter2.refreshData(this.letterBeans);
    }
}
