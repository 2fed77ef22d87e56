/*
 * Exercises the station settings screens end to end under Robolectric. Each test logs in, reaches
 * a screen through the settings hub's grid or directly through an ARouter path, acts on it, then
 * checks the stub backend's operateSet, station or seed arrays, or local shared preferences. The
 * helpers fragment, pickMenu and confirmChecked drive created fragments, the library's bottom menu
 * and its check dialog. Some tests cross screens: a pickup-code format saved here then shapes the
 * code given at stock-in. The authentication tests upload photos to a stub storage endpoint and
 * check them through AccountEndpoints.STORED.
 */
package com.prisalin.honeypot.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.GridView;

import com.prisalin.honeypot.host.Host;
import com.prisalin.honeypot.service.common.globalclass.Constant;
import com.prisalin.honeypot.service.main.mainui.view.MainActivity;
import com.prisalin.honeypot.service.me.R;
import com.prisalin.honeypot.service.me.login.view.LoginActivity;
import com.prisalin.honeypot.service.me.setting.view.SettingActivity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.prisalin.honeypot.service.me.setting.move.view.MeParcelMoveActivity;
import com.prisalin.honeypot.service.me.setting.pickupcode.view.MePickupCodeActivity;
import com.prisalin.honeypot.service.warehouse.input.view.InputWarehouseActivity;
import com.prisalin.honeypot.service.me.setting.station.view.MeStationActivity;
import com.prisalin.honeypot.service.me.setting.station.view.MeStationBasicInfoFragment;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.prisalin.honeypot.service.common.utils.SharePreUtil;
import com.prisalin.honeypot.service.me.setting.accountmodel.view.MeModelActivity;
import com.prisalin.honeypot.service.me.setting.checksetting.rate.CheckRateSettingActivity;
import com.prisalin.honeypot.service.me.setting.message.detail.view.MeMessageSettingDetailActivity;
import com.prisalin.honeypot.service.me.setting.message.setting.view.MeMessageActivity;
import com.prisalin.honeypot.service.me.setting.scan.view.MeScanSettingActivity;
import com.prisalin.honeypot.service.me.setting.voice.view.MeVoiceActivity;
import zuo.biao.library.ui.BottomMenuWindow;

import android.net.Uri;
import android.widget.EditText;

import com.prisalin.honeypot.service.common.utils.AesUtil;
import com.prisalin.honeypot.service.common.utils.AliyunUtils;
import com.prisalin.honeypot.service.me.setting.station.view.MeStationAuthenticationInfoFragment;
import com.prisalin.honeypot.stub.AccountEndpoints;
import com.google.gson.JsonElement;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

/** Station settings. */
public class SettingsJobsTest extends JobTestSupport {

    /**
     * Set by openSettings. pickupCodeFormatIsSavedAndShapesStockInCodes later returns to it to
     * start a stock-in.
     */
    private MainActivity home;

    private SettingActivity openSettings() {
        home = loginAsStation();
        click(home, com.prisalin.honeypot.service.main.R.id.main_ll_my);
        // The settings entry is checked for before clicking, because the "my" tab's views may not
        // exist right after the tab click.
        waitFor(() -> home.findViewById(com.prisalin.honeypot.service.main.R.id.main_ll_setting) != null);
        click(home, com.prisalin.honeypot.service.main.R.id.main_ll_setting);
        waitFor(() -> Host.current() instanceof SettingActivity);
        return (SettingActivity) Host.current();
    }

    /** Opens the settings tile at index i and returns the screen it shows. */
    private Activity openTile(int i) {
        SettingActivity s = openSettings();
        GridView grid = s.findViewById(R.id.me_grid_view);
        grid.performItemClick(null, i, i);
        // Waits only until the current activity is no longer the hub, not for a particular type,
        // so callers cast the result or check it with instanceof. The tests use index 0 for
        // station info, 1 for parcel move, 2 for pickup code, 3 for sign-off timeout, 4 for
        // stocktake and 5 for SMS.
        waitFor(() -> Host.current() != s);
        return Host.current();
    }

    @Test
    public void settingsHubShowsItsTilesAndLogOutReturnsToLogin() {
        SettingActivity s = openSettings();
        // The grid has 8 tiles. The text list also holds the title and the log-out button, which
        // makes 10 entries.
        assertEquals(8, ((GridView) s.findViewById(R.id.me_grid_view)).getAdapter().getCount());
        waitFor(() -> Host.texts(s).contains("问题件登记"));
        assertEquals(java.util.Arrays.asList("设置", "门店信息", "包裹移库设置", "取件码格式", "签收超时设置", "盘库设置", "短信设置",
                "打印设置", "问题件登记", "退出登录"), Host.texts(s));
        click(s, R.id.me_logout);
        confirmDialog();
        waitFor(() -> Host.current() instanceof LoginActivity);
        // Logging out empties Constant.token, and a fresh app start after that lands on the login
        // screen.
        assertEquals("", Constant.token);
        assertTrue(startApp() instanceof LoginActivity);
    }

    private static <T> T fragment(FragmentActivity a, Class<T> type) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            // Fragments without a view yet are skipped. The method returns null, so callers wait
            // for a non-null result.
            if (type.isInstance(f) && f.getView() != null) return type.cast(f);
        }
        return null;
    }

    private JsonObject operateSet() {
        return backend.state().seed.getAsJsonObject("operateSet");
    }

    @Test
    public void editStationBasicInfoKeepsHoursAndReloads() {
        MeStationActivity a = (MeStationActivity) openTile(0);
        waitFor(() -> fragment(a, MeStationBasicInfoFragment.class) != null);
        MeStationBasicInfoFragment f = fragment(a, MeStationBasicInfoFragment.class);
        // A stationId of 1 shows the station has loaded, so the opening hours are in place before
        // the name is edited.
        waitFor(() -> f.stationId == 1);
        assertEquals("08:00", ((TextView) f.getView().findViewById(R.id.me_tv_open_time)).getText().toString());
        f.meTvStationName.setText("幸福里驿站二店");
        tap(f.meBtnConfirm);
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        confirmDialog();
        JsonObject station = backend.state().station;
        assertEquals("幸福里驿站二店", station.get("stationName").getAsString());
        // Only the name was changed, so the save must still send the loaded hours of 08:00 to
        // 21:00.
        assertEquals("08:00", station.get("businessHoursStart").getAsString());
        assertEquals("21:00", station.get("businessHoursEnd").getAsString());
    }

    @Test
    public void stationInfoNotLoadedRefusesToSave() {
        SettingActivity s = openSettings();
        // Changing the station number before the screen opens makes its station lookup fail, which
        // shows the not-bound toast.
        backend.state().station.addProperty("stationNumber", "ST9999");
        ((GridView) s.findViewById(R.id.me_grid_view)).performItemClick(null, 0, 0);
        waitFor(() -> Host.current() instanceof MeStationActivity);
        MeStationActivity a = (MeStationActivity) Host.current();
        waitFor(() -> "当前账号未绑定站点".equals(lastToast()));
        waitForRequests(); // both tabs ask for the station and each tells the refusal
        MeStationBasicInfoFragment f = fragment(a, MeStationBasicInfoFragment.class);
        tap(f.meBtnConfirm);
        // Without loaded station data, confirm refuses with a toast and sends nothing.
        assertEquals("站点信息获取失败，无法操作", lastToast());
    }

    @Test
    public void parcelMoveModeIsSavedAfterConfirmOnlyWhenChanged() {
        Activity a = openTile(1);
        assertTrue(a instanceof MeParcelMoveActivity);
        waitFor(() -> a.findViewById(R.id.me_iv_change_code).getVisibility() == View.VISIBLE);
        Dialog before = ShadowDialog.getLatestDialog();
        tap(a.findViewById(R.id.me_btn_change_code));
        // Tapping the mode that is already selected opens no dialog, so the latest dialog is still
        // the same instance as before.
        assertTrue(ShadowDialog.getLatestDialog() == before);
        // Choosing the other mode asks for confirmation, and only after that is moveMode stored as
        // noChange and its mark shown.
        tap(a.findViewById(R.id.me_btn_not_change_code));
        confirmDialog();
        waitFor(() -> "noChange".equals(operateSet().get("moveMode").getAsString()));
        waitFor(() -> a.findViewById(R.id.me_iv_not_change_code).getVisibility() == View.VISIBLE);
    }

    @Test
    public void pickupCodeFormatIsSavedAndShapesStockInCodes() {
        Activity a = openTile(2);
        assertTrue(a instanceof MePickupCodeActivity);
        waitFor(() -> a.findViewById(R.id.me_iv_pickup_week).getVisibility() == View.VISIBLE);
        // Starts from the week format, whose mark is visible. Choosing month-three and confirming
        // stores pickUpCodeMode and moves the mark.
        tap(a.findViewById(R.id.me_btn_pickup_month_three));
        confirmDialog();
        waitFor(() -> "month-three".equals(operateSet().get("pickUpCodeMode").getAsString()));
        waitFor(() -> a.findViewById(R.id.me_iv_pickup_month_three).getVisibility() == View.VISIBLE);

        // stock-in from the home screen then gets codes of the day of the month and three digits, after the shelf
        backTo(home);
        click(home, com.prisalin.honeypot.service.main.R.id.main_ll_hone);
        waitFor(() -> home.findViewById(com.prisalin.honeypot.service.main.R.id.main_ll_input) != null);
        click(home, com.prisalin.honeypot.service.main.R.id.main_ll_input);
        waitFor(() -> Host.current() instanceof InputWarehouseActivity);
        InputWarehouseActivity input = (InputWarehouseActivity) Host.current();
        // Shelves and layers must be loaded before the two bottom menus can offer a first row.
        waitFor(() -> !Constant.shelveList.isEmpty() && !Constant.layerList.isEmpty());
        click(input, com.prisalin.honeypot.service.warehouse.R.id.warehouse_select_shelves);
        pickMenu(input, 0);
        click(input, com.prisalin.honeypot.service.warehouse.R.id.warehouse_select_layer);
        pickMenu(input, 0);
        EditText waybill = input.findViewById(com.prisalin.honeypot.service.warehouse.R.id.et_order_num);
        waybill.setText("YD300000000003");
        waybill.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_NEXT);
        // Two-digit day of the month followed by 001. On the 7th, for example, this gives "07001".
        String code = String.format("%02d001", java.time.LocalDate.now().getDayOfMonth());
        TextView shown = input.findViewById(com.prisalin.honeypot.service.warehouse.R.id.warehouse_tv_pickupcode);
        waitFor(() -> code.equals(shown.getText().toString()));
        // Waits for the phone field to reach 11 characters before confirming the stock-in.
        waitFor(() -> ((TextView) input.findViewById(com.prisalin.honeypot.service.warehouse.R.id.warehouse_et_phone_num)).length() == 11);
        click(input, com.prisalin.honeypot.service.warehouse.R.id.btn_confirm_input);
        waitFor(() -> "入库成功".equals(lastToast()));
        // The newest parcel in the backend is the one just stocked in.
        JsonElement last = backend.state().parcels.get(backend.state().parcels.size() - 1);
        assertEquals("A-" + code, last.getAsJsonObject().get("pickUpCode").getAsString()); // this format leaves the layer out
    }

    /** Taps a row of the bottom menu the app opened; back on the screen that asked for it. */
    private static void pickMenu(Activity caller, int position) {
        waitFor(() -> Host.current() instanceof BottomMenuWindow);
        BottomMenuWindow menu = (BottomMenuWindow) Host.current();
        ListView list = menu.findViewById(zuo.biao.library.R.id.lvBottomMenu);
        // Unlike the grid taps, this passes a freshly built row view rather than null. The menu
        // must finish, and control must come back to the caller, before the next step.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        assertTrue(menu.isFinishing());
        waitFor(() -> Host.current() == caller);
    }

    private Activity openRoute(String path, Class<? extends Activity> type) {
        // Logs in, then opens the screen by route path, which skips the settings hub entirely.
        loginAsStation();
        ARouter.getInstance().build(path).navigation();
        waitFor(() -> type.isInstance(Host.current()));
        return Host.current();
    }

    @Test
    public void signOffTimeoutAndAutoSignPerCompany() {
        Activity a = openTile(3);
        RecyclerView rv = a.findViewById(R.id.me_recyclerview_third_express);
        // Two companies are bound as rows. Row 0 is Yunda and row 1 is ZTO.
        waitFor(() -> rv.getAdapter().getItemCount() == 2 && rv.getChildCount() == 2);
        View yd = rv.getChildAt(0), zto = rv.getChildAt(1);
        assertEquals("韵达快递", ((TextView) yd.findViewById(R.id.me_tv_third_express)).getText().toString());
        tap(yd.findViewById(R.id.me_iv_third_add));
        // One add on Yunda stores timeoutWarn as the string "25" in the first stationCompanies
        // entry.
        waitFor(() -> "25".equals(backend.state().seed.getAsJsonArray("stationCompanies").get(0).getAsJsonObject().get("timeoutWarn").getAsString()));
        tap(zto.findViewById(R.id.me_iv_third_add)); // 47 is the last hour of two days
        assertEquals("47", ((TextView) zto.findViewById(R.id.me_tv_third_express_num)).getText().toString());
        CheckBox box = zto.findViewById(R.id.me_cb_third_express);
        // Tapping the auto-sign box does not check it straight away. It becomes checked only after
        // the dialog is confirmed, which stores onOff "Y".
        tap(box);
        assertTrue(!box.isChecked());
        confirmDialog();
        waitFor(box::isChecked);
        assertEquals("Y", backend.state().seed.getAsJsonArray("stationCompanies").get(1).getAsJsonObject().get("onOff").getAsString());
    }

    @Test
    public void stocktakeFrequencyIsSavedFromTheTickedDays() {
        Activity check = openTile(4);
        click(check, R.id.me_station_check_setting);
        waitFor(() -> Host.current() instanceof CheckRateSettingActivity);
        Activity a = Host.current();
        waitFor(() -> "每天".equals(((TextView) a.findViewById(R.id.me_tv_courier_type)).getText().toString()));
        click(a, R.id.me_tv_courier_type);
        Dialog d = ShadowDialog.getLatestDialog();
        ListView list = d.findViewById(zuo.biao.library.R.id.lvAlertDialogList);
        // Ticks only options 0 and 2 of the 7 days. They are saved as "1,3" and shown as "周一 周三",
        // so option i is stored as i + 1.
        for (int i = 0; i < 7; i++) {
            ((CheckBox) list.getAdapter().getView(i, null, list).findViewById(zuo.biao.library.R.id.checkOption)).setChecked(i == 0 || i == 2);
        }
        d.findViewById(zuo.biao.library.R.id.btnAlertDialogPositive).performClick();
        waitFor(() -> "1,3".equals(operateSet().get("checkFrequency").getAsString()));
        assertEquals("周一 周三", ((TextView) a.findViewById(R.id.me_tv_courier_type)).getText().toString());
    }

    @Test
    public void stocktakeNoticeModeNeedsADuration() {
        Activity check = openTile(4);
        click(check, R.id.me_station_check_message_setting);
        waitFor(() -> Host.current() instanceof MeModelActivity);
        Activity a = Host.current();
        waitFor(() -> a.findViewById(R.id.me_iv_blend_mode).getVisibility() == View.VISIBLE);
        // Choosing station mode without a stay duration makes save fail with a toast. Picking the
        // first menu row sets the type to 短信, and save then stores checkMsg send and informType
        // sms.
        click(a, R.id.me_btn_station_mode);
        click(a, R.id.me_tv_save);
        assertEquals("请选择滞留时长", lastToast());
        click(a, R.id.me_ll_select_inform_type);
        pickMenu(a, 0);
        assertEquals("短信", ((TextView) a.findViewById(R.id.me_tv_inform_type)).getText().toString());
        click(a, R.id.me_tv_save);
        waitFor(() -> "send".equals(operateSet().get("checkMsg").getAsString()));
        assertEquals("sms", operateSet().get("informType").getAsString());
    }

    @Test
    public void smsTemplatesShowDefaultAndSetAnother() {
        Activity m = openTile(5);
        GridView types = m.findViewById(R.id.me_message_item_grid_view);
        // There are two template types. Type 0 is the pickup SMS, and its detail screen has no
        // home-delivery switch and no auto-send row.
        waitFor(() -> types.getAdapter() != null && types.getAdapter().getCount() == 2);
        types.getAdapter().getView(0, null, types).findViewById(R.id.me_ll_message_item).performClick();
        waitFor(() -> Host.current() instanceof MeMessageSettingDetailActivity);
        MeMessageSettingDetailActivity d = (MeMessageSettingDetailActivity) Host.current();
        waitFor(() -> d.meTvNowModelNum.getText().toString().startsWith("预计"));
        assertEquals("您的快递已到驿站名称，凭取件码取件码取件", d.meTvNowModel.getText().toString());
        // The character count is shown with the number of SMS messages it takes, here 20
        // characters sent as 1 message.
        assertEquals("预计20个字符，以1条短信发送", d.meTvNowModelNum.getText().toString());
        assertEquals(View.GONE, d.findViewById(R.id.me_ll_auto_send_message).getVisibility());
        assertTrue(!d.findViewById(R.id.me_cb_choice).isShown()); // the home-delivery switch is not on the pickup templates
        GridView rows = d.meMessageModeGridView;
        waitFor(() -> rows.getAdapter().getCount() == 2);
        // Making row 1 the default and confirming stores 2 under sms_pickup. The current template
        // text then changes to the one that begins "【驿站名称】".
        rows.getAdapter().getView(1, null, rows).findViewById(R.id.me_tv_message_is_default).performClick();
        confirmDialog();
        waitFor(() -> "设置成功".equals(lastToast()));
        assertEquals(2, backend.state().seed.getAsJsonObject("messageDefaults").get("sms_pickup").getAsInt());
        waitFor(() -> d.meTvNowModel.getText().toString().startsWith("【驿站名称】"));
    }

    @Test
    public void homeDeliverySwitchIsSentOnlyWhenTapped() {
        Activity m = openTile(5);
        GridView types = m.findViewById(R.id.me_message_item_grid_view);
        waitFor(() -> types.getAdapter() != null && types.getAdapter().getCount() == 2);
        types.getAdapter().getView(1, null, types).findViewById(R.id.me_ll_message_item).performClick();
        waitFor(() -> Host.current() instanceof MeMessageSettingDetailActivity);
        Activity d = Host.current();
        CheckBox box = d.findViewById(R.id.me_cb_choice);
        // The home-delivery box loads checked, to match deliveryMsg send in the seed.
        waitFor(box::isChecked);
        assertEquals("send", operateSet().get("deliveryMsg").getAsString());
        // The box is pressed before the click so that the click counts as a tap. deliveryMsg then
        // becomes noSend and the template picker row is hidden.
        box.setPressed(true);
        box.performClick();
        waitFor(() -> "noSend".equals(operateSet().get("deliveryMsg").getAsString()));
        assertEquals(View.GONE, d.findViewById(R.id.me_ll_select_msg_model).getVisibility());
    }

    @Test
    public void smsSendTimingIsSaved() {
        Activity m = openTile(5);
        click(m, R.id.me_station_message_setting);
        waitFor(() -> Host.current() instanceof MeMessageActivity);
        Activity a = Host.current();
        waitFor(() -> a.findViewById(R.id.me_iv_send1).getVisibility() == View.VISIBLE);
        // Option 3 stores auto and option 2 stores unify, each with no confirmation dialog.
        click(a, R.id.me_btn_send3);
        waitFor(() -> "auto".equals(operateSet().get("msgSendMode").getAsString()));
        waitFor(() -> a.findViewById(R.id.me_iv_send3).getVisibility() == View.VISIBLE);
        click(a, R.id.me_btn_send2);
        waitFor(() -> "unify".equals(operateSet().get("msgSendMode").getAsString()));
        // immediate sending is refused while a parcel still waits for its SMS
        backend.state().parcels.get(0).getAsJsonObject().addProperty("noticeStatus", "wait");
        click(a, R.id.me_btn_send1);
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertEquals("有包裹未短信通知，短信通知后即可更改", ((TextView) ShadowDialog.getLatestDialog().findViewById(zuo.biao.library.R.id.tvAlertDialogMessage)).getText().toString());
        confirmDialog();
        // The refusal alert leaves msgSendMode at unify. Once parcel 0 is marked success, option 1
        // stores immediate.
        assertEquals("unify", operateSet().get("msgSendMode").getAsString());
        backend.state().parcels.get(0).getAsJsonObject().addProperty("noticeStatus", "success");
        click(a, R.id.me_btn_send1);
        waitFor(() -> "immediate".equals(operateSet().get("msgSendMode").getAsString()));
    }

    @Test
    public void voicePromptIsSwitchedOff() {
        Activity a = openRoute("/me/setting/voice/MeVoiceActivity", MeVoiceActivity.class);
        // both marks start hidden: the open one shows once the station's setting (on) has loaded
        waitFor(() -> a.findViewById(R.id.me_iv_open_voice).getVisibility() == View.VISIBLE);
        click(a, R.id.me_btn_close_voice);
        // Voice prompt is stored as "n" when switched off.
        waitFor(() -> "n".equals(operateSet().get("voicePrompt").getAsString()));
        waitFor(() -> a.findViewById(R.id.me_iv_close_voice).getVisibility() == View.VISIBLE);
    }

    @Test
    public void scanStylesAreSavedLocally() {
        Activity a = openRoute("/me/setting/scan/view/MeScanSettingActivity", MeScanSettingActivity.class);
        click(a, R.id.me_tv_input);
        // Row 1 of each menu is 半屏. These styles go to shared preferences, read with "标准" as the
        // default when no value is stored, not to the backend.
        pickMenu(a, 1);
        click(a, R.id.me_tv_output);
        pickMenu(a, 1);
        String input = ((TextView) a.findViewById(R.id.me_tv_input)).getText().toString();
        assertEquals("半屏", input);
        assertEquals(input, SharePreUtil.getString(a, Constant.INPUT_SCAN, "标准"));
        assertEquals("半屏", SharePreUtil.getString(a, Constant.OUTPUT_SCAN, "标准"));
    }

    /** Ticks 我已知悉 in the app's check dialog and confirms. */
    private static void confirmChecked() {
        // Ticks the dialog's checkbox directly, presses the positive button, then pauses briefly
        // so the save can start.
        Dialog d = ShadowDialog.getLatestDialog();
        ((CheckBox) d.findViewById(zuo.biao.library.R.id.cbAlertDialogCheck)).setChecked(true);
        d.findViewById(zuo.biao.library.R.id.btnAlertDialogPositive).performClick();
        Host.waitFor(() -> false, 100);
    }

    @Test
    public void updateStationAuthentication() throws Exception {
        // Points uploads at the stub storage endpoint before the screen opens, so each photo ends
        // up in AccountEndpoints.STORED.
        AliyunUtils.ENDPOINT = AccountEndpoints.storageEndpoint();
        MeStationActivity a = (MeStationActivity) openTile(0);
        click(a, R.id.me_rb_authentication_info);
        waitFor(() -> fragment(a, MeStationAuthenticationInfoFragment.class) != null);
        View v = fragment(a, MeStationAuthenticationInfoFragment.class).getView();
        TextView city = v.findViewById(R.id.me_tv_city);
        EditText address = v.findViewById(R.id.me_tv_address), idCard = v.findViewById(R.id.me_tv_id_card);
        waitFor(() -> "广东省-深圳市-南山区".equals(city.getText().toString()));
        assertEquals("幸福里小区3栋101", address.getText().toString());
        View save = v.findViewById(R.id.me_btn_confirm);
        // A 10-character ID number is rejected with a toast after the check dialog.
        idCard.setText("4403051990");
        tap(save);
        confirmChecked();
        assertEquals("请输入正确的身份证号", lastToast());

        tap(city);
        // Each pick opens the next list dialog, and the short pause gives it time to appear.
        for (int which : new int[]{3, 1, 0}) { // 广东省, 深圳市, 福田区
            ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, which, which);
            Host.waitFor(() -> false, 50);
        }
        assertEquals("广东省-深圳市-福田区", city.getText().toString());
        int[] photos = {R.id.me_iv_up_id_positive, R.id.me_iv_up_id_back, R.id.me_iv_up_license, R.id.me_iv_up_station};
        for (int k = 0; k < photos.length; k++) {
            // The photos are handled one at a time. Each tap opens a picker activity, whose
            // gallery request is answered with a small temp file. The test then waits until STORED
            // holds one more upload than before.
            int stored = AccountEndpoints.STORED.size();
            tap(v.findViewById(photos[k]));
            Activity select = Host.current();
            Intent gallery = Shadows.shadowOf(select).peekNextStartedActivityForResult().intent;
            File f = File.createTempFile("photo", ".jpg");
            Files.write(f.toPath(), ("photo-" + k).getBytes());
            Shadows.shadowOf(select).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(f)));
            assertTrue(select.isFinishing());
            waitFor(() -> Host.current() == a);
            waitForUpload(stored + 1);
        }
        Host.waitFor(() -> false, 300);
        address.setText("幸福里小区3栋102");
        idCard.setText("44030519900101123X");
        tap(save);
        confirmChecked();
        waitFor(() -> "unCheck".equals(backend.state().station.get("authFlag").getAsString()));
        JsonObject station = backend.state().station;
        // The re-picked region is sent as a number, together with the new address.
        assertEquals(440304, station.get("region").getAsInt());
        assertEquals("幸福里小区3栋102", station.get("address").getAsString());
        JsonObject front = null;
        for (JsonElement e : backend.state().seed.getAsJsonArray("stationAuthorize")) {
            if ("frontIdCard".equals(e.getAsJsonObject().get("photoType").getAsString())) front = e.getAsJsonObject();
        }
        // One stationAuthorize record for each of the 4 photos. The front ID card record also
        // holds the ID number.
        assertEquals(4, backend.state().seed.getAsJsonArray("stationAuthorize").size());
        assertEquals("44030519900101123X", front.get("cardId").getAsString());
        // photoAddress is stored AES-encrypted. After decrypting, the image host prefix is cut off
        // and a slash put in front to get the key under which the stub stored that upload.
        String url = AesUtil.aesDecrypt(front.get("photoAddress").getAsString());
        assertTrue(url, AccountEndpoints.STORED.containsKey("/" + url.substring("http://images.example/".length())));
        confirmDialog(); // 保存成功, then the screen reloads: under review
        // Confirming the success alert reloads the screen, and the save button then shows the
        // under-review state.
        waitFor(() -> "审核中".equals(((TextView) save).getText().toString()));
    }

    /** The station's 认证信息 tab, once it shows the seed's region. */
    private View openAuthenticationInfo() {
        // Waits for the seed's region text, so later saves start from the region as loaded.
        MeStationActivity a = (MeStationActivity) openTile(0);
        click(a, R.id.me_rb_authentication_info);
        waitFor(() -> fragment(a, MeStationAuthenticationInfoFragment.class) != null);
        View v = fragment(a, MeStationAuthenticationInfoFragment.class).getView();
        waitFor(() -> "广东省-深圳市-南山区".equals(((TextView) v.findViewById(R.id.me_tv_city)).getText().toString()));
        return v;
    }

    @Test
    public void regionKeptWhenNotRePicked() {
        View v = openAuthenticationInfo();
        ((EditText) v.findViewById(R.id.me_tv_address)).setText("");
        ((EditText) v.findViewById(R.id.me_tv_id_card)).setText("44030519900101123X");
        // An empty address is rejected with a toast, even though the ID number is valid.
        tap(v.findViewById(R.id.me_btn_confirm));
        confirmChecked();
        assertEquals("请输入详细地址", lastToast());
        ((EditText) v.findViewById(R.id.me_tv_address)).setText("幸福里小区3栋101");
        tap(v.findViewById(R.id.me_btn_confirm));
        confirmChecked();
        waitFor(() -> "unCheck".equals(backend.state().station.get("authFlag").getAsString()));
        // The region was not picked again, so the save sends the region and province codes as they
        // were loaded.
        assertEquals(440305, backend.state().station.get("region").getAsInt());
        assertEquals(440000, backend.state().station.get("province").getAsInt());
    }

    @Test
    public void savedNewRegionShowsWholeAfterReload() {
        View v = openAuthenticationInfo();
        TextView city = v.findViewById(R.id.me_tv_city), save = v.findViewById(R.id.me_btn_confirm);
        tap(city);
        // Picks the first entry at each level, which changes the region away from the seed's.
        for (int which : new int[]{0, 0, 0}) { // 北京市, 北京市, 朝阳区
            ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, which, which);
            Host.waitFor(() -> false, 50);
        }
        ((EditText) v.findViewById(R.id.me_tv_id_card)).setText("44030519900101123X");
        tap(save);
        confirmChecked();
        waitFor(() -> "unCheck".equals(backend.state().station.get("authFlag").getAsString()));
        confirmDialog(); // 保存成功, then the screen reloads the saved region
        waitFor(() -> "审核中".equals(save.getText().toString()));
        // After the reload, the city field shows all three parts of the newly saved region.
        waitForRequests();
        assertEquals("北京市-北京市-朝阳区", city.getText().toString());
    }
}
