/*
 * Drives the send-parcel screens through their real UI under Robolectric and checks both what the
 * screens show and what the backend's seed JSON holds afterwards (the "sendParcel" orders and
 * addresses, "smsCodes", the station settings). Helpers walk from the logged-in home grid to the
 * send orders list and the order form, then through bottom menus, the address book, the item-type
 * grid and confirm dialogs. Host.current() names the foreground activity and waitFor polls a
 * condition, so each step waits for its screen before touching it. The tests rely on fixed seed
 * data: three addresses, one order in each status tab, and order YD870000000004 waiting to print.
 */
package com.prisalin.honeypot.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.prisalin.honeypot.host.Host;
import com.prisalin.honeypot.host.StandInPrinter;
import com.prisalin.honeypot.service.common.bluetooth.BluetoothManager;
import com.prisalin.honeypot.service.common.bluetooth.PrinterFactory;
import com.prisalin.honeypot.service.me.setting.print.bluetooth.view.MeBluetoothConnectActivity;
import com.prisalin.honeypot.service.main.mainui.view.MainActivity;
import com.prisalin.honeypot.service.parcel.R;
import com.prisalin.honeypot.service.parcel.addressbook.detail.view.AddressDetailActivity;
import com.prisalin.honeypot.service.parcel.addressbook.list.view.AddressBookListActivity;
import com.prisalin.honeypot.service.parcel.send.details.view.SendParcelDetailActivity;
import com.prisalin.honeypot.service.parcel.send.report.view.SendParcelReportActivity;
import com.prisalin.honeypot.service.parcel.send.view.CancelParcelFragment;
import com.prisalin.honeypot.service.parcel.send.view.SendParcelActivity;
import com.prisalin.honeypot.service.parcel.send.view.WaitDeliveryFragment;
import com.prisalin.honeypot.service.parcel.send.view.WaitPrintFragment;
import com.prisalin.honeypot.service.parcel.sendparcel.authentication.view.RealNameAuthenticationActivity;
import com.prisalin.honeypot.service.parcel.sendparcel.order.success.view.SendParcelSuccessActivity;
import com.prisalin.honeypot.service.parcel.sendparcel.order.view.SendParcelOrderActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

import zuo.biao.library.ui.BottomMenuWindow;
import zuo.biao.library.ui.EditMarkWindow;
import zuo.biao.library.ui.ParcelTypeWindow;

/** Send orders, addresses and address book, sender real name, order placed, order lists, detail, report. */
public class SendParcelJobsTest extends JobTestSupport {

    private JsonObject area() {
        // Tests read this after UI actions to assert on the orders and addresses the backend now
        // holds.
        return backend.state().seed.getAsJsonObject("sendParcel");
    }

    private JsonObject order(String expressNumber) {
        // Linear scan that returns the first order whose expressNumber matches, or null when none
        // does; a null argument throws on the equals call.
        for (JsonElement e : area().getAsJsonArray("orders")) {
            if (expressNumber.equals(e.getAsJsonObject().get("expressNumber").getAsString())) return e.getAsJsonObject();
        }
        return null;
    }

    /** Home › 寄件. */
    private SendParcelActivity openSendOrders() {
        // loginAsStation comes from JobTestSupport and returns the home screen once logged in.
        MainActivity home = loginAsStation();
        GridView tiles = home.findViewById(com.prisalin.honeypot.service.main.R.id.main_grid_view_warehouse);
        // Position 1 is clicked next, so the adapter must hold at least two tiles first.
        waitFor(() -> tiles.getAdapter() != null && tiles.getAdapter().getCount() > 1);
        // Passes a null view with position 1 and id 1; the grid's item listener decides which
        // screen opens.
        tiles.performItemClick(null, 1, 1);
        waitFor(() -> Host.current() instanceof SendParcelActivity);
        return (SendParcelActivity) Host.current();
    }

    /** 寄件 › 接单, with the default sender loaded. */
    private SendParcelOrderActivity openOrderForm() {
        click(openSendOrders(), R.id.parcel_fb_order);
        waitFor(() -> Host.current() instanceof SendParcelOrderActivity);
        SendParcelOrderActivity form = (SendParcelOrderActivity) Host.current();
        // Returns only once the form has loaded its default sender and that sender counts as
        // verified, so a test needing an unverified sender has to switch senders afterwards.
        waitFor(() -> form.sendBean != null && form.isRealName);
        return form;
    }

    /** The screen has finished: back on the one that started it, which has its result. */
    private static <T extends Activity> T back(Activity from, T to) {
        // Both checks are needed: finishing alone can be true before the caller is back on top,
        // and the caller being current alone could match before the closing screen has handed back
        // its result.
        waitFor(() -> from.isFinishing() && Host.current() == to);
        return to;
    }

    private static void pickMenu(Activity caller, int position) {
        // BottomMenuWindow is an Activity, so the menu is found as the foreground screen.
        waitFor(() -> Host.current() instanceof BottomMenuWindow);
        Activity menu = Host.current();
        ListView list = menu.findViewById(zuo.biao.library.R.id.lvBottomMenu);
        // Tapping a row closes the menu, and back then waits until the caller is current again.
        list.performItemClick(null, position, position);
        back(menu, caller);
    }

    /** Row pos of a list as the list shows it (bound by its adapter). */
    @SuppressWarnings("unchecked")
    private static View row(RecyclerView list, int pos) {
        // getAdapter has a wildcard type, hence the unchecked assignment.
        RecyclerView.Adapter<RecyclerView.ViewHolder> a = list.getAdapter();
        // A fresh ViewHolder is created and bound for each call, so the row exists whether or not
        // the RecyclerView has laid out children and always reflects the adapter's current data;
        // clicks reach whatever listeners the adapter sets while binding.
        RecyclerView.ViewHolder h = a.createViewHolder(list, a.getItemViewType(pos));
        a.bindViewHolder(h, pos);
        return h.itemView;
    }

    private static String text(Activity a, int id) {
        // Throws ClassCastException if the id is not a TextView and NullPointerException if the
        // screen lacks it.
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Depth-first walk that appends the text of each TextView (buttons and edit fields included)
     * before visiting children, so the whole tree of a dialog can be searched.
     */
    private static void texts(View v, List<String> out) {
        if (v instanceof TextView) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
        }
    }

    /** The dialog on screen that shows this text. */
    private static Dialog dialog(String shown) {
        // Only the most recently created dialog is inspected, and it must be showing; an older
        // dialog hidden under a newer one is never matched.
        waitFor(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            List<String> out = new ArrayList<>();
            if (d != null && d.isShowing()) texts(d.getWindow().getDecorView(), out);
            // Matching is on a whole TextView text, not a substring.
            return out.contains(shown);
        });
        // Read again after the wait, so this is the dialog that satisfied the condition.
        return ShadowDialog.getLatestDialog();
    }

    /** Taps a button of the dialog that shows this text. */
    private static void answer(String shown, boolean positive) {
        // performClick returns false when the button has no click listener, which fails the
        // assertion.
        assertTrue(dialog(shown).findViewById(positive ? zuo.biao.library.R.id.btnAlertDialogPositive
                : zuo.biao.library.R.id.btnAlertDialogNegative).performClick());
        // The condition never holds, so this only lets the host run for 100 while the dialog's
        // follow-up work finishes.
        Host.waitFor(() -> false, 100);
    }

    private static <T> T fragment(FragmentActivity a, Class<T> type) {
        // Returns the first attached fragment of the given type, so the result depends on the
        // manager's fragment order when more than one matches.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        throw new AssertionError("no " + type);
    }

    /** Picks a recipient from the address book and an item type; returns the screen of the placed order. */
    private SendParcelSuccessActivity placeOrder(SendParcelOrderActivity form) {
        // Row 2 of the address book is the recipient 陈收件 and grid entry 0 is the first item type.
        pickRecipientAndType(form);
        click(form, R.id.parcel_btn_order);
        waitFor(() -> Host.current() instanceof SendParcelSuccessActivity);
        return (SendParcelSuccessActivity) Host.current();
    }

    /** Opens the address book from the order form, picks row `position` of its 3 addresses and comes back. */
    private static void pickFromAddressBook(SendParcelOrderActivity form, int button, int position) {
        // The button decides which side is filled: the sender or the recipient address book entry.
        click(form, button);
        waitFor(() -> Host.current() instanceof AddressBookListActivity);
        Activity book = Host.current();
        RecyclerView rows = book.findViewById(R.id.parcel_recyclerview_address_book);
        // Waits for exactly the seed's three addresses; with a different seed this condition never
        // holds.
        waitFor(() -> rows.getAdapter().getItemCount() == 3);
        row(rows, position).performClick();
        // Picking a row closes the book and hands the address back to the form.
        back(book, form);
    }

    private static void pickRecipientAndType(SendParcelOrderActivity form) {
        pickFromAddressBook(form, R.id.parcel_ll_arrive_address_book, 2);
        click(form, R.id.parcel_tv_type);
        waitFor(() -> Host.current() instanceof ParcelTypeWindow);
        GridView grid = Host.current().findViewById(zuo.biao.library.R.id.gv_type);
        // getView builds a detached cell for entry 0; its click listener picks the type and closes
        // the window.
        grid.getAdapter().getView(0, null, grid).performClick();
        waitFor(() -> Host.current() == form);
        // back on the form, it checks the sender's real name again; a person reads the form before ordering
        waitForRequests();
    }

    /** Picks a cancel reason in the open cancel dialog and confirms. */
    private static void cancelWithReason(Activity caller, int reason) {
        // The dialog reference is kept while the reason menu opens and closes over it, then reused
        // to confirm.
        Dialog d = dialog("取消订单");
        d.findViewById(zuo.biao.library.R.id.warehouse_ll_reason).performClick();
        waitFor(() -> Host.current() instanceof BottomMenuWindow);
        Activity menu = Host.current();
        ((ListView) menu.findViewById(zuo.biao.library.R.id.lvBottomMenu)).performItemClick(null, reason, reason);
        // The reason must be set on the dialog before confirming, otherwise it refuses with a
        // toast and stays open.
        waitFor(menu::isFinishing);
        d.findViewById(zuo.biao.library.R.id.btnAlertDialogPositive).performClick();
        // Lets the cancel request and its result run before the caller asserts.
        Host.waitFor(() -> false, 100);
    }

    @Test
    public void createOrderPricesAndPlacesIt() {
        // Worked prices from the seed: the default company charges 12.0, the company at menu row 1
        // charges 13.0 at weight 1, and adding one unit of weight raises it to 19.0, so each extra
        // unit costs 6.0 there.
        SendParcelOrderActivity form = openOrderForm();
        assertEquals("王小明", text(form, R.id.parcel_tv_send_name));
        assertEquals("已认证", text(form, R.id.parcel_tv_authentication));

        pickFromAddressBook(form, R.id.parcel_ll_arrive_address_book, 2);
        assertEquals("陈收件", text(form, R.id.parcel_tv_arrive_name));
        // The price appears only after a recipient is set, and it arrives asynchronously, hence
        // the wait.
        waitFor(() -> "12.0".equals(text(form, R.id.parcel_tv_price)));

        click(form, R.id.parcel_tv_express_company);
        pickMenu(form, 1);
        assertEquals("中通快递", text(form, R.id.parcel_tv_express_company));
        waitFor(() -> "13.0".equals(text(form, R.id.parcel_tv_price)));
        click(form, R.id.parcel_iv_weight_add);
        waitFor(() -> "19.0".equals(text(form, R.id.parcel_tv_price)));
        // Weight goes 1 to 2 on add, then 2 to 1 and stays at 1 on the second minus, so 1 is the
        // lower bound and the order is placed at 13.0.
        click(form, R.id.parcel_iv_weight_minus);
        click(form, R.id.parcel_iv_weight_minus);
        assertEquals("1", text(form, R.id.parcel_tv_weight));

        // Ordering with no item type is refused before any request, with a toast.
        click(form, R.id.parcel_btn_order);
        assertEquals("请选择物品类型", lastToast());
        click(form, R.id.parcel_tv_type);
        waitFor(() -> Host.current() instanceof ParcelTypeWindow);
        Activity types = Host.current();
        GridView grid = types.findViewById(zuo.biao.library.R.id.gv_type);
        // Grid entry 1 is the 文件 type.
        grid.getAdapter().getView(1, null, grid).performClick();
        waitFor(() -> "文件".equals(text(form, R.id.parcel_tv_type)));
        click(form, R.id.parcel_tv_mark);
        waitFor(() -> Host.current() instanceof EditMarkWindow);
        Activity mark = Host.current();
        type(mark, zuo.biao.library.R.id.etEditTextInfo, "易碎轻放");
        click(mark, zuo.biao.library.R.id.tv_save);
        waitFor(() -> "易碎轻放".equals(text(form, R.id.parcel_tv_mark)));
        waitForRequests(); // each return to the form checks the sender's real name again

        click(form, R.id.parcel_btn_order);
        waitFor(() -> Host.current() instanceof SendParcelSuccessActivity);
        Activity done = Host.current();
        JsonObject placed = null;
        // Keeps the last element, so this relies on the new order being appended at the end of the
        // list.
        for (JsonElement e : area().getAsJsonArray("orders")) placed = e.getAsJsonObject();
        assertEquals(placed.get("orderNumber").getAsString(), text(done, R.id.parcel_tv_order_num));
        // The company picked at menu row 1 is stored by its code "zto", not by its shown name.
        assertEquals("zto", placed.get("expressCompany").getAsString());
        assertEquals(13.0, placed.get("price").getAsDouble(), 0.001);
        assertEquals("易碎轻放", placed.get("remark").getAsString());
        assertEquals("文件", placed.get("type").getAsString());
        assertEquals("WAIT_PRINT", placed.get("status").getAsString());
        // After placing, the form's sender name is cleared.
        assertEquals("", text(form, R.id.parcel_tv_send_name));
    }

    @Test
    public void unboundStationIsSentToTheBindingSettings() {
        // Set before opening the screens so the binding answer fetched at login already reports
        // the station as unbound.
        backend.state().stationSet.addProperty("status", "unbind");
        SendParcelActivity orders = openSendOrders();
        waitForRequests(); // the station's binding, asked at login, has come
        click(orders, R.id.parcel_fb_order);
        waitFor(() -> Host.current() instanceof SendParcelOrderActivity);
        Activity form = Host.current();
        // Accepting the prompt closes the form rather than letting an order start.
        answer("请前往寄件信息设置中绑定网点,绑定成功后即可下单", true);
        assertTrue(form.isFinishing());
    }

    @Test
    public void unverifiedSenderIsVerifiedByRealNameThenMayOrder() throws Exception {
        SendParcelOrderActivity form = openOrderForm();
        // Address book row 1 is 李寄件, whose real name has not been verified.
        pickFromAddressBook(form, R.id.parcel_ll_send_address_book, 1);
        assertEquals("李寄件", text(form, R.id.parcel_tv_send_name));
        assertEquals("未认证", text(form, R.id.parcel_tv_authentication));
        // The recipient check comes before the real-name check: with no recipient the form asks
        // for one first.
        click(form, R.id.parcel_btn_order);
        assertEquals("请填写收件人信息", lastToast());

        pickRecipientAndType(form);
        click(form, R.id.parcel_btn_order);
        assertEquals("请先实名认证再投递", lastToast());

        click(form, R.id.parcel_tv_authentication);
        waitFor(() -> Host.current() instanceof RealNameAuthenticationActivity);
        Activity real = Host.current();
        assertEquals("实名认证", text(real, R.id.parcel_tv_title));
        // The verification screen is prefilled with the sender's phone.
        assertEquals("13700000004", text(real, R.id.parcel_et_phone));
        click(real, R.id.parcel_get_verification_code);
        // The code the backend sends is stored under the phone number, which is where the second
        // attempt reads it.
        waitFor(() -> backend.state().seed.getAsJsonObject("smsCodes").has("13700000004"));
        // The photo carries the name and ID number that the recognition step puts on screen.
        pickPicture(real, R.id.parcel_iv_upId, photoWithText("name", "李寄件", "idNumber", "440304199203035678"));
        waitFor(() -> "440304199203035678".equals(text(real, R.id.parcel_tv_idCard)));
        // 000000 is a wrong code here, so the first submission fails with 短信验证码错误.
        type(real, R.id.parcel_et_verification_code, "000000");
        click(real, R.id.parcel_btn_confirm);
        answer("确定提交身份信息？", true);
        waitFor(() -> "短信验证码错误".equals(lastToast()));
        type(real, R.id.parcel_et_verification_code,
                backend.state().seed.getAsJsonObject("smsCodes").get("13700000004").getAsString());
        click(real, R.id.parcel_btn_confirm);
        answer("确定提交身份信息？", true);
        waitFor(() -> "认证成功".equals(text(real, R.id.parcel_tv_title)));
        // Masking keeps the first character of the name; the 18-digit ID keeps its first digit and
        // last two with 15 stars between them.
        assertEquals("李**", text(real, R.id.parcel_tv_ocr_name));
        assertEquals("4***************78", text(real, R.id.parcel_tv_ocr_idCard));

        click(real, R.id.me_back);
        // Returning to the form re-checks the sender, which now shows as verified.
        waitFor(() -> form.isRealName && "已认证".equals(text(form, R.id.parcel_tv_authentication)));
        click(form, R.id.parcel_btn_order);
        waitFor(() -> Host.current() instanceof SendParcelSuccessActivity);
        // The extra is a JSON string; the regex keeps only the expressNumber value, and if nothing
        // matches replaceAll returns the whole string, so order finds nothing and the next line
        // throws.
        JsonObject placed = order(((SendParcelSuccessActivity) Host.current()).getIntent().getStringExtra("sendParcelSuccess")
                .replaceAll(".*\"expressNumber\":\"([A-Z0-9]+)\".*", "$1"));
        assertEquals("李寄件", placed.get("shipName").getAsString());
    }

    @Test
    public void enterAddressByPickerAndSpokenSmartFillThenItReturnsToTheOrder() {
        SendParcelOrderActivity form = openOrderForm();
        click(form, R.id.parcel_rl_arrive);
        waitFor(() -> Host.current() instanceof AddressDetailActivity);
        Activity detail = Host.current();
        assertEquals("添加收件人", text(detail, R.id.parcel_tv_title));
        // Saving checks fields in order: region first, then an empty phone, then the phone format.
        click(detail, R.id.parcel_btn_save);
        assertEquals("请选择省市区", lastToast());

        click(detail, R.id.parcel_tv_region);
        // The region picker shows one AlertDialog each for province, city and district; items 1,
        // 0, 1 give 上海市-上海市-浦东新区, and the pause after each pick lets the next dialog appear.
        for (int pick : new int[]{1, 0, 1}) {
            android.app.AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
            shadowOf(d).clickOnItem(pick);
            Host.waitFor(() -> false, 50);
        }
        assertEquals("上海市-上海市-浦东新区", text(detail, R.id.parcel_tv_region));
        click(detail, R.id.parcel_btn_save);
        assertEquals("电话号码不能为空", lastToast());
        type(detail, R.id.parcel_et_phone, "12345");
        click(detail, R.id.parcel_btn_save);
        assertEquals("电话号码格式不正确", lastToast());

        click(detail, R.id.parcel_tv_smart_text);
        // Smart fill with an empty message is refused with a toast.
        assertEquals("信息不能为空", lastToast());
        // The phrase is what the recognizer delivers once recording is tapped, as the following
        // assertions show.
        com.iflytek.cloud.SpeechRecognizer.say("赵六，13911112222，浙江省杭州市西湖区文三路100号");
        click(detail, R.id.parcel_rl_record_voice);
        // Smart fill splits the phrase into name, phone, region and street, and the region arrives
        // last, so the wait is on it.
        waitFor(() -> "浙江省-杭州市-西湖区".equals(text(detail, R.id.parcel_tv_region)));
        assertEquals("赵六，13911112222，浙江省杭州市西湖区文三路100号", text(detail, R.id.parcel_et_smart_message));
        assertEquals("赵六", text(detail, R.id.parcel_et_name));
        assertEquals("13911112222", text(detail, R.id.parcel_et_phone));
        assertEquals("文三路100号", text(detail, R.id.parcel_et_address));

        click(detail, R.id.parcel_btn_save);
        answer("添加成功", true);
        back(detail, form);
        assertEquals("赵六", text(form, R.id.parcel_tv_arrive_name));
        // The form shows the address as region and street joined without separators.
        assertEquals("浙江省杭州市西湖区文三路100号", text(form, R.id.parcel_tv_arrive_address));
        // The new address lands at index 3, after the seed's three, and only the district is
        // stored as its region.
        JsonObject saved = area().getAsJsonArray("addresses").get(3).getAsJsonObject();
        assertEquals("13911112222", saved.get("phone").getAsString());
        assertEquals("西湖区", saved.get("region").getAsString());
    }

    @Test
    public void addressByPhotoOrLocationFillsTheFormOrSaysWhyNot() throws Exception {
        SendParcelOrderActivity form = openOrderForm();
        click(form, R.id.parcel_rl_arrive);
        waitFor(() -> Host.current() instanceof AddressDetailActivity);
        Activity detail = Host.current();
        // A photo with no text yields the failure toast and leaves the fields empty.
        pickPicture(detail, R.id.parcel_rl_image_scan, photoWithText());
        waitFor(() -> "图片识别失败，请手动填写".equals(lastToast()));
        assertEquals("", text(detail, R.id.parcel_et_name));
        // the host's location service: AMap's own SDK runs and reports its error, here no fix
        click(detail, R.id.parcel_ll_location);
        answer("确认开始定位?", true);
        waitFor(() -> "定位失败：未获得WIFI和基站信息，且GPS不可用".equals(lastToast()));
        assertEquals("", text(detail, R.id.parcel_tv_region));

        // A photo whose text holds name, phone and address fills the same fields smart fill does.
        pickPicture(detail, R.id.parcel_rl_image_scan, photoWithText("text", "孙七 13822223333 广东省深圳市南山区科技园路1号"));
        waitFor(() -> "广东省-深圳市-南山区".equals(text(detail, R.id.parcel_tv_region)));
        assertEquals("孙七", text(detail, R.id.parcel_et_name));
        assertEquals("13822223333", text(detail, R.id.parcel_et_phone));
        assertEquals("科技园路1号", text(detail, R.id.parcel_et_address));
    }

    @Test
    public void addressBookSearchesEditsDeletesAndPicksTheNewDefault() {
        SendParcelOrderActivity form = openOrderForm();
        click(form, R.id.parcel_ll_send_address_book);
        waitFor(() -> Host.current() instanceof AddressBookListActivity);
        AddressBookListActivity book = (AddressBookListActivity) Host.current();
        RecyclerView rows = book.findViewById(R.id.parcel_recyclerview_address_book);
        waitFor(() -> rows.getAdapter().getItemCount() == 3);

        // The search for 建国路 matches only the 陈收件 address.
        type(book, R.id.parcel_et_search, "建国路");
        click(book, R.id.main_tv_search_confirm);
        waitFor(() -> rows.getAdapter().getItemCount() == 1);
        assertEquals("陈收件", ((TextView) row(rows, 0).findViewById(R.id.parcel_tv_name)).getText().toString());
        row(rows, 0).findViewById(R.id.parcel_ll_delete).performClick();
        answer("确定删除地址信息？", true);
        answer("删除成功", true);
        // The list still applies the search filter, so it is empty while the backend keeps the
        // other two addresses.
        assertEquals(0, rows.getAdapter().getItemCount());
        assertEquals(2, area().getAsJsonArray("addresses").size());
        // An empty search restores the full list.
        type(book, R.id.parcel_et_search, "");
        click(book, R.id.main_tv_search_confirm);
        waitFor(() -> rows.getAdapter().getItemCount() == 2);

        row(rows, 1).findViewById(R.id.parcel_ll_edit).performClick();
        waitFor(() -> Host.current() instanceof AddressDetailActivity);
        Activity edit = Host.current();
        assertEquals("修改地址", text(edit, R.id.parcel_tv_title));
        // Editing opens the detail screen prefilled with the saved region of that row.
        assertEquals("广东省-深圳市-福田区", text(edit, R.id.parcel_tv_region));
        type(edit, R.id.parcel_et_address, "福华路10号");
        click(edit, R.id.parcel_btn_save);
        answer("修改成功", true);
        waitFor(edit::isFinishing);
        // The row is rebuilt on each poll, so the wait ends once the list has reloaded the edited
        // street.
        waitFor(() -> ((TextView) row(rows, 1).findViewById(R.id.parcel_tv_address_detail)).getText().toString().endsWith("福华路10号"));

        row(rows, 1).findViewById(R.id.parcel_cb_choice_default).performClick();
        answer("确定设置当前地址为默认地址？", true);
        // Setting a default takes two dialogs: a confirmation and then a success notice.
        answer("设置成功", true);
        back(book, form);
        // Leaving the book hands back the new default, which becomes the form's sender.
        assertEquals("李寄件", text(form, R.id.parcel_tv_send_name));
        // Only one address is active: the new default gets Y and the old one is set to N.
        assertEquals("Y", area().getAsJsonArray("addresses").get(1).getAsJsonObject().get("active").getAsString());
        assertEquals("N", area().getAsJsonArray("addresses").get(0).getAsJsonObject().get("active").getAsString());
    }

    @Test
    public void placedOrderIsCancelledWithAReasonAndLeadsToTheOrders() {
        SendParcelSuccessActivity done = placeOrder(openOrderForm());
        // The placed order's express number is taken from the JSON extra of the success screen.
        String number = done.getIntent().getStringExtra("sendParcelSuccess").replaceAll(".*\"expressNumber\":\"([A-Z0-9]+)\".*", "$1");
        assertTrue(text(done, R.id.parcel_tv_send_message).startsWith("王小明"));
        click(done, R.id.parcel_btn_cancel);
        dialog("取消订单").findViewById(zuo.biao.library.R.id.btnAlertDialogPositive).performClick();
        // Confirming without a reason gives a toast and keeps the dialog open.
        assertEquals("存在未选择内容!", lastToast());
        assertTrue(dialog("取消订单").isShowing()); // still open for a reason
        cancelWithReason(done, 2);
        dialog("取消成功");
        assertEquals("CANCEL", order(number).get("status").getAsString());
        assertEquals("快递员未按时上门", order(number).get("reason").getAsString());
        // Once cancelled, the success screen clears its order number.
        assertEquals("", text(done, R.id.parcel_tv_order_num));

        click(done, R.id.parcel_tv_check_parcel);
        waitFor(() -> Host.current() instanceof SendParcelActivity);
        // Placing again closes the success screen.
        click(done, R.id.parcel_btn_again);
        assertTrue(done.isFinishing());
    }

    @Test
    public void ordersByStatusCountSearchAndCancelMovesTab() {
        SendParcelActivity orders = openSendOrders();
        // The seed has one order in each status tab, and each tab title shows its count.
        waitFor(() -> "待打单(1)".equals(text(orders, R.id.parcel_rb_wait_print)) && "待揽件(1)".equals(text(orders, R.id.parcel_rb_wait_take))
                && "已揽件(1)".equals(text(orders, R.id.parcel_rb_take)) && "已取消(1)".equals(text(orders, R.id.parcel_rb_cancel)));
        WaitPrintFragment waiting = fragment(orders, WaitPrintFragment.class);
        View page = waiting.getView();
        ((TextView) page.findViewById(R.id.main_et_search_waiting)).setText("13900000000");
        assertTrue(page.findViewById(R.id.parcel_iv_search_logo).performClick());
        // The count in the tab follows the search result, so a phone number with no match shows
        // 待打单(0) next to the empty hint.
        waitFor(() -> waiting.parcelIvEmptyHint.getVisibility() == View.VISIBLE && "待打单(0)".equals(text(orders, R.id.parcel_rb_wait_print)));
        ((TextView) page.findViewById(R.id.main_et_search_waiting)).setText("1380000");
        assertTrue(page.findViewById(R.id.parcel_iv_search_logo).performClick());
        RecyclerView list = waiting.parcelRecyclerviewSendParcel;
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        View first = row(list, 0);
        assertEquals("订单号：SO4", ((TextView) first.findViewById(R.id.parcel_tv_order_num)).getText().toString());
        assertEquals("待打单", ((TextView) first.findViewById(R.id.parcel_tv_parcel_state)).getText().toString());

        first.findViewById(R.id.parcel_iv_cancel).performClick();
        cancelWithReason(orders, 0);
        waitFor(() -> "取消成功".equals(lastToast()));
        // Cancelling moves the order from the waiting tab to the cancelled tab, changing both
        // counts.
        waitFor(() -> "待打单(0)".equals(text(orders, R.id.parcel_rb_wait_print)) && "已取消(2)".equals(text(orders, R.id.parcel_rb_cancel)));
        assertEquals("信息填写错误", order("YD870000000004").get("reason").getAsString());
        click(orders, R.id.parcel_rb_cancel);
        // Row 0 of the cancelled tab shows the 已取消 state.
        RecyclerView cancelled = fragment(orders, CancelParcelFragment.class).getView().findViewById(R.id.parcel_recyclerview_send_parcel);
        assertEquals("已取消", ((TextView) row(cancelled, 0).findViewById(R.id.parcel_tv_parcel_state)).getText().toString());
    }

    @Test
    public void orderDetailShowsTimelineCopiesCallsAndShowsRemark() {
        SendParcelActivity orders = openSendOrders();
        // The waiting-for-pickup tab holds only SO1.
        RecyclerView list = fragment(orders, WaitDeliveryFragment.class).getView().findViewById(R.id.parcel_recyclerview_send_parcel);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        row(list, 0).performClick();
        waitFor(() -> Host.current() instanceof SendParcelDetailActivity);
        Activity detail = Host.current();
        assertEquals("SO1", text(detail, R.id.parcel_tv_order_num));
        assertEquals("YD870000000001", text(detail, R.id.parcel_tv_express_number));
        assertEquals("待揽件", text(detail, R.id.parcel_tv_order_state));
        // The second step of the timeline shows the order's print time.
        assertEquals(order("YD870000000001").get("printTime").getAsString(), text(detail, R.id.parcel_tv_second_time));

        // Tapping the express number copies it to the clipboard.
        click(detail, R.id.parcel_tv_express_number);
        ClipboardManager clip = (ClipboardManager) detail.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("YD870000000001", clip.getPrimaryClip().getItemAt(0).getText().toString());
        click(detail, R.id.parcel_tv_mark);
        // Tapping the remark shows it in a dialog.
        dialog("易碎物品");
        Host.waitFor(() -> false, 600); // a tap after the last one, read before the host follows it
        assertTrue(detail.findViewById(R.id.parcel_iv_call).performClick());
        // The call button starts a dial intent built from the sender's phone.
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("tel:13800000001", dial.getDataString());
    }

    @Test
    public void sendReportPerDayOpensThePerRegionReport() {
        SendParcelActivity orders = openSendOrders();
        click(orders, R.id.parcel_tv_send_report);
        waitFor(() -> Host.current() instanceof SendParcelReportActivity);
        Activity report = Host.current();
        RecyclerView days = report.findViewById(R.id.parcel_recyclerview_parcel_report);
        // The report lists two days with today's first, so row 1 is yesterday.
        waitFor(() -> days.getAdapter().getItemCount() == 2);
        View yesterday = row(days, 1);
        assertEquals(java.time.LocalDate.now().minusDays(1).toString(), ((TextView) yesterday.findViewById(R.id.parcel_tv_send_date)).getText().toString());
        assertEquals("2", ((TextView) yesterday.findViewById(R.id.parcel_tv_send_num)).getText().toString());
        assertEquals("1", ((TextView) yesterday.findViewById(R.id.parcel_tv_cancel_num)).getText().toString());
        // Yesterday had 2 orders sent and 1 cancelled, for 29.0 in total.
        assertEquals("29.0", ((TextView) yesterday.findViewById(R.id.parcel_tv_money)).getText().toString());

        yesterday.performClick();
        // The per-region report is another SendParcelReportActivity, so the wait also needs a
        // screen other than the first.
        waitFor(() -> Host.current() != report && Host.current() instanceof SendParcelReportActivity);
        Activity regions = Host.current();
        assertEquals("寄件报表(地区)", text(regions, R.id.parcel_tv_title));
        RecyclerView rows = regions.findViewById(R.id.parcel_recyclerview_parcel_report);
        waitFor(() -> rows.getAdapter().getItemCount() == 2);
        View beijing = row(rows, 0);
        assertEquals("北京市", ((TextView) beijing.findViewById(R.id.parcel_tv_send_date)).getText().toString());
        assertEquals("2", ((TextView) beijing.findViewById(R.id.parcel_tv_send_num)).getText().toString());
        // Both of yesterday's orders went to 北京市, so that region's count and total match the
        // day's.
        assertEquals("29.0", ((TextView) beijing.findViewById(R.id.parcel_tv_money)).getText().toString());
    }

    @Test
    public void printingAWaitingOrderOnTheStandInPrinterMovesItToCollection() throws Exception {
        // Resets BluetoothManager's static instance by reflection.
        java.lang.reflect.Field radio = BluetoothManager.class.getDeclaredField("mInstance");
        radio.setAccessible(true);
        radio.set(null, null); // a new process: no printer connected yet
        // Clears the printer map as well, so no printer from an earlier test counts as connected.
        PrinterFactory.mMap.clear();
        StandInPrinter printer = new StandInPrinter("L31-1", "00:11:22:33:44:01");
        // The printer is created and the radio turned on before the screens open, so a discovery
        // scan can find it.
        StandInPrinter.radioOn();
        SendParcelActivity orders = openSendOrders();
        RecyclerView list = fragment(orders, WaitPrintFragment.class).parcelRecyclerviewSendParcel;
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        row(list, 0).findViewById(R.id.parcel_iv_print).performClick();
        // Printing with no printer connected asks to open the Bluetooth settings.
        answer("需要连接蓝牙打印机，是否前往设置？", true);
        waitFor(() -> Host.current() instanceof MeBluetoothConnectActivity);
        Activity connect = Host.current();
        // Discovery reports this printer, which fills the device grid with one entry.
        StandInPrinter.answerDiscovery(printer);
        GridView devices = connect.findViewById(com.prisalin.honeypot.service.me.R.id.me_bluetooth_grid_view);
        waitFor(() -> devices.getAdapter().getCount() == 1);
        Host.waitFor(() -> false, 1100); // the screen refuses taps less than a second apart
        devices.getAdapter().getView(0, null, devices).findViewById(com.prisalin.honeypot.service.me.R.id.me_tv_bluetooth_connect).performClick();
        waitFor(() -> "打印机连接成功".equals(lastToast()));

        row(list, 0).findViewById(R.id.parcel_iv_print).performClick();
        // Print data is decoded as GBK and must hold both the express number and the phone.
        waitFor(() -> printer.received(Charset.forName("GBK")).contains("YD870000000004")
                && printer.received(Charset.forName("GBK")).contains("13600000005"));
        // Once printed, the order's status becomes WAIT_COLLECT.
        assertEquals("WAIT_COLLECT", order("YD870000000004").get("status").getAsString());
        // The tab counts follow: the order leaves the waiting-to-print tab and joins the
        // waiting-for-pickup tab.
        waitFor(() -> "待打单(0)".equals(text(orders, R.id.parcel_rb_wait_print)) && "待揽件(2)".equals(text(orders, R.id.parcel_rb_wait_take)));
    }
}
