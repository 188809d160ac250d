/*
 * start(millis) disables the view, calls the callback's onStart, and runs a CountDownTimer with
 * one-second ticks that set the formatter's text and call onTick. The count can end because the
 * time is up or because stopCountDown is called. Either way, finished re-enables the view, sets
 * the finish text and calls onFinish. Detaching from the window cancels the timer without calling
 * finished. The formatter and callback are both optional.
 */
package com.app.hongxinglin.view;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text that counts down once started: it shows formatter.format(seconds left) each second and is not
 * clickable meanwhile, then formatter.formatFinish() when the time is up or the count is stopped.
 */
public class CountDownTextView extends AppCompatTextView {

    /**
     * Only onStart has to be implemented; onFinish and onTick do nothing by default.
     */
    public interface CountDownCallBack {
        void onStart();

        default void onFinish() {
        }

        default void onTick(int secondsLeft) {
        }
    }

    public interface CountDownFormatter {
        String format(int secondsLeft);

        String formatFinish();
    }

    private CountDownCallBack callback;
    private CountDownFormatter formatter;
    /**
     * Non-null only while a count runs; both onFinish and cancelTimer clear it.
     */
    private CountDownTimer timer;

    public CountDownTextView(Context context) {
        super(context);
    }

    public CountDownTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCallback(CountDownCallBack callback) {
        this.callback = callback;
    }

    public void setFormatter(CountDownFormatter formatter) {
        this.formatter = formatter;
    }

    public void start(long millis) {
        // A new start replaces a running count without calling onFinish for the old one.
        cancelTimer();
        setEnabled(false);
        if (callback != null) {
            callback.onStart();
        }
        timer = new CountDownTimer(millis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounded, not truncated, so start(60000) shows 60 on its first tick rather than
                // 59. With 1400 ms left it shows 1.
                int seconds = (int) Math.round(millisUntilFinished / 1000.0);
                if (formatter != null) {
                    setText(formatter.format(seconds));
                }
                if (callback != null) {
                    callback.onTick(seconds);
                }
            }

            @Override
            public void onFinish() {
                // Cleared first, so a later cancelTimer has nothing left to cancel.
                timer = null;
                finished();
            }
        }.start();
    }

    /** Ends a running count at once, as if its time were up. */
    public void stopCountDown() {
        // finished runs even when no count is running, so every call sets the finish text and
        // calls onFinish.
        cancelTimer();
        finished();
    }

    private void finished() {
        setEnabled(true);
        if (formatter != null) {
            setText(formatter.formatFinish());
        }
        if (callback != null) {
            callback.onFinish();
        }
    }

    private void cancelTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the ticks once the view leaves the window. finished is not called here, so the
        // view stays disabled and keeps its last tick text.
        cancelTimer();
        super.onDetachedFromWindow();
    }
}
