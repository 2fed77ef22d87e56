/*
 * Shows two ECharts line charts inside a web view loaded from a local HTML template. initView
 * creates the AgentWeb view and exposes a ChartInterface to the page as Android. One second after
 * initData runs, it requests rows (with arguments 1 and 7) from one of two server logs chosen by
 * type, copies them in reverse order into parallel date, count and price arrays, and sends two
 * charts to the page. Each chart's option JSON is built in Java by ChartInterface and passed to
 * the page's loadChartView function with the label chart or chart2. initData relies on the
 * AgentWeb and ChartInterface fields set in initView.
 */
package com.prisalin.honeypot.service.common.view;

import android.os.Handler;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.FrameLayout;

import com.github.abel533.echarts.Grid;
import com.github.abel533.echarts.axis.CategoryAxis;
import com.github.abel533.echarts.axis.ValueAxis;
import com.github.abel533.echarts.code.Trigger;
import com.github.abel533.echarts.json.GsonOption;
import com.github.abel533.echarts.series.Line;
import com.google.gson.Gson;
import com.just.agentweb.AgentWeb;
import com.prisalin.honeypot.service.common.R;
import com.prisalin.honeypot.service.common.entity.wallet.InputLogListResp;
import com.prisalin.honeypot.service.common.entity.wallet.WalletInComeLogSummaryListResp;
import com.prisalin.honeypot.service.common.listen.OnHttpResponseLister;
import com.prisalin.honeypot.service.common.mvvm.BaseFragment;
import com.prisalin.honeypot.service.common.utils.NetWorkUtils;
import com.prisalin.honeypot.service.common.utils.Utils;

public class EChartsAndroidFragment extends BaseFragment {
    FrameLayout flContainer;
    /**
     * Selects the data source: 1 loads the income log summary, and any other value, including the
     * 0 left by the no-arg constructor, loads the courier input log.
     */
    int type;
    AgentWeb mAgentWeb;

    public EChartsAndroidFragment() {
    }

    public EChartsAndroidFragment(int type) {
        this.type = type;
    }

    @Override
    public int onBindLayout() {
        return R.layout.fragment_echarts_android;
    }

    @Override
    public void initView(View view) {
        flContainer = view.findViewById(R.id.fl_container);
        // Loads the bundled chart template into a web view placed in flContainer.
        mAgentWeb = Utils.createAgentWeb(this, flContainer, "file:///android_asset/chart/src/template.html");
        mChartInterface = new ChartInterface();
        // Registering under the name Android makes the @JavascriptInterface methods callable from
        // the page's script as Android.makeLineChartOptions.
        mAgentWeb.getJsInterfaceHolder().addJavaObject("Android", mChartInterface);
    }

    @Override
    public void initData() {
        // A no-arg Handler binds to the looper of the thread running initData, so the request
        // starts one second later on that thread.
        new Handler().postDelayed(() -> {
            if (type == 1) {
                NetWorkUtils.getInComeLogSummaryList(getActivity(), 1, 7, new OnHttpResponseLister() {
                    @Override
                    public void onSuccess(String result) {
                        WalletInComeLogSummaryListResp walletInComeLogSummaryListResp =
                                new Gson().fromJson(result, WalletInComeLogSummaryListResp.class);
                        if (walletInComeLogSummaryListResp != null && walletInComeLogSummaryListResp.getRow() != null) {
                            int size = walletInComeLogSummaryListResp.getRow().size();
                            Object[] date = new Object[size];
                            Object[] orderInCount = new Object[size];
                            Object[] totalPrice = new Object[size];
                            int index = 0;
                            // Walks the rows from last to first so the arrays hold them reversed:
                            // rows r0, r1, r2 end up as index 0 = r2, 1 = r1, 2 = r0. An empty row
                            // list yields empty arrays, and both charts are still sent.
                            for (int i = size - 1; i >= 0; i--) {
                                WalletInComeLogSummaryListResp.InComeLogSummaryBean row = walletInComeLogSummaryListResp.getRow().get(i);
                                date[index] = row.getDate();
                                orderInCount[index] = row.getOrderInCount();
                                totalPrice[index] = row.getTotalPrice();
                                index++;
                            }
                            // Both charts share the date axis; the first plots order counts and
                            // the second total prices.
                            initLineChart("近一周入库数量", "入库数量", date, orderInCount);
                            initLineChart2("近一周收益金额", "收益金额", date, totalPrice);
                        }
                    }

                    @Override
                    public void onError(String errorMessage) {

                    }
                });
            } else {
                NetWorkUtils.getCourierInputLogList(getActivity(), 1, 7, new OnHttpResponseLister() {
                    @Override
                    public void onSuccess(String result) {
                        InputLogListResp inputLogListResp = new Gson().fromJson(result, InputLogListResp.class);
                        if (inputLogListResp != null && inputLogListResp.getRow() != null) {
                            int size = inputLogListResp.getRow().size();
                            Object[] date = new Object[size];
                            Object[] orderInCount = new Object[size];
                            Object[] totalPrice = new Object[size];
                            int index = 0;
                            // Same reversal and chart calls as the income branch, only reading
                            // InputLogListResp rows.
                            for (int i = size - 1; i >= 0; i--) {
                                InputLogListResp.InputLogListBean row = inputLogListResp.getRow().get(i);
                                date[index] = row.getDate();
                                orderInCount[index] = row.getOrderInCount();
                                totalPrice[index] = row.getTotalPrice();
                                index++;
                            }
                            initLineChart("近一周入库数量", "入库数量", date, orderInCount);
                            initLineChart2("近一周收益金额", "收益金额", date, totalPrice);
                        }
                    }

                    @Override
                    public void onError(String errorMessage) {

                    }
                });
            }
        }, 1000);
    }

    public class ChartInterface {
        @JavascriptInterface
        public String makeLineChartOptions(String name, String lineName, Object[] date, Object[] count) {
            GsonOption option = new GsonOption();
            option.legend(name);
            option.toolbox().show(false);
            option.calculable(true);
            option.tooltip().trigger(Trigger.axis).formatter("{b}: <br/>" + lineName + " : {c}");
            ValueAxis valueAxis = new ValueAxis();
            valueAxis.axisLabel().formatter("{value}");
            option.yAxis(valueAxis);

            CategoryAxis categoryAxis = new CategoryAxis();
            categoryAxis.axisLine().onZero(false);
            categoryAxis.axisLabel().formatter("{value}");
            categoryAxis.boundaryGap(false);
            categoryAxis.data(date);
            option.xAxis(categoryAxis);

            Line line = new Line();
            // The line is smoothed and given a translucent black shadow on its line style.
            line.smooth(true).name(name)
                    .data(count)
                    .itemStyle().normal().lineStyle().shadowColor("rgba(0,0,0,0.4)");
            option.series(line);
            Grid grid = option.grid();
            grid.x(35).width(265);
            // GsonOption's toString yields the option serialized as JSON, which is what
            // loadChartView receives.
            return option.toString();
        }
    }

    /**
     * Created in initView and shared by both chart methods; null until then.
     */
    private ChartInterface mChartInterface;

    final void initLineChart(String name, String lineName, Object[] date, Object[] count) {
        // Calls the page function loadChartView with the label chart and the option JSON;
        // initLineChart2 is identical except that it uses the label chart2.
        mAgentWeb.getJsAccessEntrace().quickCallJs("loadChartView", "chart", mChartInterface.makeLineChartOptions(name, lineName, date, count));
    }

    final void initLineChart2(String name, String lineName, Object[] date, Object[] count) {
        mAgentWeb.getJsAccessEntrace().quickCallJs("loadChartView", "chart2", mChartInterface.makeLineChartOptions(name, lineName, date, count));
    }

}
