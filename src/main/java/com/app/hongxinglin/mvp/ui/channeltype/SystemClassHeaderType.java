/*
 * Renders the header of a course system: its cover image, its name and how many courses it
 * recommends. bind reads all three from a CurriculumInfosBean and loads the cover through
 * ImageLoader with the context given at construction.
 */
package com.app.hongxinglin.mvp.ui.channeltype;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.hongxinglin.R;
import com.app.hongxinglin.mvp.model.entity.CurriculumInfosBean;

import app.mvp.adapter.delegate.AdapterDelegate;
import app.util.ImageLoader;

public class SystemClassHeaderType extends AdapterDelegate<SystemClassHeaderType.ViewHolder> {
    public Context context;
    /**
     * The stored context is used only to load the cover image in bind.
     */
    public SystemClassHeaderType(Context context) {
        this.context = context;
    }

    @Override
    public ViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View itemView = inflater.inflate(R.layout.item_system_class_header, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void bind(RecyclerView.ViewHolder holder, Object item) {
        ViewHolder  viewHolder = (ViewHolder)holder;
        // Items routed to this delegate must be CurriculumInfosBean; anything else fails this cast
        // with ClassCastException.
        CurriculumInfosBean bean = (CurriculumInfosBean) item;

        ImageLoader.loadCover(context,bean.getCurriculumCover(),viewHolder.imgHeader);
        viewHolder.txtTitleName.setText(bean.getCurriculumName());
        // Builds the label by concatenation; for example, a count of 5 gives "已推荐5课".
        viewHolder.txtRecommend.setText("已推荐"+bean.getSystemRecommendNum()+"课");
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
          @BindView(R.id.img_header)        public ImageView imgHeader;
          @BindView(R.id.txt_titleName)        public TextView txtTitleName;
          @BindView(R.id.txt_recommend)        public TextView txtRecommend;
        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
