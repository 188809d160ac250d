// Stand-in for the app's own Baijiayun live room screen (it extends the SDK's room): over the room,
// a button opens the app's goods panel for the live and course the room was opened with.
package com.hxl.baijiayun.live.ui;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.app.hongxinglin.R;
import com.app.hongxinglin.mvp.ui.live.LiveBuyCurriculumFragment;
import com.baijiayun.liveuiee.LiveEERoomActivity;

public class HxlLiveEERoomActivity extends LiveEERoomActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addContentView(getLayoutInflater().inflate(R.layout.layout_live_room_goods, null),
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        findViewById(R.id.tv_live_goods).setOnClickListener(v -> {
            findViewById(R.id.fl_live_goods).setVisibility(View.VISIBLE);
            if (getSupportFragmentManager().findFragmentById(R.id.fl_live_goods) == null) {
                LiveBuyCurriculumFragment panel = new LiveBuyCurriculumFragment();
                panel.setArguments(getIntent().getExtras());   // contentCode and curriculumCode
                getSupportFragmentManager().beginTransaction().add(R.id.fl_live_goods, panel).commit();
            }
        });
    }
}
