/*
 * Drives the station's main screens end to end under Robolectric against the test backend held in
 * `backend`. Each test logs in as the station, taps or types into real views, and then checks one
 * of three things: the screen a tap starts, the rows the parcel list shows, or the backend state
 * the action changed. Tests seed or change `backend.state()` before logging in, so the first
 * requests already see that data. The helpers at the end turn a tap into the started Intent
 * without launching it, read waybill numbers out of the parcel list adapter, and lay views out so
 * RecyclerView rows exist before they are clicked.
 */
package com.prisalin.honeypot.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.prisalin.honeypot.host.Host;
import com.prisalin.honeypot.service.common.entity.parcel.ParcelListResp;
import com.prisalin.honeypot.service.common.globalclass.Constant;
import com.prisalin.honeypot.service.main.R;
import com.prisalin.honeypot.service.main.mainui.view.MainActivity;
import com.prisalin.honeypot.service.main.my.view.MyFragment;
import com.prisalin.honeypot.service.main.parcel.view.ParcelDetailActivity;
import com.prisalin.honeypot.service.main.parcel.view.ParcelFragment;
import com.prisalin.honeypot.service.main.scan.QrScanActivity;
import com.prisalin.honeypot.service.main.shop.view.ShopFragment;
import com.prisalin.honeypot.service.me.me.view.MeActivity;
import com.prisalin.honeypot.service.me.message.view.MessageDetailActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import android.device.ScanManager;
import com.iflytek.cloud.SpeechRecognizer;
import cn.bingoogolapple.qrcode.zbar.ZBarView;
import zuo.biao.library.ui.BottomMenuWindow;
import zuo.biao.library.ui.ParcelAdapter;

/** The main screen jobs (home routes, search, parcel list, scan, detail, hand-out, My tab, messages). */
public class MainJobsTest extends JobTestSupport {
    /**
     * Package prefix shared by the expected activity class names; each route appends its own
     * suffix, e.g. S + "warehouse.input.view.InputWarehouseActivity".
     */
    private static final String S = "com.prisalin.honeypot.service.";

    @Test
    public void homeButtonsAndTilesStartTheirRoutes() {
        MainActivity home = loginAsStation();
        GridView tiles = home.findViewById(R.id.main_grid_view_warehouse);
        GridView counts = home.findViewById(R.id.main_grid_view_parcel);
        // Both grids fill asynchronously; clicking item routes before each holds its 6 items would
        // hit an adapter that is not yet filled.
        waitFor(() -> tiles.getAdapter().getCount() == 6 && counts.getAdapter().getCount() == 6);
        assertEquals(S + "warehouse.input.view.InputWarehouseActivity", routeOf(home.findViewById(R.id.main_ll_input)).getComponent().getClassName());
        assertEquals(S + "warehouse.output.view.OutputWarehouseActivity", routeOf(home.findViewById(R.id.main_ll_output)).getComponent().getClassName());
        String[] tileRoutes = {"parcel.deliveryfailed.view.DeliveryFailedActivity", "parcel.send.view.SendParcelActivity",
                "warehouse.move.view.MoveWarehouseActivity", "warehouse.check.view.CheckWarehouseActivity",
                "parcel.problemList.view.ProblemParcelListActivity", "parcel.report.view.ReportActivity"};
        for (int i = 0; i < tileRoutes.length; i++) {
            assertEquals(S + tileRoutes[i], itemRouteOf(tiles, i).getComponent().getClassName());
        }
        // countRoutes and types are read pairwise by index: count tile i must start an activity
        // whose simple name ends with countRoutes[i] and carry types[i] as parcelType, e.g. tile 0
        // opens InputActivity with "retention" while tile 1 opens OverTimeActivity with no
        // parcelType extra, hence null.
        String[] countRoutes = {"InputActivity", "OverTimeActivity", "NotificationActivity", "InputActivity", "InputActivity", "InputActivity"};
        String[] types = {"retention", null, "noticeFailed", "input", "stock", "output"};
        for (int i = 0; i < countRoutes.length; i++) {
            Intent started = itemRouteOf(counts, i);
            // Only the simple class name is checked, so the package of these screens is left open.
            assertTrue(started.getComponent().getClassName().endsWith("." + countRoutes[i]));
            assertEquals(types[i], started.getStringExtra("parcelType"));
        }
    }

    @Test
    public void searchFromShopTabWithPickedConditionListsMatches() {
        MainActivity home = loginAsStation();
        ShopFragment shop = fragment(home, ShopFragment.class);
        click(home, R.id.main_select_condition);
        // Position 2 of the condition menu is the phone-number condition, which the label check
        // below confirms.
        pickMenuItem(home, 2); // 手机号
        assertEquals("手机号", shop.mainSelectCondition.getText().toString());
        // Only the seed parcel whose receiver phone matches is expected in the list.
        search(shop.mainEtSearchWaiting, "13687654321");
        assertEquals(List.of("ZTO200000000002"), shownNumbers(home));
    }

    @Test
    public void emptySearchDoesNothing() {
        MainActivity home = loginAsStation();
        ShopFragment shop = fragment(home, ShopFragment.class);
        // The query is only spaces; after pending requests settle the test only checks that the
        // shop tab is still attached, so a blank query must neither navigate away nor fail.
        search(shop.mainEtSearchWaiting, "  ");
        waitForRequests();
        assertTrue(shop.isAdded());
    }

    @Test
    public void cameraScanResultIsSearchedByWaybill() {
        MainActivity home = loginAsStation();
        click(home, R.id.main_tv_photo);
        QrScanActivity scan = (QrScanActivity) Host.current();
        ((ZBarView) scan.findViewById(R.id.zbarview)).seeCode("YD100000000001");
        assertTrue(scan.isFinishing());
        assertEquals(101, shadowOf(scan).getResultCode());
        returnResult(home, scan);
        assertEquals(List.of("YD100000000001"), shownNumbers(home));
    }

    @Test
    public void pdaScannerKeySearchesByWaybill() {
        // The device model is set before the home screen exists, so it is in place when that
        // screen is created; trigger must report that the code was taken.
        ShadowBuild.setModel("M7");
        MainActivity home = loginAsStation();
        assertTrue(ScanManager.trigger(home, "ZTO200000000002"));
        assertEquals(List.of("ZTO200000000002"), shownNumbers(home));
    }

    @Test
    public void parcelListFiltersAndLoadsMore() {
        // Adds 12 copies of the first seed parcel with fresh order ids and waybills, the first 3
        // with a failed notice. With the 2 seed parcels that makes 14, so the list shows 10 on its
        // first page and 14 after loading more.
        for (int i = 0; i < 12; i++) {
            JsonObject p = backend.state().parcels.get(0).getAsJsonObject().deepCopy();
            p.addProperty("orderId", 2000 + i);
            p.addProperty("expressNumber", "YT" + (500000 + i));
            p.addProperty("noticeStatus", i < 3 ? "fail" : "success");
            backend.state().parcels.add(p);
        }
        MainActivity home = loginAsStation();
        click(home, R.id.main_ll_parcel);
        waitFor(() -> fragment(home, ParcelFragment.class) != null);
        ParcelFragment list = fragment(home, ParcelFragment.class);
        waitFor(() -> adapter(home).getItemCount() == 10);
        JsonObject account = backend.state().account("station01");
        account.remove("stationNumber"); // the next page is refused once, then asked for again
        // With the station number gone this load is refused with the unbound-station toast and the
        // count stays 10 until the number is restored.
        list.refreshLayout.autoLoadMore();
        waitFor(() -> "当前账号未绑定站点".equals(lastToast()));
        account.addProperty("stationNumber", "ST0001");
        list.refreshLayout.autoLoadMore();
        waitFor(() -> adapter(home).getItemCount() == 14);

        pickDropDown(home, R.id.main_ll_notification, 3); // 请选择, 通知成功, 通知中, 通知失败
        // Only the 3 copies with a failed notice remain; the loop checks each row.
        waitFor(() -> adapter(home).getItemCount() == 3);
        for (ParcelListResp.ParcelMessage m : adapter(home).getList()) {
            assertEquals("fail", m.getNoticeStatus());
        }
        assertEquals("通知失败", ((TextView) home.findViewById(R.id.main_tv_notification)).getText().toString());

        pickDropDown(home, R.id.main_ll_notification, 0); // 请选择: the notice filter goes
        // Clearing the notice filter brings back the first page of all 14 parcels: 10 rows.
        waitFor(() -> adapter(home).getItemCount() == 10);
        ListView retention = pickDropDown(home, R.id.main_ll_retention, 1); // 全部 retained parcels: in stock since before today
        assertEquals(5, retention.getCount()); // 请选择, 全部, 滞留1天, 滞留2天, 滞留3天以上: 全部 once
        // The 12 copies keep the first seed parcel's in-time, so the single retained row must be
        // the other seed parcel.
        waitFor(() -> adapter(home).getItemCount() == 1 && "ZTO200000000002".equals(adapter(home).getList().get(0).getExpressNumber()));
    }

    @Test
    public void parcelListStatusShelfAndLayerDropDownsAndPullToRefresh() {
        // Marking this parcel signed-for before login makes it the only match for the status
        // option picked below.
        parcel("ZTO200000000002").addProperty("expressStatus", "delivery");
        MainActivity home = loginAsStation();
        click(home, R.id.main_ll_parcel);
        waitFor(() -> fragment(home, ParcelFragment.class) != null && adapter(home).getItemCount() == 2);
        // Status options come from a shared list filled by a request; picking by position before
        // it holds 6 entries would pick from an incomplete list.
        waitFor(() -> Constant.expressStatusList.size() == 6);
        pickDropDown(home, R.id.main_ll_express, 2); // 请选择, 待出库, 已签收, ...
        waitFor(() -> List.of("ZTO200000000002").equals(numbers(home)));
        pickDropDown(home, R.id.main_ll_express, 0);
        waitFor(() -> adapter(home).getItemCount() == 2);
        // The shelf and layer drop-downs read the static Constant lists, so the picks wait until
        // both are loaded and the layer picker is visible.
        waitFor(() -> Constant.shelveList.size() == 3 && Constant.layerList.size() == 3
                && home.findViewById(R.id.main_ll_layer).getVisibility() == View.VISIBLE); // pickUpCodeMode week
        pickDropDown(home, R.id.main_ll_shelf, 2); // 请选择, A, B, C
        waitFor(() -> List.of("ZTO200000000002").equals(numbers(home)));
        pickDropDown(home, R.id.main_ll_layer, 1); // shelf B layer 1: none
        waitFor(() -> adapter(home).getItemCount() == 0);
        // Layer 2 of shelf B is where the parcel sits.
        pickDropDown(home, R.id.main_ll_layer, 2);
        waitFor(() -> List.of("ZTO200000000002").equals(numbers(home)));

        JsonObject p = parcel("ZTO200000000002").deepCopy(); // a parcel put in meanwhile shows on a pull
        p.addProperty("orderId", 3001);
        p.addProperty("expressNumber", "ZTO200000000099");
        backend.state().parcels.add(p);
        fragment(home, ParcelFragment.class).refreshLayout.autoRefresh();
        // The copy shares the shelf, layer and status of its source, so with all three filters
        // still set the refreshed list holds 2 rows.
        waitFor(() -> adapter(home).getItemCount() == 2);
    }

    @Test
    public void parcelListFilterPopupPicksCompanyAndDay() {
        JsonObject p = parcel("ZTO200000000002").deepCopy(); // that one came in yesterday
        p.addProperty("orderId", 3001);
        p.addProperty("expressNumber", "ZTO200000000099");
        // Its in-time is today at 08:00, which sets it apart from its source for the day filter.
        p.addProperty("orderInTime", LocalDate.now() + " 08:00:00");
        backend.state().parcels.add(p);
        MainActivity home = loginAsStation();
        click(home, R.id.main_ll_parcel);
        // Three parcels and the 6-entry company list must be in place before the popup is built,
        // so its company grid has the option picked.
        waitFor(() -> fragment(home, ParcelFragment.class) != null && adapter(home).getItemCount() == 3 && Constant.expressList.size() == 6);
        View popup = openFilter(home);
        pickInFilter(popup, 0, 2); // 全部, 韵达, 中通
        pickInFilter(popup, 1, 1); // 全部, 今天
        popup.findViewById(zuo.biao.library.R.id.filter_sure).performClick();
        // The chosen company plus today leaves only the copy.
        waitFor(() -> List.of("ZTO200000000099").equals(numbers(home)));
        View again = openFilter(home);
        // Only the day group is changed here; the list is expected to narrow to the source parcel.
        pickInFilter(again, 1, 2); // 昨天 alone
        again.findViewById(zuo.biao.library.R.id.filter_sure).performClick();
        waitFor(() -> List.of("ZTO200000000002").equals(numbers(home)));
    }

    /** Opens the filter popup and lays it out, so its option grids have their rows. */
    private static View openFilter(MainActivity home) {
        click(home, R.id.main_rl_filtrate);
        // The popup is read through Robolectric's record of the latest shown PopupWindow; layout
        // is needed because the ListView builds its child rows only when laid out.
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        layout(popup);
        return popup;
    }

    /** Taps an option of one group (0 company, 1 day) in the open filter popup. */
    private static void pickInFilter(View popup, int group, int position) {
        // Each row of the selection list holds one option group; its grid is clicked by position,
        // with the position also passed as the id.
        ListView groups = popup.findViewById(zuo.biao.library.R.id.selection_list);
        ((GridView) groups.getChildAt(group).findViewById(zuo.biao.library.R.id.attr_list_grid)).performItemClick(null, position, position);
    }

    @Test
    public void voiceSearchOnShopAndParcelTabs() {
        MainActivity home = loginAsStation();
        // The phrase is given before each tap, so the recognizer has it to return when the tap
        // starts listening.
        SpeechRecognizer.say("ZTO200000000002");
        tap(fragment(home, ShopFragment.class), R.id.main_tv_speech);
        assertEquals(List.of("ZTO200000000002"), shownNumbers(home));
        SpeechRecognizer.say("YD100000000001");
        // The second tap is on the parcel tab's own speech button, after which the parcel list
        // shows only the spoken waybill.
        tap(fragment(home, ParcelFragment.class), R.id.main_tv_speech);
        waitFor(() -> List.of("YD100000000001").equals(numbers(home)));
    }

    /**
     * Clicks the view that opens a drop-down, then picks the row at position from the list in the
     * newest PopupWindow. It returns that list so callers can count its options. Position 0 is the
     * placeholder option, which clears the filter in the tests above.
     */
    private static ListView pickDropDown(Activity a, int id, int position) {
        click(a, id);
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView items = menu.getContentView().findViewById(com.prisalin.honeypot.service.common.R.id.lv);
        items.performItemClick(null, position, position);
        return items;
    }

    @Test
    public void parcelDetailShowsFieldsCopiesAndCalls() {
        // Changes the seed parcel in place before login so its detail carries two photo addresses,
        // which the transferee grid must show as 2 items.
        JsonObject p = backend.state().parcels.get(0).getAsJsonObject();
        p.add("photoAddress", com.google.gson.JsonParser.parseString("[\"http://127.0.0.1/a.jpg\",\"http://127.0.0.1/b.jpg\"]"));
        ParcelDetailActivity detail = openDetail(loginAsStation(), "YD100000000001");
        assertEquals("YD100000000001", text(detail, R.id.main_tv_express_num));
        assertEquals("A-1-1001", text(detail, R.id.main_tv_pickup_code));
        assertEquals("张三", text(detail, R.id.main_tv_name));
        assertEquals("13512345678", text(detail, R.id.main_tv_call_phone));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.main_rl_confirm).getVisibility());
        assertTrue(Host.texts(detail).contains("出库")); // a waiting parcel can be handed out here
        assertEquals(2, ((GridView) detail.findViewById(R.id.main_gv_transferee)).getAdapter().getCount());

        // Tapping the waybill copies it to the clipboard, read back below.
        click(detail, R.id.main_tv_express_num);
        ClipboardManager clip = (ClipboardManager) detail.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("YD100000000001", clip.getPrimaryClip().getItemAt(0).getText().toString());

        // routeOf records the dial Intent instead of opening the dialer.
        Intent dial = routeOf(detail.findViewById(R.id.main_tv_call_phone));
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13512345678", dial.getDataString());
    }

    @Test
    public void pickupCodeTapOnDetailOpenedWithoutParcelDoesNothing() {
        loginAsStation();
        ARouter.getInstance().build("/main/parcel/view/ParcelDetailActivity").navigation(); // as WaitCheckActivity opens it
        // Opened by route with no parcel extra, the detail has no parcel; tapping the pickup code
        // must neither open another screen nor finish this one.
        waitFor(() -> Host.current() instanceof ParcelDetailActivity);
        ParcelDetailActivity detail = (ParcelDetailActivity) Host.current();
        click(detail, R.id.main_tv_pickup_code);
        assertSame(detail, Host.current());
        assertFalse(detail.isFinishing());
    }

    @Test
    public void handOutFromDetailMarksParcelOut() {
        MainActivity home = loginAsStation();
        ParcelDetailActivity detail = openDetail(home, "YD100000000001");
        // Hand-out asks for confirmation first. After that the backend parcel must turn to
        // delivery and a success alert must appear, and confirming it closes the detail.
        click(detail, R.id.main_tv_confirm_output);
        confirmDialog();
        waitFor(() -> "delivery".equals(parcel("YD100000000001").get("expressStatus").getAsString()));
        waitFor(() -> dialogText().contains("出库成功"));
        confirmDialog();
        assertTrue(detail.isFinishing());
        // Back on home, the first list row shows the new status.
        waitFor(() -> "delivery".equals(adapter(home).getList().get(0).getExpressStatus()));

        click(home, R.id.main_ll_hone); // a signed-for parcel's detail offers no 出库
        ParcelDetailActivity again = openDetail(home, "YD100000000001");
        assertEquals("已签收", text(again, R.id.main_tv_express_state));
        assertFalse(Host.texts(again).toString(), Host.texts(again).contains("出库"));
    }

    @Test
    public void myTabShowsStationAndOpensAndClosesIt() {
        MainActivity home = loginAsStation();
        MyFragment my = openMyTab(home);
        // The station name and stationId both arrive from the backend, so both are polled.
        waitFor(() -> "幸福里驿站".equals(my.mainShopName.getText().toString()) && my.stationId == 1);
        // The expected SMS balance is read from the same seed the backend serves, so the label is
        // checked against it instead of a fixed number.
        int sms = backend.state().seed.getAsJsonObject("stockIn").get("smsBalance").getAsInt();
        waitFor(() -> ("余额：" + sms + "条短信").equals(my.mainAccountBalance.getText().toString())
                && text(home, R.id.main_tv_profit).startsWith("收益余额："));
        List<String> seen = Host.texts(home); // what a person reads on the tab
        // indexOfSubList of 0 means the tab's visible texts begin with exactly name, account and
        // state in this order; the message prints the full list on failure.
        assertEquals(seen.toString(), 0, Collections.indexOfSubList(seen, List.of("幸福里驿站", "账号：station01", "营业中")));
        assertTrue(seen.toString(), seen.containsAll(List.of("余额：" + sms + "条短信", text(home, R.id.main_tv_profit), "寄件设置", "门店设置", "切换账号")));

        backend.state().station.addProperty("id", 2); // the server refuses the first close
        click(home, R.id.main_ll_shop_state);
        confirmDialog();
        waitFor(() -> "站点不存在".equals(lastToast()));
        // After the refused close, the state label must still read open.
        assertEquals("营业中", my.mainTvShopState.getText().toString());
        backend.state().station.addProperty("id", 1); // closing again still asks first
        click(home, R.id.main_ll_shop_state);
        confirmDialog();
        waitFor(() -> "暂停营业".equals(my.mainTvShopState.getText().toString()));
        // The second close went through, and the backend now holds status close.
        assertEquals("close", backend.state().station.get("status").getAsString());

        // Reopening needs no confirmation: one click flips the label and the backend status back
        // to open.
        click(home, R.id.main_ll_shop_state);
        waitFor(() -> "营业中".equals(my.mainTvShopState.getText().toString()));
        assertEquals("open", backend.state().station.get("status").getAsString());
    }

    @Test
    public void myTabRowsAndGridStartTheirRoutes() {
        MainActivity home = loginAsStation();
        openMyTab(home);
        GridView grid = home.findViewById(R.id.me_grid_view);
        // The My-tab grid fills asynchronously with 8 entries.
        waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getCount() == 8);
        waitFor(() -> Collections.indexOfSubList(Host.texts(home),
                List.of("合作业务员", "员工管理", "用户管理", "快递员登记", "设备管理", "物料商城", "帮助中心", "更多")) >= 0);
        assertEquals(View.VISIBLE, home.findViewById(R.id.main_ll_message_balance).getVisibility());
        // Each row pairs a view id, stored as text, with the route suffix it must start; the ids
        // are parsed back with Integer.parseInt in the loop.
        String[][] rows = {{"" + R.id.main_ll_send_parcel_setting, "me.send.view.SendParcelSettingActivity"},
                {"" + R.id.main_ll_setting, "me.setting.view.SettingActivity"},
                {"" + R.id.main_ll_profit, "me.profit.view.ProfitManagerActivity"},
                {"" + R.id.main_ll_message_balance, "parcel.balance.view.BalanceActivity"},
                {"" + R.id.me_logout, "me.accountswitch.view.AccountSwitchActivity"}};
        for (String[] row : rows) {
            assertEquals(S + row[1], routeOf(home.findViewById(Integer.parseInt(row[0]))).getComponent().getClassName());
        }
        // Grid item 5 opens a web page, so it is checked by its rootUrl extra instead of a class
        // name.
        Intent mall = itemRouteOf(grid, 5);
        assertEquals("http://mall.example:81", mall.getStringExtra("rootUrl"));
        assertEquals(S + "me.manager.view.ManagerActivity", itemRouteOf(grid, 1).getComponent().getClassName());
        assertEquals(S + "me.function.view.CommonFunctionActivity", itemRouteOf(grid, 7).getComponent().getClassName());

        // Item 7 is really opened this time; its screen's grid must list the 6 routes below, in
        // order.
        grid.performItemClick(null, 7, 7);
        Activity more = Host.current();
        GridView tiles = more.findViewById(com.prisalin.honeypot.service.me.R.id.me_grid_view);
        String[] routes = {"me.cooperation.view.CooperationManagerActivity", "me.manager.view.ManagerActivity",
                "me.setting.specialaccount.view.SpecialAccountActivity", "me.setting.courier.view.CourierActivity",
                "me.feedback.view.FeedBackActivity", "parcel.device.view.DeviceActivity"};
        assertEquals(routes.length, tiles.getAdapter().getCount());
        for (int i = 0; i < routes.length; i++) {
            assertEquals(S + routes[i], itemRouteOf(tiles, i).getComponent().getClassName());
        }
    }

    @Test
    public void stationMessagesAreListedOpenedAndMarkedRead() {
        MainActivity home = loginAsStation();
        MyFragment my = openMyTab(home);
        // The badge counts unread messages, 2 before any is opened.
        waitFor(() -> "您有新的消息(2)".equals(my.mainTvNoticeState.getText().toString()));
        click(home, R.id.main_ll_notice_message);
        MeActivity messages = (MeActivity) Host.current();
        waitFor(() -> messages.adapter.getItemCount() == 3);
        RecyclerView rv = messages.recyclerview;
        // Laid out so the view holder for row 0 exists.
        layout(rv);
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        MessageDetailActivity detail = (MessageDetailActivity) Host.current();
        assertEquals("短信套餐优惠", text(detail, com.prisalin.honeypot.service.me.R.id.me_tv_title));
        // Opening the first row marks notice 3 read on the backend with status "1".
        waitFor(() -> "1".equals(notice(3).get("status").getAsString()));

        click(detail, com.prisalin.honeypot.service.me.R.id.me_back);
        click(messages, com.prisalin.honeypot.service.me.R.id.me_back);
        // Back on the tab the badge drops to one unread.
        waitFor(() -> "您有新的消息(1)".equals(my.mainTvNoticeState.getText().toString()));
    }

    // ---- helpers ----

    private ParcelDetailActivity openDetail(MainActivity home, String number) {
        // Searches the waybill, asserts it is the only row, then opens that row's detail.
        search(fragment(home, ShopFragment.class).mainEtSearchWaiting, number);
        assertEquals(List.of(number), shownNumbers(home));
        RecyclerView rv = home.findViewById(2131428628);
        layout(rv);
        // The click goes to the row's detail child, not to the row itself.
        rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.main_rl_detail).performClick();
        return (ParcelDetailActivity) Host.current();
    }

    private MyFragment openMyTab(MainActivity home) {
        // Switches to the My tab and returns its fragment once it has been added.
        click(home, R.id.main_ll_my);
        waitFor(() -> fragment(home, MyFragment.class) != null);
        return fragment(home, MyFragment.class);
    }

    private static void search(EditText box, String text) {
        // Fires the search IME action directly, the same callback a keyboard's search key reaches.
        box.setText(text);
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    private static void tap(Fragment f, int id) {
        tap(f.getView().findViewById(id));
    }

    /**
     * Unlike shownNumbers, reads the adapter at once without waiting; callers poll it with
     * waitFor.
     */
    private static List<String> numbers(MainActivity home) {
        List<String> out = new ArrayList<>();
        for (ParcelListResp.ParcelMessage m : adapter(home).getList()) out.add(m.getExpressNumber());
        return out;
    }

    private static ParcelAdapter adapter(MainActivity home) {
        RecyclerView rv = home.findViewById(2131428628);
        // Yields null while the list view is not in the layout instead of throwing.
        return rv == null ? null : (ParcelAdapter) rv.getAdapter();
    }

    /** Waybills the parcel tab shows once its list has settled. */
    private List<String> shownNumbers(MainActivity home) {
        // The non-empty check keeps it from reading before the result arrives; waitForRequests
        // then lets any request still in flight land before the numbers are copied.
        waitFor(() -> fragment(home, ParcelFragment.class) != null && adapter(home) != null && adapter(home).getItemCount() > 0);
        waitForRequests();
        List<String> out = new ArrayList<>();
        for (ParcelListResp.ParcelMessage m : adapter(home).getList()) out.add(m.getExpressNumber());
        return out;
    }

    private static void layout(View v) {
        // Exact 720 by 1280 specs give the view a real size so adapters bind rows; without a
        // layout pass, findViewHolderForAdapterPosition returns null.
        v.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 720, 1280);
    }

    /** Taps the item of the bottom menu the app has just opened and hands its result back, as Android does. */
    private static void pickMenuItem(Activity caller, int position) {
        // The bottom menu runs as its own activity, so it is taken from Host.current().
        BottomMenuWindow menu = (BottomMenuWindow) Host.current();
        ListView lv = menu.findViewById(zuo.biao.library.R.id.lvBottomMenu);
        lv.performItemClick(null, position, position);
        returnResult(caller, menu);
    }

    private static void returnResult(Activity caller, Activity opened) {
        // The opened screen must already be finishing; the wait then lets the caller return to the
        // front.
        assertTrue(opened.isFinishing());
        waitFor(() -> Host.current() == caller);
    }

    private static String dialogText() {
        Dialog d = ShadowDialog.getLatestDialog();
        // Returns an empty string when no dialog has been shown or the latest one is dismissed, so
        // contains checks inside waitFor keep polling instead of throwing.
        return d == null || !d.isShowing() ? "" : ((TextView) d.findViewById(zuo.biao.library.R.id.tvAlertDialogMessage)).getText().toString();
    }

    /** The activity a tap asks Android to start, without starting it. */
    private static Intent routeOf(View v) {
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        Host.follow();
        resetTapGuards();
        // performClick must return true, showing a listener handled the tap, and
        // getNextStartedActivity takes the oldest recorded start off Robolectric's queue; the
        // assert fails the test when the tap started nothing.
        assertTrue(v.performClick());
        Intent started = app.getNextStartedActivity();
        assertNotNull("nothing started", started);
        return started;
    }

    private static Intent itemRouteOf(AdapterView<?> grid, int position) {
        Host.follow();
        // Clicks by position with the position as id, then reads the start that the click caused.
        grid.performItemClick(null, position, position);
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("nothing started for item " + position, started);
        return started;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static JsonObject parcel(String number) {
        // Returns the JsonObject held inside the backend's parcel array, so changing it changes
        // what the backend serves; an unknown waybill fails the test with that waybill as the
        // message.
        for (JsonElement e : backend.state().parcels) {
            if (number.equals(e.getAsJsonObject().get("expressNumber").getAsString())) return e.getAsJsonObject();
        }
        throw new AssertionError(number);
    }

    private static JsonObject notice(int id) {
        // Looks up a seeded notice by its numeric id and fails the test with that id when none
        // matches.
        for (JsonElement e : backend.state().seed.getAsJsonArray("notices")) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) return e.getAsJsonObject();
        }
        throw new AssertionError(id);
    }

    private static <T> T fragment(MainActivity home, Class<T> type) {
        // Returns the first added fragment of the type, or null; the isAdded check skips fragments
        // the manager holds that are not added.
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.isAdded()) return type.cast(f);
        }
        return null;
    }
}
