/*
 * Drives the parcel-handling screens end to end under Robolectric against a backend whose JSON
 * state the tests seed and inspect through backend.state(). Each test logs in as a station, opens
 * a screen from a home grid tile or an ARouter path, and clicks through its views. Because replies
 * arrive asynchronously, the tests wait with waitFor before they check rendered text, toasts and
 * the backend's records. parcel() returns the objects held in the backend's own list, so the tests
 * edit them before a screen loads to shape what it shows, and read them afterwards to see what the
 * app changed. The helpers at the bottom lay views out at a fixed 720x1280 so RecyclerView holders
 * exist, capture started intents without launching them, and build seed records.
 */
package com.prisalin.honeypot.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.prisalin.honeypot.service.parcel.report.view.ReportActivity;
import com.prisalin.honeypot.service.parcel.report.view.RetentionReportFragment;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.prisalin.honeypot.host.Host;
import com.prisalin.honeypot.host.StandInPrinter;
import com.prisalin.honeypot.service.common.bluetooth.BluetoothManager;
import com.prisalin.honeypot.service.common.bluetooth.PrinterFactory;
import com.prisalin.honeypot.service.main.scan.QrScanActivity;
import com.prisalin.honeypot.service.parcel.overtime.adapter.OverTimeAdapter;
import com.iflytek.cloud.SpeechRecognizer;
import com.prisalin.honeypot.service.common.globalclass.Constant;
import com.prisalin.honeypot.service.common.globalclass.ParameterManger;
import com.prisalin.honeypot.service.main.mainui.view.MainActivity;
import com.prisalin.honeypot.service.parcel.R;
import com.prisalin.honeypot.service.parcel.deliveryfailed.view.DeliveryFailedActivity;
import com.prisalin.honeypot.service.parcel.input.view.InputActivity;
import com.prisalin.honeypot.service.parcel.notification.view.NotificationActivity;
import com.prisalin.honeypot.service.parcel.overtime.view.OverTimeActivity;
import com.prisalin.honeypot.service.parcel.problemDetail.view.ProblemParcelDetailActivity;
import com.prisalin.honeypot.service.parcel.problemList.view.ProblemParcelListActivity;
import com.prisalin.honeypot.service.parcel.report.retention.view.RetentionReportDetailActivity;
import com.prisalin.honeypot.service.parcel.report.date.view.DateReportActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.nio.charset.Charset;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Map;

import cn.bingoogolapple.qrcode.zbar.ZBarView;
import zuo.biao.library.ui.DatePickerWindow;
import zuo.biao.library.ui.ParcelAdapter;

/** Parcel lists by category, notification failures, overtime, sign-in push failures, problem parcels. */
public class ParcelHandlingJobsTest extends JobTestSupport {

    @Test
    public void stockListCountsAndResendsOneSms() {
        // The balance is read before any action, so the final assertion checks that a single
        // resend lowers it by exactly one.
        int balance = smsBalance();
        MainActivity home = loginAsStation();
        // The parcel-count grid: each adapter item is a Map whose ParameterManger.IMG entry holds
        // the count and whose TEXT entry holds the label.
        GridView counts = home.findViewById(com.prisalin.honeypot.service.main.R.id.main_grid_view_parcel);
        // the home's count of parcels in stock (one put in today, one yesterday) and the list it opens agree
        waitFor(() -> counts.getAdapter() != null && counts.getAdapter().getCount() == 6
                && Long.valueOf(2).equals(((Map<?, ?>) counts.getAdapter().getItem(4)).get(ParameterManger.IMG)));
        // Position 4 of the count grid is the stock list. Opening it from the same home screen
        // avoids a second login, and its count was already seen as 2.
        InputActivity list = (InputActivity) openCountTile(home, 4);
        // The title carries the row count in parentheses, so waiting on it means the list request
        // has finished and agrees with the home tile.
        waitFor(() -> "库存件(2)".equals(text(list, R.id.parcel_title)));
        // The helper row() lays the RecyclerView out first, since no holder exists at position 0
        // until a layout pass has run.
        View row = row(list, R.id.parcel_recyclerview_input, 0);
        assertEquals("YD100000000001", ((TextView) row.findViewById(R.id.parcel_tv_express_detail)).getText().toString());
        // The SMS button asks for confirmation, and confirmDialog accepts it before any request
        // goes out.
        row.findViewById(R.id.parcel_send_message).performClick();
        confirmDialog();
        waitFor(() -> "发送成功".equals(lastToast()));
        // The stored balance must have dropped by one after a single successful send.
        assertEquals(balance - 1, smsBalance());
    }

    @Test
    public void stockListEditsAPhoneAndResendsItsSms() {
        // This overload logs in first and then taps tile 4.
        InputActivity list = (InputActivity) openCountTile(4);
        waitFor(() -> "库存件(2)".equals(text(list, R.id.parcel_title)));
        // The edit-phone icon opens a separate editor activity, which Host.current() then returns.
        row(list, R.id.parcel_recyclerview_input, 0).findViewById(R.id.parcel_iv_edit_phone).performClick();
        Activity editor = Host.current();
        ((EditText) editor.findViewById(zuo.biao.library.R.id.etEditTextInfo)).setText("13600001111");
        // Saving both changes the number and resends the SMS, as the toast awaited next reports.
        click(editor, zuo.biao.library.R.id.tv_save);
        waitFor(() -> "修改并重发短信成功".equals(lastToast()));
        // The backend record is checked first and the row text after it, so this covers both the
        // saved data and the list refresh.
        assertEquals("13600001111", parcel("YD100000000001").get("addresseePhone").getAsString());
        // The row is looked up again inside the lambda, because a refresh can rebind or replace
        // the holder fetched earlier.
        waitFor(() -> ((TextView) row(list, R.id.parcel_recyclerview_input, 0).findViewById(R.id.parcel_tv_phone_name_detail))
                .getText().toString().endsWith("13600001111"));
    }

    @Test
    public void stockListReturnsAParcelToItsCourier() {
        InputActivity list = (InputActivity) openCountTile(4);
        waitFor(() -> "库存件(2)".equals(text(list, R.id.parcel_title)));
        row(list, R.id.parcel_recyclerview_input, 0).findViewById(R.id.parcel_ll_delivery_return).performClick();
        // The dialog is captured before its pickers' data arrives; the same dialog object stays
        // open while the static lists fill.
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog's two pickers read Constant.deliveryList and Constant.returnReasonList.
        // Waiting for both avoids opening an empty menu.
        waitFor(() -> Constant.deliveryList.size() == 2 && Constant.returnReasonList.size() > 0);
        // Confirming with nothing chosen must be refused: a toast appears and the dialog stays on
        // screen.
        dialog.findViewById(zuo.biao.library.R.id.btnAlertDialogPositive).performClick();
        assertEquals("存在未选择内容!", lastToast());
        assertTrue(dialog.isShowing());
        // Each picker opens a bottom-menu activity, and pickMenuItem takes its first entry.
        dialog.findViewById(zuo.biao.library.R.id.warehouse_ll_delivery).performClick();
        pickMenuItem(0);
        dialog.findViewById(zuo.biao.library.R.id.warehouse_ll_reason).performClick();
        pickMenuItem(0);
        dialog.findViewById(zuo.biao.library.R.id.btnAlertDialogPositive).performClick();
        // Once the status turns to returned, the courier and the reason saved with it are compared
        // to the first entry of each list.
        waitFor(() -> "returned".equals(parcel("YD100000000001").get("expressStatus").getAsString()));
        assertEquals("李快递", parcel("YD100000000001").get("deliveryMan").getAsString());
        assertEquals("地址错误", parcel("YD100000000001").get("returnType").getAsString());
    }

    @Test
    public void todayInListFiltersByCompanyCallsAndHandsOut() {
        // This copy of yesterday's ZTO parcel, re-dated to today with a new id and number, gives
        // today's list two parcels from two companies.
        JsonObject p = parcel("ZTO200000000002").deepCopy();
        p.addProperty("orderId", 3001);
        p.addProperty("expressNumber", "ZTO200000000099");
        p.addProperty("orderInTime", LocalDate.now() + " 08:00:00");
        // The copy is added straight to the backend list, so the app sees it on its next fetch.
        backend.state().parcels.add(p);
        InputActivity list = (InputActivity) openCountTile(3);
        // Constant.expressList must also hold 6 entries, because the company popup is built from
        // it.
        waitFor(() -> "今日入库(2)".equals(text(list, R.id.parcel_title)) && Constant.expressList.size() == 6);
        tapHeader(list, R.id.parcel_tv_express_company); // the rows hold views of that id too
        ((ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(com.prisalin.honeypot.service.common.R.id.lv)).performItemClick(null, 2, 2); // 请选择, 韵达, 中通
        // getList() exposes the adapter's current, filtered data, so the test checks which parcel
        // remains and not only how many.
        ParcelAdapter rows = (ParcelAdapter) ((RecyclerView) list.findViewById(R.id.parcel_recyclerview_input)).getAdapter();
        // Picking index 2 leaves only the copy. The YD parcel belongs to another company, and the
        // original ZTO parcel came in yesterday.
        waitFor(() -> rows.getItemCount() == 1 && "ZTO200000000099".equals(rows.getList().get(0).getExpressNumber()));

        // routeOf captures the dial intent without launching it. Its data must be a tel: URI with
        // the addressee's number.
        Intent dial = routeOf(row(list, R.id.parcel_recyclerview_input, 0).findViewById(R.id.parcel_iv_phone_call));
        assertEquals("tel:13687654321", dial.getDataString());
        // On today's list the row's move button carries the hand-out label. Tapping it and
        // confirming marks the parcel delivered.
        TextView out = row(list, R.id.parcel_recyclerview_input, 0).findViewById(R.id.parcel_move_warehouse);
        assertEquals("出库", out.getText().toString());
        out.performClick();
        confirmDialog();
        waitFor(() -> "出库成功".equals(lastToast()));
        // p is the very object the backend holds, so its status shows what the app's request
        // changed.
        assertEquals("delivery", p.get("expressStatus").getAsString());
        // The row stays in the list with its status updated rather than being dropped.
        waitFor(() -> "delivery".equals(rows.getList().get(0).getExpressStatus()));
    }

    @Test
    public void retentionListRowsOfferMoveAndDetail() {
        // Position 0 of the count grid is the retention list, which holds one parcel here.
        InputActivity list = (InputActivity) openCountTile(0);
        waitFor(() -> "滞留件(1)".equals(text(list, R.id.parcel_title)));
        View row = row(list, R.id.parcel_recyclerview_input, 0);
        TextView move = row.findViewById(R.id.parcel_move_warehouse);
        // On this list the same button carries a different label and routes to the move screen
        // instead of handing the parcel out.
        assertEquals("移库", move.getText().toString());
        Intent moving = routeOf(move);
        assertTrue(moving.getComponent().getClassName().endsWith(".MoveWarehouseActivity"));
        // The parcel travels as a string extra, and only its containing the express number is
        // checked.
        assertTrue(moving.getStringExtra("parcelMessage").contains("ZTO200000000002"));
        Intent detail = routeOf(row.findViewById(R.id.main_rl_detail));
        assertTrue(detail.getComponent().getClassName().endsWith(".ParcelDetailActivity"));
    }

    @Test
    public void todayOutListShowsParcelsPutInEarlier() {
        // Yesterday's parcel is marked handed out today. A count of 1 shows that the today-out
        // list picks parcels by out time, not by in time.
        JsonObject earlier = parcel("ZTO200000000002");
        earlier.addProperty("expressStatus", "delivery");
        earlier.addProperty("orderOutTime", LocalDate.now() + " 10:00:00");
        InputActivity list = (InputActivity) openCountTile(5);
        waitFor(() -> "今日出库(1)".equals(text(list, R.id.parcel_title)));
    }

    @Test
    public void notificationFailuresAreResentAll() {
        // Both seeded parcels get a failed notice, so the notification list on tile 2 holds two
        // rows.
        parcel("YD100000000001").addProperty("noticeStatus", "fail");
        parcel("ZTO200000000002").addProperty("noticeStatus", "fail");
        NotificationActivity list = (NotificationActivity) openCountTile(2);
        waitFor(() -> list.parcelRecyclerviewNotification.getAdapter().getItemCount() == 2);
        // The output button here resends to every listed parcel after a single confirmation.
        click(list, R.id.parcel_tv_output);
        confirmDialog();
        waitFor(() -> "重发成功".equals(lastToast()));
        // Both backend records must now read success.
        assertEquals("success", parcel("YD100000000001").get("noticeStatus").getAsString());
        assertEquals("success", parcel("ZTO200000000002").get("noticeStatus").getAsString());
    }

    @Test
    public void resendAllWithEmptyListAsksNothing() {
        // No parcel has a failed notice in this test, so the list loads empty.
        NotificationActivity list = (NotificationActivity) openCountTile(2);
        // Letting the list request finish makes the zero count final rather than a state from
        // before loading.
        waitForRequests();
        assertEquals(0, list.parcelRecyclerviewNotification.getAdapter().getItemCount());
        click(list, R.id.parcel_tv_output);
        Dialog d = ShadowDialog.getLatestDialog();
        // Either no dialog was ever created or the latest one is closed. With nothing to resend,
        // no confirmation is asked.
        assertTrue(d == null || !d.isShowing());
    }

    @Test
    public void overtimeParcelsAreNotifiedWhenTicked() {
        // Moving the ZTO parcel five days back makes it overtime. Its yd copy, added below, gives
        // the overtime list two rows.
        JsonObject old = parcel("ZTO200000000002");
        old.addProperty("orderInTime", LocalDate.now().minusDays(5) + " 09:00:00");
        old.addProperty("noticeStatus", "fail");
        JsonObject other = old.deepCopy();
        other.addProperty("orderId", 3001);
        other.addProperty("expressNumber", "YD100000000777");
        other.addProperty("expressCompany", "yd");
        backend.state().parcels.add(other);
        OverTimeActivity list = (OverTimeActivity) openCountTile(1);
        waitFor(() -> list.parcelRecyclerviewOvertime.getAdapter().getItemCount() == 2);
        RecyclerView chips = list.findViewById(R.id.parcel_recyclerView_screen);
        waitFor(() -> chips.getAdapter().getItemCount() == 3); // 全部, yd, zto (pdd is left out)
        // Scrolling brings the third chip into the laid-out range, so row() can find its holder.
        chips.scrollToPosition(2);
        // The third chip is zto, which leaves only the original parcel in the list.
        row(list, R.id.parcel_recyclerView_screen, 2).findViewById(R.id.parcel_tv_express_company).performClick();
        waitFor(() -> list.parcelRecyclerviewOvertime.getAdapter().getItemCount() == 1);
        // With nothing ticked, the notice is refused with a toast and no dialog opens.
        click(list, R.id.parcel_btn_notice);
        assertEquals("无选中内容", lastToast());
        // performClick goes through the checkbox's listener, so the row counts as selected for the
        // next notice.
        row(list, R.id.parcel_recyclerview_overtime, 0).findViewById(R.id.warehouse_checkbox_check).performClick();
        click(list, R.id.parcel_btn_notice);
        confirmDialog();
        waitFor(() -> "发送成功".equals(lastToast()));
        // old is the backend's own object, so its notice status reflects the request just sent.
        assertEquals("success", old.get("noticeStatus").getAsString());

        ((CheckBox) row(list, R.id.parcel_recyclerview_overtime, 0).findViewById(R.id.warehouse_checkbox_check)).setChecked(true);
        // The row is ticked again with setChecked and then handed out, which sets its status to
        // delivery.
        click(list, R.id.parcel_btn_output);
        confirmDialog();
        waitFor(() -> "出库成功".equals(lastToast()));
        assertEquals("delivery", old.get("expressStatus").getAsString());
    }

    @Test
    public void loweringACompanysWarningHoursMovesItsParcelIntoOvertime() {
        // The YD parcel was put in 1410 minutes (23.5 hours) ago. That is under a 24-hour warning
        // but over 23.
        parcel("YD100000000001").addProperty("orderInTime", LocalDateTime.now().minusMinutes(23 * 60 + 30)
                .format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))); // yd warns after 24 hours
        MainActivity home = loginAsStation();
        GridView counts = home.findViewById(com.prisalin.honeypot.service.main.R.id.main_grid_view_parcel);
        // The test waits for the stock count of 2, so the overtime tile is read only after the
        // counts have loaded.
        waitFor(() -> counts.getAdapter() != null && Long.valueOf(2).equals(((Map<?, ?>) counts.getAdapter().getItem(4)).get(ParameterManger.IMG)));
        assertEquals("超时预警", ((Map<?, ?>) counts.getAdapter().getItem(1)).get(ParameterManger.TEXT));
        // The overtime count is 0 while the warning stays at 24 hours.
        assertEquals(0L, ((Map<?, ?>) counts.getAdapter().getItem(1)).get(ParameterManger.IMG));

        // Opens the per-company settings screen by its route and waits for its two company rows.
        ARouter.getInstance().build("/me/setting/thirdexpress/view/MeThirdExpressActivity").navigation();
        Activity settings = Host.current();
        RecyclerView companies = settings.findViewById(com.prisalin.honeypot.service.me.R.id.me_recyclerview_third_express);
        waitFor(() -> companies.getChildCount() == 2);
        // The minus button on the first company lowers its warning by one hour, from 24 to 23. The
        // backend seed stores the new value as timeoutWarn.
        companies.getChildAt(0).findViewById(com.prisalin.honeypot.service.me.R.id.me_iv_third_minus).performClick();
        waitFor(() -> "23".equals(backend.state().seed.getAsJsonArray("stationCompanies").get(0).getAsJsonObject().get("timeoutWarn").getAsString()));
        // Closing settings brings the same home screen back, so tile 1 can be tapped without
        // logging in again.
        settings.finish();

        OverTimeActivity list = (OverTimeActivity) openCountTile(home, 1);
        OverTimeAdapter rows = (OverTimeAdapter) list.parcelRecyclerviewOvertime.getAdapter();
        // At 23 hours the 23.5-hour-old YD parcel crosses the line and is the only overtime row.
        waitFor(() -> rows.getItemCount() == 1 && "YD100000000001".equals(rows.getList().get(0).getExpressNumber()));
    }

    @Test
    public void notificationDayChipsFilterByStockInDay() {
        parcel("YD100000000001").addProperty("noticeStatus", "fail"); // in today
        parcel("ZTO200000000002").addProperty("noticeStatus", "fail"); // in yesterday
        // Tile 2 opens the notification list, where the day chips filter by stock-in day.
        NotificationActivity list = (NotificationActivity) openCountTile(2);
        ParcelAdapter rows = (ParcelAdapter) list.parcelRecyclerviewNotification.getAdapter();
        waitFor(() -> rows.getItemCount() == 2);
        // The yesterday chip keeps only ZTO, the today chip only YD, and the all-days chip both
        // again.
        click(list, R.id.parcel_rl_yesterday);
        waitFor(() -> rows.getItemCount() == 1 && "ZTO200000000002".equals(rows.getList().get(0).getExpressNumber()));
        click(list, R.id.parcel_rl_today);
        waitFor(() -> rows.getItemCount() == 1 && "YD100000000001".equals(rows.getList().get(0).getExpressNumber()));
        click(list, R.id.parcel_rl_all_day);
        waitFor(() -> rows.getItemCount() == 2);
    }

    @Test
    public void overtimeSearchByTypingSpeakingAndScanning() {
        // The ZTO parcel and its copy are both five days old, so the overtime list starts with two
        // rows.
        JsonObject old = parcel("ZTO200000000002");
        old.addProperty("orderInTime", LocalDate.now().minusDays(5) + " 09:00:00");
        JsonObject other = old.deepCopy();
        other.addProperty("orderId", 3001);
        other.addProperty("expressNumber", "YD100000000777");
        backend.state().parcels.add(other);
        OverTimeActivity list = (OverTimeActivity) openCountTile(1);
        OverTimeAdapter rows = (OverTimeAdapter) list.parcelRecyclerviewOvertime.getAdapter();
        waitFor(() -> rows.getItemCount() == 2);
        EditText box = list.findViewById(R.id.parcel_et_search_waiting);
        // A fragment of the number is enough: "777" matches only the copy.
        box.setText("777");
        // The search runs through the keyboard's search action rather than a button.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> rows.getItemCount() == 1 && "YD100000000777".equals(rows.getList().get(0).getExpressNumber()));

        // The text passed to say() should come back from the speech button, fill the search box
        // and filter the list to that parcel.
        SpeechRecognizer.say("ZTO200000000002");
        click(list, R.id.parcel_tv_speech);
        waitFor(() -> rows.getItemCount() == 1 && "ZTO200000000002".equals(rows.getList().get(0).getExpressNumber()));
        assertEquals("ZTO200000000002", box.getText().toString());

        // The photo button opens QrScanActivity. Handing it a decoded code should make it finish
        // and return the number to the list as a search.
        click(list, R.id.parcel_tv_photo);
        QrScanActivity scan = (QrScanActivity) Host.current();
        ((ZBarView) scan.findViewById(com.prisalin.honeypot.service.main.R.id.zbarview)).seeCode("YD100000000777");
        assertTrue(scan.isFinishing());
        // The list must be back on top before its filtered rows are checked.
        waitFor(() -> Host.current() == list);
        waitFor(() -> rows.getItemCount() == 1 && "YD100000000777".equals(rows.getList().get(0).getExpressNumber()));
    }

    @Test
    public void stockRowPrintsItsPickupCode() throws Exception {
        // BluetoothManager keeps a private static singleton. Reflection clears it, and
        // PrinterFactory.mMap is emptied, so no connection from another test carries over.
        java.lang.reflect.Field f = BluetoothManager.class.getDeclaredField("mInstance");
        f.setAccessible(true);
        f.set(null, null); // a new process: no printer connected yet
        PrinterFactory.mMap.clear();
        StandInPrinter.radioOn();
        // The printer is created with a name and address and is offered to discovery only once the
        // connect screen is open.
        StandInPrinter printer = new StandInPrinter("HM-A300-1", "00:11:22:33:44:02");
        MainActivity home = loginAsStation();
        ARouter.getInstance().build("/me/setting/print/bluetooth/view/MeBluetoothConnectActivity").navigation();
        Activity bt = Host.current();
        StandInPrinter.answerDiscovery(printer);
        GridView devices = bt.findViewById(com.prisalin.honeypot.service.me.R.id.me_bluetooth_grid_view);
        // The device grid must list exactly the one printer that answered discovery.
        waitFor(() -> devices.getAdapter().getCount() == 1);
        Host.waitFor(() -> false, 1100); // the screen refuses taps less than a second apart
        // The cell is built through getView, so the tap works even if the grid has not laid out
        // its children.
        devices.getAdapter().getView(0, null, devices).findViewById(com.prisalin.honeypot.service.me.R.id.me_tv_bluetooth_connect).performClick();
        waitFor(() -> "打印机连接成功".equals(lastToast()));
        bt.finish();
        // The stock list is opened from the same logged-in home screen, so the printer connection
        // made above is still held.
        InputActivity list = (InputActivity) openCountTile(home, 4);
        waitFor(() -> "库存件(2)".equals(text(list, R.id.parcel_title)));
        row(list, R.id.parcel_recyclerview_input, 0).findViewById(R.id.parcel_rl_print).performClick();
        // The bytes sent to the printer are decoded as GBK, and the pickup code of the first row
        // must appear among them.
        waitFor(() -> printer.received(Charset.forName("GBK")).contains("A-1-1001"));
    }

    @Test
    public void screensNothingNavigatesToOpenByTheirRoutes() {
        loginAsStation();
        // Each pair holds a route path and the simple class name expected on top after navigating
        // to it.
        String[][] routes = {{"/parcel/output/view/OutputActivity", "OutputActivity"}, {"/parcel/back/view/BackActivity", "BackActivity"},
                {"/parcel/problem/view/ProblemActivity", "ProblemActivity"}, {"/parcel/many/view/ManyParcelDetailActivity", "ManyParcelDetailActivity"},
                {"/parcel/retention/view/RetentionActivity", "RetentionActivity"}};
        for (String[] route : routes) {
            ARouter.getInstance().build(route[0]).navigation();
            // Host.current() returns the activity ARouter just started.
            assertEquals(route[1], Host.current().getClass().getSimpleName());
        }
    }

    @Test
    public void signInPushFailuresArePushedAgain() {
        // Four failures: two with actionType "0" and one each with "1" and "2". The tabs show 2
        // and 2, so "0" counts as a failed stock-in and the other two as failed hand-outs.
        backend.state().storageFails.add(fail(1, "0", "YD100000000001"));
        backend.state().storageFails.add(fail(2, "0", "ZTO200000000002"));
        backend.state().storageFails.add(fail(3, "1", "YD100000000009"));
        backend.state().storageFails.add(fail(4, "2", "YD100000000010"));
        MainActivity home = loginAsStation();
        // The warehouse grid, whose position 0 opens the failure screen.
        GridView tiles = home.findViewById(com.prisalin.honeypot.service.main.R.id.main_grid_view_warehouse);
        waitFor(() -> tiles.getAdapter().getCount() == 6);
        tiles.performItemClick(null, 0, 0);
        DeliveryFailedActivity failed = (DeliveryFailedActivity) Host.current();
        waitFor(() -> text(failed, R.id.parcel_rb_input_failed).equals("入库失败(2)")
                && text(failed, R.id.parcel_rb_output_failed).equals("出库失败(2)"));
        // The whole window is laid out so the rows of the input-failure list have holders to
        // click.
        layout(failed.getWindow().getDecorView());
        // Deleting the first input failure and confirming it leaves 3 of the 4 records.
        row(failed, R.id.parcel_recyclerview_input_failed, 0).findViewById(R.id.parcel_ll_del).performClick();
        confirmDialog();
        waitFor(() -> "删除成功".equals(lastToast()) && backend.state().storageFails.size() == 3);

        // Sending pushes the remaining input failure again. On success it disappears, leaving 2
        // records.
        click(failed, R.id.parcel_btn_send);
        confirmDialog();
        waitFor(() -> backend.state().storageFails.size() == 2);

        // Switching to the output tab shows a list that was not visible before, so the window is
        // laid out again.
        click(failed, R.id.parcel_rb_output_failed);
        layout(failed.getWindow().getDecorView());
        // The records with actionType "1" and "2" get different state labels in rows 0 and 1.
        assertEquals("用户出库", ((TextView) row(failed, R.id.parcel_recyclerview_output_failed, 0).findViewById(R.id.parcel_tv_state)).getText().toString());
        View second = row(failed, R.id.parcel_recyclerview_output_failed, 1);
        assertEquals("快递员出库", ((TextView) second.findViewById(R.id.parcel_tv_state)).getText().toString());
        // Pushing row 1 again removes its record. The one left has actionType "1", which shows
        // that row 1 held the "2" record.
        second.findViewById(R.id.parcel_ll_push).performClick();
        waitFor(() -> "重新补推成功".equals(lastToast()) && backend.state().storageFails.size() == 1);
        assertEquals("1", backend.state().storageFails.get(0).getAsJsonObject().get("actionType").getAsString());
    }

    @Test
    public void problemParcelIsMarkedProcessed() {
        // A foundOrder problem and a sendBack copy of it, so a filter by register type should keep
        // one of them.
        JsonObject problem = new JsonObject();
        problem.addProperty("id", "P1");
        problem.addProperty("stationNumber", "ST0001");
        problem.addProperty("expressNumber", "YD100000000001");
        problem.addProperty("pickUpCode", "A-1-1001");
        problem.addProperty("pickUpType", "foundOrder");
        problem.addProperty("processed", "pending");
        problem.addProperty("receiverName", "张三");
        problem.addProperty("receiverPhone", "13512345678");
        problem.addProperty("createTime", LocalDate.now() + " 08:00:00");
        backend.state().problems.add(problem);
        JsonObject returned = problem.deepCopy();
        returned.addProperty("id", "P2");
        returned.addProperty("pickUpType", "sendBack");
        backend.state().problems.add(returned);
        MainActivity home = loginAsStation();
        GridView tiles = home.findViewById(com.prisalin.honeypot.service.main.R.id.main_grid_view_warehouse);
        waitFor(() -> tiles.getAdapter().getCount() == 6);
        // Position 4 of the warehouse grid opens the problem list.
        tiles.performItemClick(null, 4, 4);
        ProblemParcelListActivity list = (ProblemParcelListActivity) Host.current();
        waitFor(() -> list.parcelRecyclerviewProblemParcelList.getAdapter().getItemCount() == 2);
        click(list, R.id.parcel_ll_register_type);
        ListView types = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(com.prisalin.honeypot.service.common.R.id.lv);
        types.performItemClick(null, 1, 1); // 未找到件
        waitFor(() -> list.parcelRecyclerviewProblemParcelList.getAdapter().getItemCount() == 1);
        // Tapping the row opens the detail screen, whose express-number field is read back.
        row(list, R.id.parcel_recyclerview_problem_parcel_list, 0).performClick();
        ProblemParcelDetailActivity detail = (ProblemParcelDetailActivity) Host.current();
        assertEquals("YD100000000001", text(detail, R.id.parcel_et_express_no));
        // Dealing with the problem and confirming sets processed to resolved on the backend's
        // object.
        click(detail, R.id.parcel_btn_deal);
        confirmDialog();
        waitFor(() -> "resolved".equals(problem.get("processed").getAsString()));
    }

    @Test
    public void problemListFiltersByStateAndRegisterDate() {
        // One pending problem from today and one resolved problem from five days ago, so the state
        // filter and the date filter can each narrow the list to one.
        JsonObject pending = new JsonObject();
        pending.addProperty("id", "P1");
        pending.addProperty("stationNumber", "ST0001");
        pending.addProperty("expressNumber", "YD100000000001");
        pending.addProperty("pickUpType", "foundOrder");
        pending.addProperty("processed", "pending");
        pending.addProperty("createTime", LocalDate.now() + " 08:00:00");
        backend.state().problems.add(pending);
        JsonObject done = pending.deepCopy();
        done.addProperty("id", "P2");
        done.addProperty("processed", "resolved");
        done.addProperty("createTime", LocalDate.now().minusDays(5) + " 08:00:00");
        backend.state().problems.add(done);
        MainActivity home = loginAsStation();
        GridView tiles = home.findViewById(com.prisalin.honeypot.service.main.R.id.main_grid_view_warehouse);
        waitFor(() -> tiles.getAdapter().getCount() == 6);
        tiles.performItemClick(null, 4, 4);
        ProblemParcelListActivity list = (ProblemParcelListActivity) Host.current();
        RecyclerView.Adapter<?> rows = list.parcelRecyclerviewProblemParcelList.getAdapter();
        waitFor(() -> rows.getItemCount() == 2);
        pickDropDown(list, R.id.parcel_ll_deal_state, 1); // 请选择, 已处理, 待处理, 已取消
        // Index 1 keeps the resolved record, and the header shows the chosen label.
        waitFor(() -> rows.getItemCount() == 1 && "已处理".equals(text(list, R.id.parcel_tv_deal_state)));
        // Index 0, the placeholder entry, clears the state filter.
        pickDropDown(list, R.id.parcel_ll_deal_state, 0);
        waitFor(() -> rows.getItemCount() == 2);

        // The filter popup has a begin-date field, and tapping it opens a DatePickerWindow
        // activity.
        click(list, R.id.parcel_rl_filtrate);
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        popup.findViewById(zuo.biao.library.R.id.main_tv_begin_date).performClick();
        DatePickerWindow picker = (DatePickerWindow) Host.current();
        // DatePicker months are zero-based, so the month is passed as getMonthValue() - 1.
        LocalDate today = LocalDate.now();
        ((DatePicker) picker.findViewById(zuo.biao.library.R.id.dpDatePicker)).updateDate(today.getYear(), today.getMonthValue() - 1, today.getDayOfMonth());
        picker.findViewById(zuo.biao.library.R.id.tvBaseForward).performClick();
        // The popup shows the picked date as yyyy-MM-dd, the same form as LocalDate.toString().
        assertEquals(today.toString(), ((TextView) popup.findViewById(zuo.biao.library.R.id.main_tv_begin_date)).getText().toString());
        popup.findViewById(zuo.biao.library.R.id.filter_sure).performClick();
        // Counting from today, only the pending record created today remains.
        waitFor(() -> rows.getItemCount() == 1);
    }

    @Test
    public void dateReportCountsEachCompanysParcelsOfTheDay() {
        loginAsStation();
        // The report screen takes its day as the string extra parcelDate.
        ARouter.getInstance().build("/parcel/report/date/view/DateReportActivity").withString("parcelDate", LocalDate.now().toString()).navigation();
        DateReportActivity report = (DateReportActivity) Host.current();
        waitFor(() -> report.parcelRecyclerviewParcelReport.getAdapter().getItemCount() > 0);
        // A fixed 300 ms pause and a layout pass let the rows bind before Host.texts collects the
        // shown text.
        Host.waitFor(() -> false, 300);
        layout(report.getWindow().getDecorView());
        assertTrue(Host.texts(report).contains("韵达快递"));
        assertTrue(!Host.texts(report).contains("中通快递")); // its parcel came in yesterday
    }

    @Test
    public void retentionReportDrillsDownToTheRetainedParcels() {
        loginAsStation();
        // retentionDay "1" lists the companies with one-day retained parcels, and one company row
        // is expected.
        ARouter.getInstance().build("/parcel/retention/date/view/RetentionReportDetailActivity").withString("retentionDay", "1").navigation();
        RetentionReportDetailActivity byCompany = (RetentionReportDetailActivity) Host.current();
        waitFor(() -> byCompany.parcelRecyclerviewParcelReport.getAdapter().getItemCount() == 1);
        // Tapping the company row opens the retention parcel list for it.
        row(byCompany, R.id.parcel_recyclerview_parcel_report, 0).performClick();
        InputActivity list = (InputActivity) Host.current();
        waitFor(() -> "滞留件(1)".equals(text(list, R.id.parcel_title)));
        assertEquals("ZTO200000000002", ((TextView) row(list, R.id.parcel_recyclerview_input, 0).findViewById(R.id.parcel_tv_express_detail)).getText().toString());
    }

    /** The home's report tile (the sixth) opens the report pages. */
    private ReportActivity openReport() {
        // The grid must hold six tiles before position 5 can be tapped.
        MainActivity home = loginAsStation();
        GridView tiles = home.findViewById(com.prisalin.honeypot.service.main.R.id.main_grid_view_warehouse);
        waitFor(() -> tiles.getAdapter() != null && tiles.getAdapter().getCount() == 6);
        tiles.performItemClick(null, 5, 5);
        // The report activity is waited for, because it need not be on top right after the tap.
        waitFor(() -> Host.current() instanceof ReportActivity);
        return (ReportActivity) Host.current();
    }

    @Test
    public void reportTileOpensTheReportPages() {
        ReportActivity report = openReport();
        androidx.viewpager.widget.ViewPager pages = report.findViewById(R.id.parcel_viewpager_content);
        // The pager holds six report pages.
        assertEquals(6, pages.getAdapter().getCount());
        waitFor(() -> report.getSupportFragmentManager().getFragments().size() > 0);
        // by day, SMS, retention, SMS summary, income, by company: each tab lists the stand-in's figures
        androidx.fragment.app.FragmentPagerAdapter tabs = (androidx.fragment.app.FragmentPagerAdapter) pages.getAdapter();
        for (int i = 0; i < 6; i++) {
            pages.setCurrentItem(i);
            androidx.fragment.app.Fragment tab = tabs.getItem(i);
            // Each tab gets up to 10 seconds for its list to show rows, and the failure message
            // names the tab.
            assertTrue("tab " + i, Host.waitFor(() -> tab.getView() != null && recyclerIn(tab.getView()) != null
                    && recyclerIn(tab.getView()).getAdapter().getItemCount() > 0, 10_000));
            if (i == 0) { // the total, then newest day first: two parcels in, one of them today
                RecyclerView days = recyclerIn(tab.getView());
                waitFor(() -> days.getAdapter().getItemCount() == 3); // and yesterday
                // Row 0 is the total of 2 and row 1 is today with 1. Yesterday's row is counted
                // but not checked by value.
                String[][] expected = {{"合计", "2"}, {LocalDate.now().toString(), "1"}};
                for (int r = 0; r < expected.length; r++) {
                    // This overload binds a fresh holder, so it can read rows outside the laid-out
                    // range.
                    View row = row(days, r);
                    assertEquals(expected[r][0], ((TextView) row.findViewById(R.id.parcel_tv_date)).getText().toString());
                    assertEquals(expected[r][1], ((TextView) row.findViewById(R.id.parcel_tv_warehouse_input)).getText().toString());
                }
            }
        }
    }

    @Test
    public void retentionReportsLoadNoRowTwice() {
        androidx.viewpager.widget.ViewPager pages = openReport().findViewById(R.id.parcel_viewpager_content);
        // Page 2 is the retention-by-day report.
        pages.setCurrentItem(2);
        RetentionReportFragment byDay = (RetentionReportFragment) ((androidx.fragment.app.FragmentPagerAdapter) pages.getAdapter()).getItem(2);
        waitFor(() -> byDay.getView() != null && byDay.parcelRecyclerviewRetentionReport.getAdapter().getItemCount() == 2); // total, yesterday
        byDay.refreshLayout.autoLoadMore(); // the reply held every row: there is no next page
        waitForRequests();
        // The count must stay at 2, since loading more must not append rows that are already
        // shown.
        assertEquals(2, byDay.parcelRecyclerviewRetentionReport.getAdapter().getItemCount());

        ARouter.getInstance().build("/parcel/retention/date/view/RetentionReportDetailActivity").withString("retentionDay", "1").navigation();
        RetentionReportDetailActivity byCompany = (RetentionReportDetailActivity) Host.current();
        waitFor(() -> byCompany.parcelRecyclerviewParcelReport.getAdapter().getItemCount() == 1);
        // The same check runs on the per-company detail list, which has one row.
        byCompany.refreshLayout.autoLoadMore();
        waitForRequests();
        assertEquals(1, byCompany.parcelRecyclerviewParcelReport.getAdapter().getItemCount());
    }

    /** One row as the list's adapter draws it (a row's layout may fill the screen). */
    @SuppressWarnings("unchecked")
    private static View row(RecyclerView rv, int position) {
        // The holder is created and bound outside the RecyclerView and is never attached, so any
        // position can be read, with or without a layout pass.
        RecyclerView.Adapter<RecyclerView.ViewHolder> a = (RecyclerView.Adapter<RecyclerView.ViewHolder>) rv.getAdapter();
        RecyclerView.ViewHolder holder = a.createViewHolder(rv, a.getItemViewType(position));
        a.bindViewHolder(holder, position);
        return holder.itemView;
    }

    /**
     * Depth-first search that returns the first RecyclerView in the tree, or null when there is
     * none.
     */
    private static RecyclerView recyclerIn(View v) {
        if (v instanceof RecyclerView) return (RecyclerView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                RecyclerView rv = recyclerIn(((ViewGroup) v).getChildAt(i));
                if (rv != null) return rv;
            }
        }
        return null;
    }

    // ---- helpers ----

    private Activity openCountTile(int position) {
        // Grid positions as these tests use them: 0 retention, 1 overtime, 2 notifications, 3
        // today in, 4 stock, 5 today out.
        return openCountTile(loginAsStation(), position);
    }

    private static Activity openCountTile(MainActivity home, int position) {
        GridView counts = home.findViewById(com.prisalin.honeypot.service.main.R.id.main_grid_view_parcel);
        // Waits for the adapter and all six tiles, so any position from 0 to 5 exists before it is
        // clicked.
        waitFor(() -> counts.getAdapter() != null && counts.getAdapter().getCount() == 6);
        counts.performItemClick(null, position, position);
        return Host.current();
    }

    private static void tapHeader(Activity a, int id) {
        // The filter bar is taken as the parent of the shelf header. Searching only its direct
        // children keeps matches from the rows out, and a missing id fails the test.
        ViewGroup bar = (ViewGroup) a.findViewById(R.id.parcel_tv_shelf).getParent(); // the filter bar
        for (int i = 0; i < bar.getChildCount(); i++) {
            if (bar.getChildAt(i).getId() == id) {
                tap(bar.getChildAt(i));
                return;
            }
        }
        throw new AssertionError("no header view " + id);
    }

    private static void pickDropDown(Activity a, int id, int position) {
        // Opens a dropdown, then clicks the given index in the ListView of the latest popup. Index
        // 0 is the placeholder in the lists used here.
        click(a, id);
        ((ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(com.prisalin.honeypot.service.common.R.id.lv)).performItemClick(null, position, position);
    }

    /** The activity a tap asks Android to start, without starting it. */
    private static Intent routeOf(View v) {
        // Clicks after Host.follow(), then takes the next started intent from the application's
        // shadow. A null intent fails the test because the tap started nothing.
        Host.follow();
        v.performClick();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(started);
        return started;
    }

    private static void pickMenuItem(int position) {
        // The bottom menu is the current activity. The 100 ms wait with a never-true condition
        // just lets the choice reach the dialog.
        Activity menu = Host.current();
        ((ListView) menu.findViewById(zuo.biao.library.R.id.lvBottomMenu)).performItemClick(null, position, position);
        Host.waitFor(() -> false, 100);
    }

    private static void layout(View v) {
        // Measures at exactly 720 by 1280 and places the view at the origin, giving RecyclerViews
        // room to create holders.
        v.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 720, 1280);
    }

    private static View row(Activity a, int recyclerId, int position) {
        RecyclerView rv = a.findViewById(recyclerId);
        layout(rv);
        // findViewHolderForAdapterPosition returns null for a position outside the laid-out range,
        // and reading itemView then throws.
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static int smsBalance() {
        // The station's balance as stored under seed.stockIn.smsBalance.
        return backend.state().seed.getAsJsonObject("stockIn").get("smsBalance").getAsInt();
    }

    /**
     * Builds a storage-failure record for station ST0001 and company yd, with the given id,
     * actionType and number, created and updated today.
     */
    private static JsonObject fail(int id, String actionType, String number) {
        JsonObject f = new JsonObject();
        f.addProperty("id", id);
        f.addProperty("stationNumber", "ST0001");
        f.addProperty("actionType", actionType);
        f.addProperty("expressCompany", "yd");
        f.addProperty("expressNumber", number);
        f.addProperty("message", "快递公司接口超时");
        f.addProperty("createTime", LocalDate.now() + " 09:00:00");
        f.addProperty("updateTime", LocalDate.now() + " 09:05:00");
        return f;
    }

    private static JsonObject parcel(String number) {
        // Linear search over the backend's list that returns the first parcel with the number, as
        // the live object. If none matches, an AssertionError naming the number is thrown.
        for (JsonElement e : backend.state().parcels) {
            if (number.equals(e.getAsJsonObject().get("expressNumber").getAsString())) return e.getAsJsonObject();
        }
        throw new AssertionError(number);
    }
}
