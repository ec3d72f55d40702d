package com.obnorex.merge.http.response;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public final class AmountResponse extends BaseResponse {
    public float amount;

    @Override
    public final void parse(String responseBody) {
        if (!TextUtils.isEmpty(responseBody)) {
            try {
                // Only this constructor can throw JSONException, so a malformed body leaves every
                // field as it was.
                JSONObject rootObject = new JSONObject(responseBody);
                actionId = rootObject.optInt("actionId");
                code = rootObject.optInt("code");
                msg = rootObject.optString("msg");

                if (code == 200) {
                    JSONObject biz = rootObject.optJSONObject("biz");

                    if (biz != null) {
                        // optString reads amount whether it is sent as a JSON string or number; an
                        // absent key gives "" and a non-numeric one is dropped, so amount keeps its
                        // prior value.
                        String amountText = biz.optString("amount");

                        if (!TextUtils.isEmpty(amountText)) {
                            amount = Float.parseFloat(amountText);
                        }
                    }
                }
            } catch (JSONException | NumberFormatException e) {

            }
        }
    }

    public final String getMsg() {
        return msg;
    }

}
