/*
 * Shows a course introduction screen: a header fragment on top and a two-page pager (suggestion
 * page, discussion page) kept in step with a radio group, plus share, collect, assistant and
 * discuss actions. initData builds the fragments and registers this activity as the loading
 * frame's listener, and getData asks the presenter for the course info. The presenter hands the
 * info back through showCurriculum. showCurriculum stores curriculumInfo, which the discuss,
 * assistant, collect and share actions need and skip while it is null, and pushes it into the
 * header, suggestion and discussion fragments. The discussion screen is started with request code
 * 1, and its OK result refreshes the info and locks the discuss button.
 */
package com.app.hongxinglin.mvp.ui.main.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.hongxinglin.R;
import com.app.hongxinglin.R2;
import com.app.hongxinglin.mvp.model.LoadingMenu;
import com.app.hongxinglin.mvp.model.entity.CurriculumInfosBean;
import com.app.hongxinglin.mvp.model.entity.FragParamData;
import com.app.hongxinglin.mvp.presenter.ColumnSuggestPresenter;
import com.app.hongxinglin.mvp.ui.adapter.ColumnFragmentPagerAdapter;
import com.app.hongxinglin.mvp.ui.main.fragment.ColumnHeaderFragment;
import com.app.hongxinglin.mvp.ui.main.fragment.ColumnSuggestFragment;
import com.app.hongxinglin.mvp.ui.main.fragment.DiscussListFragment;
import com.app.hongxinglin.view.LodingFrameLayout;
import com.app.hongxinglin.view.MyDialog;
import com.app.hongxinglin.view.MyPopuWindow;
import com.app.hongxinglin.view.NestRadioGroup;
import com.app.hongxinglin.view.SimpleViewPagerChangeListener;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

import com.app.hongxinglin.app.ApiConfig;
import app.di.component.DaggerColumnComponent;
import app.callback.OnDialogActionListener;
import app.mvp.contract.ColumnSuggestContract;
import app.util.ClockCallback;
import app.util.ShareUtils;
import app.util.ToastUtils;
import app.util.ViewUtils;

public class CurriculumIntroduceActivity extends BaseActivity<ColumnSuggestPresenter>  implements ColumnSuggestContract.View, LodingFrameLayout.OnLoadNetListener {

    @BindView(R2.id.txt_share)
    public TextView txtShare;
    @BindView(R2.id.txt_like)
    public TextView txtLike;
    @BindView(R2.id.lod_ing_frame)
    public LodingFrameLayout loadingFrame;
    @BindView(R2.id.lin_zhujiao)
    public View linZhujiao;
    @BindView(R2.id.text_to_discuss)
    public TextView textToDiscuss;
    @BindView(R2.id.ll_root)
    public LinearLayout llRoot;
    @BindView(R2.id.viewPager)
    public ViewPager viewPager;
    @BindView(R2.id.nestRadioGroup)
    public NestRadioGroup nestRadioGroup;
    @BindView(R2.id.rb_discuss)
    public RadioButton rbDiscuss;
    /**
     * Null until showCurriculum first runs, so every action that reads it checks for null first.
     */
    public CurriculumInfosBean curriculumInfo;
    public ColumnHeaderFragment headerFragment;
    public ColumnSuggestFragment suggestFragment;
    public ColumnFragmentPagerAdapter pagerAdapter;
    public DiscussListFragment discussFragment;
    /**
     * Read from the "code" intent extra; passed to both page fragments and used by getData and the
     * collect action.
     */
    public String curriculumCode;
    /**
     * Any value above 0 opens the discussion page (index 1), so 3 also selects page 1; 0 or a
     * missing extra stays on the suggestion page.
     */
    public int vpSelectIndex = 0;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Fills mPresenter through the Dagger column component; the handlers below call mPresenter
        // and rely on this injection.
        DaggerColumnComponent.builder()
                .appComponent(appComponent)
                .mainDiscussModule(this)
                .build()
                .injectCurriculumIntroduce(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_curriculum_introduce;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        curriculumCode = getIntent().getStringExtra("code");
        vpSelectIndex = getIntent().getIntExtra("vpSelectIndex", 0);
        setTitle("课程简介");
        this.txtLike.setVisibility(View.GONE);
        List<Fragment> fragmentList = new ArrayList<>();
        suggestFragment = ColumnSuggestFragment.newInstance(curriculumCode);
        suggestFragment.onDataLoaded(true);
        discussFragment = DiscussListFragment.newInstance(curriculumCode);
        discussFragment.handleData(new FragParamData("key_boolean", false));
        // List order fixes the page indexes, suggestion 0 and discussion 1, which the radio group
        // listeners below assume.
        fragmentList.add(suggestFragment);
        fragmentList.add(discussFragment);


        pagerAdapter = new ColumnFragmentPagerAdapter(getSupportFragmentManager(), fragmentList);
        this.viewPager.setAdapter(pagerAdapter);

        //设置默认选择的vp
        if(vpSelectIndex > 0){
            // Both the button and the page are set so the radio group and pager start out
            // matching.
            rbDiscuss.setChecked(true);
            viewPager.setCurrentItem(1);
        }

        // With only two pages, a limit of 2 keeps both fragments alive, so switching tabs does not
        // recreate them.
        this.viewPager.setOffscreenPageLimit(2);

        this.viewPager.addOnPageChangeListener(new SimpleViewPagerChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // The page position is used directly as the group's child index, so children 0 and
                // 1 must be the suggest and discuss buttons in that order; a missing child is
                // skipped.
                if (nestRadioGroup.getChildAt(position) != null) {
                    ((RadioButton) nestRadioGroup.getChildAt(position)).setChecked(true);
                }
            }
        });
        this.nestRadioGroup.setOnCheckedChangeListener(new NestRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(NestRadioGroup radioGroup, int id) {
                // Returns early when the pager is gone or has no adapter yet, so a check change
                // then does nothing.
                if (viewPager == null || viewPager.getAdapter() == null) {
                    return;
                }

                // Any checked id other than rb_suggest selects page 1.
                if (id == R.id.rb_suggest) {
                    viewPager.setCurrentItem(0);
                } else {
                    viewPager.setCurrentItem(1);
                }
            }
        });
        headerFragment = new ColumnHeaderFragment();
        // commitNow attaches the header synchronously, so the setData call right after reaches an
        // added fragment; state loss is allowed, so no exception is thrown if state was already
        // saved.
        getSupportFragmentManager().beginTransaction().add(R.id.frag_column, headerFragment).commitNowAllowingStateLoss();
        headerFragment.setData(new FragParamData("key_boolean",true));
        // The listener is set before show so the frame can call back into this activity.
        loadingFrame.setOnLoadNetListener(this);
        this.loadingFrame.show();
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
        // showLoading does nothing; only hiding stops the shared loading dialog.
        MyDialog.stopLoading();
    }

    @Override
    public void showLoadingMenu(LoadingMenu status) {
        loadingFrame.setmCurrentStatus(status);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //讨论发表成功后刷新课程信息并禁用讨论入口
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            // If the info never loaded, the refresh is skipped but the discuss button is still
            // locked below.
            if (curriculumInfo != null) {
                mPresenter.getCurriculumInfo(curriculumInfo.getCurriculumCode());
            }
            this.textToDiscuss.setText(R.string.str_commented);
            this.textToDiscuss.setEnabled(false);
            this.textToDiscuss.setTextColor(Color.BLACK);
        }
    }

    @OnClick({R2.id.text_to_discuss, R2.id.lin_zhujiao, R2.id.txt_like, R2.id.txt_share})
    public void onClick(View view) {
        // Rapid repeat clicks are dropped before any branch runs.
        if (ViewUtils.isFastClick()) {
            return;
        }

        switch (view.getId()) {
            case R.id.text_to_discuss://跳转到课程讨论
                if (curriculumInfo == null) {
                    return;
                }
                Intent toDiscussIntent = new Intent(this, DiscussActivity.class);
                toDiscussIntent.putExtra("id", curriculumInfo.getCurriculumCode());
                toDiscussIntent.putExtra("curriculumCover", curriculumInfo.getCurriculumCover());
                toDiscussIntent.putExtra("curriculumName", curriculumInfo.getCurriculumName());
                // Request code 1 is the one onActivityResult checks to refresh and lock the
                // discuss button.
                startActivityForResult(toDiscussIntent, 1);
                // Null checks cover views already cleared by unbind.
                if (rbDiscuss != null && viewPager != null) {
                    rbDiscuss.setChecked(true);
                    viewPager.setCurrentItem(1);
                }
                break;
            case R.id.lin_zhujiao://显示助教弹窗
                if (curriculumInfo != null) {
                    // The assistant popup appears only if the presenter calls onSuccess.
                    mPresenter.requestAssistant(new ClockCallback() {
                        @Override
                        public void onSuccess() {
                            MyPopuWindow.getInstance().showTaDialog(CurriculumIntroduceActivity.this, linZhujiao, curriculumInfo);
                        }
                    });
                }

                break;
            case R.id.txt_like://收藏

                if (curriculumInfo != null) {
                    // Uses the intent's code; the icon is not changed here, and onPlayFinished is
                    // where the collect icon flips.
                    mPresenter.collectCurriculum(curriculumCode);
                }

                break;
            case R.id.txt_share://分享
                // tv_first shares with type 0 and tv_second with type 1; any other view in the
                // popup does nothing.
                MyPopuWindow.getInstance().showSharePopu(this, txtShare, new OnDialogActionListener() {
                    @Override
                    public void onAction(View view) {
                        switch (view.getId()) {
                            case R.id.tv_first:
                                shareCurriculum(0);
                                break;
                            case R.id.tv_second:
                                shareCurriculum(1);
                                break;
                            default:
                                break;
                        }
                    }
                });

                break;
        }

    }

    /**
     * Builds the share link as base URL + "/specialDetails?code=" + course code; for example, code
     * C1 gives base + "/specialDetails?code=C1". Returns silently while the info is not loaded.
     */
    public final void shareCurriculum(int type) {
        if (curriculumInfo == null) {
            return;
        }
        ShareUtils.share(CurriculumIntroduceActivity.this, curriculumInfo.getCurriculumName(), ApiConfig.getBaseUrl() + "/specialDetails?code=" + curriculumInfo.getCurriculumCode(), curriculumInfo.getCurriculumCover(), curriculumInfo.getCurriculumIntroduce(), type);
    }

    @Override
    public void setViewVisible(boolean isVisible) {
        this.llRoot.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void getData() {
        // Always requests by the intent's code, while onActivityResult uses the loaded info's
        // code.
        mPresenter.getCurriculumInfo(curriculumCode);
    }

    @Override
    public void showCurriculum(CurriculumInfosBean curriculumInfosBean) {
        // Each call replaces the stored info, then updates the buttons, then feeds the three
        // fragments.
        curriculumInfo = curriculumInfosBean;
        //收藏、助教、讨论按钮显示相应的状态
        updateViewState();
        if (headerFragment != null) {
            headerFragment.setData(curriculumInfo);
        }

        if (suggestFragment != null) {
            suggestFragment.onDataLoaded(curriculumInfo);
        }
        if(discussFragment!=null){
            discussFragment.handleData(curriculumInfo);
        }

    }

    //修改收藏，讨论状态按钮
    public final void updateViewState() {
        // isCollection 1 shows the filled icon and any other value the empty one; isAssistant 1
        // shows the assistant entry. isComment 1 locks the discuss button, but no other value
        // re-enables it, so once locked it stays locked for this activity.
        if (curriculumInfo == null) {
            return;
        }
        if (curriculumInfo.getIsCollection() == 1) {
            this.txtLike.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_sc, 0, 0, 0);
        } else {
            this.txtLike.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_nosc, 0, 0, 0);
        }

        if (curriculumInfo.getIsAssistant() == 1) {
            this.linZhujiao.setVisibility(View.VISIBLE);
        } else {
            this.linZhujiao.setVisibility(View.GONE);
        }
        if (curriculumInfo.getIsComment() == 1) {
            this.textToDiscuss.setText(R.string.str_commented);
            this.textToDiscuss.setEnabled(false);
        }
    }


    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.show(this, message);
    }

    @Override
    public void onError(Throwable throwable) {
        // Errors go to the loading frame rather than a toast.
        loadingFrame.setError(throwable);
    }

    @Override
    public void onPlayFinished() {
        // Flips isCollection between 1 and 2 and swaps the icon to match; any value other than 1,
        // such as 0, becomes 1.
        if (curriculumInfo == null) {
            return;
        }

        if (curriculumInfo.getIsCollection() == 1) {
            curriculumInfo.setIsCollection(2);
            this.txtLike.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_nosc, 0, 0, 0);
        } else {
            curriculumInfo.setIsCollection(1);
            this.txtLike.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_sc, 0, 0, 0);
        }
    }

    @Override
    public Activity getActivity() {
        // Hands the presenter this activity as its Activity.
        return this;
    }
}
