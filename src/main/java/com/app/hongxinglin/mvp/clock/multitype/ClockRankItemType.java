/*
 * Shows one leaderboard row from a ClockSortBean: rank badge, avatar, nickname, and a count whose
 * suffix text depends on the rankType given at construction. The signed-in user's row, found by
 * comparing ids with a user read once when the delegate is built, gets an avatar stroke and a
 * visible me label. Ranks 1 to 3 get solid badge colors. Other ranks get back the layout's own
 * badge background, which each holder saves when it is built.
 */
package com.app.hongxinglin.mvp.clock.multitype;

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

import com.app.hongxinglin.mvp.model.entity.ClockSortBean;
import com.app.hongxinglin.mvp.model.entity.UserInfoBean;
import com.app.hongxinglin.R;
import com.google.android.material.imageview.ShapeableImageView;

import app.mvp.adapter.delegate.AdapterDelegate;
import app.util.SpUtils;
import app.util.ImageLoader;

public class ClockRankItemType extends AdapterDelegate<ClockRankItemType.ViewHolder> {
    public Context context;
    public int rankType;
    /**
     * Read once when the delegate is built, and every bind compares against this same value. A
     * null user means no row is marked as the user's own.
     */
    public UserInfoBean currentUser = SpUtils.getInstance().getUserInfo();
    public ClockRankItemType(Context context,int rankType){
        this.context = context;
        this.rankType = rankType;
    }

    @Override
    public void bind(RecyclerView.ViewHolder holder, Object item) {
        ViewHolder viewHolder = (ViewHolder) holder;
        ClockSortBean sortBean = (ClockSortBean) item;
        viewHolder.txtName.setText(sortBean.getNickName());
        ImageLoader.loadHeadImage(context, sortBean.getHeadUrl(), viewHolder.img);
        // Building a String here avoids the setText(int) overload, which reads an int as a string
        // resource id.
        viewHolder.txtSort.setText("" + sortBean.getSort());
        // Only rankType 0 and 1 set txtTime. For any other value the view keeps the text it
        // already had.
        if(rankType == 0){
            viewHolder.txtTime.setText("打卡" + sortBean.getMateData() + "天");
        }else if(rankType == 1){
            viewHolder.txtTime.setText(sortBean.getMateData() + "个医案");
        }
        // The 4-pixel stroke and the me label follow the same id match, and each is set on every
        // bind, so a reused row drops an earlier highlight.
        viewHolder.img.setStrokeWidth(currentUser!=null && currentUser.getId()==sortBean.getUserId() ? 4 : 0);
        viewHolder.tvIsMe.setVisibility(currentUser!=null && currentUser.getId()==sortBean.getUserId() ? View.VISIBLE : View.GONE);
        // The default text color is set first so a reused row that last showed rank 1 loses that
        // color. Only rank 1 changes it again below.
        viewHolder.txtSort.setTextColor(ContextCompat.getColor(viewHolder.itemView.getContext(), R.color.classify_selected_text));
        if(sortBean.getSort()==1){
            viewHolder.txtSort.setBackgroundColor(ContextCompat.getColor(viewHolder.itemView.getContext(), R.color.classify_selected_line));
            viewHolder.txtSort.setTextColor(ContextCompat.getColor(viewHolder.itemView.getContext(), R.color.search_background));
        }else if(sortBean.getSort()==2){
            viewHolder.txtSort.setBackgroundColor(ContextCompat.getColor(viewHolder.itemView.getContext(), R.color.clock_rank_second));
        }else if(sortBean.getSort()==3){
            viewHolder.txtSort.setBackgroundColor(ContextCompat.getColor(viewHolder.itemView.getContext(), R.color.clock_rank_third));
        }else{
            // newDrawable gives this row its own copy of the saved badge, replacing a solid color
            // left from ranks 1 to 3. If the layout had no background, the badge is cleared.
            viewHolder.txtSort.setBackground(viewHolder.sortBackground == null ? null : viewHolder.sortBackground.newDrawable());
        }
    }

    @Override
    public ViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_clock_rank, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txt_sort)
        public TextView txtSort;
        @BindView(R.id.img)
        public ShapeableImageView img;
        @BindView(R.id.txt_classify_name)
        public TextView txtName;
        @BindView(R.id.txt_time)
        public TextView txtTime;
        @BindView(R.id.tv_is_me)
        public TextView tvIsMe;
        public Drawable.ConstantState sortBackground;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // This is captured before bind ever replaces the background, so it holds the layout's
            // original badge.
            sortBackground = txtSort.getBackground() == null ? null : txtSort.getBackground().getConstantState();
        }
    }
}
