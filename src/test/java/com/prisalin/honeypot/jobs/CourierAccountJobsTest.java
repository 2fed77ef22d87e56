/*
 * Robolectric tests drive the courier's account screens end to end against an in-process backend
 * whose JSON state the tests both seed and inspect. Each test logs in, reaches a screen by
 * clicking views, and waits until `Host.current()` is the expected activity. It answers dialogs
 * found through `ShadowDialog`, then asserts on screen text and on what the backend recorded.
 * Several tests edit the seed before navigating so the screen loads the changed state, for example
 * removing the courier's auth record to force the not-authenticated paths.
 */
package com.prisalin.honeypot.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.prisalin.honeypot.host.Host;
import com.prisalin.honeypot.service.common.utils.AesUtil;
import com.prisalin.honeypot.service.common.utils.AliyunUtils;
import com.prisalin.honeypot.stub.AccountEndpoints;
import com.prisalin.honeypot.service.courier.R;
import com.prisalin.honeypot.service.courier.main.view.CourierMainActivity;
import com.prisalin.honeypot.service.courier.me.authentication.view.AuthenticationIDCardActivity;
import com.prisalin.honeypot.service.courier.me.personmessage.view.PersonMessageActivity;
import com.prisalin.honeypot.service.courier.me.setting.view.SettingCenterActivity;
import com.prisalin.honeypot.service.courier.me.setting.view.edit.CourierEditPasswordActivity;
import com.prisalin.honeypot.service.courier.me.setting.view.edit.CourierEditPhoneActivity;
import com.prisalin.honeypot.service.courier.me.setting.view.notice.BalanceNoticeActivity;
import com.prisalin.honeypot.service.courier.me.wallet.view.WalletMainActivity;
import com.prisalin.honeypot.service.courier.me.wallet.view.log.WalletRechargeLogActivity;
import com.prisalin.honeypot.service.courier.me.wallet.view.log.WalletRefundLogActivity;
import com.prisalin.honeypot.service.courier.me.wallet.view.refund.WalletRefundActivity;
import com.prisalin.honeypot.service.courier.me.wallet.view.refunddetail.WalletRefundLogDetailActivity;
import com.prisalin.honeypot.service.courier.report.view.CourierInputLogActivity;
import com.prisalin.honeypot.service.courier.report.view.detail.CourierInputLogDetailActivity;
import com.prisalin.honeypot.service.me.login.view.LoginActivity;
import com.prisalin.honeypot.service.me.profit.view.incomedetail.InComeDetailActivity;
import com.prisalin.honeypot.service.parcel.balance.view.recharge.WalletRechargeActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.time.LocalDate;


/** Wallet, withdraw, logs, low-balance notice, real-name auth, daily report, profile, settings, password, phone. */
public class CourierAccountJobsTest extends JobTestSupport {

    /**
     * Casts the started app to the login screen and signs in as "courier01" with the given
     * password, expecting the courier home screen; `changePasswordThenLogInWithIt` relies on the
     * password argument to log in with a changed password.
     */
    private CourierMainActivity loginAsCourier(String password) {
        return (CourierMainActivity) login((LoginActivity) startApp(), "courier01", password, CourierMainActivity.class);
    }

    /** Logs in as the courier and opens a row of the "my" tab. */
    private <T extends Activity> T fromMyTab(int row, Class<T> screen) {
        // The row view only exists once the "my" tab content is shown, so the helper polls
        // `findViewById` for it before clicking instead of clicking a null view.
        CourierMainActivity home = loginAsCourier("courier123");
        click(home, R.id.courier_ll_my);
        waitFor(() -> home.findViewById(row) != null);
        click(home, row);
        return opened(screen);
    }

    /**
     * Returns the live JSON object held by the backend state, so `addProperty` calls made before
     * navigating change what the app will load, and reads made after an action show what the app
     * sent.
     */
    private JsonObject salesman() {
        return backend.state().account("courier01").getAsJsonObject("salesman");
    }

    /**
     * Polls until the foreground activity is an instance of the requested class, which also makes
     * the cast that follows valid.
     */
    private static <T extends Activity> T opened(Class<T> type) {
        waitFor(() -> type.isInstance(Host.current()));
        return type.cast(Host.current());
    }

    /**
     * A match needs a showing dialog whose message view text equals the message exactly; the null
     * checks cover the moments before any dialog exists and dialogs without that message view.
     */
    private static Dialog dialogSaying(String message) {
        waitFor(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            TextView m = d == null ? null : d.findViewById(zuo.biao.library.R.id.tvAlertDialogMessage);
            return d != null && d.isShowing() && m != null && message.equals(m.getText().toString());
        });
        return ShadowDialog.getLatestDialog();
    }

    /**
     * The assertion fails if the positive button had no click listener; the wait on a condition
     * that never holds then serves purely as a 100 pause so the work triggered by the click can
     * run.
     */
    private static void confirm(Dialog d) {
        assertTrue(d.findViewById(zuo.biao.library.R.id.btnAlertDialogPositive).performClick());
        Host.waitFor(() -> false, 100);
    }

    /**
     * Throws `ClassCastException` if the id resolves to a view that is not a `TextView`.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Returns -1 while no adapter is attached, so a wait for a row count keeps polling instead of
     * throwing on a null adapter.
     */
    private static int rows(Activity a, int id) {
        RecyclerView rv = a.findViewById(id);
        return rv.getAdapter() == null ? -1 : rv.getAdapter().getItemCount();
    }

    @Test
    public void walletShowsBalanceAndRechargeIsGatedByAuth() {
        WalletMainActivity wallet = fromMyTab(R.id.courier_ll_balance_go, WalletMainActivity.class);
        // The wallet shows the seeded balance formatted as a double, hence "100.0".
        waitFor(() -> "100.0".equals(text(wallet, R.id.courier_tv_balance)));
        click(wallet, R.id.courier_tv_recharge);
        opened(WalletRechargeActivity.class);

        // The auth record is removed while the wallet is already open, so the second tap only
        // shows the not-authenticated dialog if the gate consults auth state again rather than
        // reusing the first tap's result.
        backend.state().seed.getAsJsonObject("salesmenAuth").remove("courier01");
        click(wallet, R.id.courier_tv_recharge);
        confirm(dialogSaying("您还未实名认证，无法进行操作"));
        opened(AuthenticationIDCardActivity.class);
    }

    @Test
    public void withdrawTheWholeBalance() {
        WalletMainActivity wallet = fromMyTab(R.id.courier_ll_balance_go, WalletMainActivity.class);
        click(wallet, R.id.courier_tv_refund);
        WalletRefundActivity refund = opened(WalletRefundActivity.class);
        waitFor(() -> "100.0".equals(text(refund, R.id.courier_tv_balance)));
        click(refund, R.id.courier_tv_apply_refund);
        confirm(dialogSaying("确定全部提取？"));
        confirm(dialogSaying("提现成功"));
        // After the success dialog is confirmed the withdraw screen finishes, and the backend
        // balance drops from 100 to 0.
        assertTrue(refund.isFinishing());
        assertEquals(0, salesman().get("balance").getAsDouble(), 0);

        click(wallet, R.id.courier_ll_refund_log);
        WalletRefundLogActivity log = opened(WalletRefundLogActivity.class);
        // The refund log already holds one seeded record (see the paging test), so the withdrawal
        // just made brings the count to 2.
        waitFor(() -> rows(log, R.id.recyclerview) == 2);
        // a second withdrawal has nothing left to take
        click(wallet, R.id.courier_tv_refund);
        WalletRefundActivity again = opened(WalletRefundActivity.class);
        waitFor(() -> "0.0".equals(text(again, R.id.courier_tv_balance)));
        click(again, R.id.courier_tv_apply_refund);
        confirm(dialogSaying("确定全部提取？"));
        // With a 0.0 balance the confirmation dialog still appears, and the refusal arrives only
        // as a toast after confirming.
        waitFor(() -> "余额不足，无法提现".equals(lastToast()));
    }

    @Test
    public void rechargeAndWithdrawalLogsArePaged() {
        WalletMainActivity wallet = fromMyTab(R.id.courier_ll_balance_go, WalletMainActivity.class);
        click(wallet, R.id.courier_ll_recharge_log);
        WalletRechargeLogActivity charges = opened(WalletRechargeLogActivity.class);
        // The first page shows 10 rows and one load-more adds 2, bringing the count to 12.
        waitFor(() -> rows(charges, R.id.courier_recyclerview) == 10);
        ((SmartRefreshLayout) charges.findViewById(R.id.refreshLayout)).autoLoadMore();
        waitFor(() -> rows(charges, R.id.courier_recyclerview) == 12);

        click(wallet, R.id.courier_ll_refund_log);
        WalletRefundLogActivity refunds = opened(WalletRefundLogActivity.class);
        RecyclerView list = refunds.findViewById(R.id.recyclerview);
        // Both the item count and a bound view holder are awaited, because the adapter can report
        // its row before layout has created the row's view.
        waitFor(() -> list.getAdapter().getItemCount() == 1 && list.findViewHolderForAdapterPosition(0) != null);
        assertTrue(list.findViewHolderForAdapterPosition(0).itemView.performClick());
        WalletRefundLogDetailActivity detail = opened(WalletRefundLogDetailActivity.class);
        // Tapping the row passes its id to the detail screen as the "logId" extra.
        assertEquals("TX202600000001", detail.getIntent().getStringExtra("logId"));
        // The detail list pages the same way: 10 rows first, then 12 after one load-more.
        waitFor(() -> rows(detail, R.id.courier_recyclerview) == 10);
        ((SmartRefreshLayout) detail.findViewById(R.id.refreshLayout)).autoLoadMore();
        waitFor(() -> rows(detail, R.id.courier_recyclerview) == 12);
    }

    @Test
    public void lowBalanceNoticeNeedsAnAmountWhenOn() {
        BalanceNoticeActivity notice = fromMyTab(R.id.courier_ll_notice, BalanceNoticeActivity.class);
        CheckBox on = notice.findViewById(R.id.courier_cb_is_notice);
        EditText amount = notice.findViewById(R.id.courier_et_balance);
        // Lets pending requests settle before the checkbox and field are set, so the screen's
        // initial load is already done when the test sets them.
        waitForRequests();
        on.setChecked(true);
        amount.setText("");
        click(notice, R.id.courier_btn_confirm);
        // The expected toast is the field's hint, or the fallback literal when the field has no
        // hint, so either source of the empty-field message is accepted.
        String hint = amount.getHint() == null ? "内容不能为空" : amount.getHint().toString();
        waitFor(() -> hint.equals(lastToast()));
        amount.setText("20");
        click(notice, R.id.courier_btn_confirm);
        confirm(dialogSaying("提交成功"));
        assertTrue(notice.isFinishing());
        // Turning the notice on is stored as "y" and the amount "20" as the number 20.
        assertEquals("y", salesman().get("isCaution").getAsString());
        assertEquals(20, salesman().get("caution").getAsDouble(), 0);
    }

    @Test
    public void authenticatedCourierSeesTheResultStep() {
        AuthenticationIDCardActivity auth = fromMyTab(R.id.courier_ll_authentication, AuthenticationIDCardActivity.class);
        waitFor(() -> "李快递".equals(text(auth, R.id.courier_tv_ocr_name)));
        assertEquals("440305199001011234", text(auth, R.id.courier_tv_ocr_idCard));
        // For an already-authenticated courier, the screen skips to the result step and hides the
        // upload step.
        assertEquals(View.VISIBLE, auth.findViewById(R.id.courier_ll_register_step_03).getVisibility());
        assertEquals(View.GONE, auth.findViewById(R.id.courier_ll_register_step_01).getVisibility());
    }

    @Test
    public void authNeedsBothSidesAndReportsAFailedRecognition() throws Exception {
        // Both the auth record and the salesman's `isAuth` flag are reset so the screen starts on
        // the upload step.
        backend.state().seed.getAsJsonObject("salesmenAuth").remove("courier01");
        salesman().addProperty("isAuth", "n");
        AuthenticationIDCardActivity auth = fromMyTab(R.id.courier_ll_authentication, AuthenticationIDCardActivity.class);
        // Confirming before any photo is picked is refused with a toast, and the screen stays put.
        click(auth, R.id.courier_tv_confirm);
        assertEquals("请先上传身份信息", lastToast());
        pickPicture(auth, R.id.courier_iv_upId, photoWithText());
        // a photo that carries no ID fields is not recognised
        dialogSaying("身份证识别失败，请重新上传");
        // After a failed recognition the screen remains on the upload step.
        assertEquals(View.VISIBLE, auth.findViewById(R.id.courier_ll_register_step_01).getVisibility());
    }

    /** A camera-stand-in photo: a PNG carrying the card's fields as iTXt chunks (keyword, text). */
    /** Picks the photo and waits for its upload. */
    private static void pickIdCard(AuthenticationIDCardActivity auth, int button, File photo) {
        // Records the storage count before picking so the wait can require exactly one new stored
        // object; if the pick stores nothing the wait never succeeds.
        int stored = AccountEndpoints.STORED.size();
        pickPicture(auth, button, photo);
        waitForUpload(stored + 1);
    }

    @Test
    public void realNameAuthenticationFromIdCardPhotos() throws Exception {
        // Points the static storage endpoint at the test storage so uploaded photos are counted in
        // `AccountEndpoints.STORED`.
        AliyunUtils.ENDPOINT = AccountEndpoints.storageEndpoint();
        backend.state().seed.getAsJsonObject("salesmenAuth").remove("courier01");
        salesman().addProperty("isAuth", "n");
        // Navigation is done inline instead of through `fromMyTab` because the home activity is
        // needed again at the end to reopen the wallet.
        CourierMainActivity home = loginAsCourier("courier123");
        click(home, R.id.courier_ll_my);
        waitFor(() -> home.findViewById(R.id.courier_ll_authentication) != null);
        click(home, R.id.courier_ll_authentication);
        AuthenticationIDCardActivity auth = opened(AuthenticationIDCardActivity.class);
        // The front photo carries the name and ID number fields and the back photo carries the
        // issuing authority, so both sides are recognised.
        pickIdCard(auth, R.id.courier_iv_upId, photoWithText("name", "王新", "idNumber", "440305199202023456"));
        pickIdCard(auth, R.id.courier_iv_upId_back, photoWithText("issueAuthority", "深圳市公安局南山分局"));
        // Pauses 300 after both uploads before the first confirm.
        Host.waitFor(() -> false, 300);
        // The first confirm moves to the review step, which shows the recognised name and number;
        // the second confirm, further down, submits them.
        click(auth, R.id.courier_tv_confirm);
        assertEquals("王新", text(auth, R.id.courier_tv_name));
        assertEquals("440305199202023456", text(auth, R.id.courier_tv_id_card));
        Host.waitFor(() -> false, 600); // past the screen's double-tap guard
        click(auth, R.id.courier_tv_confirm);
        waitFor(() -> auth.findViewById(R.id.courier_ll_register_step_03).getVisibility() == View.VISIBLE);
        assertEquals("王新", text(auth, R.id.courier_tv_ocr_name));
        // The submitted auth record is read back from the seed under the courier's account key.
        JsonObject sent = backend.state().seed.getAsJsonObject("salesmenAuth").getAsJsonObject("courier01");
        assertEquals("440305199202023456", sent.get("cardId").getAsString());
        // The back-side image reference is stored AES-encrypted, and decrypting it gives the URL
        // of the uploaded image.
        assertTrue(AesUtil.aesDecrypt(sent.get("reverseCard").getAsString()).startsWith("http://images.example/"));
        assertEquals("y", salesman().get("isAuth").getAsString());

        // the wallet's recharge gate now opens
        click(home, R.id.courier_ll_balance_go);
        // The home activity from the start of the test is still used to open the wallet, and
        // recharge now opens directly with no auth dialog.
        click(opened(WalletMainActivity.class), R.id.courier_tv_recharge);
        opened(WalletRechargeActivity.class);
    }

    @Test
    public void dailyReportListsDaysAndStations() {
        CourierMainActivity home = loginAsCourier("courier123");
        click(home, R.id.courier_ll_content_report);
        CourierInputLogActivity report = opened(CourierInputLogActivity.class);
        // Switches the report to its list view, whose rows are one per day.
        click(report, R.id.courier_rb_list);
        RecyclerView days = report.findViewById(R.id.recyclerview);
        waitFor(() -> days.getAdapter() != null && days.getAdapter().getItemCount() == 1 && days.findViewHolderForAdapterPosition(0) != null);
        View day = days.findViewHolderForAdapterPosition(0).itemView;
        // The backend's report entry is dated today, so the expected date is computed with
        // `LocalDate.now()` rather than fixed.
        assertEquals(LocalDate.now().toString(), ((TextView) day.findViewById(R.id.courier_tv_date)).getText().toString());
        assertEquals("0.5元", ((TextView) day.findViewById(R.id.courier_tv_money)).getText().toString());
        assertTrue(day.performClick());
        CourierInputLogDetailActivity detail = opened(CourierInputLogDetailActivity.class);
        RecyclerView stations = detail.findViewById(R.id.recyclerview);
        // a heading row, then one row per station
        waitFor(() -> stations.getAdapter() != null && stations.getAdapter().getItemCount() == 2);
        // Row 1 is scrolled into place so its view holder gets bound before it is read.
        stations.scrollToPosition(1);
        waitFor(() -> stations.findViewHolderForAdapterPosition(1) != null);
        View st = stations.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("幸福里驿站", ((TextView) st.findViewById(R.id.courier_tv_station_name)).getText().toString());
        assertTrue(st.performClick());
        InComeDetailActivity income = opened(InComeDetailActivity.class);
        // The default of 0 passed to `getIntExtra` means a missing extra fails the check against 2
        // instead of passing by accident.
        assertEquals(2, income.getIntent().getIntExtra("inComeType", 0));
        assertEquals("ST0001", income.getIntent().getStringExtra("cooperativeStationNumber"));
    }

    @Test
    public void editPersonalInfo() {
        PersonMessageActivity person = fromMyTab(R.id.courier_ll_account_go, PersonMessageActivity.class);
        waitFor(() -> "YD0001".equals(text(person, R.id.courier_tv_user_id)));
        click(person, R.id.courier_tv_area);
        android.app.AlertDialog prev = null;
        // Each region level opens a new list dialog after the previous choice, so the loop waits
        // for a showing dialog that is not the one it just answered.
        for (String name : new String[]{"广东省", "深圳市", "南山区"}) { // province, city, district
            // The previous dialog is copied into an effectively final local so the lambda can
            // compare against it.
            android.app.AlertDialog before = prev;
            waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog() != before
                    && ShadowAlertDialog.getLatestAlertDialog().isShowing());
            prev = ShadowAlertDialog.getLatestAlertDialog();
            CharSequence[] items = shadowOf(prev).getItems();
            int at = java.util.Arrays.asList(items).indexOf(name);
            // The name is used as the failure message, so a missing option reports which level
            // lacked it.
            assertTrue(name, at >= 0);
            shadowOf(prev).clickOnItem(at);
        }
        // The three chosen levels are shown joined with hyphens.
        waitFor(() -> "广东省-深圳市-南山区".equals(text(person, R.id.courier_tv_area)));
        EditText street = person.findViewById(R.id.courier_et_street);
        street.setText("");
        click(person, R.id.me_btn_confirm);
        String hint = street.getHint() == null ? "内容不能为空" : street.getHint().toString();
        // The empty-street refusal is asserted right after the click without waiting, so the toast
        // is expected to appear synchronously.
        assertEquals(hint, lastToast());
        street.setText("粤海街道");
        ((EditText) person.findViewById(R.id.courier_et_address)).setText("科技园1栋");
        click(person, R.id.me_btn_confirm);
        confirm(dialogSaying("修改成功"));
        // The backend stores a region code, not the displayed names.
        assertEquals("440305", salesman().get("region").getAsString());
        assertEquals("粤海街道", salesman().get("town").getAsString());
    }

    @Test
    public void settingsShowBoundPhoneAndLogOut() {
        SettingCenterActivity settings = fromMyTab(R.id.courier_ll_setting, SettingCenterActivity.class);
        waitFor(() -> "13900000002".equals(text(settings, R.id.courier_tv_bind_phone)));
        // The version row is tapped without any check before logging out.
        click(settings, R.id.courier_ll_version);
        click(settings, R.id.courier_ll_logout);
        // Confirming the logout dialog returns to the login screen.
        confirm(dialogSaying("确定退出登录？"));
        opened(LoginActivity.class);
    }

    @Test
    public void changePasswordThenLogInWithIt() {
        SettingCenterActivity settings = fromMyTab(R.id.courier_ll_setting, SettingCenterActivity.class);
        click(settings, R.id.courier_ll_edit_password);
        CourierEditPasswordActivity edit = opened(CourierEditPasswordActivity.class);
        type(edit, R.id.courier_et_old_password, "courier123");
        type(edit, R.id.courier_et_new_password, "newpass456");
        type(edit, R.id.courier_et_double_password, "newpass457");
        click(edit, R.id.courier_tv_confirm);
        // A mismatched confirmation is refused with a toast, and only the confirmation field is
        // retyped afterwards.
        assertEquals("两次输入的密码不一致,请重新输入", lastToast());
        type(edit, R.id.courier_et_double_password, "newpass456");
        click(edit, R.id.courier_tv_confirm);
        confirm(dialogSaying("修改成功"));
        LoginActivity login = opened(LoginActivity.class);
        // Logging in with the new password shows that the backend accepted the change.
        login(login, "courier01", "newpass456", CourierMainActivity.class);
    }

    @Test
    public void changeTheBoundPhoneInTwoSmsSteps() {
        SettingCenterActivity settings = fromMyTab(R.id.courier_ll_setting, SettingCenterActivity.class);
        click(settings, R.id.courier_ll_bind_phone);
        CourierEditPhoneActivity edit = opened(CourierEditPhoneActivity.class);
        waitFor(() -> "13900000002".equals(text(edit, R.id.courier_et_phone)));
        // The backend writes each sent code into this seed map keyed by phone number, which is how
        // the test learns the code.
        JsonObject sms = backend.state().seed.getAsJsonObject("smsCodes");
        View step2 = edit.findViewById(R.id.courier_ll_step_02);
        assertEquals(View.GONE, step2.getVisibility());
        click(edit, R.id.courier_tv_get_verify);
        waitFor(() -> sms.has("13900000002"));
        String code = sms.get("13900000002").getAsString();
        // Picks a code that cannot equal the real one: "1111" if the real code is "0000",
        // otherwise "0000".
        type(edit, R.id.courier_et_verify, "0000".equals(code) ? "1111" : "0000");
        click(edit, R.id.confirm_tv_confirm);
        waitFor(() -> "验证码错误".equals(lastToast()));
        assertEquals(View.GONE, step2.getVisibility());
        // A wrong code keeps the screen on step one with step two hidden.
        assertEquals(View.VISIBLE, edit.findViewById(R.id.courier_ll_step_01).getVisibility());
        type(edit, R.id.courier_et_verify, code);
        click(edit, R.id.confirm_tv_confirm);
        // The correct code swaps the steps, hiding step one and showing step two.
        waitFor(() -> step2.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, edit.findViewById(R.id.courier_ll_step_01).getVisibility());
        type(edit, R.id.courier_et_new_phone, "13911112222");
        click(edit, R.id.courier_get_new_verification_code);
        waitFor(() -> sms.has("13911112222"));
        // The new number's code is read from the same map once the backend has sent it.
        type(edit, R.id.courier_et_new_verification_code, sms.get("13911112222").getAsString());
        click(edit, R.id.confirm_tv_confirm);
        confirm(dialogSaying("修改成功"));
        assertEquals("13911112222", salesman().get("phone").getAsString());
    }
}
