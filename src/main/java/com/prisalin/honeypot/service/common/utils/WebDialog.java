/*
 * Shows an alert dialog with a single OK button that holds either a page loaded into a new WebView
 * or HTML-formatted text.
 */
package com.prisalin.honeypot.service.common.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.text.Html;
import android.webkit.WebView;

/**
 * 显示网页（协议）或 HTML 文字的对话框
 */
public class WebDialog {

    public void showDialogWeb(Activity activity, String url) {
        WebView webView = new WebView(activity);
        webView.loadUrl(url);
        // A null click listener still closes the dialog, because AlertDialog dismisses on any
        // button press.
        new AlertDialog.Builder(activity)
                .setView(webView)
                .setPositiveButton("确定", null)
                .show();
    }

    public void showDialog(Activity activity, String text) {
        // Html.fromHtml turns tags such as b or br into styled text; no ImageGetter is passed, so
        // images are not loaded.
        new AlertDialog.Builder(activity)
                .setMessage(Html.fromHtml(text))
                .setPositiveButton("确定", null)
                .show();
    }
}
