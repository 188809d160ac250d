/*
 * Renders a LetterBean's first character as an index row and, on tap, hands the bean's stored
 * position to a typed ItemClickListener.
 */
package com.app.hongxinglin.mvp.ui.channeltype;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.hongxinglin.R;
import com.app.hongxinglin.mvp.model.entity.LetterBean;

import app.callback.ItemClickListener;
import app.mvp.adapter.delegate.AdapterDelegate;

/** An index letter; a tap hands on the list position of the first patient under it. */
public class LetterItemType extends AdapterDelegate<LetterItemType.ViewHolder> {
    /**
     * Typed to LetterBean, although only an int position is ever passed to it here.
     */
    private final ItemClickListener<LetterBean> listener;

    public LetterItemType(Context context, ItemClickListener<LetterBean> listener) {
        this.listener = listener;
    }

    @Override
    public ViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.item_letter, parent, false));
    }

    @Override
    public void bind(RecyclerView.ViewHolder holder, Object data) {
        ViewHolder h = (ViewHolder) holder;
        LetterBean bean = (LetterBean) data;
        h.letter.setText(bean.firstChar);
        // The value sent is bean.position as stored in the bean, not this row's adapter position.
        // For example, the letter row at adapter position 3 sends 17 if its bean holds 17.
        h.itemView.setOnClickListener(v -> listener.onItemClick(bean.position));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView letter;

        ViewHolder(View view) {
            super(view);
            letter = view.findViewById(R.id.txt_letter);
        }
    }
}
