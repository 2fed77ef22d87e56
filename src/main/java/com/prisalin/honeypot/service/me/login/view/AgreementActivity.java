/*
 * Shows the user privacy agreement from a bundled HTML asset in a WebView. onCreate binds the back
 * button and WebView, registers the activity with ActivityUtils, configures the WebView and loads
 * the asset. onDestroy destroys the WebView and unregisters the activity, so the two ActivityUtils
 * calls are paired.
 */
package com.prisalin.honeypot.service.me.login.view;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prisalin.honeypot.service.common.utils.ActivityUtils;
import com.prisalin.honeypot.service.me.R;

/*
 * @description:
 *  1.作用和功能：用来显示用户协议的界面
 */
public class AgreementActivity extends AppCompatActivity {
    @BindView(R.id.me_back)
    ImageView ivBack;

    @BindView(R.id.webView)
    WebView webview;

    private static final String HTML_PATH = "file:///android_asset/web/用户隐私协议.html";//APP HTML文件路径

    private static final String SERVICE_TITLE = "用户隐私协议";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agreement);
        // Must follow setContentView, because binding looks up ivBack and webview in the inflated
        // layout.
        ButterKnife.bind(this);
        ActivityUtils.addActivity(this);

        WebSettings webSettings = webview.getSettings();
        webview.getSettings().setJavaScriptEnabled(true);//支持js方法调用
        webSettings.setAllowFileAccess(true);//可以访问文件系统
        webSettings.setAllowFileAccessFromFileURLs(true);//允许file协议的页面访问其他本地文件
        webSettings.setAllowContentAccess(true);
        webSettings.setDomStorageEnabled(true);
        webview.getSettings().setAllowFileAccessFromFileURLs(true);
        //加载assets下的html文件
        webview.loadUrl(HTML_PATH);

        ivBack.setOnClickListener(view -> {
            finish();
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers a destroy that comes before binding assigned the field.
        if (webview != null) {
            webview.destroy();
        }
        ActivityUtils.removeActivity(this);
    }
}
