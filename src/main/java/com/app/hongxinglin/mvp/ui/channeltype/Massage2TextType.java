/*
 * Renders a MassageQuestionCheckBean as a titled RadioGroup with one button per option, each
 * checked from the option's own flag. A click reports the bean, the row's adapter position, the
 * option index and true. The bean is left unchanged, so a choice persists only if the listener
 * records it and the row is bound again.
 */
package com.app.hongxinglin.mvp.ui.channeltype;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.hongxinglin.R;
import app.callback.ItemClickListener;
import com.app.hongxinglin.mvp.model.entity.MassageQuestionCheckBean;

import app.mvp.adapter.delegate.AdapterDelegate;

/** A choice question, one radio button per option. */
public class Massage2TextType extends AdapterDelegate<Massage2TextType.ViewHolder> {
    private final ItemClickListener listener;

    public Massage2TextType(Context context, ItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public ViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.item_tool_massage2_text, parent, false));
    }

    @Override
    public void bind(RecyclerView.ViewHolder holder, Object data) {
        ViewHolder viewHolder = (ViewHolder) holder;
        MassageQuestionCheckBean bean = (MassageQuestionCheckBean) data;
        viewHolder.txtName.setText(bean.getName());
        // Clearing the group first keeps a recycled row from showing the options of the question
        // it held before.
        viewHolder.options.removeAllViews();
        for (int i = 0; i < bean.getOptionsVoList().size(); i++) {
            RadioButton option = new RadioButton(holder.itemView.getContext());
            option.setText(bean.getOptionsVoList().get(i).getName());
            option.setChecked(bean.getOptionsVoList().get(i).isCheck());
            // A per-iteration copy lets each button's lambda keep its own option index.
            int index = i;
            // The last argument is always true, so a click selects and never deselects. The
            // position is read at click time; for example, a tap on the third option of the row at
            // position 4 sends 4 and index 2.
            option.setOnClickListener(v -> listener.onItemClick(bean, holder.getAdapterPosition(), index, true));
            viewHolder.options.addView(option);
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView txtName;
        public final RadioGroup options;

        public ViewHolder(View view) {
            super(view);
            txtName = view.findViewById(R.id.txtName);
            options = view.findViewById(R.id.radio_options);
        }
    }
}
