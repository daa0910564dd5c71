/*
 * Check-in tests against the test server. They cover checking in for today, then reading the
 * month's records and the rules on their own pages, and the check-in helper's conversation. Each
 * test signs in as "ann" and waits for the page's data to arrive before acting. dayCell finds the
 * calendar cell for a day by matching its text.
 */
package com.zenberex.im.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.owen.im.OIM;
import com.zenberex.im.AppUserTestBase;
import com.zenberex.im.mine.activity.SignInActivity;
import com.zenberex.im.mine.activity.SignInHelperActivity;
import com.zenberex.im.mine.activity.SignInRecordActivity;
import com.zenberex.im.mine.activity.SignInRuleActivity;
import com.zenberex.jimsdk.jetim.model.content.chat.MsgTextContent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;

import cn.zenberex.im.R;
import server.Accounts;
import server.ImServer;

@RunWith(RobolectricTestRunner.class)
public class SignInJobTest extends AppUserTestBase {

    @Test
    public void checkingInTodayEarnsThePointsAndMarksToday() {
        signIn("ann");
        SignInActivity activity = Robolectric.buildActivity(SignInActivity.class).setup().get();
        // The total is filled in when the page's data arrives, so the test waits for any text
        // before expecting "0" for a new user.
        await(() -> activity.mBinding.tvTotalPoints.getText().length() > 0);
        assertEquals("0", activity.mBinding.tvTotalPoints.getText().toString());

        activity.mBinding.btSignIn.performClick();

        // The button turns disabled once the check-in is answered, and that change signals the
        // test to read the totals.
        await(() -> !activity.mBinding.btSignIn.isEnabled());
        assertEquals("5", activity.mBinding.tvTotalPoints.getText().toString());
        assertEquals("1", activity.mBinding.tvCumulativeSignIn.getText().toString());
        // Today's cell in the calendar must be marked as checked in.
        assertTrue(dayCell(activity, Calendar.getInstance().get(Calendar.DAY_OF_MONTH)).isSelected());
    }

    @Test
    public void theMonthsRecordsAndTheRulesAreShown() {
        signIn("ann");
        SignInActivity signIn = Robolectric.buildActivity(SignInActivity.class).setup().get();
        // Waiting for both the enabled button and the loaded total ensures the click does not come
        // before the page knows today's state.
        await(() -> signIn.mBinding.btSignIn.isEnabled() && signIn.mBinding.tvTotalPoints.getText().length() > 0);
        signIn.mBinding.btSignIn.performClick();
        await(() -> !signIn.mBinding.btSignIn.isEnabled());

        SignInRecordActivity record = Robolectric.buildActivity(SignInRecordActivity.class).setup().get();
        // The record page must hold exactly one record, the 5 points just earned.
        await(() -> record.recordAdapter.getData().size() == 1);
        assertEquals(5, record.recordAdapter.getData().get(0).getPoints());
        // The total label may carry a prefix, so only its ending is compared.
        assertTrue(record.mBinding.tvTotalPoint.getText().toString().endsWith("5"));

        SignInRuleActivity rule = Robolectric.buildActivity(SignInRuleActivity.class).setup().get();
        // The server's three rules come back in numeric order of days, so the second row is titled
        // "3" and the third row gives 20 points.
        await(() -> rule.ruleAdapter.getData().size() == 3);
        assertEquals("3", rule.ruleAdapter.getData().get(1).getRuleTitle());
        assertEquals("20", rule.ruleAdapter.getData().get(2).getRuleContent());
    }

    @Test
    public void theCheckInHelperListsItsRemindersWhichOpenTheCheckIn() {
        // The helper is a separate account with its own logged-in client, which sends a message to
        // ann.
        Accounts.User helper = account("checkin");
        OIM helperIm = loggedIn(helper, false);
        signIn("ann");
        sendText(helperIm, ImServer.uid(user), 0, "Time to check in");
        // The page is opened only after ann's client has created the conversation with the helper.
        await(() -> OIM.getInstance().getConversationManager().getConversation(ImServer.uid(helper)) != null);

        SignInHelperActivity activity = Robolectric.buildActivity(SignInHelperActivity.class,
                new Intent().putExtra("id", ImServer.uid(helper))).setup().get();
        // The rows show once activity_group_send_list's list gets a layout manager (asked of chat).
        await(() -> activity.messageAdapter.getData().size() == 1);
        // The single row's model is cast to text content to read the message back.
        assertEquals("Time to check in", ((MsgTextContent) activity.messageAdapter.getItem(0).getMessageTypeBaseModel()).getContent());

        // The listener is called directly with position 0 instead of tapping a laid-out row.
        activity.messageAdapter.getOnItemClickListener().onItemClick(activity.messageAdapter, activity.mBinding.rv, 0);
        assertEquals(SignInActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /** The calendar's cell of a day of the month shown. */
    static View dayCell(SignInActivity activity, int day) {
        ViewGroup grid = activity.mBinding.calendarView;
        for (int i = 0; i < grid.getChildCount(); i++) {
            // Every grid child is cast to TextView, and the first cell whose text equals the day
            // number is returned.
            if (((TextView) grid.getChildAt(i)).getText().toString().equals(String.valueOf(day))) return grid.getChildAt(i);
        }
        // Throwing an AssertionError makes the calling test fail and names the missing day.
        throw new AssertionError("no cell for day " + day);
    }
}
