/*
 * A TextView that shows device-wide network throughput, either upload or download, refreshed about
 * once per second. start posts a Runnable on a Handler bound to the constructing thread's looper.
 * The Runnable reschedules itself, samples the TrafficStats byte totals against the previous
 * sample, and sends the delta as a message. The handler formats that delta into seep and
 * invalidates, and onDraw then copies seep into the text. stop cancels the pending Runnable.
 */
package com.tencent.liteav.demo.play.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.TrafficStats;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

public class NetSeepView extends TextView {
    public NetSeepView(Context context) {
        super(context);
        init();
    }


    public enum SpeedType {
        UP,
        DOWN
    }

    private SpeedType type = SpeedType.DOWN;

    /**
     * 设置显示上传速度还是下载速度
     *
     * @param type Speed type.
     */
    public void setType(SpeedType type) {
        this.type = type;
    }

    /**
     * 上一次统计时的上传数据总量
     */
    private long total_tdata = TrafficStats.getTotalTxBytes();

    /**
     * 上一次统计时的下载数据总量
     */
    private long total_rdata = TrafficStats.getTotalRxBytes();

    /**
     * 间隔1秒
     */
    private int count = 1;

    /**
     * 当前速度文本
     */
    private String seep;

    /**
     * Both baselines are captured at construction, so the first sample covers all traffic since
     * then, not just one interval.
     */
    private int getNetSpeed() {
        long speed = 0;
        if (type == SpeedType.UP) {
            // The delta since the last sample is the rate, and the baseline is then advanced so
            // the next call counts only new bytes.
            speed = TrafficStats.getTotalTxBytes() - total_tdata;
            total_tdata = TrafficStats.getTotalTxBytes();
        } else {
            speed = TrafficStats.getTotalRxBytes() - total_rdata;
            total_rdata = TrafficStats.getTotalRxBytes();
        }

        // Divides by the interval in seconds. For example, 3,000,000 bytes over count = 1 gives
        // 3,000,000.
        return (int) (speed / count);
    }

    public NetSeepView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public NetSeepView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        this.setGravity(Gravity.CENTER);
        this.setPadding(0, 0, 0, 0);
        this.setTextColor(Color.WHITE);
        this.setTextSize(16);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The text is applied at draw time from the latest formatted value, which is null before
        // the first tick.
        this.setText(seep);
    }

    private Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            int speed = msg.arg1;
            // Integer division truncates: 3,000,000 is above 1,048,576, so it yields 2 and shows
            // "2Mb/s".
            if (speed > 1024 * 1024) {
                seep = msg.arg1 / 1024 / 1024 + "Mb/s";
            } else if (speed > 1024) {
                seep = msg.arg1 / 1024 + "Kb/s";
            } else {
                seep = msg.arg1 + "b/s";
            }
            invalidate();
        }
    };

    private Runnable mRunnable = new Runnable() {

        @Override
        public void run() {
            // Reschedules before sampling so the next tick runs count * 1000 = 1000 ms later.
            mHandler.postDelayed(mRunnable, count * 1000);
            Message msg = mHandler.obtainMessage();
            msg.arg1 = getNetSpeed();
            mHandler.sendMessage(msg);
        }
    };

    public void start() {
        mHandler.postDelayed(mRunnable, 0);
    }

    public void stop() {
        // Only cancels future ticks. A message already sent can still update the text once.
        mHandler.removeCallbacks(mRunnable);
    }

    public void start(final SpeedType type) {
        // The type is set before the first tick, so the first sample uses the chosen direction.
        this.setType(type);
        mHandler.postDelayed(mRunnable, 0);
    }
}
