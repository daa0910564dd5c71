/*
 * Builds a JSON request that creates a labeled recipient set for broadcast messages. The set is
 * made of one owner uid, a label, and lists of user and group uids. Chained setters fill these
 * fields before the EasyHttp client posts them. The class is Serializable, so a built request can
 * travel through Java serialization, as long as the lists it holds are serializable.
 */
package com.zenberex.im.chat.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

import java.io.Serializable;
import java.util.List;

/**
 * Desc : 创建群发标签
 */
public class GroupSendCreateLabelApi implements IRequestApi, IRequestType, Serializable {

    @NonNull
    @Override
    public String getApi() {
        return "/biz/groupHair/createHairGroup";
    }

    private String userUid;
    private String label;
    /**
     * The setters store the caller's list objects themselves, so later changes to those lists show
     * up in this request. Either list left unset is sent as null.
     */
    private List<String> userUidList;
    private List<String> groupUidList;

    public GroupSendCreateLabelApi setUserUidList(List<String> userUidList) {
        this.userUidList = userUidList;
        return this;
    }

    public GroupSendCreateLabelApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    public GroupSendCreateLabelApi setLabel(String label) {
        this.label = label;
        return this;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public GroupSendCreateLabelApi setGroupUidList(List<String> groupUidList) {
        this.groupUidList = groupUidList;
        return this;
    }

}
