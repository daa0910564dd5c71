/*
 * Holds one chat message as a Parcelable bean: its identity (clientSeq, sMsgId), sender profile,
 * conversation, read and delivery counters, file paths, an encoded content string, and transient
 * typed content objects. The static obtain* factories build outgoing messages, and each one starts
 * from createMsgBean. That helper stamps a fresh clientSeq from getFpMsgId plus sending-state
 * defaults. Most factories then store the payload as bytes through setContent(byte[]), or as Gson
 * JSON, and keep the typed object alongside it. Binary payloads are held as ISO-8859-1 strings so
 * getContentByte returns the same bytes. writeToParcel and the Parcel constructor must handle the
 * same fields in the same order, and equality and hashing depend only on displayType and
 * clientSeq.
 */
package com.owen.im.internal.connect.db.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.Keep;

import com.google.gson.Gson;
import com.owen.im.internal.model.message.BackMsgContent;
import com.owen.im.internal.model.message.CardMsgContent;
import com.owen.im.internal.model.message.FileMsgContent;
import com.owen.im.internal.model.message.GameStickersMsgContent;
import com.owen.im.internal.model.message.GeoMsgContent;
import com.owen.im.internal.model.message.GroupNoticeMsgContent;
import com.owen.im.internal.model.message.ImageMsgContent;
import com.owen.im.internal.model.message.MergeForwardMessage;
import com.owen.im.internal.model.message.StickersMsgContent;
import com.owen.im.internal.model.message.SystemMsgContent;
import com.owen.im.internal.model.message.SystemNoticeMessage;
import com.owen.im.internal.model.message.TextMsgContent;
import com.owen.im.internal.model.message.VideoMsgContent;
import com.owen.im.internal.model.message.VoiceMsgContent;
import com.owen.im.internal.model.message.call.BizCallEvent;
import com.owen.im.internal.tool.TimeUtils;

import java.util.Objects;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * Class: 【消息内容实体】
 */
@Keep
public class MsgBean implements Parcelable {
    /**
     * Set by the constructors: createMsgBean always passes 0, and createBaseSystemMsg passes its
     * argument. Together with clientSeq it is the only input to equals and hashCode, so changing
     * it on a bean already used as a HashMap key or held in a HashSet leaves the bean unreachable
     * there.
     */
    private int displayType;
    /**
     * Public, and also reached through isMeSend and setMeSend. getBackMsgType and
     * getRealShowTranslateStatus branch on it, and every factory in this class sets it to true.
     */
    public boolean isMeSend;
    /**
     * 客户端消息ID,生成指纹，用于服务器和客户端等消息的生命周期
     */
    private String clientSeq;
    /**
     * getsMsgId turns null into an empty string. It is the first value written to and read from a
     * Parcel.
     */
    private String sMsgId;
    /**
     * 发送的本地时间
     */
    private long localSendTime;
    /**
     * 是否已读 已读 未读
     */
    private int isRead;
    /**
     * 发送方昵称
     */
    private String fromNickName;
    /**
     * Unlike most string getters here, getRoleName, getRoleNameEn and getHeadWearUrl return these
     * fields as stored, so callers can receive null.
     */
    private String roleName;
    private String roleNameEn;
    private String headWearUrl;
    private String fromRealName;
    /**
     * 发送方头像
     */
    private String fromAvatar;
    /**
     * 发送方用户ID
     */
    private String fromUid;
    private String fromRealUid;
    /**
     * 会话组ID
     */
    private String gid;
    private String gName;
    /**
     * 消息选择状态
     */
    private boolean isSelector;
    /**
     * 从当前点集合中所在的分组位置(用于选择消息)
     */
    private int parentPosition;
    /**
     * 过期时间
     */
    private long expireTime;
    /**
     * 公告ID
     */
    private String noticeID;
    /**
     * 引用消息ID
     */
    private String quoteID;
    /**
     * 消息已送达，也就是收到消息的确认
     */
    private long sendReadCount = 1;
    /**
     * 应送达的总数
     */
    private long sendTotalCount = 1;
    /**
     * createMsgBean sets 1 and createBaseSystemMsg sets 4. The two counters above start at 1
     * rather than 0, so a bean that never receives counts reads as 1 of 1.
     */
    private int sendStatus;
    /**
     * Holds either a byte payload decoded as ISO-8859-1 (from setContent(byte[])) or a plain
     * string such as Gson JSON. getContent hides null as an empty string, and getContentByte hides
     * it as an empty array.
     */
    private String content;
    private String contentTranslate;
    /**
     * 消息类型
     */
    private int messageType;
    /**
     * 阅读状态 ,界面刷新Item时添加状态
     */
    private String haveReadType;
    /**
     * 消息的模式:0单聊,1群聊
     */
    private int message_mode;

    /**
     * 消息文件上传的状态
     */
    private int uploadFileStatus;

    /**
     * 是否是上传的文件，区分上传和下载的消息，下载的消息不执行上传流程
     */
    private boolean isUpload;
    /**
     * 消息的收发状态
     */
    private int msgStatus;
    /**
     * 文件路径
     */
    private String filePath;
    /**
     * 本地的文件路径
     */
    private String localFilePath;
    private String thumbPath;
    private String localFileThumbPath;
    private String fileName;
    private String fileThumbName;
    /**
     * Fields from here to activityScore are transient: Java serialization and Gson's default
     * settings skip them. writeToParcel does not write them either, so they are lost whenever the
     * bean is rebuilt from a Parcel.
     */
    private transient boolean isPlay;
    private transient long progress;
    private transient String fromGName;
    private transient String fileSimpleName;
    private transient String targetId;
    private transient int groupMemberRole;
    /**
     * 每日奖励
     */
    private transient long dailyScore;
    /**
     * 活动任务
     */
    private transient long activityScore;

    /**
     * result, type and ext are not parcelled, so a bean rebuilt from a Parcel has them as null, 0
     * and null.
     */
    private String result;
    private int type;
    private String ext;

    //=============================消息内容的对象=============================
    private transient VoiceMsgContent mVoiceMsgContent;
    /**
     * Typed payload objects, one per kind of content (this field and the one above start the
     * group). A factory fills the matching one, while content keeps the encoded form. Being
     * transient and unparcelled, they are null after a Parcel round trip, which is why
     * getRealShowTranslateStatus checks getTextMsgContent for null.
     */
    private transient ImageMsgContent mImageMsgContent;
    private transient VideoMsgContent mVideoMsgContent;
    private transient FileMsgContent mFileMsgContent;
    private transient TextMsgContent mTextMsgContent;
    private transient GeoMsgContent mGeoMsgContent;
    private transient MergeForwardMessage mMergeForwardMessage;
    private transient CardMsgContent mCardMsgContent;
    private transient GroupNoticeMsgContent mGroupNoticeMsgContent;
    private transient BizCallEvent mBizCallEvent;
    private transient SystemMsgContent mSystemMsgContent;
    private transient SystemNoticeMessage mSystemNoticeMessage;
    private transient BackMsgContent mBackMsgContent;
    private transient StickersMsgContent mStickersMsgContent;
    private transient GameStickersMsgContent mGameStickersMsgContent;

    /**
     * 是否被屏蔽
     */
    private int fromDisableStatus;
    /**
     * 翻译状态 0：不需要 1：需要 2：在db表示翻译成功  在消息体表示已经翻译成功,直接显示翻译文案
     */
    private int translateStatus;


    /**
     * Null becomes an empty string, and most string getters follow this rule. Setters differ: only
     * setGid, setNoticeID, setQuoteID, setgName and setFromAvatar turn null into an empty string
     * on the way in.
     */
    public String getFromNickName() {
        return fromNickName == null ? "" : fromNickName;
    }

    public boolean isUpload() {
        return isUpload;
    }

    public String getRoleName() {
        return roleName;
    }

    public String getHeadWearUrl() {
        return headWearUrl;
    }

    public void setGroupMemberRole(int role) {
        this.groupMemberRole = role;
    }

    /**
     * ISO-8859-1 maps each byte 0x00 to 0xFF to the char with the same code. So setContent(byte[])
     * and getContentByte round-trip arbitrary binary data: byte 0xC3 becomes char U+00C3 and
     * encodes back to 0xC3.
     */
    public static Charset getIso88591() {
        return StandardCharsets.ISO_8859_1;
    }

    public void setFromAvatar(String fromAvatar) {
        if (fromAvatar == null) {
            fromAvatar = "";
        }
        this.fromAvatar = fromAvatar;
    }

    public void setFromRealUid(String fromRealUid) {
        this.fromRealUid = fromRealUid;
    }

    public void setLocalSendTime(long localSendTime) {
        this.localSendTime = localSendTime;
    }

    public void setVideoMsgContent(VideoMsgContent videoMsgContent) {
        this.mVideoMsgContent = videoMsgContent;
    }

    public void setSendTotalCount(long sendTotalCount) {
        this.sendTotalCount = sendTotalCount;
    }

    public void setHeadWearUrl(String headWearUrl) {
        this.headWearUrl = headWearUrl;
    }

    public void setSystemMsgContent(SystemMsgContent msgContent) {
        this.mSystemMsgContent = msgContent;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public MergeForwardMessage getMergeForwardMessage() {
        return mMergeForwardMessage;
    }

    /**
     * Leaves isMeSend false and sets msgStatus to 1. The two-argument constructor below leaves
     * msgStatus at 0.
     */
    public MsgBean(int displayType) {
        this.displayType = displayType;
        this.msgStatus = 1;
    }

    /**
     * 消息的显示类型， 用于聊天框类型的区分
     */
    public MsgBean(int displayType, boolean isMeSend) {
        this.displayType = displayType;
        this.isMeSend = isMeSend;
    }


    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    public void setActivityScore(long activityScore) {
        this.activityScore = activityScore;
    }

    /**
     * Decodes with ISO-8859-1 rather than UTF-8, so no byte sequence is rejected or replaced. The
     * matching reader is getContentByte. A null array throws NullPointerException in the String
     * constructor.
     */
    public void setContent(byte[] content) {
        this.content = new String(content, getIso88591());
    }

    public String getFileThumbName() {
        return fileThumbName == null ? "" : fileThumbName;
    }

    public long getSendTotalCount() {
        return sendTotalCount;
    }

    public void setParentPosition(int parentPosition) {
        this.parentPosition = parentPosition;
    }

    /**
     * Returns -1 when there is no BackMsgContent; otherwise the first matching rule decides. In
     * one-to-one chat the result is 1 if sent by me, else 2. In group chat, when isGroupOperate is
     * false, it is 1 for mine, else 3. When isGroupOperate is true, it is 4 for mine, then 5 if
     * isSelfBeOperated, then 6 if isSelfRoleOwner, else 0. Example: a group message,
     * isGroupOperate true, received, isSelfBeOperated false, isSelfRoleOwner true gives 6.
     */
    public int getBackMsgType() {
        if (null == mBackMsgContent) {
            return -1;
        }

        // Only message_mode 1 counts as group; any other value takes the one-to-one branches.
        boolean isGroup = getMessage_mode() == 1;
        if (!isGroup && isMeSend()) {
            //单聊打开
            return 1;
        }

        if (!isGroup && !isMeSend()) {
            //单聊打开
            return 2;
        }

        if (!mBackMsgContent.isGroupOperate() && isMeSend()) {
            //群聊打开(自己发送的)
            return 1;
        }

        if (!mBackMsgContent.isGroupOperate() && !isMeSend()) {
            //群聊打开
            return 3;
        }

        // Reached only for group messages whose isGroupOperate is true, so the order matters.
        // Checking isSelfBeOperated before this line would turn some of my own messages from 4
        // into 5.
        if (isMeSend()) {
            //群聊打开
            return 4;
        }

        //@我
        if (mBackMsgContent.isSelfBeOperated()) {
            return 5;
        }

        //admin role
        if (mBackMsgContent.isSelfRoleOwner()) {
            return 6;
        }
        return 0;
    }

    public void setBizCallEvent(BizCallEvent bizCallEvent) {
        this.mBizCallEvent = bizCallEvent;
    }

    /**
     * Image messages get messageType 1 and enter the upload flow with uploadFileStatus 0. Only the
     * local paths are set, so getFilePath returns an empty string until filePath is filled
     * elsewhere. c must not be null, since getImageMessage is called on it first.
     */
    public static MsgBean obtainImageMsg(String targetId, int messageMode, ImageMsgContent c) {
        MsgBean bean = createMsgBean(1, messageMode, targetId);
        bean.setContent(c.getImageMessage().toByteArray());
        bean.setUpload(true);
        bean.setUploadFileStatus(0);
        bean.setLocalFilePath(c.getLocalPath());
        bean.setLocalFileThumbPath(c.getLocalThumbPath());
        bean.setFileName(c.getName());
        bean.setImageMsgContent(c);
        return bean;
    }

    public String getGid() {
        return gid == null ? "" : gid;
    }

    /**
     * Changing displayType changes equals and hashCode, with the same hash-collection caveat as
     * clientSeq.
     */
    public void setDisplayType(int displayType) {
        this.displayType = displayType;
    }

    /**
     * Prints every field, transient ones included, and each content object's own string form, or
     * "null" when absent. content is printed as its ISO-8859-1 string, so byte payloads show as
     * unreadable characters.
     */
    @Override
    public String toString() {
        return "MsgBean{"
                + "sMsgId='" + sMsgId + '\''
                + ", displayType=" + displayType
                + ", isMeSend=" + isMeSend
                + ", clientSeq='" + clientSeq + '\''
                + ", localSendTime=" + localSendTime
                + ", isRead=" + isRead
                + ", fromNickName='" + fromNickName + '\''
                + ", roleName='" + roleName + '\''
                + ", roleNameEn='" + roleNameEn + '\''
                + ", headWearUrl='" + headWearUrl + '\''
                + ", fromRealName='" + fromRealName + '\''
                + ", fromAvatar='" + fromAvatar + '\''
                + ", fromUid='" + fromUid + '\''
                + ", fromRealUid='" + fromRealUid + '\''
                + ", gid='" + gid + '\''
                + ", gName='" + gName + '\''
                + ", isSelector=" + isSelector
                + ", parentPosition=" + parentPosition
                + ", expireTime=" + expireTime
                + ", noticeID='" + noticeID + '\''
                + ", quoteID='" + quoteID + '\''
                + ", sendReadCount=" + sendReadCount
                + ", sendTotalCount=" + sendTotalCount
                + ", sendStatus=" + sendStatus
                + ", content='" + content + '\''
                + ", contentTranslate='" + contentTranslate + '\''
                + ", messageType=" + messageType
                + ", haveReadType='" + haveReadType + '\''
                + ", message_mode=" + message_mode
                + ", uploadFileStatus=" + uploadFileStatus
                + ", isUpload=" + isUpload
                + ", msgStatus=" + msgStatus
                + ", filePath='" + filePath + '\''
                + ", localFilePath='" + localFilePath + '\''
                + ", thumbPath='" + thumbPath + '\''
                + ", localFileThumbPath='" + localFileThumbPath + '\''
                + ", fileName='" + fileName + '\''
                + ", fileThumbName='" + fileThumbName + '\''
                + ", isPlay=" + isPlay
                + ", progress=" + progress
                + ", fromGName='" + fromGName + '\''
                + ", fileSimpleName='" + fileSimpleName + '\''
                + ", targetId='" + targetId + '\''
                + ", groupMemberRole=" + groupMemberRole
                + ", mVoiceMsgContent=" + mVoiceMsgContent
                + ", mImageMsgContent=" + mImageMsgContent
                + ", mVideoMsgContent=" + mVideoMsgContent
                + ", mFileMsgContent=" + mFileMsgContent
                + ", mTextMsgContent=" + mTextMsgContent
                + ", mGeoMsgContent=" + mGeoMsgContent
                + ", mMergeForwardMessage=" + mMergeForwardMessage
                + ", mCardMsgContent=" + mCardMsgContent
                + ", mGroupNoticeMsgContent=" + mGroupNoticeMsgContent
                + ", mBizCallEvent=" + mBizCallEvent
                + ", mSystemMsgContent=" + mSystemMsgContent
                + ", mSystemNoticeMessage=" + mSystemNoticeMessage
                + ", mBackMsgContent=" + mBackMsgContent
                + ", mStickersMsgContent=" + mStickersMsgContent
                + ", mGameStickersMsgContent=" + mGameStickersMsgContent
                + ", fromDisableStatus=" + fromDisableStatus
                + ", translateStatus=" + translateStatus
                + '}';
    }

    public GeoMsgContent getGeoMsgContent() {
        return mGeoMsgContent;
    }

    public void setFileSimpleName(String fileSimpleName) {
        this.fileSimpleName = fileSimpleName;
    }

    public void setMeSend(boolean meSend) {
        isMeSend = meSend;
    }

    /**
     * Builds a local system entry without createMsgBean. displayType comes from the argument,
     * messageType is fixed at 100, sendStatus is 4 instead of 1, and upload is off. targetId,
     * message_mode and content stay null, 0 and null, so getContent returns an empty string. It
     * still gets its own clientSeq, so two such beans with equal displayType do not compare equal.
     */
    public static MsgBean createBaseSystemMsg(int type_system_base) {
        long curTime = TimeUtils.b();
        MsgBean bean = new MsgBean(type_system_base);
        bean.setClientSeq(getFpMsgId());
        bean.setMessageType(100);
        bean.setLocalSendTime(curTime);
        bean.setMeSend(true);
        bean.setUpload(false);
        bean.setIsRead(1);
        bean.setSendStatus(4);
        bean.setMsgStatus(1);
        return bean;
    }

    public SystemMsgContent getSystemMsgContent() {
        return mSystemMsgContent;
    }

    public int getMsgStatus() {
        return msgStatus;
    }

    public String getHaveReadType() {
        return haveReadType;
    }

    public void setFromUid(String fromUid) {
        this.fromUid = fromUid;
    }


    public void setProgress(long progress) {
        this.progress = progress;
    }

    public String getFromGName() {
        return fromGName == null ? "" : fromGName;
    }

    public void setGid(String gid) {
        this.gid = gid == null ? "" : gid;
    }

    /**
     * Only the exact value 4 returns true; every other value, including other non-zero ones,
     * returns false.
     */
    public boolean isFromStatusDisabled() {
        //是否封禁
        return fromDisableStatus == 4;
    }

    public void setIsRead(int isRead) {
        this.isRead = isRead;
    }

    public void setUploadFileStatus(int uploadFileStatus) {
        this.uploadFileStatus = uploadFileStatus;
    }

    /**
     * Video messages get messageType 2. The video path is copied into both filePath and
     * localFilePath, and the thumbnail path into both thumbPath and localFileThumbPath.
     */
    public static MsgBean obtainVideoMsg(String targetId, int messageMode, VideoMsgContent c) {
        MsgBean msgBean = createMsgBean(2, messageMode, targetId);
        byte[] bytes = c.getVideoMessage().toByteArray();
        msgBean.setContent(bytes);
        msgBean.setUpload(true);
        msgBean.setUploadFileStatus(0);
        msgBean.setFileName(c.getVideoName());
        msgBean.setFilePath(c.getVideoPath());
        msgBean.setLocalFilePath(c.getVideoPath());
        msgBean.setFileThumbName(c.getThumbName());
        msgBean.setThumbPath(c.getThumbPath());
        msgBean.setLocalFileThumbPath(c.getThumbPath());
        msgBean.setVideoMsgContent(c);
        return msgBean;
    }

    public VideoMsgContent getVideoMsgContent() {
        return mVideoMsgContent;
    }

    public String getResult() {
        return result;
    }

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }

    public void setLocalFilePath(String localFilePath) {
        this.localFilePath = localFilePath;
    }

    public boolean isPlay() {
        return isPlay;
    }

    public GroupNoticeMsgContent getGroupNoticeMsgContent() {
        return mGroupNoticeMsgContent;
    }

    public String getLocalFilePath() {
        return localFilePath == null ? "" : localFilePath;
    }

    public int getSendStatus() {
        return sendStatus;
    }

    public void setmGameStickersMsgContent(GameStickersMsgContent mGameStickersMsgContent) {
        this.mGameStickersMsgContent = mGameStickersMsgContent;
    }

    public void setNoticeID(String noticeID) {
        this.noticeID = noticeID == null ? "" : noticeID;
    }

    public void setContentTranslate(String contentTranslate) {
        this.contentTranslate = contentTranslate;
    }

    public int getTranslateStatus() {
        return translateStatus;
    }

    public void setSelector(boolean selector) {
        isSelector = selector;
    }

    public void setSendStatus(int sendStatus) {
        this.sendStatus = sendStatus;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getFromAvatar() {
        return fromAvatar == null ? "" : fromAvatar;
    }

    public void setFileMsgContent(FileMsgContent fileMsgContent) {
        this.mFileMsgContent = fileMsgContent;
    }

    public String getFileSimpleName() {
        return fileSimpleName == null ? "" : fileSimpleName;
    }

    /**
     * clientSeq feeds equals and hashCode, so it should not change while the bean is a key in a
     * hash-based collection.
     */
    public void setClientSeq(String clientSeq) {
        this.clientSeq = clientSeq;
    }

    /**
     * Required by Parcelable. Unparcelling always goes through the Parcel constructor below, and
     * newArray only allocates an array of nulls.
     */
    public static final Creator<MsgBean> CREATOR = new Creator<MsgBean>() {
        @Override
        public MsgBean createFromParcel(Parcel in) {
            return new MsgBean(in);
        }

        @Override
        public MsgBean[] newArray(int size) {
            return new MsgBean[size];
        }
    };

    /**
     * Reads fields in exactly the order writeToParcel writes them: sendStatus before the two
     * counters, and msgStatus and translateStatus last. A change on one side must be mirrored on
     * the other, or every later field is misread. Unlisted fields such as contentTranslate,
     * haveReadType, fromDisableStatus and ext keep Java defaults. Setters are bypassed, so strings
     * like gid may come back null; their getters still return an empty string.
     */
    public MsgBean(Parcel in) {
        sMsgId = in.readString();
        displayType = in.readInt();
        // Booleans travel as one byte: 0 reads as false and any other value as true.
        isMeSend = in.readByte() != 0;
        clientSeq = in.readString();
        localSendTime = in.readLong();
        isRead = in.readInt();
        fromNickName = in.readString();
        roleName = in.readString();
        roleNameEn = in.readString();
        headWearUrl = in.readString();
        fromRealName = in.readString();
        fromUid = in.readString();
        fromRealUid = in.readString();
        gid = in.readString();
        gName = in.readString();
        isSelector = in.readByte() != 0;
        parentPosition = in.readInt();
        expireTime = in.readLong();
        fromAvatar = in.readString();
        noticeID = in.readString();
        quoteID = in.readString();
        sendStatus = in.readInt();
        sendReadCount = in.readLong();
        sendTotalCount = in.readLong();
        content = in.readString();
        messageType = in.readInt();
        message_mode = in.readInt();
        uploadFileStatus = in.readInt();
        isUpload = in.readByte() != 0;
        filePath = in.readString();
        localFilePath = in.readString();
        thumbPath = in.readString();
        localFileThumbPath = in.readString();
        fileName = in.readString();
        fileThumbName = in.readString();
        msgStatus = in.readInt();
        translateStatus = in.readInt();
    }

    /**
     * Merged-forward messages get messageType 18. message_mode is mapped with the same rule as in
     * createMsgBean: 1 stays 1, and anything else, for example 2, becomes 0.
     */
    public static MsgBean obtainForwardMessage(String targetId, int messageMode, MergeForwardMessage message) {
        MsgBean msgBean = createMsgBean(18, messageMode, targetId);
        if (messageMode == 1) {
            msgBean.setMessage_mode(1);
        } else {
            msgBean.setMessage_mode(0);
        }
        msgBean.setMergeForwardMessage(message);
        msgBean.setContent(message.getForwardMessage().toByteArray());
        msgBean.setTargetId(targetId);
        return msgBean;
    }

    /**
     * An atInfo string of 3 or more characters gives messageType 10, and 0 to 2 characters gives
     * 0, so getAtInfo must not return null. content holds the JSON text of the whole
     * TextMsgContent rather than bytes, so read it back with getContent.
     */
    public static MsgBean obtainTextMsg(String targetId, int messageMode, TextMsgContent c) {
        // 带@信息的文本消息使用类型10，否则为普通文本0
        MsgBean msgBean = createMsgBean(c.getAtInfo().length() > 2 ? 10 : 0, messageMode, targetId);
        if (messageMode == 1) {
            msgBean.setMessage_mode(1);
        } else {
            msgBean.setMessage_mode(0);
        }
        msgBean.setTextMsgContent(c);
        msgBean.setContent(new Gson().toJson(c));
        msgBean.setTargetId(targetId);
        return msgBean;
    }

    public long getLocalSendTime() {
        return localSendTime;
    }

    /**
     * 0 declares that the flattened bean carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * 翻译状态
     *
     * @param translateStatus 0：不翻译 1：需要翻译 2：已经翻译成功
     */
    public void setTranslateStatus(int translateStatus) {
        this.translateStatus = translateStatus;
    }

    public void setQuoteID(String quoteID) {
        if (quoteID == null) {
            quoteID = "";
        }
        this.quoteID = quoteID;
    }

    public CardMsgContent getCardMsgContent() {
        return mCardMsgContent;
    }

    public String getgName() {
        return gName == null ? "" : gName;
    }

    public void setVoiceMsgContent(VoiceMsgContent voiceMsgContent) {
        this.mVoiceMsgContent = voiceMsgContent;
    }

    public void setImageMsgContent(ImageMsgContent imageMsgContent) {
        this.mImageMsgContent = imageMsgContent;
    }

    /**
     * @return 消息的分组位置(用于选择消息)
     */
    public int getParentPosition() {
        return parentPosition;
    }

    public SystemNoticeMessage getSystemNoticeMessage() {
        return mSystemNoticeMessage;
    }

    /**
     * Voice messages get messageType 4. One path is used for both filePath and localFilePath, and
     * no thumbnail fields are set.
     */
    public static MsgBean obtainVoiceMsg(String targetId, int messageMode, VoiceMsgContent c) {
        MsgBean msgBean = createMsgBean(4, messageMode, targetId);
        byte[] bytes = c.getVoiceMessage().toByteArray();
        msgBean.setContent(bytes);
        msgBean.setUpload(true);
        msgBean.setUploadFileStatus(0);
        msgBean.setFileName(c.getName());
        msgBean.setFilePath(c.getPath());
        msgBean.setLocalFilePath(c.getPath());
        msgBean.setVoiceMsgContent(c);
        return msgBean;
    }

    /**
     * A random UUID in the standard 36-character form with four hyphens; getFpMsgId strips the
     * hyphens.
     */
    private static String genFingerPrint() {
        return UUID.randomUUID().toString();
    }

    public void setMessage_mode(int message_mode) {
        this.message_mode = message_mode;
    }

    public void setTextMsgContent(TextMsgContent textMsgContent) {
        this.mTextMsgContent = textMsgContent;
    }



    public void setMsgStatus(int msgStatus) {
        this.msgStatus = msgStatus;
    }

    public BackMsgContent getBackMsgContent() {
        return mBackMsgContent;
    }

    public ImageMsgContent getImageMsgContent() {
        return mImageMsgContent;
    }

    public int getMessage_mode() {
        return message_mode;
    }


    public void setDailyScore(long dailyScore) {
        this.dailyScore = dailyScore;
    }

    public int getType() {
        return type;
    }

    public GameStickersMsgContent getmGameStickersMsgContent() {
        return mGameStickersMsgContent;
    }

    public long getSendReadCount() {
        return sendReadCount;
    }

    public void setBackMsgContent(BackMsgContent backMsgContent) {
        this.mBackMsgContent = backMsgContent;
    }

    public void setFromRealName(String fromRealName) {
        this.fromRealName = fromRealName;
    }

    public long getProgress() {
        return progress;
    }

    public int getDisplayType() {
        return displayType;
    }

    public int getFromDisableStatus() {
        return fromDisableStatus;
    }

    public void setSendReadCount(long sendReadCount) {
        this.sendReadCount = sendReadCount;
    }

    public void setHaveReadType(String haveReadType) {
        this.haveReadType = haveReadType;
    }

    public void setFromDisableStatus(int fromDisableStatus) {
        this.fromDisableStatus = fromDisableStatus;
    }

    /**
     * For my own messages, returns translateStatus unchanged. For received ones, a stored 2 drops
     * to 0 when there is no TextMsgContent or its translateLocal is empty; other values pass
     * through. Example: a received message with translateStatus 2 and mTextMsgContent null, as
     * after unparcelling, gives 0. The same with translateLocal set gives 2, and translateStatus 1
     * gives 1 either way.
     */
    public int getRealShowTranslateStatus() {
        int showStatus;
        //展示翻译状态
        if (isMeSend()) {
            //自己发送的展示原文，只需要展示翻译前的状态文案
            return getTranslateStatus();
        }

        //对方发送的,需要有两步流程
        //1.如果是需要翻译翻译状态，需要看翻译结果有没有，有就展示 查看翻译按钮
        //2.不需要翻译状态，直接显示 翻译成功 或 失败
        if (getTranslateStatus() == 2) {
            //如果数据库状态表示翻译成功，但是有可能根本没翻译，做个兼容
            showStatus = getTextMsgContent() == null || TextUtils.isEmpty(getTextMsgContent().getTranslateLocal()) ? 0 : getTranslateStatus();
        } else {
            showStatus = getTranslateStatus();
        }
        return showStatus;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public int getIsRead() {
        return isRead;
    }

    public String getFileName() {
        return fileName == null ? "" : fileName;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setSystemNoticeMessage(SystemNoticeMessage systemNoticeMessage) {
        this.mSystemNoticeMessage = systemNoticeMessage;
    }

    public void setLocalFileThumbPath(String localFileThumbPath) {
        this.localFileThumbPath = localFileThumbPath;
    }

    public String getFilePath() {
        return filePath == null ? "" : filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setGeoMsgContent(GeoMsgContent geoMsgContent) {
        this.mGeoMsgContent = geoMsgContent;
    }

    /**
     * Uses the same two fields as equals, so equal beans hash alike. A null clientSeq contributes
     * 0 inside Objects.hash.
     */
    @Override
    public int hashCode() {
        return Objects.hash(displayType, clientSeq);
    }

    /**
     * 贴纸消息
     */
    public static MsgBean obtainGameStickersMessage(String targetId, int messageMode, GameStickersMsgContent c) {
        // Game sticker messages get messageType 21. No upload flags or paths are set, so isUpload
        // stays false.
        MsgBean msgBean = createMsgBean(21, messageMode, targetId);
        byte[] bytes = c.getGameStickersMessage().toByteArray();
        msgBean.setContent(bytes);
        msgBean.setmGameStickersMsgContent(c);
        return msgBean;
    }

    public void setMergeForwardMessage(MergeForwardMessage mergeForwardMessage) {
        this.mMergeForwardMessage = mergeForwardMessage;
    }

    public void setFileThumbName(String fileThumbName) {
        this.fileThumbName = fileThumbName;
    }

    public long getExpireTime() {
        return expireTime;
    }

    public void setFromGName(String fromGName) {
        this.fromGName = fromGName;
    }

    public String getFromRealUid() {
        return fromRealUid == null ? "" : fromRealUid;
    }

    public void setgName(String gName) {
        if (gName == null) {
            gName = "";
        }
        this.gName = gName;
    }


    /**
     * 贴纸消息
     */
    public static MsgBean obtainStickersMessage(String targetId, int messageMode, StickersMsgContent c) {
        // Sticker messages get messageType 12. Like game stickers, they skip the upload fields,
        // and content is the bytes of c.getStickersMessage().
        MsgBean msgBean = createMsgBean(12, messageMode, targetId);
        msgBean.setStickersMsgContent(c);
        byte[] bytes = c.getStickersMessage().toByteArray();
        msgBean.setContent(bytes);
        msgBean.setTargetId(targetId);
        return msgBean;
    }

    public void setPlay(boolean play) {
        isPlay = play;

    }

    public void setCardMsgContent(CardMsgContent cardMsgContent) {
        this.mCardMsgContent = cardMsgContent;
    }

    public String getQuoteID() {
        return quoteID == null ? "" : quoteID;
    }

    public int getGroupMemberRole() {
        return groupMemberRole;
    }

    public TextMsgContent getTextMsgContent() {
        return mTextMsgContent;
    }


    public void setFromNickName(String fromNickName) {
        this.fromNickName = fromNickName;
    }

    /**
     * @return 消息的选择状态
     */
    public boolean isSelector() {
        return isSelector;
    }

    public String getContentTranslate() {
        return contentTranslate;
    }


    public FileMsgContent getFileMsgContent() {
        return mFileMsgContent;
    }

    /**
     * File messages get messageType 5. The path is read once from c and copied into both filePath
     * and localFilePath, and the content bytes come from c.getFileMessage().
     */
    public static MsgBean obtainFileMsg(String targetId, int messageMode, FileMsgContent c) {
        MsgBean msgBean = createMsgBean(5, messageMode, targetId);
        String filePath = c.getPath();
        msgBean.setContent(c.getFileMessage().toByteArray());
        msgBean.setUpload(true);
        msgBean.setUploadFileStatus(0);
        msgBean.setFileName(c.getName());
        msgBean.setFilePath(filePath);
        msgBean.setLocalFilePath(filePath);
        msgBean.setFileMsgContent(c);
        return msgBean;
    }



    public void setGroupNoticeMsgContent(GroupNoticeMsgContent groupNoticeMsgContent) {
        this.mGroupNoticeMsgContent = groupNoticeMsgContent;
    }

    public String getClientSeq() {
        return clientSeq == null ? "" : clientSeq;
    }

    public void setUpload(boolean upload) {
        isUpload = upload;
    }

    public int getUploadFileStatus() {
        return uploadFileStatus;
    }

    public long getActivityScore() {
        return activityScore;
    }

    public String getFromUid() {
        return fromUid == null ? "" : fromUid;
    }

    public String getRoleNameEn() {
        return roleNameEn;
    }

    public String getLocalFileThumbPath() {
        return localFileThumbPath == null ? "" : localFileThumbPath;
    }

    public int getMessageType() {
        return messageType;
    }


    /**
     * Builds a marker entry rather than a payload message. messageType is 13, set in createMsgBean
     * and again below. The given last message ID is parked in haveReadType, and content is a fixed
     * string. isGroup true maps to message_mode 1, and false maps to 0.
     */
    public static MsgBean obtainUnReadMessages(String targetId, boolean isGroup, String lastMsgId) {
        MsgBean msgBean = createMsgBean(13, isGroup ? 1 : 0, targetId);
        msgBean.setHaveReadType(lastMsgId);
        msgBean.setMessageType(13);
        msgBean.setContent("multi_post_send");
        return msgBean;
    }

    /**
     * Null content yields an empty array, not null. For content set from bytes, the result equals
     * the original bytes. For content set as a String, each char becomes one byte, so only chars
     * up to U+00FF map back to themselves.
     */
    public byte[] getContentByte() {
        return content == null ? new byte[0] : content.getBytes(getIso88591());
    }

    public String getThumbPath() {
        return thumbPath == null ? "" : thumbPath;
    }

    public long getDailyScore() {
        return dailyScore;
    }

    public BizCallEvent getBizCallEvent() {
        return mBizCallEvent;
    }

    public void setsMsgId(String sMsgId) {
        this.sMsgId = sMsgId;
    }


    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    public void setThumbPath(String thumbPath) {
        this.thumbPath = thumbPath;
    }

    /**
     * Location messages get messageType 3 and go through the upload flow like files. c.getPath()
     * is used for both paths, and the bytes of c.getGEOMessage() become the content.
     */
    public static MsgBean obtainGeoMsg(String targetId, int messageMode, GeoMsgContent c) {
        MsgBean msgBean = createMsgBean(3, messageMode, targetId);
        String filePath = c.getPath();
        msgBean.setContent(c.getGEOMessage().toByteArray());
        msgBean.setUpload(true);
        msgBean.setUploadFileStatus(0);
        msgBean.setFileName(c.getName());
        msgBean.setFilePath(filePath);
        msgBean.setLocalFilePath(filePath);
        msgBean.setGeoMsgContent(c);
        return msgBean;
    }


    public String getFromRealName() {
        return fromRealName == null ? "" : fromRealName;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(sMsgId);
        dest.writeInt(displayType);
        dest.writeByte((byte) (isMeSend ? 1 : 0));
        dest.writeString(clientSeq);
        dest.writeLong(localSendTime);
        dest.writeInt(isRead);
        dest.writeString(fromNickName);
        dest.writeString(roleName);
        dest.writeString(roleNameEn);
        dest.writeString(headWearUrl);
        dest.writeString(fromRealName);
        dest.writeString(fromUid);
        dest.writeString(fromRealUid);
        dest.writeString(gid);
        dest.writeString(gName);
        dest.writeByte((byte) (isSelector ? 1 : 0));
        dest.writeInt(parentPosition);
        dest.writeLong(expireTime);
        dest.writeString(fromAvatar);
        dest.writeString(noticeID);
        dest.writeString(quoteID);
        dest.writeInt(sendStatus);
        dest.writeLong(sendReadCount);
        dest.writeLong(sendTotalCount);
        dest.writeString(content);
        dest.writeInt(messageType);
        dest.writeInt(message_mode);
        dest.writeInt(uploadFileStatus);
        dest.writeByte((byte) (isUpload ? 1 : 0));
        dest.writeString(filePath);
        dest.writeString(localFilePath);
        dest.writeString(thumbPath);
        dest.writeString(localFileThumbPath);
        dest.writeString(fileName);
        dest.writeString(fileThumbName);
        dest.writeInt(msgStatus);
        dest.writeInt(translateStatus);
    }

    public String getTargetId() {
        return targetId;
    }

    public StickersMsgContent getStickersMsgContent() {
        return mStickersMsgContent;
    }

    public String getExt() {
        return ext;
    }

    /**
     * A non-static inner class, so creating one needs an enclosing MsgBean instance, as in
     * bean.new TxtContent(). It wraps a single string.
     */
    public class TxtContent {
        String mContent;

        public String getmContent() {
            return mContent;
        }

        public void setmContent(String content) {
            this.mContent = content;
        }
    }

    /**
     * Two beans are equal when they share the runtime class, displayType and clientSeq, with null
     * matching null. Every other field, sMsgId included, is ignored. For example, two beans with
     * the same clientSeq and displayType but different sendStatus are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        MsgBean msgBean = (MsgBean) o;
        return displayType == msgBean.displayType && Objects.equals(clientSeq, msgBean.clientSeq);
    }

    /**
     * 创建自己发送的、处于发送中状态的消息
     *
     * @param type     消息类型
     * @param mode     1 群聊，其他为单聊
     * @param targetId 会话目标ID
     */
    private static MsgBean createMsgBean(int type, int mode, String targetId) {
        // displayType is always 0 here, and the type argument goes to messageType instead. Each
        // call draws a new clientSeq from getFpMsgId. sendStatus 1 and msgStatus 1 form the shared
        // starting state that the obtain* factories build on.
        MsgBean msgBean = new MsgBean(0);
        msgBean.setMeSend(true);
        msgBean.setIsRead(1);
        long currentTime = TimeUtils.b();
        msgBean.setLocalSendTime(currentTime);
        msgBean.setClientSeq(getFpMsgId());
        msgBean.setSendStatus(1);
        msgBean.setMsgStatus(1);
        msgBean.setTargetId(targetId);
        // Any value other than 1, negatives included, becomes 0, so this path only ever stores 0
        // or 1 in message_mode.
        if (mode == 1) {
            msgBean.setMessage_mode(1);
        } else {
            msgBean.setMessage_mode(0);
        }
        msgBean.setMessageType(type);
        return msgBean;
    }

    public VoiceMsgContent getVoiceMsgContent() {
        return mVoiceMsgContent;
    }

    public void setRoleNameEn(String roleNameEn) {
        this.roleNameEn = roleNameEn;
    }

    public String getContent() {
        return content == null ? "" : content;
    }

    public void setStickersMsgContent(StickersMsgContent stickersMsgContent) {
        this.mStickersMsgContent = stickersMsgContent;
    }

    public String getNoticeID() {
        return noticeID == null ? "" : noticeID;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }

    /**
     * Builds 32 hex characters from the UUID with hyphens removed, followed by the decimal value
     * of System.currentTimeMillis(). The random part keeps two IDs made in the same millisecond
     * apart, and the length varies only with the number of millisecond digits.
     */
    public static String getFpMsgId() {
        return MsgBean.genFingerPrint().replace("-", "") + System.currentTimeMillis();
    }

    public boolean isMeSend() {
        return isMeSend;
    }

    public String getsMsgId() {
        return sMsgId == null ? "" : sMsgId;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }


}
