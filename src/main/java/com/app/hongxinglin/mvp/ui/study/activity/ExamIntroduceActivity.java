/*
 * Shows an exam's introduction. The presenter loads the exam by code and id; the result fills the
 * cover, the counts, the HTML description and the linked course, and puts the start button into
 * one of several states. initData reads currCode and examId from the launching intent and makes
 * the first request. A pull-to-refresh, or a return from the detail or result screen, repeats the
 * same request. showExamIntroduce keeps the latest bean, which the click handlers read to share,
 * open the rank list, start or review the exam, or open the course.
 */
package com.app.hongxinglin.mvp.ui.study.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.app.hongxinglin.mvp.model.entity.ExamIntroduceBean;
import com.app.hongxinglin.mvp.presenter.StudyCorePresenter;
import com.app.hongxinglin.view.MyDialog;
import com.app.hongxinglin.view.MyPopuWindow;
import com.app.hongxinglin.R;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import com.app.hongxinglin.app.ApiConfig;
import app.di.component.DaggerStudyComponent;
import app.di.component.StudyComponent;
import app.callback.OnDialogActionListener;
import app.mvp.contract.ExamView;
import lib.app.core.mvp.ui.module.live.helper.LiveJumper;
import app.util.ExamWebViewClient;
import app.util.ImageLoader;
import app.util.ShareUtils;
import app.util.TimeUtils;
import app.util.ToastUtils;

@Route(path = "/hxl/app/examIntroduce")
public class ExamIntroduceActivity extends BaseActivity<StudyCorePresenter> implements ExamView {

    /**
     * These identify the exam in every request and in the extras passed to the rank, detail and
     * result screens; examId is 0 when the intent does not carry it.
     */
    public String currCode;
    public int examId;

    @BindView(R.id.txt_like)
    public TextView txtLike;

    @BindView(R.id.img_cover)
    public ImageView imgCover;

    @BindView(R.id.txt_time)
    public TextView txtTime;

    @BindView(R.id.txt_title_name)
    public TextView txtTitleName;

    @BindView(R.id.lin_sort)
    public LinearLayout linSort;

    @BindView(R.id.txt_time_exam)
    public TextView txtTimeExam;

    @BindView(R.id.txt_count_exam)
    public TextView txtCountExam;

    @BindView(R.id.txt_number_exam)
    public TextView txtNumberExam;

    @BindView(R.id.txt_exam_detail)
    public WebView txtExamDetail;

    @BindView(R.id.img_class)
    public ImageView imgClass;

    @BindView(R.id.txt_class_name)
    public TextView txtClassName;

    @BindView(R.id.smart_refresh_layout)
    public SmartRefreshLayout smartRefreshLayout;

    @BindView(R.id.txt_person_count)
    public TextView txtPersonCount;

    @BindView(R.id.btn_start)
    public TextView btnStart;

    @BindView(R.id.lin_class)
    public RelativeLayout linClass;

    @BindView(R.id.txt_class_content_name)
    public TextView txtClassContentName;

    @BindView(R.id.txt_guan_lian)
    public TextView txtGuanLian;

    /**
     * Null until the first response arrives; onClick and the share callback return early while it,
     * or its exam info, is null.
     */
    public ExamIntroduceBean introduceBean;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_exam_introduce;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("考试介绍");
        txtLike.setVisibility(View.GONE);
        currCode = getIntent().getStringExtra("currCode");
        examId = getIntent().getIntExtra("examId", 0);
        WebSettings webSettings = txtExamDetail.getSettings();
        // JavaScript is enabled for the HTML description shown in this WebView, and SINGLE_COLUMN
        // fits that content to the view's width.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        txtExamDetail.setWebViewClient(new ExamWebViewClient());
        // Only pull-to-refresh is used, and each refresh sends the same request with the current
        // currCode and examId.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPresenter.loadExamIntroduceByCode(currCode, examId);
            }
        });
        // The first load; its result arrives in showExamIntroduce.
        mPresenter.loadExamIntroduceByCode(currCode, examId);
    }

    @Override
    public void hideLoading() {
        // Runs after both the first load and pull refreshes, so it closes the loading dialog and
        // also ends the refresh header.
        MyDialog.stopLoading();
        smartRefreshLayout.finishRefresh();
    }

    @Override
    public void showExamIntroduce(ExamIntroduceBean introduceBean) {
        this.introduceBean = introduceBean;
        // Without exam info nothing on screen changes, but the bean is still stored, so the click
        // handlers ignore taps.
        if (introduceBean.getExamInfo() != null) {
            ImageLoader.loadImage(this, introduceBean.getExamInfo().getExamImg(), imgCover);
            txtTime.setText("考试截止日期:" + introduceBean.getExamInfo().getPaperEndTime());
            txtTitleName.setText(introduceBean.getExamInfo().getExamName());
            txtCountExam.setText(introduceBean.getExamInfo().getExamUserNumber() + "人参加考试");
            txtTimeExam.setText(introduceBean.getExamInfo().getExamTimeLong() + "");
            txtCountExam.setText(introduceBean.getExamInfo().getSubjectNumber() + "");
            txtNumberExam.setText(introduceBean.getExamInfo().getExamScore() + "");
            txtPersonCount.setText(introduceBean.getExamInfo().getExamUserNumber() + "人参加考试");
            // With a null base URL the description is rendered as raw HTML and has no base for
            // relative links.
            txtExamDetail.loadDataWithBaseURL(null, introduceBean.getExamInfo().getExamDescs(), "text/html", "utf-8", null);
            // The course block is filled only when a curriculum is linked; otherwise both the
            // relation label and the course row are hidden. The default content name falls back to
            // an empty string.
            if (introduceBean.getExamInfo().getCurriculumInfo()!=null) {
                ImageLoader.loadImage(this, introduceBean.getExamInfo().getCurriculumInfo().getCurriculumCover(), imgClass);
                txtClassName.setText(introduceBean.getExamInfo().getCurriculumInfo().getCurriculumName());
                txtClassContentName.setText(introduceBean.getExamInfo().getCurriculumInfo().getDefaultContent()!=null?introduceBean.getExamInfo().getCurriculumInfo().getDefaultContent().getContentName():"");
            } else {
                txtGuanLian.setVisibility(View.GONE);
                linClass.setVisibility(View.GONE);
            }
            // Re-enabled on every result so a button disabled by an earlier response can become
            // active again; the branches below set its text and may disable it again.
            btnStart.setEnabled(true);
            // Order matters here. A positive remaining time wins: for example, a surplus of 3600
            // shows a countdown and disables the button even when fabuStatus is 4. Next, status 4
            // is handled, and after that the attempt count decides. If nothing matches (no attempt
            // record, status not 4, no time left), the button keeps its previous text but stays
            // enabled.
            if (introduceBean.getExamInfo().getExamSurplusTime()>0) {
                btnStart.setText("距考试开始" + TimeUtils.formatTime(introduceBean.getExamInfo().getExamSurplusTime(), false));
                btnStart.setTextColor(getResources().getColor(R.color.classify_selected_text));
                btnStart.setBackgroundResource(R.drawable.bg_exam_disabled);
                btnStart.setEnabled(false);
            }else if (introduceBean.getExamInfo().getFabuStatus() == 4){
                // With status 4, no attempt record or zero attempts disables the button with an
                // ended label; one or more attempts leave it enabled so the results can be viewed.
                if (introduceBean.getExamInfo().getExamDetailsTo() == null || introduceBean.getExamInfo().getExamDetailsTo().getUserTryNumber() == 0){
                    btnStart.setText("考试已结束");
                    btnStart.setTextColor(getResources().getColor(R.color.classify_selected_text));
                    btnStart.setBackgroundResource(R.drawable.bg_exam_disabled);
                    btnStart.setEnabled(false);
                }else btnStart.setText("已参加考试,查看考试结果");
            }else if (introduceBean.getExamInfo().getExamDetailsTo()!=null) {
                // Zero attempts gives the start label and any attempt gives the results label,
                // matching the screen that btn_start opens in onClick.
                if (introduceBean.getExamInfo().getExamDetailsTo().getUserTryNumber() == 0)
                    btnStart.setText("开始考试");
                else btnStart.setText("已参加考试,查看考试结果");
            }
        }
    }

    @OnClick({R.id.lin_sort, R.id.btn_start, R.id.lin_class, R.id.txt_share})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.txt_share:
                // In the popup, tv_first and tv_second both share the exam name, image,
                // description and a link built from the base URL with examId and currCode as query
                // parameters. The two differ only in the last argument, 0 or 1.
                MyPopuWindow.getInstance().showSharePopu(this, null, new OnDialogActionListener() {
                    @Override
                    public void onAction(View view) {
                        if (introduceBean == null || introduceBean.getExamInfo() == null)
                            return;
                        switch (view.getId()) {
                            case R.id.tv_first:
                                ShareUtils.share(ExamIntroduceActivity.this, introduceBean.getExamInfo().getExamName(), ApiConfig.getBaseUrl() + "/examIndex?examId=" + examId + "&currCode=" + currCode, introduceBean.getExamInfo().getExamImg(), introduceBean.getExamInfo().getExamDescs(), 0);
                                break;
                            case R.id.tv_second:
                                ShareUtils.share(ExamIntroduceActivity.this, introduceBean.getExamInfo().getExamName(), ApiConfig.getBaseUrl() + "/examIndex?examId=" + examId + "&currCode=" + currCode, introduceBean.getExamInfo().getExamImg(), introduceBean.getExamInfo().getExamDescs(), 1);
                                break;
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
                break;
            case R.id.lin_sort:
                // The rank screen receives the same two identifiers this screen was opened with.
                Intent intent = new Intent(this, ExamRankActivity.class);
                intent.putExtra("currCode", currCode);
                intent.putExtra("examId", examId);
                startActivity(intent);
                break;
            case R.id.btn_start:
                // A disabled view receives no clicks, so this case runs only in the enabled
                // states; when there is no attempt record, nothing opens.
                if (introduceBean==null || introduceBean.getExamInfo()==null)
                    return;
                if (introduceBean.getExamInfo().getExamDetailsTo()!=null) {
                    // Zero attempts opens the exam with the whole bean attached, so
                    // ExamIntroduceBean must be Serializable or Parcelable for putExtra. Otherwise
                    // the result screen opens with only the ids. Both screens use request code 1,
                    // so returning from either one reloads this page.
                    if (introduceBean.getExamInfo().getExamDetailsTo().getUserTryNumber() == 0) {
                        Intent detailIntent = new Intent(this, ExamDetailActivity.class);
                        detailIntent.putExtra("exam", introduceBean);
                        detailIntent.putExtra("currCode", currCode);
                        detailIntent.putExtra("examId", examId);
                        startActivityForResult(detailIntent, 1);
                    } else {
                        Intent resultIntent = new Intent(this, ExamResultActivity.class);
                        resultIntent.putExtra("currCode", currCode);
                        resultIntent.putExtra("examId", examId);
                        startActivityForResult(resultIntent, 1);
                    }
                }
                break;
            case R.id.lin_class:
                // Needs a linked curriculum, whose code and category are passed to LiveJumper.
                if (introduceBean != null && introduceBean.getExamInfo() != null&&introduceBean.getExamInfo().getCurriculumInfo() != null)
                    LiveJumper.openCourse(this, introduceBean.getExamInfo().getCurriculumInfo().getCurriculumCode(), introduceBean.getExamInfo().getCurriculumInfo().getCurriculumCategory());
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result code triggers a reload, so the button reflects a finished attempt even when
        // the detail screen sets no result.
        if (requestCode == 1) {
            mPresenter.loadExamIntroduceByCode(currCode, examId);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the study component from the app-wide component and this activity as its
        // ExamView, then injects into this activity.
        StudyComponent.Builder builder = DaggerStudyComponent.builder();
        builder.appComponent(appComponent);
        builder.view(this);
        builder.build().inject(this);
    }

    @Override
    public void showLoading() {
        // Closed again in hideLoading once the request finishes.
        MyDialog.showLoading(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.show(this, message);
    }

    @Override
    public Activity getActivity() {
        // Returns itself so code that holds only the ExamView can reach the Activity.
        return this;
    }
}
