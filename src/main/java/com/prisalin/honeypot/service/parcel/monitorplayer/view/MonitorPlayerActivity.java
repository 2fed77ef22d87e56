/*
 * Plays back recordings from one camera and lets the user pick segments, seek within a segment,
 * choose a day and switch between portrait and full-screen landscape. initData asks the view model
 * for a token for CameraId. On success, start() builds a BasePlayer with that token, and
 * initBack() switches to playback mode and calls getBack(). getBack() queries the day's recording
 * segments, fills the list and starts segment 0. List taps, the seek bar, the play button and the
 * date picker all act on the player delivered by that query, while playCallBack keeps status and
 * the play button in step with player events. calendar, monitorPlayBeanList, playIndex, status and
 * isBack are shared by all these handlers.
 */
package com.prisalin.honeypot.service.parcel.monitorplayer.view;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.dalsabex.mcrsdk.MCRSDK;
import com.dalsabex.mcrsdk.rtsp.RtspClient;
import com.dalsabex.opensdk.bean.RecordTime;
import com.dalsabex.opensdk.callback.CreatePlayerCallback;
import com.dalsabex.opensdk.callback.GetRecordListCallback;
import com.dalsabex.opensdk.callback.InitCallback;
import com.dalsabex.opensdk.play.BasePlayer;
import com.dalsabex.opensdk.play.PlayCallBack;
import com.dalsabex.opensdk.play.PlayerCode;
import com.dalsabex.opensdk.play.PlayerI;
import com.videogo.openapi.EZOpenSDK;
import com.prisalin.honeypot.service.common.BaseApplication;
import com.prisalin.honeypot.service.common.entity.monitor.MonitorPlayBean;
import com.prisalin.honeypot.service.common.globalclass.Constant;
import com.prisalin.honeypot.service.common.listen.OnHttpResponseLister;
import com.prisalin.honeypot.service.common.mvvm.BaseMvvmActivity;
import com.prisalin.honeypot.service.common.utils.DensityUtils;
import com.prisalin.honeypot.service.common.utils.baseutils.StringUtils;
import com.prisalin.honeypot.service.common.utils.baseutils.ToastUtil;
import com.prisalin.honeypot.service.common.view.SwitchButton;
import com.prisalin.honeypot.service.parcel.R;
import com.prisalin.honeypot.service.parcel.factory.ParcelViewModelFactory;
import com.prisalin.honeypot.service.parcel.monitorplayer.viewmodel.MonitorPlayerViewModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import zuo.biao.library.ui.DatePickerWindow;
import zuo.biao.library.util.ScreenUtil;

/**
 * @Describe 监控回放页面
 */

public class MonitorPlayerActivity extends BaseMvvmActivity<ViewDataBinding, MonitorPlayerViewModel> {

    protected static final String THIS_FILE = MonitorPlayerActivity.class.getSimpleName();

    /**
     * Filled from the "monitorId" route parameter; when the emptiness check in initData fails,
     * only a toast is shown and no player is created.
     */
    @Autowired(name = "monitorId")
    String CameraId;//摄像机编号
    @BindView(R.id.backPlayView)
    LinearLayout backPlayView;//回放view
    @BindView(R.id.listView)
    ListView listView;
    //播放
    private final int PLAYING = 1;
    private final int STOP = 0;
    @BindView(R.id.surfaceView)
    SurfaceView surfaceView;
    /**
     * basePlayer is created in start() and only used to initialise and to query recordings; player
     * is the PlayerI handed back by the record-list callback and receives every start, stop and
     * release call.
     */
    BasePlayer basePlayer;
    PlayerI player;
    /**
     * Written only by playCallBack, so it reflects the last player event; it starts at 0, which
     * equals STOP.
     */
    int status;
    boolean isRecording = false;
    /**
     * Becomes true in initBack and selects the playback calls over the live calls in the
     * play-button handler.
     */
    boolean isBack = false;
    @BindView(R.id.bottom_seek_progress)
    SeekBar bottomSeekProgress;

    String token = "";
    @BindView(R.id.play_back_full_screen_btn)
    RelativeLayout fullScreenBtn;
    private boolean mIsLand = false;
    @BindView(R.id.play_back_default_no_land_linlay_title_bar)
    LinearLayout playBackDefaultNoLandLinlayTitleBar;
    @BindView(R.id.parcel_rl_player)
    RelativeLayout parcelRlPlayer;
    @BindView(R.id.play_back_realplay_play_btn)
    SwitchButton playBackRealplayPlayBtn;
    @BindView(R.id.play_back_realplay_control_rl)
    LinearLayout playBackRealplayControlRl;
    @BindView(R.id.parcel_tv_back_date)
    TextView parcelTvBackDate;

    /**
     * Shared by the date picker (chosen day), getBack (which day to query) and the seek handler
     * (seek target), so each of them sees the value the last one left.
     */
    Calendar calendar = Calendar.getInstance();

    @Override
    public Class<MonitorPlayerViewModel> onBindViewModel() {
        return MonitorPlayerViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return ParcelViewModelFactory.getInstance(this.getApplication());
    }

    @Override
    public int onBindVariableId() {
        return 0;
    }

    @Override
    public int onBindLayout() {
        return R.layout.parcel_monitor_player;
    }

    @Override
    public void initContentView() {
        super.initContentView();
        // The static flag makes the native SDK setup run at most once per process, however many
        // times this screen opens.
        if (!Constant.isLoadSDK) {
            Constant.isLoadSDK = true;
            initSDK();
        }
        ButterKnife.bind(this);
    }

    @Override
    public void initViewObservable() {

    }

    @Override
    public void initView() {
        super.initView();
    }

    @Override
    public void initListener() {
        super.initListener();
        //item点击
        listView.setOnItemClickListener((parent, view, position, id) -> {
            // Taps are ignored until playback mode is on and a player exists. A running segment is
            // stopped and the UI thread pauses 500 ms before the chosen segment starts.
            if (isBack && player != null) {
                if (status == PLAYING) {
                    player.stopPlayback();
                    SystemClock.sleep(500);
                }
                // playIndex and playTime record the chosen segment so the seek bar and the play
                // button act on it.
                playIndex = position;
                playTime = monitorPlayBeanList.get(position).getPlayTime();
                player.startPlayback(null, position);
                showProgressDialog("加载中...");
            }
        });
        //进度条滑动
        bottomSeekProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // The seek only happens while a segment is playing. Progress is treated as a
                // percent of the segment length: a segment starting at T and lasting 600000 ms, at
                // progress 50, seeks to T + 300000.
                if (isBack && player != null && status == PLAYING) {
                    int count = seekBar.getProgress();
                    long seekTime = monitorPlayBeanList.get(playIndex).getPlayBegin() + ((monitorPlayBeanList.get(playIndex).getPlayTime()) * count / 100);
                    calendar.setTimeInMillis(seekTime);
                    // The seek passes the computed time with index -1 instead of a list position.
                    player.startPlayback(calendar, -1);
                    showProgressDialog("加载中...");
                }
            }
        });
    }


    @Override
    public void initData() {
        super.initData();
        if (StringUtils.isNotNullAndEmpty(CameraId)) {
            // On success, any old player is released and a new BasePlayer is built with the token.
            // After a 500 ms pause, playback mode starts. The progress dialog shown below is
            // dismissed by a playback start or error event, by a record-list error or by
            // initBack's failure branch.
            mViewModel.getMonitorToken(MonitorPlayerActivity.this, CameraId, new OnHttpResponseLister() {
                @Override
                public void onSuccess(String result) {
                    token = result;
                    if (player != null) {
                        player.release();
                    }
                    start();
                    SystemClock.sleep(500);
                    initBack();
                }

                @Override
                public void onError(String result) {
                    ToastUtil.showShort(MonitorPlayerActivity.this, result);
                }
            });
            showProgressDialog("初始化播放器");
        } else {
            ToastUtil.showShort(MonitorPlayerActivity.this, "获取监控信息失败,请重试");
        }
    }


    //初始化回放
    private void initBack() {
        // Without a BasePlayer the record query cannot run, so the dialog is closed and the method
        // stops here.
        if (basePlayer == null) {
            dismissProgressDialog();
            Toast.makeText(MonitorPlayerActivity.this, "播放器未初始化成功", Toast.LENGTH_SHORT).show();
            return;
        }

        // Whichever mode was running is stopped before switching into playback mode.
        if (status == PLAYING) {
            if (isBack) {
                player.stopPlayback();
            } else {
                player.stopLive();
            }
        }
        show(true);
        isBack = true;
        getBack();
    }


    @Override
    protected void onDestroy() {
        // A throwing release is only logged, so super.onDestroy is still reached.
        if (player != null) {
            try {
                player.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    private void initSDK() {
        // Sets up the native media and RTSP libraries, then configures logging and P2P on the
        // other SDK.
        MCRSDK.init();
        RtspClient.initLib();
        MCRSDK.setPrint(0, null);
        EZOpenSDK.showSDKLog(false);
        EZOpenSDK.enableP2P(true);
    }

    @OnClick({R.id.play_back_realplay_play_btn, R.id.play_back_full_screen_btn, R.id.surfaceView, R.id.parcel_tv_back_date, R.id.parcel_iv_back_date})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.play_back_full_screen_btn:
                // Orientation, mIsLand and the player height are always changed together, so the
                // back key knows which state to undo.
                if (!mIsLand) {
                    //切换为横屏
                    MonitorPlayerActivity.this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                    mIsLand = true;
                    setOrientationView(true);
                } else {
                    //切换为竖屏
                    MonitorPlayerActivity.this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    mIsLand = false;
                    setOrientationView(false);
                }
                break;
            case R.id.play_back_realplay_play_btn:
                if (player == null) {
                    return;
                }
                // The button state mirrors playCallBack: on means stop, off means start. Playback
                // mode restarts the segment at playIndex, and live mode uses the live calls.
                if (isBack) {
                    if (playBackRealplayPlayBtn.getState()) {
                        player.stopPlayback();
                    } else {
                        player.startPlayback(null, playIndex);
                    }
                } else {
                    if (playBackRealplayPlayBtn.getState()) {
                        player.stopLive();
                    } else {
                        player.startLive();
                    }
                }
                break;
            case R.id.surfaceView:
                // Tapping the video toggles the control bar between visible and invisible.
                if (playBackRealplayControlRl.getVisibility() == View.VISIBLE) {
                    playBackRealplayControlRl.setVisibility(View.INVISIBLE);
                } else {
                    playBackRealplayControlRl.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.parcel_tv_back_date:
            case R.id.parcel_iv_back_date:
                // The picker returns a dash-separated date. Only a three-part result is used, and
                // the middle part is reduced by 1 because Calendar months start at 0, so a month
                // of 3 becomes 2. A part that is not an integer makes Integer.parseInt throw.
                startActivity(
                        DatePickerWindow.createIntent(this, new int[]{2018, 1, 1}, null
                                , new DatePickerWindow.OnDatePickerListener() {

                                    @Override
                                    public void onDatePicked(String data) {
                                        parcelTvBackDate.setText(data);
                                        if (player != null) {
                                            String[] timeArray = data.split("-");
                                            if (timeArray.length == 3) {
                                                int year = Integer.parseInt(data.split("-")[0]);
                                                int month = Integer.parseInt(data.split("-")[1]) - 1;
                                                int day = Integer.parseInt(data.split("-")[2]);
                                                calendar.set(year, month, day);
                                                if (status == PLAYING) {
                                                    player.stopPlayback();
                                                }
                                                // getBack reads calendar at this moment to query the
                                                // chosen day. Its callback later resets playIndex to
                                                // 0 and starts segment 0. The lines after it move
                                                // calendar to the start of that day's first hour and
                                                // start playback from that time.
                                                getBack();
                                                calendar.set(Calendar.HOUR_OF_DAY, 0);
                                                calendar.set(Calendar.MINUTE, 0);
                                                player.startPlayback(calendar, -1);
                                                showProgressDialog("加载中...");
                                            }
                                        } else {
                                            ToastUtil.showShort(MonitorPlayerActivity.this, "播放器未初始化");
                                        }
                                    }
                                }));
                break;
        }
    }

    /**
     * Landscape sets both the container and the surface to the screen width as height. Portrait
     * restores both to a fixed 211 dp.
     */
    private void setOrientationView(boolean isFullscreen) {
        if (isFullscreen) {
            setFullScreen(true);
            ViewGroup.LayoutParams layoutParams = parcelRlPlayer.getLayoutParams();
            layoutParams.height = ScreenUtil.getScreenWidth(MonitorPlayerActivity.this);
            parcelRlPlayer.setLayoutParams(layoutParams);
            ViewGroup.LayoutParams surfaceViewLayoutParams = surfaceView.getLayoutParams();
            surfaceViewLayoutParams.height = ScreenUtil.getScreenWidth(MonitorPlayerActivity.this);
            surfaceView.setLayoutParams(surfaceViewLayoutParams);
        } else {
            setFullScreen(false);
            ViewGroup.LayoutParams layoutParams = parcelRlPlayer.getLayoutParams();
            layoutParams.height = DensityUtils.dp2px(MonitorPlayerActivity.this, 211);
            parcelRlPlayer.setLayoutParams(layoutParams);
            ViewGroup.LayoutParams surfaceViewLayoutParams = surfaceView.getLayoutParams();
            surfaceViewLayoutParams.height = DensityUtils.dp2px(MonitorPlayerActivity.this, 211);
            surfaceView.setLayoutParams(surfaceViewLayoutParams);
        }
    }

    //设置是否全屏
    private void setFullScreen(boolean fullscreen) {
        if (fullscreen) {
            WindowManager.LayoutParams params = getWindow().getAttributes();
            // Only the FLAG_FULLSCREEN bit is set or cleared; the other window flags keep their
            // values.
            params.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
            getWindow().setAttributes(params);
        } else {
            WindowManager.LayoutParams params = getWindow().getAttributes();
            params.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
            getWindow().setAttributes(params);
        }
    }

    /**
     * Kept parallel to the list rows: row i and bean i describe the same segment, so a list
     * position indexes this list directly.
     */
    private List<MonitorPlayBean> monitorPlayBeanList = new ArrayList<>();//监控回放记录
    private long playTime = 0;//播放时长
    private long playCount = 0;//当前播放时间
    private int playIndex = 0;//点击的监控回放列表项
    private void getBack() {
        // Queries from 00:00:00 to 23:59:59 of the day currently held in calendar.
        Date date = new Date(calendar.getTimeInMillis());
        Calendar[] startEnds = getQueryDate(date);
        basePlayer.startCreatePlayback(startEnds[0], startEnds[1], new GetRecordListCallback() {
            List<Map<String, String>> listItem;
            @Override
            public void onGetRecordList(PlayerI playerI, List<RecordTime> list) {
                // player is assigned only here, so play controls do nothing until a record list
                // has arrived.
                player = playerI;
                monitorPlayBeanList.clear();
                listItem = new ArrayList<>();
                int i = 0;
                for (RecordTime time : list) {
                    Map<String, String> map = new HashMap<>();
                    // Each row is labelled "start~end" with both ends formatted by
                    // getTimeFromLong.
                    map.put("time", getTimeFromLong(time.getStartTime().getTimeInMillis()) + "~" + getTimeFromLong(time.getEndTime().getTimeInMillis()));
                    listItem.add(map);
                    // This local duration in milliseconds shadows the field of the same name; the
                    // bean stores index, duration, begin, end and 0.
                    long playTime = time.getEndTime().getTimeInMillis() - time.getStartTime().getTimeInMillis();
                    MonitorPlayBean playBean = new MonitorPlayBean(i, playTime, time.getStartTime().getTimeInMillis(), time.getEndTime().getTimeInMillis(), 0);
                    monitorPlayBeanList.add(playBean);
                    i++;
                }

                SimpleAdapter listAdapter = new SimpleAdapter(MonitorPlayerActivity.this, listItem,//需要绑定的数据
                        R.layout.item,//每一行的视图
                        new String[]{"time"},//动态数组中的数据源的键对应到定义的视图
                        new int[]{R.id.time});//item的id

                listView.setAdapter(listAdapter);
                listAdapter.notifyDataSetChanged();
                // Any running playback is stopped first, then playIndex is reset and playback
                // starts at segment 0 of the new list.
                if (status == PLAYING) {
                    player.stopPlayback();
                    SystemClock.sleep(500);
                }
                playIndex = 0;
                player.startPlayback(null, 0);
            }

            @Override
            public void onGetRecordListError(int errorCode, String errorMsg) {
                // A failed query closes the dialog and shows the SDK message; the list and player
                // stay as they were.
                dismissProgressDialog();
                Toast.makeText(MonitorPlayerActivity.this, errorMsg, Toast.LENGTH_SHORT).show();
            }
        }, new CreatePlayerCallback() {
            @Override
            public void onCreatePlayerSuccess(PlayerI playerI) {
                Toast.makeText(MonitorPlayerActivity.this, "创建录像播放器成功", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onCreatePlayerFail(int errorCode, String errorMsg) {
                Toast.makeText(MonitorPlayerActivity.this, errorMsg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void start() {
        // A new BasePlayer is made on each call, with the callbacks attached before initPlayer
        // receives the token, the scheme and the surface.
        basePlayer = new BasePlayer();
        basePlayer.setInitCallback(new InitCallback() {
            @Override
            public void onInitSuccess() {

            }

            @Override
            public void onInitFail(int errorCode, String errorMsg) {
                Toast.makeText(MonitorPlayerActivity.this, "播放器初始化失败：" + errorMsg, Toast.LENGTH_SHORT).show();
            }
        });
        basePlayer.setPlayCallBack(playCallBack);
        basePlayer.initPlayer(BaseApplication.getInstance(), token, scheme, surfaceView);
    }

    PlayCallBack playCallBack = new PlayCallBack() {
        @Override
        public void playCall(int type, int playErrorCode) {
            // Live and playback events share branches. Start sets PLAYING, turns the button on and
            // closes the dialog. Error sets STOP, turns the button off, closes the dialog and
            // shows the code. Stop sets STOP, turns the button off and resets the seek bar.
            if (type == PlayerCode.REALPLEY_START || type == PlayerCode.BACKPLAY_START) {
                playBackRealplayPlayBtn.setButtonOn();
                status = PLAYING;
                dismissProgressDialog();
            } else if (type == PlayerCode.REALPLEY_ERROR || type == PlayerCode.BACKPLAY_ERROR) {
                status = STOP;
                playBackRealplayPlayBtn.setButtonOff();
                dismissProgressDialog();
                Toast.makeText(MonitorPlayerActivity.this, "错误  code:" + playErrorCode, Toast.LENGTH_SHORT).show();
            } else if (type == PlayerCode.REALPLEY_STOP || type == PlayerCode.BACKPLAY_STOP) {
                status = STOP;
                playBackRealplayPlayBtn.setButtonOff();
                if (bottomSeekProgress != null) {
                    bottomSeekProgress.setProgress(0);
                }
            }
        }
    };

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // In landscape, back returns to portrait and consumes the key. In portrait, back
            // finishes the screen and still passes the key on to super.
            if (mIsLand) {
                //切换为竖屏
                MonitorPlayerActivity.this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                mIsLand = false;
                setOrientationView(false);
                return true;
            } else {
                finish();
            }
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * Both copies keep the date's day, e.g. any time on day D gives D 00:00:00 as start and D
     * 23:59:59 as end, both in the default time zone.
     */
    private Calendar[] getQueryDate(Date date) {
        Calendar startTime = Calendar.getInstance();
        Calendar endTime = Calendar.getInstance();
        startTime.setTime(date);
        endTime.setTime(date);
        startTime.set(Calendar.HOUR_OF_DAY, 0);
        startTime.set(Calendar.MINUTE, 0);
        startTime.set(Calendar.SECOND, 0);
        endTime.set(Calendar.HOUR_OF_DAY, 23);
        endTime.set(Calendar.MINUTE, 59);
        endTime.set(Calendar.SECOND, 59);
        Calendar[] calendar = new Calendar[]{startTime, endTime};
        return calendar;
    }

    /**
     * A new formatter per call gives "yyyy-MM-dd HH:mm:ss" in the device's default time zone.
     */
    public String getTimeFromLong(long timelong) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = new Date(timelong);
        return simpleDateFormat.format(date);
    }

    private void show(boolean b) {
        if (b) {
            backPlayView.setVisibility(View.VISIBLE);
        } else {
            backPlayView.setVisibility(View.GONE);
        }
    }

    /**
     * Sent to initPlayer together with the token.
     */
    private static final String scheme = "mg";

    /**
     * Builds a GET request that carries indexCode and the same scheme, then enqueues it on a new
     * OkHttpClient. OkHttp runs the callback on its worker thread, not on the UI thread.
     */
    public static void getToken(String indexCode, Callback callback) {
        String url = "https://www.hik-express.com/a/lep/authorize/serviceToken?indexCode=" + indexCode + "&scheme=mg&key=YOUR_APP_KEY&secret=YOUR_APP_SECRET";
        OkHttpClient okHttpClient = new OkHttpClient();
        Request request = new Request.Builder()
                .url(url)
                .get()
                .build();
        Call call = okHttpClient.newCall(request);
        call.enqueue(callback);
    }

}
