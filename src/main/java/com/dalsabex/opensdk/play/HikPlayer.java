/*
 * Drives a camera through a LiveControl for live view and a PlayBackControl for recorded playback,
 * behind the PlayerI interface. createHik creates both controls and registers this object as their
 * callback. The controls report integer codes through onMessageCallback, which posts them to
 * innerHandler, where handleMessage turns them into PlayerCode values on the handler's thread.
 * getRecordList parses the record segments and the playback URL out of XML held in videoInfo.
 * startPlayback runs on its own thread, copies those segments under the object lock and picks one
 * by time or by index. isBack chooses which control handles recording, capture and speed changes.
 */
package com.dalsabex.opensdk.play;

import android.app.Application;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Xml;
import android.view.SurfaceView;

import com.dalsabex.mcrsdk.rtsp.ABS_TIME;
import com.dalsabex.opensdk.bean.RecordTime;
import com.dalsabex.opensdk.bean.VideoInfo;
import com.dalsabex.opensdk.callback.GetRecordListCallback;
import com.dalsabex.opensdk.play.bean.CreatePlayResult;
import com.dalsabex.opensdk.play.control.LiveCallBack;
import com.dalsabex.opensdk.play.control.LiveControl;
import com.dalsabex.opensdk.play.control.PlayBackCallBack;
import com.dalsabex.opensdk.play.control.PlayBackControl;
import com.dalsabex.opensdk.play.control.PlayBackParams;
import com.dalsabex.opensdk.utils.HandlerInstance;

import java.io.ByteArrayInputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.MediaPlayer.PlayM4.Player;
import org.xmlpull.v1.XmlPullParser;

public class HikPlayer extends BasePlayer implements Handler.Callback, PlayerI, LiveCallBack, PlayBackCallBack {
    private Application context;
    private VideoInfo videoInfo;
    private SurfaceView surfaceView;
    /**
     * Filled by getPlayBackUrl under this object's lock and copied under the same lock by
     * startPlayback. getRecordList passes this list object to the callback, and a later parse
     * clears and refills it.
     */
    private List<RecordTime> records;
    private PlayCallBack playCallBack;
    private LiveControl liveControl;
    private PlayBackControl playBackControl;
    private Handler innerHandler;
    /**
     * Set by getRecordList; startPlayback uses it, so getRecordList has to run first or the URL is
     * still null.
     */
    private String playBackUrl;
    /**
     * False after startLive, true once a startPlayback thread runs; it selects the control that
     * recording, capture, fast and slow act on.
     */
    boolean isBack = false;
    private String clientToken;

    private HikPlayer(Application context, VideoInfo videoInfo, SurfaceView surfaceView, PlayCallBack playCallBack,String clientToken) {
        // Binds to the creating thread's Looper; that thread runs handleMessage for every control
        // event.
        this.innerHandler = new Handler(this);
        this.records = new ArrayList<>();
        this.playCallBack = playCallBack;
        this.context = context;
        this.surfaceView = surfaceView;
        this.videoInfo = videoInfo;
        this.clientToken=clientToken;
    }

    public static CreatePlayResult create(Application context, VideoInfo videoInfo, SurfaceView surfaceView,PlayCallBack playCallBack,String clientToken) {
        return new HikPlayer(context, videoInfo, surfaceView, playCallBack,clientToken).createHik();
    }

    private CreatePlayResult createHik() {
        // No connection is opened here, so creation always returns this player with code 0.
        liveControl = new LiveControl();
        liveControl.setLiveCallBack(this);
        playBackControl = new PlayBackControl();
        playBackControl.setPlayBackCallBack(this);
        return new CreatePlayResult(this, 0);
    }


    @Override
    public void setSurfaceView(SurfaceView surfaceView){
        this.surfaceView = surfaceView;
    }

    @Override
    public void startLive() {
        isBack = false;
        // Live view uses the sub stream URL, and the parameters are set again on each call.
        liveControl.setLiveParams(videoInfo.getUrl().getSub(), "admin", "12345");
        // A playing stream (LIVE_PLAY) is stopped first. A new stream starts only from LIVE_INIT,
        // so in any other state this call does nothing.
        if (LiveControl.LIVE_PLAY == liveControl.getLiveState()) {
            liveControl.stop();
        }
        if (liveControl.getLiveState() == LiveControl.LIVE_INIT) {
            liveControl.startLive(surfaceView);
        }
    }

    @Override
    public void stopLive() {
        if (LiveControl.LIVE_PLAY == liveControl.getLiveState()) {
            liveControl.stop();
        }
        // The live control's stream rate is reported to BasePlayer.stopPreview after the stop.
        super.stopPreview(liveControl.getStreamRate(),clientToken);
    }

    @Override
    public boolean startRecord(String path, String fileName) {
        // Recording goes to the control for the current mode: live when isBack is false, playback
        // otherwise.
        if (!isBack) {
            if (liveControl != null) {
                return liveControl.startRecord(path, fileName);
            }
        } else {
            if (playBackControl != null) {
                return playBackControl.startRecord(path, fileName);
            }
        }
        return false;
    }

    @Override
    public boolean stopRecord() {
        if (!isBack) {
            if (liveControl != null) {
                // The result of stopping is not checked, so true is returned whenever the control
                // exists.
                liveControl.stopRecord();
                return true;
            }
        } else {
            if (playBackControl != null) {
                playBackControl.stopRecord();
                return true;
            }
        }
        return false;
    }

    @Override
    public Bitmap capture() {
        // No bitmap is offered; snapshots are taken only through capture(path, fileName), which
        // writes a file through the active control.
        return null;
    }

    @Override
    public boolean capture(String path, String fileName) {
        if (!isBack) {
            if (liveControl != null) {
                return liveControl.capture(path, fileName);
            }
        } else {
            if (playBackControl != null) {
                return playBackControl.capture(path, fileName);
            }
        }
        return false;
    }

    @Override
    public void getRecordList(Calendar startTime, Calendar stopTime, GetRecordListCallback getRecordListCallback) {
        // The XML is parsed again on each call, which replaces records. An empty URL is reported
        // as an error with a fixed message, and no records are sent.
        playBackUrl = getPlayBackUrl(videoInfo.getQueryVrm().getVrmResult());
        if(TextUtils.isEmpty(playBackUrl)){
            if(getRecordListCallback!=null){
                getRecordListCallback.onGetRecordListError(PlayerCode.ERROR,"播放地址为空");
            }
        }else{
            if(getRecordListCallback!=null){
                getRecordListCallback.onGetRecordList(this,records);
            }
        }
    }

    @Override
    public void startPlayback(final Calendar startTime, final int index) {
        // Starting playback happens off the calling thread. Errors found here are sent to
        // playCallBack on the main thread through HandlerInstance.
        new Thread(new Runnable() {
            @Override
            public void run() {
                isBack = true;
                if(playBackControl!=null){
                    if (PlayBackControl.PLAYBACK_PLAY == playBackControl.getPlayBackState()) {
                        // A stream that is still playing is stopped before a new one is started.
                        playBackControl.stopPlayBack();
                    }
                    // Playback starts only from PLAYBACK_INIT or PLAYBACK_RELEASE. A stream that is
                    // still in PLAYBACK_PLAY after the stop is left alone.
                    if (playBackControl.getPlayBackState() == PlayBackControl.PLAYBACK_INIT
                            || PlayBackControl.PLAYBACK_RELEASE == playBackControl.getPlayBackState()) {
                        PlayBackParams playBackParams = new PlayBackParams();
                        playBackParams.url = playBackUrl;
                        List<RecordTime> segments;
                        synchronized (HikPlayer.this) {
                            // Copying under the lock keeps a parse running at the same time from
                            // changing the list while it is searched.
                            segments = new ArrayList<>(records);
                        }
                        ABS_TIME[] absTimes = null;
                        if(startTime!=null){
                            RecordTime record = null;
                            for (RecordTime r : segments) {
                                // Both ends are inclusive: for a segment from 10:00 to 10:30, a
                                // startTime of 10:30 still matches.
                                if (startTime.getTimeInMillis() >= r.getStartTime().getTimeInMillis()
                                        && startTime.getTimeInMillis() <= r.getEndTime().getTimeInMillis()) {
                                    record = r;
                                    break;
                                }
                            }
                            // No segment contains startTime, so BACKPLAY_ERROR is reported and
                            // playback does not start.
                            if (record == null) {
                                if(playCallBack!=null){
                                    HandlerInstance.getInstance().runOnMainTread(new HandlerInstance.RunOnMainI() {
                                        @Override
                                        public void run() {
                                            playCallBack.playCall(PlayerCode.BACKPLAY_ERROR,-1);
                                        }
                                    });
                                }
                                return;
                            }
                            // Playback by time runs from startTime to the end of the matched
                            // segment.
                            absTimes = initABSTime(startTime, record.getEndTime());
                        }else{
                            // An index outside the copied list is reported as BACKPLAY_ERROR; an
                            // empty list always ends here.
                            if(index<0||index>=segments.size()){
                                if(playCallBack!=null){
                                    HandlerInstance.getInstance().runOnMainTread(new HandlerInstance.RunOnMainI() {
                                        @Override
                                        public void run() {
                                            playCallBack.playCall(PlayerCode.BACKPLAY_ERROR,-1);
                                        }
                                    });
                                }
                                return;
                            }
                            // Playback by index plays the whole segment.
                            absTimes = initABSTime(segments.get(index).getStartTime(),segments.get(index).getEndTime());
                        }
                        // initABSTime always returns the start time at index 0 and the end time at
                        // index 1.
                        playBackParams.startTime = absTimes[0];
                        playBackParams.endTime = absTimes[1];
                        playBackParams.surfaceView = surfaceView;
                        playBackParams.name = "admin";
                        playBackParams.passwrod = "12345";
                        playBackControl.startPlayBack(playBackParams);
                    }
                }
            }
        }).start();
    }

    @Override
    public void fast() {
        // Speed changes apply only to playback; in live mode NOT_SUPPORT is reported instead.
        if (isBack) {
            if (playBackControl != null) {
                playBackControl.fast();
            }
        } else {
            if (playCallBack != null) {
                playCallBack.playCall(PlayerCode.NOT_SUPPORT,-1);
            }
        }
    }

    @Override
    public void slow() {
        if (isBack) {
            if (playBackControl != null) {
                playBackControl.slow();
            }
        } else {
            if (playCallBack != null) {
                playCallBack.playCall(PlayerCode.NOT_SUPPORT,-1);
            }
        }
    }

    /**
     * Builds the two vmsnetsdk times from the Calendars, then copies their fields into the rtsp
     * ABS_TIME type. The month gets one added during the copy; every other field is copied
     * unchanged.
     */
    private ABS_TIME[] initABSTime(Calendar start, Calendar end) {
        ABS_TIME[] array = new ABS_TIME[2];
        com.hikvision.vmsnetsdk.ABS_TIME _startTime = new com.hikvision.vmsnetsdk.ABS_TIME(start);
        com.hikvision.vmsnetsdk.ABS_TIME _endTime = new com.hikvision.vmsnetsdk.ABS_TIME(end);
        ABS_TIME startTime = new ABS_TIME();
        ABS_TIME endTime = new ABS_TIME();
        endTime.setYear(_endTime.dwYear);
        endTime.setMonth(_endTime.dwMonth + 1);
        endTime.setDay(_endTime.dwDay);
        endTime.setHour(_endTime.dwHour);
        endTime.setMinute(_endTime.dwMinute);
        endTime.setSecond(_endTime.dwSecond);
        startTime.setYear(_startTime.dwYear);
        startTime.setMonth(_startTime.dwMonth + 1);
        startTime.setDay(_startTime.dwDay);
        startTime.setHour(_startTime.dwHour);
        startTime.setMinute(_startTime.dwMinute);
        startTime.setSecond(_startTime.dwSecond);
        array[0] = startTime;
        array[1] = endTime;
        return array;
    }

    @Override
    public void stopPlayback() {
        // The playback control's stream rate is reported to BasePlayer before playback is stopped.
        super.stopPlayback(playBackControl.getStreamRate(),clientToken);
        if (playBackControl != null) {
            playBackControl.stopPlayBack();
        }
    }

    @Override
    public long getPlayTime() {
        if (playBackControl == null) return -1;
        // With no current playback time, -1 is returned, the same as when there is no control.
        Player.MPSystemTime time = playBackControl.getCurrentPlayBackTime();
        if (time == null) return -1;
        Calendar calendar = Calendar.getInstance();
        // Calendar months start at 0, so time.month is reduced by one: month 3 becomes
        // Calendar.MARCH. set leaves the milliseconds of the current time in place.
        calendar.set(time.year, time.month - 1, time.day, time.hour, time.min, time.sec);
        return calendar.getTimeInMillis();
    }

    @Override
    public void release() {
        // Only the owner's connection is closed; neither control is stopped here.
        owner.destroyConnection();
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Events are dropped when there is no callback. Codes that have no case below are also
        // ignored.
        if(playCallBack==null)return false;
        // message codes reported by LiveControl / PlayBackControl
        switch (msg.what) {
            case 10002:
                playCallBack.playCall(PlayerCode.REALPLEY_START,-1);
                break;
            case 10001:
            case 10004:
            case 10005:
            case 10006:
            case 10014:
                playCallBack.playCall(PlayerCode.REALPLEY_ERROR,-1);
                break;
            case 10003:
                playCallBack.playCall(PlayerCode.REALPLEY_STOP,-1);
                break;
            case 1007:
                playCallBack.playCall(PlayerCode.BACKPLAY_START,-1);
                break;
            case 1000:
            case 1006:
                playCallBack.playCall(PlayerCode.BACKPLAY_ERROR,-1);
                break;
            case 1018:
                playCallBack.playCall(PlayerCode.BACKPLAY_STOP,-1);
                break;
        }
        return false;
    }

    @Override
    public void onMessageCallback(int what) {
        // Posting through innerHandler makes handleMessage run on the handler's thread, whatever
        // thread makes this call.
        sendMessageCase(what);
    }

    private void sendMessageCase(int what) {
        if (innerHandler != null) {
            // Message.obtain takes a message from the system pool instead of allocating a new one.
            Message message = Message.obtain();
            message.what = what;
            innerHandler.sendMessage(message);
        }
    }

    /**
     * Synchronized with the copy made in startPlayback. The text of SegmentListPlayUrl becomes the
     * URL. Each RecordSegment opens a new RecordTime, whose BeginTime and EndTime are parsed with
     * the pattern yyyy-MM-dd'T'HH:mm:ss.SSS, and the entry is added when its closing tag is
     * reached. Any exception stops the parse, keeping the segments and the URL found so far.
     */
    private synchronized String getPlayBackUrl(String xml) {
        // Cleared first, so each parse replaces the segments from the previous call.
        records.clear();
        // Stays empty when the XML has no SegmentListPlayUrl element, which getRecordList treats
        // as an error.
        String url = "";
        try {
            ByteArrayInputStream is = new ByteArrayInputStream(xml.getBytes("utf-8"));//将字符串转换成为输入流
            XmlPullParser pullParser = Xml.newPullParser();   //创建一个xml解析器
            pullParser.setInput(is, "utf-8");   //设置数据源
            int event = pullParser.getEventType(); //获取事件的类型
            RecordTime entity = null;
            while (event != XmlPullParser.END_DOCUMENT) {  //END_DOCUMENT:xml解析结束
                switch (event) {
                    case XmlPullParser.START_DOCUMENT:
                        break;
                    case XmlPullParser.START_TAG: //判断当前事件是否是标签元素开始事件
                        String name = pullParser.getName();  //获取解析器当前指向的元素的名称
                        if ("SegmentListPlayUrl".equals(name)) {
                            url = pullParser.nextText(); //获取解析器当前指向元素的文本内容

                        } else if ("RecordSegment".equals(name)) {
                            entity = new RecordTime();

                        } else if ("BeginTime".equals(name)) {
                            Calendar instance = Calendar.getInstance();
                            instance.setTime(new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS").parse(pullParser.nextText()));
                            entity.setStartTime(instance);
                        } else if ("EndTime".equals(name)) {
                            Calendar instance = Calendar.getInstance();
                            instance.setTime(new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS").parse(pullParser.nextText()));
                            entity.setEndTime(instance);
                        }
                        break;
                    case XmlPullParser.END_TAG :
                        String name2 = pullParser.getName();  //获取解析器当前指向的元素的名称
                        if ("RecordSegment".equals(name2)) {
                            // A segment is added only on its closing tag, so an unclosed
                            // RecordSegment is not added.
                            records.add(entity);
                        }
                        break;
                }
                // Moves to the next parse event; the loop ends at END_DOCUMENT.
                event = pullParser.next();

            }
        } catch (Exception e) {
        }
        return url;
    }

}
