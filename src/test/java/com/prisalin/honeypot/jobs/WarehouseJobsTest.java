/*
 * Drives the warehouse screens through their UI, logged in as a station, and checks two things:
 * the toasts and dialogs the app shows, and the JSON parcel and stocktake records that
 * backend.state() holds. Small helpers read views, type and submit searches, build RecyclerView
 * rows straight from a list's adapter, wait for a dialog by its message, and pick items from
 * bottom menus. Each screen is reached the way a person reaches it: login, then a home tile or
 * button, then the follow-on activities that Host.current() reports as the top of the back stack.
 * Waiting goes through waitFor, so the main looper keeps running while requests finish.
 */
package com.prisalin.honeypot.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.prisalin.honeypot.host.Host;
import com.prisalin.honeypot.service.common.globalclass.Constant;
import com.prisalin.honeypot.service.main.mainui.view.MainActivity;
import com.prisalin.honeypot.service.warehouse.R;
import com.prisalin.honeypot.service.warehouse.check.view.CheckWarehouseActivity;
import com.prisalin.honeypot.service.warehouse.checkerror.adapter.CheckErrorAdapter;
import com.prisalin.honeypot.service.warehouse.output.view.OutputWarehouseActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;

import zuo.biao.library.ui.DatePickerWindow;

/** Hand-out, stocktake, stocktake errors, moving a parcel; on the seed's two parcels in stock. */
public class WarehouseJobsTest extends JobTestSupport {

    /**
     * Scans the parcel array for the given expressNumber and returns that very JsonObject, so
     * later reads see changes made to it in place; returns null when no parcel matches, so
     * chaining status() on an unknown number throws.
     */
    private JsonObject parcel(String number) {
        for (JsonElement e : backend.state().parcels) {
            if (number.equals(e.getAsJsonObject().get("expressNumber").getAsString())) return e.getAsJsonObject();
        }
        return null;
    }

    /**
     * The tests only compare this against "waitOut" for a parcel still in stock and "delivery" for
     * one handed out.
     */
    private static String status(JsonObject p) {
        return p.get("expressStatus").getAsString();
    }

    /**
     * Casting to TextView also covers EditText fields, as with et_order_num in the move tests.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * After typing, fires IME_ACTION_SEARCH on the field as the keyboard's search key would, so
     * the screen's editor-action listener runs the query.
     */
    private static void search(Activity a, int id, String text) {
        type(a, id, text);
        ((EditText) a.findViewById(id)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    /** Row i of a list, made and bound by the list's adapter as the list does when it shows the row. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static View row(RecyclerView list, int i) {
        // The holder is made outside any layout, so the returned view is not attached to the list;
        // its click listeners still run. Each call builds a fresh holder, so two calls for the
        // same index give two separate views.
        RecyclerView.Adapter a = list.getAdapter();
        // Asking for the item's own view type makes an adapter with several row layouts inflate
        // the one that position really uses.
        RecyclerView.ViewHolder h = a.createViewHolder(list, a.getItemViewType(i));
        a.bindViewHolder(h, i);
        return h.itemView;
    }

    /**
     * Polls until the latest dialog is showing and its message view contains the given text, then
     * returns that dialog for pressOk.
     */
    private static Dialog dialogSaying(String message) {
        waitFor(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            // A dialog that is absent or already dismissed yields null here, so the wait keeps
            // going until a matching one appears.
            TextView m = d == null || !d.isShowing() ? null : d.findViewById(zuo.biao.library.R.id.tvAlertDialogMessage);
            return m != null && m.getText().toString().contains(message);
        });
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Clicks the positive button directly instead of going through the dialog's key handling.
     */
    private static void pressOk(Dialog d) {
        d.findViewById(zuo.biao.library.R.id.btnAlertDialogPositive).performClick();
    }

    /** Taps a view that opens a bottom menu and taps its item; back on the screen. */
    private static void pick(Activity caller, int viewId, int item) {
        // The tap starts the bottom-menu activity, which is on top right after the click. The item
        // is clicked with a view its own adapter builds, with the position also passed as the id.
        // The wait then lasts until the menu has finished and the caller is back on top, which is
        // when Host.follow hands the menu's result back to the caller.
        click(caller, viewId);
        Activity menu = Host.current();
        ListView list = menu.findViewById(zuo.biao.library.R.id.lvBottomMenu);
        list.performItemClick(list.getAdapter().getView(item, null, list), item, item);
        waitFor(() -> Host.current() == caller);
    }

    /**
     * Waits for an activity of the given class to reach the top, then returns it cast to that
     * type.
     */
    private static <T extends Activity> T shows(Class<T> type) {
        waitFor(() -> type.isInstance(Host.current()));
        return type.cast(Host.current());
    }

    /**
     * Matching by the end of the class name lets tests reach screens whose classes are not
     * imported here.
     */
    private static Activity shows(String className) {
        waitFor(() -> Host.current().getClass().getName().endsWith(className));
        return Host.current();
    }

    /**
     * Logs in and taps the home screen's output button, then waits for the hand-out screen.
     */
    private OutputWarehouseActivity openOutput() {
        MainActivity home = loginAsStation();
        click(home, com.prisalin.honeypot.service.main.R.id.main_ll_output);
        return shows(OutputWarehouseActivity.class);
    }

    /** Home grid tile: 2 move, 3 stocktake. */
    private Activity openTile(int position) {
        // Waits until the warehouse grid's adapter has more than position tiles, so the item click
        // finds its tile.
        MainActivity home = loginAsStation();
        GridView tiles = home.findViewById(com.prisalin.honeypot.service.main.R.id.main_grid_view_warehouse);
        waitFor(() -> tiles.getAdapter() != null && tiles.getAdapter().getCount() > position);
        tiles.performItemClick(tiles.getAdapter().getView(position, null, tiles), position, position);
        // The condition never holds, so this just runs the looper for about 100 ms to let the
        // tile's screen start; the caller must still check which activity came up.
        Host.waitFor(() -> false, 100);
        return Host.current();
    }

    /**
     * Waiting until the parcel count reads "2", the seed's two parcels in stock, makes sure the
     * overview has loaded before any test acts on it.
     */
    private CheckWarehouseActivity openStocktake() {
        openTile(3);
        CheckWarehouseActivity check = shows(CheckWarehouseActivity.class);
        waitFor(() -> "2".equals(text(check, R.id.warehouse_tv_parcel_count)));
        return check;
    }

    @Test
    public void scannedWaybillIsHandedOutAtOnce() {
        // Three scans give three outcomes: a stocked waybill is handed out, the same waybill again
        // is reported as a repeat, and an unknown one is reported as never stocked.
        OutputWarehouseActivity out = openOutput();
        // on a phone the camera scans from the start (the switch row is the PDA's)
        assertEquals(View.GONE, out.findViewById(R.id.warehouse_ll_scan).getVisibility());
        cn.bingoogolapple.qrcode.core.QRCodeView camera = out.findViewById(R.id.zbarview);
        assertTrue(camera.seeCode("YD100000000001"));
        waitFor(() -> "出库成功".equals(lastToast()));
        assertEquals("delivery", status(parcel("YD100000000001")));
        camera.startSpot();
        assertTrue(camera.seeCode("YD100000000001"));
        waitFor(() -> "YD100000000001重复出库".equals(lastToast()));
        camera.startSpot();
        assertTrue(camera.seeCode("YD999999999999"));
        waitFor(() -> "YD999999999999未入库".equals(lastToast()));
    }

    @Test
    public void searchTicksMatchesThatAreHandedOutTogether() {
        // The bottom bar stays hidden until a search finds something; a matching row comes already
        // ticked.
        OutputWarehouseActivity out = openOutput();
        assertEquals(View.GONE, out.findViewById(R.id.warehouse_ll_bottom).getVisibility());
        search(out, R.id.main_et_search_waiting, "ZTO200000000002");
        RecyclerView list = out.findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals(View.VISIBLE, out.findViewById(R.id.warehouse_ll_bottom).getVisibility());
        android.widget.CheckBox tick = row(list, 0).findViewById(R.id.warehouse_cb_checkbox);
        assertTrue(tick.isChecked());
        // Unticking leaves nothing selected, so the output button only shows a toast and sends
        // nothing.
        tick.performClick();
        click(out, R.id.warehouse_btn_output);
        assertEquals("无选中订单", lastToast());
        tick.performClick();
        click(out, R.id.warehouse_btn_output);
        waitFor(() -> "出库成功".equals(lastToast()));
        assertEquals("delivery", status(parcel("ZTO200000000002")));
        // Only the ticked parcel changes; the other seeded parcel is still in stock, and the
        // handed-out row leaves the list.
        assertEquals("waitOut", status(parcel("YD100000000001")));
        assertEquals(0, list.getAdapter().getItemCount());
    }

    @Test
    public void stocktakeOverviewScanAndConfirmALayer() {
        // Scanning the label "A-1" selects that layer, which reveals the layer button and the
        // confirm bar. Confirming counts only the parcel on that layer. A second confirm finds no
        // selection and only shows a toast.
        CheckWarehouseActivity check = openStocktake();
        assertEquals("2", text(check, R.id.warehouse_tv_shelve_count));
        // nothing picked yet: no layer count and no 确认盘点
        assertEquals(View.GONE, check.findViewById(R.id.warehouse_btn_search_single).getVisibility());
        assertEquals(View.GONE, check.findViewById(R.id.warehouse_rl_bottom).getVisibility());
        assertTrue(((cn.bingoogolapple.qrcode.core.QRCodeView) check.findViewById(R.id.zbarview)).seeCode("A-1"));
        assertEquals(View.VISIBLE, check.findViewById(R.id.warehouse_btn_search_single).getVisibility());
        assertEquals(View.VISIBLE, check.findViewById(R.id.warehouse_rl_bottom).getVisibility());
        click(check, R.id.warehouse_confirm_inventory);
        waitFor(() -> "盘点成功".equals(lastToast()));
        JsonObject stocktake = backend.state().seed.getAsJsonObject("stocktake");
        // The counted array must hold exactly one waybill, the one on the scanned layer.
        assertEquals("[\"YD100000000001\"]", stocktake.getAsJsonArray("counted").toString());
        click(check, R.id.warehouse_confirm_inventory);
        assertEquals("无选中数据", lastToast());
    }

    /** The stocktake's layer list, once it shows the seed's two layers. */
    private Activity openLayerList() {
        // Opens the layer list from the stocktake overview and waits for its two seeded layers.
        click(openStocktake(), R.id.warehouse_rl_shelve);
        Activity layers = shows("SingleShelvesActivity");
        RecyclerView list = layers.findViewById(R.id.parcel_recyclerview_single_shelves);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        return layers;
    }

    @Test
    public void layerListConfirmsALayer() {
        RecyclerView list = openLayerList().findViewById(R.id.parcel_recyclerview_single_shelves);
        // Row 1 is layer B2; confirming it must count only the parcel stored there.
        assertEquals("B2", ((TextView) row(list, 1).findViewById(R.id.warehouse_tv_pickup_num)).getText().toString());
        row(list, 1).findViewById(R.id.warehouse_tv_confirm).performClick();
        waitFor(() -> backend.state().seed.getAsJsonObject("stocktake").getAsJsonArray("counted").size() == 1);
        assertEquals("ZTO200000000002", backend.state().seed.getAsJsonObject("stocktake").getAsJsonArray("counted").get(0).getAsString());
    }

    @Test
    public void layerListShowsTheEmptyHintWhenAReloadFindsNoStock() {
        Activity layers = openLayerList();
        RecyclerView list = layers.findViewById(R.id.parcel_recyclerview_single_shelves);
        // Marking every parcel as handed out in the backend state means the pull-to-refresh reload
        // finds no stock, so the list empties and the empty hint shows.
        for (JsonElement e : backend.state().parcels) e.getAsJsonObject().addProperty("expressStatus", "delivery");
        ((com.scwang.smartrefresh.layout.SmartRefreshLayout) layers.findViewById(R.id.refreshLayout)).autoRefresh();
        waitFor(() -> list.getAdapter().getItemCount() == 0);
        assertEquals(View.VISIBLE, layers.findViewById(R.id.parcel_iv_empty_hint).getVisibility());
    }

    @Test
    public void countOneLayerByWaybill() {
        // Waits for the static shelf and layer lists in Constant to be filled before opening their
        // menus.
        CheckWarehouseActivity check = openStocktake();
        waitFor(() -> !Constant.shelveList.isEmpty() && !Constant.layerList.isEmpty());
        pick(check, R.id.warehouse_tv_select_shelf, 0);
        pick(check, R.id.warehouse_tv_select_layer, 0);
        click(check, R.id.warehouse_btn_search_single);
        Activity layer = shows("CheckShelvesDetailActivity");
        assertEquals("货架A1", text(layer, R.id.warehouse_tv_title));
        search(layer, R.id.main_et_search_waiting, "ZTO200000000002");
        // ZTO200000000002 is stocked on another layer, so scanning it here is reported as a wrong
        // shelf.
        waitFor(() -> "货架错误".equals(text(layer, R.id.warehouse_tv_state)));
        search(layer, R.id.main_et_search_waiting, "YD999999999999");
        waitFor(() -> "无包裹信息".equals(text(layer, R.id.warehouse_tv_state)));
        click(layer, R.id.warehouse_btn_confirm);
        // Confirming while YD100000000001 is still uncounted raises a warning; pressing OK opens
        // the stock detail screen.
        pressOk(dialogSaying("当前货架层还存在未盘点包裹"));
        shows("CheckStockDetailActivity");
        layer.onBackPressed();
        search(layer, R.id.main_et_search_waiting, "YD100000000001");
        waitFor(() -> "已盘点".equals(text(layer, R.id.warehouse_tv_state)));
        click(layer, R.id.warehouse_btn_confirm);
        waitFor(() -> "该层已盘点完毕".equals(lastToast()));
        // The two failed scans, the wrong-shelf one and the unknown waybill, each left one error
        // record.
        assertEquals(2, backend.state().seed.getAsJsonObject("stocktake").getAsJsonArray("errors").size());
    }

    @Test
    public void wholeStockListHandsOutTickedParcels() {
        CheckWarehouseActivity check = openStocktake();
        click(check, R.id.warehouse_rl_parcel);
        Activity stock = shows("CheckStockDetailActivity");
        RecyclerView list = stock.findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        click(stock, R.id.warehouse_btn_confirm);
        // With no row ticked, confirming only shows a toast.
        assertEquals("无选中内容", lastToast());
        row(list, 0).findViewById(R.id.warehouse_cb_checkbox).performClick();
        click(stock, R.id.warehouse_btn_confirm);
        pressOk(dialogSaying("确定出库"));
        waitFor(() -> "出库成功".equals(lastToast()));
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        // Counts handed-out parcels in the backend state; exactly one must have changed.
        int out = 0;
        for (JsonElement e : backend.state().parcels) {
            if ("delivery".equals(status(e.getAsJsonObject()))) out++;
        }
        assertEquals(1, out);
    }

    /** A stocktake error as the stand-in records one when a layer's count meets a waybill. */
    private JsonObject error(int id, String number, int status) {
        // Builds a stocktake error record and appends it to the seed's errors. The same object is
        // returned, so a test can later read its isCheck after the app has handled it. The tests
        // pass status -1 for a waybill that is not in stock and -2 for a parcel on the wrong
        // shelf; the detail screen shows -2 as a wrong shelf.
        JsonObject e = new JsonObject();
        e.addProperty("orderId", id);
        e.addProperty("stationNumber", "ST0001");
        e.addProperty("expressNumber", number);
        e.addProperty("expressCompany", "zto");
        e.addProperty("addressee", "李四");
        e.addProperty("addresseePhone", "13687654321");
        e.addProperty("pickUpCode", "B-2-1002");
        e.addProperty("prefixShelves", "A1");
        e.addProperty("status", status);
        e.addProperty("isCheck", "N");
        e.addProperty("orderInTime", "2026-01-01 09:00:00");
        e.addProperty("inventoryTime", "2026-01-02 09:00:00");
        e.addProperty("lastStatusTime", "2026-01-02 09:00:00");
        backend.state().seed.getAsJsonObject("stocktake").getAsJsonArray("errors").add(e);
        return e;
    }

    @Test
    public void stocktakeErrorsHandledInBatchAndOneByOne() {
        // Both errors are added before the stocktake opens, so the error list finds them when it
        // loads.
        JsonObject missing = error(1, "YD999999999999", -1);
        JsonObject misplaced = error(2, "ZTO200000000002", -2);
        CheckWarehouseActivity check = openStocktake();
        click(check, R.id.warehouse_btn_check_error);
        Activity errors = shows("CheckErrorActivity");
        RecyclerView list = errors.findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        // Row 0 holds the first record added, id 1, which is why the batch submit must set isCheck
        // to "Y" on missing.
        row(list, 0).findViewById(R.id.warehouse_checkbox_check).performClick();
        click(errors, R.id.warehouse_btn_multi);
        pressOk(dialogSaying("确定提交"));
        waitFor(() -> "处理成功".equals(lastToast()));
        assertEquals("Y", missing.get("isCheck").getAsString());
        waitFor(() -> list.getAdapter().getItemCount() == 1);

        row(list, 0).findViewById(R.id.main_rl_detail).performClick();
        Activity detail = shows("CheckErrorDetailActivity");
        assertEquals("货架错误", text(detail, R.id.warehouse_tv_check_state));
        // Tapping the waybill number copies it to the clipboard, which the next lines read back.
        click(detail, R.id.warehouse_tv_express_num);
        android.content.ClipboardManager clip = (android.content.ClipboardManager) detail.getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        assertEquals("ZTO200000000002", clip.getPrimaryClip().getItemAt(0).getText().toString());
        click(detail, R.id.warehouse_tv_confirm_handle);
        // Confirming shows a success dialog; pressing its OK finishes the detail screen and marks
        // the remaining record as checked.
        pressOk(dialogSaying("盘点成功"));
        assertTrue(detail.isFinishing());
        assertEquals("Y", misplaced.get("isCheck").getAsString());
    }

    @Test
    public void stocktakeErrorsFilteredByTheDayTheyWereMade() {
        error(1, "YD999999999999", -1);
        // Only the second record gets today's inventoryTime; LocalDate prints as year-month-day,
        // so the value reads like the seeded times.
        error(2, "ZTO200000000002", -2).addProperty("inventoryTime", LocalDate.now() + " 09:00:00");
        CheckWarehouseActivity check = openStocktake();
        click(check, R.id.warehouse_btn_check_error);
        Activity errors = shows("CheckErrorActivity");
        RecyclerView list = errors.findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        click(errors, R.id.main_rl_filtrate);
        // The filter opens as a PopupWindow, so it is found through Robolectric's latest popup and
        // not through an activity.
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        popup.findViewById(zuo.biao.library.R.id.main_tv_create_begin_date).performClick();
        DatePickerWindow picker = shows(DatePickerWindow.class);
        LocalDate today = LocalDate.now();
        ((DatePicker) picker.findViewById(zuo.biao.library.R.id.dpDatePicker)).updateDate(today.getYear(), today.getMonthValue() - 1, today.getDayOfMonth());
        click(picker, zuo.biao.library.R.id.tvBaseForward);
        popup.findViewById(zuo.biao.library.R.id.filter_sure).performClick();
        CheckErrorAdapter rows = (CheckErrorAdapter) list.getAdapter();
        // The adapter is cast to reach its data list, so the check can confirm which record
        // survived the filter, not just how many.
        waitFor(() -> rows.getItemCount() == 1 && "ZTO200000000002".equals(rows.getList().get(0).getExpressNumber()));
    }

    @Test
    public void movedParcelGetsNewShelfAndCode() {
        openTile(2);
        // openTile returns after a fixed pause, so the move screen may not be on top yet; this
        // waits for it by simple name.
        waitFor(() -> Host.current().getClass().getSimpleName().equals("MoveWarehouseActivity"));
        Activity m = Host.current();
        search(m, R.id.et_order_num, "YD100000000001");
        waitFor(() -> "韵达快递".equals(text(m, R.id.warehouse_tv_express)));
        assertEquals("13512345678", text(m, R.id.warehouse_et_phone_num));
        // Picks the second shelf and the second layer; the move is later stored under the prefix
        // "B2-".
        pick(m, R.id.warehouse_select_shelves, 1);
        pick(m, R.id.warehouse_select_layer, 1);
        // The expected pickup code is the ISO weekday number, Monday 1 through Sunday 7, followed
        // by "001"; on a Wednesday that is "3001".
        String code = java.time.LocalDate.now().getDayOfWeek().getValue() + "001";
        waitFor(() -> code.equals(text(m, R.id.warehouse_tv_pickupcode)));
        type(m, R.id.warehouse_et_phone_num, "1351234");
        click(m, R.id.warehouse_tv_input_confirm);
        // A seven-digit phone number is refused before any dialog, with a toast asking for 11
        // digits.
        assertEquals("请输入11位手机号", lastToast());
        type(m, R.id.warehouse_et_phone_num, "13512345678");
        click(m, R.id.warehouse_tv_input_confirm);
        pressOk(dialogSaying("确定移库"));
        // After OK, the parcel's stored pickUpCode becomes the layer prefix, a dash and the new
        // code.
        waitFor(() -> ("B2-" + code).equals(parcel("YD100000000001").get("pickUpCode").getAsString()));
    }

    @Test
    public void screensWithoutEndpointsOpenByRoute() {
        // These screens are opened by their ARouter paths, not through any home tile; each check
        // only proves the screen showed some text or rows.
        loginAsStation();
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/warehouse/phoneconfirm/view/WaitConfirmActivity").navigation();
        Activity confirm = shows("WaitConfirmActivity");
        assertTrue(Host.texts(confirm).size() > 0);
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/warehouse/waitcheck/view/WaitCheckActivity").navigation();
        Activity wait = shows("WaitCheckActivity");
        assertTrue(Host.texts(wait).size() > 0);
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/warehouse/inventory/view/ReviewInventoryWarehouseActivity").navigation();
        Activity review = shows("ReviewInventoryWarehouseActivity");
        assertTrue(((RecyclerView) review.findViewById(R.id.warehouse_inventory_list)).getAdapter().getItemCount() > 0);
    }

    @Test
    public void moveFromARetentionRowNeedsTheLayerToo() {
        MainActivity home = loginAsStation();
        GridView counts = home.findViewById(com.prisalin.honeypot.service.main.R.id.main_grid_view_parcel);
        waitFor(() -> counts.getAdapter() != null && counts.getAdapter().getCount() == 6);
        // The item click is sent with a null view, which works only while the grid's listener
        // reads just the position; position 0 is the retention count.
        counts.performItemClick(null, 0, 0); // 滞留件
        RecyclerView rows = shows("InputActivity").findViewById(com.prisalin.honeypot.service.parcel.R.id.parcel_recyclerview_input);
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 1);
        row(rows, 0).findViewById(com.prisalin.honeypot.service.parcel.R.id.parcel_move_warehouse).performClick();
        Activity m = shows("MoveWarehouseActivity");
        // The move screen opened from a retention row comes already filled with that parcel's
        // waybill, phone and courier.
        assertEquals("ZTO200000000002", text(m, R.id.et_order_num));
        assertEquals("13687654321", text(m, R.id.warehouse_et_phone_num));
        assertEquals("中通快递", text(m, R.id.warehouse_tv_express));
        // only the shelf picked: the week mode's code needs the layer, so there is none and nothing is moved
        waitFor(() -> !Constant.shelveList.isEmpty() && !Constant.layerList.isEmpty());
        pick(m, R.id.warehouse_select_shelves, 1);
        click(m, R.id.warehouse_tv_input_confirm);
        // With only a shelf chosen there is no pickup code, so confirming must change nothing: the
        // code field stays empty and the parcel keeps its seeded code.
        waitForRequests();
        assertEquals("", text(m, R.id.warehouse_tv_pickupcode));
        assertEquals("B-2-1002", parcel("ZTO200000000002").get("pickUpCode").getAsString());
        pick(m, R.id.warehouse_select_layer, 0);
        String code = java.time.LocalDate.now().getDayOfWeek().getValue() + "001";
        waitFor(() -> code.equals(text(m, R.id.warehouse_tv_pickupcode)));
        click(m, R.id.warehouse_tv_input_confirm);
        pressOk(dialogSaying("确定移库"));
        // Once the first layer is also picked, the code appears and the move stores it under the
        // prefix "B1-".
        waitFor(() -> ("B1-" + code).equals(parcel("ZTO200000000002").get("pickUpCode").getAsString()));
    }
}
