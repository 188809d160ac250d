/*
 * Shows one muscle passed in the intent as the serializable "detail" extra: its name as the title,
 * a vertical list of its images, and its position, effect and problem texts. If the extra is
 * missing, initData returns early and the layout stays unfilled. Tapping an image opens a
 * full-screen browser over the same list, starting at that image. FindPresenter is injected, but
 * no presenter call is made here.
 */
package com.app.hongxinglin.mvp.ui.find.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.app.hongxinglin.mvp.model.entity.AnatomyMuscleBean;
import com.app.hongxinglin.mvp.presenter.FindPresenter;
import com.app.hongxinglin.mvp.ui.channeltype.AnotomyImageItemType;
import com.app.hongxinglin.view.photoView.ImageBrowser;
import com.app.hongxinglin.R;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import app.di.component.DaggerFindComponent;
import app.di.component.FindComponent;
import app.callback.ItemClickListener;
import app.mvp.contract.MassageView;
import app.util.ToastUtils;
import app.util.ViewUtils;

public class AnatomyDetailActivity extends BaseActivity<FindPresenter> implements MassageView {

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.txtPosition)
    public TextView txtPosition;
    @BindView(R.id.txtFunc)
    public TextView txtFunc;
    @BindView(R.id.txtIssue)
    public TextView txtIssue;
    
    public AnatomyMuscleBean muscle;

    public HashMap typeMap;

    /**
     * Image addresses as Strings, shared by the recycler adapter and the image browser so that
     * positions match.
     */
    public List<Object> images = new ArrayList<>();

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        FindComponent.Builder builder = DaggerFindComponent.builder();
        builder.appComponent(appComponent);
        builder.view(this);
        builder.build().injectAnatomyDetail(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_anatomy_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        muscle = (AnatomyMuscleBean) getIntent().getSerializableExtra("detail");
        if (muscle == null) return;
        setTitle(muscle.getMuscleName());
        setupImages();
        showMuscleInfo();
    }

    public final void setupImages() {
        // The image field is comma-separated, so "a.jpg,b.jpg" yields two entries and two rows,
        // kept in order.
        String[] imageArray = muscle.getMuscleImg().split(",");
        images.addAll(Arrays.asList(imageArray));
        typeMap = new HashMap<>();
        // Rows are keyed by String.class because every entry produced by split is a String.
        typeMap.put(String.class, new AnotomyImageItemType(this, new ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                ImageBrowser mImageBrowser = new ImageBrowser(getActivity());
                // position is the tapped row index, valid here because the browser receives the
                // same list the adapter shows.
                mImageBrowser.setImageList(images, position);
                mImageBrowser.show();
            }
        }));
        // The returned adapter is not kept, since images is filled once and never changed
        // afterwards.
        ViewUtils.setupRecyclerView(recyclerView, images, typeMap, new LinearLayoutManager(this));
    }

    public final void showMuscleInfo() {
        txtPosition.setText(muscle.getPositionDescs());
        txtFunc.setText(muscle.getEffect());
        txtIssue.setText(muscle.getProblem());
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.show(getActivity(), message);

    }
}
