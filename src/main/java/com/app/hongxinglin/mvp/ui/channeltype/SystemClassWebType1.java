/*
 * Builds its WebView in code, with match-parent width and wrap-content height, and needs no layout
 * file or title. On bind it loads the row data's toString as HTML, so whatever object the list
 * holds for this row is used as markup. A null item loads an empty page.
 */
package com.app.hongxinglin.mvp.ui.channeltype;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import app.mvp.adapter.delegate.AdapterDelegate;

/** The introduction of a system course: its HTML in a web view. */
public class SystemClassWebType1 extends AdapterDelegate<SystemClassWebType1.ViewHolder> {
    public final Context context;

    public SystemClassWebType1(Context context) {
        this.context = context;
    }

    @Override
    public ViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent) {
        WebView web = new WebView(parent.getContext());
        web.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(web);
    }

    @Override
    public void bind(RecyclerView.ViewHolder holder, Object data) {
        ((ViewHolder) holder).web.loadDataWithBaseURL(null, data == null ? "" : data.toString(), "text/html", "utf-8", null);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final WebView web;

        /**
         * The WebView serves both as the holder's item view and as its stored field.
         */
        public ViewHolder(WebView web) {
            super(web);
            this.web = web;
        }
    }
}
