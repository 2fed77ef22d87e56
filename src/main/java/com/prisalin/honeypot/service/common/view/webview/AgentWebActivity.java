/*
 * A full-screen web page built in code: an optional top bar with a back button sits over a
 * container that AgentWeb fills with its WebView, loading rootUrl. Back first walks the page's
 * history and only then closes the screen, and the WebView is destroyed together with the
 * activity.
 */
package com.prisalin.honeypot.service.common.view.webview;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.just.agentweb.AgentWeb;
import com.prisalin.honeypot.service.common.utils.DensityUtils;

/**
 * 网页页面（路由 /common/view/webview/AgentWebActivity）。
 * 参数：rootUrl 打开的地址；SHOW_TOP_BAR 是否显示顶部栏（返回），默认显示。
 */
public class AgentWebActivity extends AppCompatActivity {
    private AgentWeb mAgentWeb;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);

        LinearLayout topBar = new LinearLayout(this);
        topBar.setGravity(Gravity.CENTER_VERTICAL);
        // 48 dp in pixels, used as both the width and the height of the back button.
        int height = DensityUtils.dp2px(this, 48);
        TextView tvBack = new TextView(this);
        tvBack.setText("返回");
        tvBack.setGravity(Gravity.CENTER);
        tvBack.setOnClickListener(v -> onBackPressed());
        topBar.addView(tvBack, new LinearLayout.LayoutParams(height, height));
        // A missing extra means the bar is shown; GONE also gives its height to the page.
        topBar.setVisibility(getIntent().getBooleanExtra("SHOW_TOP_BAR", true) ? View.VISIBLE : View.GONE);
        root.addView(topBar);

        FrameLayout container = new FrameLayout(this);
        // Height 0 with weight 1 lets the container take all the height the top bar leaves.
        root.addView(container, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);

        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(container, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator()
                .setAgentWebUIController(new UIController(this))
                .createAgentWeb()
                .ready()
                .go(getIntent().getStringExtra("rootUrl"));
    }

    @Override
    public void onBackPressed() {
        // 网页能后退时先后退
        WebView webView = mAgentWeb.getWebCreator().getWebView();
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // Releases the WebView before the activity finishes tearing down.
        mAgentWeb.getWebCreator().getWebView().destroy();
        super.onDestroy();
    }
}
