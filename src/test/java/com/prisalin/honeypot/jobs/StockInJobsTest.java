/*
 * Robolectric tests that drive the stock-in screen the way a person does and then check both the
 * screen and the backend's JSON state. A typical path logs in as a station, opens stock-in from
 * home, picks shelf and layer from bottom menus, and enters a waybill by typing, camera, PDA
 * scanner or voice. After the look-ups fill the form, the test confirms and checks the toasts,
 * dialogs, the last voice prompt and the stored parcel. Where a test needs a different SMS
 * balance, partner list or send mode, it edits the seed in backend.state() before the screen
 * opens. openInput stores the home activity in `home`, so any test that returns to home must open
 * stock-in through it.
 */
package com.prisalin.honeypot.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.prisalin.honeypot.host.Host;
import com.prisalin.honeypot.service.common.globalclass.Constant;
import com.prisalin.honeypot.service.common.utils.BeepUtils;
import com.prisalin.honeypot.service.main.mainui.view.MainActivity;
import com.prisalin.honeypot.service.warehouse.R;
import com.prisalin.honeypot.service.warehouse.input.view.InputWarehouseActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.LocalDate;

/** Stock-in. */
public class StockInJobsTest extends JobTestSupport {

    /** Logs in and opens stock-in from the home screen's 入库 button, with the dictionaries loaded. */
    private MainActivity home;

    /**
     * Sets `home` as a side effect. It then waits until shelveList, layerList and expressList in
     * Constant are all non-empty, because callers pick a shelf or enter a waybill straight after
     * this returns.
     */
    private InputWarehouseActivity openInput() {
        home = loginAsStation();
        // This id comes from the main module's R, not the warehouse R imported at the top, because
        // the button lives on the home screen.
        click(home, com.prisalin.honeypot.service.main.R.id.main_ll_input);
        waitFor(() -> Host.current() instanceof InputWarehouseActivity);
        InputWarehouseActivity input = (InputWarehouseActivity) Host.current();
        waitFor(() -> !Constant.shelveList.isEmpty() && !Constant.layerList.isEmpty() && !Constant.expressList.isEmpty());
        return input;
    }

    /** Taps a view that opens a bottom menu and taps its item; back on the screen. */
    private static void pick(Activity caller, int viewId, int item) {
        // Tapping the view makes a bottom-menu activity current. The row at position `item` is
        // tapped, and the menu must finish itself before control returns to the caller. Position 0
        // is the first entry, so openInputOnShelfA1 gets shelf A and layer 1, which is why stored
        // pickup codes start with "A1-".
        click(caller, viewId);
        Activity menu = Host.current();
        ListView list = menu.findViewById(zuo.biao.library.R.id.lvBottomMenu);
        // getView builds a fresh row for that position, and `item` is passed as both the position
        // and the id of the click.
        list.performItemClick(list.getAdapter().getView(item, null, list), item, item);
        assertTrue(menu.isFinishing());
        waitFor(() -> Host.current() == caller);
    }

    /**
     * The cast also covers EditText fields, which are TextViews. An empty field yields "", which
     * is what the tests compare against.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void enterWaybill(InputWarehouseActivity input, String number) {
        // After typing, the Next editor action is sent as the keyboard would send it. Callers wait
        // for the waybill look-up only after this action.
        type(input, R.id.et_order_num, number);
        ((EditText) input.findViewById(R.id.et_order_num)).onEditorAction(EditorInfo.IME_ACTION_NEXT);
    }

    /**
     * A linear scan of the backend's parcel list by expressNumber. It returns null when no parcel
     * matches, and tests use that to prove nothing was stored. Otherwise it returns the list
     * element itself, so later reads see changes the backend makes.
     */
    private JsonObject parcel(String number) {
        for (JsonElement e : backend.state().parcels) {
            if (number.equals(e.getAsJsonObject().get("expressNumber").getAsString())) return e.getAsJsonObject();
        }
        return null;
    }

    /**
     * Builds a pickup-code suffix from the ISO day-of-week number (Monday 1 to Sunday 7) and n
     * padded to three digits. For example, on a Thursday todayCode(1) gives "4" + "001" = "4001",
     * and the parcel is saved as "A1-4001".
     */
    private static String todayCode(int n) {
        return LocalDate.now().getDayOfWeek().getValue() + String.format("%03d", n);
    }

    /** Shelf A layer 1, as a person picks them. */
    private InputWarehouseActivity openInputOnShelfA1() {
        InputWarehouseActivity input = openInput();
        pick(input, R.id.warehouse_select_shelves, 0);
        pick(input, R.id.warehouse_select_layer, 0);
        return input;
    }

    /** Waits until the look-ups of a waybill have filled the pickup code and the phone. */
    private static void waitFilled(InputWarehouseActivity input, String code, String phone) {
        // Both fields must match at the same moment, so a form that is only half filled does not
        // count as done.
        waitFor(() -> code.equals(text(input, R.id.warehouse_tv_pickupcode)) && phone.equals(text(input, R.id.warehouse_et_phone_num)));
    }

    private static Dialog dialogSaying(String message) {
        // A missing dialog, or one that is not showing, counts as not yet. The message only has to
        // contain the text, so callers can pass a short distinctive part of a longer prompt.
        waitFor(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            TextView m = d == null || !d.isShowing() ? null : d.findViewById(zuo.biao.library.R.id.tvAlertDialogMessage);
            return m != null && m.getText().toString().contains(message);
        });
        // Returns the newest dialog once the match is seen.
        return ShadowDialog.getLatestDialog();
    }

    private static void press(Dialog d, boolean positive) {
        // Which button carries which action depends on the dialog. In the special-account and
        // non-partner prompts the tests use the negative button to go on.
        d.findViewById(positive ? zuo.biao.library.R.id.btnAlertDialogPositive : zuo.biao.library.R.id.btnAlertDialogNegative).performClick();
    }

    /** What the voice prompts last said. */
    private static String spoken() throws ReflectiveOperationException {
        // BeepUtils keeps its TextToSpeech in a private field named "tts", so reflection reads it
        // from the instance for the current activity. Renaming that field makes this throw
        // NoSuchFieldException.
        Field f = BeepUtils.class.getDeclaredField("tts");
        f.setAccessible(true);
        // shadowOf gives Robolectric's shadow of the engine, which records the last text passed to
        // speak.
        return shadowOf((TextToSpeech) f.get(BeepUtils.getInstance(Host.current()))).getLastSpokenText();
    }

    private JsonObject stockIn() {
        // Returns the live "stockIn" seed object. Changing its smsBalance, onlyCompanies or compel
        // before opening the screen changes what the backend answers.
        return backend.state().seed.getAsJsonObject("stockIn");
    }

    /**
     * A typed waybill is looked up, confirmed and stored as waitOut with a successful notice.
     * Sending that one notice leaves an SMS balance of 49. The form then shows the number as
     * history and clears the input.
     */
    @Test
    public void typedWaybillIsPutIntoStock() throws Exception {
        InputWarehouseActivity input = openInputOnShelfA1();
        enterWaybill(input, "YD300000000003");
        waitFilled(input, todayCode(1), "13512345678");
        assertEquals("张三", text(input, R.id.warehouse_et_name));
        assertEquals("韵达快递", text(input, R.id.warehouse_tv_express));

        click(input, R.id.btn_confirm_input);
        waitFor(() -> "入库成功".equals(lastToast()));
        JsonObject p = parcel("YD300000000003");
        assertEquals("A1-" + todayCode(1), p.get("pickUpCode").getAsString());
        assertEquals("waitOut", p.get("expressStatus").getAsString());
        assertEquals("yd", p.get("expressCompany").getAsString());
        assertEquals("success", p.get("noticeStatus").getAsString());
        assertEquals(49, stockIn().get("smsBalance").getAsInt());
        assertEquals("YD300000000003", text(input, R.id.warehouse_tv_history_order_num));
        assertEquals("", text(input, R.id.et_order_num));
        assertEquals("入库成功", spoken());

        // today's count and the hand-out screen now include it
        assertEquals(2, backend.state().todayData("ST0001").get("orderInCount").getAsInt());
        // Finishing stock-in returns to home. The parcel is then searched on the hand-out screen,
        // where exactly one row must match.
        input.finish();
        click(home, com.prisalin.honeypot.service.main.R.id.main_ll_output);
        waitFor(() -> Host.current() instanceof com.prisalin.honeypot.service.warehouse.output.view.OutputWarehouseActivity);
        Activity out = Host.current();
        type(out, R.id.main_et_search_waiting, "YD300000000003");
        ((EditText) out.findViewById(R.id.main_et_search_waiting)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        androidx.recyclerview.widget.RecyclerView rows = out.findViewById(R.id.recyclerView);
        waitFor(() -> rows.getAdapter().getItemCount() == 1);
    }

    /**
     * Without a PDA model the camera view accepts the code directly. The special-account prompt
     * must appear before anything is stored, which the null check proves.
     */
    @Test
    public void cameraScanOfASpecialNumberAsksAndForcesIn() {
        InputWarehouseActivity input = openInputOnShelfA1();
        // on a phone the camera scans from the start (the switch row is the PDA's)
        assertTrue(((cn.bingoogolapple.qrcode.core.QRCodeView) input.findViewById(R.id.zbarview)).seeCode("ZTO300000000004"));
        waitFilled(input, todayCode(1), "13700000009");
        click(input, R.id.btn_confirm_input);
        Dialog ask = dialogSaying("特殊账户");
        assertNull(parcel("ZTO300000000004"));
        press(ask, false); // 继续入库
        waitFor(() -> parcel("ZTO300000000004") != null);
        assertEquals("A1-" + todayCode(1), parcel("ZTO300000000004").get("pickUpCode").getAsString());
    }

    @Test
    public void specialParcelOfANonPartnerIsStoredAfterBothAnswers() {
        // With "yd" in the partner list, zto is not a partner. The non-partner prompt therefore
        // follows the special-account one, and the parcel is stored only after both are answered.
        stockIn().getAsJsonArray("onlyCompanies").add("yd"); // zto is no partner, compel stays on
        InputWarehouseActivity input = openInputOnShelfA1();
        enterWaybill(input, "ZTO300000000004");
        waitFilled(input, todayCode(1), "13700000009");
        click(input, R.id.btn_confirm_input);
        press(dialogSaying("特殊账户"), false); // 继续入库
        press(dialogSaying("不是本站合作公司"), false);
        waitFor(() -> parcel("ZTO300000000004") != null);
    }

    @Test
    public void pdaScannerWaybillIsPutIntoStock() {
        // Setting the build model to M7 puts the app on its PDA path, and ScanManager.trigger
        // delivers the scan as the hardware would.
        ShadowBuild.setModel("M7");
        InputWarehouseActivity input = openInputOnShelfA1();
        assertTrue(android.device.ScanManager.trigger(input, "SF300000000005"));
        waitFilled(input, todayCode(1), "13811112222");
        click(input, R.id.btn_confirm_input);
        waitFor(() -> parcel("SF300000000005") != null);
        assertEquals("sf", parcel("SF300000000005").get("expressCompany").getAsString());
    }

    @Test
    public void spokenWaybillAndPhoneFillTheForm() {
        InputWarehouseActivity input = openInputOnShelfA1();
        // The recognizer result is queued before the microphone is tapped, and each voice button
        // fills its own field.
        com.iflytek.cloud.SpeechRecognizer.say("YD300000000003");
        click(input, R.id.warehouse_iv_sound_express_num);
        waitFilled(input, todayCode(1), "13512345678");
        assertEquals("YD300000000003", text(input, R.id.et_order_num));
        com.iflytek.cloud.SpeechRecognizer.say("13900001111");
        click(input, R.id.sound_phone_num);
        waitFor(() -> "13900001111".equals(text(input, R.id.warehouse_et_phone_num)));
    }

    @Test
    public void fourDigitsOfferTheStationsNumbers() {
        InputWarehouseActivity input = openInputOnShelfA1();
        // The current activity is saved before typing, so the wait below can tell a newly opened
        // menu from the one already showing.
        Activity layers = Host.current();
        type(input, R.id.warehouse_et_phone_num, "4321");
        waitFor(() -> Host.current() != layers && Host.current() instanceof zuo.biao.library.ui.BottomMenuWindow);
        Activity menu = Host.current();
        ListView list = menu.findViewById(zuo.biao.library.R.id.lvBottomMenu);
        // Four digits are matched against the ends of the station's known numbers: 13687654321
        // ends in 4321.
        assertEquals("13687654321", list.getAdapter().getItem(0));
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        waitFor(() -> Host.current() == input);
        assertEquals("13687654321", text(input, R.id.warehouse_et_phone_num));
    }

    @Test
    public void formChecksRefuseBeforeSending() {
        InputWarehouseActivity input = openInput();
        enterWaybill(input, "YD300000000003");
        click(input, R.id.btn_confirm_input);
        assertEquals("请选择货架号", lastToast());
        pick(input, R.id.warehouse_select_shelves, 0);
        pick(input, R.id.warehouse_select_layer, 0);
        type(input, R.id.et_order_num, "");
        click(input, R.id.btn_confirm_input);
        assertEquals("请输入或扫描订单号", lastToast());
        enterWaybill(input, "YD300000000003");
        waitFilled(input, todayCode(1), "13512345678");
        type(input, R.id.warehouse_et_phone_num, "135123");
        click(input, R.id.btn_confirm_input);
        assertEquals("请输入11位手机号", lastToast());
        assertNull(parcel("YD300000000003"));
    }

    @Test
    public void waybillAlreadyInStockIsARepeat() throws Exception {
        InputWarehouseActivity input = openInputOnShelfA1();
        enterWaybill(input, "YD300000000003");
        waitFilled(input, todayCode(1), "13512345678");
        click(input, R.id.btn_confirm_input);
        waitFor(() -> parcel("YD300000000003") != null);
        // Entering the same number after it is stored is refused with both a toast and the voice
        // prompt, and the parcel count stays at 3.
        enterWaybill(input, "YD300000000003");
        waitFor(() -> "已入库，请勿重复入库".equals(lastToast()));
        waitFor(() -> "重复入库".equals(spokenSafe()));
        assertEquals(3, backend.state().parcels.size());
    }

    /**
     * Wraps the checked reflection exception so spoken() can be called inside a waitFor lambda.
     */
    private static String spokenSafe() {
        try {
            return spoken();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Test
    public void noSmsBalanceOffersTopUp() {
        stockIn().addProperty("smsBalance", 0);
        InputWarehouseActivity input = openInputOnShelfA1();
        enterWaybill(input, "YD300000000003");
        waitFilled(input, todayCode(1), "13512345678");
        click(input, R.id.btn_confirm_input);
        press(dialogSaying("短信余额不足"), true);
        waitFor(() -> "com.prisalin.honeypot.service.parcel.balance.view.BalanceActivity".equals(Host.current().getClass().getName()));
        assertNull(parcel("YD300000000003"));
    }

    @Test
    public void stationForOtherCompaniesOnlyRefuses() {
        // The partner list is replaced with zto alone and compel is turned off, so a yd parcel is
        // refused outright. Acknowledging the refusal clears the waybill field.
        stockIn().add("onlyCompanies", new com.google.gson.JsonArray());
        stockIn().getAsJsonArray("onlyCompanies").add("zto");
        stockIn().addProperty("compel", false);
        InputWarehouseActivity input = openInputOnShelfA1();
        enterWaybill(input, "YD300000000003");
        waitFilled(input, todayCode(1), "13512345678");
        click(input, R.id.btn_confirm_input);
        press(dialogSaying("不可入库"), true);
        assertEquals("", text(input, R.id.et_order_num));
        assertNull(parcel("YD300000000003"));
    }

    @Test
    public void homeDeliveryModeSendsNoPickupCodeAndStays() {
        InputWarehouseActivity input = openInputOnShelfA1();
        click(input, R.id.warehouse_cb_is_account);
        press(dialogSaying("确认打开送货上门开关"), true);
        assertEquals(View.GONE, input.findViewById(R.id.warehouse_ll_pickup_num).getVisibility());
        enterWaybill(input, "YD300000000003");
        waitFor(() -> "13512345678".equals(text(input, R.id.warehouse_et_phone_num)));
        click(input, R.id.btn_confirm_input);
        waitFor(() -> parcel("YD300000000003") != null);
        assertEquals("", parcel("YD300000000003").get("pickUpCode").getAsString());
        input.finish();
        waitFor(() -> Host.current() == home);
        click(home, com.prisalin.honeypot.service.main.R.id.main_ll_input);
        waitFor(() -> Host.current() instanceof InputWarehouseActivity);
        Activity again = Host.current();
        assertTrue(((android.widget.CheckBox) again.findViewById(R.id.warehouse_cb_is_account)).isChecked());
    }

    @Test
    public void ocrScreenEndsWithoutNumberWhileLicenceIsRefused() {
        InputWarehouseActivity input = openInputOnShelfA1();
        click(input, R.id.scan_phone_num);
        waitFor(() -> Host.current() instanceof com.fenbelix.sdk.ScanMainActivity);
        Activity ocr = Host.current();
        // A condition that never holds turns this into a plain 500 ms pause before pressing back.
        Host.waitFor(() -> false, 500);
        ocr.onBackPressed();
        assertTrue(ocr.isFinishing());
        // Leaving the OCR screen without a result must leave the phone field empty.
        assertEquals("", text(input, R.id.warehouse_et_phone_num));
    }

    /** Unify mode (SMS wait until sent together) with the seed's second parcel still waiting for its SMS. */
    private JsonObject waitingParcel() {
        // In "unify" mode notices wait to be sent together. Marking this seed parcel "wait" gives
        // the screen exactly one pending SMS, and the live object is returned so later checks see
        // the backend's updates.
        backend.state().seed.getAsJsonObject("operateSet").addProperty("msgSendMode", "unify");
        JsonObject p = parcel("ZTO200000000002");
        p.addProperty("noticeStatus", "wait");
        return p;
    }

    /** The list's first row, laid out as the screen draws it. */
    private static View row(androidx.recyclerview.widget.RecyclerView list) {
        // A RecyclerView has no child views until it is measured and laid out. The width is fixed
        // at 720 and the height is capped at 1280, and the result is null when the list is empty.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 720, list.getMeasuredHeight());
        return list.getChildAt(0);
    }

    @Test
    public void resendAllWaitingSms() {
        JsonObject p = waitingParcel();
        InputWarehouseActivity input = openInput();
        waitFor(() -> "1".equals(text(input, R.id.warehouse_tv_unify_send)));
        click(input, R.id.warehouse_tv_all_send);
        press(dialogSaying("确定重发全部短信"), true);
        waitFor(() -> "发送成功".equals(lastToast()));
        assertEquals("success", p.get("noticeStatus").getAsString());
        assertEquals(49, stockIn().get("smsBalance").getAsInt());
        waitFor(() -> "0".equals(text(input, R.id.warehouse_tv_unify_send)));
    }

    @Test
    public void resendWithoutSmsBalanceOffersTopUp() {
        JsonObject p = waitingParcel();
        stockIn().addProperty("smsBalance", 0);
        InputWarehouseActivity input = openInput();
        click(input, R.id.warehouse_tv_all_send);
        press(dialogSaying("确定重发全部短信"), true);
        dialogSaying("您的短信余额不足");
        assertEquals("wait", p.get("noticeStatus").getAsString());
    }

    @Test
    public void waitingParcelsListedSearchedAndPhoneFixed() {
        JsonObject p = waitingParcel();
        InputWarehouseActivity input = openInput();
        waitFor(() -> "1".equals(text(input, R.id.warehouse_tv_unify_send)));
        click(input, R.id.warehouse_ll_unify_send);
        waitFor(() -> Host.current() instanceof com.prisalin.honeypot.service.warehouse.sms.view.SmsWarehouseActivity);
        Activity sms = Host.current();
        androidx.recyclerview.widget.RecyclerView list = sms.findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("13687654321", ((TextView) row(list).findViewById(R.id.warehouse_tv_phone_num)).getText().toString());

        row(list).findViewById(R.id.warehouse_ll_edit_phone).performClick();
        waitFor(() -> Host.current() instanceof zuo.biao.library.ui.EditMarkWindow);
        Activity edit = Host.current();
        type(edit, zuo.biao.library.R.id.etEditTextInfo, "13611112222");
        edit.findViewById(zuo.biao.library.R.id.tv_save).performClick();
        waitFor(() -> "13611112222".equals(p.get("addresseePhone").getAsString()));
        waitFor(() -> row(list) != null && "13611112222".equals(((TextView) row(list).findViewById(R.id.warehouse_tv_phone_num)).getText().toString()));

        type(sms, R.id.main_et_search_waiting, "9999");
        ((EditText) sms.findViewById(R.id.main_et_search_waiting)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> list.getAdapter().getItemCount() == 0);
        type(sms, R.id.main_et_search_waiting, "2222");
        ((EditText) sms.findViewById(R.id.main_et_search_waiting)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
    }

    @Test
    public void autoPrintPrintsTheLabelOnTheConnectedPrinter() throws Exception {
        // Clearing the BluetoothManager singleton and the PrinterFactory map means the app starts
        // with no printer connected.
        Field f = com.prisalin.honeypot.service.common.bluetooth.BluetoothManager.class.getDeclaredField("mInstance");
        f.setAccessible(true);
        f.set(null, null); // a new process: no printer connected yet
        com.prisalin.honeypot.service.common.bluetooth.PrinterFactory.mMap.clear();
        com.prisalin.honeypot.host.StandInPrinter.radioOn();
        com.prisalin.honeypot.host.StandInPrinter printer = new com.prisalin.honeypot.host.StandInPrinter("L31-1", "00:11:22:33:44:01");
        // autoPrint "Y" on the account makes stock-in print the label once a parcel is stored.
        backend.state().account("station01").addProperty("autoPrint", "Y");
        loginAsStation();
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/me/setting/print/bluetooth/view/MeBluetoothConnectActivity").navigation();
        waitFor(() -> Host.current().getClass().getSimpleName().equals("MeBluetoothConnectActivity"));
        Activity bt = Host.current();
        com.prisalin.honeypot.host.StandInPrinter.answerDiscovery(printer);
        android.widget.GridView devices = bt.findViewById(com.prisalin.honeypot.service.me.R.id.me_bluetooth_grid_view);
        waitFor(() -> devices.getAdapter().getCount() == 1);
        Host.waitFor(() -> false, 1100); // the screen refuses taps less than a second apart
        devices.getAdapter().getView(0, null, devices).findViewById(com.prisalin.honeypot.service.me.R.id.me_tv_bluetooth_connect).performClick();
        waitFor(() -> "打印机连接成功".equals(lastToast()));

        // Stock-in is opened by route rather than from home, so `home` is not set in this test.
        // Only shelves and layers are awaited here.
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/warehouse/input/view/InputWarehouseActivity").navigation();
        waitFor(() -> Host.current() instanceof InputWarehouseActivity);
        InputWarehouseActivity input = (InputWarehouseActivity) Host.current();
        waitFor(() -> !Constant.shelveList.isEmpty() && !Constant.layerList.isEmpty());
        // Shelf picks come after all pending requests finish, so the auto-print setting is known
        // before confirming.
        waitForRequests(); // the account's auto-print setting has loaded
        pick(input, R.id.warehouse_select_shelves, 0);
        pick(input, R.id.warehouse_select_layer, 0);
        enterWaybill(input, "YD300000000003");
        waitFilled(input, todayCode(1), "13512345678");
        click(input, R.id.btn_confirm_input);
        waitFor(() -> parcel("YD300000000003") != null);
        // The printer's received bytes are decoded as GBK, and the text must contain the full
        // pickup code, such as "A1-4001" on a Thursday.
        java.nio.charset.Charset gbk = java.nio.charset.Charset.forName("GBK");
        waitFor(() -> printer.received(gbk).contains("A1-" + todayCode(1)));
    }
}
