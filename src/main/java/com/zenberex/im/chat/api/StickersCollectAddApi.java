/*
 * Adds one sticker to the user's collection by sending its key, width, height, content and
 * thumbnail URLs, file size and the user uid as JSON. Each setter returns this, so one chained
 * expression fills the whole request. A field left unset keeps its default: null for the strings,
 * 0 for the numbers.
 */
package com.zenberex.im.chat.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class StickersCollectAddApi implements IRequestApi, IRequestType {
    /**
     * 表情ID
     */
    private String stickersKey;
    /**
     * 高
     */
    private int height;
    /**
     * 宽
     */
    private int width;
    /**
     * 资源路径
     */
    private String contentUrl;
    /**
     * 缩略图路径
     */
    private String thumbUrl;
    /**
     * 文件大小
     */
    private long size;
    /**
     * Stays null unless setUserUid is called.
     */
    private String userUid;

    public StickersCollectAddApi setHeight(int height) {
        this.height = height;
        return this;
    }

    public StickersCollectAddApi setContentUrl(String contentUrl) {
        this.contentUrl = contentUrl;
        return this;
    }

    public StickersCollectAddApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    public StickersCollectAddApi setStickersKey(String stickersKey) {
        this.stickersKey = stickersKey;
        return this;
    }

    public StickersCollectAddApi setThumbUrl(String thumbUrl) {
        this.thumbUrl = thumbUrl;
        return this;
    }

    /**
     * A long rather than an int, so sizes above 2147483647 still fit.
     */
    public StickersCollectAddApi setSize(long size) {
        this.size = size;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return "/biz/stickersCollect/add";
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        // JSON body, as in the other add and remove requests of the sticker collection.
        return BodyType.JSON;
    }

    public StickersCollectAddApi setWidth(int width) {
        this.width = width;
        return this;
    }
}
