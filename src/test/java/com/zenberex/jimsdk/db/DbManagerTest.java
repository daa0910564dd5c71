/*
 * Stores contacts, groups, subsets and friend applications for one user in the app's local
 * database, then reads each back through its manager. The checks cover the order each query
 * returns and the values derived on save. Both the SDK's own store and the app database are opened
 * for the same user id before any writes. The test runs under a plain Application, so the managers
 * are set up only by the calls shown.
 */
package com.zenberex.jimsdk.db;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.google.gson.Gson;
import com.owen.im.OIM;
import com.zenberex.jimsdk.db.entity.ContactEntity;
import com.zenberex.jimsdk.db.entity.FriendApplyEntity;
import com.zenberex.jimsdk.db.entity.GroupListEntity;
import com.zenberex.jimsdk.db.entity.SubsetEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DbManagerTest {

    /**
     * Builds a contact keyed by uid. It sets no initials, so any initials read back were derived
     * when the contact was inserted.
     */
    private static ContactEntity contact(String uid, String nickname) {
        ContactEntity c = new ContactEntity();
        c.setFriendUserUID(uid);
        c.setNickname(nickname);
        c.setUserName("user" + uid);
        return c;
    }

    /**
     * Builds a subset whose order field is what getAllSorted sorts on.
     */
    private static SubsetEntity subset(String uuid, String name, long order, int type) {
        SubsetEntity s = new SubsetEntity();
        s.setUgUuid(uuid);
        s.setUgName(name);
        s.setUgOrder(order);
        s.setUgType(type);
        return s;
    }

    @Test
    public void savedContactsGroupsSubsetsAndApplicationsReadBackInTheirOrder() {
        Application app = RuntimeEnvironment.getApplication();
        // After login the SDK's own store is open (role names for contacts come from it).
        OIM.getInstance().initWithDefaultConfig(app, null);
        OIM.getInstance().imCore.getDbManager().open(app, "u1");
        DbManager.getInstance().init(app, "u1", "im");
        DbManager db = DbManager.getInstance();

        db.getContactManager().insert(contact("2", "张三"));
        db.getContactManager().insert(contact("3", "9527"));
        db.getContactManager().insert(contact("4", "abc"));
        db.getContactManager().insert(contact("5", "李四"));
        List<String> names = new ArrayList<>();
        // An empty key returns every saved contact, so the list shows the full ordering.
        for (ContactEntity c : db.getContactManager().searchFriendByKey("")) names.add(c.getNickname());
        // The expected order puts the Latin name first, the two Chinese names next, and the
        // all-digit name last. The initials of the second inserted name are checked below as ZS.
        assertEquals(List.of("abc", "李四", "张三", "9527"), names);
        // The initials were filled in on insert, since contact() never sets them.
        assertEquals("ZS", db.getContactManager().getFriend("2").getJianpin());

        // Groups come from the server (GroupListApi) with their initials.
        Gson gson = new Gson();
        // Groups carry their initials as given, so the order below follows BETA, CSQ, then the
        // digit-led 1Q last.
        db.getGroupListManager().saveGroup(gson.fromJson("{\"groupId\":\"g1\",\"groupName\":\"1群\",\"jianpin\":\"1Q\"}", GroupListEntity.class));
        db.getGroupListManager().saveGroup(gson.fromJson("{\"groupId\":\"g2\",\"groupName\":\"测试群\",\"jianpin\":\"CSQ\"}", GroupListEntity.class));
        db.getGroupListManager().saveGroup(gson.fromJson("{\"groupId\":\"g3\",\"groupName\":\"Beta\",\"jianpin\":\"BETA\"}", GroupListEntity.class));
        List<String> groups = new ArrayList<>();
        for (GroupListEntity g : db.getGroupListManager().searchByName("")) groups.add(g.getGroupName());
        assertEquals(List.of("Beta", "测试群", "1群"), groups);

        db.getSubsetManager().save(subset("s2", "Work", 2, 0));
        // Subsets are saved out of order; getAllSorted is expected to return them by ugOrder 0, 1,
        // 2, whatever the save order.
        db.getSubsetManager().save(subset("s0", "", 0, -1));
        db.getSubsetManager().save(subset("s1", "Family", 1, 0));
        List<String> subsets = new ArrayList<>();
        for (SubsetEntity s : db.getSubsetManager().getAllSorted()) subsets.add(s.getUgUuid());
        assertEquals(List.of("s0", "s1", "s2"), subsets);
        // getByContact goes through the contact's subset id, so it finds Family only after this
        // link is made.
        db.getContactManager().updateSubsetId("2", "s1");
        assertEquals("Family", db.getSubsetManager().getByContact("2").getUgName());

        // An ignored application is kept as pending (isRead -1); a new one counts as unread.
        db.getFriendApplyManager().save(new FriendApplyEntity("h1", 2, "1", -1));
        db.getFriendApplyManager().save(new FriendApplyEntity("h2", 0, "2", 0));
        // Application h2, with isRead 0, is left out of pending and is the one counted as unread.
        assertEquals(List.of("h1"), new ArrayList<>(db.getFriendApplyManager().getPending().keySet()));
        assertEquals(1, db.getFriendApplyManager().countUnread());
    }
}
