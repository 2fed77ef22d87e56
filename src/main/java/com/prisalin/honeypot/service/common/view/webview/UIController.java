/*
 * Extends the AgentWeb base UI controller so that every message passed to onShowMessage is also
 * written to the info log after the base class handles it. Item-select prompts go straight to the
 * base implementation with their arguments unchanged.
 */
package com.prisalin.honeypot.service.common.view.webview;

import android.app.Activity;
import android.os.Handler;
import android.util.Log;
import android.webkit.WebView;

import com.just.agentweb.core.web.AgentWebUIControllerImplBase;

public class UIController extends AgentWebUIControllerImplBase {
    private Activity mActivity;

    public UIController(Activity activity) {
        mActivity = activity;
    }

    @Override
    public void onShowMessage(String message, String from) {
        super.onShowMessage(message, from);
        // The log call runs after the base call, so the base handling happens first. TAG is not
        // declared in this class, so it comes from the superclass.
        Log.i(TAG, "message:" + message);
    }

    @Override
    public void onSelectItemsPrompt(WebView view, String url, String[] items, Handler.Callback callback) {
        super.onSelectItemsPrompt(view, url, items, callback);
    }

}
