/*
 * Collects an effect note and up to three photos for the record whose id arrives in the "id"
 * extra, then submits them through the presenter. imagePaths feeds a three-column grid and uses
 * the text "选择" as a placeholder cell that starts picking. The placeholder is removed before
 * photos are merged in or uploaded, and re-added while there is room. Saving uploads the photos
 * first when there are any, then showImages turns the upload results into file paths for
 * commitEffect; with no photos, commitEffect gets null images. showProgress offers a settings
 * dialog, and hideProgress opens the image picker.
 */
package com.app.hongxinglin.mvp.medical.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.app.hongxinglin.R;
import com.app.hongxinglin.databinding.ActivityAddEffctBinding;
import com.app.hongxinglin.mvp.medical.MedicalPresenter;
import com.app.hongxinglin.mvp.model.entity.ClockDetailBean;
import com.app.hongxinglin.mvp.model.entity.ClockRankBean;
import com.app.hongxinglin.mvp.model.entity.ClockSortMeBean;
import com.app.hongxinglin.mvp.model.entity.MedicalDetailBean;
import com.app.hongxinglin.mvp.model.entity.UploadImageBean;
import com.app.hongxinglin.mvp.ui.adapter.MultiTypeAdapter;
import com.app.hongxinglin.mvp.ui.base.BaseAppActivity;
import com.app.hongxinglin.mvp.ui.base.dialog.IssueDialog;
import com.app.hongxinglin.mvp.ui.channeltype.ImageSelectItemType;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.callback.ErrorHandler;
import app.callback.ItemClickHelper;
import app.callback.ItemClickListener;
import app.di.component.DaggerActivityComponent;
import app.medical.contract.ClockView;
import app.medical.contract.ClockViewHelper;
import app.mvp.adapter.delegate.AdapterDelegate;
import app.mvp.tab.host.ListHostHelper;
import app.util.ViewUtils;
import com.jess.arms.utils.ArmsUtils;

/**
 * ================================================
 * 添加疗效
 */
public class MedicalAddEffectActivity extends BaseAppActivity<MedicalPresenter> implements ClockView {

    public ActivityAddEffctBinding binding;

    /**
     * Upper bound on photos; both the picker limit in hideProgress and the placeholder check after
     * a pick are measured against it.
     */
    public int maxImages = 3;
    /**
     * Read from the "id" extra in initData, defaulting to 0 when absent, and sent unchanged with
     * every commitEffect call.
     */
    public int targetId;
    /**
     * The grid's data: photo paths plus at most one "选择" placeholder, because every add of the
     * placeholder happens only when it is absent.
     */
    public ArrayList<String> imagePaths;
    public MultiTypeAdapter imageAdapter;
    /**
     * Holds the last list returned by the picker and stays null until a pick completes;
     * hideProgress passes it back to the picker.
     */
    public ArrayList<String> selectedPaths;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // The content view comes from the binding set here, and 0 is returned in place of a layout
        // id.
        binding = ActivityAddEffctBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        return 0;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Must run before initImageAdapter, so that targetId is set before the grid exists.
        targetId = getIntent().getIntExtra("id", 0);
        initImageAdapter();
    }

    public final void initImageAdapter() {
        Map<Class, AdapterDelegate> delegateMap = new HashMap<>();
        ItemClickListener imgListener = new ItemClickListener() {

            @Override
            public void onBack() {
                ItemClickHelper.onBack(this);
            }

            @Override
            public void onNext() {
                ItemClickHelper.onNext(this);
            }

            @Override
            public void onPlay(View imageView, Object o, int position, int type) {
                ItemClickHelper.onPlay(this, imageView, o, position, type);
            }

            // Any plain tap on a grid cell, whether a photo or the placeholder, asks the presenter
            // to start picking.
            @Override
            public void onItemClick(int position) {
                mPresenter.selectImage();
            }

            @Override
            public void onItemClick(View insurePic, Object url, int position) {
                ItemClickHelper.onItemClick(this, insurePic, url, position);
            }

            @Override
            public void onItemClick(Object o, int id, int position) {
                ItemClickHelper.onItemClick(this, o, id, position);
            }

            @Override
            public void onItemClick(Object o, int id, int position, Boolean isCheck) {
                ItemClickHelper.onItemClick(this, o, id, position, isCheck);
            }

            // Removes the tapped photo and restores the placeholder when fewer than 3 entries
            // remain and none is present. For example, 3 photos with no placeholder become 2
            // photos plus "选择".
            @Override
            public void onItemDeleteClick(int position) {
                imagePaths.remove(position);
                if (imagePaths.size() < 3 && !imagePaths.contains("选择")) {
                    imagePaths.add("选择");
                }
                imageAdapter.refreshData(imagePaths);
            }

            @Override
            public void onLongClick(int position) {
                ItemClickHelper.onLongClick(this, position);
            }
        };
        delegateMap.put(String.class, new ImageSelectItemType(this, imgListener));

        // The list starts with only the placeholder, so the grid first shows a single picker cell.
        imagePaths = new ArrayList<>();
        imagePaths.add("选择");
        imageAdapter = ViewUtils.initRecyclerView(binding.recyclerView, imagePaths, delegateMap,
                new GridLayoutManager(this, 3));
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        binding.titleBar.tvRight.setVisibility(View.VISIBLE);
        binding.titleBar.tvRight.setText("保存");
        binding.titleBar.tvRight.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_right) {
            // The placeholder must not be uploaded, so it is removed from the shown list before
            // the size check. With only the placeholder present, the size drops to 0 and the note
            // is committed without images.
            if (imagePaths.contains("选择")) {
                imagePaths.remove("选择");
            }
            if (imagePaths.size() > 0)
                mPresenter.uploadImages(imagePaths);
            else
                mPresenter.commitEffect(binding.etContent.getText().toString(), null, targetId);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request code 5 is merged, and the intent must carry the
        // "select_result" list. Example: 1 photo plus the placeholder, with 2 picked, gives 3
        // photos; 3 is not below maxImages, so no placeholder is re-added.
        if (requestCode == 5 && resultCode == RESULT_OK) {
            selectedPaths = data.getStringArrayListExtra("select_result");
            imagePaths.remove("选择");
            imagePaths.addAll(selectedPaths);
            if (imagePaths.size() < maxImages) {
                imagePaths.add("选择");
            }
            imageAdapter.refreshData(imagePaths);
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerActivityComponent
                .builder()
                .setAppComponent(appComponent)
                .setMedicalModule(this)
                .build()
                .injectMedicalAddEffect(this);
    }

    @Override
    public void showImages(List<UploadImageBean> imageList) {
        // Turns the upload results, in list order, into an array of file paths and commits them
        // with the typed text and targetId.
        String[] images = new String[imageList.size()];
        for (int i = 0; i < imageList.size(); i++) {
            images[i] = imageList.get(i).getFilePath();
        }
        mPresenter.commitEffect(binding.etContent.getText().toString(), images, targetId);
    }

    @Override
    public void showProgress() {
        getActivity();
        // Rather than a progress indicator, this shows a dialog whose confirm button opens the
        // screen from ViewUtils.getSettingsIntent.
        IssueDialog issueDialog = new IssueDialog(this);
        issueDialog.setContent(getResources().getString(R.string.str_ready_selected));
        issueDialog.setConfirmClickListener(this::onAddImageClick);
        issueDialog.show();
    }

    private void onAddImageClick(View v) {
        getActivity();
        ArmsUtils.startActivity(this, ViewUtils.getSettingsIntent());
    }

    @Override
    public void hideProgress() {
        // Counts photos without the placeholder, so the picker allows only the remaining room. For
        // example, 2 photos plus the placeholder give selected = 2 and a limit of 3 - 2 = 1.
        int selected = imagePaths.contains("选择") ? imagePaths.size() - 1 : imagePaths.size();
        getActivity();
        ViewUtils.openImagePicker(this, true,
                maxImages - selected,
                1, 5, selectedPaths, true);
    }

    /**
     * The remaining ClockView callbacks forward to ClockViewHelper with the same pairing as the
     * other medical screens, such as showWays to showImageList.
     */
    @Override
    public void showClasses(List classData) {
        ClockViewHelper.showClockList(this, classData);
    }

    @Override
    public void showWays(List classData) {
        ClockViewHelper.showImageList(this, classData);
    }

    @Override
    public void showIndex(int index) {
        ClockViewHelper.showIndexed(this, index);
    }

    @Override
    public void showResult(Object object) {
        ClockViewHelper.showResult(this, object);
    }

    @Override
    public void showClockSort(ClockSortMeBean bean) {
        ClockViewHelper.showClockSort(this, bean);
    }

    @Override
    public void showClockRank(ClockRankBean bean) {
        ClockViewHelper.showClockRank(this, bean);
    }

    @Override
    public void showMedicalDetail(MedicalDetailBean detailBean) {
        ClockViewHelper.showMedicalDetail(this, detailBean);
    }

    @Override
    public void showPatients(List classData) {
        ClockViewHelper.showWayList(this, classData);
    }

    @Override
    public void showComments(List classData) {
        ClockViewHelper.showClassList(this, classData);
    }

    @Override
    public void showClockDetail(ClockDetailBean detailBean) {
        ClockViewHelper.showClockDetail(this, detailBean);
    }

    @Override
    public void onError(Throwable t) {
        ErrorHandler.onError(this, t);
    }

    @Override
    public void showRetry() {
        ClockViewHelper.showRetry(this);
    }

    @Override
    public MultiTypeAdapter getAdapter() {
        // This is not a list screen, so adapter and item handling are left to ListHostHelper.
        return ListHostHelper.adapterOf(this);
    }

    @Override
    public void setItems(List items) {
        ListHostHelper.populate(this, items);
    }

    @Override
    public void showResultObject(Object object) {
        ClockViewHelper.showStatus(this, object);
    }
}
