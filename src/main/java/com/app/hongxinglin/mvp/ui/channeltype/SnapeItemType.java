/*
 * Binds one flash-sale course row. It fills a recycled holder from a CurriculumInfosBean, chooses
 * which timer, quota and ended views to show from the promotion status and type, and opens the
 * course detail page on tap. When a row needs a timer, bind calls startCountdown, which subscribes
 * to a count tied to the hosting view's lifecycle and writes hours, minutes and seconds into the
 * holder on each emission. Each running subscription is kept in two places: on the holder, so the
 * next bind of that holder stops it, and in disposables, so the next countdown for the same course
 * code stops it.
 */
package com.app.hongxinglin.mvp.ui.channeltype;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.hongxinglin.mvp.model.entity.CurriculumInfosBean;
import com.app.hongxinglin.R;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

import com.jess.arms.mvp.IView;
import com.jess.arms.utils.RxLifecycleUtils;
import app.mvp.adapter.delegate.AdapterDelegate;
import lib.app.core.mvp.ui.module.live.helper.LiveJumper;
import app.util.CountDownUtils;
import app.util.ImageLoader;
import app.util.RxUtils;
import app.util.TimeUtils;
import app.util.ViewUtils;

public class SnapeItemType extends AdapterDelegate<SnapeItemType.ViewHolder> {

    /**
     * Used for image loading, lifecycle binding and navigation. startCountdown casts it to IView,
     * so it must implement that interface whenever a row shows a timer.
     */
    public Context context;
    /**
     * Running countdowns keyed by curriculum code. A later bind of the same code replaces the
     * entry, so each code keeps at most one running countdown.
     */
    public HashMap<String, Disposable> disposables = new HashMap<>();

    public SnapeItemType(Context context) {
        this.context = context;
    }

    @SuppressLint("CheckResult")
    @Override
    public void bind(RecyclerView.ViewHolder viewHolder, Object item) {
        ViewHolder viewHolder1 = (ViewHolder) viewHolder;
        // Holders are recycled, so the timer left over from the previous row is stopped first.
        // Otherwise its subscription would keep writing that row's time into these views.
        if (viewHolder1.countdown != null) {
            viewHolder1.countdown.dispose();
            viewHolder1.countdown = null;
        }
        final CurriculumInfosBean bean = (CurriculumInfosBean) item;
        ImageLoader.loadImage(context, bean.getCurriculumCover(), viewHolder1.img);
        viewHolder1.txtContext.setText(bean.getCurriculumName());
        viewHolder1.txtIsFree.setText(String.valueOf(bean.getPromotionPrice()));
        viewHolder1.txtCount.setText(String.valueOf(bean.getStudyNum()));
        // Only value 2 shows the study count; any other value hides it.
        if (bean.getPeopleNumIsHide() == 2) {
            viewHolder1.txtCount.setVisibility(View.VISIBLE);
        } else {
            viewHolder1.txtCount.setVisibility(View.GONE);
        }
        viewHolder1.txtOldPrice.setText(String.valueOf(bean.getSellPrice()));
        // Remaining places are the promotion quota minus the places already taken, for example 50
        // - 12 shows 38.
        viewHolder1.txtCountSnap.setText(String.valueOf(bean.getPromotioNum() - bean.getRushNum()));
        // All three promotion areas start hidden so that nothing from the previous row survives. A
        // branch below that shows none of them leaves them hidden, for example status 1 with a
        // promotion type other than 1, 2 or 3.
        viewHolder1.linSnapeTime.setVisibility(View.GONE);
        viewHolder1.linSnapeCount.setVisibility(View.GONE);
        viewHolder1.txtSnapEnd.setVisibility(View.GONE);
        // Status 0 counts down with the 距开抢 label and 1 shows the running promotion. Status 2
        // shows 已抢完, and every other value shows 已结束.
        switch (bean.getPmtSatus()) {
            case 0:
                // Type 1 shows only the timer, and type 3 shows the timer and the quota. Any other
                // type leaves both hidden, yet the label is still set and a countdown is still
                // started.
                if (bean.getPromotionType() == 1) {
                    viewHolder1.linSnapeTime.setVisibility(View.VISIBLE);
                    viewHolder1.linSnapeCount.setVisibility(View.GONE);
                } else if (bean.getPromotionType() == 3) {
                    viewHolder1.linSnapeTime.setVisibility(View.VISIBLE);
                    viewHolder1.linSnapeCount.setVisibility(View.VISIBLE);
                }
                viewHolder1.txtSnapStatus.setText("距开抢");
                startCountdown(viewHolder1, bean);
                break;
            case 1:
                // During the promotion, only types 1 and 3 run a timer; type 2 shows just the
                // remaining quota.
                switch (bean.getPromotionType()) {
                    case 1:
                        viewHolder1.linSnapeTime.setVisibility(View.VISIBLE);
                        viewHolder1.linSnapeCount.setVisibility(View.GONE);
                        viewHolder1.txtSnapStatus.setText("距结束");
                        startCountdown(viewHolder1, bean);
                        break;
                    case 2://抢名额
                        viewHolder1.linSnapeTime.setVisibility(View.GONE);
                        viewHolder1.linSnapeCount.setVisibility(View.VISIBLE);
                        break;
                    case 3://抢名额and限时
                        viewHolder1.linSnapeTime.setVisibility(View.VISIBLE);
                        viewHolder1.linSnapeCount.setVisibility(View.VISIBLE);
                        viewHolder1.txtSnapStatus.setText("距结束");
                        startCountdown(viewHolder1, bean);
                        break;
                }
                break;
            case 2:
                viewHolder1.txtSnapEnd.setVisibility(View.VISIBLE);
                viewHolder1.txtSnapEnd.setText("已抢完");
                break;
            default:
                viewHolder1.txtSnapEnd.setVisibility(View.VISIBLE);
                viewHolder1.txtSnapEnd.setText("已结束");
                break;
        }
        // Sign-up status 1 swaps both price texts for the sign-up text; every other value shows
        // the prices.
        if (bean.getSignUpStatus() == 1) {//报名中
            viewHolder1.txtIsFree.setVisibility(View.GONE);
            viewHolder1.txtOldPrice.setVisibility(View.GONE);
            viewHolder1.txtSignUp.setVisibility(View.VISIBLE);
        } else {
            viewHolder1.txtIsFree.setVisibility(View.VISIBLE);
            viewHolder1.txtOldPrice.setVisibility(View.VISIBLE);
            viewHolder1.txtSignUp.setVisibility(View.GONE);
        }
        // A new listener is set on each bind, so a tap opens the course currently bound rather
        // than the one the holder showed before.
        viewHolder1.itemView.setOnClickListener(v -> onItemClick(bean, v));

    }

    @Override
    public ViewHolder createViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View complexListFragment = layoutInflater.inflate(R.layout.item_snape_class, viewGroup, false);
        return new ViewHolder(complexListFragment);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.img)
        public ImageView img;
        @BindView(R.id.txt_time_hour)
        public TextView txtTimeHour;
        @BindView(R.id.txt_time_second)
        public TextView txtTimeSecond;
        @BindView(R.id.txt_time_minute)
        public TextView txtTimeMinute;
        @BindView(R.id.lin_snape_time)
        public LinearLayout linSnapeTime;
        @BindView(R.id.txt_count_snap)
        public TextView txtCountSnap;
        @BindView(R.id.lin_snape_count)
        public LinearLayout linSnapeCount;
        @BindView(R.id.txt_snap_status)
        public TextView txtSnapStatus;
        @BindView(R.id.txt_snap_end)
        public TextView txtSnapEnd;
        @BindView(R.id.txt_context)
        public TextView txtContext;
        @BindView(R.id.txt_is_free)
        public TextView txtIsFree;
        @BindView(R.id.txt_count)
        public TextView txtCount;
        @BindView(R.id.txt_old_price)
        public TextView txtOldPrice;
        @BindView(R.id.txt_sign_up)
        public TextView txtSignUp;
        /**
         * The countdown currently writing into this holder, or null when none is running. bind
         * disposes it and startCountdown sets it.
         */
        Disposable countdown;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * 开始计时
     */
    @SuppressLint("CheckResult")
    public final void startCountdown(ViewHolder holder, CurriculumInfosBean bean) {
        // If a countdown already exists for this code, it is stopped and a new one is started for
        // this holder.
        Disposable disposable = disposables.get(bean.getCurriculumCode());
        if (disposable != null) {
            disposable.dispose();
        }
        // The remaining promotion time is in milliseconds and is truncated to whole seconds, for
        // example 90500 ms gives 90. The subscription ends with the lifecycle of context, which is
        // cast to IView here.
        Disposable disposable1 = CountDownUtils.countdown((int) (bean.getPmtSurplusTime() / 1000L))
                .compose(RxUtils.applySchedulers()).compose(RxLifecycleUtils.bindToLifecycle((IView) context))
                .subscribe(integer -> {
                    // While at least 1 remains, the value is turned back into milliseconds for
                    // each of the three time parts (index 0, 1 and 2). It is also stored on the
                    // bean, so a later bind starts from the last value shown instead of the first.
                    if (integer >= 1) {
                        holder.txtTimeHour.setText(TimeUtils.formatCountdownPart((integer * 1000), 0));
                        holder.txtTimeMinute.setText(TimeUtils.formatCountdownPart((integer * 1000), 1));
                        holder.txtTimeSecond.setText(TimeUtils.formatCountdownPart((integer * 1000), 2));
                        bean.setPmtSurplusTime(integer * 1000);
                    } else {
                        // At zero, a bean whose getStatus is 0 only switches the label. Any other
                        // status hides the timer and quota and shows the end text.
                        if (bean.getStatus() == 0) {
                            holder.txtSnapStatus.setText("距结束");
                        } else {
                            holder.linSnapeTime.setVisibility(View.GONE);
                            holder.linSnapeCount.setVisibility(View.GONE);
                            holder.txtSnapEnd.setVisibility(View.VISIBLE);
                        }
                    }

                });
        // The key is the same curriculum code checked above, so a later bind of this course
        // replaces this countdown.
        disposables.put(bean.getCurriculumCode(), disposable1);
        // Kept on the holder so that the next bind of this holder disposes it, whichever course
        // that bind shows.
        holder.countdown = disposable1;
    }

    private void onItemClick(CurriculumInfosBean bean, View v) {
        // Taps that ViewUtils.isFastClick reports as too quick are dropped, so a double tap does
        // not open the page twice.
        if (ViewUtils.isFastClick()) {
            return;
        }
        if (bean != null) {
            LiveJumper.Companion.toCourseDetail(context, bean.getCurriculumCode(), bean.getCurriculumCategory());
        }
    }
}
