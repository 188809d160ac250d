/*
 * Shows the signed-in user's profile screen: avatar, nickname, masked phone, id, a row of counts
 * and a news dot, plus rows that open other screens. The presenter loads data and calls back into
 * showUserInfo and showToolNumber, which keep the results in userInfo and toolNumber and update
 * the views. Loads start from showInitialLoading during initData, from two app events, and when
 * the fragment is shown again. Every tap goes through one onClick switch on view id, which reads
 * the saved userInfo and toolNumber. Whether a phone is bound is read from SpUtils, not from the
 * loaded user info.
 */
package com.app.hongxinglin.mvp.ui.person.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.shared.core.base.NewsBadge;
import app.callback.OnDialogActionListener;
import com.app.hongxinglin.app.ApiConfig;
import app.di.component.DaggerPersonComponent;
import app.di.component.PersonComponent;
import app.event.AppEvents;
import app.event.ClockEvent;
import app.event.ToolNumEvent;
import app.mvp.contract.OrderDetailView;
import app.util.ClipboardUtils;
import app.util.ImageLoader;
import app.util.ShareUtils;
import app.util.SpUtils;
import app.util.StatusBarUtils;
import app.util.ViewUtils;

import com.app.hongxinglin.R;
import com.app.hongxinglin.databinding.FragmentPersonBinding;
import com.app.hongxinglin.mvp.clock.activity.MyClockActivity;
import com.app.hongxinglin.mvp.medical.activity.MedicalHonorActivity;
import com.app.hongxinglin.mvp.medical.activity.MyMedicalActivity;
import com.app.hongxinglin.mvp.medicalcard.activity.MyMedicalCardActivity;
import com.app.hongxinglin.mvp.model.entity.AuditDataBean;
import com.app.hongxinglin.mvp.model.entity.PageBean;
import com.app.hongxinglin.mvp.model.entity.ToolNumberBean;
import com.app.hongxinglin.mvp.model.entity.UserInfoBean;
import com.app.hongxinglin.mvp.presenter.PersonPresenter;
import com.app.hongxinglin.mvp.ui.base.BaseAppFragment;
import com.app.hongxinglin.mvp.ui.login.activity.LoginActivity;
import com.app.hongxinglin.mvp.ui.main.activity.MainActivity;
import com.app.hongxinglin.mvp.ui.person.activity.AfterSaleActivity;
import com.app.hongxinglin.mvp.ui.person.activity.BindPhoneActivity;
import com.app.hongxinglin.mvp.ui.person.activity.BindedActivity;
import com.app.hongxinglin.mvp.ui.person.activity.CouponListActivity;
import com.app.hongxinglin.mvp.ui.person.activity.IssueActivity;
import com.app.hongxinglin.mvp.ui.person.activity.LogisticFindActivity;
import com.app.hongxinglin.mvp.ui.person.activity.MyCertificateActivity;
import com.app.hongxinglin.mvp.ui.person.activity.MyCollectionActivity;
import com.app.hongxinglin.mvp.ui.person.activity.MyExamActivity;
import com.app.hongxinglin.mvp.ui.person.activity.MyOrderActivity;
import com.app.hongxinglin.mvp.ui.person.activity.NoticeListActivity;
import com.app.hongxinglin.mvp.ui.person.activity.PatientManagerActivity;
import com.app.hongxinglin.mvp.ui.person.activity.SettingActivity;
import com.app.hongxinglin.mvp.ui.person.activity.ShopIntoActivity;
import com.app.hongxinglin.mvp.ui.person.activity.ShopIntoSuccessActivity;
import com.app.hongxinglin.mvp.ui.webview.CommWebActivity;
import com.app.hongxinglin.view.MyDialog;
import com.app.hongxinglin.view.MyPopuWindow;

import java.io.Serializable;

import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.di.component.AppComponent;

/**
 * Serves as the view for PersonPresenter, which it gets by Dagger injection, and as the click
 * listener for every row it wires up.
 */
public class PersonFragment extends BaseAppFragment<PersonPresenter> implements OrderDetailView {
    /**
     * Last user info from the presenter, or null if none has loaded. The copy and phone rows check
     * it before they act.
     */
    public UserInfoBean userInfo;
    /**
     * Last counts from the presenter. The certificate row needs it and starts a reload while it is
     * still null.
     */
    public ToolNumberBean toolNumber;
    /**
     * Receives the news count on each counts update, including zero.
     */
    public NewsBadge newsBadge = new NewsBadge();
    /**
     * Assigned in the inflating initView, so it must run before any method that touches views.
     */
    public FragmentPersonBinding binding;

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding is stored in the same expression that returns the root view, so later
        // callbacks can reach the views. The false argument leaves attaching to the fragment
        // framework.
        return (binding = FragmentPersonBinding.inflate(inflater, container, false)).getRoot();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // view(this) gives the component this fragment as the presenter's callback target, and
        // injectPersonFragment fills in presenter. Until this runs, presenter is null.
        PersonComponent.Builder builder = DaggerPersonComponent.builder();
        builder.appComponent(appComponent);
        builder.view(this);
        builder.build().injectPersonFragment(this);
    }

    @Override
    public void showUserInfo(UserInfoBean bean) {
        userInfo = bean;
        // A null bean counts as signed out. The login screen opens and the host is cast to
        // MainActivity and finished, so this fragment must live inside MainActivity.
        if (userInfo != null) {
            ImageLoader.load(context, userInfo.getHeadUrl(), binding.ivHead);
            binding.tvNickName.setText(userInfo.getNickName());
            // The row label follows the stored phone: bind when it is empty, change when it is
            // set. onClick makes the same check, so the label always matches where the row leads.
            if (TextUtils.isEmpty(SpUtils.getInstance().getPhone())) {
                binding.llShopInto.setText(getString(R.string.person_bind_phone));
                binding.tvPhone.setText(getString(R.string.person_phone_unbound));
            } else {
                binding.tvPhone.setText(ViewUtils.maskPhone(SpUtils.getInstance().getPhone()));
                binding.llShopInto.setText(getString(R.string.person_change_phone));
            }
            binding.tvHuid.setText(userInfo.getHuid());
        } else {
            ArmsUtils.startActivity(LoginActivity.class);
            ((MainActivity) context).finish();
        }
    }

    @Override
    public void showToolNumber(ToolNumberBean bean) {
        toolNumber = bean;
        // Each count is shown as its decimal text; for example, a certificate count of 3 shows
        // "3".
        binding.tvMedicalCardNum.setText(String.valueOf(bean.getMedicalCardNumber()));
        binding.tvCertificateNum.setText(String.valueOf(bean.getCertificateNumber()));
        binding.tvHonorNum.setText(String.valueOf(bean.getHonorNumber()));
        binding.tvCouponNum.setText(String.valueOf(bean.getCouponNumber()));
        // The dot shows only for a positive news count, so zero or a negative value hides it.
        if (bean.getNewsNumber() > 0) {
            binding.vNewsDot.setVisibility(View.VISIBLE);
        } else {
            binding.vNewsDot.setVisibility(View.GONE);
        }
        newsBadge.setCount(bean.getNewsNumber());
    }

    @Override
    public void initView(View rootView) {
        // Each listener is this fragment, whose onClick dispatches on view id. A clickable view
        // added to the layout needs a line here and a case in onClick.
        super.initView(rootView);
        // The status bar colour is set again in onHiddenChanged each time the fragment becomes
        // visible.
        StatusBarUtils.setStatusBarColor(getHostActivity(), getResources().getColor(R.color.person_status_bar));
        binding.ivSetting.setOnClickListener(this);
        binding.llAddress.setOnClickListener(this);
        binding.llAllOrder.setOnClickListener(this);
        binding.llMyMedication.setOnClickListener(this);
        binding.llMyCoupon.setOnClickListener(this);
        binding.llMyStudy.setOnClickListener(this);
        binding.llMyExam.setOnClickListener(this);
        binding.llMyComment.setOnClickListener(this);
        binding.llMyCertificate.setOnClickListener(this);
        binding.llMedicalHonor.setOnClickListener(this);
        binding.llInvite.setOnClickListener(this);
        binding.llLogist.setOnClickListener(this);
        binding.llToDetail.setOnClickListener(this);
        binding.llShopInto.setOnClickListener(this);
        binding.ivMessage.setOnClickListener(this);
        binding.ivLogout.setOnClickListener(this);
        binding.llWaitPay.setOnClickListener(this);
        binding.llWaitSend.setOnClickListener(this);
        binding.llWaitRecieve.setOnClickListener(this);
        binding.llWaitComplete.setOnClickListener(this);
        binding.llAfterSale.setOnClickListener(this);
        binding.llMyCollection.setOnClickListener(this);
        binding.llOnline.setOnClickListener(this);
        binding.tvCopy.setOnClickListener(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Handlers are tied to this fragment as owner. A refresh event reloads the counts only when
        // its flag is set.
        AppEvents.refreshToolNumEvents().observe(this, this::onToolNumEvent);
        AppEvents.bindPhoneEvents().observe(this, this::onBindPhoneEvent);
        // Runs after both observers are registered and starts the first load of user info and
        // counts.
        showInitialLoading();
    }

    private void onToolNumEvent(ToolNumEvent event) {
        if (event.refresh) {
            presenter.loadToolNumber();
        }
    }

    private void onBindPhoneEvent(ClockEvent event) {
        // Any bind-phone event reloads user info and the counts. The event's content is not read.
        presenter.loadUserInfo();
        presenter.loadToolNumber();
    }

    @Override
    public void showAuditPage(PageBean<AuditDataBean> pageBean) {
        // A page with at least one entry means an audit record exists. Its first entry goes to the
        // success screen as the "auditBean" extra. A null page, null list or empty list opens the
        // application form instead.
        if (pageBean != null && pageBean.getData() != null
                && pageBean.getData().size() > 0) {
            Intent intent = new Intent(context, ShopIntoSuccessActivity.class);
            intent.putExtra("auditBean", (Serializable) pageBean.getData().get(0));
            startActivity(intent);
        } else {
            ArmsUtils.startActivity(ShopIntoActivity.class);
        }
    }

    @Override
    public void onClick(View v) {
        // Ids with no case do nothing.
        switch (v.getId()) {
            case R.id.ivSetting:
                ArmsUtils.startActivity(SettingActivity.class);
                break;
            case R.id.ivMessage:
                ArmsUtils.startActivity(NoticeListActivity.class);
                break;
            case R.id.llToDetail:
                ArmsUtils.startActivity(PatientManagerActivity.class);
                break;
            case R.id.ivLogout:
                // The loading dialog is shown before the logout request, so it is visible while
                // the presenter works.
                MyDialog.showLoading(context);
                presenter.logout();
                break;
            //复制
            case R.id.tvCopy:
                // Copying is skipped until user info has loaded. String.valueOf always yields
                // non-null text for the clipboard.
                if (userInfo != null) {
                    ClipboardUtils.copyText(requireContext(), String.valueOf(userInfo.getHuid()));
                }
                break;
            case R.id.llWaitPay:
                // Each order-status row opens the same order list with its own "type" extra, from
                // 1 to 4. The all-orders row sends no extra.
                Intent intent = new Intent(context, MyOrderActivity.class);
                intent.putExtra("type", 1);
                startActivity(intent);
                break;
            case R.id.llWaitSend:
                intent = new Intent(context, MyOrderActivity.class);
                intent.putExtra("type", 2);
                startActivity(intent);
                break;
            case R.id.llWaitRecieve:
                intent = new Intent(context, MyOrderActivity.class);
                intent.putExtra("type", 3);
                startActivity(intent);
                break;
            case R.id.llWaitComplete:
                intent = new Intent(context, MyOrderActivity.class);
                intent.putExtra("type", 4);
                startActivity(intent);
                break;
            //所有订单
            case R.id.llAllOrder:
                ArmsUtils.startActivity(MyOrderActivity.class);
                break;
            case R.id.llAddress:
                ArmsUtils.startActivity(IssueActivity.class);
                break;
            case R.id.llOnline:
                // Opens the in-app web screen and passes a fixed page address as the "url" extra.
                ArmsUtils.startActivity(new Intent(getHostActivity(), CommWebActivity.class).putExtra("url", "https://www.wjx.top/vm/wFd53Fb.aspx"));
                break;
            case R.id.llShopInto:
                // Without user info, this goes to login and finishes MainActivity, the same as
                // showUserInfo does for a null bean. The return skips the phone check.
                if (userInfo == null) {
                    ArmsUtils.startActivity(LoginActivity.class);
                    ((MainActivity) context).finish();
                    return;
                }
                // An empty stored phone opens the bind screen; otherwise the already-bound screen
                // opens.
                if (TextUtils.isEmpty(SpUtils.getInstance().getPhone())) {
                    ArmsUtils.startActivity(BindPhoneActivity.class);
                } else {
                    ArmsUtils.startActivity(BindedActivity.class);
                }
                break;
            case R.id.llMyStudy:
                ArmsUtils.startActivity(MyClockActivity.class);
                break;
            case R.id.llMyMedication:
                ArmsUtils.startActivity(MyMedicalCardActivity.class);
                break;
            case R.id.llMyCoupon:
                ArmsUtils.startActivity(CouponListActivity.class);
                break;
            case R.id.llMyExam:
                ArmsUtils.startActivity(MyExamActivity.class);
                break;
            case R.id.llMyCertificate:
                // The count comes from the last loaded counts. If none have arrived, the tap only
                // starts a reload of the counts and the user must tap again.
                if (toolNumber != null) {
                    intent = new Intent(context, MyCertificateActivity.class);
                    intent.putExtra("certificateCount", toolNumber.getCertificateNumber());
                    startActivity(intent);
                } else {
                    presenter.loadToolNumber();
                }
                break;
            case R.id.llMyComment:
                ArmsUtils.startActivity(MyMedicalActivity.class);
                break;
            case R.id.llMyCollection:
                ArmsUtils.startActivity(MyCollectionActivity.class);
                break;
            case R.id.llLogist:
                ArmsUtils.startActivity(LogisticFindActivity.class);
                break;
            case R.id.llMedicalHonor:
                ArmsUtils.startActivity(MedicalHonorActivity.class);
                break;
            case R.id.llAfterSale:
                ArmsUtils.startActivity(AfterSaleActivity.class);
                break;
            case R.id.llInvite:
                showShareDialog();
                break;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Becoming visible again reloads only user info. Counts are not reloaded here; they
        // refresh through the tool-number event or the certificate row.
        if (!hidden) {
            StatusBarUtils.setStatusBarColor(getHostActivity(), getResources().getColor(R.color.person_status_bar));
            presenter.loadUserInfo();
        }
    }

    public final void showShareDialog() {
        // The share popup is anchored to the invite row. Its two options send the same title,
        // link, image and text and differ only in the last argument, 0 or 1.
        MyPopuWindow.getInstance().showSharePopu(context, binding.llInvite, new OnDialogActionListener() {
            @Override
            public void onAction(View v) {
                switch (v.getId()) {
                    case R.id.tv_first:
                        // The link is the configured base URL with "/home" appended.
                        ShareUtils.share(context, getString(R.string.share_app_title),
                                ApiConfig.getBaseUrl() + "/home", R.mipmap.ic_share_app, getString(R.string.share_app_text), 0);
                        break;
                    case R.id.tv_second:
                        ShareUtils.share(context, getString(R.string.share_app_title),
                                ApiConfig.getBaseUrl() + "/home", R.mipmap.ic_share_app, getString(R.string.share_app_text), 1);
                        break;
                }
            }
        });
    }

    @Override
    public void showInitialLoading() {
        super.showInitialLoading();
        // The null check stops loads from starting before injection has set presenter. Once it is
        // set, user info is requested before the counts.
        if (presenter != null) {
            presenter.loadUserInfo();
            presenter.loadToolNumber();
        }
    }

    @Override
    public void showLoading() {}
}
