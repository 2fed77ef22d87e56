/*
 * Drives the account screens end to end in a simulated Android runtime. Each test starts the app
 * or logs in, taps views and fills fields. It then checks what the screen shows and what the test
 * backend's state holds. Screens are followed through Host.current(), which the tests poll with
 * waitFor after each tap that opens or closes a screen. The helpers cover common steps: opening a
 * screen, answering the library's bottom menus and alert dialogs, reading the SMS code the backend
 * issued, and filling the register panels.
 */
package com.prisalin.honeypot.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.prisalin.honeypot.host.Host;
import com.prisalin.honeypot.service.common.utils.AliyunUtils;
import com.prisalin.honeypot.service.common.utils.AesUtil;
import com.prisalin.honeypot.service.courier.main.view.CourierMainActivity;
import com.prisalin.honeypot.service.main.mainui.view.MainActivity;
import com.prisalin.honeypot.service.main.my.view.MyFragment;
import com.prisalin.honeypot.service.me.R;
import com.prisalin.honeypot.service.me.accountswitch.view.AccountSwitchActivity;
import com.prisalin.honeypot.service.me.feedback.view.FeedBackActivity;
import com.prisalin.honeypot.service.me.function.view.CommonFunctionActivity;
import com.prisalin.honeypot.service.me.helpcenter.detail.view.HelpCenterDetailActivity;
import com.prisalin.honeypot.service.me.helpcenter.view.HelpCenterActivity;
import com.prisalin.honeypot.service.me.login.view.AgreementActivity;
import com.prisalin.honeypot.service.me.login.view.LoginActivity;
import com.prisalin.honeypot.service.me.register.staff.view.RegisterStaffActivity;
import com.prisalin.honeypot.service.me.register.station.view.RegisterStationActivity;
import com.prisalin.honeypot.service.me.register.view.RegisterActivity;
import com.prisalin.honeypot.service.me.forget.view.ForgetActivity;
import com.prisalin.honeypot.service.wxapi.WXEntryActivity;
import com.prisalin.honeypot.stub.AccountEndpoints;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

/** Agreement, registration, adding the other role, role switch, help centre, feedback. */
public class AccountJobsTest extends JobTestSupport {

    /**
     * Returns the screen that the tap opened, once Host.current() has become an instance of the
     * wanted type.
     */
    private <T extends Activity> T open(Activity from, int id, Class<T> type) {
        click(from, id);
        waitFor(() -> type.isInstance(Host.current()));
        return type.cast(Host.current());
    }

    /** Taps an entry of the bottom menu that `caller` opened and hands its result back. */
    static void pick(Activity caller, int position) {
        Activity menu = Host.current();
        ListView list = menu.findViewById(zuo.biao.library.R.id.lvBottomMenu);
        // The view argument can be null because BottomMenuWindow only passes it on to
        // onForwardClick, which ignores it; the tap sets the result and finishes the menu.
        list.performItemClick(null, position, position);
        back(caller, menu);
    }

    /** The window has finished: back on the screen that started it, which has its result. */
    static void back(Activity caller, Activity window) {
        // Confirming a BaseBottomWindow calls finish, so the window must already be finishing
        // before control returns to the caller.
        assertTrue(window.isFinishing());
        waitFor(() -> Host.current() == caller);
    }

    /** Waits for the newest zuo AlertDialog and taps its positive button; returns its message. */
    static String confirm() {
        // A one-slot array lets the lambda store the dialog it finds; a later match in the shown
        // list replaces an earlier one.
        Dialog[] shown = new Dialog[1];
        waitFor(() -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                // Only the library's AlertDialog counts, and only while it is showing, so dialogs
                // already dismissed by earlier confirms are skipped.
                if (d instanceof zuo.biao.library.ui.AlertDialog && d.isShowing()) shown[0] = d;
            }
            return shown[0] != null;
        });
        String msg = ((TextView) shown[0].findViewById(zuo.biao.library.R.id.tvAlertDialogMessage)).getText().toString();
        shown[0].findViewById(zuo.biao.library.R.id.btnAlertDialogPositive).performClick();
        // The condition is never true, so this call acts only as a pause that lets work started by
        // the button run before the caller continues.
        Host.waitFor(() -> false, 100);
        return msg;
    }

    static String sms(String phone) {
        // The test backend records each code it sends under the phone number in its seed data;
        // null means no code has been sent yet.
        JsonElement code = backend.state().seed.getAsJsonObject("smsCodes").get(phone);
        return code == null ? null : code.getAsString();
    }

    /** Panel 1 of both register screens: phone, SMS code, account, password twice. */
    private void accountPanel(Activity a, String phone, String user, String password) {
        type(a, R.id.me_et_phone, phone);
        click(a, R.id.me_get_verification_code);
        waitFor(() -> sms(phone) != null);
        // A code-button label ending in "s)" shows that the screen has started its countdown after
        // sending.
        waitFor(() -> ((TextView) a.findViewById(R.id.me_get_verification_code)).getText().toString().endsWith("s)"));
        type(a, R.id.me_et_account, user);
        type(a, R.id.me_et_password, password);
        type(a, R.id.me_et_password_second, password);
        // The code is typed last, once sms(phone) is known to be non-null.
        type(a, R.id.me_et_verification_code, sms(phone));
    }

    private LoginActivity toLogin() {
        waitFor(() -> Host.current() instanceof LoginActivity);
        return (LoginActivity) Host.current();
    }

    private MainActivity myTab() {
        MainActivity home = loginAsStation();
        click(home, com.prisalin.honeypot.service.main.R.id.main_ll_my);
        waitFor(() -> {
            for (Fragment f : home.getSupportFragmentManager().getFragments()) {
                // Ready once MyFragment is attached and its tile grid has an adapter, because
                // tile() reads that adapter.
                if (f instanceof MyFragment && f.isAdded()) return ((GridView) home.findViewById(R.id.me_grid_view)).getAdapter() != null;
            }
            return false;
        });
        return home;
    }

    private Activity myTile(String label) {
        return tile(myTab(), label);
    }

    /** Taps the My-tab tile with this label; returns the screen it opens. */
    static Activity tile(Activity home, String label) {
        GridView grid = home.findViewById(R.id.me_grid_view);
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            // Grid items are maps whose "text" entry is the tile label; the first match is tapped.
            if (label.equals(((java.util.Map<?, ?>) grid.getAdapter().getItem(i)).get("text"))) {
                grid.performItemClick(null, i, i);
                waitFor(() -> Host.current() != home);
                return Host.current();
            }
        }
        // Fails the test, rather than returning null, when no tile has the label.
        throw new AssertionError("no tile " + label);
    }

    /** Panel 2 of the station form: region, hours, type, name, address, phone, owner. */
    private static void stationPanel(RegisterStationActivity r) {
        click(r, R.id.me_tv_city);
        for (int which : new int[]{3, 1, 1}) { // 广东省, 深圳市, 南山区
            // Each level of the region choice is a platform AlertDialog with a list; the latest
            // dialog is the current level.
            ListView list = ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView();
            list.performItemClick(null, which, which);
            // A short pause so that the next level's dialog is showing before the next loop pass
            // reads it.
            Host.waitFor(() -> false, 50);
        }
        waitFor(() -> "广东省-深圳市-南山区".equals(((TextView) r.findViewById(R.id.me_tv_city)).getText().toString()));
        click(r, R.id.me_btn_next);
        // Next is refused until an opening time is chosen.
        assertEquals("请选择开始营业时间", lastToast());
        click(r, R.id.me_tv_open_time);
        // The time window is the newest screen after the tap; only its hour is changed before
        // confirming.
        Activity time = Host.current();
        ((android.widget.TimePicker) time.findViewById(zuo.biao.library.R.id.tpTimePicker)).setHour(8);
        click(time, zuo.biao.library.R.id.tvBaseForward);
        back(r, time);
        click(r, R.id.me_tv_close_time);
        Activity close = Host.current();
        // The closing time is confirmed as the window opened it.
        click(close, zuo.biao.library.R.id.tvBaseForward);
        back(r, close);
        // The time shows as hour:minute with two digits each, so hour 8 with minute 0 reads
        // "08:00".
        assertEquals("08:00", ((TextView) r.findViewById(R.id.me_tv_open_time)).getText().toString());
        click(r, R.id.me_tv_station_type);
        waitFor(() -> Host.current() != r);
        // Menu entry 1 is the station type that the registration test later finds stored as
        // "campus".
        pick(r, 1);
        type(r, R.id.me_et_station_name, "桃源驿站");
        type(r, R.id.me_et_town, "桃源街道");
        type(r, R.id.me_et_address, "桃源村5栋102");
        type(r, R.id.me_et_station_phone, "13711110003");
        type(r, R.id.me_et_charge_name, "陈桃");
        click(r, R.id.me_btn_next);
        assertEquals(View.VISIBLE, r.findViewById(R.id.me_ll_register_step_03).getVisibility());
        // only the current panel shows: the licence photo is asked for, the account and station fields are not
        assertTrue(r.findViewById(R.id.me_iv_up_license).isShown());
        // isShown also checks ancestors, so fields inside hidden panels report false even when
        // their own visibility is VISIBLE.
        assertTrue(!r.findViewById(R.id.me_et_account).isShown() && !r.findViewById(R.id.me_et_station_name).isShown());
    }

    /** Picks a photo from the gallery (a file the host hands back) for each button; waits until each is stored. */
    private static void upload(RegisterStationActivity r, int... buttons) throws Exception {
        // Points the storage helper at the test endpoint, so uploads land in
        // AccountEndpoints.STORED, whose size is counted before the loop.
        AliyunUtils.ENDPOINT = AccountEndpoints.storageEndpoint();
        int stored = AccountEndpoints.STORED.size();
        for (int k = 0; k < buttons.length; k++) {
            click(r, buttons[k]);
            Activity select = Host.current();
            // The picture screen has already started its gallery request; peeking leaves the
            // request queued and gives the intent to answer.
            Intent gallery = shadowOf(select).peekNextStartedActivityForResult().intent;
            File f = File.createTempFile("photo", ".jpg");
            // Gives each photo distinct contents: "photo-0", "photo-1" and so on.
            Files.write(f.toPath(), ("photo-" + k).getBytes());
            // Feeding back RESULT_OK with a file Uri makes SelectPictureActivity copy the file to
            // its cache, return the path and finish.
            shadowOf(select).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(f)));
            back(r, select);
            // After photo k, the stored count must be the starting count plus k + 1.
            waitForUpload(stored + k + 1);
        }
        Host.waitFor(() -> false, 300);
    }

    @Test
    public void agreementOpensFromLoginWithTheShippedPage() throws Exception {
        LoginActivity login = (LoginActivity) startApp();
        AgreementActivity a = open(login, R.id.me_ll_agreement, AgreementActivity.class);
        WebView web = a.findViewById(R.id.webView);
        // The page is loaded from the bundled assets, and the asset listing confirms that the file
        // ships with the app.
        assertEquals("file:///android_asset/web/用户隐私协议.html", shadowOf(web).getLastLoadedUrl());
        assertTrue(java.util.Arrays.asList(a.getAssets().list("web")).contains("用户隐私协议.html"));
    }

    @Test
    public void registerTypeLeadsToStationStaffOrBackToLogin() {
        LoginActivity login = (LoginActivity) startApp();
        RegisterActivity reg = open(login, R.id.login_tv_register, RegisterActivity.class);
        open(reg, R.id.me_iv_register_station, RegisterStationActivity.class);
        open(reg, R.id.me_iv_register_staff, RegisterStaffActivity.class);
        open(reg, R.id.login_ll_login, LoginActivity.class);
    }

    @Test
    public void registerCourierThenLogIn() {
        LoginActivity login = (LoginActivity) startApp();
        RegisterStaffActivity r = open(open(login, R.id.login_tv_register, RegisterActivity.class), R.id.me_iv_register_staff, RegisterStaffActivity.class);
        accountPanel(r, "13711110001", "courier02", "pass1234");
        // Overwrites the second password so the two differ; pressing next must keep panel 1
        // showing.
        type(r, R.id.me_et_password_second, "pass9999");
        click(r, R.id.me_btn_next);
        assertEquals(View.VISIBLE, r.findViewById(R.id.me_ll_register_step_01).getVisibility());
        type(r, R.id.me_et_password_second, "pass1234");
        click(r, R.id.me_btn_next);
        // Moving on to panel 2 depends on the SMS-code check, which answers asynchronously, so
        // this waits rather than asserting at once.
        waitFor(() -> r.findViewById(R.id.me_ll_register_step_02).getVisibility() == View.VISIBLE);
        click(r, R.id.me_btn_next);
        assertEquals("请选择所属快递公司", lastToast());
        click(r, R.id.me_tv_courier_type);
        // Entry 1's label appears on the screen, and its short code is what the backend later
        // stores as expressCompany.
        pick(r, 1);
        assertEquals("中通快递", ((TextView) r.findViewById(R.id.me_tv_courier_type)).getText().toString());
        type(r, R.id.me_et_courier_id, "ZT0002");
        type(r, R.id.me_et_courier_name, "周快递");
        click(r, R.id.me_btn_next);
        // The account exists in the backend before the success dialog is answered.
        waitFor(() -> backend.state().account("courier02") != null);
        assertEquals("注册成功", confirm());
        JsonObject salesman = backend.state().account("courier02").getAsJsonObject("salesman");
        assertEquals("zto", salesman.get("expressCompany").getAsString());
        assertEquals("周快递", salesman.get("name").getAsString());
        // The new account logs in straight to the courier home screen.
        login(toLogin(), "courier02", "pass1234", CourierMainActivity.class);
    }

    @Test
    public void registerWithWrongSmsCodeStaysOnFirstPanel() {
        LoginActivity login = (LoginActivity) startApp();
        RegisterStaffActivity r = open(open(login, R.id.login_tv_register, RegisterActivity.class), R.id.me_iv_register_staff, RegisterStaffActivity.class);
        accountPanel(r, "13711110002", "courier03", "pass1234");
        // Picks a code that is sure to differ from the one sent: "111111" if the real code is
        // "000000", otherwise "000000".
        type(r, R.id.me_et_verification_code, sms("13711110002").equals("000000") ? "111111" : "000000");
        click(r, R.id.me_btn_next);
        // The rejection arrives asynchronously as a toast; panel 1 stays visible.
        waitFor(() -> "短信验证码错误".equals(lastToast()));
        assertEquals(View.VISIBLE, r.findViewById(R.id.me_ll_register_step_01).getVisibility());
    }

    @Test
    public void registerStationThroughFourPanelsThenLogIn() throws Exception {
        LoginActivity login = (LoginActivity) startApp();
        RegisterStationActivity r = open(open(login, R.id.login_tv_register, RegisterActivity.class), R.id.me_iv_register_station, RegisterStationActivity.class);
        accountPanel(r, "13711110003", "station02", "pass1234");
        click(r, R.id.me_btn_next);
        waitFor(() -> r.findViewById(R.id.me_ll_register_step_02).getVisibility() == View.VISIBLE);

        click(r, R.id.me_btn_next);
        // Panel 2 is refused until a region is picked.
        assertEquals("请选择省市区", lastToast());
        stationPanel(r);

        // 17 digits and an X, which passes the ID-number rule.
        type(r, R.id.me_et_id_card, "44030519900101123X");
        click(r, R.id.me_btn_next);
        // Panel 3 is refused first because the ID front photo is missing.
        assertEquals("请上传身份证正面照片", lastToast());
        // Four uploads: ID front, ID back, licence and station photo.
        upload(r, R.id.me_iv_up_id_positive, R.id.me_iv_up_id_back, R.id.me_iv_up_license, R.id.me_iv_up_station_photo);
        click(r, R.id.me_btn_next);
        waitFor(() -> r.findViewById(R.id.me_ll_register_step_04).getVisibility() == View.VISIBLE);
        // The first entry in the backend's registeredStations is the one just submitted.
        JsonObject st = backend.state().seed.getAsJsonArray("registeredStations").get(0).getAsJsonObject();
        assertEquals("桃源驿站", st.get("stationName").getAsString());
        assertEquals("campus", st.get("stationType").getAsString());
        assertEquals("440305", st.get("region").getAsString());
        assertEquals("08:00", st.get("businessHoursStart").getAsString());
        // The licence address is stored AES-encrypted. Once it is decrypted and the image host
        // prefix is cut off, the rest must be a path that the test storage holds.
        String license = AesUtil.aesDecrypt(st.get("licenseAddress").getAsString());
        assertNotNull(AccountEndpoints.STORED.get("/" + license.substring("http://images.example/".length())));
        click(r, R.id.me_btn_next);
        // The last next leaves panel 4 for the login screen, where the new account signs in to the
        // station home.
        MainActivity home = (MainActivity) login(toLogin(), "station02", "pass1234", MainActivity.class);

        // its own station is served: its name on the My tab, its home counts its (no) parcels
        GridView counts = home.findViewById(com.prisalin.honeypot.service.main.R.id.main_grid_view_parcel);
        // Six parcel count tiles; each is asserted below to hold 0, because the new station has no
        // parcels.
        waitFor(() -> counts.getAdapter() != null && counts.getAdapter().getCount() == 6);
        click(home, com.prisalin.honeypot.service.main.R.id.main_ll_my);
        waitFor(() -> {
            for (Fragment f : home.getSupportFragmentManager().getFragments()) {
                if (f instanceof MyFragment && f.isAdded()) return "桃源驿站".equals(((MyFragment) f).mainShopName.getText().toString());
            }
            return false;
        });
        for (int i = 0; i < 6; i++) assertEquals(0L, ((java.util.Map<?, ?>) counts.getAdapter().getItem(i)).get("img"));
        // The station is bound to the account, so the unbound-station toast never appeared.
        assertTrue(!ShadowToast.showedToast("当前账号未绑定站点"));
    }

    @Test
    public void stationAddsCourierDataThenSwitchesRole() {
        MainActivity home = myTab();
        // The logout view on the My tab opens the role switch screen.
        click(home, R.id.me_logout);
        waitFor(() -> Host.current() instanceof AccountSwitchActivity);
        AccountSwitchActivity sw = (AccountSwitchActivity) Host.current();
        click(sw, R.id.me_iv_switch2);
        // Without a courier role, the switch first asks to add one and then opens the staff form.
        assertEquals("该账号暂无业务员角色，需补充信息后再登录", confirm());
        waitFor(() -> Host.current() instanceof RegisterStaffActivity);
        RegisterStaffActivity r = (RegisterStaffActivity) Host.current();
        // The account panel is hidden because the logged-in account already exists; the form
        // starts at the courier details.
        assertEquals(View.GONE, r.findViewById(R.id.me_ll_register_step_01).getVisibility());
        click(r, R.id.me_tv_courier_type);
        pick(r, 0);
        type(r, R.id.me_et_courier_id, "YD0009");
        type(r, R.id.me_et_courier_name, "王小明");
        click(r, R.id.me_btn_next);
        // has("salesman") shows that the courier data was added to the existing station account.
        waitFor(() -> backend.state().account("station01").has("salesman"));
        assertEquals("补充成功", confirm());
        LoginActivity login = toLogin();

        MainActivity again = (MainActivity) login(login, "station01", "station123", MainActivity.class);
        click(again, com.prisalin.honeypot.service.main.R.id.main_ll_my);
        waitFor(() -> again.findViewById(R.id.me_logout) != null && again.findViewById(R.id.me_logout).isShown());
        click(again, R.id.me_logout);
        // Waits for a new switch screen instance, because sw is the one from before the fresh
        // login.
        waitFor(() -> Host.current() instanceof AccountSwitchActivity && Host.current() != sw);
        click(Host.current(), R.id.me_iv_switch2);
        // The backend records the switch by setting the account's loginType.
        waitFor(() -> "salesman".equals(backend.state().account("station01").get("loginType").getAsString()));
        assertEquals("切换成功", confirm());
        waitFor(() -> Host.current() instanceof CourierMainActivity);
    }

    @Test
    public void courierAddsStationDataFromTheSwitch() throws Exception {
        LoginActivity login = (LoginActivity) startApp();
        CourierMainActivity home = (CourierMainActivity) login(login, "courier01", "courier123", CourierMainActivity.class);
        click(home, com.prisalin.honeypot.service.courier.R.id.courier_ll_my);
        waitFor(() -> home.findViewById(com.prisalin.honeypot.service.courier.R.id.courier_ll_account_switch) != null);
        click(home, com.prisalin.honeypot.service.courier.R.id.courier_ll_account_switch);
        waitFor(() -> Host.current() instanceof AccountSwitchActivity);
        // Switch 1 asks for the station role, which this courier account lacks.
        click(Host.current(), R.id.me_iv_switch1);
        assertEquals("该账号暂无门店角色，需补充信息后进行审核", confirm());
        waitFor(() -> Host.current() instanceof RegisterStationActivity);
        RegisterStationActivity r = (RegisterStationActivity) Host.current();
        // The station form opens directly on panel 2, with the ID card row hidden and filled in
        // from the account.
        assertEquals(View.VISIBLE, r.findViewById(R.id.me_ll_register_step_02).getVisibility());
        waitFor(() -> r.findViewById(R.id.me_ll_id_card).getVisibility() == View.GONE
                && "440305199001011234".equals(((TextView) r.findViewById(R.id.me_et_id_card)).getText().toString()));
        stationPanel(r);
        click(r, R.id.me_btn_next);
        // With the ID card already on file, only the licence and station photos are asked for.
        assertEquals("请上传营业执照", lastToast());
        upload(r, R.id.me_iv_up_license, R.id.me_iv_up_station_photo);
        click(r, R.id.me_btn_next);
        waitFor(() -> r.findViewById(R.id.me_ll_register_step_04).getVisibility() == View.VISIBLE);
        JsonObject st = backend.state().seed.getAsJsonArray("registeredStations").get(0).getAsJsonObject();
        // The new station's number is written back to the courier account, and its ID fields come
        // from what the account had on file.
        assertEquals(st.get("stationNumber"), backend.state().account("courier01").get("stationNumber"));
        assertEquals("440305199001011234", st.get("cardId").getAsString());
        assertEquals("FRONT-CARD-ON-FILE", st.get("frontCardAddress").getAsString());
    }

    @Test
    public void helpCentreListsTopicsOpensDetailAndExpandsProblems() throws Exception {
        // the first topic's text ends with a 300-pixel-high picture, which the storage serves
        java.io.ByteArrayOutputStream picture = new java.io.ByteArrayOutputStream();
        // The image is built with ImageIO; only its height is checked, at the end of the test.
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(200, 300, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", picture);
        AccountEndpoints.STORED.put("/help/intake.png", picture.toByteArray());
        // The backend seed is edited before the help screen opens, so the first topic's content
        // carries the picture.
        backend.state().seed.getAsJsonObject("helpCenter").getAsJsonArray("introduce").get(0).getAsJsonObject().addProperty("content",
                "<p>扫描运单号，填写手机号与货架后确认入库。</p><img src=\"" + AccountEndpoints.storageEndpoint() + "/help/intake.png\">");
        HelpCenterActivity help = (HelpCenterActivity) myTile("帮助中心");
        GridView grid = help.findViewById(R.id.me_grid_view);
        RecyclerView hot = help.findViewById(R.id.me_recycler_hot_problems);
        // Two topic tiles; the grid shortens the first title with an ellipsis, while the detail
        // screen shows it whole.
        waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getCount() == 2);
        assertEquals("包裹入库操...", ((java.util.Map<?, ?>) grid.getAdapter().getItem(0)).get("text"));
        waitFor(() -> hot.getAdapter() != null && hot.getChildCount() == 1);
        View item = hot.getChildAt(0);
        // Hot problems start collapsed; a tap on the item expands its answer.
        assertEquals(View.GONE, item.findViewById(R.id.me_tv_content).getVisibility());
        item.performClick();
        waitFor(() -> hot.getChildAt(0).findViewById(R.id.me_tv_content).getVisibility() == View.VISIBLE);
        grid.performItemClick(null, 0, 0);
        waitFor(() -> Host.current() instanceof HelpCenterDetailActivity);
        Activity detail = Host.current();
        // The detail title joins the section name and the full topic name with a dash.
        waitFor(() -> ((TextView) detail.findViewById(R.id.me_tv_title)).getText().toString().equals("功能介绍-包裹入库操作"));
        TextView content = detail.findViewById(R.id.me_tv_content);
        assertTrue(content.getText().toString().contains("扫描运单号"));
        // once the picture is in, the text is laid out again with room for it
        waitFor(() -> content.getLayout() != null && content.getLayout().getHeight() >= 300);
    }

    @Test
    public void feedbackIsSentAndStored() {
        CommonFunctionActivity more = (CommonFunctionActivity) myTile("更多");
        GridView grid = more.findViewById(R.id.me_grid_view);
        // Tile 4 of the More screen opens feedback.
        grid.performItemClick(null, 4, 4);
        waitFor(() -> Host.current() instanceof FeedBackActivity);
        FeedBackActivity fb = (FeedBackActivity) Host.current();
        click(fb, R.id.submit_tv);
        assertEquals("请选择反馈类型", lastToast());
        click(fb, R.id.me_ll_feedback_type);
        waitFor(() -> Host.current() != fb);
        // Entry 1 of the type menu is stored as "problem".
        pick(fb, 1);
        click(fb, R.id.submit_tv);
        assertEquals("请输入反馈内容", lastToast());
        type(fb, R.id.etEditTextInfo, "入库时扫码偶尔没有反应");
        // The counter shows the typed characters against a limit of 200, so 11 characters give
        // "11/200".
        assertEquals("11/200", ((TextView) fb.findViewById(R.id.tvEditTextInfoRemind)).getText().toString());
        type(fb, R.id.me_et_phone, "13800000001");
        click(fb, R.id.submit_tv);
        // Submitting first asks for confirmation and then shows a success dialog; answering that
        // dialog closes the feedback screen.
        assertEquals("确定提交？", confirm());
        waitFor(() -> backend.state().seed.getAsJsonArray("feedbacks").size() == 1);
        assertEquals("提交成功", confirm());
        assertTrue(fb.isFinishing());
        JsonObject f = backend.state().seed.getAsJsonArray("feedbacks").get(0).getAsJsonObject();
        assertEquals("problem", f.get("type").getAsString());
        assertEquals("13800000001", f.get("contact").getAsString());
        assertEquals("入库时扫码偶尔没有反应", f.get("content").getAsString());
    }

    @Test
    public void forgetAndWeChatCallbackScreensOpen() {
        // Launched directly with an empty intent rather than reached through the login screen.
        ForgetActivity forget = Host.launch(ForgetActivity.class, new Intent());
        click(forget, R.id.rl_back);
        assertTrue(forget.isFinishing());
        // WXEntryActivity only has to launch without error.
        assertNotNull(Host.launch(WXEntryActivity.class, new Intent()));
    }
}
