/*
 * Shows a titled page with a single line of text, both passed in through the intent by
 * startNoDataPage.
 */
package com.app.hongxinglin.mvp.ui.study.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.app.hongxinglin.R;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

public class NoDataActivity extends BaseActivity {
    @BindView(R.id.txt_content)
    public TextView txtContent;
    public String content;

    /**
     * Opens the page from any activity: content fills the text view and title becomes the screen
     * title.
     */
    public static void startNoDataPage(Activity activity, String content, String title) {
        Intent intent = new Intent(activity, NoDataActivity.class);
        intent.putExtra("content", content);
        intent.putExtra("title", title);
        activity.startActivity(intent);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_no_data;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle(getIntent().getStringExtra("title"));
        content = getIntent().getStringExtra("content");
        txtContent.setText(content);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }
}
