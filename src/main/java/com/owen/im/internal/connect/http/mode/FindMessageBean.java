/*
 * Holds one page of message records as Gson-mapped beans: a total count plus a list of rows, where
 * each row carries a message's ids, sender and recipient, body text, type codes, timestamps and
 * read counts. Rows implement Parcelable by writing and reading their fields in one fixed order,
 * so a row can be passed between Android components and rebuilt through CREATOR. Most string
 * getters turn a stored null into an empty string, so callers can compare or display them without
 * null checks; roleName, roleNameEn and headWearUrl are returned exactly as stored.
 */
package com.owen.im.internal.connect.http.mode;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * total is set independently of rows; nothing in this class keeps it equal to rows.size(), so a
 * page may report a total larger than the rows it holds.
 */
public class FindMessageBean {
    private int total;

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public int getTotal() {
        return total;
    }

    private List<RowsBean> rows;


    /**
     * Labels its output "Response" and prints the list through each RowsBean's own toString, so
     * every row field appears in the text.
     */
    @Override
    public String toString() {
        return "Response{" +
                "total=" + total +
                ", rows=" + rows +
                '}';
    }

    /**
     * One message record, filled by Gson from JSON fields of the same names. Parcelable support
     * goes through the Parcel constructor and writeToParcel, which must list the same fields in
     * the same order.
     */
    public static class RowsBean implements Parcelable {

        private int id;
        private String msgId;
        private String fromUid;
        private String nick;
        private String icon;
        private String toUid;
        private int isAck;
        private int isEncry;
        /**
         * Gson fills this from the JSON key "body" and also accepts "messageBody", so both reply
         * shapes end up in the same field.
         */
        @SerializedName(value = "body",alternate = "messageBody")
        private String body;
        private int snapchat;
        private long sendTime;
        private String status;
        private String referenceMsgId;
        /**
         * One field behind two getter names, getIsRead and isRead, and two setter names, setIsRead
         * and setRead; all four read or write this value.
         */
        private boolean isRead;
        private String smsgId;
        private int ctype;
        private int mtype;
        private long totalNeedReadCount;
        private long haveReadCount;
        private  String roleName;
        private  String roleNameEn;
        private String headWearUrl;

        public long getSendTime() {
            return sendTime;
        }

        public void setSmsgId(String smsgId) {
            this.smsgId = smsgId;
        }

        public void setHeadWearUrl(String headWearUrl) {
            this.headWearUrl = headWearUrl;
        }

        public String getRoleName() {
            return roleName;
        }

        /**
         * Null-to-empty getter; the same pattern is used for toUid, referenceMsgId, fromUid,
         * status, body, icon, smsgId and msgId, so those never return null even when Gson or a
         * Parcel left the field unset.
         */
        public String getNick() {
            if (nick == null) {
                return "";
            }
            return nick;
        }

        public void setFromUid(String fromUid) {
            this.fromUid = fromUid;
        }

        public boolean getIsRead() {
            return isRead;
        }

        public void setReferenceMsgId(String referenceMsgId) {
            this.referenceMsgId = referenceMsgId;
        }

        public int getMtype() {
            return mtype;
        }

        public String getToUid() {
            if (toUid == null) {
                return "";
            }
            return toUid;
        }

        public String getReferenceMsgId() {
            if (referenceMsgId == null) {
                return "";
            }
            return referenceMsgId;
        }

        public void setIsEncry(int isEncry) {
            this.isEncry = isEncry;
        }

        public String getFromUid() {
            if (fromUid == null) {
                return "";
            }
            return fromUid;
        }

        public void setNick(String nick) {
            this.nick = nick;
        }

        public void setTotalNeedReadCount(long totalNeedReadCount) {
            this.totalNeedReadCount = totalNeedReadCount;
        }

        public void setIsRead(boolean isRead) {
            this.isRead = isRead;
        }

        public void setMtype(int mtype) {
            this.mtype = mtype;
        }

        public String getStatus() {
            if (status == null) {
                return "";
            }
            return status;
        }

        public int getIsAck() {
            return isAck;
        }

        /**
         * Normalizes on write as well, so status holds "" instead of null after this call; a null
         * that arrives through Gson or the Parcel constructor is still covered by getStatus.
         */
        public void setStatus(String status) {
            this.status = status == null ? "" : status;
        }

        public int getId() {
            return id;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public int getSnapchat() {
            return snapchat;
        }

        public String getBody() {
            if (body == null) {
                return "";
            }
            return body;
        }

        public void setHaveReadCount(long haveReadCount) {
            this.haveReadCount = haveReadCount;
        }

        public String getIcon() {
            if (icon == null) {
                return "";
            }
            return icon;
        }

        public int getCtype() {
            return ctype;
        }

        public void setBody(String body) {
            this.body = body;
        }

        public void setCtype(int ctype) {
            this.ctype = ctype;
        }

        public void setRoleNameEn(String roleNameEn) {
            this.roleNameEn = roleNameEn;
        }

        public void setSendTime(long sendTime) {
            this.sendTime = sendTime;
        }

        /**
         * Parses body as JSON into a GameBean on every call using a fresh Gson, without storing
         * the result in gameBody. A null or empty body yields null, and a body that is not valid
         * JSON makes Gson throw.
         */
        public GameBean getGameBody() {
            return new Gson().fromJson(body,GameBean.class);
        }

        public long getTotalNeedReadCount() {
            return totalNeedReadCount;
        }

        public void setRoleName(String roleName) {
            this.roleName = roleName;
        }

        private GameBean gameBody;
        /**
         * Target type for getGameBody: the JSON held in body is read into a result string, an ext
         * string and an int type.
         */
        public class GameBean{
            private String result;
            private String ext;
            private int type;

            public int getType() {
                return type;
            }

            @Override
            public String toString() {
                return "GameBean{" +
                        "result='" + result + '\'' +
                        ", ext='" + ext + '\'' +
                        ", type=" + type +
                        '}';
            }

            public void setType(int type) {
                this.type = type;
            }

            public void setExt(String ext) {
                this.ext = ext;
            }

            public String getResult() {
                return result;
            }

            public String getExt() {
                return ext;
            }

            public void setResult(String result) {
                this.result = result;
            }
        }

        public int getIsEncry() {
            return isEncry;
        }

        public void setMsgId(String msgId) {
            this.msgId = msgId;
        }

        public void setToUid(String toUid) {
            this.toUid = toUid;
        }

        public boolean isRead() {
            return isRead;
        }

        public void setSnapchat(int snapchat) {
            this.snapchat = snapchat;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setRead(boolean read) {
            isRead = read;
        }

        /**
         * Must read fields in exactly the order writeToParcel writes them; adding, removing or
         * reordering a field on one side only shifts every later read and yields a corrupted row.
         */
        public RowsBean(Parcel in) {
            id = in.readInt();
            msgId = in.readString();
            fromUid = in.readString();
            nick = in.readString();
            icon = in.readString();
            toUid = in.readString();
            isAck = in.readInt();
            isEncry = in.readInt();
            body = in.readString();
            snapchat = in.readInt();
            sendTime = in.readLong();
            status = in.readString();
            referenceMsgId = in.readString();
            isRead = in.readByte() != 0;
            smsgId=in.readString();
            ctype = in.readInt();
            mtype = in.readInt();
            totalNeedReadCount = in.readLong();
            haveReadCount = in.readLong();
            roleName = in.readString();
            roleNameEn=in.readString();
            headWearUrl=in.readString();
        }
        /**
         * Plain constructor for building rows in code; Gson can also use it to create an instance
         * before filling its fields.
         */
        public RowsBean() {
        }

        /**
         * Returns 0 because no file descriptors are written into the parcel.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(@NonNull Parcel dest, int flags) {
            dest.writeInt(id);
            dest.writeString(msgId);
            dest.writeString(fromUid);
            dest.writeString(nick);
            dest.writeString(icon);
            dest.writeString(toUid);
            dest.writeInt(isAck);
            dest.writeInt(isEncry);
            dest.writeString(body);
            dest.writeInt(snapchat);
            dest.writeLong(sendTime);
            dest.writeString(status);
            dest.writeString(referenceMsgId);
            // Parcel has no boolean write here, so isRead travels as a byte: 1 for true, 0 for
            // false, and the constructor maps any non-zero byte back to true.
            dest.writeByte((byte) (isRead ? 1 : 0));
            dest.writeString(smsgId);
            dest.writeInt(ctype);
            dest.writeInt(mtype);
            dest.writeLong(totalNeedReadCount);
            dest.writeLong(haveReadCount);
            dest.writeString(roleName);
            dest.writeString(roleNameEn);
            dest.writeString(headWearUrl);
        }

        public String getHeadWearUrl() {
            return headWearUrl;
        }

        @Override
        public String toString() {
            return "RowsBean{" +
                    "id=" + id +
                    ", msgId='" + msgId + '\'' +
                    ", fromUid='" + fromUid + '\'' +
                    ", nick='" + nick + '\'' +
                    ", icon='" + icon + '\'' +
                    ", toUid='" + toUid + '\'' +
                    ", isAck=" + isAck +
                    ", isEncry=" + isEncry +
                    ", body='" + body + '\'' +
                    ", snapchat=" + snapchat +
                    ", sendTime=" + sendTime +
                    ", status='" + status + '\'' +
                    ", referenceMsgId='" + referenceMsgId + '\'' +
                    ", isRead=" + isRead +
                    ", smsgId='" + smsgId + '\'' +
                    ", ctype=" + ctype +
                    ", mtype=" + mtype +
                    ", totalNeedReadCount=" + totalNeedReadCount +
                    ", haveReadCount=" + haveReadCount +
                    ", roleName='" + roleName + '\'' +
                    ", roleNameEn='" + roleNameEn + '\'' +
                    ", headWearUrl='" + headWearUrl + '\'' +
                    ", gameBody=" + gameBody +
                    '}';
        }

        public String getSmsgId() {
            if(smsgId == null){
                return "";
            }
            return smsgId;
        }

        public long getHaveReadCount() {
            return haveReadCount;
        }

        public void setIsAck(int isAck) {
            this.isAck = isAck;
        }

        public String getMsgId() {
            if (msgId == null) {
                return "";
            }
            return msgId;
        }

        public String getRoleNameEn() {
            return roleNameEn;
        }

        /**
         * Android uses this to rebuild a row from a Parcel through the Parcel constructor, and to
         * allocate typed arrays when a list of rows is unparcelled.
         */
        public static final Creator<RowsBean> CREATOR = new Creator<RowsBean>() {
            @Override
            public RowsBean createFromParcel(Parcel in) {
                return new RowsBean(in);
            }

            @Override
            public RowsBean[] newArray(int size) {
                return new RowsBean[size];
            }
        };
    }

}
