/*
 * Exercises SMS bundle purchase, the recharge bill, the camera list and playback, and courier
 * wallet recharge, checking both the screens and the fake backend's seed JSON. Assertions read
 * that JSON live, under "stationPay", "stockIn" and "money", so they see changes made by the app's
 * requests. The orders array starts with one entry, so the first order a test places lands at
 * index 1. Small helpers carry the flow: `opened` waits for an activity to become current,
 * `confirmDialog` waits for an alert with a given message and presses its positive button, and
 * `row` forces a RecyclerView position to be bound.
 */
package com.prisalin.honeypot.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.prisalin.honeypot.host.Host;
import com.prisalin.honeypot.service.main.mainui.view.MainActivity;
import com.prisalin.honeypot.service.parcel.R;
import com.prisalin.honeypot.service.parcel.balance.view.BalanceActivity;
import com.prisalin.honeypot.service.parcel.balance.view.BillActivity;
import com.prisalin.honeypot.service.parcel.balance.view.RechargeFragment;
import com.prisalin.honeypot.service.parcel.device.view.DeviceActivity;
import com.prisalin.honeypot.service.parcel.monitorplayer.view.MonitorPlayerActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;


/** SMS bundles, bill, cameras. */
public class StationPayJobsTest extends JobTestSupport {

    /**
     * Re-read on each call, so callers always see the backend's latest orders and camera
     * connections.
     */
    private JsonObject pay() {
        return backend.state().seed.getAsJsonObject("stationPay");
    }

    /**
     * Read fresh from the seed each time, so it reflects what the backend has credited so far.
     */
    private int smsBalance() {
        return backend.state().seed.getAsJsonObject("stockIn").get("smsBalance").getAsInt();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Waits until the host's current activity has the requested type, then casts it.
     */
    private static <T extends Activity> T opened(Class<T> type) {
        waitFor(() -> type.isInstance(Host.current()));
        return type.cast(Host.current());
    }

    private static void confirmDialog(String message) {
        // The pattern binds `t` only when the message view exists, which skips the progress
        // dialog. The `&&` chain short-circuits, so `t` is read only after it is bound.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(zuo.biao.library.R.id.tvAlertDialogMessage) instanceof TextView t // not the progress dialog
                && t.getText().toString().equals(message));
        ShadowDialog.getLatestDialog().findViewById(zuo.biao.library.R.id.btnAlertDialogPositive).performClick();
        // The condition never holds, so this waits out the full 100, giving the work started by
        // the click time to run.
        Host.waitFor(() -> false, 100);
    }

    private static View row(RecyclerView list, int position) {
        // RecyclerView binds holders only for laid-out positions, so the row is scrolled into view
        // first. `findViewHolderForAdapterPosition` returns null until then.
        list.scrollToPosition(position);
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private BalanceActivity openBalance() {
        MainActivity home = loginAsStation();
        click(home, com.prisalin.honeypot.service.main.R.id.main_ll_my);
        AdapterView<?> grid = home.findViewById(com.prisalin.honeypot.service.main.R.id.me_grid_view);
        // The balance entry is clicked only after all 8 permission-driven items are present.
        waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getCount() == 8); // the permissions have loaded
        click(home, com.prisalin.honeypot.service.main.R.id.main_ll_message_balance);
        BalanceActivity b = opened(BalanceActivity.class);
        // The header shows the seeded SMS balance followed by "条短信", which confirms the balance
        // reply has been applied.
        waitFor(() -> text(b, R.id.parcel_tv_message_count).equals(smsBalance() + "条短信"));
        return b;
    }

    private static void pickBundle(BalanceActivity b, int position) {
        RecyclerView bundles = b.findViewById(R.id.parcel_grid_view_sms);
        // Exactly three bundles are expected before a row is clicked.
        waitFor(() -> bundles.getAdapter() != null && bundles.getAdapter().getItemCount() == 3);
        row(bundles, position).performClick();
    }

    @Test
    public void buySmsFromTheIncomeBalance() {
        BalanceActivity b = openBalance();
        click(b, R.id.parcel_confirm);
        // Confirming with no bundle chosen is refused with a toast before any order is placed.
        assertEquals("请先选择套餐", lastToast());
        pickBundle(b, 1);
        click(b, R.id.parcel_iv_buy_count_add);
        // One press of the add button after picking bundle 1 makes the total 45.00.
        assertEquals("45.00 元", text(b, R.id.parcel_tv_money));
        ((CheckBox) b.findViewById(R.id.parcel_cb_is_balance_pay)).setChecked(true);
        click(b, R.id.parcel_confirm);
        confirmDialog("支付成功");
        waitFor(() -> text(b, R.id.parcel_tv_message_count).equals("1090条短信"));
        // The SMS balance rises from the seeded 50 to 1090, and the wallet ends at 75.0.
        assertEquals(1090, smsBalance());
        assertEquals(75.0, backend.state().seed.getAsJsonObject("money").getAsJsonObject("wallet").get("balance").getAsDouble(), 0.001);
    }

    @Test
    public void buySmsFromTheIncomeBalanceWithAlipaySelected() {
        BalanceActivity b = openBalance();
        pickBundle(b, 0);
        // `parcel_tv_pay_01` selects Alipay. Balance payment is still ticked, so the purchase
        // succeeds anyway.
        click(b, R.id.parcel_tv_pay_01);
        ((CheckBox) b.findViewById(R.id.parcel_cb_is_balance_pay)).setChecked(true);
        click(b, R.id.parcel_confirm);
        confirmDialog("支付成功");
        waitFor(() -> text(b, R.id.parcel_tv_message_count).equals("150条短信"));
        assertEquals(150, smsBalance());
    }

    @Test
    public void wechatPayLeavesTheOrderUnpaid() {
        BalanceActivity b = openBalance();
        pickBundle(b, 0);
        click(b, R.id.parcel_confirm);
        // The order count going from 1 to 2 shows a WeChat order was created, but it stays
        // "unPay".
        waitFor(() -> pay().getAsJsonArray("orders").size() == 2);
        JsonObject order = pay().getAsJsonArray("orders").get(1).getAsJsonObject();
        assertEquals("wxpay", order.get("payType").getAsString());
        assertEquals("unPay", order.get("payStatus").getAsString());
        // Waits for every outstanding request, so a late reply cannot change the balance after the
        // assertions read it.
        waitForRequests();
        assertEquals(50, smsBalance());
        assertEquals("50条短信", text(b, R.id.parcel_tv_message_count));
    }

    @Test
    public void alipayAnswersUnpaidSoPaymentFails() {
        BalanceActivity b = openBalance();
        pickBundle(b, 0);
        click(b, R.id.parcel_tv_pay_01);
        click(b, R.id.parcel_confirm);
        // Alipay's own SDK runs; with no Alipay app or cashier under the host it never answers paid
        confirmDialog("支付失败");
        // The Alipay attempt still records an order, left unpaid, and no SMS is credited.
        JsonObject order = pay().getAsJsonArray("orders").get(1).getAsJsonObject();
        assertEquals("alipay", order.get("payType").getAsString());
        assertEquals("unPay", order.get("payStatus").getAsString());
        assertEquals(50, smsBalance());
    }

    @Test
    public void wechatPaidIsCheckedAndAddsSms() {
        BalanceActivity b = openBalance();
        pickBundle(b, 0);
        click(b, R.id.parcel_confirm);
        waitFor(() -> pay().getAsJsonArray("orders").size() == 2);
        waitForRequests(); // the app holds the order and listens for WeChat's answer once the reply is in
        // test-only paid switch: the billing side pays the order and WeChat hands back its success
        pay().getAsJsonArray("orders").get(1).getAsJsonObject().addProperty("billing", "paid");
        // Stands in for WeChat's success callback. The app then queries the order, which the
        // backend now reports paid, so the success dialog appears and 100 SMS are credited (50 to
        // 150).
        com.prisalin.honeypot.service.common.utils.pay.PayListenerUtils.getInstance(b).addSuccess();
        confirmDialog("支付成功");
        waitFor(() -> text(b, R.id.parcel_tv_message_count).equals("150条短信"));
        assertEquals("success", pay().getAsJsonArray("orders").get(1).getAsJsonObject().get("payStatus").getAsString());
    }

    @Test
    public void billListsPaidRecharges() {
        BalanceActivity b = openBalance();
        click(b, R.id.parcel_bill);
        BillActivity bill = opened(BillActivity.class);
        RecyclerView list = null;
        // Finds the list inside `RechargeFragment` among the bill's fragments. The seed is
        // expected to hold exactly one paid recharge of 5.0 for 100 SMS.
        for (Fragment f : ((FragmentActivity) bill).getSupportFragmentManager().getFragments()) {
            if (f instanceof RechargeFragment) list = f.getView().findViewById(R.id.parcel_recyclerview_recharge);
        }
        RecyclerView records = list;
        waitFor(() -> records.getAdapter() != null && records.getAdapter().getItemCount() == 1);
        View first = row(records, 0);
        assertEquals("5.0元", ((TextView) first.findViewById(R.id.parcel_tv_recharge_money)).getText().toString());
        assertEquals("100条", ((TextView) first.findViewById(R.id.parcel_tv_recharge_count)).getText().toString());
    }

    @Test
    public void deviceListShowsTheStationsCameras() {
        MainActivity home = loginAsStation();
        click(home, com.prisalin.honeypot.service.main.R.id.main_ll_my);
        AdapterView<?> grid = home.findViewById(com.prisalin.honeypot.service.main.R.id.me_grid_view);
        waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getCount() == 8);
        // Position 4 of the 8-item grid opens the device list. A null view is passed because the
        // click is synthesized.
        grid.performItemClick(null, 4, 4);
        DeviceActivity d = opened(DeviceActivity.class);
        View list = d.findViewById(R.id.main_grid_view_device);
        waitFor(() -> Host.texts(d).contains("CAM002"));
        assertTrue(Host.texts(d).contains("前台摄像头"));
        assertTrue(list.isShown());
    }

    @Test
    public void courierWalletRechargeChecksTheAmountAndOrders() {
        // A courier login lands on the courier home, whose "my" tab holds the wallet recharge
        // entry.
        com.prisalin.honeypot.service.me.login.view.LoginActivity login = (com.prisalin.honeypot.service.me.login.view.LoginActivity) startApp();
        Activity home = login(login, "courier01", "courier123", com.prisalin.honeypot.service.courier.main.view.CourierMainActivity.class);
        click(home, com.prisalin.honeypot.service.courier.R.id.courier_ll_my);
        waitFor(() -> home.findViewById(com.prisalin.honeypot.service.courier.R.id.courier_ll_recharge) != null);
        click(home, com.prisalin.honeypot.service.courier.R.id.courier_ll_recharge);
        com.prisalin.honeypot.service.parcel.balance.view.recharge.WalletRechargeActivity w =
                opened(com.prisalin.honeypot.service.parcel.balance.view.recharge.WalletRechargeActivity.class);
        waitFor(() -> text(w, R.id.courier_tv_balance).equals("100.0"));
        click(w, R.id.courier_tv_confirm);
        assertEquals("请选择充值套餐或输入充值金额再操作", lastToast());
        // Both "0" and "." are refused with the same toast as an empty amount.
        type(w, R.id.courier_et_recharge_money, "0");
        click(w, R.id.courier_tv_confirm);
        assertEquals("请选择充值套餐或输入充值金额再操作", lastToast());
        type(w, R.id.courier_et_recharge_money, ".");
        click(w, R.id.courier_tv_confirm);
        assertEquals("请选择充值套餐或输入充值金额再操作", lastToast());
        AdapterView<?> packages = w.findViewById(R.id.courier_grid_view);
        waitFor(() -> packages.getAdapter() != null && packages.getAdapter().getCount() == 3);
        // Choosing package 1 fills the amount field with 100.0.
        packages.performItemClick(null, 1, 1);
        waitFor(() -> text(w, R.id.courier_et_recharge_money).equals("100.0"));
        click(w, R.id.courier_tv_confirm);
        waitFor(() -> pay().getAsJsonArray("orders").size() == 2);
        JsonObject order = pay().getAsJsonArray("orders").get(1).getAsJsonObject();
        assertEquals("courier01", order.get("salesman").getAsString());
        assertEquals(100.0, order.get("payAmount").getAsDouble(), 0.001);
        assertEquals("unPay", order.get("payStatus").getAsString());
        // Creating the unpaid order leaves the courier's 100.0 balance untouched.
        assertEquals(100.0, backend.state().account("courier01").getAsJsonObject("salesman").get("balance").getAsDouble(), 0.001);
        // Switching to Alipay and confirming again adds a third order at index 2. It fails like
        // the station case and leaves the balance unchanged.
        click(w, R.id.courier_rl_pay_ali);
        click(w, R.id.courier_tv_confirm);
        confirmDialog("支付失败");
        assertEquals("alipay", pay().getAsJsonArray("orders").get(2).getAsJsonObject().get("payType").getAsString());
        assertEquals(100.0, backend.state().account("courier01").getAsJsonObject("salesman").get("balance").getAsDouble(), 0.001);
    }

    @Test
    public void cameraPlaysBackTheDaysRecordings() {
        MainActivity home = loginAsStation();
        // Opening the player by route path passes no camera, so it toasts the failure. Moving the
        // date forward then reports that the player is not initialized.
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/parcel/monitorplayer/view/MonitorPlayerActivity").navigation();
        MonitorPlayerActivity none = opened(MonitorPlayerActivity.class);
        assertEquals("获取监控信息失败,请重试", lastToast());
        click(none, R.id.parcel_tv_back_date);
        zuo.biao.library.ui.DatePickerWindow picker = opened(zuo.biao.library.ui.DatePickerWindow.class);
        click(picker, zuo.biao.library.R.id.tvBaseForward);
        assertEquals("播放器未初始化", lastToast());
        backTo(home);
        click(home, com.prisalin.honeypot.service.main.R.id.main_ll_my);
        AdapterView<?> grid = home.findViewById(com.prisalin.honeypot.service.main.R.id.me_grid_view);
        waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getCount() == 8);
        grid.performItemClick(null, 4, 4);
        DeviceActivity d = opened(DeviceActivity.class);
        AdapterView<?> devices = d.findViewById(R.id.main_grid_view_device);
        // Both cameras must have views before the first one is clicked.
        waitFor(() -> devices.getChildCount() == 2);
        devices.getChildAt(0).performClick();
        MonitorPlayerActivity m = opened(MonitorPlayerActivity.class);
        android.widget.ListView segments = m.findViewById(R.id.listView);
        com.prisalin.honeypot.service.common.view.SwitchButton play = m.findViewById(R.id.play_back_realplay_play_btn);
        // Two recorded segments are listed and the play switch is on, so playback has started. The
        // backend logs the connection for CAM001.
        waitFor(() -> segments.getAdapter() != null && segments.getAdapter().getCount() == 2 && play.getState());
        JsonObject conn = pay().getAsJsonArray("connections").get(0).getAsJsonObject();
        assertEquals("CAM001", conn.get("indexCode").getAsString());
        // The second segment begins at 12:00:00.
        assertTrue(segments.getAdapter().getItem(1).toString().contains(" 12:00:00~"));
        segments.performItemClick(null, 1, 1);
        waitFor(() -> play.getState());
        android.widget.SeekBar seek = m.findViewById(R.id.bottom_seek_progress);
        seek.setProgress(50);
        // `setProgress` alone does not fire the listener, so `onStopTrackingTouch` is called
        // through the shadow. Seeking resets progress to 0 with playback still on.
        org.robolectric.Shadows.shadowOf(seek).getOnSeekBarChangeListener().onStopTrackingTouch(seek);
        waitFor(() -> seek.getProgress() == 0 && play.getState());
        // Entering full screen requests landscape and sets `FLAG_FULLSCREEN`. A second tap returns
        // to portrait.
        click(m, R.id.play_back_full_screen_btn);
        assertEquals(android.content.pm.ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, m.getRequestedOrientation());
        assertTrue((m.getWindow().getAttributes().flags & android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        click(m, R.id.play_back_full_screen_btn);
        assertEquals(android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, m.getRequestedOrientation());
        // in full screen the back key only turns back to portrait
        click(m, R.id.play_back_full_screen_btn);
        // Both key down and key up are sent, as a real back press would.
        m.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
        m.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_BACK));
        assertEquals(android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, m.getRequestedOrientation());
        assertTrue(!m.isFinishing());
        // Stopping playback turns the switch off and drops "playback" from the backend's
        // connection record.
        click(m, R.id.play_back_realplay_play_btn);
        waitFor(() -> !play.getState() && !conn.has("playback"));
    }
}
