/*
 * Shows one medical case as a single scrolling list and lets the viewer praise, delete, share,
 * search, add follow-up visits to or submit the case. The case id comes from the intent extra
 * "id", and getData asks the presenter for the detail. showMedicalDetail turns the returned bean
 * into typed rows, which getAdapter's delegates draw, and then requests the first page of
 * comments. Presenter callbacks (showComments, showIndex, showResult, showRetry) change the list
 * in place. endBean and selectedPosition are set by a click on the end row and read back when the
 * praise result arrives.
 */
package com.app.hongxinglin.mvp.medical.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.hongxinglin.R;
import com.app.hongxinglin.databinding.ActivityMedicalDetailBinding;
import com.app.hongxinglin.mvp.clock.activity.ClockShareActivity;
import com.app.hongxinglin.mvp.clock.multitype.ClockDetailDiscussHeaderType;
import com.app.hongxinglin.mvp.clock.multitype.ClockDiscussItemType;
import com.app.hongxinglin.mvp.medical.MedicalPresenter;
import com.app.hongxinglin.mvp.medical.multitype.MedicalEndItemType;
import com.app.hongxinglin.mvp.medical.multitype.MedicalFuzhenItemType;
import com.app.hongxinglin.mvp.medical.multitype.MedicalZhenLiaoItemType;
import com.app.hongxinglin.mvp.medical.multitype.MedicalZhenduanItemType;
import com.app.hongxinglin.mvp.model.entity.ClockCommentBean;
import com.app.hongxinglin.mvp.model.entity.MedicaEndBean;
import com.app.hongxinglin.mvp.model.entity.MedicaZhenDuanInfoBean;
import com.app.hongxinglin.mvp.model.entity.MedicalActiviteBean;
import com.app.hongxinglin.mvp.model.entity.MedicalDetailBean;
import com.app.hongxinglin.mvp.model.entity.MedicalWrapperBean;
import com.app.hongxinglin.mvp.model.entity.MedicalWrapperFourBean;
import com.app.hongxinglin.mvp.model.entity.PageBean;
import com.app.hongxinglin.mvp.model.entity.PatientConsultation;
import com.app.hongxinglin.mvp.ui.adapter.MultiTypeAdapter;
import com.app.hongxinglin.mvp.ui.base.BaseAppListActivity;
import com.app.hongxinglin.mvp.ui.base.dialog.IssueDialog;
import com.app.hongxinglin.mvp.ui.channeltype.FourInfoItemType;
import com.app.hongxinglin.mvp.ui.channeltype.PatientInfoItemType;
import com.app.hongxinglin.view.MyDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.di.component.DaggerActivityComponent;
import app.medical.contract.ClockView;
import app.mvp.adapter.delegate.AdapterDelegate;
import com.app.hongxinglin.mvp.ui.base.dialog.InputDialog;
import app.callback.ItemClickListener;
import app.util.ViewUtils;
import com.jess.arms.di.component.AppComponent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class MedicalDetailActivity extends BaseAppListActivity<MedicalPresenter> implements ClockView {

    /**
     * Read from the "id" extra and sent with every fetch, search, delete and submit; it is 0 when
     * the extra is absent.
     */
    public int medicalId;
    /**
     * The row and adapter position of the last end-row click; showIndex relies on both still
     * pointing at that row.
     */
    public MedicaEndBean endBean;
    public int selectedPosition;
    /**
     * Count of follow-up visits in the last detail; the next visit's "index" extra is this plus
     * one.
     */
    public int consultationCount;
    public MedicalDetailBean detailBean;

    @Override
    public MultiTypeAdapter getAdapter() {
        // Each row class maps to exactly one delegate, so showMedicalDetail picks a row's layout
        // only by which wrapper class it adds.
        Map<Class, AdapterDelegate> typeMap = new HashMap<>();

        typeMap.put(MedicalWrapperBean.class, new PatientInfoItemType(this));
        typeMap.put(MedicalWrapperFourBean.class, new FourInfoItemType(this));
        typeMap.put(MedicaZhenDuanInfoBean.class, new MedicalZhenduanItemType(this));
        typeMap.put(MedicalDetailBean.class, new MedicalZhenLiaoItemType(this));
        typeMap.put(PatientConsultation.class, new MedicalFuzhenItemType(this));
        typeMap.put(MedicaEndBean.class, new MedicalEndItemType(this, new ItemClickListener() {
            @Override
            public void onItemClick(Object data, int type, int position) {
                endBean = (MedicaEndBean) data;
                selectedPosition = position;
                // Without a medical history the case's own id, the one its comments are asked by, is used.
                mPresenter.togglePraise(endBean.medicalDetailBean.getMedicalHistory() != null
                        ? endBean.medicalDetailBean.getMedicalHistory().getId() : medicalId);
            }

            @Override
            public void onItemClick(int type) {
                // The loading indicator appears before the confirm dialog, and deletion is only
                // sent when the loaded case belongs to the viewer.
                showLoading();
                IssueDialog dialog = new IssueDialog(MedicalDetailActivity.this);
                dialog.setMessage("确定删除吗?");
                dialog.setOnConfirmClick(view -> {
                    if (detailBean != null && detailBean.isIsMy()) {
                        mPresenter.deleteMedical(medicalId);
                    }
                });
                dialog.show();
            }
        }));
        typeMap.put(PageBean.class, new ClockDetailDiscussHeaderType(this, new ItemClickListener() {
            @Override
            public void onItemClick(int type) {
                // Tapping the comment header reuses the input button's click path, so both open
                // the same InputDialog.
                binding4.inputButton.performClick();
            }
        }));
        typeMap.put(ClockCommentBean.class, new ClockDiscussItemType(this));

        return ViewUtils.setupRecycler(binding.recyclerView, dataList, typeMap,
                new LinearLayoutManager(this));
    }

    @Override
    public void getData() {
        mPresenter.fetchDetail(medicalId);
    }

    @Override
    public void showMedicalDetail(MedicalDetailBean medicalDetailBean) {
        // Kept for later clicks: the delete confirm checks isIsMy and submit reads the curriculum
        // code from it.
        detailBean = medicalDetailBean;

        if (detailBean.getPatientConsultation() != null) {
            consultationCount = detailBean.getPatientConsultation().size();
        } else {
            consultationCount = 0;
        }

        // Owners see the manage bar and others see the add bar, never both.
        if (medicalDetailBean.isIsMy()) {
            binding4.addLayout.setVisibility(View.GONE);
            binding4.manageLayout.setVisibility(View.VISIBLE);
        } else {
            binding4.addLayout.setVisibility(View.VISIBLE);
            binding4.manageLayout.setVisibility(View.GONE);
        }

        // A new list is built and handed to setItems, so rows from an earlier load are not reused.
        List dataList = new ArrayList<>();

        if (medicalDetailBean.getPatientInfo() != null) {
            MedicalWrapperBean medicalWrapperBean = new MedicalWrapperBean();
            medicalWrapperBean.medicalDetailBean = medicalDetailBean;
            dataList.add(medicalWrapperBean);
        }

        if (medicalDetailBean.getMedicalHistory() != null) {
            MedicalWrapperFourBean wrapperFourBean = new MedicalWrapperFourBean();
            wrapperFourBean.medicalDetailBean = medicalDetailBean;
            dataList.add(wrapperFourBean);
        }

        if (medicalDetailBean != null) {
            MedicaZhenDuanInfoBean zhenDuanInfoBean = new MedicaZhenDuanInfoBean();
            zhenDuanInfoBean.medicalDetailBean = medicalDetailBean;
            dataList.add(zhenDuanInfoBean);
        }

        if (medicalDetailBean != null) {
            dataList.add(medicalDetailBean);
        }

        if (medicalDetailBean.getPatientConsultation() != null &&
                medicalDetailBean.getPatientConsultation().size() > 0) {

            // Visits are numbered from 1 in list order; three visits get 1, 2 and 3, and
            // consultationCount becomes 3.
            for (int i = 0; i < medicalDetailBean.getPatientConsultation().size(); i++) {
                PatientConsultation patientConsultation = (PatientConsultation) medicalDetailBean.getPatientConsultation().get(i);
                patientConsultation.setPosition(i + 1);
            }

            dataList.addAll(medicalDetailBean.getPatientConsultation());
        }

        if (medicalDetailBean != null) {
            MedicaEndBean endBean = new MedicaEndBean();
            endBean.medicalDetailBean = medicalDetailBean;
            dataList.add(endBean);
        }
        // The comment header carries the total comment count and always closes the case rows, so
        // the comments that follow sit under it.
        PageBean pageBean = new PageBean();
        pageBean.setTotal(medicalDetailBean.getPlNumber());
        dataList.add(pageBean);

        // 设置列表数据
        enableNoMore = false;
        setItems(dataList);
        loadComments();
    }

    public final void loadComments() {
        // page is only advanced in showComments, so a failed fetch asks for the same page again.
        mPresenter.fetchComments(medicalId, page);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Read before the base setup runs; a missing extra leaves 0.
        medicalId = getIntent().getIntExtra("id", 0);
        super.initData(savedInstanceState);
    }

    @Override
    public void initView(View view) {
        super.initView(view);

        setTitle("医案详情");
        recyclerView.setBackgroundResource(R.color.main_bg);
        binding.loadingView.setVisibility(View.VISIBLE);
        // The action bar is inflated into the loading view and attached, and this activity handles
        // its three buttons' clicks.
        binding4 = ActivityMedicalDetailBinding.inflate(getLayoutInflater(),
                binding.loadingView, true);
        binding4.inputButton.setOnClickListener(this);
        binding4.submitButton.setOnClickListener(this);
        binding4.addFuzhenButton.setOnClickListener(this);
    }

    @Override
    public void showComments(List<ClockCommentBean> commentList) {
        // Advanced once per delivered batch, so the next loadComments asks for the following page.
        page++; // 下次页码
        setItems(commentList);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request 1 is the add-follow-up screen; a successful save triggers a pull-refresh that
        // reloads the whole case.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            binding.refreshLayout.autoRefresh();
        } else if (requestCode == 2 && resultCode == Activity.RESULT_OK) {
            // A request-2 result carries the chosen case under "medicalBean"; with it, the chosen
            // case's id is bound to this one.
            MedicalActiviteBean bean = (MedicalActiviteBean) data.getSerializableExtra("medicalBean");
            if (bean != null) {
                showLoading();
                MyDialog.showLoading(MedicalDetailActivity.this);
                mPresenter.bindMedical(bean.getId(), medicalId);
            }
        }
    }

    public final void toggleKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Flips the soft keyboard's current state rather than setting it, so calling it when the
        // keyboard is hidden would show it.
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    public boolean keyboardShown;

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.input_button) {
            // The dialog is built once and reused, and its callback sends each typed keyword to
            // queryByKeyword.
            if (this.inputDialog == null) {
                Function1 queryListener = (Function1<String, Unit>) keyword -> queryByKeyword(keyword);
                this.inputDialog = new InputDialog(this, queryListener);
            }

            this.inputDialog.show();
        } else if (viewId == R.id.addFuzhen_button) {
            showLoading();
            Intent intent = new Intent(MedicalDetailActivity.this,
                    MedicalAddFuzhenActivity.class);
            // The new visit's number is one past the current count; with 3 visits the screen
            // receives 4, and request 1 refreshes on return.
            intent.putExtra("patientId", medicalId);
            intent.putExtra("index", consultationCount + 1);
            startActivityForResult(intent, 1);
        } else if (viewId == R.id.submit_button) {
            mPresenter.submitConsultation(medicalId,
                    detailBean.getMedicalHistory().getCurriculumCode(), 2);
        }
    }

    public InputDialog inputDialog;
    public ActivityMedicalDetailBinding binding4;

    /**
     * Returns Unit.INSTANCE so it fits the Kotlin Function1 the dialog expects.
     */
    private Unit queryByKeyword(String keyword) {
        mPresenter.searchMedical(medicalId, keyword);

        return Unit.INSTANCE;
    }

    @Override
    public void showRetry() {
        // The keyboard is closed before refresh reloads the list.
        if (keyboardShown) {
            toggleKeyboard();
        }
        refresh();
    }

    @Override
    public void showIndex(int index) {
        // An index of 1 means the praise was added: with giveNumber 5 it becomes 6 and myPraise 1.
        // Any other value undoes it: 5 becomes 4 and myPraise 0.
        if (index == 1) {
            endBean.medicalDetailBean.setMyPraise(1);
            endBean.medicalDetailBean.setGiveNumber(
                    endBean.medicalDetailBean.getGiveNumber() + 1);
            dataList.set(selectedPosition, endBean);

            showMessage(getString(R.string.clock_improve_add_success));
        } else {
            endBean.medicalDetailBean.setMyPraise(0);
            endBean.medicalDetailBean.setGiveNumber(
                    endBean.medicalDetailBean.getGiveNumber() - 1);
            dataList.set(selectedPosition, endBean);

            showMessage(getString(R.string.clock_improve_sub_success));
        }

        // Only the clicked end row is rebound, not the whole list.
        adapter.notifyItemChanged(selectedPosition);
    }

    @Override
    public void showResult(Object object) {
        // The share screen only opens for a non-empty image URL string; an empty result does
        // nothing.
        if (!TextUtils.isEmpty(object.toString())) {
            Intent intent = new Intent(MedicalDetailActivity.this,
                    ClockShareActivity.class);
            intent.putExtra("imgUrl", object.toString());
            intent.putExtra("title", "分享医案");
            startActivity(intent);
        }
    }

    @Override
    public void loadMore() {
        isLoading = true;
        if (refreshLayout != null) {
            // Pull-to-refresh is turned off while the next comment page loads.
            refreshLayout.setEnableRefresh(false);
        }
        loadComments();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component with the medical module bound to this activity and injects its
        // dependencies, including the presenter.
        DaggerActivityComponent
                .builder()
                .setAppComponent(appComponent)
                .setMedicalModule(this)
                .build()
                .injectMedicalDetail(this);
    }
}
