/*
 * Exercises the station's and a courier's money screens against the test backend: wallet overview,
 * withdrawals, collection logs, charging again, refund requests and their review, and
 * payment-account binding. Tests edit the money section of `backend.state()` before opening a
 * screen, drive it by clicks and typing, and then check both the visible labels and the amounts
 * the backend recorded. Helpers find views by id outside list rows, scroll RecyclerView rows into
 * existence, and answer the library's alert and reason-entry windows.
 */
package com.prisalin.honeypot.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.prisalin.honeypot.host.Host;
import com.prisalin.honeypot.host.ShadowWXAPIFactory;
import com.prisalin.honeypot.service.common.globalclass.GlobalParameter;
import com.prisalin.honeypot.service.me.profit.bind.view.PaymentBindActivity;
import com.prisalin.honeypot.service.main.mainui.view.MainActivity;
import com.prisalin.honeypot.service.me.R;
import com.prisalin.honeypot.service.me.profit.view.ProfitManagerActivity;
import com.prisalin.honeypot.service.me.profit.view.cashout.WithdrawalActivity;
import com.prisalin.honeypot.service.me.profit.view.cashoutlog.WithdrawalLogActivity;

import androidx.recyclerview.widget.RecyclerView;

import com.prisalin.honeypot.service.courier.main.view.CourierMainActivity;
import com.prisalin.honeypot.service.me.login.view.LoginActivity;
import com.prisalin.honeypot.service.me.profit.view.incomedetail.InComeDetailActivity;
import com.prisalin.honeypot.service.me.profit.view.incomelog.IncomeLogActivity;
import com.prisalin.honeypot.service.me.profit.view.incomelog.detail.IncomeLogDetailActivity;
import com.prisalin.honeypot.service.me.profit.view.refundlist.ProfitRefundListActivity;
import com.prisalin.honeypot.service.me.profit.view.refundlist.ReviewedFragment;
import com.prisalin.honeypot.service.me.profit.view.refundlist.WaitReviewedFragment;
import com.prisalin.honeypot.stub.BackendState;
import com.alibaba.android.arouter.launcher.ARouter;

import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;

import androidx.fragment.app.Fragment;

import java.time.LocalDate;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

/** Money jobs of the station. */
public class MoneyJobsTest extends JobTestSupport {

    private JsonObject money() {
        // Returns the live money seed, so edits made before login shape the wallet, account,
        // charges and withdrawals the backend serves.
        return backend.state().seed.getAsJsonObject("money");
    }

    private ProfitManagerActivity openProfit() {
        // Logs in as the station, switches to the My tab and opens profit management from it.
        MainActivity home = loginAsStation();
        click(home, com.prisalin.honeypot.service.main.R.id.main_ll_my);
        click(home, com.prisalin.honeypot.service.main.R.id.main_ll_profit);
        waitFor(() -> Host.current() instanceof ProfitManagerActivity);
        return (ProfitManagerActivity) Host.current();
    }

    /** Waits for the alert with this message and presses its positive button. */
    private static void confirmDialog(String message) {
        // Polls until the latest dialog is showing and its message starts with the given text, so
        // an earlier dialog is not the one confirmed.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ((TextView) ShadowDialog.getLatestDialog().findViewById(zuo.biao.library.R.id.tvAlertDialogMessage)).getText().toString().startsWith(message));
        ShadowDialog.getLatestDialog().findViewById(zuo.biao.library.R.id.btnAlertDialogPositive).performClick();
        // The condition never holds, so this only waits out its limit of 100, giving the work that
        // follows the confirm time to run.
        Host.waitFor(() -> false, 100);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void overviewShowsWalletAndBinding() {
        ProfitManagerActivity p = openProfit();
        // A wallet balance of 120.0 and an unbound account come from the default seed.
        waitFor(() -> text(p, R.id.me_tv_wallet_balance).equals("120.0") && text(p, R.id.me_tv_payment_bind).equals("未绑定"));
        assertEquals("180.0", text(p, R.id.me_tv_wallet_profit));
    }

    private WithdrawalActivity openWithdrawal(ProfitManagerActivity p) {
        click(p, R.id.me_tv_cashout);
        waitFor(() -> Host.current() instanceof WithdrawalActivity);
        WithdrawalActivity w = (WithdrawalActivity) Host.current();
        // The withdrawable amount loads on open: 120.0 in the default seed.
        waitFor(() -> text(w, R.id.me_tv_withdrawal_amount).equals("120.0"));
        return w;
    }

    @Test
    public void withdrawToAlipayLowersTheBalance() {
        money().getAsJsonObject("account").addProperty("choice", "alipay");
        money().getAsJsonObject("account").addProperty("alipayAccount", "2088000000000001");
        WithdrawalActivity w = openWithdrawal(openProfit());
        waitFor(() -> text(w, R.id.me_tv_withdrawal_account).equals("2088000000000001"));
        type(w, R.id.me_et_withdrawal_amount, "."); // a lone point is no amount
        click(w, R.id.me_tv_withdrawal_apply);
        assertEquals("输入金额必须大于0", lastToast());
        assertEquals(0, money().getAsJsonArray("withdrawals").size());
        // An empty field gets its own message, different from the one for zero.
        type(w, R.id.me_et_withdrawal_amount, "");
        click(w, R.id.me_tv_withdrawal_apply);
        assertEquals("请输入提现金额", lastToast());
        type(w, R.id.me_et_withdrawal_amount, "0");
        click(w, R.id.me_tv_withdrawal_apply);
        assertEquals("输入金额必须大于0", lastToast());
        type(w, R.id.me_et_withdrawal_amount, "500");
        // An amount above the balance is capped: 500 becomes 120.0.
        assertEquals("120.0", text(w, R.id.me_et_withdrawal_amount));
        waitFor(() -> text(w, R.id.me_tv_service_charge).equals("0.72"));
        type(w, R.id.me_et_withdrawal_amount, "20");
        // A fee of 0.72 on 120 and 0.12 on 20 both work out at 0.6%, and 20 minus 0.12 leaves
        // 19.88 paid out.
        waitFor(() -> text(w, R.id.me_tv_service_charge).equals("0.12") && text(w, R.id.me_tv_real_money).equals("19.88"));
        click(w, R.id.me_tv_withdrawal_apply);
        confirmDialog("提交成功");
        assertTrue(w.isFinishing());
        // Balance 120 minus 20 leaves 100.
        assertEquals(100.0, money().getAsJsonObject("wallet").get("balance").getAsDouble(), 0.001);
        assertEquals("alipay", money().getAsJsonArray("withdrawals").get(0).getAsJsonObject().get("type").getAsString());
    }

    @Test
    public void withdrawWithoutAccountIsRefused() {
        WithdrawalActivity w = openWithdrawal(openProfit());
        waitFor(() -> text(w, R.id.me_tv_withdrawal_account).equals("未绑定"));
        // Withdraw-all fills the amount, but with no bound account applying is refused and no
        // withdrawal is recorded.
        click(w, R.id.me_tv_all_withdrawal);
        click(w, R.id.me_tv_withdrawal_apply);
        assertEquals("请先选择提现方式", lastToast());
        assertEquals(0, money().getAsJsonArray("withdrawals").size());
    }

    @Test
    public void withdrawalRecordsShowTheNewWithdrawal() {
        money().getAsJsonObject("account").addProperty("choice", "wxpay");
        money().getAsJsonObject("account").addProperty("openId", "wx-open-1");
        money().getAsJsonObject("account").addProperty("wxNickName", "小王");
        ProfitManagerActivity p = openProfit();
        WithdrawalActivity w = openWithdrawal(p);
        // With wxpay chosen, the account label shows the WeChat nickname.
        waitFor(() -> text(w, R.id.me_tv_withdrawal_account).equals("小王"));
        type(w, R.id.me_et_withdrawal_amount, "30");
        click(w, R.id.me_tv_withdrawal_apply);
        confirmDialog("提交成功");
        click(p, R.id.me_ll_profit_log);
        waitFor(() -> Host.current() instanceof WithdrawalLogActivity);
        WithdrawalLogActivity log = (WithdrawalLogActivity) Host.current();
        RecyclerView list = log.findViewById(R.id.recyclerview);
        // The log header shows the remaining 90.0 (120 minus 30) and one record.
        waitFor(() -> text(log, R.id.me_tv_withdrawal_amount).equals("90.0") && list.getAdapter().getItemCount() == 1);
        assertEquals("30", text(log, R.id.me_tv_withdrawal_success_amount));
        assertTrue(Host.texts(log).contains("30元"));
        assertTrue(Host.texts(log).contains("微信"));
    }

    /** The view of this id outside any list: a screen's own button, not a row's of the same id. */
    private static View own(View v, int id) {
        // A depth-first search that does not enter RecyclerViews, so a row with the same id is
        // never returned in place of the screen's own button; null if none matches.
        if (v.getId() == id) return v;
        if (v instanceof android.view.ViewGroup && !(v instanceof RecyclerView)) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = own(g.getChildAt(i), id);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static View row(RecyclerView list, int position) {
        // Scrolling asks the list to bind the row; the wait covers the layout pass that creates
        // its holder.
        list.scrollToPosition(position);
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static <T extends Activity> T opened(Class<T> type) {
        // Waits until the front activity is of the given type, then returns it cast.
        waitFor(() -> type.isInstance(Host.current()));
        return type.cast(Host.current());
    }

    private JsonObject charge(int id) {
        // Charges are looked up by their 1-based id as array index id minus 1, so the seed must
        // list them in id order.
        return money().getAsJsonArray("charges").get(id - 1).getAsJsonObject();
    }

    /** Types a reason into the open EditMarkWindow and saves it. */
    private static void saveReason(String reason) {
        // The reason editor runs as its own activity.
        Activity w = opened(zuo.biao.library.ui.EditMarkWindow.class);
        type(w, zuo.biao.library.R.id.etEditTextInfo, reason);
        click(w, zuo.biao.library.R.id.tv_save);
    }

    @Test
    public void collectionLogChartDaysCompaniesAndDetails() {
        ProfitManagerActivity p = openProfit();
        click(p, R.id.me_ll_profit_payments_list);
        IncomeLogActivity log = opened(IncomeLogActivity.class);
        WebView web = findWebView(log.getWindow().getDecorView());
        // The chart is drawn by JavaScript run in the WebView; the wait ends once the last script
        // run is the chart2 call, and its text must carry the weekly income title.
        waitFor(() -> String.valueOf(Shadows.shadowOf(web).getLastEvaluatedJavascript()).startsWith("loadChartView(\"chart2\""));
        assertEquals("file:///android_asset/chart/src/template.html", Shadows.shadowOf(web).getLastLoadedUrl());
        assertTrue(Shadows.shadowOf(web).getLastEvaluatedJavascript().contains("近一周收益金额"));

        // The list view shows one row per day: 2 days in the seed.
        click(log, R.id.me_rb_list);
        RecyclerView days = log.findViewById(R.id.recyclerview);
        waitFor(() -> days.getAdapter() != null && days.getAdapter().getItemCount() == 2);
        String today = LocalDate.now().toString();
        View first = row(days, 0);
        assertEquals(today, ((TextView) first.findViewById(R.id.me_tv_date)).getText().toString());
        assertEquals("3", ((TextView) first.findViewById(R.id.me_tv_warehouse_input)).getText().toString());
        // Today's row comes first, with 3 parcels and 1.1 collected.
        assertEquals("1.1元", ((TextView) first.findViewById(R.id.me_tv_money)).getText().toString());
        first.performClick();

        IncomeLogDetailActivity day = opened(IncomeLogDetailActivity.class);
        RecyclerView companies = day.findViewById(R.id.recyclerview);
        waitFor(() -> companies.getAdapter().getItemCount() == 3);
        // Company row 1 holds 2 of today's parcels, whose details follow.
        View yd = row(companies, 1);
        assertEquals("2", ((TextView) yd.findViewById(R.id.me_tv_warehouse_input)).getText().toString());
        yd.performClick();

        InComeDetailActivity details = opened(InComeDetailActivity.class);
        RecyclerView rows = details.findViewById(R.id.recyclerview);
        waitFor(() -> rows.getAdapter().getItemCount() == 2);
        assertEquals("收款明细", text(details, R.id.parcel_title));
        assertEquals("YD100000000001", ((TextView) row(rows, 0).findViewById(R.id.me_tv_express_num)).getText().toString());
        assertEquals("YD100000000002", ((TextView) row(rows, 1).findViewById(R.id.me_tv_express_num)).getText().toString());
    }

    private static WebView findWebView(View v) {
        if (v instanceof WebView) return (WebView) v;
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                WebView w = findWebView(g.getChildAt(i));
                if (w != null) return w;
            }
        }
        return null;
    }

    @Test
    public void chargeAFailedCollectionAgain() {
        ProfitManagerActivity p = openProfit();
        click(p, R.id.me_ll_profit_detail);
        InComeDetailActivity d = opened(InComeDetailActivity.class);
        RecyclerView rows = d.findViewById(R.id.recyclerview);
        // The station's detail list has 5 charges; row 0 is already charged and must hide its
        // charge button, while row 1 must show it.
        waitFor(() -> rows.getAdapter().getItemCount() == 5);
        assertEquals("扣款成功", ((TextView) row(rows, 0).findViewById(R.id.me_tv_pay_state)).getText().toString());
        assertTrue(!row(rows, 0).findViewById(R.id.me_tv_deduction).isShown()); // a charged row offers no 扣款
        assertTrue(row(rows, 1).findViewById(R.id.me_tv_deduction).isShown());
        click(d, R.id.me_tv_multiply);
        // Multi-select mode leaves only the single row that can be charged again.
        waitFor(() -> rows.getAdapter().getItemCount() == 1);
        click(d, R.id.me_btn_deduction);
        // Charging with nothing ticked only shows a toast.
        assertEquals("未选择内容", lastToast());
        ((CheckBox) row(rows, 0).findViewById(R.id.me_checkbox_check)).setChecked(true);
        click(d, R.id.me_btn_deduction);
        waitFor(() -> "扣款成功".equals(lastToast()) && rows.getAdapter().getItemCount() == 0);
        // The ticked row was charge 2; the wallet goes from 120.0 to 120.5, and the courier's
        // balance reads 99.5.
        assertEquals("success", charge(2).get("chargeStatus").getAsString());
        assertEquals(99.5, backend.state().account("courier01").getAsJsonObject("salesman").get("balance").getAsDouble(), 0.001);
        assertEquals(120.5, money().getAsJsonObject("wallet").get("balance").getAsDouble(), 0.001);
    }

    @Test
    public void courierAsksARefundWithAReason() {
        LoginActivity login = (LoginActivity) startApp();
        login(login, "courier01", "courier123", CourierMainActivity.class);
        // Logged in as the courier, the detail screen is opened by route with inComeType 2, which
        // titles it as the deductions list.
        ARouter.getInstance().build("/me/profit/view/incomedetail/InComeDetailActivity").withInt("inComeType", 2).navigation();
        InComeDetailActivity d = opened(InComeDetailActivity.class);
        assertEquals("扣款明细", text(d, R.id.parcel_title));
        RecyclerView rows = d.findViewById(R.id.recyclerview);
        waitFor(() -> rows.getAdapter().getItemCount() == 5);
        click(d, R.id.me_tv_multiply);
        // Multi-select leaves 2 rows that a refund can be asked for.
        waitFor(() -> rows.getAdapter().getItemCount() == 2);
        ((CheckBox) row(rows, 0).findViewById(R.id.me_checkbox_check)).setChecked(true);
        click(d, R.id.me_btn_deduction);
        saveReason("");
        assertEquals("原因不能为空", lastToast());
        // An empty reason is refused, and charge 1 keeps its success status.
        assertEquals("success", charge(1).get("chargeStatus").getAsString());
        click(d, R.id.me_btn_deduction);
        saveReason("错扣");
        // A real reason sends the request: charge 1 moves to audit unCheck with the reason as
        // remark, and it leaves the list.
        waitFor(() -> "操作成功".equals(lastToast()) && rows.getAdapter().getItemCount() == 1);
        assertEquals("unCheck", charge(1).get("audit").getAsString());
        assertEquals("错扣", charge(1).get("remark").getAsString());
    }

    @Test
    public void reviewRefundRequestsPassAndReject() {
        ProfitManagerActivity p = openProfit();
        click(p, R.id.me_ll_profit_refund_list);
        ProfitRefundListActivity r = opened(ProfitRefundListActivity.class);
        // The tab labels carry counts: 2 pending and none reviewed at the start.
        waitFor(() -> text(r, R.id.me_rb_wait_reviewed).equals("待审核(2)") && text(r, R.id.me_rb_reviewed).equals("已审核(0)"));
        View pending = null;
        for (Fragment f : r.getSupportFragmentManager().getFragments()) {
            if (f instanceof WaitReviewedFragment) pending = f.getView();
        }
        RecyclerView rows = pending.findViewById(R.id.recyclerview);
        waitFor(() -> rows.getAdapter().getItemCount() == 2);
        // own finds the page's pass button, not a row's; with no row ticked it only shows a toast.
        tap(own(pending, R.id.me_tv_pass));
        assertEquals("无选中内容", lastToast());

        ((CheckBox) row(rows, 0).findViewById(R.id.me_checkbox_check)).setChecked(true);
        tap(own(pending, R.id.me_tv_reject));
        saveReason("");
        assertEquals("拒绝原因不能为空", lastToast());
        tap(own(pending, R.id.me_tv_reject));
        // Rejecting needs a non-empty reason; this second attempt rejects charge 4 and stores the
        // reason.
        saveReason("件已签收");
        confirmDialog("审核成功");
        waitFor(() -> text(r, R.id.me_rb_wait_reviewed).equals("待审核(1)") && text(r, R.id.me_rb_reviewed).equals("已审核(1)"));
        assertEquals("refuse", charge(4).get("audit").getAsString());
        assertEquals("件已签收", charge(4).get("reasons").getAsString());

        waitFor(() -> rows.getAdapter().getItemCount() == 1);
        ((CheckBox) row(rows, 0).findViewById(R.id.me_checkbox_check)).setChecked(true);
        View list = pending;
        tap(own(list, R.id.me_tv_pass));
        // Passing raises two alerts in order: a warning that the deducted amount goes back, then
        // the success message.
        confirmDialog("审核通过后将退回已扣款金额");
        confirmDialog("审核成功");
        waitFor(() -> text(r, R.id.me_rb_wait_reviewed).equals("待审核(0)") && text(r, R.id.me_rb_reviewed).equals("已审核(2)"));
        assertEquals("pass", charge(5).get("audit").getAsString());
        click(r, R.id.me_rb_reviewed);
        View done = null;
        for (Fragment f : r.getSupportFragmentManager().getFragments()) {
            if (f instanceof ReviewedFragment) done = f.getView();
        }
        RecyclerView reviewed = done.findViewById(R.id.recyclerview);
        waitFor(() -> reviewed.getAdapter().getItemCount() == 2);
        for (int i = 0; i < 2; i++) { // a reviewed request offers neither reject nor pass
            assertTrue(!row(reviewed, i).findViewById(R.id.me_tv_reject).isShown() && !row(reviewed, i).findViewById(R.id.me_tv_pass).isShown());
        }
        // Passing charge 5 refunds it: the wallet drops from 120.0 to 119.4, returning 0.6, and
        // the courier balance reads 100.6.
        assertEquals(100.6, backend.state().account("courier01").getAsJsonObject("salesman").get("balance").getAsDouble(), 0.001);
        assertEquals(119.4, money().getAsJsonObject("wallet").get("balance").getAsDouble(), 0.001);
    }

    @Test
    public void bindScreenShowsTheAccountAndCancelledSignInBindsNothing() {
        money().getAsJsonObject("account").addProperty("choice", "alipay");
        money().getAsJsonObject("account").addProperty("alipayAccount", "2088000000000001");
        ProfitManagerActivity p = openProfit();
        // The seeded alipay account shows as bound on the overview.
        waitFor(() -> text(p, R.id.me_tv_payment_bind).equals("已绑定"));
        click(p, R.id.me_ll_payment_bind);
        com.prisalin.honeypot.service.me.profit.bind.view.PaymentBindActivity b =
                opened(com.prisalin.honeypot.service.me.profit.bind.view.PaymentBindActivity.class);
        waitFor(() -> text(b, R.id.me_tv_alipay_account).equals("2088000000000001"));
        assertEquals("未绑定", text(b, R.id.me_tv_wx_account));
        click(b, R.id.me_ll_wx_bind);
        waitFor(() -> Host.current() == b); // WeChat answered the cancel to WXEntryActivity, which finished
        click(b, R.id.me_ll_alipay_bind);
        // The alipay sign-in fails here with a toast, and the cancelled WeChat sign-in left openId
        // at its empty seed value.
        waitFor(() -> "支付宝授权失败".equals(lastToast()));
        assertEquals("", money().getAsJsonObject("account").get("openId").getAsString());
    }

    @Test
    public void bindingWeChatThroughSignIn() {
        // Points the WeChat token exchange at the test backend, so the auth code is checked there.
        GlobalParameter.WX_API_URL = backend.baseUrl();
        ShadowWXAPIFactory.authCode = "WXAUTH-EXPIRED"; // WeChat refuses the code: the bind screen hears of it
        ProfitManagerActivity p = openProfit();
        waitFor(() -> text(p, R.id.me_tv_payment_bind).equals("未绑定"));
        click(p, R.id.me_ll_payment_bind);
        PaymentBindActivity b = opened(PaymentBindActivity.class);
        click(b, R.id.me_ll_wx_bind);
        // The refusal is shown as a toast and the flow returns to the bind screen.
        waitFor(() -> "微信授权失败".equals(lastToast()) && Host.current() == b);
        ShadowWXAPIFactory.authCode = "WXAUTH-1";
        click(b, R.id.me_ll_wx_bind);
        confirmDialog("绑定成功");
        // With a valid code the bind succeeds, the screen shows the WeChat nickname, and the
        // backend stores the openId.
        waitFor(() -> text(b, R.id.me_tv_wx_account).equals("王站长"));
        assertEquals("oWX0000000001", money().getAsJsonObject("account").get("openId").getAsString());
        click(b, R.id.me_back);
        // Back on the overview, the binding label refreshes to bound.
        waitFor(() -> text(p, R.id.me_tv_payment_bind).equals("已绑定"));
    }
}
