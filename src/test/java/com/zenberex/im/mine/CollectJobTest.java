/*
 * Checks the favourites list against the test server. Two favourites are seeded for ann through
 * MineRoutes, the list shows them newest first, and one is deleted through its remove button and a
 * confirmation dialog. A fresh CollectListActivity then reloads the list, showing that the
 * deletion was kept on the server and not only in the adapter.
 */
package com.zenberex.im.mine;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zenberex.im.AppUserTestBase;
import com.zenberex.im.mine.activity.CollectListActivity;
import com.zenberex.im.mine.bean.CollectListModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import cn.zenberex.im.R;
import server.Accounts;
import server.MineRoutes;

@RunWith(RobolectricTestRunner.class)
public class CollectJobTest extends AppUserTestBase {

    @SuppressWarnings("unchecked")
    private static List<CollectListModel> rows(CollectListActivity activity) {
        RecyclerView rv = activity.mBinding.rv;
        // Reads the data list through BaseQuickAdapter; this unchecked cast is why the method
        // suppresses the warning.
        return ((com.chad.library.adapter.base.BaseQuickAdapter<CollectListModel, ?>) rv.getAdapter()).getData();
    }

    @Test
    public void favouritesAreListedAndOneIsDeleted() {
        signIn("ann");
        Accounts.User bob = account("bob");
        MineRoutes.collect(server, user, bob, 0, 0, "{\"content\":\"first\"}");
        MineRoutes.collect(server, user, bob, 0, 0, "{\"content\":\"second\"}");

        CollectListActivity activity = Robolectric.buildActivity(CollectListActivity.class).setup().get();
        await(() -> rows(activity).size() == 2);
        // The favourite added later, second, comes first.
        assertEquals("second", rows(activity).get(0).getContent());

        RecyclerView rv = activity.mBinding.rv;
        // Exact 1000×2000 specs give the list room to bind position 0 before its holder is looked
        // up.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1000, 2000);
        rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.bt_remove).performClick();
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.pop_sure_tv) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.pop_sure_tv).performClick();
        await(() -> rows(activity).size() == 1);

        // A new screen loads from the server again, so its single row proves the delete was stored
        // there.
        CollectListActivity again = Robolectric.buildActivity(CollectListActivity.class).setup().get();
        await(() -> rows(again).size() == 1);
        assertEquals("first", rows(again).get(0).getContent());
    }
}
