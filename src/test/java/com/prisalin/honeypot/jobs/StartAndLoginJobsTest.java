/*
 * Drives the app through the test host to check start-up routing, login and exit, and the station
 * home screen, all against the fake backend in `backend.state()`. Routing depends on what is
 * stored under the "user_info" key before `startApp()` runs. A token minted by the backend for a
 * seeded account is accepted, while any other string is rejected. Replies arrive asynchronously,
 * so each check that depends on a reply polls with `waitFor` instead of asserting at once.
 */
package com.prisalin.honeypot.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.KeyEvent;
import android.widget.GridView;

import androidx.fragment.app.Fragment;

import com.prisalin.honeypot.host.Host;
import com.prisalin.honeypot.service.common.BaseApplication;
import com.prisalin.honeypot.service.common.entity.user.UserInfo;
import com.prisalin.honeypot.service.common.globalclass.Constant;
import com.prisalin.honeypot.service.common.globalclass.ParameterManger;
import com.prisalin.honeypot.service.common.utils.savedata.SharedPreferencesHelper;
import com.prisalin.honeypot.service.main.mainui.view.MainActivity;
import com.prisalin.honeypot.service.main.my.view.MyFragment;
import com.prisalin.honeypot.service.main.parcel.view.ParcelFragment;
import com.prisalin.honeypot.service.main.shop.bean.warehouseDataBean;
import com.prisalin.honeypot.service.me.R;
import com.prisalin.honeypot.service.me.login.view.LoginActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/** Start-up routing, login, exit. */
public class StartAndLoginJobsTest extends JobTestSupport {

    /**
     * Stores the token under the same "user_info" key that the login test later reads back. It
     * must run before `startApp()` so that start-up routing sees the token.
     */
    private void saveToken(String token) {
        SharedPreferencesHelper.getInstance(BaseApplication.getInstance()).putObject("user_info", new UserInfo("", token));
    }

    @Test
    public void noSavedTokenOpensLogin() {
        assertTrue(startApp() instanceof LoginActivity);
    }

    @Test
    public void savedStationTokenOpensHome() {
        // `newToken` mints a token the backend will accept for the seeded station account.
        saveToken(backend.state().newToken(backend.state().account("station01")));
        assertTrue(startApp() instanceof MainActivity);
    }

    @Test
    public void savedCourierTokenAsksForCourierHome() {
        saveToken(backend.state().newToken(backend.state().account("courier01")));
        Activity shown = startApp();
        // Compared by class name, so this test needs no compile-time reference to the courier
        // activity.
        assertEquals("com.prisalin.honeypot.service.courier.main.view.CourierMainActivity", shown.getClass().getName());
    }

    @Test
    public void rejectedTokenShowsMessageAndLogin() {
        // The backend never issued this string, so it is rejected. The app falls back to login and
        // toasts the authentication-failure text.
        saveToken("expired-token");
        assertTrue(startApp() instanceof LoginActivity);
        assertEquals("认证失败，无法访问系统资源，请重新登录", lastToast());
    }

    @Test
    public void loginWithCaptchaOpensHomeAndSavesToken() {
        LoginActivity login = (LoginActivity) startApp();
        // `uuid` is set once a captcha has been fetched. After that, the captcha view's background
        // holds the decoded image as a `BitmapDrawable`.
        waitFor(() -> login.uuid != null);
        assertTrue(login.findViewById(R.id.login_iv_verification_code).getBackground() instanceof BitmapDrawable);
        login(login, "station01", "station123", MainActivity.class);
        UserInfo saved = (UserInfo) SharedPreferencesHelper.getInstance(BaseApplication.getInstance()).getObjcet("user_info");
        // Maps the saved token back to a backend user, which proves the app stored the token the
        // server issued for station01.
        assertEquals("station01", backend.state().user(saved.getAccessToken()).get("username").getAsString());
    }

    @Test
    public void tappingCaptchaFetchesANewOne() {
        LoginActivity login = (LoginActivity) startApp();
        waitFor(() -> login.uuid != null);
        String first = login.uuid;
        click(login, R.id.login_iv_verification_code);
        // `first` is captured before the tap. The check passes only once a different `uuid` has
        // replaced it.
        waitFor(() -> !first.equals(login.uuid));
    }

    @Test
    public void emptyFieldIsRefusedBeforeAnyRequest() {
        LoginActivity login = (LoginActivity) startApp();
        waitFor(() -> login.uuid != null);
        // The user name is left empty. The app must toast and stay on login without sending a
        // request.
        type(login, R.id.login_et_password, "station123");
        click(login, R.id.login_bt_confirm);
        assertNotEquals(null, lastToast());
        assertTrue(Host.current() instanceof LoginActivity);
    }

    @Test
    public void wrongPasswordShowsServerMessageAndNewCaptcha() {
        LoginActivity login = (LoginActivity) startApp();
        waitFor(() -> login.uuid != null);
        String first = login.uuid;
        type(login, R.id.login_et_user_name, "station01");
        type(login, R.id.login_et_password, "wrong-pass");
        // The correct captcha answer for the current `uuid` is typed, so the password is the only
        // thing wrong. A failed attempt also fetches a new captcha, which is why the wait also
        // requires `uuid` to change.
        type(login, R.id.login_et_verification_code, backend.captchaCode(first));
        click(login, R.id.login_bt_confirm);
        waitFor(() -> "用户不存在/密码错误".equals(lastToast()) && !first.equals(login.uuid));
        assertTrue(Host.current() instanceof LoginActivity);
    }

    @Test
    public void backTwiceExits() {
        Activity login = startApp();
        // The first back press leaves the activity running. Only the second press finishes it.
        login.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(!login.isFinishing());
        login.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(login.isFinishing());
    }

    @Test
    public void homeShowsTodaysCountsTilesAndTabs() {
        // Marks the first parcel as a failed storage, so the first tile's error badge shows 1.
        backend.state().storageFails.add(backend.state().parcels.get(0));
        MainActivity home = loginAsStation();
        GridView counts = home.findViewById(com.prisalin.honeypot.service.main.R.id.main_grid_view_parcel);
        GridView tiles = home.findViewById(com.prisalin.honeypot.service.main.R.id.main_grid_view_warehouse);
        // The six count cells keep the number under `IMG` and the label under `TEXT`.
        // `Long.valueOf(2)` is used because `equals` also compares the boxed type, so an Integer 2
        // would not match.
        waitFor(() -> counts.getAdapter() != null && counts.getAdapter().getCount() == 6
                && Long.valueOf(2).equals(((Map<?, ?>) counts.getAdapter().getItem(4)).get(ParameterManger.IMG)));
        assertEquals("库存件", ((Map<?, ?>) counts.getAdapter().getItem(4)).get(ParameterManger.TEXT));
        waitFor(() -> tiles.getAdapter().getCount() == 6
                && ((warehouseDataBean) tiles.getAdapter().getItem(0)).getErrorCount() == 1);
        assertEquals("报表", ((warehouseDataBean) tiles.getAdapter().getItem(5)).getName());
        waitFor(() -> Constant.isOpen);
        // what a person reads: each count over its name, each tile's badge and name, the two big buttons and the tabs
        waitFor(() -> Collections.indexOfSubList(Host.texts(home), List.of("2", "库存件")) >= 0);
        List<String> seen = Host.texts(home);
        assertTrue(seen.toString(), Collections.indexOfSubList(seen, List.of("1", "签收失败", "寄件", "移库", "盘库", "问题件", "报表")) >= 0);
        assertTrue(seen.toString(), seen.containsAll(List.of("入库", "出库", "滞留件", "超时预警", "通知失败", "今日入库", "今日出库", "首页", "包裹", "我的")));
        assertFalse(ShadowToast.showedToast("没有获取到权限，请手动打开")); // the host allows what the home asks for

        click(home, com.prisalin.honeypot.service.main.R.id.main_ll_parcel);
        waitFor(() -> fragment(home, ParcelFragment.class) != null);
        click(home, com.prisalin.honeypot.service.main.R.id.main_ll_my);
        waitFor(() -> fragment(home, MyFragment.class) != null);
    }

    /**
     * Returns the first fragment of the given type that is attached, or null otherwise. Returning
     * null keeps `waitFor` polling until the tapped tab's fragment is added.
     */
    private static <T> T fragment(MainActivity home, Class<T> type) {
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.isAdded()) {
                return type.cast(f);
            }
        }
        return null;
    }
}
