// Stand-in for Baijiayun's live room screen: the room is a renderer that can't run here, so it
// only names the lesson it was opened for.
package com.baijiayun.liveuiee;

import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

public class LiveEERoomActivity extends FragmentActivity {
    protected String kind() {
        return "直播间";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        String title = getIntent().getStringExtra("title");
        text.setText(title == null ? kind() : kind() + "：" + title);
        setContentView(text);
    }
}
