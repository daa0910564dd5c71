/*
 * Drives the team screens end to end under Robolectric, against a server and signed-in accounts
 * that the base class provides. Each test first creates a team named "Sales" on the create screen
 * and reads it back from the team home list. It then uses that team's id and invite code to act on
 * it: counting a join on the home screen, kicking the joined member out of the member list, or
 * copying the code and renaming the team from its detail screen. Steps that depend on a server
 * reply are followed by an await on the visible effect, not by a fixed pause.
 */
package com.zenberex.im.team;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.zenberex.base.http.model.TeamInfoModel;
import com.zenberex.im.AppUserTestBase;
import com.zenberex.im.team.adapter.TeamAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.zenberex.im.R;
import server.MineRoutes;

@RunWith(RobolectricTestRunner.class)
public class TeamJobTest extends AppUserTestBase {

    /** Creates a team on its screen and returns it as the team home lists it. */
    private TeamInfoModel createTeam() {
        signIn("ann");
        // setup() takes the activity through create, start and resume, so its binding and views
        // exist before the name is typed.
        CreateTeamActivity create = Robolectric.buildActivity(CreateTeamActivity.class).setup().get();
        create.mBinding.et.setText("Sales");
        // Tapping the right subtitle submits the name, and the test takes the screen finishing as
        // the sign that the team exists.
        create.findViewById(R.id.tv_right_subtitle).performClick();
        await(create::isFinishing);
        // A new home screen is built only after creation, so its first load already includes the
        // team.
        TeamHomeActivity home = Robolectric.buildActivity(TeamHomeActivity.class).setup().get();
        // Waiting for exactly one row also shows that the team was not listed twice.
        await(() -> home.mBinding.teamRv.getAdapter().getItemCount() == 1);
        // The adapter's model carries the team id and invite code that the tests need next.
        return ((TeamAdapter) home.mBinding.teamRv.getAdapter()).getItem(0);
    }

    @Test
    public void theTeamHomeListsACreatedTeamAndCountsTodaysInvite() {
        TeamInfoModel team = createTeam();
        assertEquals("Sales", team.getTeamName());
        // Bob joins on the server side with the invite code, so the counters below come only from
        // server state.
        MineRoutes.join(server, account("bob"), team.getInviteCode());

        // A fresh home screen is needed because the one in createTeam loaded its counts before the
        // join.
        TeamHomeActivity home = Robolectric.buildActivity(TeamHomeActivity.class).setup().get();
        await(() -> home.mBinding.teamTodayTv.getText().length() > 0);
        // One join made today counts once in both the today and the month figures.
        assertEquals("1", home.mBinding.teamTodayTv.getText().toString());
        assertEquals("1", home.mBinding.teamMonthTv.getText().toString());
    }

    @Test
    public void aMemberIsListedAndKickedOut() {
        TeamInfoModel team = createTeam();
        MineRoutes.join(server, account("bob"), team.getInviteCode());

        // The team id is passed under the "teamId" extra, the key the member list is started with
        // here.
        Intent intent = new Intent().putExtra("teamId", team.getTeamId());
        TeamMemberListActivity list = Robolectric.buildActivity(TeamMemberListActivity.class, intent).setup().get();
        // The list ends empty after a single kick, so Bob is its only row and the creator is not
        // listed.
        await(() -> list.mBinding.teamRv.findViewHolderForAdapterPosition(0) != null);
        list.mBinding.teamRv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.team_member_kickout_tv).performClick();
        // The dialog's sure button may not exist as soon as the dialog does, so the wait covers
        // both.
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.pop_sure_tv) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.pop_sure_tv).performClick();

        await(() -> list.mBinding.teamRv.getAdapter().getItemCount() == 0);
        list.finish();
        // After a member was removed, finishing the screen reports RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(list).getResultCode());
    }

    @Test
    public void aTeamsInviteCodeIsCopiedAndTheTeamOpenedAndRenamed() {
        TeamInfoModel team = createTeam();
        TeamHomeActivity list = Robolectric.buildActivity(TeamHomeActivity.class).setup().get();
        await(() -> list.mBinding.teamRv.findViewHolderForAdapterPosition(0) != null);
        View row = list.mBinding.teamRv.findViewHolderForAdapterPosition(0).itemView;
        row.findViewById(R.id.item_team_invite_copy_iv).performClick();
        ClipboardManager clipboard = (ClipboardManager) list.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard holds exactly the invite code, with no surrounding text.
        assertEquals(team.getInviteCode(), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        row.performClick();

        // The row click only recorded its intent; building the detail screen from that intent
        // gives it the extras the row put there.
        Intent intent = shadowOf(list).getNextStartedActivity();
        TeamDetailActivity detail = Robolectric.buildActivity(TeamDetailActivity.class, intent).setup().get();
        // The check uses contains because the text view may show more than the bare code.
        await(() -> detail.mBinding.teamDetailInviteCodeTv.getText().toString().contains(team.getInviteCode()));

        detail.mBinding.teamDetailRenameTv.performClick();
        Dialog rename = ShadowDialog.getLatestDialog();
        ((EditText) rename.findViewById(R.id.et)).setText("Sales East");
        rename.findViewById(R.id.pop_sure_tv).performClick();
        // The toast is the only signal awaited that the rename request has finished.
        await(() -> ShadowToast.getLatestToast() != null);
        // A new home screen reloads the list, so seeing "Sales East" there shows that the rename
        // reached the server.
        TeamHomeActivity home = Robolectric.buildActivity(TeamHomeActivity.class).setup().get();
        await(() -> home.mBinding.teamRv.getAdapter().getItemCount() == 1
                && "Sales East".equals(((TeamAdapter) home.mBinding.teamRv.getAdapter()).getItem(0).getTeamName()));
        detail.finish();
        assertEquals(Activity.RESULT_OK, shadowOf(detail).getResultCode());
    }
}
