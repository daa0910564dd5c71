// Stand-in for the EasyHttp library (com.hjq.http), which no registry serves; see README.
package com.hjq.http.model;

/** Carries the result type of a synchronous request: create it as an anonymous subclass, new ResponseClass<X>() {}. */
public class ResponseClass<T> {
}
