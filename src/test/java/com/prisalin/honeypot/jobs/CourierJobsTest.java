/*
 * Drives the courier screens through Robolectric, from login to the home tiles, the "my" tab, the
 * cooperating-station tabs, applying, the cooperation detail and the history screens. Each test
 * runs after JobTestSupport resets the backend, then logs in through the real login screen. Tests
 * act on views the way a person would, then wait on the UI or on the backend's live JSON state.
 * The private helpers wrap the common waits: opened for the next activity, dialogShowing for a
 * dialog, and row for a list row once its view holder is bound.
 */
package com.prisalin.honeypot.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.prisalin.honeypot.host.Host;
import com.prisalin.honeypot.service.common.globalclass.ParameterManger;
import com.prisalin.honeypot.service.courier.R;
import com.prisalin.honeypot.service.courier.cooperativeShop.view.CooperativeFragment;
import com.prisalin.honeypot.service.courier.cooperativeShop.view.CooperativeShopActivity;
import com.prisalin.honeypot.service.courier.cooperativeShop.view.apply.ApplyCooperativeActivity;
import com.prisalin.honeypot.service.courier.cooperativeShop.view.detail.CooperativeShopDetailActivity;
import com.prisalin.honeypot.service.courier.cooperativeShop.view.history.CooperativeShopHistoryActivity;
import com.prisalin.honeypot.service.courier.cutPayment.view.CutPaymentDetailActivity;
import com.prisalin.honeypot.service.courier.main.view.CourierMainActivity;
import com.prisalin.honeypot.service.courier.me.authentication.view.AuthenticationIDCardActivity;
import com.prisalin.honeypot.service.main.scan.QrScanActivity;
import com.prisalin.honeypot.service.me.accountswitch.view.AccountSwitchActivity;
import com.prisalin.honeypot.service.me.login.view.LoginActivity;
import com.prisalin.honeypot.service.me.profit.view.incomedetail.InComeDetailActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import cn.bingoogolapple.qrcode.zbar.ZBarView;

import java.util.Map;

/** Courier home, "my" tab, cooperating stations, apply, cooperation detail and history. */
public class CourierJobsTest extends JobTestSupport {

    /**
     * The cast works only because startApp lands on the login screen when no one is logged in.
     * login then types the credentials and the captcha the backend issued, and waits until the
     * courier home is the current activity.
     */
    private CourierMainActivity loginAsCourier() {
        return (CourierMainActivity) login((LoginActivity) startApp(), "courier01", "courier123", CourierMainActivity.class);
    }

    /**
     * Reads the backend's current seed, not a copy, so it sees what the app's requests changed.
     * Returns null when no entry has that stationNumber, which applyToANewStationBySearch polls
     * for until the new cooperation appears.
     */
    private JsonObject cooperation(String station) {
        for (com.google.gson.JsonElement e : backend.state().seed.getAsJsonArray("cooperations")) {
            if (station.equals(e.getAsJsonObject().get("stationNumber").getAsString())) return e.getAsJsonObject();
        }
        return null;
    }

    /**
     * Each grid item is a Map whose IMG entry holds the figure shown on the tile.
     * assertEquals(Object, Object) compares the boxed type too, so an expected Integer 1 does not
     * match a Double 1.0.
     */
    private static Object figure(GridView g, int pos) {
        return ((Map<?, ?>) g.getAdapter().getItem(pos)).get(ParameterManger.IMG);
    }

    /**
     * Polls for up to 10 s, through waitFor, until the current activity has the given type, then
     * returns it already cast.
     */
    private static <T extends Activity> T opened(Class<T> type) {
        waitFor(() -> type.isInstance(Host.current()));
        return type.cast(Host.current());
    }

    /**
     * Takes the latest dialog that is showing, so a dialog left open by an earlier step also
     * satisfies it.
     */
    private static Dialog dialogShowing() {
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    /**
     * The assertion fails if the view has no click listener. The 100 ms wait returns false by
     * design and only lets the app run its queued work. Unlike tap, this does not reset the tap
     * guards.
     */
    private static void clickIn(Dialog d, int id) {
        assertTrue(d.findViewById(id).performClick());
        Host.waitFor(() -> false, 100);
    }

    /** The row view of a station in the cooperation list, on whichever tab lists it. */
    private static View row(FragmentActivity a, String station) {
        // A one-element array, because the lambda cannot assign a local variable.
        View[] found = new View[1];
        // findViewHolderForAdapterPosition returns null for a row that is not bound yet, so the
        // search repeats until the station's row has a view. It looks at every
        // CooperativeFragment, since the station may sit on any tab.
        waitFor(() -> {
            for (Fragment f : a.getSupportFragmentManager().getFragments()) {
                if (!(f instanceof CooperativeFragment)) continue;
                CooperativeFragment cf = (CooperativeFragment) f;
                for (int i = 0; i < cf.adapter.getItemCount(); i++) {
                    RecyclerView.ViewHolder h = cf.recyclerView.findViewHolderForAdapterPosition(i);
                    if (station.equals(cf.adapter.getList().get(i).getStationNumber()) && h != null) {
                        found[0] = h.itemView;
                        return true;
                    }
                }
            }
            return false;
        });
        // Stays null only if waitFor timed out, and waitFor has already failed the test in that
        // case.
        return found[0];
    }

    /**
     * Throws if the view is absent, which is why the my-tab test checks findViewById for null
     * before reading the text.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void homeShowsComputedFiguresAndOpensDetailsSearchAndTabs() {
        CourierMainActivity home = loginAsCourier();
        GridView report = home.findViewById(R.id.courier_grid_view_report);
        GridView parcels = home.findViewById(R.id.courier_grid_view_package);
        GridView coop = home.findViewById(R.id.courier_grid_view_cooperation);
        // The figures arrive through requests, so the test waits for the four cooperation tiles
        // before reading any tile.
        waitFor(() -> coop.getAdapter().getCount() == 4);
        // one yd parcel checked in today at the cooperating station ST0001, fee 0.5; the zto one is not the courier's
        assertEquals(1, figure(report, 0));
        assertEquals(0.5, figure(report, 1));
        assertEquals(5, figure(parcels, 0)); // the five parcels charged to the courier wait in stock
        // The four cooperation tiles, in order, are the counts for cooperating, under review,
        // rejected and ended, as the text list below confirms.
        assertEquals(1, figure(coop, 0));
        assertEquals(0, figure(coop, 1));
        assertEquals(1, figure(coop, 2));
        assertEquals(1, figure(coop, 3));
        // what a person reads below the banner: the day, then each figure over its name, under its heading
        java.util.List<String> seen = Host.texts(home);
        String today = java.time.LocalDate.now().toString();
        assertTrue(seen.toString(), seen.contains(today));
        // The sublist starts at today's date, so the banner text above it is ignored. Every label
        // and figure after the date must match in this exact order.
        assertEquals(java.util.Arrays.asList(today, "快递员日报", "查看日报 >", "1", "总入库数量", "0.5", "总费用",
                "我的包裹", "全部包裹 >", "5", "待出库", "0", "已签收", "0", "待退回", "0", "已退回", "0", "待派送",
                "合作驿站 >", "申请合作", "1", "合作中", "0", "审核中", "1", "未通过", "1", "已终止", "首页", "我的"),
                seen.subList(seen.indexOf(today), seen.size()));
        // A non-zero height shows the cooperation grid was really laid out, not only given an
        // adapter.
        assertTrue(coop.getHeight() > 0);

        // The view and id passed are null and 0; only position 0, the first parcel tile, matters.
        parcels.performItemClick(null, 0, 0);
        InComeDetailActivity detail = opened(InComeDetailActivity.class);
        assertEquals(2, detail.getIntent().getIntExtra("inComeType", 0));
        assertEquals("waitOut", detail.getIntent().getStringExtra("expressState"));
        backTo(home);

        EditText search = home.findViewById(R.id.main_et_search_waiting);
        search.setText("13512345678");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> Host.current() instanceof InComeDetailActivity);
        assertEquals("13512345678", Host.current().getIntent().getStringExtra("searchContent"));
        // After handing the query to the detail screen, the home search field clears itself.
        assertEquals("", search.getText().toString());
        backTo(home);

        click(home, R.id.main_tv_photo);
        QrScanActivity scan = opened(QrScanActivity.class);
        ((ZBarView) scan.findViewById(com.prisalin.honeypot.service.main.R.id.zbarview)).seeCode("YD100000000001");
        // A decoded code fed to the scanner reaches the parcel search as its searchContent.
        waitFor(() -> "YD100000000001".equals(Host.current().getIntent().getStringExtra("searchContent")));
        backTo(home);

        // Position 2 is the rejected tile, and it opens the station screen on page 2 of its
        // ViewPager.
        coop.performItemClick(null, 2, 2);
        CooperativeShopActivity shops = opened(CooperativeShopActivity.class);
        assertEquals(2, ((androidx.viewpager.widget.ViewPager) shops.findViewById(R.id.courier_viewpager_content)).getCurrentItem());
        backTo(home);

        // The first back press only shows the exit hint; the second, given while the hint applies,
        // finishes the home screen.
        home.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("再按一次退出程序", lastToast());
        home.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(home.isFinishing());
    }

    @Test
    public void signedTileOpensTheSignedParcelsItCounts() {
        // The backend is changed before login, so the first load of the home already counts this
        // parcel as signed.
        backend.state().parcels.get(0).getAsJsonObject().addProperty("expressStatus", "delivery"); // the station handed out YD100000000001
        CourierMainActivity home = loginAsCourier();
        GridView parcels = home.findViewById(R.id.courier_grid_view_package);
        // Integer.valueOf(1).equals is used because figure returns an Object; the tile counts one
        // signed parcel.
        waitFor(() -> parcels.getAdapter().getCount() == 5 && Integer.valueOf(1).equals(figure(parcels, 1)));
        assertEquals("已签收", ((Map<?, ?>) parcels.getAdapter().getItem(1)).get(ParameterManger.TEXT));
        parcels.performItemClick(null, 1, 1);
        InComeDetailActivity detail = opened(InComeDetailActivity.class);
        waitFor(() -> detail.recyclerview.getAdapter() != null && detail.recyclerview.getAdapter().getItemCount() == 1);
        // The list is given an exact 1080x1920 size and laid out by hand so that row 0 gets a
        // bound view holder to read.
        detail.recyclerview.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        detail.recyclerview.layout(0, 0, 1080, 1920);
        View row = detail.recyclerview.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("YD100000000001", ((TextView) row.findViewById(com.prisalin.honeypot.service.me.R.id.me_tv_express_num)).getText().toString());
        // 请选择 in the waybill-state menu drops that filter: every parcel is listed again
        click(detail, com.prisalin.honeypot.service.me.R.id.common_ll_01);
        ((ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(com.prisalin.honeypot.service.common.R.id.lv)).performItemClick(null, 0, 0);
        // Position 0 of the popup is the "please choose" entry; it clears the state filter, so all
        // five parcels return.
        waitFor(() -> detail.recyclerview.getAdapter().getItemCount() == 5);
        assertEquals("运单状态", ((TextView) detail.findViewById(com.prisalin.honeypot.service.me.R.id.common_tv_01)).getText().toString());
    }

    @Test
    public void failedChargeOffersNoRefund() {
        GridView parcels = loginAsCourier().findViewById(R.id.courier_grid_view_package);
        waitFor(() -> parcels.getAdapter().getCount() == 5);
        parcels.performItemClick(null, 0, 0);
        InComeDetailActivity detail = opened(InComeDetailActivity.class);
        waitFor(() -> detail.recyclerview.getAdapter() != null && detail.recyclerview.getAdapter().getItemCount() == 5);
        // A 10000 px tall layout binds all five rows at once, so every position has a view holder.
        detail.recyclerview.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.EXACTLY));
        detail.recyclerview.layout(0, 0, 1080, 10000);
        for (int i = 0; i < 5; i++) { // YD100000000002's charge failed: nothing to refund; the others offer 退款
            View row = detail.recyclerview.findViewHolderForAdapterPosition(i).itemView;
            String number = ((TextView) row.findViewById(com.prisalin.honeypot.service.me.R.id.me_tv_express_num)).getText().toString();
            // The parcel number is the assertion message, so a failure names the row at fault.
            assertEquals(number, number.equals("YD100000000002") ? View.INVISIBLE : View.VISIBLE,
                    row.findViewById(com.prisalin.honeypot.service.me.R.id.me_tv_deduction).getVisibility());
        }
    }

    @Test
    public void voiceSearchOnHomeSearchesTheHeardText() {
        CourierMainActivity home = loginAsCourier();
        // The heard text is set before the speech button is tapped, so the search started by the
        // tap uses it.
        com.iflytek.cloud.SpeechRecognizer.say("13512345678");
        click(home, R.id.main_tv_speech);
        waitFor(() -> Host.current() instanceof InComeDetailActivity);
        assertEquals("13512345678", Host.current().getIntent().getStringExtra("searchContent"));
        assertEquals(2, Host.current().getIntent().getIntExtra("inComeType", 0));
    }

    @Test
    public void applyAsksForRealNameFirst() {
        // Removing the courier's real-name record before login makes apply meet the
        // missing-identity path.
        backend.state().seed.getAsJsonObject("salesmenAuth").remove("courier01");
        CourierMainActivity home = loginAsCourier();
        click(home, R.id.courier_tv_apply_cooperation);
        Dialog d = dialogShowing();
        // The message is read from the alert dialog's own text view in the dialog library.
        assertEquals("您还未实名认证，无法进行操作", ((TextView) d.findViewById(zuo.biao.library.R.id.tvAlertDialogMessage)).getText().toString());
        clickIn(d, zuo.biao.library.R.id.btnAlertDialogPositive);
        opened(AuthenticationIDCardActivity.class);
    }

    @Test
    public void myTabShowsProfileAndOpensAccountSwitch() {
        CourierMainActivity home = loginAsCourier();
        click(home, R.id.courier_ll_my);
        // The my tab's views exist only after the tab shows, so the null check keeps text() from
        // throwing while the test waits.
        waitFor(() -> home.findViewById(R.id.courier_tv_user_name) != null && "李快递".equals(text(home, R.id.courier_tv_user_name)));
        assertEquals("13900000002", text(home, R.id.courier_tv_user_phone));
        assertEquals("YD0001", text(home, R.id.courier_tv_user_id));
        assertEquals("100.0", text(home, R.id.courier_tv_balance));
        assertEquals("韵达快递", text(home, R.id.courier_tv_express_company));
        click(home, R.id.courier_ll_account_switch);
        // The account switch opens with loginType "salesman" for a courier.
        assertEquals("salesman", opened(AccountSwitchActivity.class).getIntent().getStringExtra("loginType"));
    }

    @Test
    public void stationTabsEndAndReapply() {
        CourierMainActivity home = loginAsCourier();
        click(home, R.id.courier_ll_content_cooperation);
        CooperativeShopActivity shops = opened(CooperativeShopActivity.class);
        // The counts in the tab labels come from requests, so the test waits for all four. A tab
        // with nothing to count shows no number.
        waitFor(() -> "合作中(1)".equals(text(shops, R.id.courier_rb_cooperative)) && "审核中".equals(text(shops, R.id.courier_rb_examine))
                && "未通过(1)".equals(text(shops, R.id.courier_rb_failed)) && "已终止(1)".equals(text(shops, R.id.courier_rb_end)));

        // end the cooperation with ST0001, after confirming
        assertTrue(row(shops, "ST0001").findViewById(R.id.courier_tv_apply).performClick());
        clickIn(dialogShowing(), zuo.biao.library.R.id.btnAlertDialogPositive);
        // The result is checked in the backend's state, because the end is done by a request and
        // not by a view change.
        waitFor(() -> "in_cooperate_finish".equals(cooperation("ST0001").get("cooperateStatus").getAsString()));

        // re-apply to ST0002: the courier's company is ticked and needs a numeric fee
        assertTrue(row(shops, "ST0002").findViewById(R.id.courier_tv_apply).performClick());
        Dialog d = dialogShowing();
        RecyclerView list = d.findViewById(R.id.rc_express_list);
        // Six companies load. Row 0 must be bound before its fee field can be reached.
        waitFor(() -> list.getAdapter().getItemCount() == 6 && list.findViewHolderForAdapterPosition(0) != null);
        // With the ticked company left without a fee, the dialog refuses to submit and shows a
        // toast.
        clickIn(d, R.id.btnAlertDialogPositive);
        assertEquals("已选择的快递公司，必须输入派件金额", lastToast());
        EditText fee = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.et_money);
        // A non-numeric fee is caught by a second check with its own message.
        fee.setText("abc");
        clickIn(d, R.id.btnAlertDialogPositive);
        assertEquals("派件金额输入不正确", lastToast());
        fee.setText("0.45");
        clickIn(d, R.id.btnAlertDialogPositive);
        waitFor(() -> "under_cooperate".equals(cooperation("ST0002").get("cooperateStatus").getAsString()));
        // Delta 0: the 0.45 typed must reach the backend's costs entry as exactly the same double.
        assertEquals(0.45, cooperation("ST0002").getAsJsonObject("costs").get("yd").getAsDouble(), 0);
        // After the re-apply, the review tab counts ST0002 and the ended tab no longer shows a
        // number.
        waitFor(() -> "审核中(1)".equals(text(shops, R.id.courier_rb_examine)) && "已终止".equals(text(shops, R.id.courier_rb_end)));
    }

    @Test
    public void cooperationTabsComeBackWhenTheScreenIsRebuilt() {
        loginAsCourier();
        // setup runs create, start and resume. recreate then destroys the activity and builds a
        // new one from its saved state, as a rotation does.
        ActivityController<CooperativeShopActivity> screen = Robolectric.buildActivity(CooperativeShopActivity.class).setup();
        screen.recreate(); // a rotation: the fragment manager rebuilds each tab's page
        // get() is read after recreate, so it returns the rebuilt activity, not the destroyed one.
        CooperativeShopActivity shops = screen.get();
        waitFor(() -> "合作中(1)".equals(text(shops, R.id.courier_rb_cooperative)) && "未通过(1)".equals(text(shops, R.id.courier_rb_failed))
                && "已终止(1)".equals(text(shops, R.id.courier_rb_end)));
        // isShown checks every ancestor too, so it proves the rebuilt tab page is really on
        // screen.
        assertTrue(row(shops, "ST0001").findViewById(R.id.courier_tv_apply).isShown());
    }

    @Test
    public void expressDialogNeedsOneCompany() {
        CourierMainActivity home = loginAsCourier();
        click(home, R.id.courier_ll_content_cooperation);
        CooperativeShopActivity shops = opened(CooperativeShopActivity.class);
        assertTrue(row(shops, "ST0003").findViewById(R.id.courier_tv_apply).performClick());
        Dialog d = dialogShowing();
        RecyclerView list = d.findViewById(R.id.rc_express_list);
        waitFor(() -> list.findViewHolderForAdapterPosition(0) != null);
        // A click on row 0's check box unticks the only ticked company, so no company is left
        // selected.
        assertTrue(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.checkOption).performClick());
        clickIn(d, R.id.btnAlertDialogPositive);
        assertEquals("请选择一家快递公司", lastToast());
        // The refused dialog sends nothing, so ST0003 stays rejected in the backend.
        assertEquals("reject_cooperate", cooperation("ST0003").get("cooperateStatus").getAsString());
    }

    @Test
    public void applyToANewStationBySearch() {
        CourierMainActivity home = loginAsCourier();
        click(home, R.id.courier_tv_apply_cooperation);
        ApplyCooperativeActivity apply = opened(ApplyCooperativeActivity.class);
        RecyclerView list = apply.findViewById(R.id.recyclerView);
        EditText search = apply.findViewById(R.id.parcel_et_search_waiting);
        search.setText("ST0009");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitForRequests(); // the empty reply lands before the next search
        // ST0009 matches nothing, so the empty hint shows instead of the list.
        waitFor(() -> apply.findViewById(R.id.iv_many_empty_hint).getVisibility() == View.VISIBLE);
        search.setText("ST0004");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The list becomes visible again only once the ST0004 search has a result, and row 0 must
        // also be bound.
        waitFor(() -> list.getVisibility() == View.VISIBLE && list.findViewHolderForAdapterPosition(0) != null);
        View item = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("科技园驿站", ((TextView) item.findViewById(R.id.courier_tv_shop_name)).getText().toString());
        assertTrue(item.findViewById(R.id.courier_tv_apply).performClick());
        Dialog d = dialogShowing();
        RecyclerView express = d.findViewById(R.id.rc_express_list);
        waitFor(() -> express.getAdapter().getItemCount() == 6 && express.findViewHolderForAdapterPosition(0) != null);
        ((EditText) express.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.et_money)).setText("0.6");
        clickIn(d, R.id.btnAlertDialogPositive);
        // The new cooperation only exists after the apply request lands; until then cooperation
        // returns null.
        waitFor(() -> cooperation("ST0004") != null);
        assertEquals("under_cooperate", cooperation("ST0004").get("cooperateStatus").getAsString());
    }

    @Test
    public void detailShowsCooperationAndEndsIt() {
        CourierMainActivity home = loginAsCourier();
        click(home, R.id.courier_ll_content_cooperation);
        CooperativeShopActivity shops = opened(CooperativeShopActivity.class);
        assertTrue(row(shops, "ST0001").findViewById(R.id.courier_ll_detail).performClick());
        CooperativeShopDetailActivity detail = opened(CooperativeShopDetailActivity.class);
        waitFor(() -> "幸福里驿站".equals(text(detail, R.id.courier_tv_shop_name)));
        assertEquals("合作中", text(detail, R.id.courier_tv_cooperative_state));
        // The detail shows the station's fee with a currency suffix.
        assertEquals("0.5元", text(detail, R.id.courier_tv_price));
        click(detail, R.id.courier_tv_confirm);
        clickIn(dialogShowing(), zuo.biao.library.R.id.btnAlertDialogPositive);
        waitFor(() -> "in_cooperate_finish".equals(cooperation("ST0001").get("cooperateStatus").getAsString()));
        // The second dialog reports the result, and its OK button closes the detail screen.
        clickIn(dialogShowing(), zuo.biao.library.R.id.btnAlertDialogPositive);
        assertTrue(detail.isFinishing());
    }

    @Test
    public void historyAndCutPaymentOpenByRoute() {
        loginAsCourier();
        ARouter.getInstance().build("/courier/cutPayment/view/history/CooperativeShopHistoryActivity")
                .withString("courierCooperationHistory", "2").navigation();
        CooperativeShopHistoryActivity history = opened(CooperativeShopHistoryActivity.class);
        RecyclerView list = history.findViewById(R.id.recyclerView);
        // The route's extra picks the cooperation whose history is listed; for "2" it holds one
        // entry.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        // A route built with no extras still opens the cut-payment screen.
        ARouter.getInstance().build("/courier/cutPayment/view/CutPaymentDetailActivity").navigation();
        CutPaymentDetailActivity cut = opened(CutPaymentDetailActivity.class);
        // The screen's own back button finishes it.
        click(cut, R.id.me_back);
        assertTrue(cut.isFinishing());
    }

    @Test
    public void emptyHistoryShowsItsEmptyHint() {
        loginAsCourier();
        ARouter.getInstance().build("/courier/cutPayment/view/history/CooperativeShopHistoryActivity")
                .withString("courierCooperationHistory", "1").navigation(); // ST0001's history is empty
        CooperativeShopHistoryActivity history = opened(CooperativeShopHistoryActivity.class);
        // With no history rows, the screen shows its empty hint.
        waitFor(() -> history.findViewById(R.id.courier_iv_many_empty_hint).getVisibility() == View.VISIBLE);
    }
}
