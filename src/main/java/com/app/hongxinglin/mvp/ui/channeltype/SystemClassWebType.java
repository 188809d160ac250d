/*
 * Shows HTML from a ClassDescBean in the WebView of item_class_web, below a heading text view that
 * the noTitle flag can hide. The one-argument constructor keeps the heading, and the two-argument
 * one lets a screen drop it. bind treats the bean's webUrl field as HTML markup, not as an
 * address, and loads it with loadDataWithBaseURL.
 */
package com.app.hongxinglin.mvp.ui.channeltype;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.hongxinglin.R;
import com.app.hongxinglin.mvp.model.entity.ClassDescBean;

import app.mvp.adapter.delegate.AdapterDelegate;

/**
 * The HTML of a ClassDescBean in a web view. A course's introduction gets the heading "课程介绍";
 * with noTitle (a lesson's own page) the content stands alone.
 */
public class SystemClassWebType extends AdapterDelegate<SystemClassWebType.ViewHolder> {
    public final Context context;
    /**
     * Fixed per delegate, so every row it binds has the heading either shown or hidden.
     */
    public final boolean noTitle;

    public SystemClassWebType(Context context) {
        this(context, false);
    }

    public SystemClassWebType(Context context, boolean noTitle) {
        this.context = context;
        this.noTitle = noTitle;
    }

    @Override
    public ViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.item_class_web, parent, false));
    }

    @Override
    public void bind(RecyclerView.ViewHolder holder, Object data) {
        ViewHolder h = (ViewHolder) holder;
        // Data of any other type, or a null field, loads an empty page instead of failing.
        String html = data instanceof ClassDescBean ? ((ClassDescBean) data).webUrl : null;
        h.title.setVisibility(noTitle ? View.GONE : View.VISIBLE);
        h.web.loadDataWithBaseURL(null, html == null ? "" : html, "text/html", "utf-8", null);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView title;
        public final WebView web;

        public ViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.tv_title);
            web = view.findViewById(R.id.web_content);
        }
    }
}
