/*
 * Drives the station app's send-parcel settings screens and its cooperation manager under
 * Robolectric, checking both what the screens show and what the stub backend's JSON state holds
 * after each action. Each test logs in as a station, moves from the home screen's "my" tab into a
 * screen through openHub or openCooperation, then waits for the next screen with opened, for list
 * rows with row, and for alert messages with confirmDialog. Tests that need other data change
 * backend.state() objects before opening the screen, so the screen's first load picks up that
 * data. The home field is shared between the two openers, so openCooperation reuses a login that
 * openHub or an earlier openCooperation already made.
 */
package com.prisalin.honeypot.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.prisalin.honeypot.host.Host;
import com.prisalin.honeypot.service.main.mainui.view.MainActivity;
import com.prisalin.honeypot.service.me.R;
import com.prisalin.honeypot.service.me.cooperation.view.CooperationManagerActivity;
import com.prisalin.honeypot.service.me.cooperation.view.CooperationManagerPagerFragment;
import com.prisalin.honeypot.service.me.cooperation.view.detail.CooperationDetailActivity;
import com.prisalin.honeypot.service.me.cooperation.view.procedure.CooperationProcedureActivity;
import com.prisalin.honeypot.service.me.profit.bind.view.PaymentBindActivity;
import com.prisalin.honeypot.service.me.send.message.view.SendParcelMessageActivity;
import com.prisalin.honeypot.service.me.send.pricesetting.view.SendParcelPriceSettingActivity;
import com.prisalin.honeypot.service.me.send.qrcode.view.SendParcelQrCodeActivity;
import com.prisalin.honeypot.service.me.send.view.SendParcelSettingActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Send-parcel settings and cooperating couriers. */
public class SendSettingsJobsTest extends JobTestSupport {

    /**
     * Set by openHub and openCooperation. JUnit makes a new instance for each test, so this starts
     * null in every test, and a non-null value means this test has already logged in.
     */
    private MainActivity home;

    /**
     * Tests read status, branchCode and empName here after binding or unbinding, and some write
     * status into it before the screen loads so the screen starts in that state.
     */
    private JsonObject stationSet() {
        return backend.state().stationSet;
    }

    /**
     * Throws ClassCastException if the id is not a TextView, and NullPointerException if the
     * activity has no view with that id.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Waits for the alert with this message and presses its positive button. */
    private static void confirmDialog(String message) {
        // Matches on a prefix, so a longer message that starts with the given text also passes.
        // Because the wait needs this particular text, calling it twice in a row (for example
        // "确定解绑？" and then "解绑成功") waits for the second alert rather than pressing the first alert
        // twice.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ((TextView) ShadowDialog.getLatestDialog().findViewById(zuo.biao.library.R.id.tvAlertDialogMessage)).getText().toString().startsWith(message));
        confirmDialog();
    }

    private static View row(RecyclerView list, int position) {
        // Scrolling makes the RecyclerView bind the position, and the wait covers the layout pass
        // that follows. The returned itemView belongs to whichever position the view holder holds
        // at that moment, so scrolling later can rebind it to another row.
        list.scrollToPosition(position);
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static <T extends Activity> T opened(Class<T> type) {
        // Polls the host's current activity until it has the given type, then casts it. Any
        // earlier screen of another type is ignored.
        waitFor(() -> type.isInstance(Host.current()));
        return type.cast(Host.current());
    }

    private SendParcelSettingActivity openHub() {
        // Logs in, switches to the "my" tab, then taps the send-parcel settings entry. Storing
        // home lets openCooperation skip a second login.
        home = loginAsStation();
        click(home, com.prisalin.honeypot.service.main.R.id.main_ll_my);
        click(home, com.prisalin.honeypot.service.main.R.id.main_ll_send_parcel_setting);
        return opened(SendParcelSettingActivity.class);
    }

    private static void tapItem(Activity a, int gridId, int position) {
        AdapterView<?> grid = a.findViewById(gridId);
        // The count must be greater than position, so position 4 waits for at least 5 items. The
        // click passes a null view and uses the position as the id.
        waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getCount() > position);
        grid.performItemClick(null, position, position);
        // The condition never holds, so this call only pauses for its time limit, giving the click
        // time to start the next screen.
        Host.waitFor(() -> false, 100);
    }

    @Test
    public void hubTilesOpenTheirScreens() {
        SendParcelSettingActivity hub = openHub();
        // Listed in the order of the hub's grid tiles, because index i of this array is checked
        // against tile i.
        String[] screens = {SendParcelMessageActivity.class.getName(), SendParcelPriceSettingActivity.class.getName(),
                SendParcelQrCodeActivity.class.getName(),
                "com.prisalin.honeypot.service.parcel.addressbook.list.view.AddressBookListActivity",
                "com.prisalin.honeypot.service.parcel.sendparcel.order.view.SendParcelOrderActivity"};
        for (int i = 0; i < screens.length; i++) {
            tapItem(hub, R.id.me_grid_view, i);
            // Copied into a local so the lambda below can capture it. Finishing the opened screen
            // returns to the hub before the next tile is tapped.
            String name = screens[i];
            waitFor(() -> Host.current().getClass().getName().equals(name));
            Host.current().finish();
        }
    }

    @Test
    public void unbindThenBindTheStationForSending() {
        SendParcelSettingActivity hub = openHub();
        tapItem(hub, R.id.me_grid_view, 0);
        SendParcelMessageActivity m = opened(SendParcelMessageActivity.class);
        // In the bound state the screen shows the unbind button and the station code YD518000. The
        // SMS-code row and its request button stay hidden.
        waitFor(() -> m.findViewById(R.id.me_btn_unbind).isShown() && text(m, R.id.me_et_station_code).equals("YD518000"));
        assertTrue(!m.findViewById(R.id.me_et_sms_code).isShown() && !m.findViewById(R.id.me_tv_get_sms_code).isShown());
        click(m, R.id.me_btn_unbind);
        confirmDialog("确定解绑？");
        confirmDialog("解绑成功");
        // the form comes back on the same screen, with its SMS code row
        waitFor(() -> m.findViewById(R.id.me_btn_bind).isShown() && m.findViewById(R.id.me_et_sms_code).isShown());
        assertEquals("unbind", stationSet().get("status").getAsString());
        type(m, R.id.me_et_station_code, "YD518001");
        // Clicking the root layout moves away from the code field. The wait, and the phone
        // assertion after it, check that the station name and phone were filled in for the newly
        // entered code.
        click(m, R.id.me_ll_root);
        waitFor(() -> text(m, R.id.me_et_station_name).equals("韵达福田网点"));
        assertEquals("13700000009", text(m, R.id.me_et_station_phone));
        click(m, R.id.me_tv_get_sms_code);
        // smsCodes is where the stub backend records each code it sends, keyed by phone. The wait
        // needs both the code for this phone and the request button's label to have moved off
        // "获取验证码".
        JsonObject codes = backend.state().seed.getAsJsonObject("sendSetting").getAsJsonObject("smsCodes");
        waitFor(() -> codes.has("13700000009") && !text(m, R.id.me_tv_get_sms_code).equals("获取验证码"));
        type(m, R.id.me_et_sms_code, codes.get("13700000009").getAsString());
        type(m, R.id.me_et_empId, "E2002");
        type(m, R.id.me_et_empName, "钱网点");
        // A 7-digit employee phone makes binding fail with a toast. Replacing it with 11 digits
        // lets the bind go through to its two dialogs.
        type(m, R.id.me_et_empPhone, "1370000");
        click(m, R.id.me_btn_bind);
        assertEquals("请输入正确的手机号", lastToast());
        type(m, R.id.me_et_empPhone, "13700000010");
        click(m, R.id.me_btn_bind);
        confirmDialog("确定绑定门店信息？");
        confirmDialog("绑定成功");
        waitFor(() -> "bind".equals(stationSet().get("status").getAsString()) && m.findViewById(R.id.me_btn_unbind).isShown());
        assertEquals("YD518001", stationSet().get("branchCode").getAsString());
        assertEquals("钱网点", stationSet().get("empName").getAsString());
    }

    @Test
    public void bindNeedsEveryField() {
        // Setting status to unbind before opening the hub makes the message screen show the bind
        // form.
        stationSet().addProperty("status", "unbind");
        tapItem(openHub(), R.id.me_grid_view, 0);
        SendParcelMessageActivity m = opened(SendParcelMessageActivity.class);
        waitFor(() -> m.findViewById(R.id.me_btn_bind).isShown());
        type(m, R.id.me_et_station_code, "YD518000");
        type(m, R.id.me_et_station_name, "韵达南山网点");
        click(m, R.id.me_btn_bind);
        // The station phone field is left empty. The expected toast is that field's hint text, or
        // "内容不能为空" when the field has no hint.
        assertEquals(((TextView) m.findViewById(R.id.me_et_station_phone)).getHint() == null ? "内容不能为空"
                : ((TextView) m.findViewById(R.id.me_et_station_phone)).getHint().toString(), lastToast());
        assertEquals("unbind", stationSet().get("status").getAsString());
    }

    @Test
    public void pricesGoUpAndDownButNotBelowZero() {
        tapItem(openHub(), R.id.me_grid_view, 1);
        SendParcelPriceSettingActivity p = opened(SendParcelPriceSettingActivity.class);
        RecyclerView list = p.findViewById(R.id.me_recyclerview_price);
        // The seed holds 3 price rows, and the test waits for all of them to be bound.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);
        row(list, 0).findViewById(R.id.me_iv_first_add).performClick();
        waitFor(() -> ((TextView) row(list, 0).findViewById(R.id.me_tv_first_price)).getText().toString().equals("9.0"));
        // The backend's first price row. It is read after the UI shows 9.0, and its price field is
        // checked against that value.
        JsonObject row1 = backend.state().seed.getAsJsonObject("sendSetting").getAsJsonArray("prices").get(0).getAsJsonObject();
        assertEquals(9.0, row1.get("price").getAsDouble(), 0.001);
        // The continue-price minus button changes stationPrice in the backend, not price.
        row(list, 0).findViewById(R.id.me_iv_continue_minus).performClick();
        waitFor(() -> ((TextView) row(list, 0).findViewById(R.id.me_tv_continue_price)).getText().toString().equals("9.0"));
        assertEquals(9.0, row1.get("stationPrice").getAsDouble(), 0.001);
        // Row 2's first price must stay at 0.0 after a minus. The test drains pending requests
        // rather than waiting on the text, then checks both the UI and the backend.
        row(list, 2).findViewById(R.id.me_iv_first_minus).performClick();
        waitForRequests();
        assertEquals("0.0", ((TextView) row(list, 2).findViewById(R.id.me_tv_first_price)).getText().toString());
        assertEquals(0.0, backend.state().seed.getAsJsonObject("sendSetting").getAsJsonArray("prices").get(2).getAsJsonObject().get("price").getAsDouble(), 0.001);
    }

    @Test
    public void aPriceAnswerLandsOnItsOwnRowAfterTheListScrolls() {
        JsonArray prices = backend.state().seed.getAsJsonObject("sendSetting").getAsJsonArray("prices");
        // Appends ids 4 to 30, which is 27 copies of the second row at price 20.0, so the list
        // grows from 3 to 30 rows.
        for (int id = 4; id <= 30; id++) {
            JsonObject more = prices.get(1).getAsJsonObject().deepCopy();
            more.addProperty("id", id);
            more.addProperty("price", 20.0);
            prices.add(more);
        }
        tapItem(openHub(), R.id.me_grid_view, 1);
        SendParcelPriceSettingActivity p = opened(SendParcelPriceSettingActivity.class);
        RecyclerView list = p.findViewById(R.id.me_recyclerview_price);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 30);
        // With no item view cache, a view that scrolls off screen goes straight back to the pool
        // and is rebound for the next row that appears.
        list.setItemViewCacheSize(0); // a row scrolled away is reused at once for the next row to show
        View first = row(list, 0);
        first.findViewById(R.id.me_iv_first_add).performClick();
        // before the server answers, the first row scrolls away and its view now shows a later row
        list.scrollBy(0, first.getHeight() * 3);
        int shown = list.getChildAdapterPosition(first);
        assertTrue(shown > 0);
        waitForRequests();
        Host.waitFor(() -> false, 100);
        // The answer reached the backend for row 0, yet the recycled view still shows its new
        // position and that row's own 20.0, not the updated 9.0.
        assertEquals(9.0, prices.get(0).getAsJsonObject().get("price").getAsDouble(), 0.001);
        assertEquals(shown, list.getChildAdapterPosition(first));
        assertEquals("20.0", ((TextView) first.findViewById(R.id.me_tv_first_price)).getText().toString());
    }

    @Test
    public void boundStationGetsItsQrCodeSavedAndOrders() {
        tapItem(openHub(), R.id.me_grid_view, 2);
        SendParcelQrCodeActivity q = opened(SendParcelQrCodeActivity.class);
        // A BitmapDrawable background shows that the QR code image has been loaded.
        waitFor(() -> q.findViewById(R.id.me_iv_qrCode).getBackground() instanceof BitmapDrawable);
        assertEquals("下载二维码", text(q, R.id.me_btn_confirm));
        click(q, R.id.me_btn_confirm);
        assertEquals("保存成功", lastToast());
        click(q, R.id.me_btn_order);
        waitFor(() -> Host.current().getClass().getSimpleName().equals("SendParcelOrderActivity"));
    }

    @Test
    public void unboundStationIsSentToTheBindScreen() {
        // Once unbound, the QR screen loads no bitmap, and its confirm button leads to the bind
        // screen instead of saving.
        stationSet().addProperty("status", "unbind");
        tapItem(openHub(), R.id.me_grid_view, 2);
        SendParcelQrCodeActivity q = opened(SendParcelQrCodeActivity.class);
        waitForRequests();
        assertTrue(!(q.findViewById(R.id.me_iv_qrCode).getBackground() instanceof BitmapDrawable));
        click(q, R.id.me_btn_confirm);
        opened(SendParcelMessageActivity.class);
    }

    private CooperationManagerActivity openCooperation() {
        // Only logs in and opens the "my" tab when home is still null. Otherwise it relies on home
        // still showing the "my" tab, and taps tile 0 of the main module's grid.
        if (home == null) {
            home = loginAsStation();
            click(home, com.prisalin.honeypot.service.main.R.id.main_ll_my);
        }
        tapItem(home, com.prisalin.honeypot.service.main.R.id.me_grid_view, 0);
        return opened(CooperationManagerActivity.class);
    }

    private static RecyclerView tabList(FragmentActivity a, int tab) {
        // Counts only CooperationManagerPagerFragment instances, in the fragment manager's order.
        // The comparison uses n before the increment, so tab 0 returns the first pager fragment.
        // If there are fewer pager fragments than tab + 1, it throws an AssertionError.
        int n = 0;
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof CooperationManagerPagerFragment && n++ == tab) {
                return f.getView().findViewById(R.id.me_grid_view_cooperation);
            }
        }
        throw new AssertionError("no tab " + tab);
    }

    /**
     * Appends an application with id 9, status under_cooperate and a single zto cost to the seed's
     * cooperations, so a screen opened afterwards counts one more entry under review.
     */
    private void addApplication() {
        JsonObject o = new JsonObject();
        o.addProperty("id", 9);
        o.addProperty("salesman", "courier01");
        o.addProperty("stationNumber", "ST0001");
        o.addProperty("cooperateStatus", "under_cooperate");
        JsonObject costs = new JsonObject();
        costs.addProperty("zto", 0.7);
        o.add("costs", costs);
        o.addProperty("appliedTime", "today 08:00:00");
        o.add("history", new com.google.gson.JsonArray());
        backend.state().seed.getAsJsonArray("cooperations").add(o);
    }

    private JsonObject cooperation(int id) {
        // A linear search by id over the live seed array. It throws an AssertionError if no entry
        // has that id.
        for (com.google.gson.JsonElement e : backend.state().seed.getAsJsonArray("cooperations")) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) return e.getAsJsonObject();
        }
        throw new AssertionError("no cooperation " + id);
    }

    @Test
    public void cooperationTabsCountAndSwitchNeedsPayoutAccount() {
        addApplication();
        CooperationManagerActivity m = openCooperation();
        // The counts in the tab labels come from the seed plus the added application: one in
        // cooperation and one under review.
        waitFor(() -> text(m, R.id.me_cooperation_in_cooperation).equals("合作中(1)")
                && text(m, R.id.me_cooperation_under_review).equals("审核中(1)"));
        assertEquals("未通过(0)", text(m, R.id.me_cooperation_pass_failed));
        assertEquals("已终止(0)", text(m, R.id.parcel_cooperation_end));
        waitFor(() -> tabList(m, 0).getAdapter().getItemCount() == 1 && tabList(m, 1).getAdapter().getItemCount() == 1);
        // With no payout account set, turning on the switch shows an alert and the checkbox stays
        // unchecked. Confirming the alert opens the payment-bind screen.
        click(m, R.id.me_cb_is_open);
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertEquals("未设置收款账户，暂不能开启", ((TextView) ShadowDialog.getLatestDialog().findViewById(zuo.biao.library.R.id.tvAlertDialogMessage)).getText().toString());
        assertTrue(!((CheckBox) m.findViewById(R.id.me_cb_is_open)).isChecked());
        confirmDialog();
        opened(PaymentBindActivity.class).finish();

        // Once an alipay account is set in the seed, the same tap checks the box and stores
        // chargeSwitch as "on".
        backend.state().seed.getAsJsonObject("money").getAsJsonObject("account").addProperty("alipayAccount", "2088000000000001");
        click(m, R.id.me_cb_is_open);
        waitFor(() -> ((CheckBox) m.findViewById(R.id.me_cb_is_open)).isChecked());
        assertEquals("on", backend.state().seed.getAsJsonObject("sendSetting").get("chargeSwitch").getAsString());
    }

    @Test
    public void howCouriersApplyShowsTheStationNumber() {
        CooperationManagerActivity m = openCooperation();
        click(m, R.id.me_cooperation_hint);
        CooperationProcedureActivity p = opened(CooperationProcedureActivity.class);
        // The station number shown is the seed station's ST0001, and the second step's QR image is
        // loaded as a bitmap.
        waitFor(() -> text(p, R.id.me_tv_station_num).equals("ST0001"));
        assertTrue(p.findViewById(R.id.me_iv_qrCode_02).getBackground() instanceof BitmapDrawable);
        click(p, R.id.me_tv_next);
        assertEquals("上一步", text(p, R.id.me_tv_next));
        // Tapping the number puts ST0001 into the clipboard's first item and shows a toast.
        click(p, R.id.me_tv_station_num);
        assertEquals("已复制到剪贴板", lastToast());
        ClipboardManager cm = (ClipboardManager) p.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("ST0001", cm.getPrimaryClip().getItemAt(0).getText().toString());
    }

    private CooperationDetailActivity openDetail(CooperationManagerActivity m, int tab) {
        RecyclerView list = tabList(m, tab);
        // Waits for exactly one item and one bound child, then taps the go area of the first
        // child. It then waits for the detail screen to load a name.
        waitFor(() -> list.getAdapter().getItemCount() == 1 && list.getChildCount() == 1);
        list.getChildAt(0).findViewById(R.id.me_ll_go).performClick();
        CooperationDetailActivity d = opened(CooperationDetailActivity.class);
        waitFor(() -> !text(d, R.id.me_tv_name).isEmpty());
        return d;
    }

    @Test
    public void approveAnApplicationSwitchPayAndEndACooperation() {
        addApplication();
        CooperationManagerActivity m = openCooperation();
        // Tab 1 is the under-review list, which holds only the application added above.
        CooperationDetailActivity d = openDetail(m, 1);
        assertEquals("李快递", text(d, R.id.me_tv_name));
        assertEquals("待审核", text(d, R.id.me_tv_state));
        click(d, R.id.me_tv_pass);
        confirmDialog();
        // Waits for the success alert that follows the confirmation, then presses it, which closes
        // the detail screen.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && "通过成功".equals(((TextView) ShadowDialog.getLatestDialog().findViewById(zuo.biao.library.R.id.tvAlertDialogMessage)).getText().toString()));
        confirmDialog();
        assertTrue(d.isFinishing());
        assertEquals("in_cooperate", cooperation(9).get("cooperateStatus").getAsString());
        // Finishing the manager and opening it again from home reloads the counts, which become 2
        // in cooperation and 0 under review.
        m.finish();

        CooperationManagerActivity again = openCooperation();
        waitFor(() -> text(again, R.id.me_cooperation_in_cooperation).equals("合作中(2)")
                && text(again, R.id.me_cooperation_under_review).equals("审核中(0)"));
        waitFor(() -> tabList(again, 0).getAdapter().getItemCount() == 2 && tabList(again, 1).getAdapter().getItemCount() == 0);

        RecyclerView inCooperation = tabList(again, 0);
        inCooperation.getChildAt(0).findViewById(R.id.me_ll_go).performClick();
        CooperationDetailActivity one = opened(CooperationDetailActivity.class);
        waitFor(() -> !text(one, R.id.me_tv_name).isEmpty() && one.findViewById(R.id.me_tv_finish).isShown());
        // Picks id 1 when cooperation 1 is in_cooperate, and 9 otherwise. The pay-switch check
        // then expects that record to be the one behind the first row.
        int id = cooperation(1).get("cooperateStatus").getAsString().equals("in_cooperate") ? 1 : 9;
        click(one, R.id.me_cb_pay_switch);
        waitFor(() -> ((CheckBox) one.findViewById(R.id.me_cb_pay_switch)).isChecked());
        assertEquals("on", cooperation(id).get("onOff").getAsString());
        click(one, R.id.me_tv_finish);
        confirmDialog();
        waitFor(() -> "终止合作成功".equals(((TextView) ShadowDialog.getLatestDialog().findViewById(zuo.biao.library.R.id.tvAlertDialogMessage)).getText().toString()));
        confirmDialog();
        assertTrue(one.isFinishing());
        // Counts the seed records whose status is finish after the end confirmation, and expects
        // 2.
        assertEquals(2, countFinished());
    }

    private int countFinished() {
        int n = 0;
        for (com.google.gson.JsonElement e : backend.state().seed.getAsJsonArray("cooperations")) {
            if ("finish".equals(e.getAsJsonObject().get("cooperateStatus").getAsString())) n++;
        }
        return n;
    }
}
