// Stand-in for the Baijiayun live UI SDK (com.baijiayun.liveuibase.listeners.LPRoomListener).
package com.baijiayun.liveuibase.listeners;

import android.content.Context;

/** Listeners that a live room calls back. */
public interface LPRoomListener {
    /** Told when the user leaves a room; the callback, when given, lets the room close. */
    interface LPRoomExitListener {
        void onRoomExit(Context context, LPRoomExitCallback callback);
    }

    interface LPRoomExitCallback {
    }
}
