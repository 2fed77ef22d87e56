/*
 * Drives the station app's people screens end to end. Each test logs in as the station, opens a
 * tile from the "my" page, works through the list and its add, edit or delete screens, and checks
 * both the list's adapter and the backend state the app writes to. Staff seeded with
 * addStaffAccount go straight into backend.state().accounts, so a test must add them before the
 * list screen first loads. Rows are read by asking the grid's adapter for fresh views. Screens
 * opened by a tap are caught with opened, which waits for a live instance of the expected class.
 */
package com.prisalin.honeypot.jobs;

import static com.prisalin.honeypot.jobs.AccountJobsTest.confirm;
import static com.prisalin.honeypot.jobs.AccountJobsTest.pick;
import static com.prisalin.honeypot.jobs.AccountJobsTest.sms;
import static com.prisalin.honeypot.jobs.AccountJobsTest.tile;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.prisalin.honeypot.host.Host;
import com.prisalin.honeypot.service.main.mainui.view.MainActivity;
import com.prisalin.honeypot.service.me.R;
import com.prisalin.honeypot.service.me.function.view.CommonFunctionActivity;
import com.prisalin.honeypot.service.me.login.view.LoginActivity;
import com.prisalin.honeypot.service.me.manager.add.view.MeAddStaffActivity;
import com.prisalin.honeypot.service.me.manager.edit.view.MeEditPasswordActivity;
import com.prisalin.honeypot.service.me.manager.edit.view.MeEditStaffActivity;
import com.prisalin.honeypot.service.me.manager.view.ManagerActivity;
import com.prisalin.honeypot.service.me.setting.courier.add.view.MeAddCourierActivity;
import com.prisalin.honeypot.service.me.setting.courier.edit.view.MeEditCourierActivity;
import com.prisalin.honeypot.service.me.setting.courier.view.CourierActivity;
import com.prisalin.honeypot.service.me.setting.specialaccount.add.view.MeAddSpecialAccountActivity;
import com.prisalin.honeypot.service.me.setting.specialaccount.view.SpecialAccountActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;

/** Staff accounts, registered couriers, special accounts. */
public class PeopleJobsTest extends JobTestSupport {

    /**
     * Returns whatever tile yields for the label, so callers cast it to the screen that label
     * opens.
     */
    private Activity openTile(String label) {
        MainActivity home = loginAsStation();
        click(home, com.prisalin.honeypot.service.main.R.id.main_ll_my);
        // The grid and its adapter appear only after the "my" tab has built its page, and tile
        // needs the adapter's items to find the label.
        waitFor(() -> home.findViewById(R.id.me_grid_view) != null && ((GridView) home.findViewById(R.id.me_grid_view)).getAdapter() != null);
        return tile(home, label);
    }

    /** A staff account of station01 kept by the stand-in. */
    private static JsonObject addStaffAccount(int id, String username, String phone) {
        // Every seeded account has the same password, guest user type, station login type and
        // station number, and an empty permissions array; only id, username and phone vary.
        JsonObject a = new JsonObject();
        a.addProperty("userId", id);
        a.addProperty("username", username);
        a.addProperty("password", "staff123");
        a.addProperty("phone", phone);
        a.addProperty("userType", "guest");
        a.addProperty("loginType", "station");
        a.addProperty("stationNumber", "ST0001");
        a.add("permissions", new JsonArray());
        // The object is put into the shared state and also returned, so a test can later read
        // fields the app changed on that same object.
        backend.state().accounts.add(a);
        return a;
    }

    /** Row `i` of a grid list as its adapter draws it (its buttons carry the row's listeners). */
    private static View row(Activity a, int i) {
        GridView grid = a.findViewById(R.id.me_grid_view_staff);
        // Passing a null convertView makes the adapter build a new view from its current data on
        // every call, so calling row again after a refresh shows updated text. The view is
        // detached, but performClick still runs the listeners the adapter set.
        return grid.getAdapter().getView(i, null, grid);
    }

    private static int count(Activity a) {
        // Both staff and courier lists use the me_grid_view_staff grid, so count and row serve all
        // three list screens in this file.
        return ((GridView) a.findViewById(R.id.me_grid_view_staff)).getAdapter().getCount();
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    private static void pullToRefresh(Activity list) {
        ((SmartRefreshLayout) list.findViewById(R.id.refreshLayout)).autoRefresh();
    }

    private static <T extends Activity> T opened(Class<T> type) {
        // The isFinishing check skips an instance of the same class that is closing, for example
        // the first edit screen in editThenDeleteStaff when the second is awaited.
        waitFor(() -> type.isInstance(Host.current()) && !Host.current().isFinishing());
        return type.cast(Host.current());
    }

    private Activity loginAgain(String user, String password) {
        // A new login screen is launched on top, so the app's login flow runs again with the new
        // credentials and MainActivity as the expected screen.
        LoginActivity login = Host.launch(LoginActivity.class, new Intent());
        return login(login, user, password, MainActivity.class);
    }

    @Test
    public void staffListFromMoreLoadsPageByPage() {
        // Twelve staff with ids 100 to 111, names staff0 to staff11, and phones built from
        // "137000001" plus 10 to 21; for i = 0 the phone is "13700000110".
        for (int i = 0; i < 12; i++) addStaffAccount(100 + i, "staff" + i, "137000001" + (10 + i));
        CommonFunctionActivity more = (CommonFunctionActivity) openTile("更多");
        ManagerActivity list = (ManagerActivity) tile(more, "员工管理");
        // The first page holds 10 rows, so 2 of the 12 accounts are still unloaded here.
        waitFor(() -> count(list) == 10);
        assertEquals("staff0", text(row(list, 0), R.id.me_tv_shop_detail));
        assertEquals("13700000110", text(row(list, 0), R.id.me_tv_staff_phone));
        ((SmartRefreshLayout) list.findViewById(R.id.refreshLayout)).autoLoadMore();
        // Loading more appends the remaining 2 rows: 10 + 2 = 12.
        waitFor(() -> count(list) == 12);
        pullToRefresh(list);
        // A refresh reloads from the first page, so the count drops back to 10 rather than staying
        // at 12.
        waitFor(() -> count(list) == 10);
    }

    @Test
    public void addStaffWhoThenLogsIn() {
        ManagerActivity list = (ManagerActivity) openTile("员工管理");
        // No staff are seeded in this test, so the list is empty and shows its empty hint.
        waitFor(() -> list.meIvEmptyHint.getVisibility() == View.VISIBLE);
        click(list, R.id.me_add_staff);
        MeAddStaffActivity add = opened(MeAddStaffActivity.class);
        type(add, R.id.me_et_phone, "13711112222");
        click(add, R.id.me_get_verification_code);
        // sms returns null until the code has been sent to that phone, so the wait ends once the
        // verification request has reached the backend.
        waitFor(() -> sms("13711112222") != null);
        type(add, R.id.me_et_password, "clerk123");
        type(add, R.id.me_et_account, "clerk01");
        click(add, R.id.me_btn_add_staff);
        // Tapping add with phone, password and account filled but no code is refused at once with
        // a toast, before any request.
        assertEquals("请输入验证码", lastToast());
        // Picks whichever of "000000" and "111111" differs from the real code, so this entry is
        // always wrong.
        type(add, R.id.me_et_verification_code, sms("13711112222").equals("000000") ? "111111" : "000000");
        click(add, R.id.me_btn_add_staff);
        waitFor(() -> "短信验证码错误".equals(lastToast()));
        type(add, R.id.me_et_verification_code, sms("13711112222"));
        click(add, R.id.me_btn_add_staff);
        // The account exists in state once the add request succeeds; the confirm dialog comes
        // after it.
        waitFor(() -> backend.state().account("clerk01") != null);
        assertEquals("添加员工成功", confirm());
        assertTrue(add.isFinishing());
        JsonObject a = backend.state().account("clerk01");
        assertEquals("13711112222", a.get("phone").getAsString());
        // The new staff account is saved with role id 3 as its first role.
        assertEquals(3, a.getAsJsonArray("roleIds").get(0).getAsInt());
        waitFor(() -> count(list) == 1);
        assertEquals("clerk01", text(row(list, 0), R.id.me_tv_shop_detail));
        assertEquals("13711112222", text(row(list, 0), R.id.me_tv_staff_phone));
        // Proves the password typed on the add screen is the one stored, by logging in with it.
        loginAgain("clerk01", "clerk123");
    }

    @Test
    public void editThenDeleteStaff() {
        JsonObject staff = addStaffAccount(50, "clerk02", "13711113333");
        ManagerActivity list = (ManagerActivity) openTile("员工管理");
        waitFor(() -> count(list) == 1);
        // The edit-account text in the row carries the listener that opens the edit screen for
        // that staff member.
        row(list, 0).findViewById(R.id.me_tv_edit_account).performClick();
        MeEditStaffActivity edit = opened(MeEditStaffActivity.class);
        // The edit screen starts filled with the staff member's stored phone.
        assertEquals("13711113333", ((TextView) edit.findViewById(R.id.me_et_phone)).getText().toString());
        type(edit, R.id.me_et_phone, "13711114444");
        type(edit, R.id.me_et_account, "clerk02b");
        // Changing the phone needs a code sent to the new number, 13711114444.
        click(edit, R.id.me_get_verification_code);
        waitFor(() -> sms("13711114444") != null);
        type(edit, R.id.me_et_verification_code, sms("13711114444"));
        click(edit, R.id.me_btn_edit_staff);
        // Saving first asks for confirmation; the request is made only after confirm dismisses the
        // dialog.
        assertEquals("确定修改？", confirm());
        // The app updates the same JsonObject that addStaffAccount returned, so staff shows the
        // new name directly.
        waitFor(() -> "clerk02b".equals(staff.get("username").getAsString()));
        assertEquals("13711114444", staff.get("phone").getAsString());
        assertEquals("修改信息成功", confirm());
        // The list refreshes after the edit screen closes, and row rebuilds the view, so the new
        // name appears in row 0.
        waitFor(() -> "clerk02b".equals(text(row(list, 0), R.id.me_tv_shop_detail)));

        row(list, 0).findViewById(R.id.me_tv_edit_account).performClick();
        MeEditStaffActivity again = opened(MeEditStaffActivity.class);
        click(again, R.id.me_btn_del_staff);
        assertEquals("确定删除员工账号？", confirm());
        // After the rename, the account is looked up by its new name, clerk02b.
        waitFor(() -> backend.state().account("clerk02b") == null);
        assertEquals("删除成功", confirm());
        waitFor(() -> count(list) == 0);
    }

    @Test
    public void resetStaffPasswordThenStaffLogsInWithIt() {
        addStaffAccount(51, "clerk03", "13711115555");
        ManagerActivity list = (ManagerActivity) openTile("员工管理");
        waitFor(() -> count(list) == 1);
        row(list, 0).findViewById(R.id.me_tv_edit_password).performClick();
        MeEditPasswordActivity pw = opened(MeEditPasswordActivity.class);
        // A two-character password is refused locally, before any confirm dialog.
        type(pw, R.id.me_et_password, "12");
        click(pw, R.id.me_tv_save);
        assertEquals("密码长度为6-20位", lastToast());
        type(pw, R.id.me_et_password, "newpass66");
        click(pw, R.id.me_tv_save);
        assertEquals("确定修改密码？", confirm());
        // The stored password of clerk03 becomes the new value only after the confirm dialog is
        // accepted.
        waitFor(() -> "newpass66".equals(backend.state().account("clerk03").get("password").getAsString()));
        assertEquals("修改密码成功", confirm());
        loginAgain("clerk03", "newpass66");
    }

    @Test
    public void registeredCouriersAddEditDelete() {
        CourierActivity list = (CourierActivity) openTile("快递员登记");
        // Two couriers are already in the seed data, so the list starts with 2 rows.
        waitFor(() -> count(list) == 2);
        click(list, R.id.me_add_staff);
        MeAddCourierActivity add = opened(MeAddCourierActivity.class);
        type(add, R.id.me_et_phone, "13911116666");
        type(add, R.id.me_et_courier, "吴圆通");
        click(add, R.id.me_tv_courier_type);
        // pick chooses item 2 of the courier-type chooser opened by the tap above.
        pick(add, 2);
        click(add, R.id.me_btn_add_courier);
        // The new courier is appended to parcelHandling.deliveryMen in the seed, taking it from 2
        // to 3 entries.
        waitFor(() -> backend.state().seed.getAsJsonObject("parcelHandling").getAsJsonArray("deliveryMen").size() == 3);
        assertEquals("添加快递员成功", confirm());
        waitFor(() -> count(list) == 3);
        // The new courier is the third row, at index 2.
        View added = row(list, 2);
        assertEquals("吴圆通", text(added, R.id.me_tv_courier_name));
        assertEquals("13911116666", text(added, R.id.me_tv_courier_phone));

        added.findViewById(R.id.me_tv_edit_account).performClick();
        MeEditCourierActivity edit = opened(MeEditCourierActivity.class);
        type(edit, R.id.me_et_courier, "吴申通");
        click(edit, R.id.me_tv_courier_type);
        // Choosing item 3 stores the company code "sto", as the assert below checks.
        pick(edit, 3);
        click(edit, R.id.me_btn_edit_courier);
        assertEquals("确定修改？", confirm());
        // Entry 2 of deliveryMen is the courier added above; the edit updates it in place, and its
        // phone stays as entered when it was added.
        JsonObject man = backend.state().seed.getAsJsonObject("parcelHandling").getAsJsonArray("deliveryMen").get(2).getAsJsonObject();
        waitFor(() -> "吴申通".equals(man.get("deliveryMan").getAsString()));
        assertEquals("sto", man.get("expressCompany").getAsString());
        assertEquals("13911116666", man.get("deliveryManPhone").getAsString());
        assertEquals("修改信息成功", confirm());
        waitFor(() -> "吴申通".equals(text(row(list, 2), R.id.me_tv_courier_name)));

        // Row 0 is the seeded courier with id 1; its delete text asks for confirmation and then
        // sends the delete.
        row(list, 0).findViewById(R.id.me_tv_delete_account).performClick();
        assertEquals("确定删除快递员？", confirm());
        waitFor(() -> "删除成功".equals(lastToast()));
        // The list count is read right after the success toast, with no wait, so the list has
        // already been reduced by then.
        assertEquals(2, count(list));
        JsonArray left = backend.state().seed.getAsJsonObject("parcelHandling").getAsJsonArray("deliveryMen");
        assertEquals(2, left.size());
        // No remaining courier has id 1, so the row deleted was the seeded one and not the one
        // added.
        for (JsonElement e : left) assertTrue(e.getAsJsonObject().get("id").getAsInt() != 1);
    }

    @Test
    public void specialAccountsAddWithTypeThenDelete() {
        SpecialAccountActivity list = (SpecialAccountActivity) openTile("用户管理");
        // The seed holds one special account, phone 13700000009.
        waitFor(() -> count(list) == 1);
        assertEquals("手机号：13700000009", text(row(list, 0), R.id.me_tv_account_phone));
        click(list, R.id.me_add_staff);
        MeAddSpecialAccountActivity add = opened(MeAddSpecialAccountActivity.class);
        type(add, R.id.me_et_phone, "13722228888");
        click(add, R.id.me_tv_special_account_type);
        // The type chooser opens as its own activity, so the test waits for it to replace the add
        // screen before picking.
        waitFor(() -> Host.current() != add);
        // Item 0 of the chooser is saved as specialType "vip".
        pick(add, 0);
        click(add, R.id.me_btn_add_special_account);
        JsonArray all = backend.state().seed.getAsJsonObject("people").getAsJsonArray("specialAccounts");
        // all is the live seed array, so its size grows as soon as the backend stores the new
        // account.
        waitFor(() -> all.size() == 2);
        assertEquals("vip", all.get(1).getAsJsonObject().get("specialType").getAsString());
        // The success dialog's text is not checked, only dismissed.
        confirm();
        waitFor(() -> count(list) == 2);
        assertEquals("手机号：13722228888", text(row(list, 1), R.id.me_tv_account_phone));

        // Deleting row 0 removes the seeded account, leaving only the one added, now at index 0.
        row(list, 0).findViewById(R.id.me_ll_delete_account).performClick();
        assertEquals("确定删除特殊用户？", confirm());
        waitFor(() -> all.size() == 1);
        assertEquals("13722228888", all.get(0).getAsJsonObject().get("phone").getAsString());
        waitFor(() -> count(list) == 1);
    }
}
