/*
 * Keeps one loading status. setmCurrentStatus hides, or else creates once and raises, a white
 * cover over the children that shows a spinner while loading, a retry text after an error, or the
 * default tip. show sets the loading status and asks the listener for data. Tapping the cover in
 * the error status calls show again. On every change the listener's setViewVisible is told whether
 * the status is loaded.
 */
package com.app.hongxinglin.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.app.hongxinglin.mvp.model.LoadingMenu;

/**
 * A frame around a screen's content that covers it while loading (spinner), after a failed load (a text
 * that retries through OnLoadNetListener.getData when tapped) or with a tip, and uncovers it when loaded.
 */
public class LodingFrameLayout extends FrameLayout {

    /**
     * getData is called from show, and so also on each retry from tapping the error cover.
     */
    public interface OnLoadNetListener {
        void getData();

        /** Screens that hide their own content while the cover is up implement it. */
        default void setViewVisible(boolean visible) {
        }
    }

    private OnLoadNetListener onLoadNetListener;
    private LinearLayout cover;
    private ProgressBar progressBar;
    private TextView textView;
    private String defaultTip = "";
    /**
     * Starts as loaded, so no cover is created until another status is set.
     */
    private LoadingMenu currentStatus = LoadingMenu.STATUS_LOADED;

    public LodingFrameLayout(Context context) {
        super(context);
    }

    public LodingFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnLoadNetListener(OnLoadNetListener onLoadNetListener) {
        this.onLoadNetListener = onLoadNetListener;
    }

    public void setDefaultTip(String tip) {
        defaultTip = tip == null ? "" : tip;
    }

    /** Covers the content with the spinner and asks the listener for the data (callers rely on it: "请求数据"). */
    public void show() {
        setmCurrentStatus(LoadingMenu.STATUS_LOADING);
        if (onLoadNetListener != null) {
            onLoadNetListener.getData();
        }
    }

    public void setError(Throwable throwable) {
        // The throwable is not shown; every error gets the same retry text.
        setmCurrentStatus(LoadingMenu.STATUS_LOADERROR);
    }

    public void setmCurrentStatus(LoadingMenu status) {
        currentStatus = status;
        if (onLoadNetListener != null) {
            // Notified on every status change, before the cover is updated.
            onLoadNetListener.setViewVisible(status == LoadingMenu.STATUS_LOADED);
        }
        if (status == LoadingMenu.STATUS_LOADED) {
            // The cover is only hidden, not removed, and it is reused the next time.
            if (cover != null) {
                cover.setVisibility(GONE);
            }
            return;
        }
        makeCover();
        cover.setVisibility(VISIBLE);
        // Raising the cover keeps it above children that were added after it.
        cover.bringToFront();
        // The spinner shows only while loading. Error and tip show their text alone, and any other
        // status shows a blank cover.
        progressBar.setVisibility(status == LoadingMenu.STATUS_LOADING ? VISIBLE : GONE);
        if (status == LoadingMenu.STATUS_LOADERROR) {
            textView.setText("加载失败，点击重试");
        } else if (status == LoadingMenu.STATUS_TIP) {
            textView.setText(defaultTip);
        } else {
            textView.setText("");
        }
    }

    private void makeCover() {
        // Built once; every later call reuses the same cover, spinner and text.
        if (cover != null) {
            return;
        }
        cover = new LinearLayout(getContext());
        cover.setOrientation(LinearLayout.VERTICAL);
        cover.setGravity(Gravity.CENTER);
        cover.setBackgroundColor(Color.WHITE);
        // Being clickable, the cover takes taps meant for the content beneath it.
        cover.setClickable(true);
        progressBar = new ProgressBar(getContext());
        cover.addView(progressBar);
        textView = new TextView(getContext());
        textView.setTextColor(Color.GRAY);
        textView.setGravity(Gravity.CENTER);
        cover.addView(textView);
        cover.setOnClickListener(v -> {
            // Taps retry only in the error status; while loading or showing a tip they do nothing.
            if (currentStatus == LoadingMenu.STATUS_LOADERROR && onLoadNetListener != null) {
                show();
            }
        });
        addView(cover, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }
}
