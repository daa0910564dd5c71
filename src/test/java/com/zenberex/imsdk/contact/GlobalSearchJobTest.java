/*
 * Checks the global search screen against three sources that share one word: a friend, a group
 * with that friend, and a locally cached message from the friend. Contacts are synced and the
 * message is confirmed searchable before the screen runs its search. The screen's rows are checked
 * by item type and by the entity behind each result row.
 */
package com.zenberex.imsdk.contact;

import static org.junit.Assert.assertEquals;

import com.owen.im.OIM;
import com.owen.im.internal.connect.db.model.MsgBean;
import com.owen.im.internal.model.message.TextMsgContent;
import com.zenberex.imsdk.contact.activity.SearchActivity;
import com.zenberex.imsdk.contact.bean.SearchDataBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import server.Accounts;
import server.ImServer;

@RunWith(RobolectricTestRunner.class)
public class GlobalSearchJobTest extends ContactTestBase {

    @Test
    public void searchingAWordFindsTheContactTheGroupAndTheMessage() {
        Accounts.User alice = account("alice");
        Accounts.User bob = account("bob");
        befriend(alice, bob);
        server.im().createGroup("bob fans", List.of(ImServer.uid(alice), ImServer.uid(bob)));
        signIn(alice);
        // Friends and groups are pulled into the local database first, because the search screen
        // reads from there.
        syncContacts();
        OIM.getInstance().getMessageManager().cacheMessage(MsgBean.obtainTextMsg(ImServer.uid(bob), 0, TextMsgContent.obtain("hello bob")));
        // The test waits until the cached message is searchable, so the screen's search can't run
        // ahead of it.
        await(() -> OIM.getInstance().getMessageManager().searchMessages("bob").size() == 1);

        SearchActivity screen = Robolectric.buildActivity(SearchActivity.class).setup().get();
        screen.mBinding.search.setText("bob");
        screen.mBinding.searchIv.performClick();

        await(() -> screen.adapter.getData().size() == 6);
        List<Integer> types = new ArrayList<>();
        for (SearchDataBean row : screen.adapter.getData()) types.add(row.getItemType());
        // Rows at positions 1, 3 and 5 carry the contact, the group and the message. Types 0, 1
        // and 2 sit at the even positions, one before each of them.
        assertEquals(List.of(0, 3, 1, 4, 2, 5), types);
        assertEquals("bob", screen.adapter.getData().get(1).getContactEntity().getNickname());
        assertEquals("bob fans", screen.adapter.getData().get(3).getGroupListEntity().getGroupName());
        assertEquals(ImServer.uid(bob), screen.adapter.getData().get(5).getSearchMessageBean().getmMsgBean().getChatId());
    }
}
