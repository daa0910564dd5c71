package com.zenberex.im.chat.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.zenberex.base.view.LoadingDialog;
import com.zenberex.im.chat.ChatTestBase;
import com.zenberex.im.chat.R;
import com.zenberex.im.chat.adapter.MyLikeEmojiAdapter;
import com.zenberex.im.chat.bean.StickersBean;
import com.zenberex.im.chat.utils.EmojiManage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;

import java.io.File;
import java.time.Duration;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import server.Accounts;
import server.ImServer;

/**
 * The favourite stickers page of the emoji panel: a picture from the gallery becomes a favourite,
 * and a long press deletes one.
 */
@RunWith(RobolectricTestRunner.class)
public class LikeEmojiJobTest extends ChatTestBase {

    private static MyLikeEmojiAdapter grid(LikeEmojiFragment page) {
        return (MyLikeEmojiAdapter) page.binding.rv.getAdapter();
    }

    private static List<String> keys(LikeEmojiFragment page) {
        return grid(page).getData().stream().map(StickersBean::getId).collect(Collectors.toList());
    }

    @Test
    public void aPickedPictureIsCollectedAndALongPressDeletesIt() throws Exception {
        Accounts.User alice = account("alice");
        signIn(alice, 2);
        List<StickersBean> sent = new ArrayList<>();
        // The chat's input bar does this when it is made; the page lives in its emoji panel.
        EmojiManage.getInstance().initialize(context(), ImServer.uid(alice));
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        LikeEmojiFragment page = LikeEmojiFragment.newInstance(1, new com.zenberex.im.chat.adapter.EmojiFragmentAdapter.EmojiFragmentAdapterListener() {
            @Override
            public void onDeleteClick() {
            }

            @Override
            public void onStickerClick(StickersBean sticker) {
                sent.add(sticker);
            }

            @Override
            public void onEmojiClick(android.view.View view, com.zenberex.im.chat.bean.EmojiBean item) {
            }
        });
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        await(() -> keys(page).size() == 3);

        File picture = new File(context().getCacheDir(), "cat.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // PictureSelector ignores a tap within 600 ms of the clock's start; the test clock starts at 0.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        grid(page).getOnItemClickListener().onItemClick(grid(page), page.binding.rv, 0);
        await(() -> SelectorProviders.getInstance().getSelectorConfig().onResultCallListener != null);
        LocalMedia media = LocalMedia.generateLocalMedia(context(), picture.getPath());
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(media);
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(picked);

        await(() -> EmojiManage.getInstance().getLikeEmojis().size() == 1);
        assertEquals(1, collectedOnServer(alice));
        // The emoji panel shows the page anew when the favourites change.
        page.reloadFirstPage();
        await(() -> keys(page).size() == 4);
        StickersBean collected = grid(page).getData().get(1);
        assertTrue(collected.getContentUrl().contains("/oss/"));

        RecyclerView rv = page.binding.rv;
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 1920);
        grid(page).getOnItemLongClickListener().onItemLongClick(grid(page), rv.findViewHolderForAdapterPosition(1).itemView, 1);
        await(() -> popupText() != null);
        popupText().performClick();
        assertEquals(context().getString(R.string.chat_stickers_delete_confirm), popupText().getText().toString());
        popupText().performClick();

        await(() -> keys(page).size() == 3);
        assertEquals(0, collectedOnServer(alice));
    }

    /** The text of the sticker popup on screen. */
    private static TextView popupText() {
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
        return post("/biz/stickersCollect/findList", body).getAsJsonObject().getAsJsonArray("rows").size();
    }
}
