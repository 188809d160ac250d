/*
 * Collects a course review made of three star ratings, a text comment and up to three picked
 * images, and passes them to the injected ColumnSuggestPresenter for submission. initData reads
 * the course id, cover and name from the launching intent and builds a three-column image grid.
 * The grid's list, selectedItems, mixes image path strings with a trailing "选择" string that acts
 * as the add tile. A tap on a grid cell calls mPresenter.loadData, the picker itself is opened
 * from showError, and its result comes back through onActivityResult.
 */
package com.app.hongxinglin.mvp.ui.main.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.hongxinglin.mvp.presenter.ColumnSuggestPresenter;
import com.app.hongxinglin.mvp.ui.adapter.MultiTypeAdapter;
import com.app.hongxinglin.mvp.ui.base.dialog.IssueDialog;
import com.app.hongxinglin.mvp.ui.channeltype.ImageSelectItemType;
import com.app.hongxinglin.view.GridSpaceItemDecoration;
import com.app.hongxinglin.view.MyDialog;
import com.app.hongxinglin.view.SimpleTextWatcher;
import com.app.hongxinglin.view.ratingbar.AndRatingBar;
import com.app.hongxinglin.R;
import com.jess.arms.base.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;

import app.di.component.ColumnComponent;
import app.di.component.DaggerColumnComponent;
import app.callback.ItemClickListener;
import app.mvp.adapter.delegate.AdapterDelegate;
import app.mvp.contract.LivePlayView;
import app.util.DensityUtils;
import app.util.ImageLoader;
import app.util.ToastUtils;
import app.util.ViewUtils;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.di.component.AppComponent;

/**
 * 说明：评价
 */
public class DiscussActivity extends BaseActivity<ColumnSuggestPresenter> implements LivePlayView, ItemClickListener {

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    @BindView(R.id.txtOk)
    public TextView txtOk;

    @BindView(R.id.ratingBar)
    public AndRatingBar ratingBar;

    @BindView(R.id.txtRating)
    public TextView txtRating;

    @BindView(R.id.ratingBar1)
    public AndRatingBar ratingBar1;

    @BindView(R.id.txtRating1)
    public TextView txtRating1;

    @BindView(R.id.ratingBar2)
    public AndRatingBar ratingBar2;

    @BindView(R.id.txtRating2)
    public TextView txtRating2;

    @BindView(R.id.editDiscuss)
    public EditText editDiscuss;

    @BindView(R.id.rl_dialog) public LinearLayout rlDialog;

    @BindView(R.id.iv_curriculum) public ImageView ivCurriculum;

    @BindView(R.id.tv_curriculum_name) public TextView tvCurriculumName;

    public MultiTypeAdapter adapter;

    /**
     * Raw list because it holds path strings plus the "选择" placeholder; holds at most one
     * placeholder, kept last, and none once three images are chosen.
     */
    public ArrayList selectedItems;

    /**
     * Latest picker result, passed back to the picker as the preselection in showError; null until
     * the first successful pick.
     */
    public ArrayList<String> selectedImages;

    public String courseId;

    /**
     * Upper bound on real images; the placeholder is not counted.
     */
    public int maxImageCount = 3;

    public String curriculumCover;

    public String curriculumName;


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle(getString(R.string.curriculum_evaluate));
        txtOk.setVisibility(View.VISIBLE);
        txtOk.setText(R.string.discuss_submit);
        txtOk.setBackgroundResource(R.drawable.bg_ui_button);
        HashMap<Class, AdapterDelegate> adapterDelegateMap = new HashMap<>();
        // getStringExtra returns null for a missing extra, so courseId, cover and name may be null
        // here.
        courseId = getIntent().getStringExtra("id");
        curriculumCover = getIntent().getStringExtra("curriculumCover");
        curriculumName = getIntent().getStringExtra("curriculumName");
        ImageLoader.load(this, curriculumCover, ivCurriculum);
        tvCurriculumName.setText(curriculumName);
        //图片
        adapterDelegateMap.put(String.class, new ImageSelectItemType(this, this));
        selectedItems = new ArrayList();
        // Seeds the grid with only the add tile, so an empty review still shows one cell.
        selectedItems.add("选择");

        // Span count 3 here must match the GridLayoutManager span below, or the spacing is
        // computed for the wrong column count.
        recyclerView.addItemDecoration(new GridSpaceItemDecoration(3, DensityUtils.dp2px(6),
                DensityUtils.dp2px(6)));

        adapter = ViewUtils.setupRecycler(recyclerView, selectedItems, adapterDelegateMap,
                new GridLayoutManager(this, 3));
        ratingBar.setOnRatingBarChangeListener(this::onRatingBarChanged);
        ratingBar1.setOnRatingBarChangeListener(this::onRatingBar1Changed);
        ratingBar2.setOnRatingBarChangeListener(this::onRatingBar2Changed);

        editDiscuss.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                // Submit is enabled from five characters on, e.g. "abcd" keeps it disabled and
                // "abcde" enables it.
                txtOk.setEnabled(s.length() >= 5);
            }
        });
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        ColumnComponent.Builder builder = DaggerColumnComponent.builder();
        builder.appComponent(appComponent);
        builder.mainDiscussModule(this);
        builder.build().injectDiscuss(this);
    }

    private void onRatingBarChanged(RatingBar ratingBar, float v, boolean b) {
        // A rating below 1 is forced back to 1, but the label still uses the old v; any v from 0
        // to 1 falls in the first band anyway.
        if (v < 1) {
            ratingBar.setRating(1);
        }
        txtRating.setText(getRatingLevelText(v));
    }

    private void onRatingBar1Changed(RatingBar ratingBar, float v, boolean b) {
        if (v < 1) {
            ratingBar.setRating(1);
        }
        txtRating1.setText(getRatingLevelText(v));
    }

    private void onRatingBar2Changed(RatingBar ratingBar, float v, boolean b) {
        if (v < 1) {
            ratingBar.setRating(1);
        }
        txtRating2.setText(getRatingLevelText(v));
    }


    /**
     * Maps a rating to one of five bands with inclusive upper edges: 1.0 gives the first label,
     * 2.5 the third, 5.0 the last; anything below 0 or above 5 gives "".
     */
    public final String getRatingLevelText(float v) {
        if (v >= 0 && v <= 1) {
            return "非常差";
        } else if (v > 1 && v <= 2) {
            return "差";
        } else if (v > 2 && v <= 3) {
            return "一般";
        } else if (v > 3 && v <= 4) {
            return "好";
        } else if (v > 4 && v <= 5) {
            return "非常好";
        }
        return "";
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 with RESULT_OK is handled; a cancelled pick leaves selectedItems
        // unchanged.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            selectedImages = data.getStringArrayListExtra("select_result");
            // The placeholder is removed first so it is re-added last: [选择] plus two picks gives
            // [a, b, 选择], while three picks give [a, b, c] with no add tile.
            selectedItems.remove("选择");
            selectedItems.addAll(selectedImages);
            if (selectedItems.size() < maxImageCount) {
                selectedItems.add("选择");
            }
            adapter.refreshData(selectedItems);
        }
    }

    @OnClick({R.id.btnBack, R.id.txtOk})
    public void onClick(View v) {
        // isFastClick drops rapid repeat taps, so one submit is not sent twice.
        if (ViewUtils.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.btnBack:
                finish();
                break;
            case R.id.txtOk:
                // The placeholder is stripped so the presenter receives only image paths, which
                // leaves selectedItems without its add tile afterwards.
                if (selectedItems.contains("选择")) {
                    selectedItems.remove("选择");
                }
                // Ratings are passed in the order ratingBar2, ratingBar, ratingBar1; keep this
                // order in step with submitDiscuss's parameters.
                this.mPresenter.submitDiscuss(selectedItems, courseId,
                        ratingBar2.getRating(), ratingBar.getRating(), ratingBar1.getRating(),
                        editDiscuss.getText().toString());
                break;
        }
    }

    //imageSelect
    @Override
    public void onItemClick(int position) {
        mPresenter.loadData();
    }

    @Override
    public void onItemDeleteClick(int position) {
        // Removes by index, then restores the add tile if it was missing: deleting index 0 from
        // [a, b, c] gives [b, c, 选择].
        selectedItems.remove(position);
        if (!selectedItems.contains("选择")) {
            selectedItems.add("选择");
        }
        adapter.refreshData(selectedItems);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_discuss;
    }

    @Override
    public void showLoading() {
        MyDialog.showLoading(this);
    }

    @Override
    public void showDiscussSuccess() {
        // Shows the album permission text, and its confirm button opens the system settings screen
        // from ViewUtils.getSettingsIntent.
        IssueDialog dialog = new IssueDialog(this);
        dialog.setContent(getResources().getString(R.string.permission_album_desc));
        dialog.setOnConfirmListener(view -> ArmsUtils.startActivity(DiscussActivity.this,
                ViewUtils.getSettingsIntent()));
        dialog.show();
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.show(this, message);
    }

    @Override
    public void showError() {
        // Counts real images only: [a, 选择] gives size 1, so the picker may add 3 - 1 = 2 more.
        int size = selectedItems.contains("选择") ? selectedItems.size() - 1 : selectedItems.size();
        ViewUtils.openImagePicker(this, true, maxImageCount - size, 1, 1, selectedImages,
                true);
    }

    @Override
    public void hideLoading() {
        MyDialog.stopLoading();
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
