/*
 * Describes the JSON request that submits a complaint to the path held in Api.systemComplain. A
 * caller creates the object, chains the setters, and hands it to the com.hjq.http client, which
 * reads getApi for the path and getBodyType to send the fields as a JSON body. No field is checked
 * or required here, so any value left unset goes out as its Java default.
 */
package com.zenberex.base.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class SystemComplainApi implements IRequestApi, IRequestType {

    private String nickname;
    private String ufbToGroupId;
    private String ufbComment;
    private String ufbUserEmail;
    private String ufbImages;
    /**
     * An int rather than a String, so when setUfbContentGroup is never called it holds 0 instead
     * of null.
     */
    private int ufbContentGroup;
    private String ufbToUserId;
    private String userUid;
    private String ufbToType;

    @NonNull
    @Override
    public String getApi() {
        return Api.systemComplain;
    }

    /**
     * Each setter returns this so that all the values can be filled in one chained expression
     * before the request is sent.
     */
    public SystemComplainApi setUfbToType(String ufbToType){
        this.ufbToType = ufbToType;
        return this;
    }

    public SystemComplainApi setUfbToGroupId(String ufbToGroupId){
        this.ufbToGroupId = ufbToGroupId;
        return this;
    }

    public SystemComplainApi setNickname(String nickname){
        this.nickname = nickname;
        return this;
    }

    public SystemComplainApi setUfbComment(String ufbComment){
        this.ufbComment = ufbComment;
        return this;
    }
    public SystemComplainApi setUfbUserEmail(String ufbUserEmail){
        this.ufbUserEmail = ufbUserEmail;
        return this;
    }
    public SystemComplainApi setUfbImages(String ufbImages){
        this.ufbImages = ufbImages;
        return this;
    }
    public SystemComplainApi setUfbContentGroup(int ufbContentGroup){
        this.ufbContentGroup = ufbContentGroup;
        return this;
    }

    public SystemComplainApi setUfbToUserId(String ufbToUserId){
        this.ufbToUserId = ufbToUserId;
        return this;
    }
    public SystemComplainApi setUserUid(String userUid){
        this.userUid = userUid;
        return this;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }
}
