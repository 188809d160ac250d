/*
 * Runs a timed exam, or shows one that has already been submitted. initData reads the exam
 * description, exam id and course code from the intent, and then branches on examStudySubmit. When
 * that value is present, the questions load with their answers shown. Otherwise the question list
 * loads, the presenter is asked for a start time with loadLongId(0), and showExamList starts a
 * countdown. Each question is a ViewPager page whose ExamFragment writes its edited ExamBean back
 * into examBeans. Submission needs an endTime; once it has one, the answers are committed and
 * showExamIntroduceDetail opens the result screen and closes this one.
 */
package com.app.hongxinglin.mvp.ui.study.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.hongxinglin.mvp.model.entity.ExamBean;
import com.app.hongxinglin.mvp.model.entity.ExamIntroduceBean;
import com.app.hongxinglin.mvp.model.entity.VideoPSignBean;
import com.app.hongxinglin.mvp.presenter.StudyCorePresenter;
import com.app.hongxinglin.mvp.ui.base.dialog.IssueDialog;
import com.app.hongxinglin.mvp.ui.study.fragment.ExamFragment;
import com.app.hongxinglin.view.MyDialog;
import com.app.hongxinglin.view.MyPopuWindow;
import com.app.hongxinglin.view.SimpleViewPagerChangeListener;
import com.app.hongxinglin.R;
import com.google.android.material.tabs.TabLayout;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.tencent.liteav.demo.play.SuperPlayerView;

import java.util.List;

import app.di.component.ExamComponent;
import app.di.component.StudyComponent;
import app.callback.ItemClickListener;
import app.callback.MedicalWriteListener;
import app.mvp.contract.ExamView;
import app.util.DensityUtils;
import app.util.StatusBarUtils;
import app.util.ToastUtils;

/**
 * 考试详情
 */
public class ExamDetailActivity extends BaseActivity<StudyCorePresenter> implements ExamView, SuperPlayerView.OnSuperPlayerViewCallback {
    public final class Id {
        public static final String EXAM = "exam";
        public static final String KEY = "examId";
        public static final String TYPE = "currCode";
    }


    /**
     * Exam description read from the intent. If it is null, initData closes the screen, and most
     * methods here dereference it without checking.
     */
    public ExamIntroduceBean examIntroduce;
    /**
     * List that commitExamAnswers sends. showExamList sets it, and the fragment callbacks replace
     * items in place by their sort index.
     */
    public List<ExamBean> examBeans;
    /**
     * Starts as the device clock at construction and is overwritten by the presenter's value when
     * showStudyCount receives id 0.
     */
    public long startTime;
    /**
     * Stays 0 until time runs out, the exam turns out empty, or showStudyCount delivers a value.
     * submitAnswers treats any value of 0 or less as unset.
     */
    public long endTime;
    public String currCode;
    public int examId;
    /**
     * Written only through setSubmitted from onFullScreenChanged, so the status bar is hidden on
     * the first full-screen switch only.
     */
    public boolean submitted;

    @BindView(R.id.txtTitle)
    public TextView txtTitle;
    @BindView(R.id.txt_page)
    public TextView txtPage;
    @BindView(R.id.txt_all)
    public TextView txtAll;
    @BindView(R.id.rl_header)
    public RelativeLayout rlHeader;
    @BindView(R.id.viewPager)
    public ViewPager viewPager;
    @BindView(R.id.tabLayout)
    public TabLayout tabLayout;

    public ExamDetailActivity() {
        startTime = System.currentTimeMillis();
    }

    /**
     * Confirm handler for the retry dialog that showInfoList opens on an empty list; it reloads
     * the exam description.
     */
    private void onRetryClick(View view) {
        mPresenter.loadExamIntroduce();
    }

    public static ExamIntroduceBean getExamIntroduce(ExamDetailActivity activity) {
        return activity.examIntroduce;
    }

    public static List getExamBeans(ExamDetailActivity activity) {
        return activity.examBeans;
    }

    /**
     * Static bridge that lets the fragment listener trigger submitAnswers.
     */
    public static void submitLastExam(ExamDetailActivity activity) {
        activity.submitAnswers();
    }

    public static boolean isSubmitted(ExamDetailActivity activity) {
        return activity.submitted;
    }

    public static boolean setSubmitted(ExamDetailActivity activity, boolean sub) {
        activity.submitted = sub;
        return sub;
    }

    private void onBackConfirm(View view) {
        submitAnswers();
    }

    /**
     * Records the full allowed duration regardless of when the dialog is confirmed. For example,
     * startTime 1,000,000 with a 30-minute exam gives 1,000,000 + 30*60*1000 = 2,800,000.
     */
    private void onTimeUp(View view) {
        endTime = startTime + examIntroduce.getExamInfo().getExamTimeLong() * 60 * 1000;
        submitAnswers();
    }

    private void onResubmitClick(View view) {
        mPresenter.loadExamIntroduce();
    }

    @Override
    public void hideLoading() {
        MyDialog.stopLoading();
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_exam_detail;
    }

    @Override
    public void showStudyCount(int id, Long result) {
        // Id 0 answers the start-time request made in getData. Any other id answers the end-time
        // request from submitAnswers, which is then re-entered with endTime set.
        if (id == 0) {
            startTime = result;
        } else {
            endTime = result;
             this.submitAnswers();
        }
    }

    @Override
    public void showEmptyExam() {
        // With no questions, submitAnswers returns at its empty-list check unless examBeans
        // already holds items.
        endTime = System.currentTimeMillis();
        submitAnswers();
    }

    @Override
    public void showInfoList(List examList) {
        // A non-empty list shows the success message and reloads the description on confirm; an
        // empty list shows the retry message.
        if (examList.size() > 0) {
            IssueDialog dialog = new IssueDialog(this);
            dialog.setMessage(getString(R.string.exam_susccess));
            dialog.setConfirmListener(this::onResubmitClick);
            dialog.show();
        } else {
            IssueDialog dialog = new IssueDialog(this);
            dialog.setMessage(getString(R.string.exam_retry));
            dialog.setConfirmListener(this::onRetryClick);
            dialog.show();
        }
    }

    @Override
    public void showExamList(List<ExamBean> examList) {
        // The countdown runs only for an unsubmitted exam and is given in seconds, so a 30-minute
        // exam passes 1800.
        if (examIntroduce.getExamStudySubmit() == null) {
            mPresenter.countDown(examIntroduce.getExamInfo().getExamTimeLong() * 60);
        }
        examBeans = examList;
        // A limit equal to the question count keeps every question page's fragment created.
        viewPager.setOffscreenPageLimit(examList.size());
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return examList.size();
            }

            @Override
            public Fragment getItem(int position) {
                ExamFragment f = ExamFragment.newInstance(examList.get(position));
                // For a submitted exam, each question fragment displays its answer.
                if (getExamIntroduce(ExamDetailActivity.this).getExamStudySubmit() != null) {
                    f.setShowAnswer(true);
                }
                f.setListener(new MedicalWriteListener() {

                    @Override
                    public void onFullScreenChanged(boolean full) {
                        if (full) {
                            if (!isSubmitted(ExamDetailActivity.this)) {
                                StatusBarUtils.hideStatusBar(getActivity());
                                setSubmitted(ExamDetailActivity.this, true);
                            }
                            rlHeader.setVisibility(android.view.View.GONE);
                        } else {
                            rlHeader.setVisibility(android.view.View.VISIBLE);
                        }
                    }

                    @Override
                    public void onPrevious(ExamBean examBean) {
                        // getSort is used as a list index, so it must be the question's zero-based
                        // position in examBeans; otherwise set overwrites another item or throws.
                        getExamBeans(ExamDetailActivity.this).set(examBean.getSort(), examBean);
                        int index = viewPager.getCurrentItem();
                        if (index > 0) {
                            viewPager.setCurrentItem(index - 1);
                        }
                    }

                    @Override
                    public void onNext(ExamBean examBean) {
                        getExamBeans(ExamDetailActivity.this).set(examBean.getSort(), examBean);
                        int index = viewPager.getCurrentItem();
                        if (index < examList.size() - 1) {
                            viewPager.setCurrentItem(index + 1);
                        }
                        // Moving past the question marked last submits the exam.
                        if (examBean.isLast()) {
                            submitLastExam(ExamDetailActivity.this);
                        }
                    }
                });
                return f;
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                // Blank titles leave the tabs without text.
                return "";
            }

        });
        tabLayout.setupWithViewPager(viewPager);
        viewPager.addOnPageChangeListener(new SimpleViewPagerChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
                // The counter follows the leftmost visible page while scrolling; page 0 shows
                // "1/N". A submitted exam keeps its score text instead.
                if (getExamIntroduce(ExamDetailActivity.this).getExamStudySubmit() == null) {
                    txtPage.setText((i + 1 + "/" + getExamIntroduce(ExamDetailActivity.this).getExamInfo().getSubjectNumber()));
                }
            }
        });

    }

    /**
     * Both branches fall back to an empty course code when the exam info or course info is
     * missing. Only the unsubmitted branch requests a start time.
     */
    public final void getData() {
        if (examIntroduce.getExamStudySubmit() != null) {
            mPresenter.loadExamListWithAnswers(
                    examIntroduce.getExamInfo() == null || examIntroduce.getExamInfo().getCurriculumInfo() == null ? "" : examIntroduce
                            .getExamInfo().getCurriculumInfo().getCurriculumCode(), examId);
        } else {
            mPresenter.loadExamSortList(
                    examIntroduce.getExamInfo() == null || examIntroduce.getExamInfo().getCurriculumInfo() == null ? "" : examIntroduce
                            .getExamInfo().getCurriculumInfo().getCurriculumCode(), examId);
            mPresenter.loadLongId(0);
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtils.setStatusBarColor(this, DensityUtils.getColor(R.color.blue));
        examIntroduce = (ExamIntroduceBean) getIntent().getSerializableExtra(Id.EXAM);
        examId = getIntent().getIntExtra(Id.KEY, 0);
        currCode = getIntent().getStringExtra(Id.TYPE);
        if (examIntroduce == null) {
            showMessage(getString(R.string.data_empty));
            finish();
            return;
        }
        // With no course code in the intent, it is taken from the exam description, falling back
        // to empty.
        if (TextUtils.isEmpty(currCode)) {
            currCode = examIntroduce.getExamInfo() == null || examIntroduce.getExamInfo().getCurriculumInfo() == null ? "" : examIntroduce
                    .getExamInfo().getCurriculumInfo().getCurriculumCode();
        }
        // A submitted exam puts the time used in the title and the score in the page label.
        // Otherwise the title shows the exam length and the label shows "1/N".
        if (examIntroduce.getExamStudySubmit() != null) {
            txtTitle.setText(examIntroduce.getExamStudySubmit().getExamUseTime());
            txtPage.setText("得分" + examIntroduce.getExamStudySubmit().getExamFraction());
        } else {
            setTitle("" + examIntroduce.getExamInfo().getExamTimeLong());
            txtPage.setText((viewPager.getCurrentItem() + 1 + "/" + examIntroduce.getExamInfo().getSubjectNumber()));
        }
        getData();
    }

    @Override
    public void onComplete() {
        // The countdown has ended. The dialog cannot be dismissed, so the user can only confirm,
        // which runs onTimeUp and submits.
        txtTitle.setText(R.string.exam_end);
        IssueDialog dialog = new IssueDialog(this);
        dialog.setMessage(getString(R.string.exam_end_tip));
        dialog.setOutsideCancelable(false);
        dialog.setBackCancelable(false);
        dialog.setShowCancel(false);
        dialog.setConfirmListener(this::onTimeUp);
        dialog.show();
    }

    @Override
    public void showMessage2(String message) {
        // The message carries an integer as text, which the presenter formats for the title.
        // Non-numeric text would throw NumberFormatException.
        txtTitle.setText(mPresenter.formatDuration(Integer.parseInt(message)));
    }

    @Override
    public void onBackPressed() {
        // A submitted exam closes directly. An unsubmitted one asks first and submits on confirm;
        // closing then happens in showExamIntroduceDetail.
        if (examIntroduce.getExamStudySubmit() != null) {
            super.onBackPressed();
        } else {
            IssueDialog dialog = new IssueDialog(this);
            dialog.setMessage(getString(R.string.exam_exit_tip));
            dialog.setConfirmListener(this::onBackConfirm);
            dialog.show();
        }
    }

    @OnClick(R.id.txt_all)
    public void onClick(android.view.View v) {
        if (v.getId() == R.id.txt_all) {
            // Picks a question from a popup built from examBeans and jumps to it without
            // animation.
            MyPopuWindow.getInstance().showExamSelect(this, rlHeader, examBeans, new ItemClickListener() {
                @Override
                public void onItemClick(int pos) {
                    viewPager.setCurrentItem(pos, false);
                }
            });
        }
    }

    /**
     * 横竖屏切换功能成功回调
     */
    @Override
    public void onStopFullScreenPlay() {
        // The player's full-screen callbacks hide and restore the header so the video can fill the
        // screen.
        rlHeader.setVisibility(android.view.View.VISIBLE);
        StatusBarUtils.setStatusBarVisible(this, true);
    }

    /**
     * 横竖屏切换功能成功回调
     */
    @Override
    public void onStartFullScreenPlay() {
        rlHeader.setVisibility(android.view.View.GONE);
    }

    @Override
    public void onClickSmallReturnBtn() {

    }

    @Override
    public void onClickFloatCloseBtn() {

    }

    @Override
    public void onStartFloatWindowPlay() {

    }


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        ExamComponent.Builder builder = StudyComponent.builder();
        builder.appComponent(appComponent);
        builder.examModule(this);
        builder.build().inject(this);
    }

    @Override
    public void showLoading() {

        MyDialog.showLoading(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.show(this, message);
    }

    @Override
    public void showExamIntroduceDetail(ExamIntroduceBean bean) {
        Intent intent = new Intent(this, ExamResultActivity.class);
        // Hands the result bean, exam id and course code to the result screen. This screen then
        // reports RESULT_OK and closes, so Back does not return to the exam.
        intent.putExtra("result", bean);
        intent.putExtra("examId", examId);
        intent.putExtra("currCode", examIntroduce.getExamInfo() == null || examIntroduce.getExamInfo().getCurriculumInfo() == null ? ""
                : examIntroduce.getExamInfo()
                .getCurriculumInfo().getCurriculumCode());
        startActivity(intent);
        setResult(RESULT_OK);
        finish();
    }

    public final void submitAnswers() {
        // With no end time yet, it asks the presenter for one using id 1. When the reply arrives
        // in showStudyCount, endTime is set and this method runs again.
        if (endTime <= 0) {
            mPresenter.loadLongId(1);
            return;
        }
        // With no questions loaded there is nothing to send, so no request is made.
        if (examBeans == null || examBeans.size() == 0) {
            return;
        }
        mPresenter.commitExamAnswers(examBeans, currCode, examIntroduce.getExamInfo().getId(), startTime, endTime);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void showVideoSign(VideoPSignBean bean) {
    }

}
