/*
 * Feeds WXEntryActivity two login answers, built as intents with the SDK's extra keys, and
 * collects the code events published through AppEvents. A refused answer (errCode -2, no code)
 * must publish nothing, an accepted one (errCode 0) must publish its code, and both activities
 * must close.
 */
package com.app.hongxinglin.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.event.AppEvents;

/** WeChat's answer to a login: an accepted one hands its code to the login screen, a refused one nothing. */
@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {
    private Intent answer(int errCode, String code) {
        return new Intent(RuntimeEnvironment.getApplication(), WXEntryActivity.class)
                .putExtra(WXAPIFactory.EXTRA_COMMAND, 1).putExtra(WXAPIFactory.EXTRA_ERR_CODE, errCode)
                .putExtra(WXAPIFactory.EXTRA_AUTH_CODE, code);
    }

    @Test
    public void acceptedLoginPostsItsCode() {
        List<String> codes = new ArrayList<>();
        // observeForever needs no lifecycle owner, so every value delivered during the test is
        // collected.
        AppEvents.wxAuthEvents().observeForever(e -> codes.add(e.value));
        WXEntryActivity refused = Robolectric.buildActivity(WXEntryActivity.class, answer(-2, null)).setup().get();
        WXEntryActivity accepted = Robolectric.buildActivity(WXEntryActivity.class, answer(0, "wx-code-7")).setup().get();
        // Draining the main looper lets any delivery queued there run before the list is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("wx-code-7"), codes);
        assertTrue(refused.isFinishing() && accepted.isFinishing());
    }
}
