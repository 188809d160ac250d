/*
 * Shows a paged list of MedicalBean items for the id and tab position given to newInstance;
 * handleArguments turns position into the type sent with id and page to getMedicalList. Rows have
 * two click paths. One opens MedicalDetailActivity through the host activity. The other stores the
 * row in selectedIndex and selectedBean and asks the presenter for getMedicalDetail. showIndex
 * then updates that stored bean's haveGive flag and giveUpNumber count and redraws only its row,
 * so it relies on a position click having set selectedBean first.
 */
package com.app.hongxinglin.mvp.medical.fragment;

import com.app.hongxinglin.R;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.hongxinglin.mvp.medical.MedicalPresenter;
import com.app.hongxinglin.mvp.medical.activity.MedicalDetailActivity;
import com.app.hongxinglin.mvp.medical.activity.MedicalHomeActivity;
import com.app.hongxinglin.mvp.medical.multitype.MedicalDataItemType;
import com.app.hongxinglin.mvp.model.entity.ClockDetailBean;
import com.app.hongxinglin.mvp.model.entity.ClockRankBean;
import com.app.hongxinglin.mvp.model.entity.ClockSortMeBean;
import com.app.hongxinglin.mvp.model.entity.MedicalBean;
import com.app.hongxinglin.mvp.model.entity.MedicalDetailBean;
import com.app.hongxinglin.mvp.ui.adapter.MultiTypeAdapter;
import com.app.hongxinglin.mvp.ui.base.BaseAppListFragment;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.di.component.DaggerActivityComponent;
import app.di.component.MedicalComponent;
import app.util.ViewUtils;
import app.mvp.adapter.delegate.AdapterDelegate;
import app.medical.contract.ClockView;
import app.medical.contract.ClockViewHelper;
import app.callback.ErrorHandler;
import app.callback.ItemClickListener;
import com.jess.arms.di.component.AppComponent;

public class MedicalListFragment extends BaseAppListFragment<MedicalPresenter> implements ClockView {
    public int id;
    public int position;
    public int type;
    /**
     * Set together with selectedBean on a position click; showIndex writes back and redraws at
     * this index.
     */
    public int selectedIndex;
    public MedicalBean selectedBean;

    public static MedicalListFragment newInstance(int id, int position) {
        Bundle args = new Bundle();
        args.putInt("id", id);
        args.putInt("position", position);
        MedicalListFragment fragment = new MedicalListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void showIndex(int index) {
        // Index 1 sets haveGive to 1 and adds one; any other value sets it to 0 and subtracts one,
        // never going below zero. With giveUpNumber 3, index 1 gives 4 and index 0 gives 2; with
        // giveUpNumber 0 and index 0, it stays 0.
        if (index == 1) {
            selectedBean.setHaveGive(1);
            selectedBean.setGiveUpNumber(selectedBean.getGiveUpNumber() + 1);
            dataList.set(selectedIndex, selectedBean);
            showMessage(getString(R.string.clock_improve_add_success));
        } else {
            selectedBean.setHaveGive(0);
            selectedBean.setGiveUpNumber(selectedBean.getGiveUpNumber() - 1 >= 0 ?
                    selectedBean.getGiveUpNumber() - 1 : 0);
            dataList.set(selectedIndex, selectedBean);
            showMessage(getString(R.string.clock_improve_sub_success));
        }
        // Redraws only the changed row instead of rebinding the whole list.
        adapter.notifyItemChanged(selectedIndex);
    }

    @Override
    public MultiTypeAdapter getAdapter() {
        Map<Class, AdapterDelegate> mapping = new HashMap<>();
        mapping.put(MedicalBean.class, new MedicalDataItemType(context, new ItemClickListener() {
            @Override
            public void onItemClick(Object bean, int position, int action) {
                MedicalBean mb = (MedicalBean) bean;
                // startActivityForResult is called on the host with request code 1, so the result
                // goes to the host's onActivityResult, not to this fragment's; the cast requires
                // the host to be MedicalHomeActivity.
                Intent intent = new Intent(context, MedicalDetailActivity.class);
                intent.putExtra("id", mb.getId());
                ((MedicalHomeActivity) (MedicalListFragment.this.context)).startActivityForResult(intent, 1);
            }

            @Override
            public void onItemClick(int position) {
                // Remember the row here so showIndex can later find which bean and index to
                // update.
                selectedIndex = position;
                MedicalListFragment.this.selectedBean = (MedicalBean) dataList.get(position);
                mPresenter.getMedicalDetail(selectedBean.getId());
            }
        }, position));
        return ViewUtils.buildAdapter(recyclerView, dataList, mapping, new LinearLayoutManager(context));

    }

    @Override
    public void handleArguments(@Nullable Bundle state) {
        super.handleArguments(state);
        // A null bundle leaves id and position at their current values, 0 for a fresh fragment,
        // which then selects type 1.
        if (state != null) {
            id = state.getInt("id");
            position = state.getInt("position");
            state.getInt("themeId");
        }
        // Tab position 0 maps to type 1, and every other position, such as 2, maps to type 2.
        if (position == 0) {
            type = 1;
        } else {
            type = 2;
        }
    }

    @Override
    public void getData() {
        mPresenter.getMedicalList(id, type, page);
    }

    /**
     * 如果为null则重新请求数据
     */
    public void reloadIfEmpty(@Nullable Object filter) {
        // Any non-null filter is ignored, and its value is never read.
        if (filter == null) {
            refresh();
        }
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        // Text and image for the empty state.
        emptyData.content = getString(R.string.str_no_medical);
        emptyData.imgResource = R.mipmap.ic_empty_message;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Injects this fragment through the medical component built from the app component, with
        // this fragment as its module.
        MedicalComponent.Builder builder = DaggerActivityComponent.builder();
        builder.setAppComponent(appComponent);
        builder.setMedicalModule(this);
        builder.build().injectMedicalListFragment(this);
    }


    /**
     * The remaining ClockView callbacks only forward this fragment and their argument to
     * ClockViewHelper, with errors going to ErrorHandler.
     */
    @Override
    public void showClasses(List classList) {
        ClockViewHelper.showClockList(this, classList);
    }

    @Override
    public void showImages(List imageList) {
        ClockViewHelper.showPatientList(this, imageList);
    }

    @Override
    public void showWays(List mWayList) {
        ClockViewHelper.showImageList(this, mWayList);
    }

    @Override
    public void showResult(Object data) {
        ClockViewHelper.showResult(this, data);
    }

    @Override
    public void showProgress() {
        ClockViewHelper.hideProgress(this);
    }

    @Override
    public void hideProgress() {
        ClockViewHelper.showEmpty(this);
    }

    @Override
    public void showClockSort(ClockSortMeBean data) {
        ClockViewHelper.showClockSort(this,data);
    }

    @Override
    public void showClockRank(ClockRankBean data) {
        ClockViewHelper.showClockRank(this,data);
    }

    @Override
    public void showMedicalDetail(MedicalDetailBean data) {
        ClockViewHelper.showMedicalDetail(this,data);
    }

    @Override
    public void showPatients(List which) {
        ClockViewHelper.showWayList(this, which);
    }

    @Override
    public void showComments(List comment) {
        ClockViewHelper.showClassList(this, comment);
    }

    @Override
    public void showClockDetail(ClockDetailBean data) {
        ClockViewHelper.showClockDetail(this, data);
    }

    @Override
    public void onError(Throwable throwable) {
        ErrorHandler.handleError(this, throwable);
    }

    @Override
    public void showRetry() {
        ClockViewHelper.showRetry(this);
    }

    @Override
    public void showResultObject(Object data) {
        ClockViewHelper.showStatus(this, data);
    }
}
