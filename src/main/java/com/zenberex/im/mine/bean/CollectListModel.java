/*
 * Wraps one item of the CollectGetListApi response for a multi-type list adapter. The constructor
 * fixes the raw item and the view type that the adapter switches on. The public fields and setters
 * hold display data, such as nickname, avatar, file, media and text values, that is filled in
 * after construction. Equality and hashing look only at the wrapped item, so two models for the
 * same item are equal whatever their display fields hold.
 */
package com.zenberex.im.mine.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.owen.im.internal.connect.db.model.MsgBean;
import com.zenberex.base.http.api.CollectGetListApi;

import java.util.Objects;

public class CollectListModel implements MultiItemEntity {
    public CollectGetListApi.Response.ItemsDTO item;
    /**
     * getItemType returns this value unchanged, and the adapter uses it to choose the row layout.
     * Because it is a public field it can still be reassigned after construction.
     */
    public int itemType;
    public MsgBean msgBean;
    public String nickname;
    public String avatar;
    public String fileUrl;
    public String fileSize;
    public String title;
    public String thumbnail;
    public String content;
    public String coverUrl;
    public long duration;
    public String fileName;
    public String fileExtension;

    public CollectListModel(CollectGetListApi.Response.ItemsDTO item, int itemType) {
        this.item = item;
        this.itemType = itemType;
    }

    public CollectGetListApi.Response.ItemsDTO getItem() {
        return item;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // This uses getClass rather than instanceof, so an instance of a subclass never equals a
        // plain CollectListModel.
        if (o == null || getClass() != o.getClass()) return false;
        CollectListModel that = (CollectListModel) o;
        // Only item is compared; itemType and every display field are ignored. A list lookup
        // therefore finds a model by its item even after its other fields have changed.
        return Objects.equals(item, that.item);
    }

    @Override
    public int hashCode() {
        // Hashes the same single field that equals compares, which keeps equal models consistent
        // in hashed collections. A null item gives 31, because Objects.hash computes 31 * 1 + 0
        // over a one-element array.
        return Objects.hash(item);
    }

    public String getAvatar() {
        return avatar;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFileSize() {
        return fileSize;
    }

    public void setFileSize(String fileSize) {
        this.fileSize = fileSize;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public MsgBean getMsgBean() {
        return msgBean;
    }

    public void setMsgBean(MsgBean msgBean) {
        this.msgBean = msgBean;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getFileExtension() {
        return fileExtension;
    }

    public void setFileExtension(String fileExtension) {
        this.fileExtension = fileExtension;
    }
}
