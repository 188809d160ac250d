/*
 * Runs ErrorReporter against a loopback HTTP server built on a ServerSocket, which records each
 * request's decoded query string in received. Shared fields steer the server: failuresLeft answers
 * that many requests with 500 before answering 200, and holdFirst parks the first request until
 * release is counted down. The tests check three things: a failed report is sent once more with
 * the same query, a report added before dispose() behind a held request is never sent, and
 * init(null) lets the report thread end without sending anything.
 */
package rtc.sdk.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ErrorReporterTest {
    private ServerSocket server;
    private final BlockingQueue<String> received = new LinkedBlockingQueue<>();
    private final AtomicInteger failuresLeft = new AtomicInteger();
    private final CountDownLatch release = new CountDownLatch(1);
    private volatile boolean holdFirst;
    private final ErrorReporter reporter = new ErrorReporter();
    private String url;

    /**
     * A loopback HTTP server on a plain socket: the report's ext={...} is sent unescaped, which
     * the JDK's HttpServer rejects before any handler sees it.
     */
    @Before
    public void startServer() throws Exception {
        // Shortened so waits bounded by this value end quickly; stop() puts back the 8000 ms
        // value.
        ErrorReporter.reportTimeoutMs = 50;
        // Port 0 picks any free port, and the loopback address keeps the server local; the chosen
        // port goes into url below.
        server = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        Thread accept = new Thread(() -> {
            while (!server.isClosed()) {
                try (Socket socket = server.accept()) {
                    BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
                    // Keeps only the request target, the second word of the request line. The loop
                    // after it skips the headers up to the blank line.
                    String target = in.readLine().split(" ")[1];
                    while (!in.readLine().isEmpty()) { }
                    received.add(URLDecoder.decode(target.substring(target.indexOf('?') + 1), "UTF-8"));
                    if (holdFirst) {
                        holdFirst = false;
                        release.await(5, TimeUnit.SECONDS);
                    }
                    // getAndDecrement reads the count before lowering it. With failuresLeft set to
                    // 1, the first request sees 1 and gets 500, and the next sees 0 and gets 200.
                    String status = failuresLeft.getAndDecrement() > 0 ? "500 Error" : "200 OK";
                    socket.getOutputStream().write(("HTTP/1.1 " + status + "\r\nContent-Length: 0\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.UTF_8));
                } catch (Exception ignored) {
                }
            }
        });
        // As a daemon, the thread cannot keep the JVM alive while the loop is still blocked in
        // accept.
        accept.setDaemon(true);
        accept.start();
        url = "http://127.0.0.1:" + server.getLocalPort() + "/report";
    }

    @After
    public void stop() {
        reporter.dispose();
        try { server.close(); } catch (Exception ignored) { }
        ErrorReporter.reportTimeoutMs = 8 * 1000;
    }

    private static ErrorInfo info(int code, String message) {
        ErrorInfo info = new ErrorInfo();
        info.appId = "app1";
        info.roomId = "room-1";
        info.userId = "alice";
        info.sign = "secret";
        info.errorCode = code;
        info.errorMessage = message;
        return info;
    }

    @Test
    public void failedReportIsSentAgain() throws Exception {
        failuresLeft.set(1);
        reporter.init(url);
        reporter.addReport(info(1001, "enter failed"));

        String first = received.poll(5, TimeUnit.SECONDS);
        String second = received.poll(5, TimeUnit.SECONDS);
        assertTrue(first, first.startsWith("appid=app1&rid=room-1&uid=alice&rtc_type=0&sig=secret&sdk_ver=2.0.14&os=Android"));
        assertTrue(first, first.contains("&err_code=1001&"));
        assertTrue(first, first.endsWith("&ext={\"err_msg\":\"enter failed\"}"));
        assertEquals(first, second);
        // No third request arrives within 200 ms, because a 200 answer ends the retrying.
        assertNull(received.poll(200, TimeUnit.MILLISECONDS));
    }

    @Test
    public void reportsQueuedBehindDisposeAreNotSent() throws Exception {
        holdFirst = true;
        reporter.init(url);
        reporter.addReport(info(1, "first"));
        assertTrue(received.poll(5, TimeUnit.SECONDS).contains("err_code=1&"));
        reporter.addReport(info(2, "second"));
        // Disposing while the first request is still held leaves the second report only queued.
        // Once the hold is released, no request for it may arrive.
        reporter.dispose();
        release.countDown();
        assertNull(received.poll(300, TimeUnit.MILLISECONDS));
    }

    @Test
    public void invalidReportUrlEndsTheReportThread() throws Exception {
        reporter.init(null);
        ErrorReporter.ReportThread thread = reporter.reportThread;
        reporter.addReport(info(1, "lost"));
        thread.join(5000);
        assertFalse(thread.isAlive());
        assertNull(received.poll(100, TimeUnit.MILLISECONDS));
    }
}
