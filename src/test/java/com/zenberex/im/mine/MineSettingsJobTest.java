/*
 * End-to-end tests of settings pages that talk to the in-process test server through the
 * AppUserTestBase helpers. The helpers used here are signIn, user, context, server and await. The
 * tests cover choosing the app language, saving a device security code, and the two-step choice of
 * a translation channel and then a language. Each test signs in as "ann" first, and the
 * server-side state is asserted once the page's work has finished.
 */
package com.zenberex.im.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import cn.zenberex.im.R;
import com.zenberex.im.AppUserTestBase;
import com.zenberex.im.mine.activity.DeviceSecurityCodeActivity;
import com.zenberex.im.mine.activity.LanguageSelectActivity;
import com.zenberex.jimsdk.db.DbManager;
import com.zenberex.jimsdk.language.MultiLanguageUtil;

import androidx.recyclerview.widget.RecyclerView;

import com.zenberex.base.translate.TranslateEntity;
import com.zenberex.base.translate.TranslateManager;
import com.zenberex.im.mine.activity.ContentTranslateModifyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.ImServer;

@RunWith(RobolectricTestRunner.class)
public class MineSettingsJobTest extends AppUserTestBase {

    @Test
    public void aChosenLanguageIsKeptAndTheAppStartsAgainAtItsMainScreen() {
        signIn("ann");
        // The user's database is opened under ann's uid before the language page is built.
        DbManager.getInstance().init(context(), ImServer.uid(user), "im");
        LanguageSelectActivity activity = Robolectric.buildActivity(LanguageSelectActivity.class).setup().get();
        // The English row is chosen, and then the right subtitle confirms the choice.
        activity.mBinding.englishLl.performClick();
        activity.findViewById(R.id.tv_right_subtitle).performClick();

        // Picking the English row must leave the stored language type at 3.
        assertEquals(3, MultiLanguageUtil.getInstance().getLanguageType());
        Intent next = shadowOf(activity).getNextStartedActivity();
        // The app restarts at its main screen, which is checked by class name.
        assertEquals("com.zenberex.im.activity.MainActivity", next.getComponent().getClassName());
    }

    @Test
    public void aDeviceSecurityCodeIsSavedOnTheServer() {
        signIn("ann");
        DeviceSecurityCodeActivity activity = Robolectric.buildActivity(DeviceSecurityCodeActivity.class).setup().get();
        activity.mBinding.edtCode.getEditText().setText("123456");
        activity.mBinding.edtAgainCode.getEditText().setText("123456");
        assertTrue(activity.findViewById(R.id.tv_right_subtitle).isEnabled());

        activity.findViewById(R.id.tv_right_subtitle).performClick();

        // Finishing the page marks the end of the save, so the server's record of the user is read
        // only after that.
        await(activity::isFinishing);
        assertEquals("123456", user.securityCode);
    }

    /**
     * The helper clicks the row at the given position and then confirms with the title bar button.
     */
    private static void pick(ContentTranslateModifyActivity page, int position) {
        RecyclerView list = page.mBinding.rv;
        // findViewHolderForAdapterPosition returns null until the row is bound and laid out, so
        // the helper waits for both the item count and the holder.
        await(() -> list.getAdapter().getItemCount() > position && list.findViewHolderForAdapterPosition(position) != null);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        page.findViewById(R.id.tv_right_subtitle).performClick();
    }

    @Test
    public void aTranslationChannelThenOneOfItsLanguagesIsPickedAndKept() {
        signIn("ann");
        // These extras open the page in channel-list mode with auto translation turned on.
        Intent channels = new Intent().putExtra("isTranslateChannel", true).putExtra("openAuto", true);
        ContentTranslateModifyActivity channelPage = Robolectric.buildActivity(ContentTranslateModifyActivity.class, channels).setup().get();
        pick(channelPage, 0);
        // The channel page starts a second copy of the same activity; its recorded intent is
        // replayed to build the language page.
        ContentTranslateModifyActivity languagePage = Robolectric.buildActivity(ContentTranslateModifyActivity.class,
                shadowOf(channelPage).getNextStartedActivity()).setup().get();
        // Position 2 is the third language in the list.
        pick(languagePage, 2);

        // The kept entity is read back for ann's uid. It must hold the first channel's code "1",
        // the Russian language, and translation switched on.
        TranslateEntity kept = TranslateManager.getInstance().loadEntity(ImServer.uid(user), "");
        assertEquals("1", kept.getTranslateChannelCode());
        assertEquals("ru", kept.getTranslateLanguageCode());
        assertEquals("Русский", kept.getTranslateLanguageName());
        assertTrue(kept.isOpenTranslate());
    }
}
