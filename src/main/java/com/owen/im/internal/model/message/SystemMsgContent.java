/*
 * Holds a system message's payload and converts it to and from JSON with Gson through toJson and
 * fromJson. Only operatedUsers, extra and needDisplay take part in that round trip: the three call
 * and notice fields are transient, which Gson skips, so they live only on the in-memory object and
 * must be set again after parsing. A null object becomes the empty string and a null or empty
 * string becomes null, so the two methods mirror each other on absent input.
 */
package com.owen.im.internal.model.message;

import androidx.annotation.Keep;

import com.google.gson.Gson;
import com.owen.im.internal.connect.db.model.GroupEntity;
import com.owen.im.internal.model.message.call.GroupCallNotifyEvent;
import com.owen.im.internal.model.message.call.SingleCallEvent;

import io.netty.util.internal.StringUtil;

import java.util.List;

/**
 * 系统消息内容
 */
@Keep
public class SystemMsgContent {

    private List<UserInfo> operatedUsers;

    private String extra;

    private transient SingleCallEvent extraSingleCall;
    private transient GroupCallNotifyEvent  extraGroupCall;
    private transient GroupEntity.GroupNoticeDTO extraGroupNotice;

    /**
     * The class has only the implicit no-argument constructor, which Gson uses, so JSON without
     * this key still parses to true.
     */
    private boolean needDisplay=true;

    public static String toJson(SystemMsgContent systemMsgContent){
        if(systemMsgContent==null){
            return "";
        }
        Gson gson=new Gson();
        return gson.toJson(systemMsgContent) ;
    }
    public void setExtraGroupCall(GroupCallNotifyEvent extraGroupCall) {
        this.extraGroupCall = extraGroupCall;
    }

    public void setExtraSingleCall(SingleCallEvent extraSingleCall) {
        this.extraSingleCall = extraSingleCall;
    }

    public boolean isNeedDisplay() {
        return needDisplay;
    }

    public void setOperatedUsers(List<UserInfo> operatedUsers) {
        this.operatedUsers = operatedUsers;
    }

    @Override
    public String toString() {
        return "SystemMsgContent{" +
                "operatedUsers=" + operatedUsers +
                ", extra='" + extra + '\'' +
                ", extraSingleCall=" + extraSingleCall +
                ", extraGroupCall=" + extraGroupCall +
                ", extraGroupNotice=" + extraGroupNotice +
                ", needDisplay=" + needDisplay +
                '}';
    }

    public SingleCallEvent getExtraSingleCall() {
        return extraSingleCall;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public List<UserInfo> getOperatedUsers() {
        return operatedUsers;
    }

    public GroupCallNotifyEvent getExtraGroupCall() {
        return extraGroupCall;
    }

    public GroupEntity.GroupNoticeDTO getExtraGroupNotice() {
        return extraGroupNotice;
    }

    public static SystemMsgContent fromJson(String rawBytes){
        // Absent input returns null before reaching Gson; malformed JSON is not caught here, so
        // Gson's exception reaches the caller.
        if(StringUtil.isNullOrEmpty(rawBytes)){
            return null;
        }
        Gson gson=new Gson();
        return gson.fromJson(rawBytes,SystemMsgContent.class) ;
    }

    public void setNeedDisplay(boolean needDisplay) {
        this.needDisplay = needDisplay;
    }

    public void setExtraGroupNotice(GroupEntity.GroupNoticeDTO extraGroupNotice) {
        this.extraGroupNotice = extraGroupNotice;
    }

    /**
     * One user the system message acts on; Gson fills it through the no-argument constructor, and
     * toString leaves out isInquire.
     */
    public static class UserInfo{
        private String uid;
        private String name;
        private boolean isInquire;

        public String getUid() {
            return uid;
        }

        @Override
        public String toString() {
            return "UserInfo{" +
                    "uid='" + uid + '\'' +
                    ", name='" + name + '\'' +
                    '}';
        }

        public UserInfo(String uid, String name) {
            this.uid = uid;
            this.name = name;
        }

        public void setInquire(boolean inquire) {
            isInquire = inquire;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public UserInfo() {
        }
        public String getName() {
            return name;
        }

        public boolean isInquire() {
            return isInquire;
        }

    }
}
