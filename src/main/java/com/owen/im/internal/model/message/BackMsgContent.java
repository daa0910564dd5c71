/*
 * Decodes a BackDelMessage protobuf held in a MsgBean into plain fields: the id of the message it
 * refers to, whether it acts on a group member, that member's id and in-group nickname, whether
 * the current user is that member or counts as owner, and whether the notice is shown. fromJson is
 * the decoding path. It reads the nickname from the local database and the owner role through
 * GroupMsgUtil. obtain fills the same fields from given values with no lookups.
 */
package com.owen.im.internal.model.message;

import android.text.TextUtils;

import com.owen.im.internal.connect.IMCore;
import com.owen.im.internal.connect.db.model.GroupMember;
import com.owen.im.internal.connect.db.model.MsgBean;
import com.owen.im.internal.tool.GroupMsgUtil;
import com.owen.im.proto.message.BackDelMessage;

/**
 * des:自定义消息类
 */
public class BackMsgContent {
    /**
     * Filled from the payload's sMsgId field in fromJson.
     */
    private String sMsgId;
    private boolean isGroupOperate;// 是否为群内操作
    private String groupOperatedId;// 被操作人ID
    private String groupOperatedNick;// 被操作人昵称 （获取不到时为空）
    /**
     * Stays false in fromJson when uid is null.
     */
    private boolean isSelfBeOperated;// 自己是否被操作
    private boolean isSelfRoleOwner;//自己是否是群主
    private boolean isShow;//是否显示该条消息

    public String getsMsgId() {
        return sMsgId;
    }

    public String getGroupOperatedNick() {
        return groupOperatedNick;
    }

    public void setGroupOperatedId(String groupOperatedId) {
        this.groupOperatedId = groupOperatedId;
    }

    public boolean isGroupOperate() {
        return isGroupOperate;
    }

    public String getGroupOperatedId() {
        return groupOperatedId;
    }

    public boolean isSelfRoleOwner() {
        return isSelfRoleOwner;
    }

    /**
     * Copies the seven values through the setters as they are, with no parsing, database lookup or
     * derived flags.
     */
    public static BackMsgContent obtain(String msgId, boolean isGroupOperate, String groupOperatedId,
                                        String groupOperatedNick, boolean isSelfBeOperated, boolean isSelfRoleOwner, boolean isShow) {
        BackMsgContent backMsgContent = new BackMsgContent();
        backMsgContent.setsMsgId(msgId);
        backMsgContent.setGroupOperate(isGroupOperate);
        backMsgContent.setGroupOperatedId(groupOperatedId);
        backMsgContent.setGroupOperatedNick(groupOperatedNick);
        backMsgContent.setSelfBeOperated(isSelfBeOperated);
        backMsgContent.setSelfRoleOwner(isSelfRoleOwner);
        backMsgContent.setShow(isShow);
        return backMsgContent;
    }

    public void setShow(boolean show) {
        isShow = show;
    }

    public boolean isShow() {
        return isShow;
    }

    @Override
    public String toString() {
        return "BackMsgContent{" +
                "sMsgId='" + sMsgId + '\'' +
                ", isGroupOperate=" + isGroupOperate +
                ", groupOperatedId='" + groupOperatedId + '\'' +
                ", groupOperatedNick='" + groupOperatedNick + '\'' +
                ", isSelfBeOperated=" + isSelfBeOperated +
                ", isSelfRoleOwner=" + isSelfRoleOwner +
                ", isShow=" + isShow +
                '}';
    }

    public void setSelfBeOperated(boolean selfBeOperated) {
        isSelfBeOperated = selfBeOperated;
    }

    public void setGroupOperatedNick(String groupOperatedNick) {
        this.groupOperatedNick = groupOperatedNick;
    }

    public void setsMsgId(String sMsgId) {
        this.sMsgId = sMsgId;
    }

    public void setSelfRoleOwner(boolean selfRoleOwner) {
        isSelfRoleOwner = selfRoleOwner;
    }

    public void setGroupOperate(boolean groupOperate) {
        isGroupOperate = groupOperate;
    }

    public boolean isSelfBeOperated() {
        return isSelfBeOperated;
    }

    /**
     * Parses the protobuf bytes from msgExt.getContentByte(). Any exception in the outer try,
     * including a parse failure, makes this return null instead of a partly filled object, so
     * callers must check for null.
     */
    public static BackMsgContent fromJson(MsgBean msgExt, String uid, IMCore mIMCore) {
        BackDelMessage backDelMessage;
        BackMsgContent backMsgContent;
        try {
            backDelMessage = BackDelMessage.parseFrom(msgExt.getContentByte());
            backMsgContent = new BackMsgContent();
            backMsgContent.setsMsgId(backDelMessage.getSMsgId());
            // Only message_mode 1 takes the group path. Every other mode shows the notice and
            // leaves the group fields at false or null.
            if (msgExt.getMessage_mode() == 1) {
                String ext = backDelMessage.getExt();
                boolean isSelfRoleOwner;
                // A null or empty ext means no member was acted on, so the operated id, nickname
                // and owner flag keep their defaults and only visibility is decided below.
                if (!TextUtils.isEmpty(ext)) {
                    backMsgContent.setGroupOperate(true);
                    backMsgContent.setGroupOperatedId(ext);
                    // The null check keeps a missing uid from throwing on equals; the flag then
                    // stays false.
                    if (uid != null) {
                        backMsgContent.setSelfBeOperated(uid.equals(ext));
                    }
                    // If getMember returns null, the call on it throws and the catch below sets an
                    // empty nickname, so the nick is never null on this path.
                    try {
                        GroupMember groupMember = mIMCore.getDbManager()
                                .getGroupMember()
                                .getMember(msgExt.getTargetId(), ext);
                        // An empty in-group nickname leaves the nick empty.
                        backMsgContent.setGroupOperatedNick(TextUtils.isEmpty(groupMember.getNicknameInGroup()) ? "" : groupMember.getNicknameInGroup());
                    } catch (Exception e) {
                        backMsgContent.setGroupOperatedNick("");
                    }

                    if (backDelMessage.getInformSwitch() == 0) {// InformSwitch 为 0 时默认视为群主
                        isSelfRoleOwner = true;
                    }else{
                        // For any InformSwitch other than 0, ownership is checked for uid in the
                        // group named by msgExt.getTargetId().
                        isSelfRoleOwner = GroupMsgUtil.isGroupOwner(mIMCore, msgExt.getTargetId(), uid);
                    }
                    backMsgContent.setSelfRoleOwner(isSelfRoleOwner);
                }

                // This runs whether or not ext was empty. InformSwitch 2 hides the notice
                // outright. Other values defer to shouldShowMessage with the inform uid list and
                // the current uid.
                if (backDelMessage.getInformSwitch() == 2) {
                    backMsgContent.setShow(false);
                } else {
                    backMsgContent.setShow(GroupMsgUtil.shouldShowMessage(backDelMessage.getInformSwitch(), backDelMessage.getInformUidList(), uid));
                }
            } else {
                backMsgContent.setShow(true);
            }
        } catch (Exception e) {
            backMsgContent = null;
            e.printStackTrace();
        }
        return backMsgContent;
    }

}
