/*
 * Checks that MainThreadProxyEventHandler passes engine events to a listener on the main thread,
 * using BRTCAdapter engines that meet in a named room. Each user gets a Recorder that turns
 * callbacks into short strings and asserts it runs on the main looper. Events reach a Recorder
 * only while the main looper is idled, which awaitEvents does in a loop. The last test calls the
 * proxy directly: the listener is read when the queued event runs, and a null listener or null
 * handler drops the event.
 */
package rtc.sdk.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.brtc.sdk.adapter.BRTCAdapter;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import rtc.sdk.core.EngineEventListener;
import rtc.sdk.core.RoomParams;

@RunWith(RobolectricTestRunner.class)
public class MainThreadProxyEventHandlerTest {

    /** Records each event, and fails if one arrives off the main thread. */
    static class Recorder implements EngineEventListener {
        final List<String> events = new ArrayList<>();

        void add(String e) {
            assertTrue(e, Looper.myLooper() == Looper.getMainLooper());
            events.add(e);
        }

        @Override public void onEnterRoom(long result) { add(result > 0 ? "entered" : "enter failed " + result); }
        @Override public void onExitRoom(int reason) { add("exited"); }
        @Override public void onRemoteUserEnterRoom(String userId) { add(userId + " in"); }
        @Override public void onRemoteUserLeaveRoom(String userId, int reason) { add(userId + " out"); }
        @Override public void onUserVideoAvailable(String userId, boolean available) { add(userId + " video " + available); }
        @Override public void onUserAudioAvailable(String userId, boolean available) { add(userId + " audio " + available); }
        @Override public void onRecvCustomCmdMsg(String userId, int cmdID, int seq, byte[] msg) { add(userId + " says " + new String(msg)); }
        @Override public void onError(int code, String msg, android.os.Bundle extInfo) { add("error " + code); }
    }

    private final Handler main = new Handler(Looper.getMainLooper());

    private static void awaitEvents(Recorder r, int count) throws InterruptedException {
        // Polls at most 200 times, 10 ms apart, idling the main looper each time so queued events
        // run. After about 2 s it returns without failing and leaves any mismatch to the
        // assertions.
        for (int i = 0; i < 200 && r.events.size() < count; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private BRTCAdapter join(String room, String user, Recorder r) throws InterruptedException {
        BRTCAdapter adapter = new BRTCAdapter();
        adapter.setListener(new MainThreadProxyEventHandler(main, r));
        // join returns once at least one event more than before entering has arrived, whether that
        // event is a success or an error.
        int before = r.events.size();
        adapter.enterRoom(new RoomParams(room, user));
        awaitEvents(r, before + 1);
        return adapter;
    }

    @Test
    public void twoUsersInOneRoomSeeEachOtherOnTheMainThread() throws Exception {
        Recorder alice = new Recorder();
        Recorder bob = new Recorder();
        join("room-1", "alice", alice);
        BRTCAdapter bobEngine = join("room-1", "bob", bob);
        bobEngine.startLocalVideo(true, null);
        // Alice's third event is Bob's video turning on, after her own entry and Bob joining.
        awaitEvents(alice, 3);
        assertTrue(bobEngine.sendCustomCmdMsg(1, "hi".getBytes(), true, true));
        bobEngine.leaveRoom();
        awaitEvents(alice, 5);
        awaitEvents(bob, 3);

        // The exact lists show Bob never receives his own video or message, and Bob leaving is
        // Alice's last event.
        assertEquals(List.of("entered", "bob in", "bob video true", "bob says hi", "bob out"), alice.events);
        assertEquals(List.of("entered", "alice in", "exited"), bob.events);
    }

    @Test
    public void aUsersMicrophoneIsHeardByTheOthersUntilMuted() throws Exception {
        Recorder alice = new Recorder();
        join("room-2", "alice", alice);
        BRTCAdapter bobEngine = join("room-2", "bob", new Recorder());
        bobEngine.startCapture(0, 0, null);
        awaitEvents(alice, 3);
        bobEngine.setMicMute(true);
        awaitEvents(alice, 4);
        assertEquals(List.of("entered", "bob in", "bob audio true", "bob audio false"), alice.events);
    }

    @Test
    public void enteringWithoutRoomIdReportsTheError() throws Exception {
        Recorder r = new Recorder();
        // With an empty room id, join returns after the first event, the error; the failed enter
        // result follows as the second event.
        join("", "carol", r);
        awaitEvents(r, 2);
        assertEquals(List.of("error " + BRTCAdapter.ERR_INVALID_ROOM, "enter failed " + BRTCAdapter.ERR_INVALID_ROOM), r.events);
    }

    @Test
    public void listenerIsReadWhenTheEventRunsAndNullsDropEvents() {
        Recorder first = new Recorder();
        Recorder second = new Recorder();
        MainThreadProxyEventHandler proxy = new MainThreadProxyEventHandler(main, first);
        proxy.onExitRoom(0);
        // Swapping the listener before idling sends the queued event to second, not first.
        proxy.listener = second;
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(), first.events);
        assertEquals(List.of("exited"), second.events);

        proxy.listener = null;
        proxy.onExitRoom(0);
        shadowOf(Looper.getMainLooper()).idle();
        // A proxy made with a null handler delivers nothing, so second still holds a single event.
        new MainThreadProxyEventHandler(null, second).onExitRoom(0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("exited"), second.events);
    }
}
