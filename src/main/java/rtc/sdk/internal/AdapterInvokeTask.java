/*
 * Defers BRTCAdapter.enterRoomInternal behind Runnable so room entry can be handed to another
 * thread; params is read only when run executes.
 */
package rtc.sdk.internal;

import org.brtc.sdk.adapter.BRTCAdapter;

import rtc.sdk.core.RoomParams;

public final class AdapterInvokeTask implements Runnable {
    public final BRTCAdapter adapter;
    public RoomParams params;

    public AdapterInvokeTask(BRTCAdapter adapter, RoomParams params) {
        this.adapter = adapter;
        this.params = params;
    }

    @Override
    public final void run() {
        this.adapter.enterRoomInternal(this.params);
    }
}
