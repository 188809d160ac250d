/*
 * Renders one row of a study-time ranking: rank number, avatar, nickname and study time, with the
 * signed-in user's own row marked. bind reads the stored user from SpUtils on each call and
 * compares its id with the row's userId to decide on the avatar stroke and the 'me' label. The
 * rank badge gets a fixed colour for ranks 1 to 3. Every other rank falls back to the background
 * the layout gave the badge, which the holder captures once when it is created.
 */
package com.app.hongxinglin.mvp.ui.channeltype;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.hongxinglin.mvp.model.entity.StudyRunkBean;
import com.app.hongxinglin.mvp.model.entity.UserInfoBean;
import com.app.hongxinglin.R;
import com.google.android.material.imageview.ShapeableImageView;

import app.mvp.adapter.delegate.AdapterDelegate;
import app.util.ImageLoader;
import app.util.SpUtils;

/**
 * @describe 学习排名
 */
public class StudyRankItemType extends AdapterDelegate<StudyRankItemType.ViewHolder> {
    public Context context;
    public StudyRankItemType(Context context) {
        this.context = context;
    }

    @Override
    public ViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View itemView = inflater.inflate(R.layout.item_clock_rank, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void bind(RecyclerView.ViewHolder holder, Object item) {
        ViewHolder  viewHolder = (ViewHolder)holder;
        StudyRunkBean tem = (StudyRunkBean) item;
        viewHolder.txtTime.setText(tem.getStudyTimeStr());
        // Appending an empty string turns the numeric rank into text; for example, rank 12 becomes
        // "12".
        viewHolder.txtSort.setText(tem.getSort()+"");

       // When this is null, both ownership checks below treat the row as another user's, so the
       // row gets no stroke and no marker.
       UserInfoBean info =  SpUtils.getInstance().getUserInfo();

        viewHolder.txtName.setText(tem.getNickName());
        ImageLoader.loadHeadImage(context,tem.getHeadUrl(),viewHolder.img);
        // 当前用户的头像加描边并显示标记
        viewHolder.img.setStrokeWidth(info!=null && info.getId()==tem.getUserId()?4:0);

        // Same test as the stroke: when the ids are equal the marker shows, otherwise it is GONE,
        // so it takes no space and a recycled holder drops a marker left from an earlier row.
        viewHolder.tvIsMe.setVisibility((info!=null && info.getId()==tem.getUserId())?View.VISIBLE:View.GONE);

        // Reset on every bind because rank 1 changes the text colour; without it, a recycled
        // holder would keep that colour on other ranks.
        viewHolder.txtSort.setTextColor(ContextCompat.getColor(viewHolder.itemView.getContext(), R.color.classify_selected_text));
        // Only ranks 1 to 3 set a background colour here; other ranks get the layout's original
        // background back.
        if(tem.getSort() == 1){
            viewHolder.txtSort.setBackgroundColor(ContextCompat.getColor(viewHolder.itemView.getContext(), R.color.classify_selected_line));
            viewHolder.txtSort.setTextColor(ContextCompat.getColor(viewHolder.itemView.getContext(), R.color.search_background));
        }else  if(tem.getSort() == 2) {
            viewHolder.txtSort.setBackgroundColor(ContextCompat.getColor(viewHolder.itemView.getContext(), R.color.clock_rank_second));
        }else if(tem.getSort() == 3){
            viewHolder.txtSort.setBackgroundColor(ContextCompat.getColor(viewHolder.itemView.getContext(), R.color.clock_rank_third));
        }else {
            // newDrawable builds a fresh drawable from the captured state, so each badge gets its
            // own instance rather than one shared object; with no captured state the badge
            // background is removed.
            viewHolder.txtSort.setBackground(viewHolder.sortBackgroundState == null ? null : viewHolder.sortBackgroundState.newDrawable());
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img)        public ShapeableImageView img;
        @BindView(com.app.hongxinglin.R.id.txt_classify_name)        public TextView txtName;
        @BindView(com.app.hongxinglin.R.id.tv_is_me)        public TextView tvIsMe;
        @BindView(com.app.hongxinglin.R.id.txt_sort)        public TextView txtSort;
        @BindView(com.app.hongxinglin.R.id.txt_time)        public TextView txtTime;
        /**
         * State of the badge background as inflated, taken before any bind recolours it; null when
         * the layout set no background.
         */
        private Drawable.ConstantState sortBackgroundState;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // Read right after the views are bound, while the background is still the layout's
            // own, because setBackgroundColor in bind replaces it later.
            Drawable sortBackground = txtSort.getBackground();
            sortBackgroundState = sortBackground == null ? null : sortBackground.getConstantState();
        }
    }
}
