/*
 * Wraps a merged forward: a title, a type, child MsgBeans and a ForwardMessage protobuf. Decoding
 * through from or the byte constructor turns each child into a MsgBean with
 * IMMessageFactory.createMsgBean, passing the next level, and stops expanding children once the
 * level passes MAX_PARSE_LEVEL. Encoding through obtain converts each MsgBean with
 * toChatMessageBuilder. When a child is itself a merged forward, its nested ForwardMessage is
 * rebuilt recursively by buildForwardMessage.
 */
package com.owen.im.internal.model.message;

import com.google.protobuf.InvalidProtocolBufferException;
import com.owen.im.internal.build.IMMessageFactory;
import com.owen.im.internal.connect.db.model.MsgBean;
import com.owen.im.logger.SDKLogger;
import com.owen.im.proto.message.ForwardMessage;
import com.owen.im.proto.message.IMChatMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * des:是对被转发消息 的数据再次封装
 */
public class MergeForwardMessage extends MsgContent {
    private String title;//转发标题
    private int type;//转发类型
    private List<MsgBean> mMsgBeans;//消息集合
    private ForwardMessage mForwardMessage;
    /**
     * Counts buildForwardMessage calls on this instance, nested ones included, and is only logged
     * and printed. For example, two children where one is a forward with no further nesting end at
     * 2.
     */
    private int mCurrentLevel = 0;//当前转发层级
    /**
     * The deepest level whose messages are still parsed: a forward's messages and those of a
     * forward inside it; a forward nested deeper keeps its title and type only.
     */
    private static final int MAX_PARSE_LEVEL = 1;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setMsgBeans(List<MsgBean> msgBeans) {
        mMsgBeans = msgBeans;
    }

    /**
     * Starts at level 0, so nesting is expanded until the level passes MAX_PARSE_LEVEL.
     */
    public static MergeForwardMessage from(byte[] bytes) {
        return from(bytes, 0);
    }

    /**
     * aState is the starting nesting level for the byte constructor.
     */
    public static MergeForwardMessage from(byte[] bytes, int aState) {
        return new MergeForwardMessage(bytes, aState);
    }

    @Override
    public String toString() {
        return "MergeForwardMessage{" +
                "title='" + title + '\'' +
                ", type=" + type +
                ", mMsgBeans=" + mMsgBeans +
                ", mForwardMessage=" + mForwardMessage +
                ", mCurrentLevel=" + mCurrentLevel +
                '}';
    }

    public ForwardMessage getForwardMessage() {
        return mForwardMessage;
    }

    public static MergeForwardMessage obtain(int type, String title, List<MsgBean> msgBeans) {
        return new MergeForwardMessage(title, type, msgBeans);
    }

    /**
     * Builds the protobuf at once, so msgBeans must be non-null; the loop in buildForwardMessage
     * iterates it.
     */
    public MergeForwardMessage(String aTitle, int aType, List<MsgBean> msgBeans) {
        this.title = aTitle;
        this.type = aType;
        mMsgBeans = msgBeans;
        ForwardMessage.Builder builder = ForwardMessage.newBuilder();
        builder.setType(this.type)
                .setTitle(this.title);
        mForwardMessage = buildForwardMessage(builder, mMsgBeans);
    }


    /**
     * aState is the current nesting level. Past the MAX_PARSE_LEVEL limit only title and type
     * are set and mMsgBeans stays null. Otherwise each child is built with aState + 1.
     */
    public MergeForwardMessage(byte[] bytes, int aState) {
        try {
            mForwardMessage = ForwardMessage.parseFrom(bytes);
            title = mForwardMessage.getTitle();
            type = mForwardMessage.getType();
            //解析层级超过该值时不继续递归
            if (aState > MAX_PARSE_LEVEL) {
                return;
            }
            // With aState 1 this list is still built. With 2, the early return above leaves
            // mMsgBeans null, so getMsgBeans can return null.
            List<IMChatMessage> messageListList = mForwardMessage.getMessageListList();
            mMsgBeans = new ArrayList<>();
            for (IMChatMessage aImChatMessage : messageListList) {
                mMsgBeans.add(IMMessageFactory.createMsgBean(aImChatMessage, aState + 1));
            }
        } catch (InvalidProtocolBufferException e) {
            // On invalid data the forward protobuf, title and list stay null and type stays 0.
            e.printStackTrace();
        }
    }


    public String getTitle() {
        return title;
    }

    /**
     * 解析单层
     */
    public static MergeForwardMessage fromNotParseAll(byte[] bytes, boolean isSendMsg) {
        // With isSendMsg true the level is 2, so only title and type are read. With false it is 1,
        // so the direct children are built at level 2.
        return new MergeForwardMessage(bytes, isSendMsg ? MAX_PARSE_LEVEL + 1 : MAX_PARSE_LEVEL);
    }

    public List<MsgBean> getMsgBeans() {
        return mMsgBeans;
    }

    public void setForwardMessage(ForwardMessage forwardMessage) {
        mForwardMessage = forwardMessage;
    }

    public int getType() {
        return type;
    }

    /**
     * For each child that is itself a merged forward, reads that forward's protobuf message list
     * (not its MsgBean list), converts each item with convertToMsgBean and recurses. The depth is
     * bounded only by the nesting in the data.
     */
    private ForwardMessage buildForwardMessage(ForwardMessage.Builder builder, List<MsgBean> msgBeans) {
        mCurrentLevel++;
        SDKLogger.d("当前构造层级----》" + mCurrentLevel);
        List<IMChatMessage> messageList = new ArrayList<>();
        for (MsgBean aMsgBean : msgBeans) {
            IMChatMessage.Builder imChatBuilder = IMMessageFactory.toChatMessageBuilder(aMsgBean);
            if (aMsgBean.getMergeForwardMessage() != null) {
                ForwardMessage.Builder forwardBuilder = ForwardMessage.newBuilder();
                ForwardMessage forwardMessage = aMsgBean.getMergeForwardMessage().getForwardMessage();
                forwardBuilder.setTitle(forwardMessage.getTitle());
                forwardBuilder.setType(forwardMessage.getType());
                List<MsgBean> list = new ArrayList<>();
                if (forwardMessage.getMessageListList() != null) {
                    for (IMChatMessage item : forwardMessage.getMessageListList()) {
                        list.add(IMMessageFactory.convertToMsgBean(item));
                    }
                }
                // The recursively rebuilt forward replaces whatever toChatMessageBuilder put on
                // the child's builder.
                forwardMessage = buildForwardMessage(forwardBuilder, list);
                imChatBuilder.setForwardMessage(forwardMessage);
            }
            messageList.add(imChatBuilder.build());
        }
        // Appends the converted children to the caller's builder, which already carries the title
        // and type, and builds it.
        builder.addAllMessageList(messageList);
        return builder.build();
    }

    public void setType(int type) {
        this.type = type;
    }
}
