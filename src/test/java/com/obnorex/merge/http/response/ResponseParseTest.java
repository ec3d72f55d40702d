/*
 * Checks the four response parsers against JSON bodies built around one envelope, comparing the
 * action id, code, message and each payload field, often joined into one string. Several tests
 * parse a good body first and then a bad or partial one, to show which fields a later parse
 * overwrites and which it keeps.
 */
package com.obnorex.merge.http.response;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ResponseParseTest {
    private static final String BIZ = "{\"amount\":1.5,\"ret\":2}";
    private static final String GOOD = body(200, BIZ);

    /**
     * JUnit makes a new instance for each test, so these parsers start fresh in every test but
     * carry their values from one parse to the next within it.
     */
    private final AmountResponse amount = new AmountResponse();
    private final BizRetResponse ret = new BizRetResponse();
    private final BizStringResponse string = new BizStringResponse();
    private final BizJsonResponse json = new BizJsonResponse();

    /**
     * The biz text is pasted in without quotes, so a text payload must bring its own, as in
     * body(200, "\"token\"").
     */
    private static String body(int code, String biz) {
        return "{\"actionId\":7,\"code\":" + code + ",\"msg\":\"done\",\"biz\":" + biz + "}";
    }

    /**
     * Gives, for example, "7/200/done"; the code test swaps the middle part.
     */
    private static String envelope(BaseResponse response) {
        return response.actionId + "/" + response.code + "/" + response.msg;
    }

    /** Parses body with all four responses and gives every field of each. */
    private String parseAll(String body) {
        amount.parse(body);
        ret.parse(body);
        string.parse(body);
        json.parse(body);
        return envelope(amount) + " " + amount.amount + " " + envelope(ret) + " " + ret.ret + " "
                + envelope(string) + " " + string.bizString + " " + envelope(json) + " " + json.bizJson;
    }

    private String payloads() {
        return amount.amount + " " + ret.ret + " " + string.bizString + " " + json.bizJson;
    }

    @Test
    public void amountResponseReadsAmount() {
        // A quoted amount is converted too, so "12.5" becomes 12.5f.
        amount.parse(body(200, "{\"amount\":\"12.5\"}"));
        assertEquals("7/200/done", envelope(amount));
        assertEquals("done", amount.getMsg());
        assertEquals(12.5f, amount.amount, 0f);

        // An amount that cannot be read keeps the previous 12.5 instead of being reset.
        amount.parse(body(200, "{\"amount\":\"abc\"}"));
        assertEquals(12.5f, amount.amount, 0f);
    }

    @Test
    public void bizRetResponseReadsRet() {
        ret.parse(GOOD);
        assertEquals("done", ret.getMsg());
        assertEquals(2, ret.ret);
    }

    @Test
    public void bizStringResponseReadsBizAsText() {
        string.parse(body(200, "\"token\""));
        assertEquals("done", string.getMsg());
        assertEquals("token", string.bizString);
    }

    @Test
    public void bizJsonResponseReadsBizObject() {
        json.parse(GOOD);
        assertEquals("done", json.getMsg());
        // The object comes back as the exact text of BIZ, with its key order and number format
        // unchanged.
        assertEquals(BIZ, json.bizJson);
    }

    @Test
    public void emptyOrMalformedBodyLeavesEveryField() {
        // Every field set from GOOD, the envelope included, must survive a null, an empty and a
        // truncated body.
        String before = parseAll(GOOD);
        for (String bad : new String[] {null, "", "{\"code\":200,"}) {
            assertEquals(before, parseAll(bad));
        }
    }

    @Test
    public void codeOtherThan200ReadsOnlyTheEnvelope() {
        String before = parseAll(GOOD);
        // Only the code changes to 500; the 9s in biz are not read, so the payloads from GOOD
        // remain.
        assertEquals(before.replace("/200/", "/500/"), parseAll(body(500, "{\"amount\":9,\"ret\":9}")));
    }

    @Test
    public void bizMissingNotAnObjectOrWithoutKey() {
        parseAll(GOOD);
        assertEquals(1.5f, amount.amount, 0f); // amount sent as a number

        // With no biz, bizString becomes empty (the double space), while amount, ret and bizJson
        // keep their values.
        parseAll("{\"code\":200}");
        assertEquals("1.5 2  " + BIZ, payloads());

        // An array biz is taken as text by bizString only; the other three payloads are left as
        // they were.
        parseAll(body(200, "[1]"));
        assertEquals("1.5 2 [1] " + BIZ, payloads());

        // An empty object sets ret to 0 and both text fields to "{}", but the missing amount keeps
        // 1.5.
        parseAll(body(200, "{}"));
        assertEquals("1.5 0 {} {}", payloads());
    }
}
