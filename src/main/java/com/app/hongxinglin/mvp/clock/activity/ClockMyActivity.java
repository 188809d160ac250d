/*
 * Shows the user's own check-in records for one activity. A calendar marks the days that have
 * entries, a paged list shows the entries for the selected day, and a bottom button either opens
 * the check-in screen or shows why check-in is closed. The intent extras supply the activity id,
 * course code and a ClockDetailBean. initData then limits the calendar to the valid window and
 * reads the selected date into year/month/day. Selecting a date updates those fields, reloads the
 * list and asks the presenter whether that day can be checked in. The presenter answers through
 * showCalendar, showResult and showCount, and giveInProgress decides how showResult reads each
 * answer.
 */
package com.app.hongxinglin.mvp.clock.activity;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.hongxinglin.R;
import com.app.hongxinglin.databinding.ActivityClockMyBinding;
import com.app.hongxinglin.mvp.clock.ClockPresenter;
import com.app.hongxinglin.mvp.clock.multitype.ClockDataItemType;
import com.app.hongxinglin.mvp.model.entity.ClockCalendarBean;
import com.app.hongxinglin.mvp.model.entity.ClockDataBean;
import com.app.hongxinglin.mvp.model.entity.ClockDetailBean;
import com.app.hongxinglin.mvp.ui.adapter.MultiTypeAdapter;
import com.app.hongxinglin.mvp.ui.base.BaseAppListActivity;
import com.app.hongxinglin.view.MyPopuWindow;
import app.di.component.ClockComponent;
import app.di.component.DaggerClockComponent;
import app.event.AppEvents;
import app.event.ClockEvent;
import app.callback.ItemClickListener;
import app.callback.OnDialogActionListener;
import app.clock.ClockView;
import app.mvp.adapter.delegate.AdapterDelegate;
import app.util.TimeUtils;
import app.util.ViewUtils;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.jess.arms.di.component.AppComponent;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 我的打卡
 */
public class ClockMyActivity extends BaseAppListActivity<ClockPresenter> implements ClockView, CalendarView.OnYearChangeListener, CalendarView.OnCalendarSelectListener {

    private ActivityClockMyBinding binding3;
    /**
     * Activity id sent with every presenter request, 0 when the extra is absent.
     */
    private int baseInfoId;
    private String currCode;
    /**
     * Date currently shown; month is 1-12 as used by CalendarView, and the list, markers and day
     * check all read these fields.
     */
    private int year, month, day;
    /**
     * List position of the entry whose like request is pending, read back in showResult.
     */
    private int position;
    /**
     * True from a like tap until the next loadDayDetail; while set, showResult reads its argument
     * as a like/unlike result instead of a day-check answer.
     */
    private boolean giveInProgress;
    /**
     * Activity status (0 not started, 1 running, 2 ended), daily limit and today's count; drives
     * the button and is forwarded to the next screens.
     */
    private ClockDetailBean clockDetail;
    /**
     * The button's original text colors, kept so the enabled states can restore them after the
     * gray disabled color was applied.
     */
    private ColorStateList btTextColors;
    /**
     * Stays true until the first date selection, so that getData sends day 0 for the initial list
     * request.
     */
    private boolean firstLoad = true;

    @Override
    public void handleIntentExtras(Bundle extras) {
        // With null extras the id stays 0 and currCode and clockDetail stay null.
        super.handleIntentExtras(extras);
        if (null != extras) {
            baseInfoId = extras.getInt("baseInfoId", 0);
            currCode = extras.getString("currCode");
            clockDetail = (ClockDetailBean) extras.getSerializable("clockDetailBean");
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        ClockComponent.ClockComponentBuilder builder = DaggerClockComponent.builder();
        builder.setAppComponent(appComponent);
        builder.setClockModule(this);
        builder.build().injectClockMy(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        binding3 = ActivityClockMyBinding.inflate(getLayoutInflater());
        setContentView(binding3.getRoot());
        // Captured right after inflation, before updatePunchButton can change the color.
        btTextColors = binding3.bt.getTextColors();
        return 0;
    }

    @Override
    public void initView(View view) {
        setTitle(getString(R.string.mine_clock));

        // The inherited list fields point at this layout's views before the base initView runs.
        recyclerView = binding3.recyclerView;
        refreshLayout = binding3.refreshLayout;
        super.initView(view);
        binding3.ivRight.setOnClickListener(this);
        binding3.bt.setOnClickListener(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The calendar range is set before the selected calendar is read, and updatePunchButton
        // already needs that selected day to tell today from other days.
        setCalendarRange();
        updatePunchButton();
        Calendar calendar = binding3.calendarView.getSelectedCalendar();
        year = calendar.getYear();
        month = calendar.getMonth();
        day = calendar.getDay();
        // Header text is year, a dot and the unpadded month, so month 3 shows as the year followed
        // by ".3".
        binding3.ivRight.setText(year + "." + month);
        binding3.calendarView.setOnYearChangeListener(this);
        binding3.calendarView.setOnCalendarSelectListener(this);

        // After a check-in elsewhere, the list and month markers are reloaded. For today, the
        // count grows locally by the event's count and the button is recomputed without a request.
        // For another day, the server day check runs again.
        AppEvents.refreshClockEvents().observe(this, new Observer<ClockEvent>() {
            @Override
            public void onChanged(ClockEvent clockEvent) {
                refresh();
                loadClockData();
                if (binding3.calendarView.getSelectedCalendar().isCurrentDay()) {
                    // 更新打卡人数和按钮状态
                    clockDetail.setTodayPunchNumber(clockDetail.getTodayPunchNumber() + clockEvent.count);
                    updatePunchButton();
                } else {
                    loadDayDetail();
                }
            }
        });
        loadClockData();
        refresh();
    }

    @Override
    public void getData() {
        // 首次加载时 day 传 0
        mPresenter.getClockList(baseInfoId, page, firstLoad ? 0 : day, month, year);
    }

    private void loadClockData() {
        mPresenter.getClockCalendar(baseInfoId, currCode, year, month);
    }

    private void loadDayDetail() {
        // Clearing the flag first makes the coming showResult call be read as the day-check
        // answer.
        giveInProgress = false;
        mPresenter.checkDayClock(baseInfoId, year, month, day);
    }

    @Override
    public void showCount(int count) {
        if (null != adapter) {
            adapter.removeItem(count);
        }
    }

    /**
     * 日历显示
     *
     * @param data CalendarBean
     */
    @Override
    public void showCalendar(List<ClockCalendarBean> data) {
        // Each returned day becomes a green marker in the currently shown year and month, keyed by
        // the Calendar's string form, so repeated days collapse into one marker; the map replaces
        // the view's markers.
        Map<String, Calendar> map = new HashMap<>();
        for (ClockCalendarBean bean : data) {
            Calendar calendar = createScheme(year, month, bean.getDay(), 0xFF40DB25, "");
            map.put(calendar.toString(), createScheme(year, month, bean.getDay(), 0xFF40DB25, ""));
        }
        binding3.calendarView.setSchemeDate(map);
    }

    /**
     * Builds a CalendarView entry for one day carrying a marker color and text.
     */
    private Calendar createScheme(int year, int month, int day, int color, String scheme) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setSchemeColor(color);
        calendar.setScheme(scheme);
        return calendar;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_right:
                // The first tap expands a collapsed calendar and hides the bottom bar; a tap while
                // expanded opens the year picker at the shown year.
                if (!binding3.calendarLayout.isExpand()) {
                    binding3.bottomView.setVisibility(View.GONE);
                    binding3.calendarLayout.expand();
                } else {
                    binding3.calendarView.showYearSelectLayout(year);
                }
                break;
            case R.id.bt:
                //去打卡时间
                String clockTime = year + "-" + month + "-" + day;
                Intent intent = new Intent(this, ToClockActivity.class);
                if (binding3.calendarView.getSelectedCalendar().isCurrentDay()) {
                    clockDetail.setClockTime("");
                } else {
                    clockDetail.setClockTime(clockTime);
                }
                intent.putExtra("clockDetailBean", clockDetail);
                startActivity(intent);
                break;
        }
    }


    /**
     * 年份切换
     */
    @Override
    public void onYearChange(int i) {
        // During year browsing the header shows only the year; the next date selection restores
        // "year.month".
        binding3.ivRight.setText(String.valueOf(i));
    }

    @Override
    public void onCalendarOutOfRange(Calendar calendar) {

    }

    /**
     * 日历切换
     *
     * @param calendar calendar
     * @param isClick  click
     */
    @Override
    public void onCalendarSelect(Calendar calendar, boolean isClick) {

        // From now on getData sends the selected day instead of 0.
        firstLoad = false;

        // Sets the button text right away while the activity runs and today's count is below the
        // daily limit, e.g. 1 of 2. The showResult answer from loadDayDetail may then redraw the
        // button through updatePunchButton.
        if (calendar.isCurrentDay() && clockDetail.getStatus() == 1) {
            if (clockDetail.getTodayPunchNumber() < clockDetail.getDayNum()) {
                binding3.bt.setText(getString(R.string.clock_makeup_clock_now));
            }
        } else {
            if (clockDetail.getStatus() == 1 && !calendar.isCurrentDay() && clockDetail.getTodayPunchNumber() < clockDetail.getDayNum()) {
                binding3.bt.setText(getString(R.string.clock_makeup_clock_pre));
            }
        }
        // Month markers are reloaded only when the month or year changes. The fields are updated
        // first because loadClockData reads them.
        if (year != calendar.getYear() || month != calendar.getMonth()) {
            year = calendar.getYear();
            month = calendar.getMonth();
            loadClockData();
        }
        year = calendar.getYear();
        month = calendar.getMonth();
        day = calendar.getDay();
        refresh();
        loadDayDetail();
        binding3.ivRight.setText(calendar.getYear() + "." + calendar.getMonth());
    }


    /**
     * 处理请求结果
     *
     * @param dataResult
     */
    @Override
    public void showResult(Object dataResult) {
        //点击按钮btn之后
        if (giveInProgress) {
            if (Integer.parseInt(dataResult.toString()) == 1) {//点赞成功
                ((ClockDataBean) dataList.get(position)).setIsGive(1);
                ((ClockDataBean) dataList.get(position)).setUserGiveNum(((ClockDataBean) dataList.get(position)).getUserGiveNum() + 1);//点赞数加1
                showMessage(getString(R.string.clock_praise_success));
            } else if (Integer.parseInt(dataResult.toString()) == 2) {//取消点赞成功
                ((ClockDataBean) dataList.get(position)).setIsGive(0);
                ((ClockDataBean) dataList.get(position)).setUserGiveNum(((ClockDataBean) dataList.get(position)).getUserGiveNum() - 1);//点赞数减1
                showMessage(getString(R.string.clock_cancel_praise_success));
            }
            adapter.refreshData(dataList);
        } else if (dataResult instanceof Integer && (int) dataResult == 200) {
            binding3.bottomView.setVisibility(View.VISIBLE);
            updatePunchButton();
        } else {
            binding3.bottomView.setVisibility(View.GONE);
        }
    }

    /**
     * 列表适配器
     *
     * @return
     */
    @Override
    public MultiTypeAdapter getAdapter() {
        // The single row type has four callbacks. A long-form tap opens a popup to edit or delete
        // the entry. A plain tap opens the entry detail, the position-only callback opens the
        // entry's theme, and the like callback sends giveLike.
        Map<Class, AdapterDelegate> map = new HashMap<>();
        map.put(ClockDataBean.class, new ClockDataItemType(this, new ItemClickListener() {
            @Override
            public void onItemClick(View view, Object item, int position) {
                MyPopuWindow.getInstance().
                        showSelectClock(ClockMyActivity.this, null, new OnDialogActionListener() {
                            @Override
                            public void onAction(View view) {
                                int i = view.getId();
                                if (i == R.id.tv_clock_ok) {
                                    Intent intent = new Intent(ClockMyActivity.this, ToClockActivity.class);
                                    intent.putExtra("id", ((ClockDataBean) item).getId());
                                    intent.putExtra("clockDataListBean", (ClockDataBean) item);
                                    startActivity(intent);

                                } else if (i == R.id.tv_clock_delete) {//删除
                                    // Deletion passes the row position along with the entry id and
                                    // punch time.
                                    mPresenter.deleteClock(((ClockDataBean) item).getId(), ((ClockDataBean) item).getPunchTime(), position);
                                }
                            }
                        });
            }

            @Override
            public void onItemClick(Object item, int parentPosition, int position) {
                ClockDataBean clockDataBean = (ClockDataBean) item;
                //跳转打卡详情
                Intent intent = new Intent(ClockMyActivity.this, ClockDetailActivity.class);
                intent.putExtra("clockDetailBean", clockDetail);
                intent.putExtra("id", clockDataBean.getId());
                startActivity(intent);
            }

            @Override
            public void onItemClick(int position) {
                ClockDataBean clockDataBean = (ClockDataBean) dataList.get(position);
                Intent intent = new Intent(ClockMyActivity.this, ClockThemeActivity.class);
                // The theme screen gets the activity id from clockDetail and the theme id and
                // course code from the tapped entry.
                intent.putExtra("activiteId", clockDetail.getId());
                intent.putExtra("id", clockDataBean.getThemeId());//主题ID
                intent.putExtra("currCode", clockDataBean.getCurriculumCode());//课程类型
                startActivity(intent);
            }

            @Override
            public void onItemClick(Object item, int parentPosition, int position, Boolean isLike) {
                // Position and flag are stored before the request so showResult knows which row to
                // update.
                ClockMyActivity.this.position = position;
                giveInProgress = true;
                ClockDataBean clockDataBean = (ClockDataBean) item;
                mPresenter.giveLike(clockDataBean.getId(), 0);
            }
        }, 0));

        return ViewUtils.createAdapter(recyclerView, dataList, map, new LinearLayoutManager(this));
    }

    private void setCalendarRange() {

        Date d1 = null, d2 = null;
        if (clockDetail != null) {
            d1 = TimeUtils.parseDate(clockDetail.getValidStartDate());
            String now = TimeUtils.getNowString("yyyy-MM-dd HH:mm");
            int ret = TimeUtils.compareDate(now, clockDetail.getValidEndDate(), "yyyy-MM-dd HH:mm");
            if (ret < 0) {
                d2 = TimeUtils.parseDate(now);
            } else {
                d2 = TimeUtils.parseDate(clockDetail.getValidEndDate());
            }
        }
        if (d1 != null && d2 != null) {
            java.util.Calendar calendar1 = java.util.Calendar.getInstance();
            calendar1.setTime(d1);
            java.util.Calendar calendar2 = java.util.Calendar.getInstance();
            calendar2.setTime(d2);

            int year1 = calendar1.get(java.util.Calendar.YEAR);
            // java.util.Calendar months run 0-11, so 1 is added to match CalendarView's 1-12
            // months.
            int month1 = calendar1.get(java.util.Calendar.MONTH) + 1;
            int day1 = calendar1.get(java.util.Calendar.DAY_OF_MONTH);

            int year2 = calendar2.get(java.util.Calendar.YEAR);
            int month2 = calendar2.get(java.util.Calendar.MONTH) + 1;
            int day2 = calendar2.get(java.util.Calendar.DAY_OF_MONTH);

            binding3.calendarView.setRange(year1, month1, day1, year2, month2, day2);
        }
    }

    private void updatePunchButton() {
        // Without activity details the button keeps its layout defaults.
        if (clockDetail == null) {
            return;
        }

        if (clockDetail != null && clockDetail.getStatus() == 0) {// 未开始的
            binding3.bt.setBackgroundResource(R.drawable.shape_ect_gray);
            binding3.bt.setTextColor(getResources().getColor(R.color.color_ff8C8C8C));
            binding3.bt.setText(clockDetail.getDownTime());
            binding3.bt.setEnabled(false);
        } else if (clockDetail != null && clockDetail.getStatus() == 2) {// 已结束的
            binding3.bt.setBackgroundResource(R.drawable.shape_ect_gray);
            binding3.bt.setTextColor(getResources().getColor(R.color.color_ff8C8C8C));
            binding3.bt.setText("已结束");
            binding3.bt.setEnabled(false);
        } else if (binding3.calendarView.getSelectedCalendar().isCurrentDay() && clockDetail.getStatus() == 1) {//当天并且未结束
            if (clockDetail.getTodayPunchNumber() < clockDetail.getDayNum()) {// 今日可以打卡
                binding3.bt.setBackgroundResource(R.drawable.shape_ect_red);
                binding3.bt.setTextColor(btTextColors);
                binding3.bt.setEnabled(true);
                binding3.bt.setText("去打卡");
            } else {// 今日打卡已满
                binding3.bt.setBackgroundResource(R.drawable.shape_ect_gray);
                binding3.bt.setTextColor(getResources().getColor(R.color.color_ff8C8C8C));
                binding3.bt.setText("今日已打卡,明天再来吧");
                binding3.bt.setEnabled(false);
            }
        } else if (!binding3.calendarView.getSelectedCalendar().isCurrentDay() && clockDetail.getStatus() == 1) {//补打卡
            binding3.bt.setBackgroundResource(R.drawable.shape_ect_red);
            binding3.bt.setTextColor(btTextColors);
            binding3.bt.setEnabled(true);
            binding3.bt.setText("补打卡");
        }
    }
}
