/*
 * Builds one batch verification request, posted as JSON to "/biz/group/groupMemberReqVerifyBatch".
 * A single verifier id and a single status string cover every MemReq in the list, and each MemReq
 * names a group id and a request uuid. The setters return this, so the whole request can be built
 * in one chained expression. Result is a separate holder for the outcome of one request that a
 * caller reads back, and it shares no state with the request fields.
 */
package com.zenberex.im.chat.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

import java.io.Serializable;
import java.util.List;

public class GroupApplyVerifyApi implements IRequestType, IRequestApi {



   private  String  verfiyUserId ;
    private  String  verfiyStatus;
    private List<MemReq> memreqParams;

    @NonNull
    @Override
    public String getApi() {
        return "/biz/group/groupMemberReqVerifyBatch";
    }

    public GroupApplyVerifyApi setVerfiyUserId(String verfiyUserId) {
        this.verfiyUserId = verfiyUserId;
        return this;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    /**
     * Serializable pair of group id and request uuid; the no-arg constructor leaves both null so
     * they can be filled through the setters.
     */
    public static  class  MemReq implements Serializable{
        private String groupId;
        private String memreqUuid;

        public MemReq() {
        }

        public MemReq(String groupId, String memreqUuid) {
            this.groupId = groupId;
            this.memreqUuid = memreqUuid;
        }

        public String getGroupId() {
            return groupId;
        }

        public void setGroupId(String groupId) {
            this.groupId = groupId;
        }

        public String getMemreqUuid() {
            return memreqUuid;
        }

        public void setMemreqUuid(String memreqUuid) {
            this.memreqUuid = memreqUuid;
        }
    }


    /**
     * "2" is written first as the default and is replaced by "1" only when the argument is true,
     * so setVerfiyStatus(false) yields "2" and setVerfiyStatus(true) yields "1"; if this method is
     * never called the field stays null.
     */
    public GroupApplyVerifyApi setVerfiyStatus(boolean verfiyStatus) {
        this.verfiyStatus = "2";
        if(verfiyStatus){
            this.verfiyStatus = "1";
        }
        return this;
    }

    /**
     * The list is kept by reference, so later changes the caller makes to it show up in this
     * request.
     */
    public GroupApplyVerifyApi setMemreqParams(List<MemReq> memreqParams) {
        this.memreqParams = memreqParams;
        return this;
    }

    /**
     * Outcome of one request.
     */
    public static   class  Result   {
        private String beStatus;
        private String memreqUuid;
        /**
         * A primitive boolean, so getResult returns false until setResult(true) is called.
         */
        private boolean result;

        public void setBeStatus(String beStatus) {
            this.beStatus = beStatus;
        }

        public String getBeStatus() {
            return beStatus;
        }
        public void setMemreqUuid(String memreqUuid) {
            this.memreqUuid = memreqUuid;
        }
        public void setResult(boolean result) {
            this.result = result;
        }

        public String getMemreqUuid() {
            return memreqUuid;
        }
        public boolean getResult() {
            return result;
        }
    }


}
