package com.app.hongxinglin.mvp.ui.channeltype;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import app.mvp.adapter.delegate.AdapterDelegate;

/** The web part of a single lesson's page; its row carries no data of its own, so the page stays empty. */
public class SingleClassWebType extends AdapterDelegate<SingleClassWebType.ViewHolder> {
    public SingleClassWebType(Context context) {
    }

    @Override
    public ViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent) {
        WebView webView = new WebView(parent.getContext());
        webView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(webView);
    }

    @Override
    public void bind(RecyclerView.ViewHolder holder, Object data) {
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(WebView view) {
            super(view);
        }
    }
}
