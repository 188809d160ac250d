/*
 * Shows a single-course detail page as a vertical list whose rows are rendered by per-type adapter
 * delegates chosen by the class of each item. initData sets the title, turns off pull-to-refresh
 * and load-more, and installs the adapter over itemList, which starts empty. The sign-up button
 * opens a confirmation popup that leads to PayActivity.
 */
package com.app.hongxinglin.mvp.ui.main.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.hongxinglin.mvp.model.entity.AdvertBean;
import com.app.hongxinglin.mvp.model.entity.BaseResponse;
import com.app.hongxinglin.mvp.model.entity.DiscussBean;
import com.app.hongxinglin.mvp.ui.channeltype.ColumnClassType;
import com.app.hongxinglin.mvp.ui.channeltype.ColumnCourseType;
import com.app.hongxinglin.mvp.ui.channeltype.ColumnDiscussHeaderType;
import com.app.hongxinglin.mvp.ui.channeltype.ColumnDiscussType;
import com.app.hongxinglin.mvp.ui.channeltype.ColumnTeacherType;
import com.app.hongxinglin.mvp.ui.channeltype.FindAllDiscussType;
import com.app.hongxinglin.mvp.ui.channeltype.SingleDetailHeaderType;
import com.app.hongxinglin.mvp.ui.channeltype.SystemClassWebType;
import com.app.hongxinglin.view.MyPopuWindow;
import com.app.hongxinglin.view.PriceView;
import com.app.hongxinglin.R;
import com.jess.arms.base.BaseActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.callback.OnDialogActionListener;
import app.mvp.adapter.delegate.AdapterDelegate;
import app.util.ViewUtils;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.di.component.AppComponent;

public class FaceClassDetailActivity extends BaseActivity {

    @BindView(R.id.btnBack)
    public FrameLayout btnBack;

    @BindView(R.id.txtTitle)
    public TextView txtTitle;

    @BindView(R.id.txtShare)
    public TextView txtShare;

    @BindView(R.id.viewLine)
    public View viewLine;

    @BindView(R.id.txtLike)
    public TextView txtLike;

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    @BindView(R.id.swipeRefreshLayout)
    public SmartRefreshLayout swipeRefreshLayout;

    @BindView(R.id.linFreeEnd)
    public LinearLayout linFreeEnd;

    @BindView(R.id.linZhujiao)
    public LinearLayout linZhujiao;

    @BindView(R.id.txtOldPrice)
    public PriceView txtOldPrice;

    @BindView(R.id.txtSignUp)
    public TextView txtSignUp;

    /**
     * Row data for the list; the runtime class of each entry picks its delegate from the map built
     * in setupRecyclerAdapter.
     */
    public List itemList = new ArrayList<>();

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_class_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("单课详情");
        // Both refresh and load-more are switched off, so the SmartRefreshLayout only wraps the
        // list here.
        swipeRefreshLayout.setEnableRefresh(false);
        swipeRefreshLayout.setEnableLoadMore(false);
        setupRecyclerAdapter();
    }

    /**
     * No component is built and nothing is injected; this screen never uses a presenter.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @OnClick({R.id.txtSignUp, R.id.linZhujiao})
    public void onClick(View v) {
        // isFastClick drops rapid repeat taps before the switch runs.
        if (ViewUtils.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.txtSignUp:
                // The popup is anchored to txtSignUp; confirming starts PayActivity and cancelling
                // does nothing.
                MyPopuWindow.getInstance().showDialog(FaceClassDetailActivity.this, txtSignUp, "该课程是高级课程，请先报名中级课程再学习。", new OnDialogActionListener() {
                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onConfirm() {
                        ArmsUtils.startActivity(PayActivity.class);
                    }
                });
                break;
        }
    }

    /**
     * Keys are item classes, not content types: an Integer item is drawn by ColumnTeacherType and
     * a Float item by ColumnDiscussHeaderType, so each new row type needs a class that no other
     * row uses.
     */
    public final void setupRecyclerAdapter() {
        HashMap<Class, AdapterDelegate> adapterDelegateMap = new HashMap<>();
        //title
        adapterDelegateMap.put(BaseResponse.class, new SingleDetailHeaderType(this));
        //讲师
        adapterDelegateMap.put(Integer.class, new ColumnTeacherType(this));
        //class
        adapterDelegateMap.put(String.class, new ColumnClassType(this));
        //内容介绍
        adapterDelegateMap.put(Boolean.class, new SystemClassWebType(this));
        //相关课程
        adapterDelegateMap.put(Double.class, new ColumnCourseType(this));
        //评论header
        adapterDelegateMap.put(Float.class, new ColumnDiscussHeaderType(this));
        //评论
        adapterDelegateMap.put(DiscussBean.class, new ColumnDiscussType(this));
        //更多评论
        adapterDelegateMap.put(AdvertBean.class, new FindAllDiscussType(this));
        ViewUtils.setupRecycler(recyclerView, itemList, adapterDelegateMap, new LinearLayoutManager(this));
    }
}
