// Stand-in for AgentWeb (com.just.agentweb), which no registry serves: the UI hooks of a web page; subclasses
// override them. Page alerts reach onShowMessage.
package com.just.agentweb.core.web;

import android.os.Handler;
import android.util.Log;
import android.webkit.WebView;

public class AgentWebUIControllerImplBase {

    protected static final String TAG = "AgentWebUIController";

    public void onShowMessage(String message, String from) {
        Log.i(TAG, from + ": " + message);
    }

    /** No item prompt in this stand-in. */
    public void onSelectItemsPrompt(WebView view, String url, String[] items, Handler.Callback callback) {
    }
}
