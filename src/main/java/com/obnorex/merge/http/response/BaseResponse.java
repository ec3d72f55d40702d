/*
 * Common fields that each subclass's parse fills from a response body.
 */
package com.obnorex.merge.http.response;

public abstract class BaseResponse {
    public int actionId;
    public int code;
    public String msg;

    public abstract void parse(String responseBody);
}
