/*
 * Holds the data of a recall notice: the recalled message id, whether it was a group action, the
 * operator's id and nick, flags for the current user's part and role, and a show flag. Setters
 * return this so calls can be chained. writeToParcel and the Parcel constructor move the state
 * across process boundaries, using one fixed field order after the base class's own fields.
 */
package com.zenberex.jimsdk.jetim.model.content.chat;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 撤回
 */
public class MsgRecallContent extends MsgBaseContent implements Parcelable {

    /**
     * Id of the recalled message. It is written first after the base fields and read back in the
     * same slot.
     */
    private String sMsgId;
    private boolean isGroupOperate;
    private String groupOperatedId;
    private String groupOperatedNick;
    private boolean isSelfBeOperated;
    private boolean isSelfRoleOwner;
    private boolean isShow;

    public MsgRecallContent setGroupOperatedNick(String str){
        this.groupOperatedNick = str;
        return this;
    }

    public MsgRecallContent setShow(boolean isShow){
        this.isShow = isShow;
        return this;
    }

    public MsgRecallContent(){
        // Every instance made through this constructor gets element type 8. The Parcel constructor
        // does not run this line, so there the type comes from whatever super(source) restores.
        setElementType(8);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(sMsgId);
        // Each boolean is written as one byte, 1 for true and 0 for false. The reader treats any
        // non-zero byte as true.
        dest.writeByte((byte) (isGroupOperate ? 1 : 0));
        dest.writeString(groupOperatedId);
        dest.writeString(groupOperatedNick);
        dest.writeByte((byte) (isSelfBeOperated ? 1 : 0));
        dest.writeByte((byte) (isSelfRoleOwner ? 1 : 0));
        dest.writeByte((byte) (isShow ? 1 : 0));
    }

    public static final Creator<MsgRecallContent> CREATOR = new Creator<MsgRecallContent>() {
        @Override
        public MsgRecallContent createFromParcel(Parcel source) {
            return new MsgRecallContent(source);
        }

        @Override
        public MsgRecallContent[] newArray(int size) {
            return new MsgRecallContent[size];
        }
    };

    public MsgRecallContent setGroupOperate(boolean status){
        this.isGroupOperate = status;
        return this;
    }

    public MsgRecallContent setSMsgId(String msgId){
        this.sMsgId = msgId;
        return this;
    }

    /**
     * Fields are read in exactly the order writeToParcel writes them: base fields, id, group flag,
     * operator id, nick, then the three remaining flags. Adding a field means changing both
     * methods in step, or every later value shifts.
     */
    public MsgRecallContent(Parcel source){
        super(source);
        sMsgId = source.readString();
        isGroupOperate = source.readByte() != 0;
        groupOperatedId = source.readString();
        groupOperatedNick = source.readString();
        isSelfBeOperated = source.readByte() != 0;
        isSelfRoleOwner = source.readByte() != 0;
        isShow = source.readByte() != 0;
    }

    public MsgRecallContent setSelfBeOperated(boolean isSelfOperate){
        this.isSelfBeOperated = isSelfOperate;
        return this;
    }

    public boolean isShow() {
        return isShow;
    }

    public String getGroupOperatedNick() {
        return groupOperatedNick;
    }

    public boolean isSelfRoleOwner() {
        return isSelfRoleOwner;
    }

    public MsgRecallContent setSelfRoleOwner(boolean isRoleOwner){
        this.isSelfRoleOwner = isRoleOwner;
        return this;
    }

    public String getGroupOperatedId() {
        return groupOperatedId;
    }

    public boolean isGroupOperate() {
        return isGroupOperate;
    }

    public boolean isSelfBeOperated() {
        return isSelfBeOperated;
    }

    public MsgRecallContent setGroupOperatedId(String id){
        this.groupOperatedId = id;
        return this;
    }

    public String getSMsgId() {
        return sMsgId;
    }

    /**
     * A recall notice carries no file, so this and the other two path getters return null.
     */
    @Override
    public String getLocalPath() {
        return null;
    }

    @Override
    public String getPreviewPath() {
        return null;
    }

    @Override
    public String getOriginPath() {
        return null;
    }

    @Override
    public String getQuoteText() {
        // The quote text is a fixed literal here, while the sticker, video and voice content
        // classes load a string resource instead.
        return "撤回";
    }
}
