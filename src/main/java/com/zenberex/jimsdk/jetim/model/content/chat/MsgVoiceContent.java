/*
 * Describes a voice message: duration, local and origin audio paths, playback flags, a progress
 * value, and a MessageVoiceExt holding the sound path. create builds one from an existing local
 * file. The playback flags are plain state that callers set and read. Parceling writes the base
 * fields, then these fields in fixed order with the ext last.
 */
package com.zenberex.jimsdk.jetim.model.content.chat;

import android.os.Parcel;
import android.os.Parcelable;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.StringUtils;
import com.zenberex.imsdk.R;
import com.zenberex.jimsdk.jetim.model.content.chat.ext.MessageVoiceExt;
import com.zenberex.jimsdk.jetim.utils.MediaUtils;

public class MsgVoiceContent extends MsgBaseContent implements Parcelable {

    private long during;
    private String localPath;
    private String originPath;
    private boolean isPlay;
    private boolean isHidePlayStatus;
    private int currentProgress;

    private MessageVoiceExt ext;

    @Override
    public String getLocalPath() {
        // Delegates to getLocalPath2, the plain field getter, so both return the same local path.
        return getLocalPath2();
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public MsgVoiceContent(){
        // Instances built here get element type 4. The Parcel constructor does not set it and
        // takes the type from super(source).
        setElementType(4);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String getOriginPath() {
        return getOriginPath2();
    }

    @Override
    public String getQuoteText() {
        return StringUtils.getString(R.string.chat_quote_content_voice);
    }

    public boolean isHidePlayStatus() {
        return isHidePlayStatus;
    }

    public void setDuring(long during) {
        this.during = during;
    }

    public void setPlay(boolean play) {
        isPlay = play;
    }

    @Override
    public String getPreviewPath() {
        // Preview and origin both return the same origin path. It stays null until setOriginPath
        // is called.
        return getOriginPath2();
    }

    public void setHidePlayStatus(boolean hidePlayStatus) {
        isHidePlayStatus = hidePlayStatus;
    }

    public long getDuring() {
        return during;
    }

    public void setOriginPath(String originPath) {
        this.originPath = originPath;
    }

    public boolean isPlay() {
        return isPlay;
    }

    public String getOriginPath2() {
        return originPath;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeLong(this.during);
        dest.writeString(this.localPath);
        dest.writeString(this.originPath);
        dest.writeByte((byte) (isPlay ? 1 : 0));
        dest.writeByte((byte) (isHidePlayStatus ? 1 : 0));
        dest.writeInt(this.currentProgress);

        dest.writeParcelable(this.ext, flags);
    }

    public String getLocalPath2() {
        return localPath;
    }

    /**
     * Fields are read in writeToParcel's order. The two flags come back true for any non-zero
     * byte, and the ext is resolved with MessageVoiceExt's class loader.
     */
    public MsgVoiceContent(Parcel source) {
        super(source);
        during = source.readLong();
        localPath = source.readString();
        originPath = source.readString();
        isPlay = source.readByte() != 0;
        isHidePlayStatus = source.readByte() != 0;
        currentProgress = source.readInt();
        ext = source.readParcelable(MessageVoiceExt.class.getClassLoader());
    }

    public static final Creator<MsgVoiceContent> CREATOR = new Creator<MsgVoiceContent>() {
        @Override
        public MsgVoiceContent createFromParcel(Parcel source) {
            return new MsgVoiceContent(source);
        }

        @Override
        public MsgVoiceContent[] newArray(int size) {
            return new MsgVoiceContent[size];
        }
    };

    public static MsgVoiceContent create(String voiceLocalPath) {
        // A missing file gives null instead of an instance, so callers must check the result.
        if (!FileUtils.isFileExists(voiceLocalPath)) {
            return  null;
        }

        MsgVoiceContent content = new MsgVoiceContent();
        content.localPath = voiceLocalPath;
        // Duration comes from MediaUtils.getAudioDuration on the same path that is stored both as
        // localPath and in the ext.
        content.during = MediaUtils.getAudioDuration(voiceLocalPath);
        MessageVoiceExt soundExt = new MessageVoiceExt();
        soundExt.setSoundPath(voiceLocalPath);
        content.ext = soundExt;
        return content;
    }
}
