/*
 * Drives a chat tab and a Q&A tab through one room object that serves both presenter callbacks,
 * then checks the text they render. RoomTabs holds the two message lists and the room's start
 * time. Each load or load-more call takes one page of 20 from the matching list and pushes it into
 * the matching fragment, with a flag for whether more messages remain. The test fills the chat
 * list before committing both fragments and idles the main looper. It then walks the window's view
 * tree, collecting the text of every TextView.
 */
package com.app.hongxinglin.mvp.ui.main.fragment;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.app.hongxinglin.AppHarness;
import com.app.hongxinglin.mvp.model.entity.ChatMsgBean;
import com.app.hongxinglin.mvp.model.entity.QAMsgBean;
import com.gensee.entity.ChatMsg;
import com.gensee.entity.QAMsg;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.callback.ChatPresenter;
import app.callback.QAPresenter;

/** Runs the README's example of a live room's chat and Q&A tabs. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppHarness.App.class)
public class LiveRoomTabsTest {
    /** A live room's part for its chat and Q&A tabs: it hands them the messages it holds, a page at a time. */
    static class RoomTabs implements ChatPresenter, QAPresenter {
        final List<ChatMsg> chat = new ArrayList<>();   // as the live SDK delivered them, oldest first
        final List<QAMsg> qa = new ArrayList<>();
        final long startTime;                           // the room's start: message times count from it
        final ChatFragment chatTab = ChatFragment.newInstance(0, this);
        final QAFragment qaTab = QAFragment.newInstance(1, this);

        RoomTabs(long startTime) {
            this.startTime = startTime;
        }

        @Override public void loadChatHistory(int page) {
            // The more-flag is true only while messages remain past this page. With 25 chat
            // messages, page 1 gives 25 > 20, which is true. Page 2 gives 25 > 40, which is false.
            chatTab.showChatHistory(new ChatMsgBean(startTime, page(chat, page), chat.size() > page * 20));
        }
        /**
         * Load-more reuses the first-load path, so a later page goes through the same slicing and
         * only the page number differs.
         */
        @Override public void loadMoreChatHistory(int page) { loadChatHistory(page); }
        @Override public void refreshQaHistory(int page) {
            qaTab.showQaHistory(new QAMsgBean(startTime, page(qa, page), qa.size() > page * 20));
        }
        @Override public void loadMoreQaHistory(int page) { refreshQaHistory(page); }

        /** Page `page` (from 1) of the messages, 20 a page. */
        static List<?> page(List<?> all, int page) {
            // Both bounds are clamped to the list size, so a page past the end yields an empty
            // list instead of an exception. With 25 messages, page 2 is subList(20, 25) and page 3
            // is subList(25, 25). A page of 0 or below gives a negative start and throws. The
            // result is a view backed by the list.
            return all.subList(Math.min((page - 1) * 20, all.size()), Math.min(page * 20, all.size()));
        }
    }

    @Test
    public void roomHandsItsMessagesToTheTabs() {
        FragmentActivity room = Robolectric.setupActivity(FragmentActivity.class);
        RoomTabs tabs = new RoomTabs(System.currentTimeMillis());
        // The chat list is filled before the fragments are attached, so any page they request
        // already holds this message. The Q&A list stays empty, so that tab must show its empty
        // text.
        tabs.chat.add(new Gson().fromJson("{\"sender\":\"张医生\",\"content\":\"舌苔白腻多属湿\",\"timeStamp\":60000}", ChatMsg.class));
        room.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tabs.chatTab)
                .add(android.R.id.content, tabs.qaTab).commitNow();
        // Idling runs the main-thread work still queued before the view tree is read.
        shadowOf(Looper.getMainLooper()).idle();
        String shown = texts(room.getWindow().getDecorView());
        // The whole collected text is the failure message, so a failed run shows what the screen
        // did render.
        assertTrue(shown, shown.contains("舌苔白腻多属湿") && shown.contains("暂无问答内容"));
    }

    private static String texts(View v) {
        // A TextView is treated as a leaf: its own text is returned with a newline, and nothing
        // below it is visited.
        if (v instanceof TextView) return ((TextView) v).getText() + "\n";
        StringBuilder all = new StringBuilder();
        // The instanceof check in the loop condition makes a plain View contribute nothing. Groups
        // are walked depth-first in child order.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) all.append(texts(((ViewGroup) v).getChildAt(i)));
        return all.toString();
    }
}
