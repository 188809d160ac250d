/*
 * Keeps at most one loading dialog in static fields, so any caller can open, relabel or close it
 * without holding a reference. showLoading closes the previous dialog, finds the Activity behind
 * the given context, builds a dark box with a spinner and a text line, and shows it. setProgress
 * changes that text while the dialog is open, and stopLoading dismisses it and clears both fields.
 */
package com.app.hongxinglin.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.util.DensityUtils;

/** The one loading dialog of the app: a spinner with an optional text, opened and closed from anywhere. */
public class MyDialog {
    /**
     * Shared by every caller; null whenever no dialog is open.
     */
    private static Dialog dialog;
    private static TextView textView;

    public static void showLoading(Context context) {
        showLoading(context, null);
    }

    public static void showLoading(Context context, String text) {
        // Closes any dialog already open, so two calls never stack two dialogs.
        stopLoading();
        // A dialog needs an Activity window, so an application context or a finishing screen
        // quietly shows nothing.
        Activity activity = activityOf(context);
        if (activity == null || activity.isFinishing()) {
            return;
        }
        LinearLayout box = new LinearLayout(activity);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        int padding = DensityUtils.dp2px(16);
        box.setPadding(padding, padding, padding, padding);
        // Black at about 80% opacity behind the spinner.
        box.setBackgroundColor(0xCC000000);
        box.addView(new ProgressBar(activity));
        textView = new TextView(activity);
        textView.setTextColor(Color.WHITE);
        box.addView(textView);
        setProgress(text);
        dialog = new Dialog(activity);
        // Back presses and outside taps do not close it; only stopLoading does.
        dialog.setCancelable(false);
        dialog.setContentView(box);
        if (dialog.getWindow() != null) {
            // Clears the default dialog frame so that only the box's own dark background shows.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        dialog.show();
    }

    /** Changes the text of the open dialog, e.g. "上传中50%". */
    public static void setProgress(String text) {
        if (textView != null) {
            textView.setText(text == null ? "" : text);
            // Null or empty text hides the line so the spinner sits alone.
            textView.setVisibility(text == null || text.isEmpty() ? TextView.GONE : TextView.VISIBLE);
        }
    }

    public static void stopLoading() {
        if (dialog != null) {
            dialog.dismiss();
        }
        // Cleared even when no dialog was open, so a later setProgress does nothing.
        dialog = null;
        textView = null;
    }

    private static Activity activityOf(Context context) {
        // Walks the base contexts of wrappers until an Activity turns up; reaching a context that
        // is not a wrapper ends the walk with null.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
