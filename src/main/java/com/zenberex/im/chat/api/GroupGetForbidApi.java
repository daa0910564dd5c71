/*
 * Reads the mute window of a group from "/biz/group/groupForbid", sending the group id and user
 * uid as JSON. Response keeps each bound twice: once as a long millisecond value and once as a
 * string. It also holds the int flags isGroupChat and isGroupForbid. Only the two millisecond
 * fields have setters, so callers can adjust them after decoding while the string copies stay as
 * received.
 */
package com.zenberex.im.chat.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class GroupGetForbidApi implements IRequestApi, IRequestType {


    private   String groupId;

    public static class Response  {

        private   long   endTimeMilli;
       private   long  startTimeMilli;
       private String    endTime;
       private    String  startTime;
       private    int   isGroupChat;

        /**
         * Only the long field changes here; endTime keeps its decoded value, so after this call
         * the two forms can disagree.
         */
        public void setEndTimeMilli(long endTimeMilli) {
            this.endTimeMilli = endTimeMilli;
        }

        public void setStartTimeMilli(long startTimeMilli) {
            this.startTimeMilli = startTimeMilli;
        }

        public long getEndTimeMilli() {
            return endTimeMilli;
        }

        public int getIsGroupChat() {
            return isGroupChat;
        }

        public int getIsGroupForbid() {
            return isGroupForbid;
        }

        /**
         * Declared below its getter; the position of a field does not affect access in Java.
         */
        private   int   isGroupForbid;

       public long getStartTimeMilli() {
            return startTimeMilli;
        }


        public String getEndTime() {
            return endTime;
        }

        public String getStartTime() {
            return startTime;
        }


        /**
         * Prints the longs and ints unquoted and the two strings in quotes, for example
         * isGroupForbid=1.
         */
        @Override
        public String toString() {
            return "Response{" +
                    "endTimeMilli=" + endTimeMilli +
                    ", startTimeMilli=" + startTimeMilli +
                    ", endTime='" + endTime + '\'' +
                    ", startTime='" + startTime + '\'' +
                    ", isGroupChat=" + isGroupChat +
                    ", isGroupForbid=" + isGroupForbid +
                    '}';
        }
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    @NonNull
    @Override
    public String getApi() {
        return "/biz/group/groupForbid";
    }

    private  String  userUid;

    public GroupGetForbidApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    public GroupGetForbidApi setGroupId(String groupId) {
        this.groupId = groupId;
        return this;
    }
}
