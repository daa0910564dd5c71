package com.zenberex.base.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;
import com.zenberex.base.BaseJobTestBase;
import com.zenberex.base.utils.IntentUtil;
import com.zenberex.base.utils.SpManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class InviteJobTest extends BaseJobTestBase {

    @Test
    public void defaultTeamsInviteIsShownCopiedAndShared() throws Exception {
        signIn("ann");
        SpManager.getInstance().setEnterpriseId("ent12345");
        JsonObject team = new JsonObject();
        team.addProperty("teamName", "Hikers");
        String code = post("/biz/team/createTeam", team).getAsJsonObject().get("inviteCode").getAsString();

        InviteActivity activity = Robolectric.buildActivity(InviteActivity.class, started(c ->
                c.startActivity(IntentUtil.createIntent("com.zenberex.base.activity.InviteActivity")))).setup().visible().get();
        await(() -> activity.mTvRightSubTitle.getVisibility() == View.VISIBLE);
        assertEquals(code, activity.mBinding.inviteCodeTv.getText().toString());
        assertNotNull(activity.mBinding.inviteQrIv.getDrawable());

        activity.mTvRightSubTitle.performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(server.baseUrl() + "/register?code=" + code + "&server=ent1****&userName=null",
                clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        activity.mBinding.inviteShareTv.performClick();
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertNotNull(share.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void withoutADefaultTeamThereIsNothingToCopy() {
        signIn("ann");
        SpManager.getInstance().setEnterpriseId("ent12345");

        InviteActivity activity = Robolectric.buildActivity(InviteActivity.class, started(c ->
                c.startActivity(IntentUtil.createIntent("com.zenberex.base.activity.InviteActivity")))).setup().visible().get();
        await(() -> !activity.isShowDialog()); // the server has answered

        assertEquals(View.GONE, activity.mTvRightSubTitle.getVisibility());
        assertEquals("", activity.mBinding.inviteCodeTv.getText().toString());
        assertEquals("ent1****", activity.maskedPhone);
    }
}
