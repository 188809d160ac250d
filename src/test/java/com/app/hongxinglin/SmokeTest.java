package com.app.hongxinglin;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SmokeTest {
    public static class A extends AppCompatActivity {}
    @Test
    public void starts() {
        Activity a = Robolectric.buildActivity(A.class).setup().get();
        a.setContentView(new RecyclerView(a));
        assertEquals("红杏林", a.getString(R.string.app_name));
    }
}
