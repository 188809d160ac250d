/*
 * Shows the detail page of one curriculum whose id comes from the "id" intent extra, and lets the
 * user collect, share, contact an assistant and buy or join it. getData asks the presenter for the
 * detail, and the view callbacks implemented here (showCurriculum, showMaxDiscount, showEmptyView,
 * showLoading3 and others) update the header fragment, the bottom purchase bar and a ViewPager of
 * list fragments. showCurriculum runs handleShowStatus, bindCurriculumViews, loadPromotionState
 * and setupFragments in that order, and each later step may overwrite the buy button text set by
 * an earlier one. Purchases pass a phone-binding check first, and pay-success events from
 * AppEvents trigger a reload of the detail.
 */
package com.app.hongxinglin.mvp.ui.main.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.app.hongxinglin.R;
import com.app.hongxinglin.databinding.AppActivityCurriculumColumnDetailBinding;
import com.app.hongxinglin.mvp.clock.fragment.ClockActivityListFragment;
import com.app.hongxinglin.mvp.medical.fragment.MedicalActivityListFragment;
import com.app.hongxinglin.mvp.model.LoadingMenu;
import com.app.hongxinglin.mvp.model.entity.CurrMaxDiscount;
import com.app.hongxinglin.mvp.model.entity.CurriculumInfosBean;
import com.app.hongxinglin.mvp.presenter.SystemClassDetailPresenter;
import com.app.hongxinglin.mvp.ui.adapter.DynamicFragmentPagerAdapter;
import com.app.hongxinglin.mvp.ui.base.BaseAppActivity;
import com.app.hongxinglin.mvp.ui.base.dialog.IssueDialog;
import com.app.hongxinglin.mvp.ui.main.fragment.ColumnHeaderFragment;
import com.app.hongxinglin.mvp.ui.main.fragment.ColumnListFragment;
import com.app.hongxinglin.mvp.ui.main.fragment.ColumnSuggestFragment;
import com.app.hongxinglin.mvp.ui.main.fragment.DiscussListFragment;
import com.app.hongxinglin.mvp.ui.main.fragment.ExamListFragment;
import com.app.hongxinglin.mvp.ui.person.activity.CountryCodeActivity;
import com.app.hongxinglin.mvp.ui.person.dialog.BindPhoneDialog;
import com.app.hongxinglin.view.LodingFrameLayout;
import com.app.hongxinglin.view.MyDialog;
import com.app.hongxinglin.view.MyPopuWindow;
import com.app.hongxinglin.view.NestRadioGroup;
import com.app.hongxinglin.view.SimpleViewPagerChangeListener;

import java.util.ArrayList;
import java.util.List;

import com.app.hongxinglin.app.ApiConfig;
import app.di.component.DaggerSystemClassDetailComponent;
import app.di.component.SystemClassDetailComponent;
import app.event.AppEvents;
import app.event.ClockEvent;
import app.callback.OnDialogActionListener;
import app.mvp.contract.OrderView2;
import app.util.PriceUtils;
import app.util.ClockCallback;
import app.util.ShareUtils;
import app.util.SpUtils;
import app.util.ViewUtils;
import com.jess.arms.di.component.AppComponent;

/**
 * Acts as the presenter's view, the header fragment's status listener, the loading layout's retry
 * listener and the click handler for its own header and bottom views.
 */
@Route(path = "/hxl/app/curriculum")
public class CurriculumDetailActivity extends BaseAppActivity<SystemClassDetailPresenter> implements OrderView2, ColumnHeaderFragment.StatusListener, LodingFrameLayout.OnLoadNetListener, View.OnClickListener {
    public AppActivityCurriculumColumnDetailBinding binding;
    /**
     * 学习心得
     */
    public ColumnSuggestFragment suggestFragment;
    /**
     * 课程
     */
    public ColumnListFragment columnListFragment;
    /**
     * 打卡
     */
    public ClockActivityListFragment clockFragment;
    /**
     * 活动
     */
    public MedicalActivityListFragment medicalFragment;

    /**
     * 头部
     */
    public ColumnHeaderFragment headerFragment;
    /**
     * 考试
     */
    public ExamListFragment examFragment;
    /**
     * 讨论
     */
    public DiscussListFragment discussFragment;
    /**
     * 课程信息
     */
    public CurriculumInfosBean curriculumInfo;
    /**
     * 课程id
     */
    public String curriculumId;
    /**
     * 适配器
     */
    public DynamicFragmentPagerAdapter pagerAdapter;
    /**
     * 手机号码绑定
     */
    public BindPhoneDialog bindPhoneDialog;

    /**
     * Read from intent extras in initData and used only when forwarding to PayActivity in
     * onPayFinished; the goods id is 0 when the extra is absent.
     */
    public String liveCurriculumCode;
    public int liveBroadcastGoodsId;

    /**
     * Pages currently handed to the pager; created on first use and refilled by every
     * setupFragments call, so its length (three or four) follows the last curriculum state.
     */
    public List<Fragment> fragments = null;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        binding = AppActivityCurriculumColumnDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        return 0;
    }

    private void dismissPopup() {
        MyPopuWindow.getInstance().closePopup();
    }

    private void exitOnClosedConfirm(View v) {
        finish();
    }

    private void exitOnDeletedConfirm(View v) {
        finish();
    }

    private void exitOnOfflineConfirm(View v) {
        finish();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        binding = AppActivityCurriculumColumnDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle(getString(R.string.lxkc));
        // The id may be null when the extra is missing; it is passed unchanged to every presenter
        // request and fragment factory below.
        curriculumId = getIntent().getStringExtra("id");
        liveBroadcastGoodsId=getIntent().getIntExtra("liveBroadcastGoodsId",0);
        liveCurriculumCode=getIntent().getStringExtra("liveCurriculumCode");

        binding.countText.setOnClickListener(this);
        binding.middleLayout.setOnClickListener(this);
        binding.headerBinding.shareState.setOnClickListener(this);
        binding.headerBinding.isCollection.setOnClickListener(this);
        binding.loadingLayout.setOnLoadNetListener(this);
        // The header is added with commitNow so it is already attached when showCurriculum later
        // checks isAdded() and hands it data; the listener routes its status changes to
        // onStatusChanged.
        headerFragment = new ColumnHeaderFragment();
        headerFragment.setListener(this);
        getSupportFragmentManager().beginTransaction().add(R.id.header_view, headerFragment).commitNowAllowingStateLoss();

        // Observed with this activity as lifecycle owner; a ClockEvent of type 10 posted by
        // showLoading3 comes back through this observer and reloads the page.
        AppEvents.paySuccessEvents().observe(this, this::onRefreshEvent);
        getData();
    }


    /**
     * Page indexes follow the three-page layout: 0 notes, 1 course, 2 discussion. type_medical
     * opens page 2 and type_assessment opens page 1, as the buttons stand in the layout.
     */
    private void onSignTabChecked(NestRadioGroup group, @IdRes int checkedId) {
        switch (checkedId) {
            case R.id.type_entrained:
                binding.viewPager.setCurrentItem(0);
                break;
            case R.id.type_medical:
                binding.viewPager.setCurrentItem(2);
                break;
            case R.id.type_assessment:
                binding.viewPager.setCurrentItem(1);
                break;
        }
    }

    /**
     * Mapping for the four-page layout shown when the user is signed and show status is 4: 0
     * course list, 1 clock, 2 medical, 3 exam, the same order setupFragments adds them in.
     */
    private void onCollectionTabChecked(NestRadioGroup group, @IdRes int checkedId) {
        switch (checkedId) {
            case R.id.sort_course:
                binding.viewPager.setCurrentItem(0);
                break;
            case R.id.sort_entrained:
                binding.viewPager.setCurrentItem(1);
                break;
            case R.id.sort_medical:
                binding.viewPager.setCurrentItem(2);
                break;
            case R.id.sort_assessment:
                binding.viewPager.setCurrentItem(3);
                break;
        }
    }

    @Override
    public void setViewVisible(boolean visible) {
        // GONE removes the layout from measurement entirely rather than leaving an empty gap.
        binding.leftLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Only types 100 and 10 act: any open popup is closed, a loading dialog shown and the detail
     * fetched again; other event types are ignored.
     */
    private void onRefreshEvent(ClockEvent event) {
        if (event.type == 100 || event.type == 10) {
            dismissPopup();
            MyDialog.showLoading(this);
            mPresenter.getCurriculumDetail(curriculumId);
        }
    }

    /**
     * Ignored while finishing so no view or presenter work starts on a closing screen. over=true
     * fixes the buy button to a disabled ending text; false refetches the detail, which rebuilds
     * the page through showCurriculum.
     */
    @Override
    public void onStatusChanged(boolean over) {
        if (this.isFinishing()) {
            return;
        }
        if (over) {
            binding.countText.setText(R.string.dxjs);
            binding.countText.setEnabled(false);
        } else {
            mPresenter.getCurriculumDetail(curriculumId);
        }
    }

    /**
     * Requires curriculumInfo to be set. Trace: isSign 1 with showStatus 3 hides the bottom bar
     * first, then the status-3 branch shows it again with a disabled button; showStatus 0 sets the
     * text but leaves the enabled state as it was; any other status leaves the button untouched.
     * sellMethod 1 fills the sell and scribing prices, anything else hides both and shows the
     * title. isPromotion 2 replaces both price texts with the promotion-prefixed values.
     */
    public final void bindCurriculumViews() {
        if (curriculumInfo.getIsSign() == 1) {
            binding.bottomLayout.setVisibility(View.GONE);
            binding.headerBinding.isCollection.setVisibility(View.GONE);
        } else {
            binding.bottomLayout.setVisibility(View.VISIBLE);
        }
        binding.headerBinding.isCollection.setText(getString(curriculumInfo.getIsCollection() == 1 ? R.string.uncollect : R.string.collection));
        binding.headerBinding.isCollection.setCompoundDrawablesWithIntrinsicBounds(
                curriculumInfo.getIsCollection() == 1 ? R.mipmap.ic_enable_collect : R.mipmap.ic_collect, 0, 0, 0);
        if (curriculumInfo.getIsAssistant() == 1) {
            binding.middleLayout.setVisibility(View.VISIBLE);
        } else {
            binding.middleLayout.setVisibility(View.GONE);
        }
        if (curriculumInfo.getSellMethod() == 1) {
            binding.subtitleText.setText("￥" + curriculumInfo.getSellPrice());
            binding.priceView.setText("￥" + curriculumInfo.getScribingPrice());
        } else {
            binding.priceView.setVisibility(View.GONE);
            binding.subtitleText.setVisibility(View.GONE);
            binding.titleText.setVisibility(View.VISIBLE);
        }
        if (curriculumInfo.getShowStatus() == 0) {
            binding.bottomLayout.setVisibility(View.VISIBLE);
            binding.countText.setText(R.string.qgm);
        } else if (curriculumInfo.getShowStatus() == 1) {
            binding.bottomLayout.setVisibility(View.VISIBLE);
            binding.countText.setText(R.string.qgm);
            binding.countText.setEnabled(true);
        } else if (curriculumInfo.getShowStatus() == 2) {
            binding.bottomLayout.setVisibility(View.VISIBLE);
            binding.countText.setText(R.string.zwxsl);
            binding.countText.setEnabled(false);
        } else if (curriculumInfo.getShowStatus() == 3 && curriculumInfo.getIsSign() == 1) {
            binding.bottomLayout.setVisibility(View.VISIBLE);
            binding.countText.setText(R.string.ygm);
            binding.countText.setEnabled(false);
        }
        if(curriculumInfo.getIsPromotion()==2){
            binding.subtitleText.setText(getString(R.string.pmt_price)+curriculumInfo.getPromotionPrice());
            binding.priceView.setText(getString(R.string.pmt_price)+curriculumInfo.getSellPrice());
         }
    }

    /**
     * 显示课程状态
     */
    public final boolean handleShowStatus() {
        // Statuses 5, 9 and 20 each close any popup and show a dialog with its cancel button
        // hidden whose confirm finishes the activity; returning true stops showCurriculum from
        // binding the page. Every other status returns false.
        int state = curriculumInfo.getShowStatus();
        switch (state) {
            case 5:
                dismissPopup();
                IssueDialog dialog = new IssueDialog(this);
                dialog.setContent(getString(R.string.lxysz));
                dialog.setConfirmText(getString(R.string.hxwz));
                dialog.setCancelVisible(false);
                dialog.setOnConfirmListener(this::exitOnClosedConfirm);
                dialog.show();
                return true;
            case 9:
                dismissPopup();
                IssueDialog dialog1 = new IssueDialog(this);
                dialog1.setContent(getString(R.string.kcyscc));
                dialog1.setConfirmText(getString(R.string.hxwz));
                dialog1.setCancelVisible(false);
                dialog1.setOnConfirmListener(this::exitOnDeletedConfirm);
                dialog1.show();
                return true;
            case 20:
                dismissPopup();
                IssueDialog dialog2 = new IssueDialog(this);
                dialog2.setContent(getString(R.string.kcyxx));
                dialog2.setConfirmText(getString(R.string.hxwz));
                dialog2.setCancelVisible(false);
                dialog2.setOnConfirmListener(this::exitOnOfflineConfirm);
                dialog2.show();
                return true;
        }
        return false;
    }


    /**
     * Runs after bindCurriculumViews and overrides its price and button texts for promotions;
     * signed courses and null info are skipped. With isPromotion 2 the subtitle shows the
     * promotion price without a currency sign, and pmtSatus 0 to 3 picks the button text, only 1
     * enabling it; other values leave the button as it was.
     */
    @SuppressLint("SetTextI18n")
    public final void loadPromotionState() {
        if (curriculumInfo==null||curriculumInfo.getIsSign()==1){
            return;
        }
        if(curriculumInfo.getIsPromotion()==2){
            binding.subtitleText.setText(""+curriculumInfo.getPromotionPrice());
            binding.priceView.setText("￥"+curriculumInfo.getSellPrice());
            switch (curriculumInfo.getPmtSatus()){
                case 0:
                    binding.countText.setText(R.string.pmt_not_started);
                    binding.countText.setEnabled(false);
                    break;
                case 1:
                    binding.countText.setText(R.string.qgm);
                    binding.countText.setEnabled(true);
                    break;
                case 2:
                    binding.countText.setText(R.string.pmt_sold_out);
                    binding.countText.setEnabled(false);
                    break;
                case 3:
                    binding.countText.setText(R.string.dxjs);
                    binding.countText.setEnabled(false);
                    break;
            }
        }
        // && binds tighter than ||, so the discount is requested for an active promotion
        // (isPromotion 2, pmtSatus 1) or for no promotion at all. Example: isPromotion 2 with
        // pmtSatus 3 requests nothing; isPromotion 1 always requests.
        if(curriculumInfo.getIsPromotion()==2&&curriculumInfo.getPmtSatus()==1||curriculumInfo.getIsPromotion()!=2){
            mPresenter.getMaxDiscount(curriculumId);
        }
    }

    @SuppressLint("NonConstantResourceId")
    public final void setupFragments() {
        if (curriculumInfo == null) {
            return;
        }
        if (fragments == null) {
            fragments = new ArrayList<>();
        }
        fragments.clear();
        binding.viewPager.removeAllViewsInLayout();
        if (binding.viewPager.getAdapter() != null) {
            binding.viewPager.getAdapter().notifyDataSetChanged();
        }
        // The course list fragment is shared by both layouts: index 0 in the four-page layout,
        // index 1 in the three-page one.
        if (columnListFragment == null) {
            columnListFragment = ColumnListFragment.newInstance();
        }
        // Signed users with show status 4 get the sort group and four pages; everyone else gets
        // the type group and three pages.
        if (curriculumInfo.getIsSign() == 1 && curriculumInfo.getShowStatus() == 4) {
            binding.sortGroup.setVisibility(View.VISIBLE);
            binding.typeGroup.setVisibility(View.GONE);
            if (clockFragment == null) {
                clockFragment = ClockActivityListFragment.newInstance(curriculumId);
            }
            if (medicalFragment == null) {
                medicalFragment = MedicalActivityListFragment.newInstance(curriculumId);
            }
            if (examFragment == null) {
                examFragment = ExamListFragment.newInstance(curriculumId);
            }
            fragments.add(columnListFragment);
            fragments.add(clockFragment);
            fragments.add(medicalFragment);
            fragments.add(examFragment);
        } else {
            binding.sortGroup.setVisibility(View.GONE);
            binding.typeGroup.setVisibility(View.VISIBLE);
            if (suggestFragment == null) {
                suggestFragment = ColumnSuggestFragment.newInstance(curriculumId);
            }
            if (discussFragment == null) {
                discussFragment = DiscussListFragment.newInstance(curriculumId);
            }
            fragments.add(suggestFragment);
            fragments.add(columnListFragment);
            fragments.add(discussFragment);
        }
        // Listeners are attached only once, guarded by the adapter being null, so repeated
        // rebuilds do not stack them.
        if (pagerAdapter == null) {
            binding.viewPager.addOnPageChangeListener(new SimpleViewPagerChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    // Checks the radio button at the page's index, so each group's child order
                    // must match page order; the check fires the group listener, which selects the
                    // same page again.
                    if (curriculumInfo.getIsSign() == 1 && curriculumInfo.getShowStatus() == 4) {
                        if (binding.sortGroup.getChildAt(position) != null) {
                            ((RadioButton) binding.sortGroup.getChildAt(position)).setChecked(true);
                        }
                    } else {
                        if (binding.typeGroup.getChildAt(position) != null) {
                            ((RadioButton) binding.typeGroup.getChildAt(position)).setChecked(true);
                        }
                    }
                }
            });
            binding.typeGroup.setOnCheckedChangeListener((group, checkedId) -> onSignTabChecked(group, checkedId));
            binding.sortGroup.setOnCheckedChangeListener((group, checkedId) -> onCollectionTabChecked(group, checkedId));
            pagerAdapter = new DynamicFragmentPagerAdapter(getSupportFragmentManager(), 0);
            binding.viewPager.setAdapter(pagerAdapter);
        }
        pagerAdapter.setFragments(fragments);
        // The offscreen limit equals the page count, so every page stays alive while switching
        // tabs.
        binding.viewPager.setOffscreenPageLimit(fragments.size());
        binding.viewPager.setCurrentItem(0);
        // Data is pushed 100 ms later to give newly added pages time to attach; any page not yet
        // added at that moment receives nothing.
        binding.viewPager.postDelayed(() -> dispatchCurriculumInfo(), 100);
    }

    /**
     * Only the suggest, discuss and course list pages receive the detail here; the clock, medical
     * and exam pages are built with just the curriculum id.
     */
    private void dispatchCurriculumInfo() {
        if (suggestFragment != null && suggestFragment.isAdded()) {
            suggestFragment.onDataLoaded(curriculumInfo);
        }
        if (discussFragment != null && discussFragment.isAdded()) {
            discussFragment.handleData(curriculumInfo);
        }
        if (columnListFragment != null && columnListFragment.isAdded()) {
            columnListFragment.setCurriculumData(curriculumInfo);
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app component and this view, then injects this
        // activity's dependencies.
        SystemClassDetailComponent.Builder builder = DaggerSystemClassDetailComponent.builder();
        builder.appComponent(appComponent);
        builder.view(this);
        builder.build().inject(this);
    }

    /**
     * shareId is 0 or 1, chosen in the share popup. The link is the API base URL plus
     * "/specialDetails?code=" plus the curriculum code, e.g. code "abc" gives base +
     * "/specialDetails?code=abc".
     */
    public final void shareCurriculumTo(int shareId) {
        if (curriculumInfo == null) {
            return;
        }
        ShareUtils.share(this, curriculumInfo.getCurriculumName(),
                ApiConfig.getBaseUrl() + "/specialDetails?code=" + curriculumInfo.getCurriculumCode(),
                curriculumInfo.getCurriculumCover(),
                curriculumInfo.getCurriculumService(), shareId);
    }

    @Override
    public void onClick(View v) {
        // Rapid repeated taps are dropped here before any branch runs, so double taps cannot send
        // two requests.
        if (ViewUtils.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.isCollection:
                if (curriculumInfo != null) {
                    // The button text is updated locally in showEmptyView, which flips the
                    // collection flag.
                    mPresenter.collect(curriculumId);
                }
                break;
            case R.id.count_text:
                onBuyClick();
                break;
            case R.id.share_state:
                MyPopuWindow.getInstance().showSharePopu(this, binding.headerBinding.shareState, new OnDialogActionListener() {
                    @SuppressLint("NonConstantResourceId")
                    @Override
                    public void onAction(View view) {
                        switch (view.getId()) {
                            case R.id.tv_first:
                                shareCurriculumTo(0);
                                break;
                            case R.id.tv_second:
                                shareCurriculumTo(1);
                                break;
                        }
                    }
                });
                break;
            case R.id.middle_layout:
                if (curriculumInfo != null) {
                    // The assistant popup opens only after the presenter's check calls onSuccess.
                    mPresenter.checkAssistant(new ClockCallback() {
                        @Override
                        public void onSuccess() {
                            MyPopuWindow.getInstance().showTaDialog(CurriculumDetailActivity.this, binding.middleLayout, curriculumInfo);
                        }
                    });

                }
                break;
        }
    }

    /**
     * 检查是否已绑定手机号
     */
    public final boolean ensurePhoneBoundOrPrompt() {
        // Blocks purchase only when no phone is stored and the course requires binding. The dialog
        // is created once and reused; its callbacks forward to the presenter, and the country
        // picker uses request code 1, read back in onActivityResult. Requires curriculumInfo to be
        // set.
        if (TextUtils.isEmpty(SpUtils.getInstance().getPhone()) && curriculumInfo.getIsMustBind() == 1) {
            if (bindPhoneDialog == null) {
                bindPhoneDialog = new BindPhoneDialog(this);
                bindPhoneDialog.setOnBindListener(new BindPhoneDialog.OnBindListener() {

                    @Override
                    public void onConfirm(String countryCode, String phone, String captcha) {
                        mPresenter.bindPhone(phone, captcha, countryCode);
                    }

                    @Override
                    public void onSendCode(String countryCode, String phone) {
                        mPresenter.sendCode(phone, countryCode);
                    }

                    @Override
                    public void onSelectCountry() {
                        Intent intent = new Intent(CurriculumDetailActivity.this, CountryCodeActivity.class);
                        startActivityForResult(intent, 1);
                    }
                });
            }
            bindPhoneDialog.show();
            return false;
        }
        return true;
    }

    /**
     * Trace: sellMethod 2 with isCollectionInfo 1 and collection method 1 opens PayActivity
     * directly; otherwise sellMethod 2 buys when the goods list is non-empty and joins when it is
     * null or empty; any other sellMethod always buys.
     */
    public final void onBuyClick() {
        if (curriculumInfo == null) {
            return;
        }
        if (!ensurePhoneBoundOrPrompt()) {
            return;
        }
        if (curriculumInfo.getSellMethod() == 2) {
            if (curriculumInfo.getIsCollectionInfo() == 1) {
                if (curriculumInfo.getCollectionInfo() != null && curriculumInfo.getCollectionInfo().getCollectionMethod() == 1) {
                    onPayFinished();
                } else {
                    if (curriculumInfo.getCurriculumGoodss() != null && curriculumInfo.getCurriculumGoodss().size() > 0) {
                        mPresenter.buyCurriculum(curriculumInfo.getCurriculumCode());
                    } else {
                        mPresenter.joinCurriculum(curriculumInfo.getCurriculumCode());
                    }
                }
            } else {
                if (curriculumInfo.getCurriculumGoodss() != null && curriculumInfo.getCurriculumGoodss().size() > 0) {
                    mPresenter.buyCurriculum(curriculumInfo.getCurriculumCode());
                } else {
                    mPresenter.joinCurriculum(curriculumInfo.getCurriculumCode());
                }
            }
        } else {
            mPresenter.buyCurriculum(curriculumInfo.getCurriculumCode());
        }
    }

    @Override
    public void showLoadingMenu(LoadingMenu status) {
        // Switches the loading layout between its states as the presenter reports them.
        binding.loadingLayout.setmCurrentStatus(status);
    }

    @Override
    public void showEmptyView() {
        // Flips isCollection locally: 1 becomes 2 and any other value becomes 1 (0 to 1, 2 to 1),
        // then refreshes the collection button the same way bindCurriculumViews does.
        if (curriculumInfo == null) {
            return;
        }
        int state = curriculumInfo.getIsCollection();
        curriculumInfo.setIsCollection(state == 1 ? 2 : 1);
        binding.headerBinding.isCollection.setText(getString(curriculumInfo.getIsCollection() == 1 ? R.string.uncollect : R.string.collection));
        binding.headerBinding.isCollection.setCompoundDrawablesWithIntrinsicBounds(
                curriculumInfo.getIsCollection() == 1 ? R.mipmap.ic_enable_collect : R.mipmap.ic_collect, 0, 0, 0);
    }

    @Override
    public void showCurriculum(CurriculumInfosBean data) {
        // A null response is ignored and the page keeps its previous state.
        if (data == null) {
            return;
        }
        curriculumInfo = data;
        if (headerFragment != null && headerFragment.isAdded()) {
            headerFragment.setData(curriculumInfo);
        }
        // A closed, deleted or offline status stops here, leaving the header filled but the rest
        // of the page unbound.
        if (this.handleShowStatus()) {
            return;
        }
        bindCurriculumViews();
        loadPromotionState();
        setupFragments();
    }

    @Override
    public void showMaxDiscount(CurrMaxDiscount data) {
        // A positive amount switches the button to a two-line text at size 18 with the deduction
        // from PriceUtils; otherwise the size returns to 22 and the text set earlier is kept.
        if (data != null && curriculumInfo != null && data.getNumAmount() > 0) {
            binding.countText.setTextSize(18);
            double discountAmt = PriceUtils.getDeduction(PriceUtils.getPrice(curriculumInfo), data.getNumAmount());
            binding.countText.setText(getString(R.string.qgm) + "\n" + getString(R.string.jiugongkedikou, String.valueOf(discountAmt)));
        } else {
            binding.countText.setTextSize(22);
        }
    }

    @Override
    public void onPayFailed() {
        // Acts only while the bind dialog is showing, restarting its countdown.
        if (bindPhoneDialog != null && bindPhoneDialog.isShowing()) {
            bindPhoneDialog.startCountDown();
        }
    }

    @Override
    public void showLoading3() {
        // Posts a type-10 event that this activity also observes, so the detail is refetched.
        // Afterwards isCollectionInfo other than 1 shows a message; 1 with non-null collection
        // info whose method is not 1 opens PaySuccessActivity with the detail as "detail"; 1 with
        // null collection info does nothing more. Requires curriculumInfo to be set.
        AppEvents.paySuccessEvents().post(new ClockEvent(10));
        if (curriculumInfo.getIsCollectionInfo() != 1) {
            showMessage(getString(R.string.ytj));
        } else if (curriculumInfo.getIsCollectionInfo() == 1 && curriculumInfo.getCollectionInfo() != null && curriculumInfo.getCollectionInfo().getCollectionMethod() != 1) {
            Intent intent = new Intent(CurriculumDetailActivity.this, PaySuccessActivity.class);
            intent.putExtra("detail", curriculumInfo);
            startActivity(intent);
        }
    }

    @Override
    public void showLoading() {
        super.showLoading();
    }

    @Override
    public void dismissBindDialog() {
        if (bindPhoneDialog != null && bindPhoneDialog.isShowing()) {
            bindPhoneDialog.dismiss();
        }
    }

    @Override
    public void onPayFinished() {
        // Forwards the curriculum id and both live extras read in initData to PayActivity.
        Intent intent = new Intent(this, PayActivity.class);
        intent.putExtra("currId", curriculumId);
        intent.putExtra("liveBroadcastGoodsId",liveBroadcastGoodsId);
        intent.putExtra("liveCurriculumCode",liveCurriculumCode);
        startActivity(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 3 from the country picker, opened with request code 1, carries the chosen
        // code in "Code"; it is dropped if the dialog closed in the meantime.
        if (requestCode == 1 && resultCode == 3 && data != null) {
            String code = data.getStringExtra("Code");
            if (bindPhoneDialog != null && bindPhoneDialog.isShowing()) {
                bindPhoneDialog.setCountryCode(code);
            }
        }
    }

    @Override
    public void onError(Throwable error) {
        // Failures are shown on the loading layout.
        binding.loadingLayout.setError(error);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the adapter's fragments, then drops every held fragment, the detail and the
        // binding once the activity is gone.
        if (pagerAdapter != null) {
            pagerAdapter.clearFragments();
        }
        pagerAdapter = null;
        suggestFragment = null;
        columnListFragment = null;
        clockFragment = null;
        medicalFragment = null;
        headerFragment = null;
        examFragment = null;
        discussFragment = null;
        curriculumInfo = null;
        if (fragments != null) {
            fragments.clear();
            fragments = null;
        }
        binding = null;
    }

    @Override
    public void getData() {
        // Loads the detail for curriculumId; initData calls it once at start-up.
        mPresenter.getCurriculumDetail(curriculumId);
    }

}
