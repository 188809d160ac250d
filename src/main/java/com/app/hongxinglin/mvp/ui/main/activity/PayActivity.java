/*
 * Runs the checkout screen for one course. initData reads the course id and optional live-stream
 * ids from the Intent, then asks the presenter for the course; showCurriculum fills the page, and
 * from it come the coupon and address loads that end in showCoupons and showAddresses. Fields such
 * as curriculumInfo, coupon, address, payPrice, orderNo and hasPromotionApplied hold the checkout
 * state that the click handler passes to the presenter when the buy button is pressed. Once an
 * order is generated, showGender opens a pay popup. The payment outcome arrives through AppEvents,
 * onPaySuccess or showOrderDetail, and each path ends in openResultPage, which leaves this screen.
 * onClick ignores every click until showCurriculum has stored the course.
 */
package com.app.hongxinglin.mvp.ui.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.hongxinglin.R;
import com.app.hongxinglin.databinding.ActivityPayBinding;
import com.app.hongxinglin.mvp.model.entity.BaseResponse;
import com.app.hongxinglin.mvp.model.entity.CouponBean;
import com.app.hongxinglin.mvp.model.entity.CurriculumClassData;
import com.app.hongxinglin.mvp.model.entity.CurriculumGoodssBean;
import com.app.hongxinglin.mvp.model.entity.CurriculumInfosBean;
import com.app.hongxinglin.mvp.model.entity.OrderDetailData;
import com.app.hongxinglin.mvp.model.entity.OrderGenderResultBean;
import com.app.hongxinglin.mvp.model.entity.UserAddressBean;
import com.app.hongxinglin.mvp.presenter.PayPresenter;
import com.app.hongxinglin.mvp.ui.adapter.MultiTypeAdapter;
import com.app.hongxinglin.mvp.ui.base.BaseAppActivity;
import com.app.hongxinglin.mvp.ui.base.dialog.IssueDialog;
import com.app.hongxinglin.mvp.ui.channeltype.ColumnPlayClassItemType;
import com.app.hongxinglin.mvp.ui.person.activity.OrderDetailActivity;
import com.app.hongxinglin.view.MyDialog;
import com.app.hongxinglin.view.MyPopuWindow;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.di.component.DaggerPayComponent;
import app.event.AppEvents;
import app.event.ClockEvent;
import app.event.SelectAddressEvent;
import app.event.ToolNumEvent;
import app.callback.OnDialogActionListener;
import app.mvp.contract.OrderView;
import app.mvp.injection.CouponHelper;
import app.util.ImageLoader;
import app.util.ListUtils;
import app.util.ToastUtils;
import app.util.ViewUtils;

public class PayActivity extends BaseAppActivity<PayPresenter> implements OrderView, View.OnClickListener {
    /**
     * onActivityResult switches on the literals 0 and 2 and then also compares against these two
     * fields, so changing a field's value without changing the matching case label silently
     * disables that branch.
     */
    public int addressRequestCode = 0;
    public int collectInfoRequestCode = 2;
    //订单总价
    public double payPrice = 0;
    //课程详情信息
    public CurriculumInfosBean curriculumInfo;
    /**
     * The adapter is built in initAdapter over the goods list; showCurriculum refills goods and
     * then calls refreshData.
     */
    public MultiTypeAdapter adapter;
    public List goods;
    public Map adapterTypes;
    //-----------事件--------------
    @Override
    public void onClick(View v) {
        if (ViewUtils.isFastClick()) {
            return;
        }
        // Every branch below reads curriculumInfo, which stays null until showCurriculum runs, so
        // taps made before the course loads are dropped.
        if (curriculumInfo == null) {
            return;
        }
        switch (v.getId()) {
            case R.id.lin_address:
                // If addresses are already loaded, the popup preselects the current address id, or
                // -1 when none is chosen. Otherwise loadAddresses(true) fetches them, and
                // showAddresses is then called with needShowPopup set, so it opens the select
                // popup or the add popup.
                if (ListUtils.isNotEmpty(addresses)) {
                    MyPopuWindow.getInstance().showAddressSelectPopup(this, addresses, address == null ? -1 : address.getId(), (View view, Object item, List mData, int position) -> {
                        showAddress((UserAddressBean) item);
                    });
                } else {
                    mPresenter.loadAddresses(true);
                }
                break;
            case R.id.tv_class_time:
                // The picker lists pickerOptions, which initData fills with a single string. The
                // chosen entry is only written into tvClassTimeValue and is not passed to any of
                // the order calls here.
                OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        //返回的分别是三个级别的选中位置
                        binding.tvClassTimeValue.setText(pickerOptions.get(options1));
                    }
                }).build();
                pvOptions.setPicker(pickerOptions);
                pvOptions.show();
                break;
            case R.id.lin_note:
                // This row is visible only when showCurriculum found collection info with method
                // 1, so getCollectionInfo() is set here. The result comes back on
                // collectInfoRequestCode and marks the info as filled.
                startActivityForResult(new Intent(this, CollectInfoActivity.class)
                        .putExtra("id", curriculumInfo.getCollectionInfo().getId())
                        .putExtra("currId", currId)
                        .putExtra("curriculumName", curriculumInfo.getCurriculumName())
                        .putExtra("needFinish", false), collectInfoRequestCode);
                break;
            case R.id.lin_coupon:
                // showCoupons hides this row when the list is empty, and this guard covers taps
                // that happen before coupons arrive.
                if (curriculumInfo == null || ListUtils.isEmpty(coupons)) {
                    return;
                }
                // The popup preselects the current coupon id, or -1 when none is chosen. A pick
                // goes through applyCoupon, which checks again whether the coupon applies.
                MyPopuWindow.getInstance().showCouponPopu(this, coupon == null ? -1 : coupon.getId(), coupons, CouponHelper.getCouponType(curriculumInfo), (View view, Object item, List mData, int position) -> {
                    applyCoupon((CouponBean) item);
                });

                break;
            case R.id.tv_buy:
                // A physical course needs an address whose id is above zero. Without one, the
                // handler opens the address picker, or loads the addresses first, and returns
                // without ordering.
                if (curriculumInfo.getIsLogistics() == 1 && (address == null || address.getId() == 0)) {//如果是实物课程
                    if (ListUtils.isNotEmpty(addresses)) {
                        MyPopuWindow.getInstance().showAddressSelectPopup(this, addresses, address == null ? -1 : address.getId(), (View view, Object item, List mData, int position) -> {
                            showAddress((UserAddressBean) item);
                        });
                    } else {
                        mPresenter.loadAddresses(true);
                    }
                    return;
                }
                // Sell method 1 submits the coupon-adjusted payPrice. Method 2, which
                // showCurriculum displays as free, submits a price of 0 when the course has goods.
                // Every other case goes through createOrder with the curriculum code.
                if (curriculumInfo.getSellMethod() == 1) {
                    mPresenter.submitOrder(curriculumInfo, address, hasPromotionApplied, coupon, payPrice);
                } else if (curriculumInfo.getSellMethod() == 2 && ListUtils.isNotEmpty(curriculumInfo.getCurriculumGoodss())) {
                    mPresenter.submitOrder(curriculumInfo, address, hasPromotionApplied, coupon, 0);
                } else {
                    mPresenter.createOrder(curriculumInfo.getCurriculumCode(), hasPromotionApplied, curriculumInfo);
                }
                break;
        }
    }

    @Override
    public void onPaySuccess() {
        // A zero-price payment is marked as sell method 2, so PaySuccessActivity shows its free
        // layout instead of the price block.
        if (payPrice == 0d) {
            curriculumInfo.setSellMethod(2);
        }
        openResultPage(true);
    }

    /**
     * The success page gets the course and the price; the other page gets orderNo, which is still
     * null if no order was created. finish() keeps back from returning to checkout; the pay popup
     * closes with it.
     */
    public final void openResultPage(Boolean jumToSuccess) {
        if (payPopup != null) payPopup.dismiss();
        Class toPage = jumToSuccess ? PaySuccessActivity.class : OrderDetailActivity.class;
        Intent intent = new Intent(this, toPage);
        if (jumToSuccess) {
            intent.putExtra("detail", curriculumInfo);
            // The price is sent as a string, and it is always non-null on this path; for example,
            // a payPrice of 0 arrives as "0.0".
            intent.putExtra("payPrice", String.valueOf(payPrice));
        } else {
            intent.putExtra("orderNo", orderNo);
        }
        startActivity(intent);
        finish();
    }

    @Override
    public void showMessage(@NonNull String message) {

        ToastUtils.show(this, message);
    }

    @Override
    public void showResult(BaseResponse baseResponse) {
        //IssueDialog
        IssueDialog alertDialog = new IssueDialog(getActivity());
        // The dialog takes its title from the response message, and its positive button leads to
        // the course detail page through openCourseDetail.
        alertDialog.setTitle(baseResponse.getMessage());
        alertDialog.setPositiveText(getString(R.string.pay_view_course));
        alertDialog.setPositiveClick(view -> openCourseDetail(view));
        alertDialog.show();

    }


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger PayComponent with this activity bound as the view and injects its
        // dependencies.
        DaggerPayComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .injectPayActivity(this);
    }

    /**
     * liveBroadcastGoodsId and liveCurriculumCode come from the Intent. showGender reports the
     * order to the live stream only when the code is non-empty and the id is above zero.
     */
    public int liveBroadcastGoodsId;
    public String liveCurriculumCode;
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        this.setTitle(getString(R.string.pay_title));
        binding.linNote.setOnClickListener(this);
        binding.tvBuy.setOnClickListener(this);
        binding.tvClassTime.setOnClickListener(this);
        binding.linAddress.setOnClickListener(this);
        binding.linCoupon.setOnClickListener(this);
        pickerOptions.add(getString(R.string.pay_class_time_option));
        currId = getIntent().getStringExtra("currId");
        liveBroadcastGoodsId = getIntent().getIntExtra("liveBroadcastGoodsId", 0);
        liveCurriculumCode = getIntent().getStringExtra("liveCurriculumCode");
        initAdapter();
        // The course arrives later through showCurriculum. initAdapter is called just before this
        // so that goods and adapter exist by then.
        mPresenter.loadCurriculumInfo(currId);

        // Both observers are bound to this activity's lifecycle. A cancel event with code -2 opens
        // the order detail page, and a success event with code 100 opens the success page; other
        // codes are ignored.
        AppEvents.userCancelPayEvents().observe(this, (Observer<ClockEvent>) (clockEvent) -> onPaymentFailedEvent(clockEvent));
        AppEvents.paySuccessEvents().observe(this, (Observer<ClockEvent>) (clockEvent) -> onPaymentSucceededEvent(clockEvent));
        AppEvents.refreshAddressEvents().observe(this, new Observer<ClockEvent>() {
            @Override
            public void onChanged(ClockEvent clockEvent) {
                // A positive code becomes a placeholder address that carries only that id. The
                // reload with needShowPopup false then finds the matching entry in the new list
                // and shows it in full; for example, code 17 ends up showing the list entry with
                // id 17. A code of zero or less keeps the current selection.
                if (clockEvent.code > 0) {
                    address = new UserAddressBean();
                    address.setId(clockEvent.code);
                }
                mPresenter.loadAddresses(false);
            }
        });
    }


    //-----------显示----------------
    @Override
    public void showCurriculum(CurriculumInfosBean curr) {
        // Storing the course here is what enables onClick, applyCoupon and refreshPriceDisplay.
        this.curriculumInfo = curr;
        //课程图片
        ImageLoader.loadImage(this, curr.getCurriculumCover(), binding.ivCurriculumCover);
        //店铺
        ImageLoader.loadCircleImage(this, curriculumInfo.getShopIcon(), binding.ivShopIcon);
        binding.tvCurriculumName.setText(curr.getCurriculumName());
        binding.tvShopName.setText(curr.getShopName());
        // Sell method 2 shows "free" and skips the coupon load entirely. Otherwise the displayed
        // price is the promotion price when isPromotion is 2, and the sell price when it is not.
        if (curriculumInfo.getSellMethod() == 2) {
            binding.tvSellPrice.setText(R.string.pay_free);
            binding.tvTotalPrice.setText(R.string.pay_free);
        } else {
            binding.tvSellPrice.setText(ViewUtils.formatPrice(curr.getIsPromotion() == 2 ? curr.getPromotionPrice() : curr.getSellPrice()));
            binding.tvTotalPrice.setText(ViewUtils.formatPrice(curr.getIsPromotion() == 2 ? curr.getPromotionPrice() : curr.getSellPrice()));
            mPresenter.loadCoupons(currId);
        }
        if (curr.getCurriculumGoodss() != null && curr.getCurriculumGoodss().size() > 0) {
            binding.linGoods.setVisibility(View.VISIBLE);
            // The list is cleared first so that a repeated call does not duplicate the goods rows.
            goods.clear();
            new CurriculumClassData().setCurriculumGoodss(curr.getCurriculumGoodss());
            goods.addAll(curriculumInfo.getCurriculumGoodss());
            adapter.refreshData(goods);
        } else {
            binding.linGoods.setVisibility(View.GONE);
        }
        // The info form is offered at checkout only for collection method 1. PaySuccessActivity
        // handles method 2.
        if (curr.getIsCollectionInfo() == 1 && curr.getCollectionInfo() != null && curr.getCollectionInfo().getCollectionMethod() == 1) {
            binding.linNote.setVisibility(View.VISIBLE);
            // Any isOpenCollection value other than 2 is forced to 1. A value of 2 means the info
            // is already filled, so the flag sent with the order is set and the status text is
            // updated.
            if (curriculumInfo.getIsOpenCollection() != 2) {
                curriculumInfo.setIsOpenCollection(1);
            }
            if (curriculumInfo.getIsOpenCollection() == 2) {
                this.hasPromotionApplied = true;
                binding.tvNoteStatus.setText(getString(R.string.pay_info_filled));
            }
        } else {
            binding.linNote.setVisibility(View.GONE);
        }
        // The promotion line is set only while the promotion is active, meaning isPromotion is 2
        // and pmtSatus is 1.
        if (curr.getIsPromotion() == 2 && curr.getPmtSatus() == 1) {
            String prImgChar = ViewUtils.formatPromotionText(curr.getSellPrice(), curr.getPromotionPrice());
            binding.tvPromotionPrice.setText(prImgChar);
        }
        // The first price is computed without a coupon. showCoupons recomputes it later through
        // applyCoupon.
        refreshPriceDisplay(null);
        // 实物课程显示收货地址
        if (curr.getIsLogistics() == 1) {
            binding.linAddress.setVisibility(View.VISIBLE);
            // This load passes needShowPopup false, so it only syncs the selected address and
            // opens no popup.
            mPresenter.loadAddresses(false);
        } else {
            binding.linAddress.setVisibility(View.GONE);
        }
        // Addresses chosen on another screen arrive here. showAddress clears the selection for
        // null or for an id of zero or less.
        AppEvents.selectAddressEvents().observe(this, new Observer<SelectAddressEvent>() {
            @Override
            public void onChanged(SelectAddressEvent selectAddressEvent) {
                showAddress(selectAddressEvent.address);
            }
        });

    }
    public String orderNo;
    public PopupWindow payPopup;

    @Override
    public void showGender(OrderGenderResultBean bean) {
        // orderNo is used later by cancelOrder and by openResultPage when it opens the order
        // detail page.
        this.orderNo = bean.getOrderNo();
        String orderPrice = "" + bean.getOrderPrice();
        AppEvents.refreshToolNumEvents().post(new ToolNumEvent(true));
        mPresenter.saveOrderResult(bean);
        // The order is reported to the live stream only when this checkout was opened with both
        // live extras.
        if (!TextUtils.isEmpty(liveCurriculumCode) && liveBroadcastGoodsId > 0) {
            mPresenter.reportLiveOrder(liveCurriculumCode, liveBroadcastGoodsId, bean.getId());
        }
        // The pay confirm popup is anchored on tvClassTime and stored in payPopup so that
        // onBackPressed and openResultPage can dismiss it. Confirming shows a loading dialog and
        // calls cancelOrder with the current orderNo.
        payPopup = MyPopuWindow.getInstance().showPayComfirmDialog(this, binding.tvClassTime, new OnDialogActionListener() {
            @Override
            public void onConfirm() {
                MyDialog.showLoading(PayActivity.this, getString(R.string.pay_checking));
                mPresenter.cancelOrder(orderNo);
            }
        });
    }

    /**
     * 加载收货地址
     *
     * @param addrs
     */
    @Override
    public void showAddresses(List<UserAddressBean> addrs, boolean needShowPopup) {
        this.addresses = addrs;
        binding.tvAddAddress.setText(ListUtils.isNotEmpty(addrs) ? R.string.pay_select_address : R.string.pay_add_address);
        // Without a popup, an empty list clears the selection. With a non-empty list, a current
        // address is replaced by the list entry that has the same id, which also swaps a
        // placeholder for full data, and it is cleared when no entry matches. For example, if the
        // selected id 5 was deleted elsewhere, nothing matches and the selection is cleared. When
        // no address is selected, the selection stays empty.
        if (!needShowPopup) {
            if (ListUtils.isEmpty(addresses)) {
                showAddress(null);
            } else {
                if (address != null) {
                    //判断当前选中地址是否在刚申请到的列表中，如果不在，则置空
                    boolean changed = true;
                    for (UserAddressBean a : addresses) {
                        if (a.getId() == address.getId()) {
                            changed = false;
                            showAddress(a);
                        }
                    }
                    if (changed) {
                        showAddress(null);
                    }
                }
            }
        }
        // The popup is shown only on an explicit request: the select popup when the list has
        // entries, and otherwise the add popup, whose result is saved through the presenter.
        if (needShowPopup) {
            if (ListUtils.isNotEmpty(addresses)) {
                MyPopuWindow.getInstance().showAddressSelectPopup(this, addresses, address == null ? -1 : address.getId(), (View view, Object item, List mData, int position) -> {
                    showAddress((UserAddressBean) item);
                });
            } else {
                MyPopuWindow.getInstance().showAddressAddPopup(this, (View view, Object item, List mData, int position) -> {
                    mPresenter.saveAddress((UserAddressBean) item);
                });
            }
        }
    }

    @Override
    public void closeEmptyView() {
        MyPopuWindow.getInstance().closePopup();
    }

    @Override
    public void showOrderDetail(OrderDetailData orderDetailData) {
        if (orderDetailData != null) {
            // Order status 1 or 5 opens the success page, and any other status opens the order
            // detail page. A null detail leaves the screen as it is.
            if (orderDetailData.getOrderStatus() == 1 || orderDetailData.getOrderStatus() == 5) {
                openResultPage(true);
            } else {
                openResultPage(false);
            }
        }
    }

    @Override
    public void showCoupons(List<CouponBean> couponBeans) {
        // The first coupon in the list is applied automatically, and the row is hidden when there
        // are no coupons.
        this.coupons = couponBeans;
        binding.linCoupon.setVisibility(ListUtils.isEmpty(coupons) ? View.GONE : View.VISIBLE);
        if (ListUtils.isNotEmpty(coupons)) {
            //默认使用第一张券
            applyCoupon(coupons.get(0));
        }
    }


    //---------逻辑--------------
    private void onPaymentSucceededEvent(ClockEvent clockEvent) {
        if (clockEvent.code == 100) {
            openResultPage(true);
        }
    }

    /**
     * 关闭支付
     *
     * @param clockEvent
     */
    private void onPaymentFailedEvent(ClockEvent clockEvent) {
        if (clockEvent.code == -2) {
            openResultPage(false);
        }
    }


    /**
     * 支付详情数据
     */
    public final void refreshPriceDisplay(CouponBean couponBean) {
        // A null coupon prices the course without a discount. payPrice is kept in a field because
        // the buy click and the result page read it.
        payPrice = CouponHelper.calculateDiscount(curriculumInfo, couponBean);
        binding.tvPayPrice.setText(String.valueOf(payPrice));
        // The difference between the sell price and payPrice is shown through the
        // pay_discount_total string. It is hidden for free courses, or when the difference is zero
        // or less.
        double remain = ViewUtils.calculateRemaining(curriculumInfo.getSellPrice(), payPrice);
        binding.tvLackCoupon.setText(getString(R.string.pay_discount_total, String.valueOf(remain)));
        binding.tvLackCoupon.setVisibility(curriculumInfo.getSellMethod() == 2 || remain <= 0 ? View.GONE : View.VISIBLE);
        // A zero price keeps the pay-price row's space but hides it, shows "free" as the amount,
        // and removes the class-time picker.
        binding.linPayPrice.setVisibility(payPrice > 0 ? View.VISIBLE : View.INVISIBLE);
        binding.tvPayPrice.setText(payPrice > 0 ? String.valueOf(payPrice) : getString(R.string.pay_free));
        binding.tvClassTime.setVisibility(payPrice > 0 ? View.VISIBLE : View.GONE);
        binding.tvBuy.setText(R.string.pay_submit);
    }

    /**
     * 使用优惠券
     *
     * @param couponBean
     */
    public final void applyCoupon(CouponBean couponBean) {
        // Coupons that arrive before the course loads are ignored.
        if (this.curriculumInfo == null) {
            return;
        }
        // An applicable coupon is stored and its face amount shown. Otherwise the amount reads 0
        // and the stored coupon is cleared, so submitOrder receives null.
        if (CouponHelper.isCouponApplicable(curriculumInfo, couponBean)) {
            this.coupon = couponBean;
            binding.tvCouponAmount.setText(String.valueOf(couponBean.getFaceAmount()));
        } else {
            binding.tvCouponAmount.setText("0");
            this.coupon = null;
        }
        refreshPriceDisplay(couponBean);
    }

    /**
     * 往课程详情页面跳转
     *
     * @param view
     */
    private void openCourseDetail(View view) {
        // Existing course detail screens are killed first so that only the new one remains, and
        // then this checkout finishes.
        AppManager.getAppManager().killAll(CurriculumDetailActivity.class);
        startActivity(new Intent(this, CurriculumDetailActivity.class).putExtra("id", currId));
        finish();
    }

    @Override
    public void onBackPressed() {
        // While the pay popup is open, back dismisses it and runs the same cancelOrder path as
        // confirming the popup, then stops there.
        if (payPopup != null && payPopup.isShowing()) {
            payPopup.dismiss();
            MyDialog.showLoading(this, getString(R.string.pay_checking));
            mPresenter.cancelOrder(orderNo);
            return;
        }
        IssueDialog alertDialog = new IssueDialog(getActivity());
        alertDialog.setTitle(getString(R.string.pay_leave_title));
        alertDialog.setContent(getString(R.string.pay_leave_content));
        // Only the negative button is wired to leave the screen.
        alertDialog.setNegativeClick(view -> onExitClicked(view));
        alertDialog.setPositiveText(getString(R.string.pay_stay));
        alertDialog.show();

    }

    private void onExitClicked(View v) {
        finish();
    }

    // ---------Data-------------------------------------
    public List<UserAddressBean> addresses;
    public ActivityPayBinding binding;
    public String currId;
    public CouponBean coupon;
    public UserAddressBean address;
    public List<CouponBean> coupons;
    public List<String> pickerOptions = new ArrayList<>();
    //是否已完成信息采集
    public boolean hasPromotionApplied = false;


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * binding must already exist, because initView creates it. Each CurriculumGoodssBean is
     * rendered by ColumnPlayClassItemType.
     */
    public final void initAdapter() {
        goods = new ArrayList<>();
        adapterTypes = new HashMap();
        adapterTypes.put(CurriculumGoodssBean.class, new ColumnPlayClassItemType(this));
        adapter = ViewUtils.initRecyclerView(binding.rvGoods, goods, adapterTypes, new LinearLayoutManager(this));
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // The layout is set from the view binding here. The binding is needed before initData
        // wires the click listeners.
        binding = ActivityPayBinding.inflate(getLayoutInflater());
        // The coupon and promotion amounts are displayed with a "-￥" prefix.
        binding.tvCouponAmount.setMonetaryUnit("-￥");
        binding.tvPromotionPrice.setMonetaryUnit("-￥");
        setContentView(binding.getRoot());
        return 0;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            //选择了收货地址
            case 0:
                if (requestCode == addressRequestCode && resultCode == RESULT_OK) {
                    // The picked address goes through showAddress, which accepts it only if its id
                    // is above zero.
                    showAddress((UserAddressBean) data.getSerializableExtra("address"));
                }
                break;
            case 2:
                if (requestCode == collectInfoRequestCode && resultCode == RESULT_OK) {
                    // Marks the info as filled, matching what showCurriculum does when
                    // isOpenCollection is 2.
                    binding.tvNoteStatus.setText(R.string.pay_info_filled);
                    this.hasPromotionApplied = true;
                }
                break;
        }
    }

    public void showAddress(UserAddressBean userAddressBean) {
        // Only an address with an id above zero becomes the selection. Null or any other id clears
        // it and shows the "add address" prompt, which the buy click then treats as missing.
        if (userAddressBean != null && userAddressBean.getId() > 0) {
            this.address = userAddressBean;
            binding.linAddressInfo.setVisibility(View.VISIBLE);
            binding.tvAddressDetail.setVisibility(View.VISIBLE);
            binding.tvAddAddress.setVisibility(View.GONE);
            binding.tvConsignee.setText(userAddressBean.getConsignee());
            binding.tvPhone.setText(userAddressBean.getPhone());
            // The province, city, area and street are joined with no separator between them.
            binding.tvAddressDetail.setText(String.format("%s%s%s%s", userAddressBean.getProvince(), userAddressBean.getCity(), userAddressBean.getArea(), userAddressBean.getAddress()));
        } else {
            this.address = null;
            binding.linAddressInfo.setVisibility(View.GONE);
            binding.tvAddressDetail.setVisibility(View.GONE);
            binding.tvAddAddress.setVisibility(View.VISIBLE);
        }
    }
}
