/*
 * Builds a teacher's page in code and fills it from the presenter. initView creates a vertical
 * LinearLayout holding the head image and two text views, sets it as content itself, and returns
 * 0. initData asks TeacherPresenter to load the teacher named by the "id" extra, and showTeacher
 * writes the result into those views. Messages appear as toasts.
 */
package com.app.hongxinglin.mvp.ui.main.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.hongxinglin.mvp.model.entity.TeacherBean;
import com.app.hongxinglin.mvp.presenter.TeacherPresenter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

import java.util.List;

import app.di.component.TeacherComponentImpl;
import app.mvp.contract.TeacherView;
import app.util.ImageLoader;
import app.util.ToastUtils;

/** A teacher's page (extra "id"): head, name and introduction. */
public class TeacherActivity extends BaseActivity<TeacherPresenter> implements TeacherView {
    private ImageView head;
    private TextView name;
    private TextView introduce;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Injection through TeacherComponentImpl supplies mPresenter, which initData calls.
        TeacherComponentImpl.builder().appComponent(appComponent).view(this).build().injectTeacherActivity(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        // Padding and sizes are raw pixels, not dp; for example, the head stays 160 by 160 pixels
        // on any screen density.
        root.setPadding(32, 32, 32, 32);
        head = new ImageView(this);
        name = new TextView(this);
        // setTextSize with a bare float uses sp units.
        name.setTextSize(18);
        introduce = new TextView(this);
        root.addView(head, new LinearLayout.LayoutParams(160, 160));
        root.addView(name);
        root.addView(introduce);
        setContentView(root);
        return 0;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("讲师介绍");
        // A missing extra sends id 0 to the presenter.
        mPresenter.loadTeacher(getIntent().getIntExtra("id", 0));
    }

    @Override
    public void showTeacher(TeacherBean teacher) {
        name.setText(teacher.getTeacherName());
        introduce.setText(teacher.getTeacherIntroduce());
        ImageLoader.loadHeadImage(this, teacher.getTeacherHead(), head);
    }

    @Override
    public void showResult(Object object) {
    }

    @Override
    public void showListAt(List list, int index) {
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.show(this, message);
    }
}
