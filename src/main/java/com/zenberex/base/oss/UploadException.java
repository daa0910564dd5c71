/*
 * An upload failure that carries a message plus a media error type string, which listeners read
 * back through getMediaErrorType.
 */
package com.zenberex.base.oss;

public class UploadException extends IllegalStateException {
    private final String mediaErrorType;


    public String getMediaErrorType() {
        return mediaErrorType;
    }

    public UploadException(String str, String mediaErrorType) {
        super(str);
        this.mediaErrorType = mediaErrorType;
    }


}
