/*
 * Singleton bound to the application context that plays a beep and vibration for a scan and speaks
 * result messages through text-to-speech. play builds a sentence from an optional company name, a
 * home-delivery suffix and a fixed phrase looked up by result type. It speaks nothing when sound
 * is switched off or the sentence ends up empty. The beep respects the Constant.isOpen switch, but
 * the vibration always runs.
 */
package com.prisalin.honeypot.service.common.utils;

import android.content.Context;
import android.media.AudioManager;
import android.media.ToneGenerator;
import android.os.Vibrator;
import android.speech.tts.TextToSpeech;

import com.prisalin.honeypot.service.common.globalclass.Constant;
import com.prisalin.honeypot.service.common.globalclass.ParameterManger;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * 扫码提示音、震动及出入库结果的语音播报（Constant.isOpen 为声音播报开关）
 */
public class BeepUtils {
    private static BeepUtils instance;
    private final Context context;
    private TextToSpeech tts;
    /**
     * The tone uses the music stream at volume 100, the top of ToneGenerator's 0 to 100 range.
     */
    private final ToneGenerator tone = new ToneGenerator(AudioManager.STREAM_MUSIC, 100);
    private final Map<String, String> texts = new HashMap<>();

    private BeepUtils(Context context) {
        this.context = context.getApplicationContext();
        tts = new TextToSpeech(this.context, status -> {
            // Chinese is selected only after the engine reports successful initialization.
            if (status == TextToSpeech.SUCCESS) {
                tts.setLanguage(Locale.CHINA);
            }
        });
        // Maps each result type constant to the phrase spoken for it; types missing from this map
        // add no phrase.
        texts.put(ParameterManger.RE_INPUT, "重复入库");
        texts.put(ParameterManger.RE_OUTPUT, "重复出库");
        texts.put(ParameterManger.INPUT_SUCCESS, "入库成功");
        texts.put(ParameterManger.INPUT_FAILED, "入库失败");
        texts.put(ParameterManger.OUTPUT_SUCCESS, "出库成功");
        texts.put(ParameterManger.OUTPUT_FAILED, "出库失败");
        texts.put(ParameterManger.NO_MESSAGE, "未发通知");
        texts.put(ParameterManger.NO_INPUT, "未入库");
        texts.put(ParameterManger.PLEASE_INPUT_PHONE, "请输入手机号");
    }

    public static synchronized BeepUtils getInstance(Context context) {
        if (instance == null) {
            instance = new BeepUtils(context);
        }
        return instance;
    }

    /**
     * 扫码成功：提示音加震动
     */
    public void playAndVibrate() {
        if (Constant.isOpen) {
            // Plays a 150 ms beep, followed below by a 200 ms vibration.
            tone.startTone(ToneGenerator.TONE_PROP_BEEP, 150);
        }
        ((Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE)).vibrate(200);
    }

    public void play(String type) {
        // Passing no company or delivery type leaves only the phrase for type.
        play("", "", type);
    }

    /**
     * 播报：快递公司名称 + 送货上门（deliveryType为"1"）+ 结果类型对应的提示语
     */
    public void play(String company, String deliveryType, String type) {
        if (!Constant.isOpen) {
            return;
        }
        StringBuilder text = new StringBuilder();
        if (company != null) {
            text.append(company);
        }
        if ("1".equals(deliveryType)) {
            text.append("送货上门");
        }
        // For example, company X with delivery type "1" and a type missing from the map speaks X
        // followed by the home-delivery words.
        if (texts.containsKey(type)) {
            text.append(texts.get(type));
        }
        if (text.length() > 0) {
            // QUEUE_FLUSH drops any speech still playing, so a new result replaces the old one;
            // the type doubles as the utterance id.
            tts.speak(text.toString(), TextToSpeech.QUEUE_FLUSH, null, type);
        }
    }
}
