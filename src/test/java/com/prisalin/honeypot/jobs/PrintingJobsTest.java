/*
 * Tests the label printer flow: finding and connecting Bluetooth printers, choosing a template and
 * print offsets, switching on auto-print, and checking the exact text each printer receives. A
 * @Before step clears the app's Bluetooth singleton, printer cache and static offsets so each test
 * starts from nothing. Most tests go through openPrintSettings, then connect, which answers
 * discovery with the six StandInPrinter devices and taps one; printing is then triggered from a
 * parcel, stock-in, waybill or QR screen and read back with received. Taps on the Bluetooth screen
 * must be more than a second apart, which is why many steps first let 1100 ms pass.
 */
package com.prisalin.honeypot.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.bluetooth.BluetoothServerSocket;
import android.bluetooth.BluetoothSocket;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.prisalin.honeypot.host.Host;
import com.prisalin.honeypot.host.StandInPrinter;
import com.prisalin.honeypot.service.common.bluetooth.BluetoothManager;
import com.prisalin.honeypot.service.common.bluetooth.PrinterFactory;
import com.prisalin.honeypot.service.common.globalclass.Constant;
import com.prisalin.honeypot.service.main.mainui.view.MainActivity;
import com.prisalin.honeypot.service.main.parcel.view.ParcelDetailActivity;
import com.prisalin.honeypot.service.me.R;
import com.prisalin.honeypot.service.me.setting.print.PrintSettingActivity;
import com.prisalin.honeypot.service.me.setting.print.bluetooth.view.MeBluetoothConnectActivity;
import com.prisalin.honeypot.service.me.setting.print.deviation.view.MePrintDeviationActivity;
import com.prisalin.honeypot.service.me.setting.print.model.view.MePrintModelActivity;
import com.prisalin.honeypot.service.me.setting.problemparcel.view.ProblemParcelRegisterQRCodeActivity;
import com.prisalin.honeypot.service.me.setting.view.SettingActivity;
import com.prisalin.honeypot.service.warehouse.input.view.InputWarehouseActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** The label printer, print settings, and printed labels. */
public class PrintingJobsTest extends JobTestSupport {
    /**
     * Most printers' output is decoded with GBK; the snbc output is read as UTF-8.
     */
    private static final Charset GBK = Charset.forName("GBK");
    private final StandInPrinter l31 = new StandInPrinter("L31-1", "00:11:22:33:44:01");
    private final StandInPrinter hm = new StandInPrinter("HM-A300-1", "00:11:22:33:44:02");
    private final StandInPrinter nyd = new StandInPrinter("NYD-1", "00:11:22:33:44:03");
    private final StandInPrinter jlp = new StandInPrinter("JLP-1", "00:11:22:33:44:04");
    private final StandInPrinter snbc = new StandInPrinter("SNBC-1", "00:11:22:33:44:05");
    /**
     * Kept so problemParcelQrIsShownPrintedAndSaved can open another grid item on the settings
     * screen after print settings is closed.
     */
    private SettingActivity settingsHub;
    /**
     * The phone device answers discovery but is not listed as a printer, so findPrinters expects 5
     * rows from 6 devices.
     */
    private final StandInPrinter phone = new StandInPrinter("Pixel", "00:11:22:33:44:09");

    @Before
    public void freshRadio() throws Exception {
        // a new process on a device: the app's Bluetooth singleton and printer cache start again
        java.lang.reflect.Field f = BluetoothManager.class.getDeclaredField("mInstance");
        f.setAccessible(true);
        // Nulls the static mInstance, so the next getInstance builds a new manager with no
        // connection or listener left over from an earlier test.
        f.set(null, null);
        PrinterFactory.mMap.clear();
        StandInPrinter.radioOn();
        // printX and printY are static, so offsets saved in one test would otherwise shift labels
        // in the next.
        Constant.printX = 0;
        Constant.printY = 0;
    }

    /**
     * Kept by openPrintSettings so autoPrintSwitchMakesStockInPrint can return to the home screen.
     */
    private MainActivity home;

    private PrintSettingActivity openPrintSettings() {
        home = loginAsStation();
        // The template and offsets must be in place before the settings screen reads them, or it
        // would show stale values.
        waitForRequests(); // the account's print template and offsets have loaded
        click(home, com.prisalin.honeypot.service.main.R.id.main_ll_my);
        waitFor(() -> home.findViewById(com.prisalin.honeypot.service.main.R.id.main_ll_setting) != null);
        click(home, com.prisalin.honeypot.service.main.R.id.main_ll_setting);
        waitFor(() -> Host.current() instanceof SettingActivity);
        settingsHub = (SettingActivity) Host.current();
        GridView grid = settingsHub.findViewById(R.id.me_grid_view);
        // Position 6 of the settings grid opens print settings; the view argument is null because
        // only the position and id are used.
        grid.performItemClick(null, 6, 6);
        waitFor(() -> Host.current() instanceof PrintSettingActivity);
        return (PrintSettingActivity) Host.current();
    }

    private static View row(GridView list, String name) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Each row is built fresh from the adapter, so its button text reflects the current
            // connection state.
            View v = list.getAdapter().getView(i, null, list);
            if (name.equals(((TextView) v.findViewById(R.id.me_tv_device_name)).getText().toString())) return v;
        }
        // Failing with the name makes a missing device show in the test output.
        throw new AssertionError("no row " + name);
    }

    /** From print settings, opens the Bluetooth screen, whose search finds the printers in range. */
    private MeBluetoothConnectActivity findPrinters(PrintSettingActivity settings) {
        click(settings, R.id.me_bluetooth_setting);
        waitFor(() -> Host.current() instanceof MeBluetoothConnectActivity);
        MeBluetoothConnectActivity a = (MeBluetoothConnectActivity) Host.current();
        StandInPrinter.answerDiscovery(l31, hm, nyd, jlp, snbc, phone);
        GridView list = a.findViewById(R.id.me_bluetooth_grid_view);
        // Five rows, not six: the phone device is left out of the list.
        waitFor(() -> list.getAdapter().getCount() == 5);
        return a;
    }

    /** From print settings, finds the printers in range and connects the one named. */
    private MeBluetoothConnectActivity connect(PrintSettingActivity settings, StandInPrinter printer) {
        MeBluetoothConnectActivity a = findPrinters(settings);
        GridView list = a.findViewById(R.id.me_bluetooth_grid_view);
        // The condition never holds, so this just lets the full 1100 ms pass.
        Host.waitFor(() -> false, 1100); // the screen refuses taps less than a second apart
        row(list, printer.device.getName()).findViewById(R.id.me_tv_bluetooth_connect).performClick();
        // Success is judged by the toast the screen shows when the link is made.
        waitFor(() -> "打印机连接成功".equals(lastToast()));
        return a;
    }

    @Test
    public void connectTheLabelPrinter() {
        PrintSettingActivity settings = openPrintSettings();
        // Before any connection, the settings screen shows the no-device text.
        assertEquals("未连接设备", ((TextView) settings.findViewById(R.id.me_tv_device_name)).getText().toString());
        MeBluetoothConnectActivity a = connect(settings, hm);
        View top = a.findViewById(R.id.me_ll_connect_device);
        // The connected-device panel appears only after the connection has been made.
        waitFor(() -> top.getVisibility() == View.VISIBLE);
        assertEquals("HM-A300-1", ((TextView) top.findViewById(R.id.me_tv_device_name)).getText().toString());
        assertEquals(hm.device, BluetoothManager.getInstance().getConnectedDevice());
        Host.waitFor(() -> false, 1100);
        a.findViewById(R.id.me_tv_refush).performClick();
        // A new search that finds only three printers, so the list shrinks to 3 rows.
        StandInPrinter.answerDiscovery(l31, hm, nyd);
        GridView list = a.findViewById(R.id.me_bluetooth_grid_view);
        waitFor(() -> list.getAdapter().getCount() == 3);
        // The connected printer is listed first, at position 0, whatever order discovery reported.
        assertEquals("HM-A300-1", ((TextView) list.getAdapter().getView(0, null, list).findViewById(R.id.me_tv_device_name)).getText().toString());
        Host.waitFor(() -> false, 1100);
        View connected = row(list, "HM-A300-1").findViewById(R.id.me_tv_bluetooth_connect);
        assertEquals("断开", ((TextView) connected).getText().toString());
        // the connected row's button disconnects; a second tap within a second is refused
        connected.performClick();
        connected.performClick();
        assertEquals("请勿快速重复点击", lastToast());
        // The first tap's disconnect still goes through; only the second tap was refused.
        waitFor(() -> BluetoothManager.getInstance().getConnectedDevice() == null);
        a.finish();
        // Gives the finishing screen a moment to close before the test ends.
        Host.waitFor(() -> false, 100);
    }

    @Test
    public void thePrinterChosenLastIsTheOneConnected() {
        GridView list = findPrinters(openPrintSettings()).findViewById(R.id.me_bluetooth_grid_view);
        // the L31 is slow to answer; while it is still connecting, the HM is chosen instead
        StandInPrinter.holdNextConnect();
        Host.waitFor(() -> false, 1100);
        row(list, "L31-1").findViewById(R.id.me_tv_bluetooth_connect).performClick();
        Host.waitFor(() -> false, 1100);
        row(list, "HM-A300-1").findViewById(R.id.me_tv_bluetooth_connect).performClick();
        waitFor(() -> "打印机连接成功".equals(lastToast()));
        // Returns the socket the held L31 attempt opens once it is let through; it succeeds only
        // after the HM is already linked.
        BluetoothSocket late = StandInPrinter.letHeldConnectThrough();
        Host.waitFor(() -> false, 300);
        // No second success toast replaces the first during these 300 ms, so the late connect is
        // not reported.
        assertEquals("打印机连接成功", lastToast());
        assertEquals(hm.device, BluetoothManager.getInstance().getConnectedDevice());
        // The late socket is closed and is not the socket of the connected thread, so the HM link
        // stays in place.
        assertTrue(closed(late) && BluetoothManager.getInstance().getConnectedThread().getSocket() != late);
    }

    @Test
    public void aDeviceCallingInIsLinkedOnlyIfItIsTheChosenPrinter() throws Exception {
        // listening before any printer is chosen: a phone that calls in is turned away
        BluetoothManager.getInstance().start();
        BluetoothSocket stranger = callIn(phone);
        // The incoming link is closed, meaning the manager refused a device it had not chosen.
        waitFor(() -> closed(stranger));
        // the chosen L31, disconnected; listening again, the phone is turned away and the L31 is linked
        MeBluetoothConnectActivity a = connect(openPrintSettings(), l31);
        Host.waitFor(() -> false, 1100);
        click(a, R.id.me_tv_bluetooth_disconnect);
        waitFor(() -> BluetoothManager.getInstance().getConnectedDevice() == null);
        // Listening again after the disconnect, now with l31 as the chosen printer.
        BluetoothManager.getInstance().start();
        BluetoothSocket again = callIn(phone);
        waitFor(() -> closed(again));
        BluetoothSocket chosen = callIn(l31);
        // The l31 socket becomes the connected thread's socket, so a device calling in is linked
        // only when it matches the chosen printer.
        waitFor(() -> BluetoothManager.getInstance().getConnectedThread() != null && BluetoothManager.getInstance().getConnectedThread().getSocket() == chosen);
        assertEquals(BluetoothManager.DeviceConnectStatus.ConnectSuccess, BluetoothManager.getInstance().mDeviceInfo.getStatus());
    }

    /** The device opens a link to the app's listening socket; returns the socket the app accepts. */
    private static BluetoothSocket callIn(StandInPrinter device) throws Exception {
        // Reads the private accept thread and its server socket, then has the Robolectric shadow
        // report an incoming connection from the device.
        Object listener = ReflectionHelpers.getField(BluetoothManager.getInstance(), "mAcceptThread");
        BluetoothServerSocket server = ReflectionHelpers.getField(listener, "mmServerSocket");
        return shadowOf(server).deviceConnected(device.device);
    }

    private static boolean closed(BluetoothSocket socket) {
        // Reads the shadow's private state field; String.valueOf lets the comparison work whatever
        // type that field holds.
        Object state = ReflectionHelpers.getField(shadowOf(socket), "state");
        return "CLOSED".equals(String.valueOf(state));
    }

    @Test
    public void disconnectedPrinterConnectsAgainAndPrints() {
        MeBluetoothConnectActivity a = connect(openPrintSettings(), l31);
        GridView list = a.findViewById(R.id.me_bluetooth_grid_view);
        BluetoothManager.DeviceInfo info = BluetoothManager.getInstance().getConnectedDeviceInfo();
        // Status code "2" is what getConnectedDeviceInfo reports for the connected l31.
        assertEquals("2", info.getStatus().getCode());
        Host.waitFor(() -> false, 1100);
        // the disconnect button in the title bar, then a search finds nothing connected
        click(a, R.id.me_tv_bluetooth_disconnect);
        // The search started after disconnecting is answered with l31 alone.
        StandInPrinter.answerDiscovery(l31);
        waitFor(() -> a.findViewById(R.id.me_ll_connect_device).getVisibility() == View.GONE);
        assertNull(BluetoothManager.getInstance().getConnectedDevice());
        // The row button shows the connect text again, not the disconnect text.
        assertEquals("连接", ((TextView) row(list, "L31-1").findViewById(R.id.me_tv_bluetooth_connect)).getText().toString());
        // connected again from the list, the printer takes the next label
        Host.waitFor(() -> false, 1100);
        // Clears the earlier success toast, so the wait below sees only the toast from this new
        // connect.
        org.robolectric.shadows.ShadowToast.reset();
        row(list, "L31-1").findViewById(R.id.me_tv_bluetooth_connect).performClick();
        waitFor(() -> lastToast() != null);
        assertEquals("打印机连接成功", lastToast());
        a.finish();
        click(openParcelDetail(), com.prisalin.honeypot.service.main.R.id.main_iv_print);
        // The l31 printer receives the first parcel's pickup code, A-1-1001, so the link made
        // again is the one used for printing.
        waitFor(() -> l31.received(GBK).contains("A-1-1001"));
    }

    @Test
    public void autoPrintSwitchMakesStockInPrint() {
        PrintSettingActivity settings = openPrintSettings();
        CheckBox box = settings.findViewById(R.id.warehouse_cb_is_tongbu);
        // The template name loads from the account before the test checks the box.
        waitFor(() -> "模板一".equals(((TextView) settings.findViewById(R.id.me_tv_print_model)).getText().toString()));
        // The account starts with auto-print off.
        assertTrue(!box.isChecked());
        box.performClick();
        // Ticking the box saves autoPrint as "Y" on the station01 account.
        waitFor(() -> "Y".equals(backend.state().account("station01").get("autoPrint").getAsString()));

        // with a printer connected, stock-in from the home screen prints the new parcel's label by itself
        connect(settings, l31).finish();
        backTo(home);
        click(home, com.prisalin.honeypot.service.main.R.id.main_ll_hone);
        waitFor(() -> home.findViewById(com.prisalin.honeypot.service.main.R.id.main_ll_input) != null);
        click(home, com.prisalin.honeypot.service.main.R.id.main_ll_input);
        waitFor(() -> Host.current() instanceof InputWarehouseActivity);
        InputWarehouseActivity input = (InputWarehouseActivity) Host.current();
        // The shelf and layer lists are static and filled by requests; both must have entries
        // before pickFirst can choose from them.
        waitFor(() -> !Constant.shelveList.isEmpty() && !Constant.layerList.isEmpty());
        waitForRequests(); // the account's auto-print setting has loaded
        pickFirst(input, com.prisalin.honeypot.service.warehouse.R.id.warehouse_select_shelves);
        pickFirst(input, com.prisalin.honeypot.service.warehouse.R.id.warehouse_select_layer);
        type(input, com.prisalin.honeypot.service.warehouse.R.id.et_order_num, "YD300000000003");
        ((EditText) input.findViewById(com.prisalin.honeypot.service.warehouse.R.id.et_order_num)).onEditorAction(EditorInfo.IME_ACTION_NEXT);
        TextView code = input.findViewById(com.prisalin.honeypot.service.warehouse.R.id.warehouse_tv_pickupcode);
        waitFor(() -> code.length() > 0 && ((TextView) input.findViewById(com.prisalin.honeypot.service.warehouse.R.id.warehouse_et_phone_num)).length() == 11);
        click(input, com.prisalin.honeypot.service.warehouse.R.id.btn_confirm_input);
        waitFor(() -> "入库成功".equals(lastToast()));
        // The label printed is "A1-" plus the pickup code the screen shows after choosing the
        // first shelf and layer.
        String label = "A1-" + code.getText();
        // No print tap is made; output reaches l31 only because auto-print is on.
        waitFor(() -> l31.received(GBK).contains("PRINT"));
        assertTrue(l31.received(GBK), l31.received(GBK).contains(label));
    }

    /** Taps a view that opens a bottom menu and its first item; back on the screen. */
    private static void pickFirst(Activity caller, int viewId) {
        click(caller, viewId);
        // The bottom menu is a separate activity, current right after the tap.
        Activity menu = Host.current();
        ListView list = menu.findViewById(zuo.biao.library.R.id.lvBottomMenu);
        // Passes the built view for row 0 so the click handler gets a real item view.
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        waitFor(() -> Host.current() == caller);
    }

    @Test
    public void chooseThePickupLabelTemplate() {
        PrintSettingActivity settings = openPrintSettings();
        waitFor(() -> "模板一".equals(((TextView) settings.findViewById(R.id.me_tv_print_model)).getText().toString()));
        click(settings, R.id.me_print_model);
        waitFor(() -> Host.current() instanceof MePrintModelActivity);
        Activity a = Host.current();
        RecyclerView rv = a.findViewById(R.id.me_print_model_grid_view);
        // Ten templates are offered.
        waitFor(() -> rv.getAdapter().getItemCount() == 10);
        RecyclerView.Adapter adapter = rv.getAdapter();
        // Holders are created and bound by hand, so their click listeners are set without waiting
        // for the RecyclerView to lay out rows.
        RecyclerView.ViewHolder first = adapter.createViewHolder(rv, adapter.getItemViewType(0));
        adapter.bindViewHolder(first, 0);
        // The first template shows the tick because template 1 is the account's current one.
        assertEquals(View.VISIBLE, first.itemView.findViewById(R.id.me_iv_choice).getVisibility());
        RecyclerView.ViewHolder seventh = adapter.createViewHolder(rv, adapter.getItemViewType(6));
        adapter.bindViewHolder(seventh, 6);
        // Position 6 is the seventh template; clicking its item selects it before confirming.
        seventh.itemView.performClick();
        click(a, R.id.me_confirm);
        waitFor(() -> "保存成功".equals(lastToast()));
        // Saving updates both the static printModel and the account's pickupCodeTemplate.
        assertEquals("template_7", Constant.printModel);
        assertEquals("template_7", backend.state().account("station01").get("pickupCodeTemplate").getAsString());
    }

    @Test
    public void noTemplateTickedIsRefused() {
        openPrintSettings();
        // Opens the template screen by route, bypassing the settings row, so that no template is
        // ticked.
        ARouter.getInstance().build("/me/setting/print/model/view/MePrintModelActivity").navigation();
        waitFor(() -> Host.current() instanceof MePrintModelActivity);
        Activity a = Host.current();
        RecyclerView rv = a.findViewById(R.id.me_print_model_grid_view);
        waitFor(() -> rv.getAdapter().getItemCount() == 10);
        click(a, R.id.me_confirm);
        // The toast is checked at once, so the refusal happens before any request is sent.
        assertEquals("请先选择默认模板", lastToast());
    }

    @Test
    public void printOffsetShiftsThePrintedLabel() {
        PrintSettingActivity settings = openPrintSettings();
        connect(settings, l31).finish();
        Host.waitFor(() -> false, 100);
        ARouter.getInstance().build("/me/setting/print/deviation/view/MePrintDeviationActivity").navigation();
        waitFor(() -> Host.current() instanceof MePrintDeviationActivity);
        Activity a = Host.current();
        // An empty X offset is refused before saving.
        type(a, R.id.me_et_deviation_X, "");
        click(a, R.id.me_btn_confirm);
        assertEquals("数据不能为空", lastToast());
        type(a, R.id.me_et_deviation_X, "4");
        type(a, R.id.me_et_deviation_Y, "2");
        click(a, R.id.me_btn_confirm);
        waitFor(() -> "保存成功".equals(lastToast()));
        // The X offset is stored on the account as leftOffset.
        assertEquals("4", backend.state().account("station01").get("leftOffset").getAsString());
        ParcelDetailActivity detail = openParcelDetail();
        click(detail, com.prisalin.honeypot.service.main.R.id.main_iv_print);
        // template 1: the pickup code at (45, 120), moved by 4 and 2 offset units of 5 dots
        waitFor(() -> l31.received(GBK).contains("PRINT"));
        // 45 + 4 × 5 = 65 and 120 + 2 × 5 = 130, so the code line is printed at 65 130.
        assertTrue(l31.received(GBK), l31.received(GBK).contains(" 65 130 A-1-1001\r\n"));
    }

    private ParcelDetailActivity openParcelDetail() {
        ARouter.getInstance().build("/main/parcel/view/ParcelDetailActivity")
                .withString("parcelMessage", backend.state().parcels.get(0).toString()).navigation();
        waitFor(() -> Host.current() instanceof ParcelDetailActivity);
        return (ParcelDetailActivity) Host.current();
    }

    @Test
    public void pickupLabelOnHaoShunPrinter() {
        connect(openPrintSettings(), l31).finish();
        ParcelDetailActivity detail = openParcelDetail();
        click(detail, com.prisalin.honeypot.service.main.R.id.main_iv_print);
        waitFor(() -> l31.received(GBK).contains("PRINT"));
        String out = l31.received(GBK);
        // The l31 output opens with this fixed header line followed by the page width line.
        assertTrue(out, out.startsWith("! 0 200 200 220 1\r\nPAGE-WIDTH 300"));
        // Both the pickup code and the station's name appear on the label.
        assertTrue(out, out.contains("A-1-1001") && out.contains("蜜罐超市"));
    }

    @Test
    public void pickupLabelOnHmPrinter() {
        connect(openPrintSettings(), hm).finish();
        ParcelDetailActivity detail = openParcelDetail();
        click(detail, com.prisalin.honeypot.service.main.R.id.main_iv_print);
        waitFor(() -> hm.received(GBK).contains("PRINT"));
        String out = hm.received(GBK);
        assertTrue(out, out.contains("A-1-1001"));
    }

    @Test
    public void pickupLabelOnJlpPrinterWithPhone() {
        // Set on the account before login, so the template loads with the account settings and the
        // label uses template 7.
        backend.state().account("station01").addProperty("pickupCodeTemplate", "template_7");
        connect(openPrintSettings(), jlp).finish();
        ParcelDetailActivity detail = openParcelDetail();
        click(detail, com.prisalin.honeypot.service.main.R.id.main_iv_print);
        waitFor(() -> jlp.received(GBK).contains("PRINT"));
        // The phone is masked to its last four digits, 5678.
        String out = jlp.received(GBK);
        // template 7: the code at (40, 96) and the phone's last four digits at (24, 180)
        assertTrue(out, out.contains("TEXT 9 0 40 96 A-1-1001\r\n") && out.contains("TEXT 2 0 24 180 取件人手机: **5678\r\n"));
    }

    @Test
    public void pickupLabelOnSnbcPrinter() {
        connect(openPrintSettings(), snbc).finish();
        ParcelDetailActivity detail = openParcelDetail();
        click(detail, com.prisalin.honeypot.service.main.R.id.main_iv_print);
        // the SNBC label is laid out in BPLZ from the fields the pickup path fills: the receiver's phone
        waitFor(() -> snbc.received(StandardCharsets.UTF_8).contains("^XZ"));
        String out = snbc.received(StandardCharsets.UTF_8);
        // The output starts with ^CI28 and contains the fixed setup line checked here.
        assertTrue(out, out.startsWith("^CI28") && out.contains("^XA^PON^MNY^PW1000^LL1624"));
        // The receiver's phone appears twice on that line.
        assertTrue(out, out.contains("^FD收件人电话：13512345678   13512345678^FS"));
    }

    @Test
    public void waybillFromTheSendParcelScreen() {
        connect(openPrintSettings(), hm).finish();
        // Order 3 of the seeded send-parcel orders is the one printed.
        com.google.gson.JsonObject order = backend.state().seed.getAsJsonObject("sendParcel").getAsJsonArray("orders").get(3).getAsJsonObject();
        ARouter.getInstance().build("/parcel/send/details/view/ParcelDetailActivity").withString("sendParcel", order.toString()).navigation();
        waitFor(() -> Host.current() instanceof com.prisalin.honeypot.service.parcel.send.details.view.SendParcelDetailActivity);
        click(Host.current(), com.prisalin.honeypot.service.parcel.R.id.parcel_tv_print);
        // a waybill always goes out in the HaoShun commands, whatever printer is connected
        waitFor(() -> hm.received(GBK).contains("PRINT"));
        // The hm printer is connected, but the output checked here is the same command form as the
        // l31 label, with a taller header.
        String out = hm.received(GBK);
        assertTrue(out, out.startsWith("! 0 200 200 920 1\r\nPAGE-WIDTH 550"));
        // The waybill number is printed at 180 245, and the delivery name is taken from the order
        // itself.
        assertTrue(out, out.contains(" 180 245 YD870000000004\r\n") && out.contains(order.get("deliveryName").getAsString()));
        // Printing the waybill leaves the order's status at WAIT_COLLECT.
        assertEquals("WAIT_COLLECT", order.get("status").getAsString());
    }

    @Test
    public void problemParcelQrIsShownPrintedAndSaved() throws Exception {
        connect(openPrintSettings(), nyd).finish();
        Host.waitFor(() -> false, 100);
        ((GridView) settingsHub.findViewById(R.id.me_grid_view)).performItemClick(null, 7, 7);
        waitFor(() -> Host.current() instanceof ProblemParcelRegisterQRCodeActivity);
        Activity a = Host.current();
        // The QR image loads asynchronously, so printing waits until it is shown.
        waitFor(() -> ((android.widget.ImageView) a.findViewById(R.id.me_iv_problem_parcel_prcode)).getDrawable() != null);
        click(a, R.id.me_tv_print_qrcode);
        waitFor(() -> nyd.received(GBK).contains("PRINT"));
        // The printed QR command carries PROBLEM- followed by the station number ST0001.
        assertTrue(nyd.received(GBK), nyd.received(GBK).contains("B QR 0 0 M 1 U 6\r\n MA,PROBLEM-ST0001\r\nENDQR"));
        // 保存 puts the code into the gallery as a JPEG and tells the file's path, not the content URI's
        Host.waitFor(() -> false, 1100);
        click(a, R.id.me_tv_download_qrcode);
        // The toast must name a file path under DCIM ending in digits and qrCode.jpg.
        waitFor(() -> lastToast() != null && lastToast().matches("图片存储到/.*/DCIM/\\d+qrCode\\.jpg.*"));
        // Entry 1 in the image store is the saved picture; it is read back through the content
        // resolver.
        byte[] saved = a.getContentResolver().openInputStream(android.net.Uri.parse(android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/1")).readAllBytes();
        // 0xFF 0xD8 is the JPEG start-of-image marker, so the saved bytes are a JPEG.
        assertTrue(saved.length > 2 && saved[0] == (byte) 0xFF && saved[1] == (byte) 0xD8);
    }
}
