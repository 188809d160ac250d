/*
 * Binds a ranked author row from a ClockSortBean. Its ViewHolder over item_medical_rank is also
 * used by MedicalMyRankItemType, and both fill it through show.
 */
package com.app.hongxinglin.mvp.medical.multitype;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.hongxinglin.R;
import com.app.hongxinglin.mvp.model.entity.ClockSortBean;

import app.mvp.adapter.delegate.AdapterDelegate;

/** A ranked author: place, name and number of cases (the holder also shows exam ranks and honours). */
public class MedicalRankItemType extends AdapterDelegate<MedicalRankItemType.ViewHolder> {
    public MedicalRankItemType(Context context) {
    }

    @Override
    public ViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.item_medical_rank, parent, false));
    }

    @Override
    public void bind(RecyclerView.ViewHolder holder, Object data) {
        // For example, sort 3 with 15 cases shows "3", the nickname and "15个医案".
        ClockSortBean bean = (ClockSortBean) data;
        ((ViewHolder) holder).show(String.valueOf(bean.getSort()), bean.getNickName(), bean.getMateData() + "个医案");
    }

    /**
     * Wraps the three text views of item_medical_rank: place, name and amount.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView sort;
        public final TextView name;
        public final TextView value;

        public ViewHolder(View view) {
            super(view);
            sort = view.findViewById(R.id.tv_rank_sort);
            name = view.findViewById(R.id.tv_rank_name);
            value = view.findViewById(R.id.tv_rank_value);
        }

        /**
         * Sets all three texts on every bind, so a recycled row keeps nothing from the item it
         * showed last.
         */
        public void show(String place, String nickName, String amount) {
            sort.setText(place);
            name.setText(nickName);
            value.setText(amount);
        }
    }
}
