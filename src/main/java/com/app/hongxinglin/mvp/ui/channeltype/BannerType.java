/*
 * Shows a rounded, auto-playing banner of advert images and turns a tap into navigation. The first
 * time a holder is bound, bind sets up the Banner's adapter, indicator, lifecycle observer and
 * click listener. On every bind it pushes the item's advert list and starts playback. Taps go to
 * handleBannerClick, which picks a destination from the advert's type.
 */
package com.app.hongxinglin.mvp.ui.channeltype;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.hongxinglin.mvp.model.entity.AdvertBean;
import com.app.hongxinglin.mvp.model.entity.BannerInfo;
import com.app.hongxinglin.mvp.ui.main.activity.ClassifyListActivity;
import com.app.hongxinglin.mvp.ui.webview.UriDispatchActivity;
import com.app.hongxinglin.R;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;

import app.mvp.adapter.delegate.AdapterDelegate;
import lib.app.core.mvp.ui.module.live.helper.LiveJumper;
import app.util.ImageLoader;

public class BannerType extends AdapterDelegate<BannerType.ViewHolder> {

    public Context context;

    public BannerType(Context context) {
        this.context = context;
    }

    @Override
    public BannerType.ViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.type_banner_item, parent, false);
        return new BannerType.ViewHolder(view);
    }

    @Override
    public void bind(RecyclerView.ViewHolder holder, Object item) {
        BannerType.ViewHolder justSaleViewHolder = (BannerType.ViewHolder) holder;
        BannerInfo info = (BannerInfo) item;

        justSaleViewHolder.banner.setBannerRound(10f);

        // A recycled holder already has its adapter, so later binds skip this setup and only
        // replace the data below. This keeps a single lifecycle observer and click listener per
        // banner.
        if (justSaleViewHolder.banner.getAdapter() == null) {
            // The chained setup casts context to LifecycleOwner, so this delegate must be built
            // with a context that is one, or the first bind throws ClassCastException.
            justSaleViewHolder.banner.setAdapter(new BannerImageAdapter<AdvertBean>(info.getList()) {
                @Override
                public void onBindView(BannerImageHolder holder, AdvertBean data, int position, int size) {
                    ImageView imageView = (ImageView) holder.itemView;
                    // Images load with the row's own context, not the delegate's.
                    ImageLoader.loadImage(justSaleViewHolder.itemView.getContext(), data.getAdvertImg(), imageView);
                }
            }).addBannerLifecycleObserver((LifecycleOwner) context).setIndicator(new CircleIndicator(context)).setOnBannerListener((data, position) -> handleBannerClick(data, position));
        }
        // setDatas replaces the list the adapter was built with, so rebinding with another
        // BannerInfo shows that item's adverts.
        justSaleViewHolder.banner.setDatas(info.getList());
        justSaleViewHolder.banner.start();
    }


    /**
     * Type 1 opens the advert link in UriDispatchActivity. Type 2 opens ClassifyListActivity with
     * the type id as "sourceId" and "source" set to 1. Type 3 calls LiveJumper only when
     * getCurrCode is not null. A null bean or any other type does nothing.
     */
    private void handleBannerClick(Object data, int position) {
        AdvertBean bean = (AdvertBean) data;
        if (bean != null && bean.getAdvertType() == 1) {//自定义链接
            Intent intent = new Intent(context, UriDispatchActivity.class);
            intent.putExtra("url", bean.getAdvertLink());
            context.startActivity(intent);
        } else if (bean != null && bean.getAdvertType() == 2) {
            Intent intent = new Intent(context, ClassifyListActivity.class);
            intent.putExtra("sourceId", bean.getTypeId());
            intent.putExtra("source", 1);
            context.startActivity(intent);
        } else if (bean != null && bean.getAdvertType() == 3) {//直播间 录播

            if (bean != null && bean.getCurrCode() != null) {
                LiveJumper.jump(context, bean.getCurrCode(),  bean.getWhenCurrTypes());
            }
        }
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.banner)
        public Banner banner;


        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
