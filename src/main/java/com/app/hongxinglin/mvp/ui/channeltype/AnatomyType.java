/*
 * Renders one body-position section: a title plus a three-column grid of its muscles. bind sets
 * the title, adds spacing once per holder and hands the muscle list to ViewUtils.setupList. It
 * also passes itemTypes, which maps AnatomyMuscleBean to the AnatomyItemType delegate built in the
 * constructor.
 */
package com.app.hongxinglin.mvp.ui.channeltype;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.hongxinglin.mvp.model.entity.AnatomyBean;
import com.app.hongxinglin.mvp.model.entity.AnatomyMuscleBean;
import com.app.hongxinglin.view.GridSpaceItemDecoration;
import com.app.hongxinglin.R;

import java.util.HashMap;
import java.util.Map;

import app.mvp.adapter.delegate.AdapterDelegate;
import app.util.DensityUtils;
import app.util.ViewUtils;

public class AnatomyType extends AdapterDelegate<AnatomyType.ViewHolder> {

    public Context context;
    /**
     * Raw map from item class to delegate. It is filled once and shared by every section's inner
     * grid, so all sections use the same AnatomyItemType instance.
     */
    public Map itemTypes = new HashMap();

    public AnatomyType(Context context) {
        this.context = context;
        itemTypes.put(AnatomyMuscleBean.class, new AnatomyItemType(context));
    }

    @Override
    public AnatomyType.ViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_anatomy, parent, false);
        return new AnatomyType.ViewHolder(view);
    }

    @Override
    public void bind(RecyclerView.ViewHolder holder, Object item) {
        AnatomyType.ViewHolder justSaleViewHolder = (AnatomyType.ViewHolder) holder;
        AnatomyBean bean = (AnatomyBean) item;
        justSaleViewHolder.txtPosition.setText(bean.getPositionName());
        // A recycled holder keeps its decorations. Without this check each rebind would add
        // another spacing decoration and the gaps would keep growing.
        if (justSaleViewHolder.recyclerView.getItemDecorationCount() == 0) {
            justSaleViewHolder.recyclerView.addItemDecoration(new GridSpaceItemDecoration(3, DensityUtils.dp2px(8), DensityUtils.dp2px(8)));
        }
        // Each bind passes a fresh GridLayoutManager with 3 spans, which matches the 3 columns
        // given to the decoration above.
        ViewUtils.setupList(justSaleViewHolder.recyclerView, bean.getMuscleRecordList(), itemTypes, new GridLayoutManager(context, 3));

    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtPosition)
        public TextView txtPosition;
        @BindView(R.id.recyclerView)
        public RecyclerView recyclerView;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
