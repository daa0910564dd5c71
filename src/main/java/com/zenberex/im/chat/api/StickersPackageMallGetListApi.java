/*
 * Pages through the sticker sets on the findNotUseList path, sending the paging fields and the
 * user uid as a form body. Every setter returns this for chaining. Response carries one page of
 * StickersPackageBean rows plus four counts, of which only the rows have a getter.
 */
package com.zenberex.im.chat.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;
import com.zenberex.im.chat.bean.StickersPackageBean;

import java.util.List;

public class StickersPackageMallGetListApi implements IRequestApi, IRequestType {
    /**
     * The three paging ints default to 0 when their setters are skipped.
     */
    private int pageNumber;
    private int pageSize;
    private int pageStart;
    private String userUid;

    public StickersPackageMallGetListApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    public StickersPackageMallGetListApi setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
        return this;
    }

    public StickersPackageMallGetListApi setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.FORM;
    }

    @NonNull
    @Override
    public String getApi() {
        return "/biz/stickersSet/findNotUseList";
    }

    public StickersPackageMallGetListApi setPageStart(int pageStart) {
        this.pageStart = pageStart;
        return this;
    }
    /**
     * Paged reply. total, current, size and pages are primitive ints and read 0 until set.
     */
    public static class Response {

        private int total;
        private int current;
        private int size;
        private int pages;
        private List<StickersPackageBean> rows;

        /**
         * Returns the list as held, or null if rows was never filled.
         */
        public List<StickersPackageBean> getRows() {
            return rows;
        }

        @Override
        public String toString() {
            // Labels differ from the fields: rows prints as items, total as totalCount, current as
            // currentPage and size as pageSize.
            return "Response{" +
                    "items=" + rows +
                    ", totalCount=" + total +
                    ", currentPage=" + current +
                    ", pageSize=" + size +
                    ", pages=" + pages +
                    '}';
        }
    }
}
