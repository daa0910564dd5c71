/*
 * Exercises the group-join applications screen as the signed-in alice, with the group and its
 * applications created directly on the test server. Each test builds GroupApplyListActivity, finds
 * its GroupApplyListFragment by container id, and waits for the adapter to load the server's rows.
 * It then acts through the row views and the confirmation dialog. Outcomes are checked on both
 * sides: the status in the adapter, and the application record and group roles on the server.
 * Covered are agreeing to one application, refusing all selected ones at once, and a refresh that
 * brings the first application.
 */
package com.zenberex.im.chat.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.zenberex.im.chat.ChatTestBase;
import com.zenberex.im.chat.R;
import com.zenberex.im.chat.activity.GroupApplyListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;

import server.Accounts;
import server.ChatRoutes;
import server.ImServer;

@RunWith(RobolectricTestRunner.class)
public class GroupApplyListJobTest extends ChatTestBase {

    @Test
    public void theOwnerAgreesAndTheApplicantJoins() {
        Accounts.User alice = account("alice");
        Accounts.User bob = account("bob");
        Accounts.User carol = account("carol");
        // The group starts with alice and bob, so its roles map holds two members before any
        // application is handled.
        ImServer.Group group = server.im().createGroup("team", Arrays.asList(ImServer.uid(alice), ImServer.uid(bob)));
        ChatRoutes.Application application = ChatRoutes.apply(server, group.groupId, ImServer.uid(carol), ImServer.uid(bob));
        signIn(alice, 2);

        GroupApplyListActivity screen = Robolectric.buildActivity(GroupApplyListActivity.class).setup().get();
        GroupApplyListFragment list = (GroupApplyListFragment) screen.getSupportFragmentManager().findFragmentById(R.id.fl_group_apply);
        await(() -> list.adapter.getData().size() == 1);
        RecyclerView rv = list.binding.rv;
        // The activity is set up but not drawn, so without this layout pass at 1080×1920 no view
        // holder would exist for the lookup on the next line.
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 1920);
        rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.agree_btn).performClick();
        // The agree tap opens a confirmation dialog, and its pop_sure_tv confirms it.
        await(() -> ShadowDialog.getLatestDialog() != null);
        ShadowDialog.getLatestDialog().findViewById(com.zenberex.base.R.id.pop_sure_tv).performClick();

        // Status 1 is what the agreed row must reach, both in the adapter and in the server's
        // application record.
        await(() -> list.adapter.getItem(0).getBeStatus() == 1);
        assertEquals(1, application.beStatus);
        // Carol being in the group's roles shows that the agreement reached the group itself.
        assertTrue(group.roles.containsKey(ImServer.uid(carol)));
    }

    @Test
    public void allSelectedApplicationsAreRefusedTogether() {
        Accounts.User alice = account("alice");
        Accounts.User bob = account("bob");
        ImServer.Group group = server.im().createGroup("team", Arrays.asList(ImServer.uid(alice), ImServer.uid(bob)));
        ChatRoutes.Application carol = ChatRoutes.apply(server, group.groupId, ImServer.uid(account("carol")), ImServer.uid(bob));
        ChatRoutes.Application dave = ChatRoutes.apply(server, group.groupId, ImServer.uid(account("dave")), ImServer.uid(bob));
        signIn(alice, 2);

        GroupApplyListActivity screen = Robolectric.buildActivity(GroupApplyListActivity.class).setup().get();
        GroupApplyListFragment list = (GroupApplyListFragment) screen.getSupportFragmentManager().findFragmentById(R.id.fl_group_apply);
        await(() -> list.adapter.getData().size() == 2);
        // A tap on checkboxLl followed by refuseBtn must refuse both rows, as the allMatch below
        // requires.
        list.binding.checkboxLl.performClick();
        list.binding.refuseBtn.performClick();
        await(() -> ShadowDialog.getLatestDialog() != null);
        ShadowDialog.getLatestDialog().findViewById(com.zenberex.base.R.id.pop_sure_tv).performClick();

        await(() -> list.adapter.getData().stream().allMatch(a -> a.getBeStatus() == 2));
        assertEquals(2, carol.beStatus);
        assertEquals(2, dave.beStatus);
        // With both applications refused, the group still has only its two starting members.
        assertEquals(2, group.roles.size());
    }

    @Test
    public void aRefreshThatBringsTheFirstApplicationShowsTheBatchBar() {
        Accounts.User alice = account("alice");
        Accounts.User bob = account("bob");
        ImServer.Group group = server.im().createGroup("team", Arrays.asList(ImServer.uid(alice), ImServer.uid(bob)));
        signIn(alice, 2);
        GroupApplyListActivity screen = Robolectric.buildActivity(GroupApplyListActivity.class).setup().get();
        GroupApplyListFragment list = (GroupApplyListFragment) screen.getSupportFragmentManager().findFragmentById(R.id.fl_group_apply);
        // With no applications, the batch bar bottomLl starts hidden.
        await(() -> list.binding.bottomLl.getVisibility() == View.GONE);

        ChatRoutes.apply(server, group.groupId, ImServer.uid(account("carol")), ImServer.uid(bob));
        // the user pulls the list down
        ReflectionHelpers.<OnRefreshListener>getField(list.binding.refreshLayout, "mRefreshListener").onRefresh(list.binding.refreshLayout);
        await(() -> list.adapter.getData().size() == 1);
        // The first row arriving must make bottomLl visible.
        assertEquals(View.VISIBLE, list.binding.bottomLl.getVisibility());
    }
}
