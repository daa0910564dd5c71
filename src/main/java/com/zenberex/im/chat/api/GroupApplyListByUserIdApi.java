/*
 * Describes one JSON request to "/biz/group/groupMemberReqUserId" that lists group join requests
 * one page at a time. Callers chain the setters, each of which stores one value and returns the
 * same instance, and then pass the object to the HTTP client. The client takes the path from
 * getApi and the encoding from getBodyType. Fields left unset keep Java defaults: 0 for the two
 * paging ints and null for the strings.
 */
package com.zenberex.im.chat.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class GroupApplyListByUserIdApi  implements IRequestType, IRequestApi {

    private int pageSize;//页面大小
    private int pageNumber;//页数
    private String beStatus;
    private String groupId;
    private String userUid;

    @NonNull
    @Override
    public String getApi() {
      return  "/biz/group/groupMemberReqUserId";
    }

    public GroupApplyListByUserIdApi setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    public GroupApplyListByUserIdApi setGroupId(String groupId) {
        this.groupId = groupId;
        return this;
    }

    public GroupApplyListByUserIdApi setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
        return this;
    }

    /**
     * The boolean is not stored as given but turned into a string: true stores an empty string and
     * false stores "1".
     */
    public GroupApplyListByUserIdApi setBeStatus(boolean beStatus) {
        if(beStatus){
            this.beStatus = "";
        }else {
            this.beStatus = "1";
        }
        return this;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
       return BodyType.JSON;
    }

    public GroupApplyListByUserIdApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }
}
