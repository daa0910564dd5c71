/*
 * Describes the request for a user's offline messages held on the server, together with the shape
 * of its reply. The constructor sets the path and JSON type. Unlike the other request classes
 * here, the chained setters store their values in this object's own private fields and return
 * this. The nested Response holds a total and a list of RowsBean rows, each row describing one
 * message by sender, nickname, icon, receiver, body, send time, type and message id. Both Response
 * and RowsBean override toString to print every field.
 */
package com.owen.im.internal.connect.http.api;

import com.owen.im.internal.connect.http.request.ParamType;
import com.owen.im.internal.connect.http.request.RequestParams;

import java.util.List;

public class FindServerMessageApi extends RequestParams {

    public FindServerMessageApi() {
        setPath("/biz/message/findServerOffLineMessage");
        setParaType(ParamType.JSON);
    }

    /**
     * 每页条数
     */
    public FindServerMessageApi setPageSize(int pageSize) {
        // Writes the private field declared further down; no addParam call is made in this setter.
        this.pageSize = pageSize;
        return this;
    }

    /**
     * 页码
     */
    public FindServerMessageApi setPageNumber(int pageNumber) {
        // Stores the value in the pageNumber field only, as the other setters in this class do.
        this.pageNumber = pageNumber;
        return this;
    }

    /**
     * 开始条数
     */
    public FindServerMessageApi setPageStart(int pageStart) {
        this.pageStart = pageStart;
        return this;
    }

    /**
     * 用户id
     */
    public FindServerMessageApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    /**
     * Java allows fields to follow the methods that use them; these four hold every value the
     * setters store.
     */
    private int pageStart;
    private int pageSize;
    private int pageNumber;
    private String userUid;



    /**
     * Each field is filled only through its setter; nothing checks that total matches the size of
     * rows.
     */
    public static final class Response {

        /**
         * Defaults to 0 until setTotal is called.
         */
        private int total;
        private List<RowsBean> rows;

        public void setTotal(int total) {
            this.total = total;
        }

        /**
         * Returns the same list object that was set, or null if setRows was never called.
         */
        public List<RowsBean> getRows() {
            return rows;
        }

        public void setRows(List<RowsBean> rows) {
            this.rows = rows;
        }

        /**
         * The rows list is printed with its own toString, which prints each RowsBean in turn, so
         * the output nests one RowsBean text per message.
         */
        @Override
        public String toString() {
            return "Response{" +
                    "total=" + total +
                    ", rows=" + rows +
                    '}';
        }

        public int getTotal() {
            return total;
        }

        /**
         * One offline message as a plain holder. Every field is set only through its setter and
         * keeps the Java default until then: null for strings, 0 for sendTime and smsgType.
         */
        public static class RowsBean {

            private String id;
            private String fromUid;
            private String nick;
            private String icon;
            private String toUid;
            private String messageBody;
            /**
             * A long with no unit given here; it is 0 until setSendTime is called.
             */
            private long sendTime;
            /**
             * An int type code with no meaning defined in this class; it is 0 until set.
             */
            private int smsgType;
            private String smsgId;

            public void setFromUid(String fromUid) {
                this.fromUid = fromUid;
            }

            public String getMessageBody() {
                return messageBody;
            }

            public String getFromUid() {
                return fromUid;
            }

            public void setMessageBody(String messageBody) {
                this.messageBody = messageBody;
            }

            public String getId() {
                return id;
            }

            public int getSmsgType() {
                return smsgType;
            }

            /**
             * String fields are wrapped in single quotes, so a null field prints as 'null'. The
             * numeric fields are printed bare.
             */
            @Override
            public String toString() {
                return "RowsBean{" +
                        "id='" + id + '\'' +
                        ", fromUid='" + fromUid + '\'' +
                        ", nick='" + nick + '\'' +
                        ", icon='" + icon + '\'' +
                        ", toUid='" + toUid + '\'' +
                        ", messageBody='" + messageBody + '\'' +
                        ", sendTime=" + sendTime +
                        ", smsgType=" + smsgType +
                        ", smsgId='" + smsgId + '\'' +
                        '}';
            }

            public void setSmsgId(String smsgId) {
                this.smsgId = smsgId;
            }

            public String getNick() {
                return nick;
            }

            public String getSmsgId() {
                return smsgId;
            }

            public String getIcon() {
                return icon;
            }

            public long getSendTime() {
                return sendTime;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            public String getToUid() {
                return toUid;
            }

            public void setSendTime(long sendTime) {
                this.sendTime = sendTime;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setNick(String nick) {
                this.nick = nick;
            }

            public void setToUid(String toUid) {
                this.toUid = toUid;
            }

            public void setSmsgType(int smsgType) {
                this.smsgType = smsgType;
            }
        }
    }


}
