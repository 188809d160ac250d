/*
 * Renders the header of a course detail screen: cover, shop, title, study count, enrollment date,
 * service contact and, when it applies, a promotion block with a countdown. setData stores either
 * a CurriculumInfosBean or a boolean flag carried in a FragParamData. After a course arrives it
 * runs refreshCourseInfo and then updatePromotionInfo. updatePromotionInfo calls
 * updatePromotionType and updatePromotionStatus, and the latter may start a CountDownTimer. Its
 * ticks fill the hour, minute and second views, and its finish notifies the StatusListener. Clicks
 * open customer service, the shop page or the course introduction, while the OrderView2 callbacks
 * are passed on to OrderViewHelper2 and ErrorHandler.
 */
package com.app.hongxinglin.mvp.ui.main.fragment;

import com.app.hongxinglin.R;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.hongxinglin.databinding.AppFragmentColumnDetailHeaderBinding;
import com.app.hongxinglin.mvp.model.LoadingMenu;
import com.app.hongxinglin.mvp.model.entity.CurrMaxDiscount;
import com.app.hongxinglin.mvp.model.entity.CurriculumInfosBean;
import com.app.hongxinglin.mvp.model.entity.FragParamData;
import com.app.hongxinglin.mvp.presenter.SystemClassDetailPresenter;
import com.app.hongxinglin.mvp.ui.main.activity.CurriculumIntroduceActivity;
import com.app.hongxinglin.mvp.ui.main.activity.ShopHomeActivity;
import com.jess.arms.base.BaseFragment;

import app.callback.ErrorHandler;
import app.di.component.DaggerSystemClassDetailComponent;
import app.di.component.SystemClassDetailComponent;
import app.mvp.contract.OrderView2;
import app.mvp.contract.OrderViewHelper2;
import app.util.ImageLoader;
import app.util.TimeUtils;
import app.util.ToastUtils;
import app.util.ViewUtils;
import com.jess.arms.di.component.AppComponent;

public class ColumnHeaderFragment extends BaseFragment<SystemClassDetailPresenter> implements OrderView2, View.OnClickListener {
    /**
     * Receives the countdown's isEnded value when a timer finishes.
     */
    public StatusListener listener;
    public CurriculumInfosBean curriculumInfo;
    /**
     * When true, refreshCourseInfo shows the normal layout even for a signed-up course, and
     * updatePromotionInfo shows no promotion.
     */
    public boolean hasFlag;
    public AppFragmentColumnDetailHeaderBinding binding;
    /**
     * Keeps only the most recently started timer, which onDestroy cancels.
     */
    public CountDownTimer countDownTimer;

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = AppFragmentColumnDetailHeaderBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    @Nullable
    public Activity getHostActivity() {
        return super.getActivity();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        binding.layoutService.setOnClickListener(this);
        binding.layoutShopInfo.setOnClickListener(this);
        binding.layoutSeeDetail.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Rapid repeated taps are ignored here before any navigation happens.
        if (ViewUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.layout_service://跳转客服
                if (curriculumInfo != null) {
                    ViewUtils.contactService(getActivity(), curriculumInfo.getCurriculumService());
                }
                break;
            case R.id.layout_shop_info:
                // A shopId of 0 means no shop, so nothing opens.
                if (curriculumInfo != null && curriculumInfo.getShopId() != 0) {
                    Intent intent = new Intent(getActivity(), ShopHomeActivity.class);
                    intent.putExtra("shopId", curriculumInfo.getShopId());
                    startActivity(intent);
                }
                break;
            case R.id.layout_see_detail:
                if (curriculumInfo != null) {
                    Intent intent = new Intent(getActivity(), CurriculumIntroduceActivity.class);
                    intent.putExtra("code", curriculumInfo.getCurriculumCode());
                    // Index 0 is passed here, while ColumnListFragment's discussion entry passes 1
                    // to the same screen.
                    intent.putExtra("vpSelectIndex", 0);
                    getActivity().startActivity(intent);
                }
                break;
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.show(requireContext(), message);
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        SystemClassDetailComponent.Builder builder = DaggerSystemClassDetailComponent.builder();
        builder.appComponent(appComponent);
        builder.view(this);
        builder.build().inject(this);
    }

    @Override
    public void showEmptyView() {
        OrderViewHelper2.showEmptyView(this);
    }

    @Override
    public void showLoadingMenu(LoadingMenu status) {
        ErrorHandler.showMenu(this, status);
    }

    @Override
    public void showMaxDiscount(CurrMaxDiscount maxBean) {
        OrderViewHelper2.showMaxDiscount(this, maxBean);
    }

    @Override
    public void showCurriculum(CurriculumInfosBean bean) {
        OrderViewHelper2.showCurriculum(this, bean);
    }

    @Override
    public void showLoading3() {
        OrderViewHelper2.showLoading3(this);
    }

    @Override
    public void onPayFailed() {
        OrderViewHelper2.onPayFailed(this);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
        OrderViewHelper2.hideLoading(this);
    }

    @Override
    public void onPayFinished() {
        OrderViewHelper2.onPayFinished(this);
    }

    @Override
    public void onError(Throwable e) {
        ErrorHandler.onError(this, e);
    }

    public void setData(@Nullable Object data) {
        // Data that arrives before the fragment is attached is dropped, not queued.
        if (isAdded()) {
            if (data == null) {
                return;
            }
            if (data instanceof FragParamData) {
                FragParamData paramData = ((FragParamData) data);
                if ("key_boolean".equals(paramData.getKey())) {
                    // The cast unboxes, so a non-Boolean payload throws ClassCastException and a
                    // null payload throws NullPointerException.
                    hasFlag = (boolean) paramData.getData();
                }
            }
            // A FragParamData only updates hasFlag and returns here. The flag takes effect the
            // next time a CurriculumInfosBean arrives and the views are rebuilt.
            if (data instanceof CurriculumInfosBean) {
                curriculumInfo = (CurriculumInfosBean) data;
            } else {
                return;
            }
            // Course info runs before the promotion pass. Both read hasFlag and curriculumInfo as
            // set just above.
            refreshCourseInfo();
            updatePromotionInfo();
        }
    }

    @SuppressLint("SetTextI18n")
    public final void updatePromotionInfo() {
        if (curriculumInfo == null) {
            return;
        }
        // The promotion block is filled only for a course that is not signed up, has hasFlag false
        // and has isPromotion equal to 2. The early returns leave layoutPromotion's visibility as
        // it already was.
        if (curriculumInfo.getIsSign() == 1 || hasFlag) {
            return;
        }
        if (curriculumInfo.getIsPromotion() != 2) {
            return;
        }
        binding.tvPromotionPrice.setText("" + curriculumInfo.getPromotionPrice());
        binding.tvSellPrice.setText("￥" + curriculumInfo.getSellPrice());
        // Remaining stock is promotioNum minus rushNum; for example 50 - 12 shows 38.
        binding.tvRemainNum.setText("" + (curriculumInfo.getPromotioNum() - curriculumInfo.getRushNum()));
        binding.layoutPromotion.setVisibility(View.VISIBLE);
        updatePromotionType();
        updatePromotionStatus();
    }

    public final void updatePromotionType() {
        // Types 1, 2 and 3 pick which limit layouts are visible. Any other value leaves the label
        // and both layouts unchanged.
        switch (curriculumInfo.getPromotionType()) {
            case 1://限时抢购
                binding.tvPromotionType.setText("限时抢购");
                binding.layoutLimitedTime.setVisibility(View.VISIBLE);
                binding.layoutLimitedQuantity.setVisibility(View.GONE);
                break;
            case 2://限量抢购
                binding.tvPromotionType.setText("限量抢购");
                binding.layoutLimitedTime.setVisibility(View.GONE);
                binding.layoutLimitedQuantity.setVisibility(View.VISIBLE);
                break;
            case 3://限时限量抢购
                binding.tvPromotionType.setText("限时限量抢购");
                binding.layoutLimitedTime.setVisibility(View.VISIBLE);
                binding.layoutLimitedQuantity.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    public final void updatePromotionStatus() {
        // Status 0 counts toward the start (startCountdown(false)) and 1 counts toward the end
        // (startCountdown(true)). Only time-limited types 1 and 3 start a timer. For type 2 the
        // countdown layout is shown but no timer fills its digits. Any other status shows the
        // ended layout.
        switch (curriculumInfo.getPmtSatus()) {
            case 0://促销未开始，距离开抢
                binding.tvCountdownLabel.setText("距开抢");
                binding.layoutPromotionEnd.setVisibility(View.GONE);
                binding.layoutCountdown.setVisibility(View.VISIBLE);
                if (curriculumInfo.getPromotionType() == 1 ||
                        curriculumInfo.getPromotionType() == 3) {
                    startCountdown(false);
                }
                break;
            case 1://促销中，距离结束
                binding.tvCountdownLabel.setText("距结束");
                binding.layoutPromotionEnd.setVisibility(View.GONE);
                binding.layoutCountdown.setVisibility(View.VISIBLE);
                if (curriculumInfo.getPromotionType() == 1 ||
                        curriculumInfo.getPromotionType() == 3) {
                    startCountdown(true);
                }
                break;
            default:
                binding.layoutPromotionEnd.setVisibility(View.VISIBLE);
                binding.layoutCountdown.setVisibility(View.GONE);
                binding.tvCountdownLabel.setText("距结束");
                break;
        }
    }

    public final void refreshCourseInfo() {
        if (curriculumInfo == null) {
            return;
        }
        // A signed-up course without the flag chooses its layout by showStatus: 3 shows normal, 4
        // shows discussion, and any other value leaves both as they were. Every other case shows
        // normal.
        if (curriculumInfo.getIsSign() == 1 && !hasFlag) {
            if (curriculumInfo.getShowStatus() == 3) {
                binding.layoutNormal.setVisibility(View.VISIBLE);
                binding.layoutDiscuss.setVisibility(View.GONE);
            } else if (curriculumInfo.getShowStatus() == 4) {
                binding.layoutNormal.setVisibility(View.GONE);
                binding.layoutDiscuss.setVisibility(View.VISIBLE);
            }
        } else {
            binding.layoutNormal.setVisibility(View.VISIBLE);
            binding.layoutDiscuss.setVisibility(View.GONE);
        }

        ImageLoader.loadImage(binding.ivCover.getContext(), curriculumInfo.getCurriculumCover(), binding.ivCover);
        ImageLoader.loadIcon(binding.ivShopIcon.getContext(), curriculumInfo.getShopIcon(), binding.ivShopIcon);
        // The shop name is written only when shopId is non-zero and the name is non-empty;
        // otherwise tvShopName keeps its earlier text.
        if (curriculumInfo.getShopId() != 0) {
            if (!TextUtils.isEmpty(curriculumInfo.getShopName())) {
                binding.tvShopName.setText(curriculumInfo.getShopName());
            }
        }
        binding.tvCurriculumName.setText(curriculumInfo.getCurriculumName());
        binding.tvTitle.setText(curriculumInfo.getCurriculumName());
        binding.tvStudyNum.setText(getString(R.string.study_num, curriculumInfo.getStudyNum()));
        if (TextUtils.isEmpty(curriculumInfo.getEnrollStartDate())) {
            binding.tvEnrollDate.setVisibility(View.GONE);
        } else {
            binding.tvEnrollDate.setVisibility(View.VISIBLE);
            binding.tvEnrollDate.setText(getString(R.string.enroll_start_date, curriculumInfo.getEnrollStartDate()));
        }
        // Only the empty case changes layoutService's visibility; the other branch just sets the
        // text.
        if (TextUtils.isEmpty(curriculumInfo.getCurriculumService())) {
            binding.layoutService.setVisibility(View.GONE);
        } else {
            binding.tvService.setText(curriculumInfo.getCurriculumService());
        }
        // Only the value 2 shows the study count; any other value hides it.
        if (curriculumInfo.getPeopleNumIsHide() == 2) {
            binding.tvStudyNum.setVisibility(View.VISIBLE);
        } else {
            binding.tvStudyNum.setVisibility(View.GONE);
        }
    }

    @SuppressLint("SetTextI18n")
    public final void updateCountdownText(long millisUntilFinished) {
        // Guards against binding views being null before the digits are written.
        if (binding.tvHour == null || binding.tvMinute == null || binding.tvSecond == null) {
            return;
        }
        // Indexes 0, 1 and 2 of TimeUtils.formatCountdownPart are used for the hour, minute and
        // second views.
        binding.tvHour.setText("" + TimeUtils.formatCountdownPart(millisUntilFinished, 0));
        binding.tvMinute.setText("" + TimeUtils.formatCountdownPart(millisUntilFinished, 1));
        binding.tvSecond.setText("" + TimeUtils.formatCountdownPart(millisUntilFinished, 2));
    }

    /**
     * isEnded is true when counting down to the promotion's end and false when counting down to
     * its start. The timer runs for pmtSurplusTime milliseconds in 1000 ms steps; for example
     * 90000 gives about one tick a second for 90 seconds, then onFinish.
     */
    public final void startCountdown(boolean isEnded) {
        if (curriculumInfo == null) {
            return;
        }
        countDownTimer = new CountDownTimer(curriculumInfo.getPmtSurplusTime(), 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                updateCountdownText(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                // Once the fragment is detached, the finish callback touches no views and does not
                // notify the listener.
                if (!isAdded()) {
                    return;
                }
                // When a running promotion runs out, both limit layouts are hidden and the ended
                // layout is shown. When a pending promotion reaches its start, the display is left
                // as it is and the listener is told with false.
                if (isEnded) {
                    binding.layoutLimitedTime.setVisibility(View.GONE);
                    binding.layoutLimitedQuantity.setVisibility(View.GONE);
                    binding.layoutPromotionEnd.setVisibility(View.VISIBLE);
                } else {
                    countDownTimer.cancel();
                }
                if (listener != null) {
                    listener.onStatusChanged(isEnded);
                }
            }
        }.start();
    }

    public void setListener(StatusListener listener) {
        this.listener = listener;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops further onTick calls from writing into views after destruction.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        curriculumInfo = null;
        if (listener != null) {
            listener = null;
        }
    }

    /**
     * Callback for a finished countdown; it is passed the isEnded value of the timer that
     * finished.
     */
    public interface StatusListener {
        void onStatusChanged(boolean started);
    }
}
