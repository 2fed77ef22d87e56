/*
 * Builds an AgentWeb that fills a fragment's container, adds the default progress indicator, and
 * starts loading the url at once.
 */
package com.prisalin.honeypot.service.common.utils;

import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.just.agentweb.AgentWeb;

/**
 * 网页工具类
 */
public class Utils {

    /**
     * 在viewGroup中创建AgentWeb并打开url
     */
    public static AgentWeb createAgentWeb(Fragment fragment, ViewGroup viewGroup, String url) {
        // go(url) returns the AgentWeb, which gives access to the WebView it created.
        return AgentWeb.with(fragment)
                .setAgentWebParent(viewGroup, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator()
                .createAgentWeb()
                .ready()
                .go(url);
    }
}
