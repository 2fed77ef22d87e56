// Stand-in for the iFlytek MSC speech SDK (com.iflytek.cloud, a vendor jar no registry serves). Recognition is a
// cloud engine that isn't here: init reports failure; listening answers with the words a host or test has said through
// say(text), else at once with a SpeechError.
package com.iflytek.cloud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class SpeechRecognizer {

    private static final int NO_ENGINE = -1;

    private final Handler mMain = new Handler(Looper.getMainLooper());
    private static String sSaid;

    /** The words the next listening session hears. */
    public static void say(String text) {
        sSaid = text;
    }

    public static SpeechRecognizer createRecognizer(Context context, InitListener listener) {
        SpeechRecognizer recognizer = new SpeechRecognizer();
        if (listener != null) {
            recognizer.mMain.post(() -> listener.onInit(NO_ENGINE));
        }
        return recognizer;
    }

    /** Parameters only tune the engine, which isn't here. */
    public boolean setParameter(String key, String value) {
        return true;
    }

    public int startListening(RecognizerListener listener) {
        String said = sSaid;
        sSaid = null;
        if (said == null) {
            mMain.post(() -> listener.onError(new SpeechError("语音识别不可用")));
            return NO_ENGINE;
        }
        mMain.post(() -> {
            listener.onBeginOfSpeech();
            listener.onEndOfSpeech();
            listener.onResult(new RecognizerResult("{\"ws\":[{\"cw\":[{\"w\":\"" + said.replace("\"", "") + "\"}]}]}"), true);
        });
        return 0;
    }
}
