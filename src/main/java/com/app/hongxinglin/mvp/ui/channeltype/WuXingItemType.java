/*
 * Shows one pulse type as a row with its name and up to two selectable pulse values, and reports
 * which value was picked. bind styles each value as checked or normal from the bean's isCheck
 * flags. A click highlights the tapped value at once and calls the listener with the bean, the
 * previously selected row position, the current row position, and whether the first value was
 * chosen; it then remembers the current position.
 */
package com.app.hongxinglin.mvp.ui.channeltype;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.hongxinglin.mvp.model.entity.WuXingBean;
import com.app.hongxinglin.R;

import app.callback.ItemClickListener;
import app.mvp.adapter.delegate.AdapterDelegate;
import app.util.DensityUtils;

public class WuXingItemType extends AdapterDelegate<WuXingItemType.ViewHolder> {
    /**
     * Set only through setListener. Both click handlers call it without a null check, so it must
     * be set before the user can tap a value.
     */
    public ItemClickListener listener;
    /**
     * The row position last clicked, shared across all rows and both values. It starts at 0, so
     * the first click reports row 0 as the previous selection even if nothing was chosen before.
     */
    public int selectedPosition=0;

    public WuXingItemType(Context context) {
    }

    @Override
    public ViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View layout = inflater.inflate(R.layout.item_wuxing_pulse, parent, false);
        return new ViewHolder(layout);
    }

    @Override
    public void bind(RecyclerView.ViewHolder holder, Object item) {
        ViewHolder viewHolder = (ViewHolder) holder;
        WuXingBean.SubordinateTypesBean bean = (WuXingBean.SubordinateTypesBean) item;
        viewHolder.txtMai.setText(bean.getTypeName());
        // With fewer than two entries the unused TextView is cleared, shown unselected and given no
        // click listener, so nothing from the row this holder showed before remains.
        if (bean.getStudyPulse() != null && bean.getStudyPulse().size() > 0) {
            viewHolder.txt1.setText(bean.getStudyPulse().get(0).getPulseValue());
            // Checked values get shape_pulse_checked with search_background text, and unchecked
            // ones get shape_pulse_normal with classify_selected_text. The second value below
            // follows the same rule.
            if (bean.getStudyPulse().get(0).isCheck()) {
                viewHolder.txt1.setBackgroundResource(R.drawable.shape_pulse_checked);
                viewHolder.txt1.setTextColor(DensityUtils.getColor(R.color.search_background));
            } else {
                viewHolder.txt1.setBackgroundResource(R.drawable.shape_pulse_normal);
                viewHolder.txt1.setTextColor(DensityUtils.getColor(R.color.classify_selected_text));
            }
        } else {
            viewHolder.txt1.setText("");
            viewHolder.txt1.setBackgroundResource(R.drawable.shape_pulse_normal);
            viewHolder.txt1.setTextColor(DensityUtils.getColor(R.color.classify_selected_text));
        }
        if (bean.getStudyPulse() != null && bean.getStudyPulse().size() > 1) {
            viewHolder.txt2.setText(bean.getStudyPulse().get(1).getPulseValue());
            if (bean.getStudyPulse().get(1).isCheck()) {
                viewHolder.txt2.setBackgroundResource(R.drawable.shape_pulse_checked);
                viewHolder.txt2.setTextColor(DensityUtils.getColor(R.color.search_background));
            } else {
                viewHolder.txt2.setBackgroundResource(R.drawable.shape_pulse_normal);
                viewHolder.txt2.setTextColor(DensityUtils.getColor(R.color.classify_selected_text));
            }
        } else {
            viewHolder.txt2.setText("");
            viewHolder.txt2.setBackgroundResource(R.drawable.shape_pulse_normal);
            viewHolder.txt2.setTextColor(DensityUtils.getColor(R.color.classify_selected_text));
        }
        // A listener is set only for an entry that exists.
        viewHolder.txt1.setOnClickListener(bean.getStudyPulse() != null && bean.getStudyPulse().size() > 0
                ? view -> selectPulse1(viewHolder, bean, holder,view) : null);
        viewHolder.txt2.setOnClickListener(bean.getStudyPulse() != null && bean.getStudyPulse().size() > 1
                ? view -> selectPulse2(viewHolder, bean, holder,view) : null);
    }

    /**
     * Only the tapped value is restyled here. The other value in this row, and the values in other
     * rows, keep their look until they are bound again from the bean's isCheck flags.
     */
    private void selectPulse1(ViewHolder viewHolder, WuXingBean.SubordinateTypesBean bean, RecyclerView.ViewHolder holder, View view) {
        viewHolder.txt1.setBackgroundResource(R.drawable.shape_pulse_checked);
        viewHolder.txt1.setTextColor(DensityUtils.getColor(R.color.search_background));
        // Example: with selectedPosition at 0, tapping the first value in row 3 calls
        // onItemClick(bean, 0, 3, true) and then sets selectedPosition to 3. Tapping the second
        // value in row 5 next gives (bean, 3, 5, false). The listener runs before the field is
        // updated, so it receives the old position.
        listener.onItemClick(bean,selectedPosition,holder.getAdapterPosition(),true);
        selectedPosition=holder.getAdapterPosition();
    }

    private void selectPulse2(ViewHolder viewHolder, WuXingBean.SubordinateTypesBean bean, RecyclerView.ViewHolder holder,View view) {
        viewHolder.txt2.setBackgroundResource(R.drawable.shape_pulse_checked);
        viewHolder.txt2.setTextColor(DensityUtils.getColor(R.color.search_background));
        // Matches selectPulse1 except that false marks the second value as the one chosen.
        listener.onItemClick(bean,selectedPosition,holder.getAdapterPosition(),false);
        selectedPosition=holder.getAdapterPosition();
    }

    public void setListener(ItemClickListener listener1){
        listener=listener1;
    }

    /**
     * ButterKnife.bind fills the three text views from the item_wuxing_pulse layout, and bind
     * writes to all of them.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtMai)
        public TextView txtMai;
        @BindView(R.id.txt1)
        public TextView txt1;
        @BindView(R.id.txt2)
        public TextView txt2;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
