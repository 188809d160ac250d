/*
 * Inflates the activity_collect_success layout and binds a customer-service image and a back text.
 * The only behaviour is the click handler on the back text, which ignores rapid repeats and then
 * opens CurriculumDetailActivity. Component setup and data loading do nothing here.
 */
package com.app.hongxinglin.mvp.ui.main.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.hongxinglin.R;
import com.jess.arms.base.BaseActivity;

import app.util.ViewUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

public class CollectSuccessActivity extends BaseActivity {

    @BindView(R.id.img_kefu)
    public ImageView imgKefu;
    @BindView(R.id.txt_back)
    public TextView txtBack;


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // The base activity uses this resource id as the screen's content.
        return R.layout.activity_collect_success;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }


    @OnClick(R.id.txt_back)
    public void onClick(View view) {
        //忽略快速重复点击
        if (ViewUtils.isFastClick()) return;
        switch (view.getId()) {
            case R.id.txt_back:
                // Opens the course detail screen; this screen is not finished here, so it stays on
                // the back stack.
                ArmsUtils.startActivity(CurriculumDetailActivity.class);
                break;
        }
    }
}
