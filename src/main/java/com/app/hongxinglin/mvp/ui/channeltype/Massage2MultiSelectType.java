/*
 * Builds one check box per symptom of a Massage2ListBean at bind time. Each check change is
 * reported to the listener with the bean, the box's view id, its index and the new state.
 */
package com.app.hongxinglin.mvp.ui.channeltype;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.app.hongxinglin.R;
import app.callback.ItemClickListener;
import com.app.hongxinglin.mvp.model.entity.Massage2ListBean;
import com.app.hongxinglin.mvp.model.entity.MassageQuestionBean;

import app.mvp.adapter.delegate.AdapterDelegate;

/** The symptoms that may be ticked, one check box each. */
public class Massage2MultiSelectType extends AdapterDelegate<Massage2MultiSelectType.ViewHolder> {
    private final ItemClickListener listener;

    public Massage2MultiSelectType(Context context, ItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public ViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.item_tool_massage2_multi, parent, false));
    }

    @Override
    public void bind(RecyclerView.ViewHolder holder, Object data) {
        ViewHolder viewHolder = (ViewHolder) holder;
        Massage2ListBean bean = (Massage2ListBean) data;
        // Boxes from the previous bind are dropped first. Without this, a recycled row would pile
        // new boxes beneath the old ones.
        viewHolder.linOptions.removeAllViews();
        // getQuestionResultNoPic is read on each pass and is expected to be non-null.
        for (int i = 0; i < bean.getQuestionResultNoPic().size(); i++) {
            MassageQuestionBean question = bean.getQuestionResultNoPic().get(i);
            CheckBox box = new CheckBox(holder.itemView.getContext());
            box.setText(question.getName());
            // getCheck returns a Boolean that may be null, and Boolean.TRUE.equals treats null as
            // unchecked instead of failing on unboxing. The state is set before the listener is
            // attached, so building the row sends no callbacks.
            box.setChecked(Boolean.TRUE.equals(question.getCheck()));
            // Copied to an effectively final local so the lambda keeps this box's index; the loop
            // variable itself cannot be captured.
            int position = i;
            // The index identifies the symptom within getQuestionResultNoPic; the second argument
            // is the box's view id.
            box.setOnCheckedChangeListener((button, checked) -> listener.onItemClick(bean, button.getId(), position, checked));
            viewHolder.linOptions.addView(box);
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final LinearLayout linOptions;

        public ViewHolder(View view) {
            super(view);
            linOptions = view.findViewById(R.id.lin_options);
        }
    }
}
