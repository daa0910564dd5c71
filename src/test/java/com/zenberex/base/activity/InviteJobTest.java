/*
 * Opens InviteActivity through IntentUtil, as a caller screen would, for a signed-in user with an
 * enterprise id set. Once the server has answered, the right subtitle must be hidden and the
 * invite code empty. The masked value keeps the first four characters, so "ent12345" becomes
 * "ent1****".
 */
package com.zenberex.base.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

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
    public void withoutADefaultTeamThereIsNothingToCopy() {
        signIn("ann");
        SpManager.getInstance().setEnterpriseId("ent12345");

        // started captures the intent the caller's startActivity produced, and the activity is
        // built from that intent.
        InviteActivity activity = Robolectric.buildActivity(InviteActivity.class, started(c ->
                c.startActivity(IntentUtil.createIntent("com.zenberex.base.activity.InviteActivity")))).setup().visible().get();
        await(() -> !activity.isShowDialog()); // the server has answered

        assertEquals(View.GONE, activity.mTvRightSubTitle.getVisibility());
        assertEquals("", activity.mBinding.inviteCodeTv.getText().toString());
        // Of the 8 characters, the first 4 stay and the other 4 become asterisks.
        assertEquals("ent1****", activity.maskedPhone);
    }
}
