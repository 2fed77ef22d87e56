// Stand-in for the iFlytek MSC speech SDK (com.iflytek.cloud, a vendor jar no registry serves); never handed out here.
package com.iflytek.cloud;

public class RecognizerResult {

    private String resultString;

    public String getResultString() {
        return resultString;
    }
}
