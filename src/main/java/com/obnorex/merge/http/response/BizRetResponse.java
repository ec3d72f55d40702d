/*
 * Parses a response body into the inherited actionId, code and msg fields and, when code is 200,
 * reads the integer ret from the biz object.
 */
package com.obnorex.merge.http.response;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public final class BizRetResponse extends BaseResponse {
    public int ret;

    @Override
    public final void parse(String responseBody) {
        if (!TextUtils.isEmpty(responseBody)) {
            try {
                JSONObject rootObject = new JSONObject(responseBody);
                actionId = rootObject.optInt("actionId");
                code = rootObject.optInt("code");
                msg = rootObject.optString("msg");

                if (code == 200) {
                    // If biz is missing or not an object, ret keeps its prior value.
                    JSONObject biz = rootObject.optJSONObject("biz");

                    if (biz != null) {
                        // optInt gives 0 when ret is absent or not numeric, so a sent 0 looks the
                        // same as a missing ret; a numeric string such as "3" becomes 3.
                        ret = biz.optInt("ret");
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
