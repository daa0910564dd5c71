/*
 * Gives empty bodies to the group info, update, status and failure callbacks of
 * GroupGetInfoListener, so a subclass overrides only the ones it needs.
 */
package com.zenberex.jimsdk.jetim.callback.simple;

import com.owen.im.callback.interfaces.GroupGetInfoListener;
import com.owen.im.internal.connect.db.model.GroupEntity;

public class SimpleGroupGetInfoListener implements GroupGetInfoListener {

    @Override
    public void onGroupInfo(GroupEntity groupEntity) {

    }

    @Override
    public void onGroupInfoUpdated(GroupEntity groupEntity) {

    }

    @Override
    public void onGroupStatus(GroupEntity groupEntity, int status) {
    }

    @Override
    public void onFail(int errCode,String extraMsg) {

    }

}
