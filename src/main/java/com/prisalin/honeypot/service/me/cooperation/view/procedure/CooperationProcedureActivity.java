/*
 * Shows a two-step cooperation application screen. On creation it asks NetWorkUtils for the
 * station number, writes it into a text view and draws it as a QR image in the second step's
 * panel. One step counter, starting at 1, decides which step panel is visible and what the next
 * button says, and that button moves between the two steps in both directions. Tapping the station
 * number text or its icon passes the trimmed number to CommonUtil.copyText. View fields stay null
 * until ButterKnife.bind runs in initContentView.
 */
package com.prisalin.honeypot.service.me.cooperation.view.procedure;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;

import com.prisalin.honeypot.service.common.eventbus.EventMessage;
import com.prisalin.honeypot.service.common.listen.OnHttpResponseLister;
import com.prisalin.honeypot.service.common.mvvm.BaseMvvmActivity;
import com.prisalin.honeypot.service.common.utils.AntiShake;
import com.prisalin.honeypot.service.common.utils.NetWorkUtils;
import com.prisalin.honeypot.service.common.utils.baseutils.Logger;
import com.prisalin.honeypot.service.common.utils.baseutils.StringUtils;
import com.prisalin.honeypot.service.me.R;
import com.prisalin.honeypot.service.me.cooperation.viewmodel.CooperationProcedureViewModel;
import com.prisalin.honeypot.service.me.factory.MeViewModelFactory;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import zuo.biao.library.util.CommonUtil;

/**
 * 申请商务合作
 */
public class CooperationProcedureActivity extends BaseMvvmActivity<ViewDataBinding, CooperationProcedureViewModel> {
	/**
	 * Tag used by every Logger call in this class.
	 */
	private static final String THIS_FILE = CooperationProcedureActivity.class.getSimpleName();

	/**
	 * Filled by ButterKnife.bind(this) in initContentView and null before that call; each id must
	 * exist in the layout that onBindLayout returns.
	 */
	@BindView(R.id.me_back)
	ImageView meBack;
	@BindView(R.id.me_iv_qrCode)
	ImageView meIvQrCode;
	@BindView(R.id.me_ll_send_qrcode)
	LinearLayout meLlSendQrcode;
	@BindView(R.id.me_tv_hint)
	TextView meTvHint;
	@BindView(R.id.me_ll_hint)
	LinearLayout meLlHint;
	@BindView(R.id.me_ll_register_step_01)
	LinearLayout meLlRegisterStep01;
	@BindView(R.id.me_iv_qrCode_02)
	ImageView meIvQrCode02;
	@BindView(R.id.me_tv_hint_02)
	TextView meTvHint02;
	@BindView(R.id.me_ll_register_step_02)
	LinearLayout meLlRegisterStep02;
	@BindView(R.id.me_tv_next)
	TextView meTvNext;
	@BindView(R.id.me_tv_station_num)
	TextView meTvStationNum;
	@BindView(R.id.me_iv_station_num)
	ImageView meIvStationNum;

	/**
	 * Only ever 1 or 2: at 1 meLlRegisterStep01 is shown, at 2 meLlRegisterStep02 is shown. Only
	 * onViewClicked changes it.
	 */
	private int step = 1;

	@Override
	public int onBindLayout() {
		Logger.E(THIS_FILE, "1onBindLayout");
		return R.layout.me_activity_cooperation_procedure;
	}

	@Override
	public int onBindVariableId() {
		Logger.E(THIS_FILE, "2onBindVariableId");
		return 0;
	}

	@Override
	public CooperationProcedureViewModel createViewModel() {
		Logger.E(THIS_FILE, "3createViewModel");
		return super.createViewModel();
	}

	@Override
	public ViewModelProvider.Factory onBindViewModelFactory() {
		Logger.E(THIS_FILE, "4onBindViewModelFactory");
		// The factory is obtained with the application rather than the activity.
		return MeViewModelFactory.getInstance(this.getApplication());
	}

	@Override
	public Class<CooperationProcedureViewModel> onBindViewModel() {
		Logger.E(THIS_FILE, "5onBindViewModel");
		return CooperationProcedureViewModel.class;
	}

	@Override
	protected void initBaseViewObservable() {
		super.initBaseViewObservable();
		Logger.E(THIS_FILE, "6initBaseViewObservable");
	}

	@Override
	public void initViewObservable() {
		Logger.E(THIS_FILE, "7initViewObservable");
	}


	@Override
	public void initContentView() {
		super.initContentView();
		Logger.E(THIS_FILE, "8initContentView");
		// Fills the @BindView fields and attaches onViewClicked. initView dereferences the step
		// panels, so it works only after this bind has run.
		ButterKnife.bind(this);
	}

	@Override
	public void initView() {
		super.initView();
		Logger.E(THIS_FILE, "9initView");

		// Starts on step one, which matches the initial step value of 1.
		meLlRegisterStep01.setVisibility(View.VISIBLE);
		meLlRegisterStep02.setVisibility(View.GONE);
	}


	@Override
	public void initListener() {
		super.initListener();
		Logger.E(THIS_FILE, "10initListener");
	}


	@Override
	public void initData() {
		super.initData();
		Logger.E(THIS_FILE, "11initData");
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		Logger.E(THIS_FILE, "onDestroy");
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		/*获取站点编码*/
		NetWorkUtils.getStationNumber(this,new OnHttpResponseLister() {
			@Override
			public void onSuccess(String data) {
				// Null or empty data leaves both views untouched.
				if(StringUtils.isNotNullAndEmpty(data)){
					try {
						meTvStationNum.setText(data);
						// Encodes the number as a QR Bitmap with size argument 500 and sets it as
						// the background of meIvQrCode02, not as its image. If encoding throws,
						// the trace is printed and the text set just above stays.
						Bitmap qRcodes=QRCodeEncoder.syncEncodeQRCode(data, 500);
						Drawable drawable=new BitmapDrawable(qRcodes);
						meIvQrCode02.setBackground(drawable);
					}catch (Exception e){
						e.printStackTrace();
					}

				}
			}

			@Override
			public void onError(String message) {

			}
		});
	}

	/**
	 * Runs on the main thread. The body is empty, so a received EventMessage has no effect here.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onReceiveEvent(EventMessage message) {

	}

	@OnClick({R.id.me_back, R.id.me_tv_next,R.id.me_iv_station_num,R.id.me_tv_station_num})
	public void onViewClicked(View view) {
		// When AntiShake's check returns true, the click is dropped before its id is read.
		if (AntiShake.getInstance().check()) {
			return;
		}
		int id = view.getId();
		if (id == R.id.me_back) {
			finish();
		} else if (id == R.id.me_tv_next) {
			// From step 1 it goes to step 2, swaps the panels and relabels the button "上一步". From
			// step 2 it reverses all three changes and restores "下一步".
			if (step == 1) {
				step = 2;
				meLlRegisterStep01.setVisibility(View.GONE);
				meLlRegisterStep02.setVisibility(View.VISIBLE);
				meTvNext.setText("上一步");
			} else if (step == 2) {
				step = 1;
				meLlRegisterStep01.setVisibility(View.VISIBLE);
				meLlRegisterStep02.setVisibility(View.GONE);
				meTvNext.setText("下一步");
			}
		}else if(id==R.id.me_iv_station_num||id==R.id.me_tv_station_num){
			// Copies whatever the text view currently shows, which is the layout's own text if the
			// station request has not succeeded.
			CommonUtil.copyText(this,meTvStationNum.getText().toString().trim());
		}
	}
}
