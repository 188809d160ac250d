/*
 * Renders a recently studied course card with a cover, a name, a 'more' link and a study button.
 * bind loads the cover and name from UserNearCurrInfoBean and attaches new click handlers on each
 * call. The 'more' link goes straight to the View.OnClickListener given at construction. The study
 * button passes the course's default content to the LiveItemListener. Both handlers replace those
 * from any earlier bind of the same holder, so clicks act on the item bound last.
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
import com.app.hongxinglin.mvp.model.entity.UserNearCurrInfoBean;

import app.mvp.adapter.delegate.AdapterDelegate;
import app.callback.LiveItemListener;
import app.util.ImageLoader;

/**
 * @describe 最近学习
 */
public class StudyRecentlyType extends AdapterDelegate<StudyRecentlyType.ViewHolder> {
    public Context context;
    /**
     * Receives only the clicked 'more' view as its argument; no item data is passed to it.
     */
    public View.OnClickListener moreClickListener;
    public LiveItemListener studyListener;
    public StudyRecentlyType(Context context, View.OnClickListener moreClickListener, LiveItemListener studyListener) {
        this.context = context;
        this.moreClickListener = moreClickListener;
        this.studyListener = studyListener;
    }

    @Override
    public ViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View itemView = inflater.inflate(R.layout.item_study_recently, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void bind(RecyclerView.ViewHolder holder, Object item) {

        ViewHolder  viewHolder = (ViewHolder)holder;
        UserNearCurrInfoBean tem = (UserNearCurrInfoBean) item;
        // Uses the context given at construction, not the row view's context.
        ImageLoader.loadCover(context,tem.getCurriculumCover(),viewHolder.imgCover);
        viewHolder.txtClassName.setText(tem.getCurriculumName());

        viewHolder.txtMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                moreClickListener.onClick(view);
            }
        });

        viewHolder.txtToStudy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no default content the tap does nothing; otherwise the listener gets the
                // content code, then the course code and category, then the content object itself,
                // in that order.
                if(tem.getDefaultContent()!=null){
                    studyListener.onLiveClick(tem.getDefaultContent().getContentCode(),tem.getCurriculumCode(),tem.getCurriculumCategory(),tem.getDefaultContent());
                }
            }
        });
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_cover)
        public ImageView imgCover;
        @BindView(R.id.txt_className)
        public TextView txtClassName;
        @BindView(R.id.txt_to_study)
        public TextView txtToStudy;
        @BindView(R.id.txt_more)
        public TextView txtMore;
        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
