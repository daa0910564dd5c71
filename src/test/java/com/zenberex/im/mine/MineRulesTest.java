/*
 * Robolectric tests that run with no server: the check-in rules parser, the marking of checked-in
 * days on the calendar, and the checks on the device security code form. The rules test calls a
 * static parser directly. The calendar test feeds a parsed response straight to the activity. The
 * form tests type into the two entries and read back which tips show and whether the done button
 * is enabled.
 */
package com.zenberex.im.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.zenberex.im.mine.activity.DeviceSecurityCodeActivity;
import com.zenberex.im.mine.activity.SignInActivity;
import com.zenberex.im.mine.activity.SignInRuleActivity;
import com.zenberex.im.mine.api.SignInGetRecordApi;
import com.zenberex.im.mine.bean.SignInRuleBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Calendar;
import java.util.List;

/**
 * The plain Application replaces the one in the manifest, so these tests run without the app's own
 * startup code.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MineRulesTest {

    @Test
    public void checkInRulesAreOrderedByDaysAsNumbers() {
        // As strings "10" would sort before "3", so the expected order 3, 7, 10 shows the keys are
        // compared as numbers. Each key becomes a rule's title and its value becomes the rule's
        // content.
        List<SignInRuleBean> rules = SignInRuleActivity.parseRules("{\"10\":30,\"3\":10,\"7\":20}");
        assertEquals("3", rules.get(0).getRuleTitle());
        assertEquals("7", rules.get(1).getRuleTitle());
        assertEquals("10", rules.get(2).getRuleTitle());
        // The number value 30 is read back as the text "30".
        assertEquals("30", rules.get(2).getRuleContent());
    }

    @Test
    public void checkInsOfOneDayMarkThatDayOnce() {
        // Only create() runs, so just onCreate is called; the test supplies the records itself
        // instead of letting the page load them.
        SignInActivity activity = Robolectric.buildActivity(SignInActivity.class).create().get();
        Calendar day = Calendar.getInstance();
        // The second day of the month leaves room for a record one day later that still falls in
        // the same month, whatever the current month.
        day.set(Calendar.DAY_OF_MONTH, 2);
        long second = day.getTimeInMillis();
        // There are three records: one on day 2, one a minute later on the same day, and one 24
        // hours later on day 3.
        String json = "{\"recordList\":[{\"time\":" + second + "},{\"time\":" + (second + 60_000) + "},{\"time\":"
                + (second + 86_400_000L) + "}]}";

        activity.markSignedDays(new Gson().fromJson(json, SignInGetRecordApi.Response.class));

        // A marked day is a grid child whose selected state is set.
        int marked = 0;
        ViewGroup grid = activity.mBinding.calendarView;
        for (int i = 0; i < grid.getChildCount(); i++) {
            if (grid.getChildAt(i).isSelected()) marked++;
        }
        // Two days are marked, not three, because the second record on day 2 adds no new mark.
        assertEquals(2, marked);
    }

    @Test
    public void theSecurityCodeIsDoneOnlyWhenBothEntriesAreSixDigitsAndAlike() {
        // setup() drives the full lifecycle, so the text watchers on the entries are live before
        // typing starts.
        DeviceSecurityCodeActivity activity = Robolectric.buildActivity(DeviceSecurityCodeActivity.class).setup().get();
        // The done button is the title bar's right subtitle, found through the app module's R
        // class.
        View done = activity.findViewById(cn.zenberex.im.R.id.tv_right_subtitle);

        // "123" is too short, so the rule tip is shown; six digits hide it.
        activity.mBinding.edtCode.getEditText().setText("123");
        assertEquals(View.VISIBLE, activity.mBinding.tvRuleTips.getVisibility());
        activity.mBinding.edtCode.getEditText().setText("123456");
        assertEquals(View.GONE, activity.mBinding.tvRuleTips.getVisibility());
        // The second entry differs from the first in its last digit, which shows the mismatch tip
        // and keeps done disabled.
        activity.mBinding.edtAgainCode.getEditText().setText("123457");
        assertEquals(View.VISIBLE, activity.mBinding.tvConsistentTips.getVisibility());
        assertFalse(done.isEnabled());
        activity.mBinding.edtAgainCode.getEditText().setText("123456");
        assertTrue(done.isEnabled());
    }

    @Test
    public void theFirstEntryChangedAfterBothAgreedIsNoLongerDone() {
        DeviceSecurityCodeActivity activity = Robolectric.buildActivity(DeviceSecurityCodeActivity.class).setup().get();
        View done = activity.findViewById(cn.zenberex.im.R.id.tv_right_subtitle);
        activity.mBinding.edtCode.getEditText().setText("123456");
        activity.mBinding.edtAgainCode.getEditText().setText("123456");
        assertTrue(done.isEnabled());

        // Changing the first entry is checked against the second entry again, so agreement is lost
        // and done turns off.
        activity.mBinding.edtCode.getEditText().setText("654321");
        assertEquals(View.VISIBLE, activity.mBinding.tvConsistentTips.getVisibility());
        assertFalse(done.isEnabled());
    }
}
