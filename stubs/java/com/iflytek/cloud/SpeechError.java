// Stand-in for the iFlytek MSC speech SDK (com.iflytek.cloud, a vendor jar no registry serves).
package com.iflytek.cloud;

public class SpeechError {

    private final String mDescription;

    public SpeechError(String description) {
        mDescription = description;
    }

    public String getErrorDescription() {
        return mDescription;
    }
}
