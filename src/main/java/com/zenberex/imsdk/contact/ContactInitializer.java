/*
 * Keeps the local subsets, friends and groups in step with the server. The full sync runs the
 * subset, friend and group steps in sequence on a ThreadManager worker. Each step catches and logs
 * its own failure, so one failed request does not stop the next. syncedUid is shared state that
 * records whose book was synced, and isInitialized reads it. The asynchronous methods end by
 * posting the change on the main thread. removeGroup and updateGroupInfo run on the caller's
 * thread and send no notification.
 */
package com.zenberex.imsdk.contact;

import android.text.TextUtils;

import com.blankj.utilcode.util.ThreadUtils;
import com.drasano.Logger;
import com.hjq.http.model.ResponseClass;
import com.zenberex.base.utils.LiveDataBus;
import com.zenberex.base.utils.SpManager;
import com.zenberex.imsdk.contact.api.ContactListApi;
import com.zenberex.imsdk.contact.api.FriendDetailApi;
import com.zenberex.imsdk.contact.api.GroupListApi;
import com.zenberex.imsdk.contact.api.SubsetListApi;
import com.zenberex.jimsdk.db.DbManager;
import com.zenberex.jimsdk.db.entity.ContactEntity;
import com.zenberex.jimsdk.db.entity.GroupListEntity;
import com.zenberex.jimsdk.db.entity.SubsetEntity;
import com.zenberex.jimsdk.http.HttpEngine;
import com.zenberex.jimsdk.http.core.HttpData;
import com.zenberex.jimsdk.http.model.LoginModel;
import com.zenberex.jimsdk.manager.ThreadManager;

import java.util.List;

/**
 * Keeps the local contact book (subsets, friends, groups) in step with the server: a full sync
 * when the user's session starts and after each reconnect, and single updates for the IM events
 * the app receives. Each change ends with "updateSubsetList" on LiveDataBus, which the contact
 * tree listens to.
 */
public final class ContactInitializer {
    /**
     * Rows asked for per page for friends and groups.
     */
    private static final int PAGE_SIZE = 200;
    /** The user whose contact book was synced last. */
    private static volatile String syncedUid;

    private ContactInitializer() {
    }

    /**
     * Whether the signed-in user's contact book was synced in this session (so that a reconnect
     * syncs it again); after a logout, none was.
     */
    public static boolean isInitialized() {
        LoginModel login = SpManager.getInstance().getLoginInfo();
        // A null syncedUid, as before any sync, gives false. If user "a" was synced and user "b"
        // is now signed in, the result is also false.
        return login != null && login.getUserUID() != null && login.getUserUID().equals(syncedUid);
    }

    /** Syncs the signed-in user's subsets, friends and groups. */
    public static void initialize(String sdkVersion) {
        // Reads the login info without a null check, so this may be called only while a user is
        // signed in.
        String uid = SpManager.getInstance().getLoginInfo().getUserUID();
        // Set before the background work starts, so isInitialized reports true while the sync is
        // still running, and also after it has failed.
        syncedUid = uid;
        Logger.log("ContactInitializer initialize, sdk " + sdkVersion + ", user " + uid);
        // The three syncs run one after another on the same worker, followed by a single change
        // notification.
        ThreadManager.getInstance().execute(() -> {
            syncSubsets(uid);
            syncFriends(uid);
            syncGroups(uid);
            notifyChanged();
        });
    }

    /** Syncs the subsets and the friends in them. */
    public static void syncContacts(String uid) {
        // Like initialize without groups, and it leaves syncedUid unchanged.
        ThreadManager.getInstance().execute(() -> {
            syncSubsets(uid);
            syncFriends(uid);
            notifyChanged();
        });
    }

    public static void refreshSubsets(String uid) {
        ThreadManager.getInstance().execute(() -> {
            syncSubsets(uid);
            notifyChanged();
        });
    }

    /** The applicant became a friend: their contact is fetched and stored. */
    public static void onFriendApplyPassed(String friendUid, String userUid) {
        updateContact(friendUid, userUid);
    }

    /** Fetches one friend again; one the server no longer lists as a friend (no subset) is dropped. */
    public static void updateContact(String contactId, String uid) {
        ThreadManager.getInstance().execute(() -> {
            try {
                // A blocking request, which is why it runs on the worker thread.
                HttpData<ContactEntity> result = HttpEngine.executePostApp(new FriendDetailApi().setUserUid(uid).setFriendUserUid(contactId),
                        new ResponseClass<HttpData<ContactEntity>>() {
                        });
                ContactEntity contact = result == null ? null : result.getData();
                // A contact with a subset id is stored as a friend. A null answer, or a contact
                // without a subset id, removes the local friend entry.
                if (contact != null && !TextUtils.isEmpty(contact.getUgUuid())) {
                    DbManager.getInstance().getContactManager().insert(contact);
                } else {
                    DbManager.getInstance().getContactManager().deleteFriend(contactId);
                }
                // When the friend's subset id is not in the local subset table, the subset list is
                // fetched again.
                if (contact != null && !DbManager.getInstance().getSubsetManager().exists(contact.getUgUuid())) {
                    syncSubsets(uid);
                }
            } catch (Exception e) {
                Logger.log("ContactInitializer updateContact fail: " + e);
            }
            // Notifies even after a failure, so listeners reload whatever the database now holds.
            notifyChanged();
        });
    }

    /**
     * Runs on the caller's thread and sends no change notification.
     */
    public static void removeGroup(String groupId) {
        DbManager.getInstance().getGroupListManager().deleteGroup(groupId);
    }

    public static void updateGroupInfo(String groupId, String groupName, String groupAvatar) {
        GroupListEntity group = DbManager.getInstance().getGroupListManager().getGroup(groupId);
        // A group that is not stored locally is not created here.
        if (group == null) {
            return;
        }
        group.setGroupName(groupName);
        group.setGroupAvatar(groupAvatar);
        DbManager.getInstance().getGroupListManager().saveGroup(group);
    }

    private static void syncSubsets(String uid) {
        try {
            HttpData<List<SubsetEntity>> result = HttpEngine.executePostApp(new SubsetListApi().setUserUid(uid),
                    new ResponseClass<HttpData<List<SubsetEntity>>>() {
                    });
            // The subsets are replaced only on a usable answer; on null data or an exception the
            // old ones stay. Clearing before saving drops any subset the server no longer returns.
            if (result != null && result.getData() != null) {
                DbManager.getInstance().getSubsetManager().clearAll();
                DbManager.getInstance().getSubsetManager().saveAll(result.getData());
            }
        } catch (Exception e) {
            Logger.log("ContactInitializer syncSubsets fail: " + e);
        }
    }

    private static void syncFriends(String uid) {
        try {
            // Pages are numbered from 1, and pageStart is the zero-based offset: page 3 with 200
            // rows starts at 400. The loop stops on a missing page, or once page reaches the
            // reported page count. A reported count of 0 stops after page 1.
            for (int page = 1; ; page++) {
                HttpData<ContactListApi.ContactsResult> result = HttpEngine.executePostApp(new ContactListApi().setUserUid(uid)
                                .setPageNumber(page).setPageSize(PAGE_SIZE).setPageStart(PAGE_SIZE * (page - 1)),
                        new ResponseClass<HttpData<ContactListApi.ContactsResult>>() {
                        });
                if (result == null || result.getData() == null || result.getData().getRows() == null) {
                    return;
                }
                List<ContactEntity> rows = result.getData().getRows();
                for (ContactEntity contact : rows) {
                    // Each row's generatePy is called before the page is stored.
                    contact.generatePy();
                }
                // Rows are inserted without clearing the table first.
                DbManager.getInstance().getContactManager().insertAll(rows);
                if (page >= result.getData().getPages()) {
                    return;
                }
            }
        } catch (Exception e) {
            Logger.log("ContactInitializer syncFriends fail: " + e);
        }
    }

    private static void syncGroups(String uid) {
        try {
            // Only the first page, of at most PAGE_SIZE groups, is requested.
            HttpData<GroupListApi.GroupResult> result = HttpEngine.executePostApp(new GroupListApi().setUserUid(uid)
                            .setPageNumber(1).setPageSize(PAGE_SIZE),
                    new ResponseClass<HttpData<GroupListApi.GroupResult>>() {
                    });
            if (result != null && result.getData() != null && result.getData().getRows() != null) {
                DbManager.getInstance().getGroupListManager().saveAll(result.getData().getRows());
            }
        } catch (Exception e) {
            Logger.log("ContactInitializer syncGroups fail: " + e);
        }
    }

    private static void notifyChanged() {
        // LiveData's setValue must be called on the main thread, hence runOnUiThread. The empty
        // string carries no data and only signals the change.
        ThreadUtils.runOnUiThread(() -> LiveDataBus.get().with("updateSubsetList").setValue(""));
    }
}
