/*
 * Covers the sticker side of the chat emoji panel against the test server: collecting a gallery
 * picture as a favourite, deleting one with a long press, and adding a package from the stickers
 * mall. panelPage sets up the shared path: bob messages alice, the chat is opened from that
 * message, and the emoji panel is switched on. It also stores the activity in the chat field for
 * later steps. The picker is driven through PictureSelector's shared SelectorProviders config,
 * whose result listener the test calls directly. Server state is read back through
 * collectedOnServer.
 */
package com.zenberex.im.chat.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.owen.im.OIM;
import com.zenberex.im.AppStart;
import com.zenberex.base.view.LoadingDialog;
import com.zenberex.im.chat.ChatTestBase;
import com.zenberex.im.chat.R;
import com.zenberex.im.chat.activity.SingleChatActivity;
import com.zenberex.im.chat.activity.StickersMallActivity;
import com.zenberex.im.chat.adapter.MyLikeEmojiAdapter;
import com.zenberex.im.chat.bean.StickersBean;
import com.zenberex.im.chat.utils.EmojiManage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import server.Accounts;
import server.ChatRoutes;
import server.ImServer;

/**
 * The emoji panel's stickers: on the favourites page a picture from the gallery becomes a
 * favourite and a long press deletes one; the stickers mall adds packages to the panel.
 */
@RunWith(RobolectricTestRunner.class)
public class LikeEmojiJobTest extends ChatTestBase {

    /**
     * The favourites grid's adapter, cast from the page's RecyclerView.
     */
    private static MyLikeEmojiAdapter grid(LikeEmojiFragment page) {
        return (MyLikeEmojiAdapter) page.binding.rv.getAdapter();
    }

    /**
     * Ids of the grid's items in order; the tests use the count of them.
     */
    private static List<String> keys(LikeEmojiFragment page) {
        return grid(page).getData().stream().map(StickersBean::getId).collect(Collectors.toList());
    }

    /**
     * Set by panelPage and read by the mall test, so panelPage must run first.
     */
    SingleChatActivity chat;

    /** The favourites page of the emoji panel (opened from the input bar) in the chat the conversations tab opens. */
    private LikeEmojiFragment panelPage(Accounts.User alice) {
        // Bob logs in without a screen so that his message can start the conversation alice opens.
        OIM b = loggedIn(account("bob"), false);
        main(alice);
        say(b, ImServer.uid(alice), 0, "send me a sticker");
        // The same text as the message just sent names the chat to open.
        chat = openChat("send me a sticker");
        chat.mBinding.chatBottomBar.emojiIconIV.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the panel lays out its pages
        // orElseThrow fails the setup if no LikeEmojiFragment is attached.
        return (LikeEmojiFragment) chat.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof LikeEmojiFragment).findFirst().orElseThrow();
    }

    @Test
    public void aPickedPictureIsCollectedAndALongPressDeletesIt() throws Exception {
        Accounts.User alice = account("alice");
        LikeEmojiFragment page = panelPage(alice);
        // Three items before anything is collected; one collected picture brings the count to
        // four.
        await(() -> keys(page).size() == 3);

        File picture = new File(context().getCacheDir(), "cat.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // PictureSelector ignores a tap within 600 ms of the clock's start; the test clock starts at 0.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        // The click on position 0, sent through the adapter's listener, must register
        // PictureSelector's result listener, which the next line waits for.
        grid(page).getOnItemClickListener().onItemClick(grid(page), page.binding.rv, 0);
        await(() -> SelectorProviders.getInstance().getSelectorConfig().onResultCallListener != null);
        LocalMedia media = LocalMedia.generateLocalMedia(context(), picture.getPath());
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(media);
        // Hands the generated LocalMedia straight to the result listener, as a gallery pick would.
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(picked);

        await(() -> EmojiManage.getInstance().getLikeEmojis().size() == 1);
        assertEquals(1, collectedOnServer(alice));
        await(() -> keys(page).size() == 4);
        // The collected sticker sits at position 1, and its content URL must point under /oss/,
        // where the upload stored it.
        StickersBean collected = grid(page).getData().get(1);
        assertTrue(collected.getContentUrl().contains("/oss/"));

        RecyclerView rv = page.binding.rv;
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 1920);
        // The long press opens the popup. The first tap on its text turns it into the delete
        // confirmation, checked by its string, and the second tap confirms.
        grid(page).getOnItemLongClickListener().onItemLongClick(grid(page), rv.findViewHolderForAdapterPosition(1).itemView, 1);
        await(() -> popupText() != null);
        popupText().performClick();
        assertEquals(context().getString(R.string.chat_stickers_delete_confirm), popupText().getText().toString());
        popupText().performClick();

        await(() -> keys(page).size() == 3);
        // The server's list is empty again, so the delete reached the server and not just the
        // grid.
        assertEquals(0, collectedOnServer(alice));
    }

    @Test
    public void theStickersMallOpensFromThePanelAndAddsAPackageToIt() {
        // Offers one package with id 7 on the server before the panel loads.
        ChatRoutes.offerPackage(server, "7", "Cats");
        panelPage(account("alice"));

        chat.mBinding.chatBottomBar.emojiSearchIV.performClick();
        StickersMallActivity mall = (StickersMallActivity) open(chat);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the mall lays out its pages
        // The mall may hold more than one StickersMallFragment; the one with mode 0 is the one
        // whose list should show the offered package.
        StickersMallFragment offered = (StickersMallFragment) mall.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof StickersMallFragment && ((StickersMallFragment) f).mode == 0).findFirst().orElseThrow();
        await(() -> offered.packageAdapter.getData().size() == 1);
        offered.packageAdapter.getOnItemClickListener().onItemClick(offered.packageAdapter, offered.requireView(), 0);

        // Package 7 must reach the bottom bar's list and leave the offered list.
        await(() -> chat.mBinding.chatBottomBar.allEmojiPackages.stream().anyMatch(p -> p.id.equals("7")));
        assertTrue(offered.packageAdapter.getData().isEmpty());
    }

    /** The text of the sticker popup on screen. */
    private static TextView popupText() {
        // Checks every dialog shown so far and skips closed ones and LoadingDialog, which could
        // also carry an R.id.tv view. It returns null until the popup appears, and await relies on
        // that.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            View tv = dialog.findViewById(R.id.tv);
            if (dialog.isShowing() && tv instanceof TextView && !(dialog instanceof LoadingDialog)) {
                return (TextView) tv;
            }
        }
        return null;
    }

    private int collectedOnServer(Accounts.User user) throws Exception {
        com.google.gson.JsonObject body = new com.google.gson.JsonObject();
        body.addProperty("userUid", ImServer.uid(user));
        // Posts the user's uid to findList and counts the rows array of the answer.
        return AppStart.post(server, "/biz/stickersCollect/findList", body).getAsJsonObject().getAsJsonArray("rows").size();
    }
}
