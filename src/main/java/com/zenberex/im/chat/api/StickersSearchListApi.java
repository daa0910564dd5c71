/*
 * Searches stickers by name or keyword, one page at a time, sending the paging fields, the name
 * and the user uid as a form body. Every setter returns this for chaining. Response holds the
 * matching StickersBean entries in records, not rows as in the other list replies, together with
 * four counts.
 */
package com.zenberex.im.chat.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;
import com.zenberex.im.chat.bean.StickersBean;

import java.util.List;

public class StickersSearchListApi implements IRequestApi, IRequestType {
    private int pageNumber;
    /**
     * pageNumber, pageSize and pageStart all default to 0 when their setters are skipped.
     */
    private int pageSize;
    /**
     * 名称或关键词
     */
    private String name;
    private int pageStart;
    private String userUid;

    public StickersSearchListApi setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    public StickersSearchListApi setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return "/biz/stickers/findList";
    }

    public StickersSearchListApi setName(String name) {
        this.name = name;
        return this;
    }

    public StickersSearchListApi setPageStart(int pageStart) {
        this.pageStart = pageStart;
        return this;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.FORM;
    }

    public StickersSearchListApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    /**
     * Paged search reply. The four counts are primitive ints that read 0 until set, and only
     * records has a getter.
     */
    public static class Response {

        private int total;
        private int current;
        private int size;
        private int pages;
        private List<StickersBean> records;

        @Override
        public String toString() {
            // Labels differ from the fields: records prints as items, total as totalCount, current
            // as currentPage and size as pageSize.
            return "Response{" +
                    "items=" + records +
                    ", totalCount=" + total +
                    ", currentPage=" + current +
                    ", pageSize=" + size +
                    ", pages=" + pages +
                    '}';
        }

        /**
         * Returns the list as held, or null if records was never filled.
         */
        public List<StickersBean> getRecords() {
            return records;
        }
    }
}
