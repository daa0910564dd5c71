/*
 * Builds the JSON request sent to the saveGroupMemberForbidV2 path, which applies operationType to
 * a list of member uids in one group, along with an expireTime. It also declares a Response shape
 * with start and end times and two group flags. Setters chain on one instance before it is handed
 * to the HTTP library.
 */
package com.zenberex.imsdk.contact.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

import java.util.ArrayList;

public class GroupSaveMemberForbidApi implements IRequestApi, IRequestType {

    @NonNull
    @Override
    public String getApi() {
        return "/biz/group/saveGroupMemberForbidV2";
    }


    /**
     * The list reference is stored as given and not copied, so changes made to that list after
     * this setter and before sending show up in the request.
     */
    private ArrayList<String> forbidUidList;

    /**
     * operationType and expireTime are plain ints and stay 0 if their setters are never called.
     */
    private int operationType;

    private String userUid;
    private int expireTime;
    private String groupId;

    public GroupSaveMemberForbidApi setForbidUidList(ArrayList<String> forbidUidList) {
        this.forbidUidList = forbidUidList;
        return this;
    }

    public GroupSaveMemberForbidApi setOperationType(int operationType) {
        this.operationType = operationType;
        return this;
    }

    public GroupSaveMemberForbidApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }


    public GroupSaveMemberForbidApi setExpireTime(int expireTime) {
        this.expireTime = expireTime;
        return this;
    }

    public GroupSaveMemberForbidApi setGroupId(String groupId) {
        this.groupId = groupId;
        return this;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    /**
     * Response has no getters or setters; toString is its only member that reads the fields.
     */
    public static class Response {

        /**
         * Each time is held twice, as a long and as a string; these are separate fields, and
         * nothing here keeps them in step.
         */
        private long endTimeMilli;
        private long startTimeMilli;
        private String endTime;
        private String startTime;
        private int isGroupChat;
        private int isGroupForbid;

        @Override
        public String toString() {
            return "Response{" +
                    "endTimeMilli=" + endTimeMilli +
                    ", startTimeMilli=" + startTimeMilli +
                    ", endTime='" + endTime + '\'' +
                    ", startTime='" + startTime + '\'' +
                    ", isGroupChat=" + isGroupChat +
                    ", isGroupForbid=" + isGroupForbid +
                    '}';
        }
    }
}
