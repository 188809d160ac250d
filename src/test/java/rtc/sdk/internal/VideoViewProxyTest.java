/*
 * Checks VideoViewProxy, which keeps the view settings it is given and passes them to whichever
 * delegate view is set. Settings made with no delegate are replayed onto each new delegate,
 * keeping only the latest value of each, and later settings go straight to the current delegate. A
 * second case checks that updateBackground paints the root view only when showBackground is set.
 */
package rtc.sdk.internal;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;

import java.util.ArrayList;
import java.util.List;

import org.brtc.sdk.BRTCDef.BRTCVideoFillMode;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import rtc.sdk.core.BaseVideoView;

@RunWith(RobolectricTestRunner.class)
public class VideoViewProxyTest {

    /** A renderer's view that records the settings it is given. */
    static class RecordingView extends BaseVideoView {
        final List<String> settings = new ArrayList<>();

        RecordingView(Context context) { super(context); }

        /**
         * Only the four forwarded settings are recorded; these two hooks do nothing here.
         */
        @Override public void createContentView() { }
        @Override public void setFlags(boolean first, boolean second) { settings.add("flags " + first + " " + second); }
        @Override public void setFillMode(BRTCVideoFillMode fillMode) { settings.add("fill " + fillMode); }
        @Override public void setRotation(int rotation) { settings.add("rotation " + rotation); }
        @Override public void setMirrorEnabled(boolean flag) { settings.add("mirror " + flag); }
        @Override public void updateBackground() { }
    }

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void settingsMadeBeforeADelegateAreReplayedOntoEachNewDelegate() {
        VideoViewProxy proxy = new VideoViewProxy(context);
        proxy.setFlags(true, false);
        proxy.setFillMode(BRTCVideoFillMode.FIT);
        proxy.setRotation(90);
        proxy.setMirrorEnabled(true);

        RecordingView first = new RecordingView(context);
        proxy.setDelegate(first);
        // With first as the delegate, this rotation reaches it at once and also replaces 90 in the
        // kept settings, which is why second is given rotation 180.
        proxy.setRotation(180);
        RecordingView second = new RecordingView(context);
        proxy.setDelegate(second);

        assertEquals(List.of("flags true false", "fill FIT", "rotation 90", "mirror true", "rotation 180"), first.settings);
        assertEquals(List.of("flags true false", "fill FIT", "rotation 180", "mirror true"), second.settings);
    }

    @Test
    public void backgroundIsPaintedOnlyWhenShown() {
        VideoViewProxy proxy = new VideoViewProxy(context);
        proxy.updateBackground();
        assertEquals(null, proxy.rootView.getBackground());
        proxy.showBackground = true;
        proxy.updateBackground();
        // The colour is compared as a raw ARGB int.
        assertEquals(-11555586, ((ColorDrawable) proxy.rootView.getBackground()).getColor());
    }
}
