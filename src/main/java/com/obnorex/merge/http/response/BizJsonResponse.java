/*
 * Parses an HTTP response body into the inherited actionId, code and msg fields and, when code is
 * 200, keeps the biz object as JSON text.
 */
package com.obnorex.merge.http.response;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public final class BizJsonResponse extends BaseResponse {
    public String bizJson;

    @Override
    public final void parse(String responseBody) {
        if (!TextUtils.isEmpty(responseBody)) {
            try {
                // Malformed JSON throws here before any field is set, and the exception is
                // swallowed below.
                JSONObject rootObject = new JSONObject(responseBody);
                actionId = rootObject.optInt("actionId");
                code = rootObject.optInt("code");
                msg = rootObject.optString("msg");

                if (code == 200) {
                    JSONObject biz = rootObject.optJSONObject("biz");

                    // optJSONObject gives null when biz is missing or not an object, so bizJson
                    // then keeps its prior value.
                    if (biz != null) {
                        bizJson = biz.toString();
                    }
                }
            } catch (JSONException e) {

            }
        }
    }

    public final String getMsg() {
        return msg;
    }
}
