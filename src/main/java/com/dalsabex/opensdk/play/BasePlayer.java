/*
 * Drives a remote streaming session. initPlayer opens a connection, keeps the client token that
 * every later request carries, and starts a heartbeat on a Timer. startCreatePreview and
 * startCreatePlayback each build a fresh RSA key pair on a worker thread and send its public parts
 * with the token. They then decrypt the reply's key and parameters into a VideoInfo and hand it,
 * via runOnMainTread, to createPlay or creatPlaybackPlayer. Those pick HikPlayer or EzPlayer, link
 * the new player's owner back here, and report through the stored callbacks. The stop and destroy
 * methods send release requests whose replies are ignored.
 */
package com.dalsabex.opensdk.play;

import android.app.Application;
import android.text.TextUtils;
import android.util.Base64;
import android.view.SurfaceView;

import com.google.gson.Gson;
import com.dalsabex.opensdk.api.PlayApi;
import com.dalsabex.opensdk.base_http.BaseResObj;
import com.dalsabex.opensdk.base_http.EmptyCall;
import com.dalsabex.opensdk.base_http.NullCallBack;
import com.dalsabex.opensdk.base_http.RetrofitFactory;
import com.dalsabex.opensdk.bean.BuildConnectionReq;
import com.dalsabex.opensdk.bean.BuildConnectionRes;
import com.dalsabex.opensdk.bean.DestroyConnectionReq;
import com.dalsabex.opensdk.bean.GetBackListReq;
import com.dalsabex.opensdk.bean.GetBackListRes;
import com.dalsabex.opensdk.bean.GetDeviceInfoReq;
import com.dalsabex.opensdk.bean.GetDeviceInfoRes;
import com.dalsabex.opensdk.bean.HeartbeatReq;
import com.dalsabex.opensdk.bean.RecordTime;
import com.dalsabex.opensdk.bean.StopReq;
import com.dalsabex.opensdk.bean.VideoInfo;
import com.dalsabex.opensdk.callback.CreatePlayerCallback;
import com.dalsabex.opensdk.callback.GetRecordListCallback;
import com.dalsabex.opensdk.callback.InitCallback;
import com.dalsabex.opensdk.play.bean.CreatePlayResult;
import com.dalsabex.opensdk.utils.HandlerInstance;
import com.dalsabex.opensdk.utils.RSAUtils;

import java.math.BigInteger;
import java.security.KeyPair;
import java.security.interfaces.RSAPrivateKey;
import java.security.interfaces.RSAPublicKey;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Holds one connection's token, heartbeat timer and the callbacks for the current create request.
 * Worker threads, Timer and network callbacks read these fields, so each callback field reflects
 * whatever was stored last.
 */
public class BasePlayer {
    /**
     * The surface passed on to HikPlayer.create or EzPlayer.create. It is set only by initPlayer,
     * so initPlayer must run before any player is created.
     */
    private SurfaceView surfaceView;
    private Application application;
    private InitCallback initCallback;
    /**
     * Replaced by each startCreate call and cleared by stopPreview. Pending deliveries check it
     * before firing, so a result arriving after a stop finds null and is dropped.
     */
    private CreatePlayerCallback createPlayerCallback;
    /**
     * Receives the outcome of playback creation, both the record list and creation errors, because
     * creatPlaybackPlayer never reports success through createPlayerCallback.
     */
    private GetRecordListCallback getRecordListCallback;
    private PlayCallBack playCallBack;
    /**
     * Stays null until buildConnection returns a non-empty token. Preview, playback, heartbeat and
     * destroyConnection all send its current value.
     */
    private String clientToken;
    /**
     * Runs the heartbeat. It is package-visible and can be cancelled by destroyConnection or
     * replaced by the next successful initPlayer.
     */
    Timer timer;
    /**
     * The player whose initPlayer built the connection and runs its heartbeat; stream players
     * created from it release through it.
     */
    BasePlayer owner = this;

    /**
     * Must be set before initPlayer's reply arrives to receive onInitSuccess or onInitFail. With
     * no callback the outcome is silently skipped.
     */
    public void setInitCallback(InitCallback initCallback) {
        this.initCallback = initCallback;
    }

    /**
     * This callback is handed to each player created afterwards, and heartbeat failures report
     * through it. Set it before startCreate calls so created players get it.
     */
    public void setPlayCallBack(PlayCallBack playCallBack) {
        this.playCallBack = playCallBack;
    }

    /**
     * 初始化
     */
    public void initPlayer(final Application app, final String authToken, final String scheme, SurfaceView sv) {
        // Prepares HandlerInstance before any later code posts work through
        // HandlerInstance.getInstance().runOnMainTread.
        HandlerInstance.init();
        this.surfaceView = sv;
        this.application = app;

        // Each request builds a fresh PlayApi proxy from the shared RetrofitFactory instance. The
        // same pattern repeats in every method below.
        PlayApi service = RetrofitFactory.getInstance().create(PlayApi.class);
        BuildConnectionReq buildConnectionReq = new BuildConnectionReq();
        buildConnectionReq.setScheme(scheme);
        buildConnectionReq.setAuthToken(authToken);
        // Asynchronous. initPlayer returns at once, and success is known only when
        // initCallback.onInitSuccess fires after a token has been stored.
        service.buildConnection(buildConnectionReq).enqueue(new Callback<BuildConnectionRes>() {
            @Override
            public void onResponse(Call<BuildConnectionRes> call, Response<BuildConnectionRes> response) {
                // Three outcomes. A body with a non-empty token succeeds. A body without a token
                // fails with PlayerCode.ERROR. No body at all fails with PlayerCode.HTTP_ERROR.
                // Transport failures go to onFailure instead.
                if (null != response && null != response.body()) {
                    if (!TextUtils.isEmpty(response.body().getClientToken())) {
                        // Stored before the timer starts, so the first heartbeat, which fires with
                        // zero delay, already carries the new token.
                        clientToken = response.body().getClientToken();

                        //保活间隔15s
                        if (timer != null) {
                            timer.cancel();
                            timer = null;
                        }
                        // Always true after the block above, so each successful connection gets a
                        // brand-new Timer.
                        if (timer == null) {
                            timer = new Timer();
                            // Delay 0 and period 15 * 1000 = 15000 ms. The first heartbeat is sent
                            // immediately and then every 15 seconds on the Timer's own thread
                            // until cancel.
                            timer.schedule(new TimerTask() {
                                @Override
                                public void run() {
                                    // The run body reads clientToken at each tick, so a later
                                    // reconnect's token is what gets sent.
                                    PlayApi service = RetrofitFactory.getInstance().create(PlayApi.class);
                                    HeartbeatReq heartbeatReq = new HeartbeatReq();
                                    heartbeatReq.setClientToken(clientToken);
                                    // A successful heartbeat needs no action. Only errors are
                                    // surfaced.
                                    service.keepHeartbeat(heartbeatReq).enqueue(new EmptyCall<Object>() {
                                        @Override
                                        protected void onSuccess(Call<BaseResObj<Object>> call, BaseResObj<Object> response, Object object) {

                                        }

                                        @Override
                                        protected void onError(Call<BaseResObj<Object>> call, String message) {
                                            // A heartbeat error goes to playCallBack as
                                            // PlayerCode.HEART_ERROR with -1 as the second
                                            // argument, and the timer keeps running.
                                            if (playCallBack != null) {
                                                playCallBack.playCall(PlayerCode.HEART_ERROR, -1);
                                            }
                                        }
                                    });
                                }
                            }, 0, 15 * 1000);
                        }

                        // Fires only after the token is stored and the heartbeat is scheduled, so
                        // startCreatePreview or startCreatePlayback may be called from here.
                        if (initCallback != null) {
                            initCallback.onInitSuccess();
                        }

                    } else {
                        if (initCallback != null) {
                            initCallback.onInitFail(PlayerCode.ERROR, "建立连接失败");
                        }
                    }
                } else {
                    if (initCallback != null) {
                        initCallback.onInitFail(PlayerCode.HTTP_ERROR, "数据返回错误");
                    }
                }
            }

            @Override
            public void onFailure(Call<BuildConnectionRes> call, Throwable e) {
                // Network failure reports PlayerCode.HTTP_ERROR. No timer is started and
                // clientToken keeps its previous value.
                if (initCallback != null) {
                    initCallback.onInitFail(PlayerCode.HTTP_ERROR, "网络异常");
                }
            }
        });
    }

    /**
     * 创建播放器
     *
     * @param createPlayerCallback
     */
    public void startCreatePreview(final CreatePlayerCallback createPlayerCallback) {
        // Stores the callback before the asynchronous work starts, because every later stage reads
        // the field rather than the parameter.
        this.createPlayerCallback = createPlayerCallback;
        startPreview();
    }

    /**
     * startTime and stopTime define the record-list window and are formatted for the request. The
     * resulting player reaches the caller through getRecordListCallback.onGetRecordList, not
     * through createPlayerCallback.
     */
    public void startCreatePlayback(Calendar startTime, Calendar stopTime, final GetRecordListCallback getRecordListCallback, final CreatePlayerCallback createPlayerCallback) {
        this.getRecordListCallback = getRecordListCallback;
        this.createPlayerCallback = createPlayerCallback;
        startPlayback(startTime, stopTime);
    }

    /**
     * Takes the flow and token explicitly rather than using this instance's fields, so a caller
     * can release a stream on another instance's connection.
     */
    protected void stopPreview(long flow, String clientToken) {
        // Clearing first makes any creation result still in flight skip its callback wherever the
        // field is checked.
        createPlayerCallback = null;
        PlayApi service = RetrofitFactory.getInstance().create(PlayApi.class);
        StopReq stopReq = new StopReq();
        stopReq.setClientToken(clientToken);
        stopReq.setFlow(flow);
        // NullCallBack discards the reply, so a failed stop is not reported to anyone.
        service.stopPreview(stopReq).enqueue(new NullCallBack());
    }

    protected void stopPlayback(long flow, String clientToken) {
        // Only the record-list callback is cleared here. createPlayerCallback keeps its value.
        getRecordListCallback = null;
        PlayApi service = RetrofitFactory.getInstance().create(PlayApi.class);
        StopReq stopReq = new StopReq();
        stopReq.setClientToken(clientToken);
        stopReq.setFlow(flow);
        service.stopPlayback(stopReq).enqueue(new NullCallBack());
    }

    /**
     * Ends the session: the heartbeat stops first, then the server is told to drop the token. The
     * clientToken field itself is left as is.
     */
    protected void destroyConnection() {
        // The Timer is cancelled but not nulled. A later initPlayer cancels it again, which has no
        // further effect, and then creates a new one.
        if (timer != null) {
            timer.cancel();
        }
        PlayApi service = RetrofitFactory.getInstance().create(PlayApi.class);
        DestroyConnectionReq destroyConnectionReq = new DestroyConnectionReq();
        destroyConnectionReq.setClientToken(clientToken);
        // Fire-and-forget. Neither success nor failure is reported.
        service.destroyConnection(destroyConnectionReq).enqueue(new NullCallBack());
    }

    /**
     * Runs the preview handshake: key generation and request on one worker thread, decryption on
     * another, player creation posted via runOnMainTread.
     */
    private void startPreview() {
        // Generating a 2048-bit RSA key pair is CPU-heavy, so it runs on a new thread rather than
        // the caller's.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // A new key pair is made for each request. The private key lives only in this
                // closure and is used once to unwrap the reply's key.
                final KeyPair keyPair = RSAUtils.generateRSAKeyPair(2048);
                final RSAPublicKey publicKey1 = (RSAPublicKey) keyPair.getPublic();
                final RSAPrivateKey privateKey1 = (RSAPrivateKey) keyPair.getPrivate();
                BigInteger publicExponent = publicKey1.getPublicExponent();
                // toByteArray is two's complement. A 2048-bit modulus has its top bit set, so it
                // yields 257 bytes with a leading zero, and Base64 without wrapping turns that
                // into 344 characters.
                final String modulus = Base64.encodeToString(publicKey1.getModulus().toByteArray(), Base64.NO_WRAP);
                // The exponent goes as its minimal big-endian bytes. For example, an exponent of
                // 65537 gives bytes 01 00 01, which encode as "AQAB".
                final String exponent = Base64.encodeToString(publicExponent.toByteArray(), Base64.NO_WRAP);
                PlayApi service = RetrofitFactory.getInstance().create(PlayApi.class);
                GetDeviceInfoReq getDeviceInfoReq = new GetDeviceInfoReq();
                // Sends whatever clientToken holds now. Before initPlayer succeeds that is null.
                getDeviceInfoReq.setClientToken(clientToken);
                getDeviceInfoReq.setExponent(exponent);
                getDeviceInfoReq.setModulus(modulus);
                service.startPreview(getDeviceInfoReq).enqueue(new Callback<GetDeviceInfoRes>() {
                    @Override
                    public void onResponse(Call<GetDeviceInfoRes> call, final Response<GetDeviceInfoRes> response) {
                        // A missing body is reported at once as HTTP_ERROR, without the posting
                        // used on other paths.
                        if (response != null && response.body() != null) {
                            // Decryption runs on another worker thread so the network callback
                            // returns quickly.
                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    // Success requires code "0" and a non-empty key. Anything else
                                    // is reported as a device-info failure.
                                    if (response.body().getCode().equals("0") && !TextUtils.isEmpty(response.body().getKey())) {
                                        // The key is Base64 text of bytes encrypted with the
                                        // public key sent above, and only privateKey1 from this
                                        // request can unwrap it.
                                        byte[] decode = Base64.decode(response.body().getKey(), Base64.NO_WRAP);
                                        byte[] bytes = RSAUtils.decryptData(decode, privateKey1);
                                        // Builds the session key string from the decrypted bytes
                                        // using the platform default charset.
                                        String key = new String(bytes);
                                        final VideoInfo videoInfo;
                                        String para = response.body().getPara();
                                        String data;
                                        try {
                                            // Decrypts para with the session key string. Any
                                            // exception ends this attempt with a failure callback
                                            // and no player.
                                            data = RSAUtils.Decrypt(para, key);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                            if (createPlayerCallback != null) {
                                                HandlerInstance.getInstance().runOnMainTread(new HandlerInstance.RunOnMainI() {
                                                    @Override
                                                    public void run() {
                                                        // Reads the field once into a local, so a
                                                        // stopPreview that clears it between the check and
                                                        // the call cannot lead to a call on null.
                                                        final CreatePlayerCallback cb = createPlayerCallback;
                                                        if (cb != null) {
                                                            cb.onCreatePlayerFail(PlayerCode.ERROR, "设备信息不正确");
                                                        }
                                                    }
                                                });
                                            }
                                            // Stops here so no player is built from undecrypted
                                            // data.
                                            return;
                                        }
                                        Gson gson = new Gson();
                                        // Gson returns null for empty input, and createPlay
                                        // reports a null VideoInfo as a parse error.
                                        videoInfo = gson.fromJson(data, VideoInfo.class);

                                        // Player creation and all its callbacks are posted through
                                        // runOnMainTread rather than run on this worker thread.
                                        HandlerInstance.getInstance().runOnMainTread(new HandlerInstance.RunOnMainI() {
                                            @Override
                                            public void run() {
                                                createPlay(videoInfo);
                                            }
                                        });
                                    } else {
                                        // Covers both a non-"0" code and an empty key with the
                                        // same PlayerCode.ERROR failure.
                                        if (createPlayerCallback != null) {
                                            HandlerInstance.getInstance().runOnMainTread(new HandlerInstance.RunOnMainI() {
                                                @Override
                                                public void run() {
                                                    createPlayerCallback.onCreatePlayerFail(PlayerCode.ERROR, "设备信息不正确");
                                                }
                                            });
                                        }
                                    }
                                }
                            }).start();
                        } else {
                            if (createPlayerCallback != null) {
                                createPlayerCallback.onCreatePlayerFail(PlayerCode.HTTP_ERROR, "网络异常");
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<GetDeviceInfoRes> call, Throwable e) {
                        // Transport failure of the preview request reports PlayerCode.HTTP_ERROR
                        // without posting.
                        if (createPlayerCallback != null) {
                            createPlayerCallback.onCreatePlayerFail(PlayerCode.HTTP_ERROR, "网络异常");
                        }
                    }
                });
            }
        }).start();
    }

    /**
     * Turns decrypted VideoInfo into a live player. A non-zero CreatePlayResult code is passed to
     * onCreatePlayerFail unchanged, with an empty message.
     */
    private void createPlay(final VideoInfo videoInfo) {
        final CreatePlayResult createPlayResult;
        if (videoInfo != null) {
            // A null getEzviz() selects HikPlayer; any value selects EzPlayer. Both receive the
            // same surface, callback and token.
            if (videoInfo.getEzviz() == null) {
                createPlayResult = HikPlayer.create(application, videoInfo, surfaceView, playCallBack, clientToken);
                // Links the new player back to this instance so its release goes through the one
                // that owns the connection and heartbeat. instanceof is false for null, so a
                // missing player is skipped.
                if (createPlayResult.getBasePlayer() instanceof BasePlayer) ((BasePlayer) createPlayResult.getBasePlayer()).owner = BasePlayer.this;
                // Code 0 means success, and the player from createPlayResult is handed to the
                // caller.
                if (createPlayResult.getCode() == 0) {
                    if (createPlayerCallback != null) {
                        HandlerInstance.getInstance().runOnMainTread(new HandlerInstance.RunOnMainI() {
                            @Override
                            public void run() {
                                // The callback is read again after posting, so a stop that happens
                                // in between suppresses delivery.
                                final CreatePlayerCallback cb = createPlayerCallback;
                                if (cb != null) {
                                    cb.onCreatePlayerSuccess(createPlayResult.getBasePlayer());
                                }
                            }
                        });
                    }

                } else {
                    if (createPlayerCallback != null) {
                        HandlerInstance.getInstance().runOnMainTread(new HandlerInstance.RunOnMainI() {
                            @Override
                            public void run() {
                                createPlayerCallback.onCreatePlayerFail(createPlayResult.getCode(), "");
                            }
                        });
                    }
                }
            } else {
                // Same steps as the branch above with EzPlayer.create, including linking owner.
                createPlayResult = EzPlayer.create(application, videoInfo, surfaceView, playCallBack, clientToken);
                if (createPlayResult.getBasePlayer() instanceof BasePlayer) ((BasePlayer) createPlayResult.getBasePlayer()).owner = BasePlayer.this;
                if (createPlayResult.getCode() == 0) {
                    if (createPlayerCallback != null) {
                        HandlerInstance.getInstance().runOnMainTread(new HandlerInstance.RunOnMainI() {
                            @Override
                            public void run() {
                                createPlayerCallback.onCreatePlayerSuccess(createPlayResult.getBasePlayer());
                            }
                        });
                    }

                } else {
                    if (createPlayerCallback != null) {
                        HandlerInstance.getInstance().runOnMainTread(new HandlerInstance.RunOnMainI() {
                            @Override
                            public void run() {
                                createPlayerCallback.onCreatePlayerFail(createPlayResult.getCode(), "");
                            }
                        });
                    }
                }
            }
        } else {
            // A null VideoInfo, for example from empty decrypted data, is reported as
            // PlayerCode.ERROR.
            if (createPlayerCallback != null) {
                HandlerInstance.getInstance().runOnMainTread(new HandlerInstance.RunOnMainI() {
                    @Override
                    public void run() {
                        createPlayerCallback.onCreatePlayerFail(PlayerCode.ERROR, "数据解析错误");
                    }
                });
            }
        }
    }

    /**
     * Mirrors startPreview but asks for playback over a time window, then hands off to
     * creatPlaybackPlayer.
     */
    private void startPlayback(final Calendar startTime, final Calendar stopTime) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // A fresh key pair is made per request, just as in startPreview.
                final KeyPair keyPair = RSAUtils.generateRSAKeyPair(2048);
                final RSAPublicKey publicKey1 = (RSAPublicKey) keyPair.getPublic();
                final RSAPrivateKey privateKey1 = (RSAPrivateKey) keyPair.getPrivate();
                BigInteger publicExponent = publicKey1.getPublicExponent();
                final String modulus = Base64.encodeToString(publicKey1.getModulus().toByteArray(), Base64.NO_WRAP);
                final String exponent = Base64.encodeToString(publicExponent.toByteArray(), Base64.NO_WRAP);
                PlayApi service = RetrofitFactory.getInstance().create(PlayApi.class);
                GetBackListReq getBackListReq = new GetBackListReq();
                getBackListReq.setClientToken(clientToken);
                // Always asks with queryVrm set to 1.
                getBackListReq.setQueryVrm(1);
                // Formats both bounds as zero-padded 24-hour text. For example, hour 9, minute 5,
                // second 7 becomes "09:05:07".
                getBackListReq.setStartTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(startTime.getTime()));
                getBackListReq.setEndTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(stopTime.getTime()));
                getBackListReq.setExponent(exponent);
                getBackListReq.setModulus(modulus);
                // Failures before creation go to createPlayerCallback. After creation, results and
                // errors go to getRecordListCallback.
                service.startPlayback(getBackListReq).enqueue(new Callback<GetBackListRes>() {
                    @Override
                    public void onResponse(Call<GetBackListRes> call, final Response<GetBackListRes> response) {
                        if (response != null && response.body() != null) {
                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    // Success requires code "0" and a non-empty key. Otherwise the
                                    // failure reads as a record query failure.
                                    if (response.body().getCode().equals("0") && !TextUtils.isEmpty(response.body().getKey())) {
                                        byte[] decode = Base64.decode(response.body().getKey(), Base64.NO_WRAP);
                                        byte[] bytes = RSAUtils.decryptData(decode, privateKey1);
                                        String key = new String(bytes);
                                        final VideoInfo videoInfo;
                                        String para = response.body().getPara();
                                        String data;

                                        try {
                                            // Decrypts para with the unwrapped session key. An
                                            // exception reports a device-info failure and returns.
                                            data = RSAUtils.Decrypt(para, key);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                            if (createPlayerCallback != null) {
                                                HandlerInstance.getInstance().runOnMainTread(new HandlerInstance.RunOnMainI() {
                                                    @Override
                                                    public void run() {
                                                        createPlayerCallback.onCreatePlayerFail(PlayerCode.ERROR, "设备信息不正确");
                                                    }
                                                });
                                            }
                                            return;
                                        }
                                        Gson gson = new Gson();
                                        // Null or empty data gives a null VideoInfo, which
                                        // creatPlaybackPlayer reports through
                                        // getRecordListCallback.
                                        videoInfo = gson.fromJson(data, VideoInfo.class);

                                        // The Calendar objects captured earlier are reused here,
                                        // so changing them after the call would change the
                                        // requested window.
                                        HandlerInstance.getInstance().runOnMainTread(new HandlerInstance.RunOnMainI() {
                                            @Override
                                            public void run() {
                                                creatPlaybackPlayer(videoInfo, startTime, stopTime);
                                            }
                                        });
                                    } else {
                                        if (createPlayerCallback != null) {
                                            HandlerInstance.getInstance().runOnMainTread(new HandlerInstance.RunOnMainI() {
                                                @Override
                                                public void run() {
                                                    createPlayerCallback.onCreatePlayerFail(PlayerCode.ERROR, "查询录像失败");
                                                }
                                            });
                                        }
                                    }
                                }
                            }).start();
                        } else {
                            // A missing body is reported directly with PlayerCode.ERROR.
                            if (createPlayerCallback != null) {
                                createPlayerCallback.onCreatePlayerFail(PlayerCode.ERROR, "返回数据为空");
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<GetBackListRes> call, Throwable e) {
                        // Transport failure reports PlayerCode.HTTP_ERROR.
                        if (createPlayerCallback != null) {
                            createPlayerCallback.onCreatePlayerFail(PlayerCode.HTTP_ERROR, "网络错误");
                        }
                    }
                });
            }
        }).start();
    }

    /**
     * Creates the playback player, then asks it for recordings in the window. The caller gets the
     * player together with the list, so a creation failure surfaces as a record-list error.
     */
    private void creatPlaybackPlayer(final VideoInfo videoInfo, final Calendar startTime, final Calendar stopTime) {
        final CreatePlayResult createPlayResult;
        if (videoInfo != null) {
            // As in createPlay, a null getEzviz() picks HikPlayer, otherwise EzPlayer.
            if (videoInfo.getEzviz() == null) {
                createPlayResult = HikPlayer.create(application, videoInfo, surfaceView, playCallBack, clientToken);
                // Links the player's owner here before it is used, so releasing it reaches this
                // connection.
                if (createPlayResult.getBasePlayer() instanceof BasePlayer) ((BasePlayer) createPlayResult.getBasePlayer()).owner = BasePlayer.this;
                if (createPlayResult.getCode() == 0) {
                    PlayerI mPlayer = createPlayResult.getBasePlayer();
                    // The same startTime and stopTime that bounded the server query also bound the
                    // player's own record lookup.
                    mPlayer.getRecordList(startTime, stopTime, new GetRecordListCallback() {
                        @Override
                        public void onGetRecordList(final PlayerI player, final List<RecordTime> recordTimes) {
                            // Results are relayed via runOnMainTread. A cleared
                            // getRecordListCallback, for example after stopPlayback, drops them.
                            if (getRecordListCallback != null) {
                                HandlerInstance.getInstance().runOnMainTread(new HandlerInstance.RunOnMainI() {
                                    @Override
                                    public void run() {
                                        // A single read after posting guards against the field
                                        // being cleared between check and call.
                                        final GetRecordListCallback cb = getRecordListCallback;
                                        if (cb != null) {
                                            cb.onGetRecordList(player, recordTimes);
                                        }
                                    }
                                });
                            }
                        }

                        @Override
                        public void onGetRecordListError(final int errorCode, final String errorMsg) {
                            if (getRecordListCallback != null) {
                                HandlerInstance.getInstance().runOnMainTread(new HandlerInstance.RunOnMainI() {
                                    @Override
                                    public void run() {
                                        getRecordListCallback.onGetRecordListError(errorCode, errorMsg);
                                    }
                                });
                            }
                        }
                    });
                } else {
                    // A non-zero creation code is reported as a record-list error with an empty
                    // message, and no player reaches the caller.
                    if (getRecordListCallback != null) {
                        HandlerInstance.getInstance().runOnMainTread(new HandlerInstance.RunOnMainI() {
                            @Override
                            public void run() {
                                getRecordListCallback.onGetRecordListError(createPlayResult.getCode(), "");
                            }
                        });
                    }
                }
            } else {
                // Same steps with EzPlayer.create, including linking owner and fetching the record
                // list.
                createPlayResult = EzPlayer.create(application, videoInfo, surfaceView, playCallBack, clientToken);
                if (createPlayResult.getBasePlayer() instanceof BasePlayer) ((BasePlayer) createPlayResult.getBasePlayer()).owner = BasePlayer.this;
                if (createPlayResult.getCode() == 0) {
                    PlayerI mPlayer = createPlayResult.getBasePlayer();
                    // Relays the EzPlayer's record list or error via runOnMainTread, as in the
                    // branch above.
                    mPlayer.getRecordList(startTime, stopTime, new GetRecordListCallback() {
                        @Override
                        public void onGetRecordList(final PlayerI player, final List<RecordTime> recordTimes) {
                            if (getRecordListCallback != null) {
                                HandlerInstance.getInstance().runOnMainTread(new HandlerInstance.RunOnMainI() {
                                    @Override
                                    public void run() {
                                        getRecordListCallback.onGetRecordList(player, recordTimes);
                                    }
                                });
                            }
                        }

                        @Override
                        public void onGetRecordListError(final int errorCode, final String errorMsg) {
                            if (getRecordListCallback != null) {
                                HandlerInstance.getInstance().runOnMainTread(new HandlerInstance.RunOnMainI() {
                                    @Override
                                    public void run() {
                                        getRecordListCallback.onGetRecordListError(errorCode, errorMsg);
                                    }
                                });
                            }
                        }
                    });
                } else {
                    if (getRecordListCallback != null) {
                        HandlerInstance.getInstance().runOnMainTread(new HandlerInstance.RunOnMainI() {
                            @Override
                            public void run() {
                                getRecordListCallback.onGetRecordListError(createPlayResult.getCode(), "");
                            }
                        });
                    }
                }
            }
        } else {
            // A null VideoInfo reports PlayerCode.ERROR through getRecordListCallback, not
            // createPlayerCallback.
            if (getRecordListCallback != null) {
                HandlerInstance.getInstance().runOnMainTread(new HandlerInstance.RunOnMainI() {
                    @Override
                    public void run() {
                        getRecordListCallback.onGetRecordListError(PlayerCode.ERROR, "数据解析错误");
                    }
                });
            }
        }
    }

}
