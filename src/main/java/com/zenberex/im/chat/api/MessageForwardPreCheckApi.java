/*
 * Builds the JSON request for the message forward pre-check path and models its reply. Callers
 * chain the setters, each of which returns this, to fill the forward count, the target dialogs and
 * the user uid. They then pass the object to the HTTP client, which takes the path from getApi and
 * the encoding from getBodyType. Each target dialog is a Body entry. The reply, Response, pairs
 * one DialogInfoDTO with one ExceptionInfoDTO.
 */
package com.zenberex.im.chat.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

import java.util.List;

public class MessageForwardPreCheckApi implements IRequestApi, IRequestType {
    /**
     * Assigned only by setForwardCount, so it stays 0 when that setter is skipped.
     */
    private int forwardCount;
    /**
     * Stays null until setDialogs runs. The list is kept by reference, so changes the caller makes
     * to it afterwards show up in this request.
     */
    private List<Body> dialogs;
    private String userUid;
    public MessageForwardPreCheckApi setDialogs(List<Body> dialogs) {
        this.dialogs = dialogs;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return "/biz/message/messageForwardPrecheck";
    }


    public MessageForwardPreCheckApi setForwardCount(int forwardCount) {
        this.forwardCount = forwardCount;
        return this;
    }

    public MessageForwardPreCheckApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    /**
     * Reply with a dialog part and an error part. Each getter returns null if its part was never
     * set, so check before use.
     */
    public static final class Response {

        private ExceptionInfoDTO exceptionInfo;
        private DialogInfoDTO dialogInfo;
        public void setDialogInfo(DialogInfoDTO dialogInfo) {
            this.dialogInfo = dialogInfo;
        }

        public DialogInfoDTO getDialogInfo() {
            return dialogInfo;
        }

        public void setExceptionInfo(ExceptionInfoDTO exceptionInfo) {
            this.exceptionInfo = exceptionInfo;
        }

        public ExceptionInfoDTO getExceptionInfo() {
            return exceptionInfo;
        }

        /**
         * One dialog's id, type, nickname and avatar. dialogType is a primitive int and reads 0
         * until set.
         */
        public static class DialogInfoDTO {
            private String dialogId;
            private int dialogType;
            private String nickname;
            private String avatar;

            public void setDialogType(int dialogType) {
                this.dialogType = dialogType;
            }

            public String getDialogId() {
                return dialogId;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public void setDialogId(String dialogId) {
                this.dialogId = dialogId;
            }

            public String getNickname() {
                return nickname;
            }
        }

        /**
         * Error details. Of its three fields, only code can be read back, through getCode, and it
         * reads 0 until set.
         */
        public static class ExceptionInfoDTO {

            private String codeMsg;
            private int code;
            private String message;
            public int getCode() {
                return code;
            }

            public void setCodeMsg(String codeMsg) {
                this.codeMsg = codeMsg;
            }

            public void setCode(int code) {
                this.code = code;
            }

            public void setMessage(String message) {
                this.message = message;
            }
        }
    }

    /**
     * One target dialog in the request list, with the same fields as DialogInfoDTO. Its setters
     * return this, so an entry can be built in a single chained expression.
     */
    public static final class Body {
        private String dialogId;
        private int dialogType;
        private String avatar;

        private String nickname;

        public Body setNickname(String nickname) {
            this.nickname = nickname;
            return this;
        }

        public Body setAvatar(String avatar) {
            this.avatar = avatar;
            return this;
        }

        public Body setDialogType(int dialogType) {
            this.dialogType = dialogType;
            return this;
        }

        public Body setDialogId(String dialogId) {
            this.dialogId = dialogId;
            return this;
        }
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        // JSON lets the nested dialogs list go out as structured objects, which a flat form body
        // would not carry.
        return BodyType.JSON;
    }
}
