/*
 * Renders a group of images as a horizontal list nested in an outer row. Each bind registers a
 * WuXingImageItemType delegate for WuXingImgBean items in the adapters map, then passes that map
 * and the group's list to ViewUtils.setupRecyclerView with a horizontal LinearLayoutManager.
 * Tapping a thumbnail opens an ImageBrowser over the group's imgList, starting at the tapped
 * position.
 */
package com.app.hongxinglin.mvp.ui.channeltype;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.hongxinglin.mvp.model.entity.WuXingImageAllBean;
import com.app.hongxinglin.mvp.model.entity.WuXingImgBean;
import com.app.hongxinglin.view.photoView.ImageBrowser;
import com.app.hongxinglin.R;

import java.util.HashMap;
import java.util.Map;

import app.callback.ItemClickListener;
import app.mvp.adapter.delegate.AdapterDelegate;
import app.util.ViewUtils;

public class WuXingImageType extends AdapterDelegate<WuXingImageType.ViewHolder> {
    public Context context;
    /**
     * Maps an item class to the delegate that renders it. The map is shared by every row, so each
     * bind replaces the WuXingImgBean entry with a delegate whose callback closes over that row's
     * bean.
     */
    public Map adapters = new HashMap();

    public WuXingImageType(Context context) {
        this.context = context;
    }

    @Override
    public ViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View layout = inflater.inflate(R.layout.item_wuxing_image, parent, false);
        return new ViewHolder(layout);
    }

    @Override
    public void bind(RecyclerView.ViewHolder holder, Object item) {
        ViewHolder viewHolder = (ViewHolder) holder;
        WuXingImageAllBean allBean=(WuXingImageAllBean)item;
        adapters.put(WuXingImgBean.class, new WuXingImageItemType(context, new ItemClickListener() {
            @Override
            public void onItemClick(int pos) {
                // The browser opens only when imgList has entries. The position comes from the
                // thumbnails in list but is used as the start index into imgList, so the two lists
                // are expected to line up.
                if (allBean.imgList != null && allBean.imgList.size() > 0) {
                    ImageBrowser mImageBrowser = new ImageBrowser(context);

                    mImageBrowser.setImageList(allBean.imgList,pos);
                    mImageBrowser.show();
                }
            }
        }));
        // When list is null, setup of the inner RecyclerView is skipped during this bind.
        if (allBean.list != null) {
            ViewUtils.setupRecyclerView(viewHolder.recyclerView, allBean.list, adapters, new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.recyclerView)
        public RecyclerView recyclerView;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
