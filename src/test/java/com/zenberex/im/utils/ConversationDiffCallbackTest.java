/*
 * Pins the rules the conversation list uses to update itself. ConversationDiffCallback treats two
 * rows as the same item by conversation id and type, and treats their contents as unchanged only
 * when nothing the row shows differs. ConversationComparator puts pinned conversations first and
 * then newer ones. MyAdapterListUpdateCallback moves diff positions past the adapter's header.
 * Rows come from the item helper, which sets type, id, unread count, pin flag and last time.
 */
package com.zenberex.im.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.owen.im.internal.connect.db.model.MsgBean;
import com.zenberex.im.adapter.ConversationAdapter;
import com.zenberex.jimsdk.jetim.model.conversation.Conversation;
import com.zenberex.jimsdk.jetim.model.conversation.ConversationInfo;
import com.zenberex.jimsdk.jetim.model.conversation.ConversationInfoEx;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import cn.zenberex.im.R;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ConversationDiffCallbackTest {

    /**
     * The user name is derived from the id, so two rows with the same id never differ by name
     * alone.
     */
    private static ConversationInfoEx item(int type, String id, int unread, boolean top, long lastTime) {
        ConversationInfo info = new ConversationInfo();
        info.setConversation(new Conversation(type, id));
        info.setUnreadCount(unread);
        info.setTop(top);
        info.setLastTime(lastTime);
        ConversationInfoEx item = new ConversationInfoEx();
        item.setConversationInfo(info);
        item.setUserName("name " + id);
        return item;
    }

    private static boolean sameContents(ConversationInfoEx a, ConversationInfoEx b) {
        // One-element lists let positions 0 and 0 compare exactly the two given rows.
        return new ConversationDiffCallback(Collections.singletonList(a), Collections.singletonList(b)).areContentsTheSame(0, 0);
    }

    @Test
    public void aRowIsTheSameConversationByIdAndTypeAndRebindsWhenWhatItShowsChanged() {
        // Row 0 keeps its id and type but changes unread count, pin and time; row 1 keeps id "2"
        // but changes type from 0 to 1.
        ConversationDiffCallback same = new ConversationDiffCallback(
                Arrays.asList(item(0, "1", 0, false, 1), item(0, "2", 0, false, 1)),
                Arrays.asList(item(0, "1", 5, true, 9), item(1, "2", 0, false, 1)));
        // Identity ignores unread count, pin and time, so row 0 is still the same conversation.
        assertTrue(same.areItemsTheSame(0, 0));
        // The same id with a different type is a different conversation.
        assertFalse(same.areItemsTheSame(1, 1));
        // Position 5 lies past the two-row new list, and the callback answers false instead of
        // throwing.
        assertFalse(same.areItemsTheSame(0, 5));

        assertTrue(sameContents(item(0, "1", 0, false, 1), item(0, "1", 0, false, 1)));
        // A change to unread count, last time, draft or mute flag each marks the contents as
        // changed.
        assertFalse(sameContents(item(0, "1", 0, false, 1), item(0, "1", 2, false, 1)));
        assertFalse(sameContents(item(0, "1", 0, false, 1), item(0, "1", 0, false, 2)));
        ConversationInfoEx draft = item(0, "1", 0, false, 1);
        draft.getConversationInfo().setDraft("hi");
        assertFalse(sameContents(item(0, "1", 0, false, 1), draft));
        ConversationInfoEx muted = item(0, "1", 0, false, 1);
        muted.getConversationInfo().setMuted(true);
        assertFalse(sameContents(item(0, "1", 0, false, 1), muted));

        ConversationInfoEx sending = item(0, "1", 0, false, 1);
        ConversationInfoEx sent = item(0, "1", 0, false, 1);
        // Both messages share client sequence "7" and differ only in send status, 1 against 2.
        MsgBean a = new MsgBean(0);
        a.setClientSeq("7");
        a.setSendStatus(1);
        MsgBean b = new MsgBean(0);
        b.setClientSeq("7");
        b.setSendStatus(2);
        sending.getConversationInfo().setLastMessage(a);
        // Gaining a last message changes the contents.
        assertFalse(sameContents(item(0, "1", 0, false, 1), sending));
        sent.getConversationInfo().setLastMessage(b);
        // A send-status change on the same message still counts as changed, so the row rebinds
        // when a send completes.
        assertFalse(sameContents(sending, sent));
    }

    @Test
    public void pinnedConversationsComeFirstThenTheNewest() {
        // The pinned row has the oldest time, 0, yet sorts first; "new" at time 5 then goes ahead
        // of "old" at time 1.
        List<ConversationInfoEx> list = new ArrayList<>(Arrays.asList(
                item(0, "old", 0, false, 1), item(0, "pinned", 0, true, 0), item(0, "new", 0, false, 5)));
        list.sort(new ConversationComparator());
        assertEquals("pinned", list.get(0).getConversationInfo().getConversation().getConversationId());
        assertEquals("new", list.get(1).getConversationInfo().getConversation().getConversationId());
    }

    @Test
    public void diffPositionsReachTheListPastItsHeader() {
        List<ConversationInfoEx> rows = new ArrayList<>();
        ConversationAdapter adapter = new ConversationAdapter(R.layout.item_conversation, rows, "me", false);
        // The header takes adapter position 0, so list index i sits at adapter position i + 1.
        adapter.addHeaderView(new View(RuntimeEnvironment.getApplication()));
        List<String> events = new ArrayList<>();
        // The observer records where inserts and removals land in adapter positions.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                events.add("inserted " + positionStart);
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                events.add("removed " + positionStart);
            }
        });
        List<ConversationInfoEx> before = Arrays.asList(item(0, "1", 0, false, 1), item(0, "2", 0, false, 1));
        List<ConversationInfoEx> after = Collections.singletonList(item(0, "1", 0, false, 1));
        // Going from rows "1","2" to "1" removes list index 1; shifted past the one header, that
        // is adapter position 2, and it is the only event because row "1" is unchanged.
        DiffUtil.calculateDiff(new ConversationDiffCallback(before, after))
                .dispatchUpdatesTo(new MyAdapterListUpdateCallback(adapter, null));
        assertEquals(Collections.singletonList("removed 2"), events);
    }
}
