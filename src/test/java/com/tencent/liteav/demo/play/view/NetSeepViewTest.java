/*
 * Drives NetSeepView with traffic totals set through ShadowTrafficStats and checks the per-second
 * rate it shows. Download is the default mode, and upload is selected with SpeedType.UP.
 */
package com.tencent.liteav.demo.play.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Canvas;
import android.os.Looper;
import android.view.ViewGroup;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowTrafficStats;

@RunWith(RobolectricTestRunner.class)
public class NetSeepViewTest {

    private static String shown(NetSeepView view) {
        view.onDraw(new Canvas());
        return view.getText().toString();
    }

    @Test
    public void showsBytesMovedEachSecond() {
        ShadowTrafficStats.setTotalRxBytes(0);
        ShadowTrafficStats.setTotalTxBytes(0);
        NetSeepView view = new NetSeepView(RuntimeEnvironment.getApplication());
        view.setLayoutParams(new ViewGroup.LayoutParams(-2, -2));

        // 1536 bytes show as 1Kb/s, so the rate is cut down to whole kilobytes. Below, a rise of
        // exactly 1024 stays in bytes as 1024b/s, and 3 MiB plus 5 bytes shows as 3Mb/s.
        ShadowTrafficStats.setTotalRxBytes(1536);
        view.start();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("1Kb/s", shown(view));

        ShadowTrafficStats.setTotalRxBytes(1536 + 1024);
        // idleFor moves the main looper's clock on by one second so the next once-a-second sample
        // runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("1024b/s", shown(view));
        view.stop();

        ShadowTrafficStats.setTotalTxBytes(3 * 1024 * 1024 + 5);
        view.start(NetSeepView.SpeedType.UP);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("3Mb/s", shown(view));
        view.stop();
    }
}
