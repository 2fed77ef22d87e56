package com.prisalin.honeypot.jobs;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import com.prisalin.honeypot.host.Host;
import com.prisalin.honeypot.service.common.globalclass.Constant;
import com.prisalin.honeypot.service.common.globalclass.GlobalParameter;
import com.prisalin.honeypot.service.common.retrofit.InterfaceService;
import com.prisalin.honeypot.service.common.retrofit.RetrofitManager;
import com.prisalin.honeypot.service.common.utils.AntiShake;
import com.prisalin.honeypot.service.common.utils.savedata.SharedPreferencesHelper;
import com.prisalin.honeypot.service.main.mainui.view.MainActivity;
import com.prisalin.honeypot.service.me.login.view.LoginActivity;
import com.prisalin.honeypot.service.splash.view.SplashActivity;
import com.prisalin.honeypot.stub.AccountEndpoints;
import com.prisalin.honeypot.stub.BackendServer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import zuo.biao.library.ui.SelectPictureActivity;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;
import java.util.zip.CRC32;

import javax.imageio.ImageIO;

/** Shared harness of the job tests: the backend stand-in, the app's start and a login through the app. */
@RunWith(RobolectricTestRunner.class)
public abstract class JobTestSupport {
    protected static BackendServer backend;

    @Before
    public void startBackend() throws Exception {
        if (backend == null) {
            backend = new BackendServer().start();
        }
        backend.reset();
        Host.watchCrashes();
        GlobalParameter.BASE_URL = backend.baseUrl();
        // a new process on a device: the app's singletons bound to an earlier test's Application start again
        java.lang.reflect.Field prefs = SharedPreferencesHelper.class.getDeclaredField("instance");
        prefs.setAccessible(true);
        prefs.set(null, null);
        Constant.token = "";
        Constant.isLogin = false;
        Constant.permissions.clear();
    }

    /**
     * The app's requests still on their way end before the next test resets the backend: there the reset would refuse
     * them as from an unknown token, and the app, told its login is gone, would open the login screen over the next test.
     */
    @After
    public void letRequestsEnd() {
        waitForRequests();
    }

    /** Runs the app until none of its requests has been on its way for 200 ms, or 5 s pass. */
    protected static void waitForRequests() {
        // every service the app calls comes from InterfaceService, which keeps the process's one RetrofitManager
        RetrofitManager services = ReflectionHelpers.getStaticField(InterfaceService.class, "retrofitManager");
        if (services == null) {
            return;
        }
        okhttp3.Dispatcher calls = ((okhttp3.OkHttpClient) services.mRetrofit.callFactory()).dispatcher();
        long[] quietSince = {0};
        Host.waitFor(() -> {
            if (calls.runningCallsCount() > 0) {
                quietSince[0] = 0;
            } else if (quietSince[0] == 0) {
                quietSince[0] = System.currentTimeMillis();
            }
            return quietSince[0] > 0 && System.currentTimeMillis() - quietSince[0] >= 200;
        }, 5_000);
    }

    /** Waits until the storage stand-in holds `count` photos and the app has the last one's address (its upload dialog closed). */
    protected static void waitForUpload(int count) {
        waitFor(() -> AccountEndpoints.STORED.size() == count);
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
    }

    /** Launches the app from its launcher icon and waits until the splash hands over. */
    protected Activity startApp() {
        Host.launch(SplashActivity.class, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));
        waitFor(() -> !(Host.current() instanceof SplashActivity));
        return Host.current();
    }

    /** Starts the app and logs in on its login screen, reading the captcha as a person would. */
    protected MainActivity loginAsStation() {
        LoginActivity login = (LoginActivity) startApp();
        return (MainActivity) login(login, "station01", "station123", MainActivity.class);
    }

    protected Activity login(LoginActivity login, String user, String password, Class<? extends Activity> expected) {
        waitFor(() -> login.uuid != null);
        type(login, com.prisalin.honeypot.service.me.R.id.login_et_user_name, user);
        type(login, com.prisalin.honeypot.service.me.R.id.login_et_password, password);
        type(login, com.prisalin.honeypot.service.me.R.id.login_et_verification_code, backend.captchaCode(login.uuid));
        click(login, com.prisalin.honeypot.service.me.R.id.login_bt_confirm);
        waitFor(() -> expected.isInstance(Host.current()));
        return Host.current();
    }

    protected static void waitFor(BooleanSupplier cond) {
        assertTrue("timed out", Host.waitFor(cond, 10_000));
    }

    /** Goes back, as a person presses back, from the screens on top until this one shows again. */
    protected static void backTo(Activity a) {
        waitFor(() -> {
            if (Host.current() != a) {
                Host.current().finish();
            }
            return Host.current() == a;
        });
    }

    protected static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    protected static void click(Activity a, int id) {
        View v = a.findViewById(id);
        assertTrue("no view " + id, v != null);
        tap(v);
    }

    /** A person's tap on a view, after the tap guards let it through. */
    protected static void tap(View v) {
        resetTapGuards();
        assertTrue(v.performClick());
        Host.waitFor(() -> false, 100);
    }

    /** ButterKnife and AntiShake drop a tap that follows another within 500 ms; a person's taps are further apart. */
    protected static void resetTapGuards() {
        try {
            java.lang.reflect.Field enabled = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.set(null, true);
            java.lang.reflect.Field shake = AntiShake.class.getDeclaredField("lastTimes");
            shake.setAccessible(true);
            ((java.util.Map<?, ?>) shake.get(AntiShake.getInstance())).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Presses OK on the dialog on top. */
    protected static void confirmDialog() {
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(zuo.biao.library.R.id.btnAlertDialogPositive).performClick();
        Host.waitFor(() -> false, 100);
    }

    /** A PNG photo whose text chunks (iTXt, keyword then text) carry what a reader of the photo would see on it. */
    protected static File photoWithText(String... fields) throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(1, 1, BufferedImage.TYPE_INT_RGB), "png", png);
        byte[] b = png.toByteArray();
        File f = File.createTempFile("photo", ".png");
        try (DataOutputStream out = new DataOutputStream(new FileOutputStream(f))) {
            out.write(b, 0, 33); // signature and IHDR
            for (int i = 0; i < fields.length; i += 2) {
                byte[] chunk = ("iTXt" + fields[i] + "\0\0\0\0\0" + fields[i + 1]).getBytes(StandardCharsets.UTF_8);
                CRC32 crc = new CRC32();
                crc.update(chunk);
                out.writeInt(chunk.length - 4);
                out.write(chunk);
                out.writeInt((int) crc.getValue());
            }
            out.write(b, 33, b.length - 33);
        }
        return f;
    }

    /** Taps the button that opens SelectPictureActivity, whose gallery hands back the photo; back on the caller. */
    protected static void pickPicture(Activity caller, int button, File photo) {
        click(caller, button);
        waitFor(() -> Host.current() instanceof SelectPictureActivity);
        Activity pick = Host.current();
        shadowOf(pick).receiveResult(shadowOf(pick).peekNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        waitFor(() -> Host.current() == caller);
    }

    protected static String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }
}
