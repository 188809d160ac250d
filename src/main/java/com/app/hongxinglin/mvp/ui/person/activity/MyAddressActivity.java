/*
 * Lists the user's saved addresses and lets them add a new one or pick an existing one. The
 * address list is fetched through the presenter on start, on pull-to-refresh and whenever the
 * app-wide address refresh event fires, and each of these paths ends in showAddressList and
 * hideLoading. Tapping a row returns that address to the caller as a RESULT_OK result and closes
 * the screen. The "type" intent extra is read once and passed both to the row delegate and to the
 * add-address screen.
 */
package com.app.hongxinglin.mvp.ui.person.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.hongxinglin.mvp.model.entity.UserAddressBean;
import com.app.hongxinglin.mvp.presenter.AddressPresenter;
import com.app.hongxinglin.mvp.ui.adapter.MultiTypeAdapter;
import com.app.hongxinglin.mvp.ui.base.BaseAppActivity;
import com.app.hongxinglin.mvp.ui.channeltype.AddressItemType;
import com.app.hongxinglin.view.MyDialog;
import com.app.hongxinglin.R;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.di.component.DaggerAddressComponent;
import app.event.AppEvents;
import app.callback.ItemClickListener;
import app.mvp.adapter.delegate.AdapterDelegate;
import app.mvp.contract.AddressView;
import app.util.ViewUtils;

/** 我的地址*/
public class MyAddressActivity extends BaseAppActivity<AddressPresenter> implements AddressView {

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    @BindView(R.id.swipeRefreshLayout)
    public SmartRefreshLayout swipeRefreshLayout;

    public MultiTypeAdapter adapter;

    @BindView(R.id.txtSure)
    public TextView txtSure;
    @BindView(R.id.linEmpty)
    public LinearLayout linEmpty;

    /**
     * Backing list shared with the adapter by reference; row clicks index into it, so it must stay
     * in step with what the adapter shows.
     */
    public List addresses = new ArrayList();
    /**
     * Taken from the "type" extra, or -1 when absent.
     */
    public int type;
    /**
     * Request code used when opening the add-address screen.
     */
    public int requestCode = 1;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        txtSure.setText(R.string.address_add_new);
        txtSure.setVisibility(View.VISIBLE);
        setTitle(getString(R.string.my_address));
        // Must be read before initList, because the row delegate built there captures the value of
        // type at that moment.
        type=getIntent().getIntExtra("type",-1);
        initList();
        prepareView();
        MyDialog.showLoading(this);
        mPresenter.getAddressList();

        // Bound to this activity's lifecycle, so any screen can make this list reload while it is
        // shown.
        AppEvents.refreshAddressEvents().observe(this, event -> mPresenter.getAddressList());

    }
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_my_address;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @OnClick({R.id.txtSure})
    public void onclick(View view){
        // Drops rapid repeated taps so the add screen is not opened twice.
        if (ViewUtils. isFastClick()) {
            return;
        }
        if(view.getId()==R.id.txtSure){
            Intent intent=new Intent(this,AddressModifyActivity.class);
            intent.putExtra("type", type);
            startActivityForResult(intent,requestCode);
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerAddressComponent
                    .builder()
                    .setAppComponent(appComponent)
                    .setAddressModule(this)
                    .build()
                    .injectMyAddress(this);
    }

    public final void initList(){
        // Addresses come as one full list with no paging, so only pull-to-refresh is enabled.
        swipeRefreshLayout.setEnableLoadMore(false);
        swipeRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPresenter.getAddressList();
            }
        });
        // Maps each row class to the delegate that draws it; only UserAddressBean rows are
        // expected here.
        Map<Class, AdapterDelegate> map = new HashMap<>();
        map.put(UserAddressBean.class, new AddressItemType(this, new ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The position is looked up in addresses, which showAddressList keeps equal to the
                // adapter's data.
                UserAddressBean address= (UserAddressBean) addresses.get(position);
                Intent intent=new Intent();
                intent.putExtra("address",address);
                MyAddressActivity.this.setResult(RESULT_OK,intent);
                finish();
            }
        },type));
        adapter = ViewUtils.initAdapter(recyclerView, addresses, map, new LinearLayoutManager(this));
    }

    @Override
    public void showAddressList(List<UserAddressBean> addresList) {
        // Cleared first so a reload replaces the old rows instead of appending to them.
        addresses.clear();
        // A null list and an empty list are both treated as no addresses.
        if(addresList!=null&&addresList.size()!=0){
            linEmpty.setVisibility(View.GONE);
            addresses.addAll(addresList);
            adapter.refreshData(addresses);
        }else{
            linEmpty.setVisibility(View.VISIBLE);
            // Refreshing with the cleared list still removes any rows shown before.
            adapter.refreshData(addresses);
        }

    }

    @Override
    public void hideLoading() {
        MyDialog.stopLoading();
        // Ends the pull-to-refresh animation as well, since both the first load and a
        // pull-triggered load finish here.
        swipeRefreshLayout.finishRefresh();
    }
}
