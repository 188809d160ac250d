/*
 * Home screen of one clock-in activity. It reads id and currCode from the extras and builds up to
 * three tab views plus the action links, then shows the first tab. initData loads the activity
 * detail and reloads it on every clock refresh event. showDetail fills the header and passes the
 * detail on to the current list fragment. Subclasses reuse the layout and flow by overriding
 * handleIntentExtras, tabNames and fragment, and by hiding the action row.
 */
package com.app.hongxinglin.mvp.clock.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.app.hongxinglin.R;
import com.app.hongxinglin.mvp.clock.ClockPresenter;
import com.app.hongxinglin.mvp.clock.fragment.ClockListFragment;
import com.app.hongxinglin.mvp.model.entity.ClockDetailBean;
import com.app.hongxinglin.mvp.ui.adapter.MultiTypeAdapter;
import com.app.hongxinglin.mvp.ui.base.BaseAppActivity;
import com.jess.arms.di.component.AppComponent;

import java.util.List;

import app.clock.ClockView;
import app.event.AppEvents;
import app.di.component.DaggerClockComponent;

/**
 * Home of one clock-in activity (extras id, currCode): its dates and state, notice, ranking, my
 * calendar, and its feed in two tabs, newest and most liked.
 */
public class ClockHomeActivity extends BaseAppActivity<ClockPresenter> implements ClockView {
    /**
     * Public so subclasses and their fragment factories can read id, currCode, detail and the
     * header views.
     */
    public int id;
    public String currCode;
    public ClockDetailBean detail;
    public TextView title, date, content;
    public TextView[] tabs;
    public Fragment fragment;

    @Override
    public void handleIntentExtras(Bundle extras) {
        if (extras != null) {
            id = extras.getInt("id");
            currCode = extras.getString("currCode");
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerClockComponent.builder().setAppComponent(appComponent).setClockModule(this).build().injectClockHome(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.activity_clock_home);
        return 0;
    }

    /** The tab labels; a screen with other tabs gives its own. */
    public String[] tabNames() {
        return new String[]{"最新", "最热"};
    }

    /** The list of a tab. */
    public Fragment fragment(int position) {
        return ClockListFragment.newInstance(id, position);
    }

    @Override
    public void initView(View content) {
        setTitle(getString(R.string.clock_home_title));
        title = findViewById(R.id.tv_title);
        date = findViewById(R.id.tv_date);
        this.content = findViewById(R.id.tv_content);
        // The layout always has three tab views. Those beyond tabNames are hidden; for example,
        // one name leaves tabs 1 and 2 gone.
        tabs = new TextView[]{findViewById(R.id.tv_clock_tab0), findViewById(R.id.tv_clock_tab1), findViewById(R.id.tv_clock_tab2)};
        String[] names = tabNames();
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setVisibility(i < names.length ? View.VISIBLE : View.GONE);
            if (i < names.length) tabs[i].setText(names[i]);
            tabs[i].setOnClickListener(this);
        }
        for (int action : new int[]{R.id.tv_clock_notice, R.id.tv_clock_rank, R.id.tv_clock_mine, R.id.tv_clock_certificate}) findViewById(action).setOnClickListener(this);
        // The first tab is shown before the detail arrives. That fragment gets the detail later,
        // through showDetail.
        showTab(0);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Type 0 is fixed for this screen; refresh events repeat the same request.
        mPresenter.getActivityDetail(id, 0, currCode);
        // A clock-in written or deleted elsewhere changes today's count.
        AppEvents.refreshClockEvents().observe(this, event -> mPresenter.getActivityDetail(id, 0, currCode));
    }

    public void showTab(int position) {
        for (int i = 0; i < tabs.length; i++) tabs[i].setSelected(i == position);
        fragment = fragment(position);
        // When the detail is already known, for example on a tab switch after loading, the new
        // fragment gets it right away.
        if (detail != null && fragment instanceof ClockListFragment) ((ClockListFragment) fragment).setDetailBean(detail);
        // commitNow attaches the fragment synchronously, so the fragment field matches what is on
        // screen before showDetail can run.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_clock_list, fragment).commitNow();
    }

    @Override
    public void showDetail(ClockDetailBean bean) {
        if (bean == null) return;
        detail = bean;
        title.setText(bean.getActivityTitle());
        date.setText(bean.getValidStartDate() + " 至 " + bean.getValidEndDate());
        // Status 0 shows the countdown text and status 2 shows "已结束". Any other status shows
        // today's count, for example "今日已打卡1/3次".
        content.setText(bean.getStatus() == 0 ? bean.getDownTime() : bean.getStatus() == 2 ? "已结束" : "今日已打卡" + bean.getTodayPunchNumber() + "/" + bean.getDayNum() + "次");
        if (fragment instanceof ClockListFragment) ((ClockListFragment) fragment).setDetailBean(bean);
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        // A tab view matches none of the action ids, so intent stays null and the method returns
        // after switching tabs.
        for (int i = 0; i < tabs.length; i++) if (tabs[i] == v) showTab(i);
        Intent intent = null;
        if (viewId == R.id.tv_clock_notice) {
            intent = new Intent(this, ClockNoticeActivity.class);
        } else if (viewId == R.id.tv_clock_rank) {
            intent = new Intent(this, ClockRankActivity.class);
        } else if (viewId == R.id.tv_clock_certificate) {
            intent = new Intent(this, ClockCertificateActivity.class);
        } else if (viewId == R.id.tv_clock_mine && detail != null) {
            intent = new Intent(this, ClockMyActivity.class);
            intent.putExtra("clockDetailBean", detail);
        }
        if (intent == null) return;
        // The same id is sent under both "id" and "baseInfoId", so each target screen can read
        // whichever key it uses.
        intent.putExtra("id", id);
        intent.putExtra("baseInfoId", id);
        intent.putExtra("currCode", currCode);
        startActivity(intent);
    }

    @Override
    public MultiTypeAdapter getAdapter() {
        // Lists here live in the tab fragments, so this screen gives no adapter and ignores paged
        // answers.
        return null;
    }

    @Override
    public void setItems(List items) {
    }
}
