/*
 * Queues error reports and sends each one as an HTTP GET from a single background thread.
 * addReport turns an ErrorInfo into a ReportTask whose full URL is built at once and appends it to
 * taskQueue; ReportThread takes tasks one at a time, runs them synchronously and exits when it
 * takes a StopTask. init sets reportUrl and starts the thread, and dispose pushes a StopTask to
 * the head. A failed send sleeps on the report thread and then puts the task back at the head.
 */
package rtc.sdk.internal;

import android.os.Build;

import com.baijiayun.ThreadUtils;
import com.baijiayun.utils.LogUtil;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Iterator;
import java.util.concurrent.BlockingDeque;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingDeque;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.brtc.sdk.adapter.utils.NetworkUtils;
import org.json.JSONException;
import org.json.JSONObject;

public class ErrorReporter {

    /**
     * Base URL read by each ReportTask when it is constructed, so changing it later affects only
     * reports added afterwards.
     */
    public String reportUrl;
    private static final String TAG = "BRTCSDKErrReport";

    /**
     * A deque so retries and stop markers can go to the head while new reports go to the tail;
     * callers of addReport and dispose share it with the report thread.
     */
    public BlockingDeque<Task> taskQueue = new LinkedBlockingDeque<>();

    public ReportThread reportThread;
    public static int reportTimeoutMs = 8 * 1000;


    public static BlockingDeque getTaskQueue(ErrorReporter reporter) {
        return reporter.taskQueue;
    }

    public static String getReportUrl(ErrorReporter reporter) {
        return reporter.reportUrl;
    }

    public static int getReportTimeout() {
        return reportTimeoutMs;
    }

    /**
     * Marker only: the loop recognises it by task name and breaks before calling execute.
     */
    public class StopTask implements Task {
        @Override
        public boolean execute(TaskCallback taskCallback) {
            return false;
        }

        @Override
        public String getTaskName() {
            return "StopTask";
        }
    }

    public class ReportTask implements Task {

        public String requestUrl;

        public ReportTask(ErrorInfo errorInfo) {
            if (errorInfo != null) {
                buildUrl(errorInfo);
            }
        }

        @Override
        public boolean execute(TaskCallback taskCallback) {

            // A task built from a null ErrorInfo has no URL; it reports onError and is dropped
            // without a retry.
            if (requestUrl == null || requestUrl.isEmpty()) {
                taskCallback.onError();
                return false;
            }

            OkHttpClient okHttpClient = new OkHttpClient();
            Request request = new Request.Builder().url(requestUrl).get().build();
            Call call = okHttpClient.newCall(request);
            try {
                // Runs synchronously on the report thread; a non-2xx response and any exception
                // both lead to retryLater, which re-queues this task before the finally block
                // releases the loop.
                Response response = call.execute();
                boolean successful = response.isSuccessful();
                response.close();
                if (!successful) {
                    retryLater();
                }
            } catch (Exception e) {
                retryLater();
                e.printStackTrace();
            }finally {
                taskCallback.onFinished();
            }

            // The loop ignores this value; completion is signalled only through the callback.
            return true;
        }

        @Override
        public String getTaskName() {
            return "ReportTask";
        }

        // Waits before putting this task back at the head of the queue
        public final void retryLater() {
            LogUtil.w(TAG, "Failed to send error report, try after " + getReportTimeout() + " ms");
            try {
                // Sleeping here blocks the whole report thread, so no other report is sent during
                // the 8000 ms wait. There is no retry limit: a report that keeps failing is
                // re-queued each time.
                Thread.sleep(getReportTimeout());
            } catch (InterruptedException e) {
                LogUtil.e(TAG, "addToQueueAfterFailed catch InterruptedException: " + e.getMessage());
                e.printStackTrace();
                Thread.currentThread().interrupt();
            }
            // addFirst makes the failed report the next one taken, ahead of newer ones; it is
            // re-queued even when the sleep was interrupted.
            ErrorReporter.this.getTaskQueue(ErrorReporter.this).addFirst(ReportTask.this);
        }

        public final void buildUrl(ErrorInfo errorInfo) {
            JSONObject errMsg = new JSONObject();
            try {
                String msg;
                if (errorInfo.errorMessage != null) {
                    msg = errorInfo.errorMessage;
                } else {
                    msg = "";
                }
                errMsg.put("err_msg", msg);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            String sdkVersion = "2.0.14";

            // Text values are URL-encoded, and a null field appears as "null". For
            // example, errorCode 1001 adds "&err_code=1001", and ext carries {"err_msg":"..."} encoded.
            requestUrl = getReportUrl(ErrorReporter.this)
                    + "?appid=" + encode(errorInfo.appId)
                    + "&rid=" + encode(errorInfo.roomId)
                    + "&uid=" + encode(errorInfo.userId)
                    + "&rtc_type=" + encode(errorInfo.rtcType)
                    + "&sig=" + encode(errorInfo.sign)
                    + "&sdk_ver=" + sdkVersion
                    + "&os=" + "Android"
                    + "&os_ver=" + encode(Build.VERSION.RELEASE)
                    + "&err_code=" + errorInfo.errorCode
                    + "&network_type=" + NetworkUtils.getNetworkType()
                    + "&carrier_name=" + encode(NetworkUtils.getCarrierName())
                    + "&device=" + encode(Build.MANUFACTURER + Build.MODEL)
                    + "&ext=" + encode(errMsg.toString());

            // Hides the signature in the log by replacing its encoded form, e.g. "&sig=abc" is
            // logged as "&sig=***".
            LogUtil.i(TAG, requestUrl.replace("&sig=" + encode(errorInfo.sign), "&sig=***"));
        }

        private String encode(Object value) {
            try {
                return URLEncoder.encode(String.valueOf(value), "UTF-8");
            } catch (UnsupportedEncodingException e) {
                return String.valueOf(value);
            }
        }
    }

    public interface TaskCallback {
        void onError();

        void onFinished();
    }

    public interface Task {
        boolean execute(TaskCallback callback);

        String getTaskName();
    }

    public void init(String reportUrl) {
        this.reportUrl = reportUrl;
        // A second init while a thread exists only changes reportUrl for reports added later.
        if (reportThread == null) {
            // Drop stop markers left by an earlier dispose so the new thread does not quit on them.
            for (Iterator<Task> it = taskQueue.iterator(); it.hasNext(); ) {
                if (it.next() instanceof StopTask) {
                    it.remove();
                }
            }
            reportThread = new ReportThread();
            reportThread.start();
            // Blocks the caller, polling, until run has set running, so reports queued right after
            // init have a live consumer.
            reportThread.waitUntilReady();
        }
        LogUtil.i(TAG, "BRTCReport init");
    }

    public void addReport(ErrorInfo errorInfo) {
        if (taskQueue != null) {
            taskQueue.addLast(new ReportTask(errorInfo));
        }
    }

    public void dispose() {
        // At the head, the marker is the next task taken, so the loop ends after any send in
        // progress and the reports still queued stay in place for a later init.
        taskQueue.addFirst(new StopTask());
        if (reportThread != null) {
            // Clearing running alone would not wake a thread blocked in take; the marker above
            // does that.
            reportThread.stopLoop();
            reportThread = null;
        }
        LogUtil.i(TAG, "BRTCReport dispose");
    }

    public class ReportThread extends Thread {

        /**
         * volatile so the value set in run is seen by waitUntilReady on the caller's thread, and
         * the value cleared by stopLoop is seen by the loop.
         */
        public volatile boolean running;

        public final void stopLoop() {
            running = false;
        }

        public final void waitUntilReady() {
            while (!running) {
                try {
                    Thread.sleep(20);
                } catch (InterruptedException e) {
                    LogUtil.e(TAG, "ReportThread waitForReady catch InterruptedException: " + e.getMessage());
                    e.printStackTrace();
                    Thread.currentThread().interrupt();
                }
                LogUtil.i(TAG, "wait for " + ErrorReporter.class.getSimpleName());
            }
        }

        @Override
        public void run() {
            super.run();

            running = true;
            while (!isInterrupted() && running) {
                try {
                    final Task task = taskQueue.take();
                    if (task == null) {
                        continue;
                    }

                    // Stop markers are matched by name, ignoring case, and the loop exits without
                    // executing them.
                    if (task.getTaskName().compareToIgnoreCase("StopTask") == 0) {
                        LogUtil.i(TAG, "Receive stop task, quit thread loop");
                        break;
                    }

                    // ReportTask calls onError or onFinished before execute returns, so this latch
                    // is already at zero when the wait below starts.
                    final CountDownLatch latch = new CountDownLatch(1);
                    task.execute(new TaskCallback() {
                        @Override
                        public void onError() {

                            latch.countDown();
                        }

                        @Override
                        public void onFinished() {
                            latch.countDown();
                        }
                    });

                    ThreadUtils.awaitUninterruptibly(latch, 20000);

                } catch (InterruptedException e) {
                    LogUtil.e(TAG, "ReportThread catch InterruptedException: " + e.getMessage());
                    e.printStackTrace();
                    // Restoring the flag makes the isInterrupted check end the loop.
                    Thread.currentThread().interrupt();
                }
            }

            LogUtil.i(TAG, "BRTCReport thread finished");
        }
    }
}
