// Stand-in for the Baidu OCR SDK (com.baidu.ocr.sdk, a vendor aar no registry serves). ID-card recognition is a cloud
// service that can't be reached here, so no access token is handed out. recognizeIDCard reads only what the photo file
// itself carries: PNG text chunks (tEXt, or uncompressed iTXt) named name, idNumber and issueAuthority, as a camera
// stand-in stores them. A photo without them answers with an OCRError. Answers come on the main thread.
package com.baidu.ocr.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;
import com.baidu.ocr.sdk.model.Word;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class OCR {

    private static final long PNG_SIGNATURE = 0x89504E470D0A1A0AL;

    private static OCR sInstance;

    private final Handler mMain = new Handler(Looper.getMainLooper());

    public static synchronized OCR getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new OCR();
        }
        return sInstance;
    }

    public void initAccessToken(OnResultListener<AccessToken> listener, Context context) {
        mMain.post(() -> listener.onError(new OCRError("OCR service not available")));
    }

    public void recognizeIDCard(IDCardParams params, OnResultListener<IDCardResult> listener) {
        Map<String, String> text = textChunks(params.getImageFile());
        mMain.post(() -> {
            if (text.isEmpty()) {
                listener.onError(new OCRError("no ID card found in the image"));
            } else {
                listener.onResult(new IDCardResult(word(text.get("name")), word(text.get("idNumber")), word(text.get("issueAuthority"))));
            }
        });
    }

    private static Word word(String words) {
        return words == null ? null : new Word(words);
    }

    /** The text chunks of a PNG file (keyword to text); none for any other file. */
    private static Map<String, String> textChunks(File file) {
        try (InputStream in = new FileInputStream(file)) {
            return textChunks(in);
        } catch (IOException e) {
            return new HashMap<>();
        }
    }

    /**
     * The text chunks of the PNG image a stream starts with (keyword to text); none for anything else. The backend's
     * OCR stand-in reads uploaded photos with it too.
     */
    public static Map<String, String> textChunks(InputStream stream) {
        Map<String, String> text = new HashMap<>();
        try (DataInputStream in = new DataInputStream(new BufferedInputStream(stream))) {
            if (in.readLong() != PNG_SIGNATURE) {
                return text;
            }
            while (true) {
                byte[] type = new byte[4];
                byte[] data = new byte[in.readInt()];
                in.readFully(type);
                in.readFully(data);
                in.readInt(); // CRC
                String chunk = new String(type, StandardCharsets.US_ASCII);
                int end = zero(data, 0);
                if ("IEND".equals(chunk)) {
                    return text;
                } else if ("tEXt".equals(chunk)) {
                    text.put(new String(data, 0, end, StandardCharsets.ISO_8859_1), new String(data, end + 1, data.length - end - 1, StandardCharsets.ISO_8859_1));
                } else if ("iTXt".equals(chunk) && data[end + 1] == 0) {
                    // keyword, compression flag and method, language tag, translated keyword, then UTF-8 text
                    int start = zero(data, zero(data, end + 3) + 1) + 1;
                    text.put(new String(data, 0, end, StandardCharsets.ISO_8859_1), new String(data, start, data.length - start, StandardCharsets.UTF_8));
                }
            }
        } catch (IOException | RuntimeException e) {
            return text;
        }
    }

    private static int zero(byte[] data, int from) {
        int i = from;
        while (data[i] != 0) {
            i++;
        }
        return i;
    }
}
