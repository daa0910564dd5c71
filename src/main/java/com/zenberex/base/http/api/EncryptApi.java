package com.zenberex.base.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;

/**
 * The key that the device security code is encrypted with before it is saved (data: the key).
 */
public class EncryptApi implements IRequestApi {

    @NonNull
    @Override
    public String getApi() {
        return Api.encryptKey;
    }
}
