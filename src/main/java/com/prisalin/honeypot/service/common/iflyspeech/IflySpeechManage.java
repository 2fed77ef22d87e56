/*
 * Wraps the iFlytek cloud recognizer for three kinds of dictation: general letters and digits,
 * phone numbers, and free-form addresses. Each public setter passes an anonymous listener to
 * iflyInit, which builds a recognizer, sets it up for cloud Mandarin JSON output and starts
 * listening at once, so calling a setter begins a session. Start, end and error callbacks go out
 * through EventBusUtil. Result fragments are parsed by GsonUtils into IflySpeechBean and added to
 * static strings until the final text goes to the caller's IflyRecognizerListener.
 */
package com.prisalin.honeypot.service.common.iflyspeech;

import android.content.Context;
import android.os.Bundle;

import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechRecognizer;
import com.prisalin.honeypot.service.common.eventbus.EventBusUtil;
import com.prisalin.honeypot.service.common.eventbus.EventCode;
import com.prisalin.honeypot.service.common.eventbus.EventMessage;
import com.prisalin.honeypot.service.common.utils.baseutils.GsonUtils;
import com.prisalin.honeypot.service.common.utils.baseutils.StringUtils;

/**
 * 语音识别管理类
 **/
public class IflySpeechManage {

    /**
     * Overwritten by each iflyInit call, so only the recognizer from the latest setter call is
     * kept.
     */
    private static SpeechRecognizer mSpeechRecognizer;
    private static final String THIS_FILE = "IflySpeechManage";
    /**
     * Buffer shared by the general and phone listeners; it is cleared when speech begins and after
     * a result is delivered.
     */
    private static String phoneNumber = "";
    /**
     * Buffer used only by the address listener, cleared when speech begins and after delivery.
     */
    private static String content = "";
    //语音识别初始化
    public static void iflyInit(Context context, InitListener initListener, RecognizerListener recognizerListener) {
        // If this returns null, nothing below runs, so no session starts and the
        // RecognizerListener gets no callbacks at all.
        mSpeechRecognizer = SpeechRecognizer.createRecognizer(context, initListener);

        if (mSpeechRecognizer != null) {
            // 清空云端语法
            mSpeechRecognizer.setParameter("cloud_grammar", null);
            // 根据语音识别的应用领域，优化识别结果
            mSpeechRecognizer.setParameter("subject", null);
            //设置返回结果格式
            mSpeechRecognizer.setParameter("result_type", "json");
            //设置引擎
            mSpeechRecognizer.setParameter("engine_type", "cloud");
            //设置语言
            mSpeechRecognizer.setParameter("language", "zh_cn");
            //设置方言
            mSpeechRecognizer.setParameter("accent", "mandarin");
            //设置静音超时时间，即用户多长时间不说话则当做超时处理
            mSpeechRecognizer.setParameter("vad_bos", "2500");
            //设置后端点，后端点静音检测时间，即用户停止说话多长时间内即认为不再输入， 自动停止录音
            mSpeechRecognizer.setParameter("vad_eos", "2000");
            //设置标点符号,设置为"0"返回结果无标点,设置为"1"返回结果有标点
            mSpeechRecognizer.setParameter("asr_ptt", "1");

            // Every parameter above is set before listening begins, and setter callers never start
            // listening themselves; this call starts the session.
            mSpeechRecognizer.startListening(recognizerListener);

        }

    }
    /**
     * 语音识别监听
     */
    public static void setIflySpeechListener(Context context, IflyRecognizerListener iflyRecognizerListener) {

        // The InitListener lambda discards its code, so callers hear about the session only
        // through the RecognizerListener events below.
        iflyInit(context, code -> {},
                new RecognizerListener() {
                    @Override
                    public void onVolumeChanged(int volume, byte[] data) {
                    }

                    @Override
                    public void onBeginOfSpeech() {
                        //语音开始
                        phoneNumber = "";
                        // Subscribers learn that a session started through the event bus;
                        // iflyRecognizerListener only ever receives the final text.
                        EventBusUtil.post(new EventMessage<>(EventCode.EVENT_SPEECH_START, "讯飞语音识别开始"));
                    }

                    @Override
                    public void onEndOfSpeech() {
                        //语音结束
                        EventBusUtil.post(new EventMessage<>(EventCode.EVENT_SPEECH_END, "讯飞语音识别结束"));

                    }

                    @Override
                    public void onResult(RecognizerResult recognizerResult, boolean isLast) {

                        // Each callback carries one fragment of the utterance. The nested loops
                        // walk ws and then cw in JSON order and append to the shared buffer, so
                        // fragments from several calls build one string.
                        IflySpeechBean iflySpeechBean = GsonUtils.json2Bean(recognizerResult.getResultString(), IflySpeechBean.class);
                        for (IflySpeechBean.WsInfo wsInfo : iflySpeechBean.ws) {
                            for (IflySpeechBean.WsInfo.CwInfo cwInfo : wsInfo.cw) {
                                String word = cwInfo.w.trim();
                                // Only trimmed pieces that StringUtils.isNumOrWord accepts are
                                // kept, upper-cased and joined without separators; for example,
                                // accepted pieces "ab" then "12" give "AB12".
                                if (StringUtils.isNumOrWord(word)) {
                                    phoneNumber += word.toUpperCase();
                                }
                            }
                        }

                        // isLast marks the last result: deliver once, then clear for the next session.
                        if (isLast) {
                            iflyRecognizerListener.iflyRecognizer(phoneNumber);
                            phoneNumber = "";
                        }
                    }

                    @Override
                    public void onError(SpeechError speechError) {
                        //语音错误
                        EventBusUtil.post(new EventMessage<>(EventCode.EVENT_SPEECH_ERROR, speechError.getErrorDescription()));
                    }

                    @Override
                    public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {

                    }
                });

    }

    //号码语音识别监听
    public static void setIflySpeechPhoneListener(Context context, IflyRecognizerListener iflyRecognizerListener){

        // Same flow as setIflySpeechListener, but it keeps only pieces that StringUtils.isNumber
        // accepts and delivers only when enough characters have built up.
        iflyInit(context, code -> {},
                new RecognizerListener() {
                    @Override
                    public void onVolumeChanged(int volume, byte[] data) {
                    }

                    @Override
                    public void onBeginOfSpeech() {
                        //语音开始
                        phoneNumber = "";
                        EventBusUtil.post(new EventMessage<>(EventCode.EVENT_SPEECH_START, "讯飞语音识别开始"));
                    }

                    @Override
                    public void onEndOfSpeech() {
                        //语音结束
                        EventBusUtil.post(new EventMessage<>(EventCode.EVENT_SPEECH_END, "讯飞语音识别结束"));

                    }

                    @Override
                    public void onResult(RecognizerResult recognizerResult, boolean isLast) {

                        IflySpeechBean iflySpeechBean = GsonUtils.json2Bean(recognizerResult.getResultString(), IflySpeechBean.class);
                        for (IflySpeechBean.WsInfo wsInfo : iflySpeechBean.ws) {
                            for (IflySpeechBean.WsInfo.CwInfo cwInfo : wsInfo.cw) {
                                String word = cwInfo.w.trim();
                                // Accepted pieces are appended as they are, with no upper-casing;
                                // for example, "138", "0013" and "8000" build "13800138000".
                                if (StringUtils.isNumber(word)) {
                                    phoneNumber += word;
                                }
                            }
                        }

                        // Delivery needs both the final fragment and at least 11 characters.
                        // "13800138000" (11) is delivered and cleared, while a 10-digit result is
                        // never delivered and stays in phoneNumber until the next onBeginOfSpeech.
                        if (isLast && phoneNumber.length() >= 11) {
                            iflyRecognizerListener.iflyRecognizer(phoneNumber);
                            phoneNumber = "";
                        }
                    }

                    @Override
                    public void onError(SpeechError speechError) {
                        //语音错误
                        EventBusUtil.post(new EventMessage<>(EventCode.EVENT_SPEECH_ERROR, speechError.getErrorDescription()));
                    }

                    @Override
                    public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {

                    }
                });
    }

    //地址语音识别监听
    public static void setIflySpeechAddressListener(Context context, IflyRecognizerListener iflyRecognizerListener){

        // Address mode keeps every word as returned, with no trim or filter, so the delivered text
        // keeps spaces and any punctuation.
        iflyInit(context, code -> {},
                new RecognizerListener() {
                    @Override
                    public void onVolumeChanged(int volume, byte[] data) {
                    }

                    @Override
                    public void onBeginOfSpeech() {
                        //语音开始
                        content = "";
                        EventBusUtil.post(new EventMessage<>(EventCode.EVENT_SPEECH_START, "讯飞语音识别开始"));
                    }

                    @Override
                    public void onEndOfSpeech() {
                        //语音结束
                        EventBusUtil.post(new EventMessage<>(EventCode.EVENT_SPEECH_END, "讯飞语音识别结束"));

                    }

                    @Override
                    public void onResult(RecognizerResult recognizerResult, boolean isLast) {

                        IflySpeechBean iflySpeechBean = GsonUtils.json2Bean(recognizerResult.getResultString(), IflySpeechBean.class);
                        for (IflySpeechBean.WsInfo wsInfo : iflySpeechBean.ws) {
                            for (IflySpeechBean.WsInfo.CwInfo cwInfo : wsInfo.cw) {
                                // Pieces are joined raw; because asr_ptt is set to "1" in
                                // iflyInit, any punctuation in the results ends up in the address.
                                content += cwInfo.w;
                            }
                        }

                        if (isLast) {
                            // Delivered on the last fragment whatever its length, an empty string
                            // included, then cleared for the next session.
                            iflyRecognizerListener.iflyRecognizer(content);
                            content = "";
                        }
                    }
                    @Override
                    public void onError(SpeechError speechError) {
                        //语音错误
                        EventBusUtil.post(new EventMessage<>(EventCode.EVENT_SPEECH_ERROR, speechError.getErrorDescription()));
                    }
                    @Override
                    public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {

                    }
                });

    }

    /**
     * 讯飞语音识别监听定义接口
     */
    public interface IflyRecognizerListener{
        //语音识别结果
        void iflyRecognizer(String result);
    }
}
