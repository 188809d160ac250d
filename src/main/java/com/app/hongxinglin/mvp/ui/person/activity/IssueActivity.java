/*
 * Collects user feedback. initData asks the presenter for the feedback kinds, and showResult turns
 * each one into a radio button in the type group. onClick checks that a kind is picked and content
 * is written, then hands a UserFeedBack to the presenter. onUpdateSuccess thanks the user and
 * closes the screen.
 */
package com.app.hongxinglin.mvp.ui.person.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.hongxinglin.databinding.ActivityIssueBinding;
import com.app.hongxinglin.mvp.model.entity.IssueOptionBean;
import com.app.hongxinglin.mvp.model.entity.UserFeedBack;
import com.app.hongxinglin.mvp.presenter.PersonPresenter;
import com.app.hongxinglin.mvp.ui.base.BaseAppActivity;
import com.jess.arms.di.component.AppComponent;

import app.di.component.DaggerPersonComponent;
import app.mvp.contract.OrderDetailView;

/** 意见反馈: the user picks a kind of feedback, describes it and sends it. */
public class IssueActivity extends BaseAppActivity<PersonPresenter> implements OrderDetailView {
    public ActivityIssueBinding binding;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerPersonComponent.builder().appComponent(appComponent).view(this).build().injectIssueActivity(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        binding = ActivityIssueBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        return 0;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("意见反馈");
        binding.btnIssueSubmit.setOnClickListener(this);
        mPresenter.getIssueOptions();
    }

    /** The kinds of feedback, one radio button each. */
    @Override
    public void showResult(Object data) {
        // Only an IssueOptionBean adds buttons; any other result is ignored.
        if (data instanceof IssueOptionBean) {
            for (String type : ((IssueOptionBean) data).getFeedBackTypes()) {
                RadioButton button = new RadioButton(this);
                button.setText(type);
                // Added to the group, which makes the choice exclusive and reports the checked id.
                binding.groupIssueType.addView(button);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // With nothing checked the id is -1, and findViewById then returns null, which is handled
        // below.
        RadioButton type = findViewById(binding.groupIssueType.getCheckedRadioButtonId());
        String content = binding.editIssueContent.getText().toString().trim();
        if (type == null) {
            showMessage("请选择问题类型");
        } else if (content.isEmpty()) {
            // Empty content shows the field's hint as the message.
            showMessage(binding.editIssueContent.getHint().toString());
        } else {
            // The phone is optional: it is sent trimmed and may be empty.
            mPresenter.submitFeedback(new UserFeedBack(type.getText().toString(), content,
                    binding.editIssuePhone.getText().toString().trim()));
        }
    }

    @Override
    public void onUpdateSuccess() {
        // Runs once the presenter reports success; the screen then closes.
        showMessage("感谢您的反馈");
        finish();
    }
}
