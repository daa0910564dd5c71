/*
 * Holds a merged forward: a title, an int type and the list of forwarded MsgBean records. setType
 * and setMsgBeans return this so calls can be chained, while setTitle returns nothing. The path
 * methods return null, and getQuoteText returns a fixed forward label. Parcels carry elementType,
 * title, type and the bean list in that order.
 */
package com.zenberex.jimsdk.jetim.model.content.chat;

import android.os.Parcel;
import android.os.Parcelable;

import com.blankj.utilcode.util.StringUtils;
import com.owen.im.internal.connect.db.model.MsgBean;
import com.owen.im.proto.message.ForwardMessage;
import com.zenberex.imsdk.R;

import java.util.List;

/**
 * IM 合并转发消息内容
 */
public class MsgMergeContent extends MsgBaseContent implements Parcelable {

    private String title;

    private int type;

    private ForwardMessage mForwardMessage;

    private List<MsgBean> mMsgBeans;


    public MsgMergeContent() {
        // New instances get element type 18; instances rebuilt from a parcel take it from the
        // parcel.
        setElementType(18);
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public MsgMergeContent setType(int type) {
        this.type = type;
        return this;
    }

    public MsgMergeContent setMsgBeans(List<MsgBean> msgBeans) {
        mMsgBeans = msgBeans;
        return this;
    }

    @Override
    public String getLocalPath() {
        return null;
    }

    @Override
    public String getOriginPath() {
        return null;
    }

    @Override
    public String getPreviewPath() {
        return null;
    }

    @Override
    public String getQuoteText() {
        return StringUtils.getString(R.string.chat_quote_content_forward);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.title);
        dest.writeInt(this.type);
        // A null bean list is written as a null marker, and createTypedArrayList with
        // MsgBean.CREATOR reads it back as null; otherwise each bean is rebuilt through that
        // CREATOR.
        dest.writeTypedList(this.mMsgBeans);
    }

    public MsgMergeContent(Parcel in) {
        super(in);
        this.title = in.readString();
        // Must follow the write order: title, then type, then the list.
        this.type = in.readInt();
        this.mMsgBeans = in.createTypedArrayList(MsgBean.CREATOR);
    }

    public static final Creator<MsgMergeContent> CREATOR = new Creator<MsgMergeContent>() {
        @Override
        public MsgMergeContent[] newArray(int size) {
            return new MsgMergeContent[size];
        }

        @Override
        public MsgMergeContent createFromParcel(Parcel source) {
            return new MsgMergeContent(source);
        }
    };

    public List<MsgBean> getMsgBeans() {
        return mMsgBeans;
    }

    public int getType() {
        return type;
    }
}
