/*
 * Robolectric tests of ChatLinkActivity, the web page a chat link opens: each signs in, builds the
 * page from ChatLinkActivity.start with a link on the test server, then taps its toolbar buttons
 * and checks the shadow WebView, the clipboard, the started intents and whether the page is
 * finishing. Between two taps on the same button the main looper is idled for a second of virtual
 * time.
 */
package com.zenberex.base.view.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import com.zenberex.base.BaseJobTestBase;
import com.zenberex.base.R;
import com.zenberex.im.AppStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class ChatLinkJobTest extends BaseJobTestBase {

    @Test
    public void chatLinkOpensInTheWebScreenAndGoesOnFromItsMenu() {
        signIn("ann");
        String link = server.baseUrl() + "/page";
        ChatLinkActivity page = Robolectric.buildActivity(ChatLinkActivity.class,
                started(c -> ChatLinkActivity.start(c, 1, link, "msg-"))).setup().visible().get();
        // The shadow records the last URL passed to the WebView, so this shows the page loads the
        // link it was given.
        assertEquals(link, shadowOf(page.webView).getLastLoadedUrl());

        page.mBinding.btMore.performClick();
        // AppStart.choose waits for the latest dialog's list rows and clicks the one with this
        // text; it fails with an AssertionError if there is none.
        AppStart.choose(page.getString(R.string.ac_quick_web_tv_copy));
        ClipboardManager clipboard = (ClipboardManager) page.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(link, clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // the more button takes one tap a second
        page.mBinding.btMore.performClick();
        AppStart.choose(page.getString(R.string.ac_quick_web_tv_browser));
        // The browser option hands the link to another app as an ACTION_VIEW intent with the link
        // as its data.
        Intent browser = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(link, browser.getDataString());

        // Close finishes the page however far its history goes.
        page.mBinding.btClose.performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void backWalksThePagesHistoryBeforeLeaving() {
        signIn("ann");
        String link = server.baseUrl() + "/page";
        ChatLinkActivity page = Robolectric.buildActivity(ChatLinkActivity.class,
                started(c -> ChatLinkActivity.start(c, 1, link, "msg-"))).setup().visible().get();
        // a link followed on the page
        shadowOf(page.webView).pushEntryToHistory(link);
        // Two entries leave one step of history to go back through.
        shadowOf(page.webView).pushEntryToHistory(link + "/next");

        // With history behind it, back goes back in the WebView once and the page stays.
        page.mBinding.btBack.performClick();
        assertEquals(1, shadowOf(page.webView).getGoBackInvocations());
        assertFalse(page.isFinishing());

        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // With the history now at its first entry, the same button leaves the page.
        page.mBinding.btBack.performClick();
        assertTrue(page.isFinishing());
    }
}
