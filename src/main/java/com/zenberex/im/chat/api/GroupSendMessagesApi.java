/*
 * Requests a page of the user's broadcast messages as JSON and maps the reply. Result carries the
 * paging counters and a list of RecordsBean, each holding one broadcast. A broadcast has a type,
 * send and error counts, a send time, a label, recipient uid lists and a raw body string.
 * TextBody, VideoBody, FileBody and ImageBody are standalone content shapes. Some of their getters
 * turn a null or empty string into "" so display code never meets a null there.
 */
package com.zenberex.im.chat.api;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

import java.io.Serializable;
import java.util.List;

/**
 * Desc 获取群发列表
 */
public class GroupSendMessagesApi implements IRequestType, IRequestApi, Serializable {

    /**
     * Unlike the other paged requests in this package, pageStart here has a setter, so a caller
     * can send an explicit offset along with pageNumber and pageSize.
     */
    private int pageNumber;
    private int pageSize;
    private int pageStart;

    private String userUid;

    public GroupSendMessagesApi setPageStart(int pageStart) {
        this.pageStart = pageStart;
        return this;
    }

    public GroupSendMessagesApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    public GroupSendMessagesApi setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    public GroupSendMessagesApi setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
        return this;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    @NonNull
    @Override
    public String getApi() {
        return "/biz/groupHair/getMessageList";
    }

    /**
     * Serializable throughout, so a whole page can be passed on through Java serialization; its
     * list and RecordsBean elements are serializable too.
     */
    public static class Result implements Serializable {

        private int size;
        private int total;
        private int current;
        private List<?> orders;
        private boolean searchCount;
        private int pages;

        /**
         * getRecords returns the stored list itself, or null if the response had no records key.
         */
        private List<RecordsBean> records;
        private boolean hitCount;

        public int getSize() {
            return size;
        }

        public List<?> getOrders() {
            return orders;
        }

        public void setHitCount(boolean hitCount) {
            this.hitCount = hitCount;
        }

        public void setSearchCount(boolean searchCount) {
            this.searchCount = searchCount;
        }

        public List<RecordsBean> getRecords() {
            return records;
        }

        public boolean isHitCount() {
            return hitCount;
        }

        public int getPages() {
            return pages;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public void setOrders(List<?> orders) {
            this.orders = orders;
        }

        public void setCurrent(int current) {
            this.current = current;
        }

        public void setRecords(List<RecordsBean> records) {
            this.records = records;
        }

        public void setPages(int pages) {
            this.pages = pages;
        }

        public boolean isSearchCount() {
            return searchCount;
        }

        public int getTotal() {
            return total;
        }

        public void setSize(int size) {
            this.size = size;
        }

        public int getCurrent() {
            return current;
        }


        /**
         * errorCount and totalCount are separate counters; neither getter derives one from the
         * other.
         */
        public static class RecordsBean implements Serializable {
            private int mtype;

            private int errorCount;

            private int totalCount;
            private String sendTime;
            /**
             * labelId is a long here, while the requests send labelId as a String, so a value read
             * from this bean is turned into a string before it is sent.
             */
            private long labelId;
            private List<String> groupUidList;

            private String label;

            /**
             * body is held as an unparsed string; nothing in this bean converts it into one of the
             * body classes below.
             */
            private String body;

            public int getStatus() {
                return status;
            }

            private int status;

            public List<String> getGroupUidList() {
                return groupUidList;
            }

            private List<String> userUidList;

            public void setLabel(String label) {
                this.label = label;
            }

            public List<String> getUserUidList() {
                return userUidList;
            }

            public String getLabel() {
                return label;
            }

            public void setMtype(int mtype) {
                this.mtype = mtype;
            }

            public int getErrorCount() {
                return errorCount;
            }

            /**
             * id is a long, and the field is declared after its getter; placement in the class
             * does not affect parsing.
             */
            public long getId() {
                return id;
            }

            private long id;

            public int getTotalCount() {
                return totalCount;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public void setId(long id) {
                this.id = id;
            }

            public void setLabelId(long labelId) {
                this.labelId = labelId;
            }

            public void setSendTime(String sendTime) {
                this.sendTime = sendTime;
            }

            public int getMtype() {
                return mtype;
            }


            public void setTotalCount(int totalCount) {
                this.totalCount = totalCount;
            }

            public String getSendTime() {
                return sendTime;
            }

            public void setGroupUidList(List<String> groupUidList) {
                this.groupUidList = groupUidList;
            }

            public void setUserUidList(List<String> userUidList) {
                this.userUidList = userUidList;
            }

            public long getLabelId() {
                return labelId;
            }


            public String getBody() {
                return body;
            }

            public void setBody(String body) {
                this.body = body;
            }

            public void setErrorCount(int errorCount) {
                this.errorCount = errorCount;
            }
        }

    }


    /**
     * Plain holder for text content and an ext string, with no defaults applied; both getters can
     * return null.
     */
    public static class TextBody implements Serializable {

        private String content;
        private String ext;

        public void setContent(String content) {
            this.content = content;
        }

        public String getExt() {
            return ext;
        }

        public void setExt(String ext) {
            this.ext = ext;
        }

        public String getContent() {
            return content;
        }
    }


    /**
     * Width, height and image fields are named cWidth, cHeight and cImg, so a field-name-based
     * parser reads those keys. Their accessors are getWidth, getHeight and getcImg, and setWidth
     * and setHeight write the c-prefixed fields.
     */
    public static class VideoBody implements Serializable {
        private long length;
        private int cWidth;
        private String ext;
        private int cHeight;
        private String cImg;
        private String name;

        public String getExt() {
            return ext;
        }

        public int getHeight() {
            return cHeight;
        }

        public void setcImg(String cImg) {
            this.cImg = cImg;
        }

        public void setLength(long length) {
            this.length = length;
        }

        public void setHeight(int cHeight) {
            this.cHeight = cHeight;
        }

        public void setExt(String ext) {
            this.ext = ext;
        }

        public void setWidth(int cWidth) {
            this.cWidth = cWidth;
        }

        /**
         * Returns "" for both null and "" via TextUtils.isEmpty, so for example an unset cImg
         * yields "" rather than null; getName below does the same, while getExt does not.
         */
        public String getcImg() {
            return TextUtils.isEmpty(cImg) ? "" : cImg;
        }

        public String getName() {
            return TextUtils.isEmpty(name) ? "" : name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getWidth() {
            return cWidth;
        }

        public long getLength() {
            return length;
        }
    }


    /**
     * Only getPath substitutes "" for a null or empty value; getName, getExt and getType return
     * whatever was stored, including null.
     */
    public static class FileBody implements Serializable {

        private String name;
        private long size;
        private String ext;
        private String path;
        private String type;

        public String getExt() {
            return ext;
        }

        public String getPath() {
            return TextUtils.isEmpty(path) ? "" : path;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getName() {
            return name;
        }

        public long getSize() {
            return size;
        }

        public void setSize(long size) {
            this.size = size;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public String getType() {
            return type;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setExt(String ext) {
            this.ext = ext;
        }
    }

    /**
     * getName and getiImg fall back to "" when empty, while getExt returns the stored value as is,
     * null included.
     */
    public static class ImageBody implements Serializable {
        private String name;
        private String iImg;
        private long size;
        private int height;
        private String ext;
        private int width;

        public void setName(String name) {
            this.name = name;
        }

        public String getName() {
            return TextUtils.isEmpty(name) ? "" : name;
        }

        public void setiImg(String iImg) {
            this.iImg = iImg;
        }

        public long getSize() {
            return size;
        }

        public int getHeight() {
            return height;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public void setExt(String ext) {
            this.ext = ext;
        }

        public int getWidth() {
            return width;
        }

        public void setWidth(int width) {
            this.width = width;
        }

        public void setSize(long size) {
            this.size = size;
        }


        public String getiImg() {
            return TextUtils.isEmpty(iImg) ? "" : iImg;
        }

        public String getExt() {
            return ext;
        }
    }
}
