/*
 * Requests the credential set behind Api.getStsToken with a JSON body. getOkHttpClient gives this
 * request a client derived from the globally configured EasyConfig client. The reply is modelled
 * by STSTokenResult, whose CredentialsBean holds accessKeyId, accessKeySecret, securityToken and
 * expiration as Strings.
 */
package com.zenberex.base.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.EasyConfig;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestClient;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

import java.io.Serializable;

import okhttp3.OkHttpClient;

public class StsTokenApi implements IRequestType, IRequestApi, IRequestClient {

	@Override
	public @NonNull
	String getApi() {
		return Api.getStsToken;
	}


	@NonNull
	@Override
	public BodyType getBodyType() {
		return BodyType.JSON;
	}


	@NonNull
	@Override
	public OkHttpClient getOkHttpClient() {
		// newBuilder copies the global client's settings and shares its connection pool and
		// dispatcher. Since nothing is changed before build, the result behaves like the global
		// client, but a new instance is created on each call.
		OkHttpClient.Builder clientBuilder = EasyConfig.getInstance().getClient().newBuilder();
		return clientBuilder.build();
	}


	public static class STSTokenResult implements Serializable {
		private CredentialsBean credentials;

		public CredentialsBean getCredentials() {
			return credentials;
		}

		public void setCredentials(CredentialsBean credentials) {
			this.credentials = credentials;
		}

		/**
		 * expiration is kept as a raw String, and nothing here parses it or checks whether the
		 * credentials have expired.
		 */
		public static class CredentialsBean implements Serializable {
			private String accessKeySecret;

			public void setAccessKeySecret(String accessKeySecret) {
				this.accessKeySecret = accessKeySecret;
			}

			public void setExpiration(String expiration) {
				this.expiration = expiration;
			}

			private String expiration;

			public String getAccessKeyId() {
				return this.accessKeyId;
			}

			public String getExpiration() {
				return this.expiration;
			}

			public String getSecurityToken() {
				return this.securityToken;
			}

			public void setSecurityToken(String securityToken) {
				this.securityToken = securityToken;
			}

			public void setAccessKeyId(String accessKeyId) {
				this.accessKeyId = accessKeyId;
			}

			private String accessKeyId;
			private String securityToken;

			public String getAccessKeySecret() {
				return this.accessKeySecret;
			}
		}
	}
}
