/*
 * Wraps an EZOpenSDK player for one camera channel behind PlayerI, giving live view, playback of
 * recordings stored on the device, local recording and snapshots. create builds the object and
 * runs createEz, which starts the SDK library, sets the access token, creates the player and binds
 * it to the surface, innerHandler and the verify code; callers receive it only through
 * CreatePlayResult. Player events reach handleMessage through innerHandler and are mapped to
 * PlayerCode values, with isBack choosing between live and playback codes. getRecordList runs a
 * background search whose result refills recordList, and startPlayback looks up records in that
 * list, so a search must finish before playback by time or by index can find anything.
 */
package com.dalsabex.opensdk.play;

import android.app.Application;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.SurfaceView;

import com.dalsabex.opensdk.bean.RecordTime;
import com.dalsabex.opensdk.bean.VideoInfo;
import com.dalsabex.opensdk.callback.GetRecordListCallback;
import com.dalsabex.opensdk.play.bean.CreatePlayResult;
import com.dalsabex.opensdk.utils.FileUtil;
import com.videogo.exception.BaseException;
import com.videogo.openapi.EZOpenSDK;
import com.videogo.openapi.EZPlayer;
import com.videogo.openapi.bean.EZDeviceRecordFile;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class EzPlayer extends BasePlayer implements Handler.Callback,PlayerI{
    private Application context;
    private VideoInfo videoInfo;
    private SurfaceView surfaceView;
    private GetDeviceRecordTask getDeviceRecordTask;
    private List<EZDeviceRecordFile> recordList;
    private PlayCallBack playCallBack;
    private EZPlayer ezPlayer;
    /**
     * Given to the EZPlayer in createEz and again in startPlayback, so SDK events arrive in
     * handleMessage.
     */
    private Handler innerHandler;
    /**
     * Set to false by startLive and to true by startPlayback; it decides which family of codes
     * handleMessage reports and whether getPlayTime returns a time.
     */
    private boolean isBack = false;
    /**
     * Passed to BasePlayer's stopPreview and stopPlayback along with the stream flow.
     */
    private String clientToken;
    private EzPlayer(Application context, VideoInfo videoInfo, SurfaceView surfaceView, PlayCallBack playCallBack,String clientToken) {
        // new Handler(this) binds to the calling thread's Looper, so create must be called on a
        // thread that has one.
        this.innerHandler = new Handler(this);
        this.recordList = new ArrayList<>();
        this.playCallBack = playCallBack;
        this.context = context;
        this.videoInfo = videoInfo;
        this.surfaceView = surfaceView;
        this.clientToken=clientToken;
    }

    /**
     * Returns the new player with code 0, or a null player with code 30004 when the library, the
     * SDK instance or the player cannot be set up.
     */
    public static CreatePlayResult create(Application context, VideoInfo videoInfo, SurfaceView surfaceView,PlayCallBack playCallBack,String clientToken){
        return new EzPlayer(context,videoInfo,surfaceView,playCallBack,clientToken).createEz();
    }

    @Override
    public boolean handleMessage(Message msg) {
        Log.i("lmly","msg.what:"+msg.what+"  agr1:"+msg.arg1);
        if(playCallBack!=null){
            // EZPlayer message codes: start (102 / 205), fail (103 / 206), stop (133 / 221)
            if(msg.what == 102 ||msg.what == 205){
                if(isBack){
                    playCallBack.playCall(PlayerCode.BACKPLAY_START,msg.arg1);
                }else{
                    playCallBack.playCall(PlayerCode.REALPLEY_START,msg.arg1);
                }

            }else if(msg.what == 103||msg.what== 206){
                if(isBack){
                    playCallBack.playCall(PlayerCode.BACKPLAY_ERROR,msg.arg1);
                }else{
                    playCallBack.playCall(PlayerCode.REALPLEY_ERROR,msg.arg1);
                }
            }else if(msg.what == 133||msg.what==221){
                if(isBack){
                    playCallBack.playCall(PlayerCode.BACKPLAY_STOP,msg.arg1);
                }else{
                    playCallBack.playCall(PlayerCode.REALPLEY_STOP,msg.arg1);
                }
            }
        }
        // Returning false lets the Handler's own handleMessage run as well; for a plain Handler
        // that does nothing.
        return false;
    }

    private CreatePlayResult createEz(){
        // initLib must succeed before getInstance is used, so a failed init returns at once with
        // no player.
        boolean initResult = EZOpenSDK.initLib(context, videoInfo.getEzviz().getAppkey());
        if(initResult == false){
            CreatePlayResult createPlayResult = new CreatePlayResult(null, 30004);
            return createPlayResult;
        }
        EZOpenSDK instance = EZOpenSDK.getInstance();
        if(instance!=null){
            instance.setAccessToken(videoInfo.getEzviz().getToken());
            // The channel is stored as text and parsed here; a non-numeric channel throws
            // NumberFormatException out of create.
            ezPlayer = instance.createPlayer(videoInfo.getEzviz().getDeviceserialnum(), Integer.parseInt(videoInfo.getCamera().getChannel()));
            if(ezPlayer==null){
                CreatePlayResult createPlayResult = new CreatePlayResult(null, 30004);
                return createPlayResult;
            }
            // Surface, handler and verify code are set before any start call, so frames have a
            // target and events reach handleMessage.
            ezPlayer.setSurfaceHold(surfaceView.getHolder());
            ezPlayer.setHandler(innerHandler);
            ezPlayer.setPlayVerifyCode(videoInfo.getEzviz().getVenificationcode());
            return new CreatePlayResult(this,0);
        }else{
            CreatePlayResult createPlayResult = new CreatePlayResult(null, 30004);
            return createPlayResult;
        }


    }
	
	  @Override
    public void setSurfaceView(SurfaceView surfaceView){
        // Only the field changes. The EZPlayer receives the new holder when startPlayback binds it
        // again; startLive keeps using the holder set in createEz.
        this.surfaceView = surfaceView;
    }

    @Override
    public void startLive() {
        // Cleared before starting so the start and failure events of this stream are reported with
        // live codes.
        isBack = false;
        if(ezPlayer!=null){
            ezPlayer.startRealPlay();
        }
    }

    @Override
    public void stopLive() {
        if(ezPlayer!=null){
            ezPlayer.stopRealPlay();
        }
		// After stopping, the player's stream flow and clientToken are reported to
		// BasePlayer.stopPreview.
		super.stopPreview(ezPlayer.getStreamFlow(),clientToken);
    }

    @Override
    public boolean startRecord(String path, String fileName) {
        if(ezPlayer!=null){
            // Path and name are joined directly, so path needs a trailing separator: "/rec/" +
            // "a.mp4" gives "/rec/a.mp4".
            return ezPlayer.startLocalRecordWithFile(path+fileName);
        }else{
            return false;
        }
    }

    @Override
    public boolean stopRecord() {
        if(ezPlayer!=null){
            return ezPlayer.stopLocalRecord();
        }else{
            return false;
        }
    }

    @Override
    public Bitmap capture() {
        return ezPlayer.capturePicture();
    }

    @Override
    public boolean capture(String path, String fileName) {
        // Takes a snapshot from the player and writes it as a JPEG at quality 100. The stream is
        // closed in finally whether or not the write succeeds.
        Bitmap bitmap = capture();
        if(null==bitmap){
            return false;
        }
        if(!TextUtils.isEmpty(path+fileName)){
            File file=new File(path+fileName);
            FileOutputStream fileOutputStream=null;
            try {
                fileOutputStream = new FileOutputStream(file);
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                fileOutputStream.flush();
                bitmap.recycle();
                return true;
            } catch (IOException e) {
                e.printStackTrace();
                return false;
            } finally {
                FileUtil.close(fileOutputStream);
            }
        }
        bitmap.recycle();
        return true;

    }

    @Override
    public void getRecordList(Calendar startTime, Calendar stopTime, GetRecordListCallback getRecordListCallback) {
        // Each call starts a new task; the field holds only the most recent one.
        getDeviceRecordTask = new GetDeviceRecordTask(startTime,stopTime, getRecordListCallback);
        getDeviceRecordTask.execute();
    }

    @Override
    public void startPlayback(Calendar startTime, int index) {
        isBack = true;
        EZDeviceRecordFile record=null;
        // A given startTime selects the record that contains it; otherwise index selects a record
        // from the list.
        if(startTime!=null){
            for(int i=0; i< recordList.size(); i++){
                EZDeviceRecordFile d = recordList.get(i);
                // The start is inclusive and the stop exclusive: for a file from 10:00 to 10:30,
                // 10:15 matches but 10:30 does not.
                if(startTime.compareTo(d.getStartTime())>=0&&startTime.compareTo(d.getStopTime())<0){
                    record = d;
                    break;
                }
            }
        }else{
            if(index >= 0  && index < recordList.size()){
                record = recordList.get(index);
            }
        }
        if(record==null){
            // With no matching record, nothing is started and no callback is made.
            return;
        }
        // Handler and surface are bound again, so a surface set through setSurfaceView is used for
        // this playback.
        ezPlayer.setHandler(innerHandler);
        ezPlayer.setSurfaceHold(surfaceView.getHolder());
        if(startTime!=null){
            // Playback by time runs from startTime to the end of the matched file; playback by
            // index plays the whole file.
            ezPlayer.startPlayback(startTime,record.getStopTime());
        }else{
            ezPlayer.startPlayback(record);
        }
    }

    @Override
    public void fast() {
        if (playCallBack != null) {
            // Playback speed cannot be changed here, so only NOT_SUPPORT is reported, with -1.
            playCallBack.playCall(PlayerCode.NOT_SUPPORT,-1);
        }
    }

    @Override
    public void slow() {
        if (playCallBack != null) {
            playCallBack.playCall(PlayerCode.NOT_SUPPORT,-1);
        }
    }

    @Override
    public void stopPlayback() {
        // The stream flow is reported to BasePlayer before the player is stopped.
        super.stopPlayback(ezPlayer.getStreamFlow(),clientToken);
        if(ezPlayer==null){
            return;
        }
        ezPlayer.stopPlayback();
    }

    @Override
    public long getPlayTime() {
        // A time is returned only during playback and only when the player has an OSD time, taken
        // from the played stream; in every other case the result is -1.
        if(isBack && ezPlayer!=null &&ezPlayer.getOSDTime()!=null){
            return ezPlayer.getOSDTime().getTimeInMillis();
        }
        return -1L;
    }

    @Override
    public void release() {
        if(ezPlayer!=null){
            // Releases the SDK player, then closes the connection held by BasePlayer's owner.
            ezPlayer.release();
        }
        owner.destroyConnection();
    }

    /**
     * Searches the device off the main thread. doInBackground keeps the raw files in files and
     * returns them converted to RecordTime, and onPostExecute publishes both on the main thread.
     */
    private class GetDeviceRecordTask extends AsyncTask<Void, Void, List<RecordTime>> {
        private Calendar startTime;
        private Calendar stopTime;
        private GetRecordListCallback callback;
        /**
         * Set when the search throws, so onPostExecute can report the SDK's own error code and
         * message.
         */
        private BaseException exception;
        private List<EZDeviceRecordFile> files;
        public GetDeviceRecordTask(Calendar startTime, Calendar stopTime, GetRecordListCallback callback) {
            this.startTime = startTime;
            this.stopTime = stopTime;
            this.callback = callback;
            this.exception = null;
        }

        @Override
        protected List<RecordTime> doInBackground(Void... voids) {
            try {
                // Searches by device serial and channel over the requested range; this call
                // blocks, which is why it runs in doInBackground.
                List<EZDeviceRecordFile> data = EZOpenSDK.getInstance().searchRecordFileFromDevice(videoInfo.getEzviz().getDeviceserialnum(), Integer.parseInt(videoInfo.getCamera().getChannel()),startTime,stopTime);
                if(null!=data){
                    files = data;
                    List<RecordTime> recordTimes = new ArrayList<>();
                    for(EZDeviceRecordFile file : data){
                        recordTimes.add(new RecordTime(file.getStartTime(),file.getStopTime()));
                    }
                    return recordTimes;
                }
            } catch (BaseException e) {
                e.printStackTrace();
                exception = e;
            }
            // null means failure, either from an exception or because the SDK returned no list.
            return null;
        }

        @Override
        protected void onPostExecute(List<RecordTime> data) {
            // recordList is refilled here on the main thread. A failed search leaves it empty and
            // startPlayback then finds no record.
            recordList.clear();
            if(files!=null){
                recordList.addAll(files);
            }
            if(data==null){

                // The SDK's error code and message are used when present; otherwise
                // PlayerCode.ERROR is sent with a fixed message.
                if (exception != null) {
                    callback.onGetRecordListError(exception.getErrorCode(),exception.getMessage());
                } else {
                    callback.onGetRecordListError(PlayerCode.ERROR,"获取录像列表失败");
                }
                return;
            }

            // Success hands this player and the converted list to the callback.
            callback.onGetRecordList(EzPlayer.this,data);
        }
    }
}
