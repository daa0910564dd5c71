/*
 * Data holder for friend-apply rows with four package-private fields, each with a getter and a
 * setter, filled either by the four-argument constructor or by the no-argument constructor
 * followed by setters.
 */
package com.zenberex.jimsdk.db.entity;

import androidx.annotation.Keep;

@Keep
public class FriendApplyEntity {
    public static final String WCDB_TABLE_NAME = "friend_apply";
    String hashKey;
    Integer beStatus;
    String latestUpdateTime;

    public Integer getIsRead() {
        return isRead;
    }

    public void setBeStatus(Integer beStatus) {
        this.beStatus = beStatus;
    }

    public void setHashKey(String hashKey) {
        this.hashKey = hashKey;
    }

    public String getLatestUpdateTime() {
        return latestUpdateTime;
    }

    public Integer getBeStatus() {
        return beStatus;
    }
    public String getHashKey() {
        return hashKey;
    }

    public FriendApplyEntity(String hashKey, Integer beStatus, String latestUpdateTime, Integer isRead) {
        this.hashKey = hashKey;
        this.beStatus = beStatus;
        this.latestUpdateTime = latestUpdateTime;
        this.isRead = isRead;
    }

    public void setIsRead(Integer isRead) {
        this.isRead = isRead;
    }

    public FriendApplyEntity() {
    }

    public void setLatestUpdateTime(String latestUpdateTime) {
        this.latestUpdateTime = latestUpdateTime;
    }

    /**
     * Boxed like beStatus, so getIsRead returns null on an instance built with the no-argument
     * constructor until setIsRead is called.
     */
    Integer isRead;


}
