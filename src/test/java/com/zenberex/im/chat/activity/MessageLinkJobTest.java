/*
 * Checks the two ways a link in alice's chat with bob reaches ChatLinkActivity. In the first test,
 * bob's bare connection sends text with a URL inside it; the bound message row must carry exactly
 * one ClickableSpan covering only that URL, and clicking it must start ChatLinkActivity, whose
 * WebView then loads the URL. In the second test, a tag for the dialog with bob is added on the
 * server before the chat opens, and clicking the first item of the chat's link bar must start
 * ChatLinkActivity with the tag's URL as "content" and its name as "title".
 */
package com.zenberex.im.chat.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.owen.im.OIM;
import com.zenberex.im.AppStart;
import com.zenberex.base.view.web.ChatLinkActivity;
import com.zenberex.im.chat.ChatTestBase;
import com.zenberex.im.chat.R;
import com.zenberex.im.chat.adapter.ChatLinkRvAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import server.Accounts;
import server.ImServer;

/** Links in alice's (signed-in) chat with bob (a bare connection). */
@RunWith(RobolectricTestRunner.class)
public class MessageLinkJobTest extends ChatTestBase {

    @Test
    public void aLinkTappedInAMessageOpensInTheChatLinkScreen() {
        Accounts.User alice = account("alice");
        Accounts.User bob = account("bob");
        OIM b = loggedIn(bob, false);
        signIn(alice, 2);
        // The chat is built straight from the intent that chat() makes, without going through the
        // main screen.
        SingleChatActivity chat = Robolectric.buildActivity(SingleChatActivity.class, chat(SingleChatActivity.class, ImServer.uid(bob), "bob")).setup().get();
        String link = server.baseUrl() + "/page";

        // The URL sits between two words, so the span check below proves that only the URL part is
        // made clickable.
        say(b, ImServer.uid(alice), 0, "see " + link + " today");
        await(() -> chat.messageList.size() == 1);
        // Idling the main looper lets the RecyclerView bind position 0, so that
        // findViewHolderForAdapterPosition can return its holder.
        ShadowLooper.idleMainLooper();
        TextView content = chat.mBinding.rvMsgData.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_msg_content);
        Spanned text = (Spanned) content.getText();
        ClickableSpan[] spans = text.getSpans(0, text.length(), ClickableSpan.class);
        assertEquals(1, spans.length);
        // The span's start and end must cut out exactly the link. For example, "see " is 4
        // characters, so the span has to start at index 4.
        assertEquals(link, text.subSequence(text.getSpanStart(spans[0]), text.getSpanEnd(spans[0])).toString());
        // The span is clicked with the content view, the same way a tap on the text would trigger
        // it.
        spans[0].onClick(content);

        Intent page = shadowOf(chat).getNextStartedActivity();
        assertEquals(ChatLinkActivity.class.getName(), page.getComponent().getClassName());
        // The started intent is turned into a real ChatLinkActivity to check which URL its WebView
        // loaded.
        ChatLinkActivity screen = Robolectric.buildActivity(ChatLinkActivity.class, page).setup().get();
        assertEquals(link, shadowOf(screen.webView).getLastLoadedUrl());
    }

    @Test
    public void aLinkPinnedToTheChatOpensFromTheLinkBar() throws Exception {
        Accounts.User alice = account("alice");
        Accounts.User bob = account("bob");
        signIn(alice, 2);
        // The tag is posted for the dialog with bob before the chat is built. The chat's link bar
        // can only show the tag once it has loaded it.
        JsonObject tag = new JsonObject();
        tag.addProperty("dialog", ImServer.uid(bob));
        tag.addProperty("tagName", "wiki");
        tag.addProperty("tagUrl", server.baseUrl() + "/wiki");
        AppStart.post(server, "/biz/tag/add", tag);
        SingleChatActivity chat = Robolectric.buildActivity(SingleChatActivity.class, chat(SingleChatActivity.class, ImServer.uid(bob), "bob")).setup().get();

        // The looper is idled inside the await, because the link bar's adapter is only attached by
        // posted main-thread work.
        await(() -> { ShadowLooper.idleMainLooper(); return chat.mBinding.rvChatLink.getAdapter() != null; });
        ChatLinkRvAdapter links = (ChatLinkRvAdapter) chat.mBinding.rvChatLink.getAdapter();
        // Calling the item listener directly for position 0 stands in for a tap on the first link.
        links.getOnItemClickListener().onItemClick(links, chat.mBinding.rvChatLink, 0);

        Intent page = shadowOf(chat).getNextStartedActivity();
        assertEquals(ChatLinkActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(server.baseUrl() + "/wiki", page.getStringExtra("content"));
        assertEquals("wiki", page.getStringExtra("title"));
    }
}
