/*
 * Shows one muscle name per grid cell and opens that muscle's detail screen on tap. bind casts the
 * item to AnatomyMuscleBean, writes its name and installs a click listener that hands the same
 * bean to startDetail.
 */
package com.app.hongxinglin.mvp.ui.channeltype;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.hongxinglin.mvp.model.entity.AnatomyMuscleBean;
import com.app.hongxinglin.mvp.ui.find.activity.AnatomyDetailActivity;
import com.app.hongxinglin.R;

import app.mvp.adapter.delegate.AdapterDelegate;

public class AnatomyItemType extends AdapterDelegate<AnatomyItemType.ViewHolder> {

    public Context context;

    public AnatomyItemType(Context context) {
        this.context = context;
    }

    @Override
    public AnatomyItemType.ViewHolder createViewHolder(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.item_anatomy_muscle, container, false);
        return new ViewHolder(view);
    }

    @Override
    public void bind(RecyclerView.ViewHolder holder, Object item) {
        ViewHolder justSaleViewHolder = (ViewHolder) holder;
        AnatomyMuscleBean bean = (AnatomyMuscleBean) item;
        justSaleViewHolder.txtName.setText(bean.getMuscleName());

        // The lambda captures this bind's bean and replaces any earlier listener, so a recycled
        // cell opens the muscle it currently shows.
        justSaleViewHolder.itemView.setOnClickListener(v -> startDetail(bean, v));

    }

    private void startDetail(AnatomyMuscleBean bean, View itemView) {
        Intent intent = new Intent(context, AnatomyDetailActivity.class);
        // The whole bean travels as the "detail" extra, so AnatomyMuscleBean must fit one of
        // Intent's putExtra overloads, such as Serializable or Parcelable.
        intent.putExtra("detail", bean);
        context.startActivity(intent);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtName)
        public TextView txtName;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
