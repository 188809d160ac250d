/*
 * Binds a WuXingBean group as a header with a type name and explanation above a nested vertical
 * list of its subordinate types, each drawn by WuXingItemType. Clicks from that nested list choose
 * one of two pulses in a row. The handler clears both pulses of one row, checks the left or right
 * pulse of another, refreshes a row, and forwards the choice to the outer listener with this
 * group's adapter position.
 */
package com.app.hongxinglin.mvp.ui.channeltype;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.hongxinglin.mvp.model.entity.WuXingBean;
import com.app.hongxinglin.mvp.ui.adapter.MultiTypeAdapter;
import com.app.hongxinglin.R;

import java.util.HashMap;
import java.util.Map;

import app.callback.ItemClickListener;
import app.mvp.adapter.delegate.AdapterDelegate;
import app.util.ViewUtils;

public class WuXingType extends AdapterDelegate<WuXingType.ViewHolder> {
    private Context context;
    private ItemClickListener listener;
    /**
     * This is a raw map from item class to delegate, passed to ViewUtils.setupAdapter. Each bind
     * with subtypes replaces the SubordinateTypesBean entry with a fresh WuXingItemType, so the
     * field holds the most recent one.
     */
    private Map viewTypes = new HashMap();

    public WuXingType(Context context, ItemClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void bind(RecyclerView.ViewHolder viewHolder, Object items) {
        ViewHolder holder = (ViewHolder) viewHolder;
        WuXingBean bean = (WuXingBean) items;
        holder.txtHand.setText(bean.getTypeName());
        holder.txtTypeExplain.setText(bean.getTypeExplain());
        //item的数据
        if (bean.getSubordinateTypes() != null && bean.getSubordinateTypes().size() > 0) {
            WuXingItemType itemType = new WuXingItemType(context);
            viewTypes.put(WuXingBean.SubordinateTypesBean.class, itemType);
            MultiTypeAdapter adapter = ViewUtils.setupAdapter(holder.recyclerView, bean.getSubordinateTypes(), viewTypes, new LinearLayoutManager(context));
            // The listener is attached after setupAdapter returns, so it refers to the adapter
            // just built for this group.
            itemType.setListener(new ItemClickListener() {

                @Override
                public void onItemClick(Object object, int positionWithType, int gridPosition, Boolean isLeft) {
                    //先清除该行两个脉的选中状态，再选中点击的一个
                    bean.getSubordinateTypes().get(positionWithType).getStudyPulse().get(0).setCheck(false);
                    // Index 0 is treated as the left pulse and index 1 as the right, so each row's
                    // pulse list needs at least two entries. Example: positionWithType 2,
                    // gridPosition 2 and isLeft false clear both pulses of row 2, then check pulse
                    // 1 of row 2.
                    bean.getSubordinateTypes().get(positionWithType).getStudyPulse().get(1).setCheck(false);
                    // isLeft is a Boolean that is unboxed here, so a null value throws a
                    // NullPointerException.
                    if (isLeft) {
                        bean.getSubordinateTypes().get(gridPosition).getStudyPulse().get(0).setCheck(true);
                    } else {
                        bean.getSubordinateTypes().get(gridPosition).getStudyPulse().get(1).setCheck(true);
                    }
                    // Only row positionWithType is refreshed. If gridPosition differs, its new
                    // check shows only after that row is rebound.
                    adapter.notifyItemChanged(positionWithType);
                    // The outer listener receives the itemType delegate rather than the bean, and
                    // the outer group's position read at click time.
                    listener.onItemClick(itemType, viewHolder.getAdapterPosition(), gridPosition, isLeft);
                }
            });
        }
    }

    @Override
    public ViewHolder createViewHolder(LayoutInflater layoutInflater, ViewGroup parent) {
        View view = layoutInflater.inflate(com.app.hongxinglin.R.layout.item_type_wuxing_type, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(com.app.hongxinglin.R.id.txtHand)
        public TextView txtHand;
        @BindView(com.app.hongxinglin.R.id.txtTypeExplain)
        public TextView txtTypeExplain;
        @BindView(R.id.recyclerView)
        public RecyclerView recyclerView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
