/*
 * Shows a station's basic details in editable fields, lets the user pick opening and closing
 * hours, and submits the edits. initData observes the view model's station live data and asks it
 * to fetch. Each update fills the fields, stores the station id, and locks the form when the auth
 * flag is "unCheck". Hours come from a time picker started for a result and are formatted into
 * openTime or closeTime. confirm proceeds only after a load has set stationId; it builds the
 * request from the fields and those two strings, and reloads through initData on success.
 */
package com.prisalin.honeypot.service.me.setting.station.view;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.prisalin.honeypot.service.common.entity.staff.SmsCodeResp;
import com.prisalin.honeypot.service.common.entity.station.EditStationInfoBean;
import com.prisalin.honeypot.service.common.entity.station.StationInfoResp;
import com.prisalin.honeypot.service.common.globalclass.ParameterManger;
import com.prisalin.honeypot.service.common.listen.OnHttpResponseLister;
import com.prisalin.honeypot.service.common.mvvm.BaseMvvmFragment;
import com.prisalin.honeypot.service.common.utils.AntiShake;
import com.prisalin.honeypot.service.common.utils.NetWorkUtils;
import com.prisalin.honeypot.service.common.utils.baseutils.StringUtils;
import com.prisalin.honeypot.service.common.utils.baseutils.ToastUtil;
import com.prisalin.honeypot.service.me.R;
import com.prisalin.honeypot.service.me.R2;
import com.prisalin.honeypot.service.me.factory.MeViewModelFactory;
import com.prisalin.honeypot.service.me.setting.station.viewmodel.MeStationViewModel;

import java.util.ArrayList;
import java.util.Objects;

import zuo.biao.library.ui.AlertDialog;
import zuo.biao.library.ui.TimePickerWindow;

public class MeStationBasicInfoFragment extends BaseMvvmFragment<ViewDataBinding, MeStationViewModel> {
    private static final String THIS_FILE = MeStationBasicInfoFragment.class.getSimpleName();
    /**
     * Filled by the generated binding when initView runs ButterKnife.bind; null before that and
     * after the binding's unbind.
     */
    @BindView(R2.id.me_btn_confirm) public TextView meBtnConfirm;
    @BindView(R2.id.me_tv_station_name) public EditText meTvStationName;
    @BindView(R2.id.me_tv_station_no) public EditText meTvStationNo;
    @BindView(R2.id.me_tv_station_charge_man) public EditText meTvStationChargeMan;
    @BindView(R2.id.me_tv_station_charge_man_phone) public EditText meTvStationChargeManPhone;
    @BindView(R2.id.me_tv_station_phone) public EditText meTvStationPhone;
    @BindView(R2.id.me_tv_open_time) TextView meTvOpenTime;
    @BindView(R2.id.me_tv_close_time) TextView meTvCloseTime;
    @BindView(R2.id.me_iv_open_time) ImageView meIvOpenTime;
    @BindView(R2.id.me_iv_close_time) ImageView meIvCloseTime;

    /**
     * Stays 0 until the first station load arrives; confirm treats 0 as nothing loaded yet.
     */
    public int stationId;

    /**
     * The loaded hours, or the ones picked here; confirm sends these values.
     */
    private String openTime = "";
    private String closeTime = "";
    /**
     * Request codes passed to startActivityForResult; onActivityResult uses them to decide whether
     * a picked time becomes the opening or the closing hour.
     */
    private final int CHOICE_OPEN_TIME = 100;
    private final int CHOICE_CLOSE_TIME = 101;

    @Override
    public Class<MeStationViewModel> onBindViewModel() {
        return MeStationViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        // requireNonNull throws NullPointerException if the fragment is not attached to an
        // activity when the factory is requested.
        return MeViewModelFactory.getInstance(Objects.requireNonNull(getActivity()).getApplication());
    }

    @Override
    public int onBindVariableId() {
        return 0;
    }

    @Override
    public int onBindLayout() {
        return R.layout.me_fragment_basic_station_info;
    }

    @Override
    public void initView(View view) {
        // ButterKnife resolves the generated MeStationBasicInfoFragment_ViewBinding, which assigns
        // the annotated fields and wires their clicks to onClick.
        ButterKnife.bind(this, view);
    }

    @Override
    public void initData() {
        // Tied to this fragment's lifecycle, this observer runs for each value the live data
        // delivers, including the reload after a successful save.
        mViewModel.getLiveData().observe(this, new Observer<StationInfoResp>() {
            @Override
            public void onChanged(StationInfoResp stationInfoResp) {
                setData(stationInfoResp.getData());
                // A record still under review also gets its confirm button disabled and
                // relabelled, on top of the field locking in setData.
                if ("unCheck".equals(stationInfoResp.getData().getAuthFlag())) {
                    meBtnConfirm.setEnabled(false);
                    meBtnConfirm.setText("审核中");
                }
                // Set after setData, so stationId becomes non-zero only once a station record has
                // been shown.
                stationId = stationInfoResp.getData().getId();
            }
        });
        // Starts the fetch; the result reaches the fields only through the observer above.
        mViewModel.getStationInfo(getContext());
    }

    public void setData(StationInfoResp.StationInfoBean data) {
        // Only disables the fields; nothing in this class enables them again.
        if("unCheck".equals(data.getAuthFlag())) {
            meTvStationName.setEnabled(false);
            meTvStationNo.setEnabled(false);
            meTvStationChargeMan.setEnabled(false);
            meTvStationChargeManPhone.setEnabled(false);
            meTvStationPhone.setEnabled(false);
            meTvOpenTime.setEnabled(false);
            meTvCloseTime.setEnabled(false);
            meIvOpenTime.setEnabled(false);
            meIvCloseTime.setEnabled(false);
        }
        // Each field is overwritten only when the server value passes StringUtils.isNotNull;
        // otherwise it keeps what it showed before, including user edits.
        if (StringUtils.isNotNull(data.getStationName())) {
            meTvStationName.setText(data.getStationName());
        }
        if (StringUtils.isNotNull(data.getStationNumber())) {
            meTvStationNo.setText(data.getStationNumber());
        }
        if (StringUtils.isNotNull(data.getStationOwner())) {
            meTvStationChargeMan.setText(data.getStationOwner());
        }
        if (StringUtils.isNotNull(data.getOwnerPhone())) {
            meTvStationChargeManPhone.setText(data.getOwnerPhone());
        }
        if (StringUtils.isNotNull(data.getPhone())) {
            meTvStationPhone.setText(data.getPhone());
        }
        // Also copied into the field so that a save without a new pick resends the loaded hours.
        if (StringUtils.isNotNull(data.getBusinessHoursStart())) {
            meTvOpenTime.setText(data.getBusinessHoursStart());
            openTime = data.getBusinessHoursStart();
        }
        if (StringUtils.isNotNull(data.getBusinessHoursEnd())) {
            meTvCloseTime.setText(data.getBusinessHoursEnd());
            closeTime = data.getBusinessHoursEnd();
        }
    }

    public void confirm() {
        // Stops the update before any station has loaded, since the id names the record to change.
        if(stationId == 0) {
            ToastUtil.showShort(getContext(), "站点信息获取失败，无法操作");
            return;
        }
        EditStationInfoBean stationInfoBean = new EditStationInfoBean();
        stationInfoBean.setId(stationId);
        // Inputs are trimmed, so a field holding only spaces is sent as an empty string.
        stationInfoBean.setStationName(meTvStationName.getText().toString().trim());
        stationInfoBean.setStationOwner(meTvStationChargeMan.getText().toString().trim());
        stationInfoBean.setOwnerPhone(meTvStationChargeManPhone.getText().toString().trim());
        stationInfoBean.setPhone(meTvStationPhone.getText().toString().trim());
        stationInfoBean.setBusinessHoursEnd(closeTime);
        stationInfoBean.setBusinessHoursStart(openTime);
        // Status is not editable here; the value from the most recent load is sent back unchanged.
        stationInfoBean.setStatus(mViewModel.getLiveData().getValue().getData().getStatus());
        NetWorkUtils.updateStationInfo(getContext(), stationInfoBean, new OnHttpResponseLister() {
            @Override
            public void onSuccess(String t) {
                // The reply is parsed as SmsCodeResp only to read its code and message; any code
                // other than CODE_SUCCESS shows that message as a toast.
                SmsCodeResp loginResp = new Gson().fromJson(t, SmsCodeResp.class);
                if (loginResp.getCode() == ParameterManger.CODE_SUCCESS) {
                    // The dialog's button calls initData, which fetches the station again so the
                    // fields show the saved values.
                    new AlertDialog(getContext(), "小蜜提醒", "保存成功", false, 0,
                            (dialog, which) ->  MeStationBasicInfoFragment.this.initData()).show();
                } else {
                    ToastUtil.showShort(getContext(), loginResp.getMsg());
                }
            }

            @Override
            public void onError(String msg) {

            }
        });
    }

    @Override
    public void initViewObservable() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The picker returns its choice as an integer list under "RESULT_TIME_DETAIL_LIST"; a null
        // intent or a list shorter than two leaves the current hour unchanged.
        if (requestCode == CHOICE_OPEN_TIME) {
            if (data != null) {
                ArrayList<Integer> resultLit = data.getIntegerArrayListExtra("RESULT_TIME_DETAIL_LIST");
                if (resultLit != null && resultLit.size() >= 2) {
                    int[] integers = new int[resultLit.size()];
                    for (int i = 0; i < resultLit.size(); i++) {
                        integers[i] = resultLit.get(i);
                    }
                    // Hour and minute are zero-padded to two digits, so a result of [9, 5, 0]
                    // becomes "09:05"; entries after the second are ignored.
                    String hourS = integers[0] + "";
                    if (hourS.length() < 2) {
                        hourS = "0" + hourS;
                    }
                    String minuteS = integers[1] + "";
                    if (minuteS.length() < 2) {
                        minuteS = "0" + minuteS;
                    }
                    openTime = hourS + ":" + minuteS;
                    meTvOpenTime.setText(openTime);
                }
            }
        } else if (requestCode == CHOICE_CLOSE_TIME) {
            if (data != null) {
                ArrayList<Integer> resultLit = data.getIntegerArrayListExtra("RESULT_TIME_DETAIL_LIST");
                if (resultLit != null && resultLit.size() >= 2) {
                    int[] integers = new int[resultLit.size()];
                    for (int i = 0; i < resultLit.size(); i++) {
                        integers[i] = resultLit.get(i);
                    }
                    String hourS = integers[0] + "";
                    if (hourS.length() < 2) {
                        hourS = "0" + hourS;
                    }
                    String minuteS = integers[1] + "";
                    if (minuteS.length() < 2) {
                        minuteS = "0" + minuteS;
                    }
                    closeTime = hourS + ":" + minuteS;
                    meTvCloseTime.setText(closeTime);
                }
            }
        }
    }

    @OnClick({R2.id.me_btn_confirm, R2.id.me_tv_open_time, R2.id.me_iv_open_time, R2.id.me_tv_close_time,
            R2.id.me_iv_close_time})
    public void onClick(View view) {
        // When AntiShake's check returns true the click is dropped, in addition to the debouncing
        // the generated binding applies.
        if (AntiShake.getInstance().check()) {
            return;
        }

        int viewId = view.getId();
        if (viewId == R.id.me_btn_confirm) {
            confirm();
        } else if (viewId == R.id.me_tv_open_time) {
            // The opening-hour picker starts at 9:00:00, and the text and image views open it with
            // the same request code.
            int[] defaultTime = {9, 0, 0};
            Intent intent = TimePickerWindow.createIntent(getContext(), null, defaultTime);
            startActivityForResult(intent, CHOICE_OPEN_TIME);
        } else if (viewId == R.id.me_iv_open_time) {
            int[] defaultTime = {9, 0, 0};
            Intent intent = TimePickerWindow.createIntent(getContext(), null, defaultTime);
            startActivityForResult(intent, CHOICE_OPEN_TIME);
        } else if (viewId == R.id.me_tv_close_time) {
            // The closing-hour picker starts at 19:00:00 and reports back under CHOICE_CLOSE_TIME.
            int[] defaultTime = {19, 0, 0};
            Intent intent = TimePickerWindow.createIntent(getContext(), null, defaultTime);
            startActivityForResult(intent, CHOICE_CLOSE_TIME);
        } else if (viewId == R.id.me_iv_close_time) {
            int[] defaultTime = {19, 0, 0};
            Intent intent = TimePickerWindow.createIntent(getContext(), null, defaultTime);
            startActivityForResult(intent, CHOICE_CLOSE_TIME);
        }
    }
}
