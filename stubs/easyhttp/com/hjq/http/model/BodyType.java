// Stand-in for the EasyHttp library (com.hjq.http), which no registry serves; see README.
package com.hjq.http.model;

/** Body of a request that has one: form fields or a JSON object. */
public enum BodyType {
    FORM, JSON
}
