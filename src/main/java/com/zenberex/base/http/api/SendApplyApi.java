/*
 * Friend-add request to the literal path /biz/friend/addFriend. userUid, friendUserUid,
 * friendUserName and friendAddType are set through chaining setters and sent as JSON. The class
 * implements Serializable and has a getter for each field, so a built request can be serialized
 * and read back.
 */
package com.zenberex.base.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

import java.io.Serializable;

public class SendApplyApi implements IRequestApi, IRequestType , Serializable {

	/**
	 * Starts at 1, so the request carries 1 unless setFriendAddType replaces it.
	 */
	private int friendAddType = 1;
	private String userUid;
	@Override
	public @NonNull String getApi() {
		return "/biz/friend/addFriend";
	}

	public String getUserUid() {
		return userUid;
	}

	public SendApplyApi setFriendUserUid(String friendUserUid) {
		this.friendUserUid = friendUserUid;
		return this;
	}

	public String getFriendUserName() {
		return friendUserName;
	}

	public SendApplyApi setFriendUserName(String friendUserName) {
		this.friendUserName = friendUserName;
		return this;
	}

	public String getFriendUserUid() {
		return friendUserUid;
	}

	public SendApplyApi setFriendAddType(int friendAddType) {
		this.friendAddType = friendAddType;
		return this;
	}

	public SendApplyApi setUserUid(String userUid) {
		this.userUid = userUid;
		return this;
	}
	public int getFriendAddType() {
		return friendAddType;
	}

	/**
	 *
	 * 朋友账号
	 */
	private String friendUserUid;

	private String friendUserName;

	@NonNull
	@Override
	public BodyType getBodyType() {
		return BodyType.JSON;
	}

}
