/*
 * Runs all four response parsers on one body taken from the command line and prints each one's
 * code, message and payload field, so a body can be tried by hand. Each parser is a fresh object,
 * so any field a body fails to set prints its default.
 */
package com.obnorex.merge.http.response;

/** Example, not a test: parses the body given as the first argument with each response class. */
public final class ParseExample {
    public static void main(String[] args) {
        // With no argument the body is empty, which the tests show sets no field at all.
        String body = args.length > 0 ? args[0] : "";
        AmountResponse amount = new AmountResponse();
        BizRetResponse ret = new BizRetResponse();
        BizStringResponse string = new BizStringResponse();
        BizJsonResponse json = new BizJsonResponse();
        amount.parse(body);
        ret.parse(body);
        string.parse(body);
        json.parse(body);
        System.out.println("amount: " + amount.code + " " + amount.getMsg() + " " + amount.amount);
        System.out.println("ret: " + ret.code + " " + ret.getMsg() + " " + ret.ret);
        System.out.println("bizString: " + string.code + " " + string.getMsg() + " " + string.bizString);
        System.out.println("bizJson: " + json.code + " " + json.getMsg() + " " + json.bizJson);
    }
}
