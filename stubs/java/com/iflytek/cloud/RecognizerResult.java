// Stand-in for the iFlytek MSC speech SDK (com.iflytek.cloud, a vendor jar no registry serves): the recognised words
// as the engine's JSON result ({"ws":[{"cw":[{"w":...}]}]}).
package com.iflytek.cloud;

public class RecognizerResult {

    private String resultString;

    RecognizerResult(String resultString) {
        this.resultString = resultString;
    }

    public String getResultString() {
        return resultString;
    }
}
