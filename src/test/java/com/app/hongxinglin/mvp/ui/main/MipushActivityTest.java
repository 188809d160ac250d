/*
 * Opens MipushActivity with a push payload in the "body" extra. It checks that the next started
 * activity is CommWebActivity carrying the payload's url and title, and that the transition screen
 * is finishing.
 */
package com.app.hongxinglin.mvp.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.app.hongxinglin.mvp.ui.main.activity.MipushActivity;
import com.app.hongxinglin.mvp.ui.webview.CommWebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A clicked push message opens what it points at and the transition screen closes. */
@RunWith(RobolectricTestRunner.class)
public class MipushActivityTest {
    @Test
    public void urlMessageOpensItsWebPage() {
        // The outer JSON nests its own "body" with after_open set to go_url; the url and title in
        // it must be passed on as extras.
        Intent click = new Intent(RuntimeEnvironment.getApplication(), MipushActivity.class).putExtra("body",
                "{\"msg_id\":\"m1\",\"body\":{\"title\":\"上课提醒\",\"after_open\":\"go_url\",\"url\":\"https://www.example.com/live\"}}");
        MipushActivity screen = Robolectric.buildActivity(MipushActivity.class, click).setup().get();

        // Takes the intent the screen started; the shadow hands out each started intent once.
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(CommWebActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("https://www.example.com/live", next.getStringExtra("url"));
        assertEquals("上课提醒", next.getStringExtra("title"));
        assertTrue(screen.isFinishing());
    }
}
