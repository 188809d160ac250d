/*
 * A transition screen shown for a push notification. onCreate and onNewIntent both hand the intent
 * to the notify-click handler, whose onMessage passes the message to PushHandler with this
 * activity and then finishes the screen.
 */
package com.app.hongxinglin.mvp.ui.main.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.app.hongxinglin.R;
import com.umeng.message.UmengNotifyClick;
import com.umeng.message.entity.UMessage;

import app.push.PushHandler;

public class MipushActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mipush_transition_layout);
        Log.d("UmConfig", "MipushActivity === > onCreate");
        mPresenter.onCreate(this, getIntent());
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Log.d("UmConfig", "MipushActivity === > onNewIntent");
        mPresenter.onNewIntent(intent);
    }

    /**
     * A field initializer runs when the activity is constructed, so the handler already exists
     * when onCreate and onNewIntent use it.
     */
    public final UmengNotifyClick mPresenter = new UmengNotifyClick() {
        @Override
        public void onMessage(UMessage uMessage) {
            PushHandler.handleMessage(uMessage, MipushActivity.this);
            MipushActivity.this.finish();
        }
    };
}
