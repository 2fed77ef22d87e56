// Host harness: starts the app the way Android does (launcher activity under the manifest's Application), against
// the backend stand-in, lets its start flow run, then prints the screen that shows and saves it as a PNG.
// Run: mvn -B -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
package com.prisalin.honeypot.host;

import android.app.Activity;
import android.content.Intent;

import com.prisalin.honeypot.service.common.globalclass.GlobalParameter;
import com.prisalin.honeypot.service.splash.view.SplashActivity;
import com.prisalin.honeypot.stub.BackendServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        Host.watchCrashes();
        BackendServer backend = new BackendServer().start();
        GlobalParameter.BASE_URL = backend.baseUrl();
        try {
            Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
            Host.launch(SplashActivity.class, launcher);
            Host.waitFor(() -> !(Host.current() instanceof SplashActivity), 10_000);
            Host.waitFor(() -> false, 1_500);
            Activity shown = Host.current();
            String png = System.getProperty("user.dir") + "/target/start-screen.png";
            Host.screenshot(shown, png);
            System.out.println("SCREEN: " + shown.getClass().getName());
            System.out.println("TEXTS: " + Host.texts(shown));
            System.out.println("PNG: " + png);
        } finally {
            backend.stop();
        }
    }
}
