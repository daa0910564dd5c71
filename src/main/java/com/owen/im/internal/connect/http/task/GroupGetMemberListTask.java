/*
 * Pages through the server, learning the page count from each response and saving every page. It
 * then rereads the full list from the store, so the listener sees stored rows, not raw responses.
 * An error skips the reread and reports onFail. The listener may be null, and all its calls are
 * posted to the main handler.
 */
package com.owen.im.internal.connect.http.task;

import com.google.gson.reflect.TypeToken;
import com.owen.im.callback.interfaces.GroupGetMemberListener;
import com.owen.im.internal.connect.IMCore;
import com.owen.im.internal.connect.db.model.GroupMember;
import com.owen.im.internal.connect.http.api.SyncGroupMembersApi;
import com.owen.im.internal.connect.http.exception.FailHttpCodeException;
import com.owen.im.internal.connect.http.request.HttpClient;

import java.util.List;

/**
 * A group's members: the stored ones, unless asked to refresh or none are stored, in which case
 * every page is fetched from the server and stored first.
 */
public class GroupGetMemberListTask implements Runnable {
    /**
     * Members asked for per request.
     */
    public static final int PAGE_SIZE = 200;
    private final IMCore core;
    private final String groupId;
    private final boolean refresh;
    private final GroupGetMemberListener listener;

    public GroupGetMemberListTask(IMCore core, String groupId, boolean refresh, GroupGetMemberListener listener) {
        this.core = core;
        this.groupId = groupId;
        this.refresh = refresh;
        this.listener = listener;
    }

    @Override
    public void run() {
        List<GroupMember> members = core.getDatabase().getGroupMember().getMembers(groupId);
        if (refresh || members.isEmpty()) {
            try {
                // Starts at 1 so the first request is always made; each response then sets the
                // real count. For example, if the server reports 3 pages, requests go out for
                // pages 1, 2 and 3.
                int pages = 1;
                for (int page = 1; page <= pages; page++) {
                    SyncGroupMembersApi.Response response = HttpClient.request(new SyncGroupMembersApi()
                            .setUserUid(core.getUserId())
                            .setGroupId(groupId)
                            .setPageNumber(page)
                            .setPageSize(PAGE_SIZE), new TypeToken<SyncGroupMembersApi.Response>() {
                    });
                    // A missing body or records list ends the loop early. Pages saved so far stay
                    // stored, and the list is reread as usual.
                    if (response == null || response.getRecords() == null) break;
                    pages = response.getPages();
                    // If a later page fails, the earlier pages stay saved, but the listener gets
                    // onFail.
                    core.getDatabase().getGroupMember().saveMembers(groupId, response.getRecords());
                }
            } catch (Exception e) {
                int code = e instanceof FailHttpCodeException ? ((FailHttpCodeException) e).getCode() : -1;
                if (listener != null) core.getMainHandler().post(() -> listener.onFail(code, String.valueOf(e.getMessage())));
                return;
            }
            // Reread so the result reflects the store after the saved pages.
            members = core.getDatabase().getGroupMember().getMembers(groupId);
        }
        List<GroupMember> result = members;
        if (listener != null) core.getMainHandler().post(() -> listener.onSuccess(result));
    }
}
