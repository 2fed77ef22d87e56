/*
 * Print settings screen that loads the account's print defaults, lets the user switch auto-print,
 * and links to the Bluetooth, template and deviation screens. On every start it fetches the
 * account data, sets the checkbox from the auto-print flag, and resolves the stored template ID to
 * a display name through a second request. Tapping the checkbox sends the new flag and flips the
 * box back if the request fails. On every resume it shows the Bluetooth state or the connected
 * device name. The activity is registered with ActivityUtils in onCreate and removed in onDestroy.
 */
package com.prisalin.honeypot.service.me.setting.print;

import android.bluetooth.BluetoothDevice;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.prisalin.honeypot.service.common.bluetooth.BluetoothManager;
import com.prisalin.honeypot.service.common.entity.printmodel.PrintBean;
import com.prisalin.honeypot.service.common.entity.printmodel.PrintModelListResp;
import com.prisalin.honeypot.service.common.entity.user.UserInfoResp;
import com.prisalin.honeypot.service.common.listen.OnHttpResponseLister;
import com.prisalin.honeypot.service.common.utils.ActivityUtils;
import com.prisalin.honeypot.service.common.utils.AntiShake;
import com.prisalin.honeypot.service.common.utils.NetWorkUtils;
import com.prisalin.honeypot.service.common.utils.baseutils.StringUtils;
import com.prisalin.honeypot.service.me.R;
import com.prisalin.honeypot.service.me.R2;

import java.util.List;

/**
 * 打印机界面
 */
public class PrintSettingActivity extends AppCompatActivity {
    private static final String TAG = PrintSettingActivity.class.getSimpleName();
    @BindView(R2.id.me_back)
    ImageView meBack;
    @BindView(R2.id.me_bluetooth_setting)
    LinearLayout meBluetoothSetting;
    @BindView(R2.id.me_print_model)
    LinearLayout mePrintModel;
    @BindView(R2.id.warehouse_cb_is_tongbu)
    CheckBox warehouseCbIsTongbu;
    @BindView(R2.id.me_tongbu_setting)
    LinearLayout meTongbuSetting;
    @BindView(R2.id.me_tv_device_name)
    TextView meTvDeviceName;
    @BindView(R2.id.me_tv_print_model)
    TextView meTvPrintModel;
    @BindView(R2.id.me_print_deviation)
    LinearLayout mePrintDeviation;

    /**
     * 打印机模板ID
     */
    private String printModelType;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.me_activity_print_setting);
        // 初始化控件
        ButterKnife.bind(this);

        // Paired with removeActivity in onDestroy, so the shared activity list only holds this
        // screen while it exists.
        ActivityUtils.addActivity(this);
    }

    @Override
    protected void onStart() {
        super.onStart();

        /**
         * 获取通用打印默认设置
         */
        NetWorkUtils.getAccountMessage(this, new OnHttpResponseLister() {
            @Override
            public void onSuccess(String response) {
                try {
                    // The response body is parsed directly as a user bean; a parse error lands in
                    // the catch below and leaves every view unchanged.
                    UserInfoResp.UserBean mUserBean = new Gson().fromJson(response, UserInfoResp.UserBean.class);
                    if (mUserBean != null) {
                        //获取打印机模板ID
                        printModelType = mUserBean.getPickupCodeTemplate();
                        //获取自动打印标识
                        String isAutoPrint = mUserBean.getAutoPrint();
                        // A null or empty flag leaves the checkbox as it was; only exactly "Y"
                        // checks it, and any other value, such as "y", unchecks it.
                        if (StringUtils.isNotNullAndEmpty(isAutoPrint)) {
                            if (isAutoPrint.equals("Y")) {
                                warehouseCbIsTongbu.setChecked(true);
                            } else {
                                warehouseCbIsTongbu.setChecked(false);
                            }
                        }

                        // The name lookup needs a template ID, so without one the second request
                        // is skipped.
                        if (printModelType != null) {
                            NetWorkUtils.getPrintModelList(PrintSettingActivity.this, new OnHttpResponseLister() {
                                @Override
                                public void onSuccess(String response) {
                                    // The list response is parsed as a bare JSON array of template
                                    // entries.
                                    List<PrintModelListResp.PrintModelBean> mPrintModelBeanList = new Gson()
                                            .fromJson(response, new TypeToken<List<PrintModelListResp.PrintModelBean>>() {}.getType());
                                    for (PrintModelListResp.PrintModelBean printModelBean : mPrintModelBeanList) {
                                        // The stored ID is compared with dictLabel and the shown
                                        // text is dictValue; the first match wins, and with no
                                        // match the label keeps its previous text.
                                        if (printModelType.equals(printModelBean.getDictLabel())) {
                                            //通过打印机模板ID，获取打印模板名称
                                            meTvPrintModel.setText(printModelBean.getDictValue());
                                            break;
                                        }
                                    }
                                }

                                @Override
                                public void onError(String response) {

                                }
                            });
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(String response) {
            }
        });

        /**
         * 设置通用打印默认设置
         */
        warehouseCbIsTongbu.setOnClickListener(v -> {
            // The CheckBox has already toggled itself when this listener runs, so a box that was
            // checked reads false here and "N" is sent.
            String isAutoPrint = warehouseCbIsTongbu.isChecked() ? "Y" : "N";
            // Only the auto-print flag is set on the bean sent to the server.
            PrintBean printBean = new PrintBean();
            printBean.setAutoPrint(isAutoPrint);

            NetWorkUtils.setDefaultPrintModel(PrintSettingActivity.this, printBean, new OnHttpResponseLister() {
                @Override
                public void onSuccess(String response) {
                }

                @Override
                public void onError(String response) {
                    //恢复checkBox的状态
                    warehouseCbIsTongbu.setChecked(!warehouseCbIsTongbu.isChecked());
                }
            });
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Cleared first, then set to exactly one of the three messages below.
        meTvDeviceName.setText("");

        // A closed adapter takes precedence, so the connected-device lookup only runs while
        // Bluetooth is on.
        if (!BluetoothManager.getInstance().isBluetoothOpen()) {
            meTvDeviceName.setText("蓝牙未开启");
        } else {
            BluetoothDevice device = BluetoothManager.getInstance().getConnectedDevice();
            if (device != null) {
                meTvDeviceName.setText(device.getName());
            } else {
                meTvDeviceName.setText("未连接设备");
            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        ActivityUtils.removeActivity(this);
    }

    @OnClick({R2.id.me_back, R2.id.me_bluetooth_setting, R2.id.me_print_model, R2.id.me_print_deviation})
    public void onViewClicked(View view) {
        // A true result means this click came too soon after the previous one, and it is dropped.
        if (AntiShake.getInstance().check()) {
            return;
        }
        // The annotation needs R2 constants, while the runtime comparison uses the matching R ids.
        int id = view.getId();
        if (id == R.id.me_back) {
            finish();
        } else if (id == R.id.me_bluetooth_setting) {
            // Routing is by path string, which must match the route registered on the target
            // activity.
            ARouter.getInstance().
                    build("/me/setting/print/bluetooth/view/MeBluetoothConnectActivity")
                    .navigation();

        } else if (id == R.id.me_print_model) {
            ARouter.getInstance()
                    .build("/me/setting/print/model/view/MePrintModelActivity")
                    .withString("mePrintModel", printModelType)
                    .navigation();

        } else if (id == R.id.me_print_deviation) {
            ARouter.getInstance()
                    .build("/me/setting/print/deviation/view/MePrintDeviationActivity")
                    .navigation();

        }
    }

}
