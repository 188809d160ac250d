/*
 * Shows each MuscleNameBean's name with the first match of a search keyword in red. The keyword is
 * state shared by all rows: setKeyword stores it, and rows pick it up only when they are bound
 * again.
 */
package com.app.hongxinglin.mvp.ui.channeltype;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.hongxinglin.R;
import app.callback.ItemClickListener;
import com.app.hongxinglin.mvp.model.entity.MuscleNameBean;

import app.mvp.adapter.delegate.AdapterDelegate;

/** A muscle name suggested for the search, the typed text marked in it. */
public class MuscleItemType extends AdapterDelegate<MuscleItemType.ViewHolder> {
    private final ItemClickListener listener;
    /**
     * Never null, because the setter maps null to an empty string; bind relies on this when it
     * calls isEmpty and indexOf.
     */
    private String keyword = "";

    public void setKeyword(String keyword) {
        this.keyword = keyword == null ? "" : keyword;
    }

    public MuscleItemType(Context context, ItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public ViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.item_tool_muscle_name, parent, false));
    }

    @Override
    public void bind(RecyclerView.ViewHolder holder, Object data) {
        ViewHolder viewHolder = (ViewHolder) holder;
        MuscleNameBean bean = (MuscleNameBean) data;
        SpannableString name = new SpannableString(bean.getMuscleName());
        // An empty keyword is skipped explicitly, because indexOf("") would return 0 and mark a
        // zero-length span. Matching is case-sensitive and finds only the first hit; for the name
        // "abcabc" and the keyword "bc", at is 1.
        int at = keyword.isEmpty() ? -1 : bean.getMuscleName().indexOf(keyword);
        if (at >= 0) {
            // The span runs from at to at plus the keyword length, so with at 1 and "bc",
            // characters 1 and 2 turn red. Exclusive ends keep text inserted at either edge from
            // taking the color.
            name.setSpan(new ForegroundColorSpan(Color.RED), at, at + keyword.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        viewHolder.txtName.setText(name);
        // Sends the bean, its position at tap time and 0.
        viewHolder.itemView.setOnClickListener(v -> listener.onItemClick(bean, holder.getAdapterPosition(), 0));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView txtName;

        public ViewHolder(View view) {
            super(view);
            txtName = view.findViewById(R.id.txtName);
        }
    }
}
