/*
 * Shows a submitted exam's result: score, exam and course names, question counts, date and the
 * taker's profile. The result comes from the intent when one is passed in; otherwise it is fetched
 * by exam code and id and arrives through showExamIntroduce. Both paths end in bindResult. The
 * buttons open the exam detail screen, offer a retake with the remaining attempt count, or request
 * the medical card, which opens either a certificate image or a waiting page.
 */
package com.app.hongxinglin.mvp.ui.study.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.hongxinglin.databinding.ActivityExamResultBinding;
import app.di.component.DaggerStudyComponent;
import app.di.component.StudyComponent;
import com.app.hongxinglin.mvp.clock.activity.ClockCertificateActivity;
import app.mvp.contract.ExamView;
import com.app.hongxinglin.mvp.model.entity.ExamCertificateBean;
import com.app.hongxinglin.mvp.model.entity.ExamIntroduceBean;
import com.app.hongxinglin.mvp.model.entity.MedicalCardBean;
import com.app.hongxinglin.mvp.presenter.StudyCorePresenter;
import com.app.hongxinglin.mvp.ui.base.BaseAppActivity;
import com.app.hongxinglin.mvp.ui.base.dialog.IssueDialog;
import app.util.ImageLoader;
import app.util.StatusBarUtils;
import com.app.hongxinglin.R;
import com.jess.arms.di.component.AppComponent;

public class ExamResultActivity extends BaseAppActivity<StudyCorePresenter> implements ExamView {
    public ActivityExamResultBinding binding;
    public ExamIntroduceBean result;
    public String currCode;
    public int examId;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        StudyComponent.Builder builder = DaggerStudyComponent.builder();
        builder.appComponent(appComponent);
        builder.view(this);
        builder.build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // The layout comes from the view binding and is set here directly, and 0 is returned in
        // place of a layout resource id.
        binding = ActivityExamResultBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        return 0;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        result = (ExamIntroduceBean) getIntent().getSerializableExtra("result");
        currCode = getIntent().getStringExtra("currCode");
        examId = getIntent().getIntExtra("examId", 0);
        // A passed-in result is shown right away without a request.
        if (result != null) {
            bindResult();
        } else {
            // A missing code becomes empty so the trim below cannot throw.
            if (currCode == null) currCode = "";
            mPresenter.loadExamIntroduceByCode(currCode.trim(), examId);
        }
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        setTitle(getString(R.string.exam_result));
        TextView txt_title = findViewById(R.id.txt_title);
        txt_title.setTextColor(getResources().getColor(R.color.white));
        StatusBarUtils.setStatusBarColor(this, getResources().getColor(R.color.color_2f7bdf));
        // Clicks on all three buttons go to this activity's onClick.
        binding.txtRetake.setOnClickListener(this);
        binding.txtDetail.setOnClickListener(this);
        binding.txtMedicalCard.setOnClickListener(this);
    }

    @Override
    public void showExamIntroduce(ExamIntroduceBean result) {
        this.result = result;
        bindResult();
    }

    @Override
    public void showExamCertificate(ExamCertificateBean certificate) {
    }

    @Override
    public void showMedicalCard(MedicalCardBean card) {
        // A card with a non-empty receive link opens the certificate viewer on that link; a null
        // card or an empty link opens the waiting page instead.
        if (card != null && !TextUtils.isEmpty(card.getUserReceiveLink())) {
            Intent intent = new Intent(ExamResultActivity.this, ClockCertificateActivity.class);
            intent.putExtra("imgUrl", card.getUserReceiveLink());
            intent.putExtra("title", "考试证书");
            startActivity(intent);
        } else {
            NoDataActivity.startNoDataPage(this, "考试证书生成中，请耐心等待", "考试证书");
        }
    }

    public final void bindResult() {
        // The retake button shows only when every level of the nested exam info exists, a retry is
        // allowed and the make-up count is positive. For example, a count of 2 is formatted into
        // the no-pass string and the button appears, while a count of 0 hides it.
        if (result != null && result.getExamInfo() != null && result.getExamInfo().getExamDetailsTo() != null && result.getExamInfo().getExamDetailsTo().isHaveTry() && result.getExamInfo().getExamDetailsTo().getMakeUpExamNumber() > 0) {
            binding.txtRetake.setVisibility(View.VISIBLE);
            binding.txtRetake.setText(getString(R.string.exam_no_pass, result.getExamInfo().getExamDetailsTo().getMakeUpExamNumber()));
        } else {
            binding.txtRetake.setVisibility(View.GONE);
        }
        if (result.getExamInfo() != null) {
            binding.txtTotalScore.setText("总分" + result.getExamInfo().getExamScore());
            binding.txtExamName.setText(result.getExamInfo().getExamName());
            // A missing course clears the name instead of leaving earlier text in place.
            if (result.getExamInfo().getCurriculumInfo() != null)
                binding.txtCurriculumName.setText(result.getExamInfo().getCurriculumInfo().getCurriculumName());
            else binding.txtCurriculumName.setText("");
            binding.txtSubjectNumber.setText(result.getExamInfo().getSubjectNumber() + "题");
        }
        if (result.getExamStudySubmit() != null) {
            binding.txtRightNumber.setText(result.getExamStudySubmit().getRightNumber() + "题");
            // Keeps only the text before the first space of the creation date, which drops any
            // time part.
            binding.txtDate.setText(result.getExamStudySubmit().getCreateDate().split(" ")[0]);
            ImageLoader.load(this, result.getExamStudySubmit().getHeadImg(), binding.ivHead);
            binding.txtNickName.setText(result.getExamStudySubmit().getNickName());
            binding.txtScore.setText(String.valueOf(result.getExamStudySubmit().getExamFraction()));
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.txt_medical_card) {
            // The card is requested only once a submission is present.
            if (result != null && result.getExamStudySubmit() != null) {
                mPresenter.loadMedicalCard(examId + "", 1);
            }
        } else if (id == R.id.txt_retake) {
            // Status 4 gets a message-only dialog with no confirm action; any other status shows
            // the remaining make-up count, and confirming it goes to onRetakeClicked.
            if (result.getExamInfo().getFabuStatus() == 4) {
                IssueDialog dialog = new IssueDialog(getActivity());
                dialog.setMessage("考试已经结束,不能再重新考试了");
                dialog.show();
            } else {
                IssueDialog dialog = new IssueDialog(getActivity());
                dialog.setMessage("考试还有" + result.getExamInfo().getExamDetailsTo().getMakeUpExamNumber() + "次机会");
                dialog.setConfirmListener((v1) -> onRetakeClicked(v1));
                dialog.show();
            }
        } else if (id == R.id.txt_detail) {
            // The detail screen receives the full result together with the code and id, and this
            // screen then closes.
            Intent intent = new Intent(ExamResultActivity.this, ExamDetailActivity.class);
            intent.putExtra("exam", result);
            intent.putExtra("currCode", currCode);
            intent.putExtra("examId", examId);
            startActivity(intent);
            finish();
        }
    }

    private void onRetakeClicked(View v) {
        Intent intent = new Intent(ExamResultActivity.this, ExamDetailActivity.class);
        // The submission is cleared on the result before it is sent, so the detail screen receives
        // the exam without the previous attempt attached.
        result.setExamStudySubmit(null);
        intent.putExtra("exam", result);
        intent.putExtra("currCode", currCode);
        intent.putExtra("examId", examId);
        startActivity(intent);
        finish();
    }
}
