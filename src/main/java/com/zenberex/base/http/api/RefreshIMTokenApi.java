/*
 * Request definition that targets Api.refreshIMToken and sends its fields as a JSON body; its only
 * field is userUid.
 */
package com.zenberex.base.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class RefreshIMTokenApi implements IRequestApi, IRequestType {

	private String userUid;
	@NonNull
	@Override
	public BodyType getBodyType() {
		return BodyType.JSON;
	}
	@Override
	public @NonNull
	String getApi() {
		return Api.refreshIMToken;
	}

}
