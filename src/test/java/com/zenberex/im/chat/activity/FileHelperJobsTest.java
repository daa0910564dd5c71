/*
 * Drives the file helper chat, opened on the id "100002", through Robolectric activities against
 * the test server that ChatTestBase provides. One test sends a picked file and opens it from its
 * detail screen. The other tests go through notes(), which signs alice in with bob as a bare
 * connection holding a chat with her, sends the given notes, and keeps bob, his received list and
 * alice's client in fields. forwardToBob() then drives the forward picker for one message or for
 * merged messages, and the tests check what bob receives and what deleting a note leaves in the
 * local database.
 */
package com.zenberex.im.chat.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.blankj.utilcode.util.FileIOUtils;
import com.owen.im.OIM;
import com.owen.im.internal.connect.db.model.MsgBean;
import com.zenberex.im.chat.ChatTestBase;
import com.zenberex.im.chat.R;
import com.zenberex.jimsdk.jetim.model.MessageModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import server.Accounts;
import server.ImServer;

/** The file helper: the signed-in user's chat with himself. */
@RunWith(RobolectricTestRunner.class)
public class FileHelperJobsTest extends ChatTestBase {

    /**
     * Builds and sets up the chat screen synchronously, so callers can read its views and message
     * list right away.
     */
    private FileHelperChatActivity open() {
        return Robolectric.buildActivity(FileHelperChatActivity.class, chat(FileHelperChatActivity.class, "100002", "File helper")).setup().get();
    }

    @Test
    public void aPickedFileIsSentAndItsDetailOpensIt() throws Exception {
        signIn(account("alice"), 2);
        File file = new File(context().getFilesDir(), "report.txt");
        FileIOUtils.writeFileFromString(file, "quarterly numbers");
        FileHelperChatActivity chat = open();

        // Menu item 1003 starts the file selector. The test never runs that screen: it takes the
        // started intent and answers it with a result that holds the file's path.
        chat.onMenuItemClick(1003);
        Intent picker = shadowOf(chat).getNextStartedActivity();
        ArrayList<String> paths = new ArrayList<>();
        paths.add(file.getPath());
        shadowOf(chat).receiveResult(picker, Activity.RESULT_OK, new Intent().putStringArrayListExtra(FileSelectorActivity.EXTRA_RESULT_PATHS, paths));
        // Waits until the list holds exactly one message and that message has status 2, the state
        // every send in these tests is awaited to reach.
        await(() -> chat.messageList.size() == 1 && chat.messageList.get(0).getMsgStatus() == 2);

        MessageModel sent = chat.messageList.get(0);
        // After upload the origin path points at the server's storage, so its first
        // baseUrl-length-plus-4 characters (4 being the length of "/oss") must equal the base URL
        // followed by "/oss".
        assertEquals(server.baseUrl() + "/oss", sent.getMessageTypeBaseModel().getOriginPath().substring(0, server.baseUrl().length() + 4));
        chat.onContentClick(sent);
        Intent detail = shadowOf(chat).getNextStartedActivity();
        // The detail screen is built from the intent the chat started, so it gets the extras the
        // chat passed.
        FileDetailActivity screen = Robolectric.buildActivity(FileDetailActivity.class, detail).setup().get();
        assertEquals("report.txt", screen.mBinding.tvFileName.getText().toString());
        // The file is on this phone: the button opens it in another app.
        screen.mBinding.btDownload.performClick();
        Intent view = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // Reading the viewed URI through the content resolver must give back the text written to
        // the file before the send.
        assertEquals("quarterly numbers", new String(context().getContentResolver().openInputStream(view.getData()).readAllBytes()));
    }

    /**
     * Searches the forward picker's conversation rows in order for the peer's uid. It returns -1
     * until that row has loaded, which is why callers poll on it.
     */
    private static int chatWith(ContactsSelectActivity select, String peer) {
        for (int i = 0; i < select.conversationAdapter.getData().size(); i++) {
            if (peer.equals(select.conversationAdapter.getItem(i).getPeerUid())) return i;
        }
        return -1;
    }

    /**
     * Set by notes() and read by the tests afterwards, so every test that uses them calls notes()
     * first.
     */
    Accounts.User bob;
    List<MsgBean> atBob;
    OIM app;

    /** Alice, signed in, has a chat with bob (a bare connection) and notes in her file helper. */
    private FileHelperChatActivity notes(String... texts) {
        Accounts.User alice = account("alice");
        bob = account("bob");
        OIM b = loggedIn(bob, false);
        atBob = received(b);
        app = signIn(alice, 2);
        // Bob writes to alice first so that a conversation with bob exists for the forward picker
        // to list. The await makes sure the server has stored it before the chat opens.
        say(b, ImServer.uid(alice), 0, "hi alice");
        await(() -> server.im().history.size() == 1);
        FileHelperChatActivity chat = open();
        for (String text : texts) {
            // Each note is awaited to status 2 before the next one is sent, so the list order
            // matches the argument order.
            chat.onTextSend(text, null);
            await(() -> chat.messageList.stream().allMatch(m -> m.getMsgStatus() == 2));
        }
        await(() -> chat.messageList.size() == texts.length);
        return chat;
    }

    /**
     * Forwards the notes to bob through the forward picker: the first from its menu, or all of them
     * merged from the multi-select bar.
     */
    private void forwardToBob(FileHelperChatActivity chat, boolean merged) {
        if (merged) {
            // Opening the menu on row 0 with MENU_MULTI starts multi-select from that row, so the
            // loop ticks only rows 1 and after.
            menu(chat, 0, BaseChatActivity.MENU_MULTI);
            for (int i = 1; i < chat.messageList.size(); i++) {
                bubble(chat, i);
                chat.mBinding.rvMsgData.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.cb_msg_select).performClick();
            }
            chat.mBinding.btSelectForward.performClick();
        } else {
            menu(chat, 0, BaseChatActivity.MENU_FORWARD);
        }
        ContactsSelectActivity select = Robolectric.buildActivity(ContactsSelectActivity.class, shadowOf(chat).getNextStartedActivity()).setup().get();
        // The conversation rows load asynchronously, so the test waits for bob's row and then
        // looks its index up again for the click.
        await(() -> chatWith(select, ImServer.uid(bob)) >= 0);
        select.conversationAdapter.getOnItemClickListener().onItemClick(select.conversationAdapter, select.mBinding.recList, chatWith(select, ImServer.uid(bob)));
        // Choosing a conversation shows a confirmation dialog, and its confirm button carries out
        // the forward.
        await(() -> ShadowDialog.getLatestDialog() != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_confirm).performClick();
    }

    @Test
    public void aNoteIsForwardedToAFriendAndThenDeleted() {
        FileHelperChatActivity chat = notes("the plan");
        MessageModel note = chat.messageList.get(0);

        forwardToBob(chat, false);
        await(() -> atBob.size() == 1);
        // One entry at bob means the forward arrived, and its text must be the note's text.
        assertEquals("the plan", atBob.get(0).getTextMsgContent().getContent());

        // Asks to delete the note. The dialog's sure view is polled for before it is clicked,
        // because it may not be present at once.
        chat.showDeleteConfirm(false, note, null);
        await(() -> ShadowDialog.getLatestDialog().findViewById(R.id.pop_message_withdraw_content_sure_tv) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.pop_message_withdraw_content_sure_tv).performClick();
        await(() -> chat.messageList.isEmpty());
        // Besides leaving the list, the note must be gone from the local database, looked up under
        // the file helper id and the note's client sequence.
        assertNull(app.getMessageManager().getMessageFromDb("100002", note.getClientSeq()));
    }

    @Test
    public void notesForwardedMergedArriveAsOneMessage() {
        FileHelperChatActivity chat = notes("first", "second");

        forwardToBob(chat, true);

        await(() -> atBob.size() == 1);
        // Two notes forwarded merged reach bob as one message of type 18, and its merged payload
        // carries both notes.
        assertEquals(18, atBob.get(0).getMessageType());
        assertEquals(2, atBob.get(0).getMergeForwardMessage().getMsgBeans().size());
    }
}
