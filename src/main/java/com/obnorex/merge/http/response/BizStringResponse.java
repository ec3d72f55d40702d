/*
 * Parses a response body into the inherited actionId, code and msg fields and, when code is 200,
 * keeps biz as text.
 */
package com.obnorex.merge.http.response;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public final class BizStringResponse extends BaseResponse {
    public String bizString;

    @Override
    public final void parse(String responseBody) {
        if (!TextUtils.isEmpty(responseBody)) {
            try {
                JSONObject rootObject = new JSONObject(responseBody);
                actionId = rootObject.optInt("actionId");
                code = rootObject.optInt("code");
                msg = rootObject.optString("msg");

                if (code == 200) {
                    // optString turns an object or array into its JSON text and a missing biz into
                    // an empty string, so bizString is overwritten whenever code is 200.
                    bizString = rootObject.optString("biz");
                }
            } catch (JSONException e) {

            }
        }
    }

    public final String getMsg() {
        return msg;
    }
}
