/*
 * Sends the model it receives from the chain, with any changes made by earlier steps, through the
 * Exchange stored under its tag. The tag's entry is removed whether the send succeeds or throws.
 */
package com.zenberex.base.oss.core.internal;

import com.zenberex.base.oss.core.UploadClient;
import com.zenberex.base.oss.core.UploadInterceptor;
import com.zenberex.base.oss.core.UploadResult;

/**
 * The last step: the exchange of the upload's tag sends the file to the storage.
 */
public class Upload2SeverInterceptor implements UploadInterceptor {
    private final UploadClient client;

    public Upload2SeverInterceptor(UploadClient client) {
        this.client = client;
    }

    @Override
    public UploadResult intercept(Chain chain) throws Exception {
        String tag = chain.model().getTag();
        // The exchange must be stored under this tag beforehand, or the call below fails on null.
        Exchange exchange = client.getExchangeFinder().get(tag);
        try {
            return exchange.upload(chain.model());
        } finally {
            client.getExchangeFinder().remove(tag);
        }
    }
}
