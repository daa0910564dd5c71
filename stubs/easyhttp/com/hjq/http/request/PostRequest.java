// Stand-in for the EasyHttp library (com.hjq.http), which no registry serves; see README.
package com.hjq.http.request;

import androidx.lifecycle.LifecycleOwner;

/** A POST request: the parameters go into the body, as form fields or JSON. */
public final class PostRequest extends HttpRequest<PostRequest> {
    public PostRequest(LifecycleOwner lifecycleOwner) {
        super(lifecycleOwner, "POST");
    }
}
