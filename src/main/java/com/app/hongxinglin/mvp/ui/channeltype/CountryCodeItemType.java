/*
 * Binds a CountryCodeBean into a country row and decides for each row whether to show the letter
 * header by looking at the adapter's previous item. This works only when the holder's binding
 * adapter is a MultiTypeAdapter and the list is sorted by letter, so that each letter's rows sit
 * together. A tap hands the bean to the Listener.
 */
package com.app.hongxinglin.mvp.ui.channeltype;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.hongxinglin.R;
import com.app.hongxinglin.mvp.model.entity.CountryCodeBean;
import com.app.hongxinglin.mvp.ui.adapter.MultiTypeAdapter;

import app.mvp.adapter.delegate.AdapterDelegate;

/** A country with its calling code, under a letter header where a new index letter starts; a tap picks it. */
public class CountryCodeItemType extends AdapterDelegate<CountryCodeItemType.ViewHolder> {
    public interface Listener {
        void onCountryCodeClick(CountryCodeBean countryCodeBean);
    }

    private final Listener listener;

    public CountryCodeItemType(Context context, Listener listener) {
        this.listener = listener;
    }

    @Override
    public ViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.item_country_code, parent, false));
    }

    @Override
    public void bind(RecyclerView.ViewHolder holder, Object data) {
        ViewHolder h = (ViewHolder) holder;
        CountryCodeBean bean = (CountryCodeBean) data;
        h.txtCountry.setText(bean.countryName);
        h.txtCode.setText("+" + bean.countryCode);
        // the letter header shows on the first row of each letter
        int position = h.getAdapterPosition();
        // The first row, a row not yet in an adapter (position -1), and a row under an adapter
        // other than MultiTypeAdapter have no previous item, so each of them shows the header.
        Object previous = position > 0 && h.getBindingAdapter() instanceof MultiTypeAdapter
                ? ((MultiTypeAdapter) h.getBindingAdapter()).getItem(position - 1) : null;
        // A previous item of another type also starts a new letter; after an "A" row a "B" row
        // shows its header, while a second "B" row does not.
        boolean newLetter = !(previous instanceof CountryCodeBean)
                || !String.valueOf(bean.letter).equals(((CountryCodeBean) previous).letter);
        h.txtLetter.setVisibility(newLetter ? View.VISIBLE : View.GONE);
        h.txtLetter.setText(bean.letter);
        h.itemView.setOnClickListener(v -> listener.onCountryCodeClick(bean));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView txtLetter, txtCountry, txtCode;

        ViewHolder(View view) {
            super(view);
            txtLetter = view.findViewById(R.id.txt_letter);
            txtCountry = view.findViewById(R.id.txt_country);
            txtCode = view.findViewById(R.id.txt_country_code);
        }
    }
}
