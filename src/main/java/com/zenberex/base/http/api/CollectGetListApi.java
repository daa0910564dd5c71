/*
 * Describes a paged request for the user's collected messages and the page of results it returns.
 * The caller chains setters for page number, size, start and user uid; Response wraps the items
 * together with totals. Each ItemsDTO identifies itself by collectId alone, so hash-based
 * collections treat two copies of the same entry as one. ItemsDTO also picks the name to show, and
 * holds a nested Body type for file-like content.
 */
package com.zenberex.base.http.api;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

import java.util.Objects;

import java.util.List;

public class CollectGetListApi implements IRequestApi, IRequestType {


    /**
     * pageNumber, pageSize and pageStart all default to 0 and none is computed from the others, so
     * each one the server expects has to be set by the caller.
     */
    private int pageNumber;
    private int pageSize;
    private int pageStart;
    private String userUid;

    public CollectGetListApi setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
        return this;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public CollectGetListApi setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    @Override
    @NonNull
    public String getApi() {
        return  Api.collectList;
    }

    public CollectGetListApi setPageStart(int pageStart) {
        this.pageStart = pageStart;
        return this;
    }

    public CollectGetListApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    public static class Response {

        /**
         * Only totalCount and items have getters; currentPage, pageSize and pages appear only in
         * toString.
         */
        private int totalCount;
        private List<ItemsDTO> items;
        private int currentPage;
        private int pageSize;
        private int pages;

        @Override
        public String toString() {
            return "Response{" +
                    "items=" + items +
                    ", totalCount=" + totalCount +
                    ", currentPage=" + currentPage +
                    ", pageSize=" + pageSize +
                    ", pages=" + pages +
                    '}';
        }

        public int getTotalCount() {
            return totalCount;
        }

        /**
         * Returns the stored list itself, without copying; it stays null when no items value was
         * deserialized.
         */
        public List<ItemsDTO> getItems() {
            return items;
        }

        public static class ItemsDTO {

            /**
             * A string here, and the only field that equals and hashCode look at.
             */
            private String collectId;
            private String fromUid;
            private String nick;
            private String friendRemark;
            private String icon;
            private String createTime;
            private String body;
            private int ctype;
            private int mtype;

            public int getMtype() {
                return mtype;
            }

            public String getFromUid() {
                return fromUid;
            }

            public String getIcon() {
                return icon;
            }

            public int getCtype() {
                return ctype;
            }

            @Override
            public String toString() {
                return "ItemsDTO{" +
                        "collectId=" + collectId +
                        ", fromUid=" + fromUid +
                        ", nick='" + nick + '\'' +
                        ", friendRemark='" + friendRemark + '\'' +
                        ", icon='" + icon + '\'' +
                        ", createTime='" + createTime + '\'' +
                        ", body='" + body + '\'' +
                        ", ctype=" + ctype +
                        ", mtype=" + mtype +
                        '}';
            }

            public String getBody() {
                return body;
            }


            public String getCollectId() {
                return collectId;
            }


            public String getCreateTime() {
                return createTime;
            }

            /**
             * Hashes collectId alone to match equals, so two equal items always produce the same
             * hash.
             */
            @Override
            public int hashCode() {
                return Objects.hash(collectId);
            }

            /**
             * Two items with the same collectId are equal even when their body or time differ; two
             * items whose collectId is null are also equal, since Objects.equals treats two nulls
             * as equal.
             */
            @Override
            public boolean equals(Object o) {
                if (this == o) return true;
                if (o == null || getClass() != o.getClass()) return false;
                ItemsDTO itemsDTO = (ItemsDTO) o;
                return Objects.equals(collectId, itemsDTO.collectId);
            }

            /**
             * Prefers the friend remark; when it is null or empty the nick is returned instead,
             * which may itself be null.
             */
            public String getDisplayName() {
                return TextUtils.isEmpty(friendRemark)?nick:friendRemark;
            }

            /**
             * ItemsDTO keeps body as a raw string; this type is a separate shape with name, path
             * and size, not a field of ItemsDTO.
             */
            public static class Body {

                private String type;
                private String name;
                private String path;
                private String ext;
                /**
                 * An int, so it holds sizes up to Integer.MAX_VALUE bytes, about 2 GB.
                 */
                private int size;

                public String getName() {
                    return name;
                }

                public String getPath() {
                    return path;
                }

                public int getSize() {
                    return size;
                }

            }
        }
    }
}
