/*
 * Checks how the member adapter turns a last-online time into relative text, from minutes up to a
 * cap at over a month.
 */
package com.zenberex.im.team;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.zenberex.im.team.adapter.TeamMemberAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import cn.zenberex.im.R;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TeamMemberAdapterTest {

    @Test
    public void lastOnlineIsShownInMinutesHoursDaysThenAsOverAMonth() {
        TeamMemberAdapter adapter = new TeamMemberAdapter(R.layout.item_team_member);
        long now = System.currentTimeMillis();
        long minute = 60_000L, day = 24 * 60 * minute;
        // Five seconds ago still reads "1 minutes ago", so the minute count never drops below one.
        assertEquals("1 minutes ago", adapter.formatLastOnline(now - 5_000));
        // Ninety minutes reads "1 hours ago", so partial hours are cut off, not rounded.
        assertEquals("1 hours ago", adapter.formatLastOnline(now - 90 * minute));
        assertEquals("29 days ago", adapter.formatLastOnline(now - 29 * day - minute));
        // Twenty-nine days reads in days while 31 days reads as over a month; the exact cut-off in
        // between is not pinned.
        assertEquals("over a month ago", adapter.formatLastOnline(now - 31 * day));
    }
}
