/*
 * Runs a background recognition loop over camera preview frames. addImage buffers raw frames, and
 * run takes the newest one, crops the part under the view's mask rectangle, rotates it upright and
 * passes its pixels to native recognition. A read is accepted only after two consecutive reads
 * give the same 11-digit number that differs from the last accepted one. It is then queued for
 * getPhoneNumber and passed to the static listener in HuaWeiOcrUtil. The loop runs while the
 * view's CameraController still holds a camera, so releasing that camera ends the thread.
 */
package com.fenbelix.sdk;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.YuvImage;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Decodes camera preview images into phone numbers.
 */
public class ImageDecoder extends Thread {

    public static native String getLicense(HwOcrClientToken hwOcrClientToken, String projectId);

    public native boolean checkImage(Bitmap bitmap);

    public native String[] getPhoneNumber(int[] data, int w, int h);

    public static native void initPb(String pbPath, String labelPath);

    private static final int IS_PHONE = 1;

    /**
     * Bounds for the frame buffer, the accepted-number queue and the recent-read history.
     */
    private final int imgQueueMaxSize = 10;
    private final int phoneQueueMaxSize = 15;
    private final int phoneListMaxSize = 8;

    /**
     * Built with the no-argument Handler constructor, so it binds to the looper of the thread that
     * creates the decoder; IS_PHONE messages show the number as a long toast.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {
                case IS_PHONE:
                    String phoneString = (String) msg.obj;
                    Toast.makeText(context, phoneString, Toast.LENGTH_LONG).show();
                    break;
            }
        }
    };

    private Context context;

    private Camera camera;

    private ScanBaseView view;

    private LinkedBlockingDeque<byte[]> imgQueue = new LinkedBlockingDeque<>(imgQueueMaxSize);

    private ArrayBlockingQueue<String> phoneQueue = new ArrayBlockingQueue<>(phoneQueueMaxSize);

    private List<String> phoneList = new ArrayList<>();

    /**
     * Last accepted number; starts empty so the first confirmed read always differs from it.
     */
    private String prevPhone = "";

    public ImageDecoder(Context context, Camera camera, ScanBaseView view) {
        this.context = context;
        this.view = view;
        this.camera = camera;
    }

    public void addImage(byte[] input) {
        // When the buffer is full, the oldest frames are removed from the head before the new one
        // goes on the tail, so the newest ten are kept.
        while (imgQueue.size() >= imgQueueMaxSize) {
            try {
                imgQueue.take();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        imgQueue.add(input);
    }

    /**
     * Crops the preview frame to the mask area and rotates it by 90 degrees.
     */
    private Bitmap getCropBitmap(byte[] data) {
        // Returns null for frames of one byte or less, or once the controller has released its
        // camera.
        if (data.length <= 1)
            return null;
        if (view.getCameraController().getCamera() == null)
            return null;

        Camera.Parameters parameters = camera.getParameters();
        Camera.Size previewSize = parameters.getPreviewSize();

        int width = previewSize.width;
        int height = previewSize.height;

        // the preview is landscape while the view is portrait
        int heightSurface = view.getHeight();
        int widthSurface = view.getWidth();
        // Each scale maps a view axis onto the crossing preview axis: view width onto preview
        // height and view height onto preview width.
        float heightScale = (float) height / widthSurface;
        float widthScale = (float) width / heightSurface;

        YuvImage image = new YuvImage(data, parameters.getPreviewFormat(), width, height, null);

        RectF rect = view.getMaskRect();
        // Mask x maps to preview rows and mask y to preview columns. With a 1920x1080 preview in a
        // 1080x1920 view both scales are 1.0, so a mask of left 100, right 980, top 800, bottom
        // 1100 crops Rect(800, 100, 1100, 980), a 300x880 region.
        int heightTop = (int) (rect.left * heightScale);
        int heightBottom = (int) (rect.right * heightScale);
        int widthLeft = (int) (rect.top * widthScale);
        int widthRight = (int) (rect.bottom * widthScale);

        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // The JPEG round trip at quality 85 is what turns the YUV crop into a Bitmap.
        image.compressToJpeg(new Rect(widthLeft, heightTop, widthRight, heightBottom), 85, stream);
        byte[] rawImage = stream.toByteArray();
        Bitmap bitmap = BitmapFactory.decodeByteArray(rawImage, 0, rawImage.length);

        Matrix matrix = new Matrix();
        // Rotating by 90 turns the 300x880 crop into 880x300, matching the portrait mask.
        matrix.setRotate(90);
        bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);

        return bitmap;
    }

    /**
     * Anchored with ^ and $, the pattern matches at most once, and only when the whole string is
     * 11 digits starting with 13 to 19. The result is therefore either the input unchanged or an
     * empty string: 13812345678 is returned as is, while 1381234567x gives empty.
     */
    private String checkPhoneNumber(String str) {
        String regExp = "^((13[0-9])|(14[0-9])|(15[0-9])|(16[0-9])|(17[0-9])|(18[0-9])|(19[0-9]))\\d{8}$";
        Pattern p = Pattern.compile(regExp);
        Matcher m = p.matcher(str);

        StringBuffer bf = new StringBuffer(64);
        while (m.find()) {
            bf.append(m.group()).append(",");
        }
        int length = bf.length();
        if (length > 0) {
            bf.deleteCharAt(length - 1);
        }
        String ret = bf.toString();
        return (ret.length() > 0) ? ret : "";
    }

    /**
     * Blocks until a number is accepted; an interrupt is logged and yields null.
     */
    public String getPhoneNumber() {
        String phoneString = null;

        try {
            phoneString = phoneQueue.take();
        } catch (InterruptedException e) {
            Log.e("take", "failed", e);
        }

        return phoneString;
    }


    @Override
    public void run() {
        try {
            while (view.getCameraController().getCamera() != null) {
                if (imgQueue.isEmpty()) {
                    Thread.sleep(10);
                    continue;
                }

                // takeLast pulls from the tail, so the most recent frame is decoded first, and
                // older ones wait or are dropped by addImage.
                byte[] data = imgQueue.takeLast();
                Bitmap bmp = getCropBitmap(data);

                // Frames rejected by the native checkImage are skipped. A null crop is not
                // filtered here and reaches recognizeImage, where getPhone's catch turns it into
                // null.
                if (bmp != null && !checkImage(bmp))
                    continue;

                recognizeImage(bmp);
            }
        } catch (Exception e) {
            Log.e("run", "failed", e);
        }
    }

    /**
     * Reports a number once it was read twice in a row and differs from the last reported one.
     */
    private void recognizeImage(Bitmap bmp) throws InterruptedException {
        String number = getPhone(bmp);
        if (number != null) {
            String phoneNumbers = checkPhoneNumber(number);
            if (!phoneNumbers.isEmpty()) {
                // History is capped at eight entries, dropping the oldest.
                while (phoneList.size() >= phoneListMaxSize)
                    phoneList.remove(0);
                phoneList.add(phoneNumbers);

                if (phoneList.size() < 2) {
                    return;
                }
                // Reads A, B, B accept B on the second B. After the clears, two more B reads are
                // ignored because B equals prevPhone, while B, A, A accepts A.
                if (phoneNumbers.equals(phoneList.get(phoneList.size() - 2)) && !phoneNumbers.equals(prevPhone)) {
                    prevPhone = phoneNumbers;

                    // Oldest accepted numbers are discarded so the add below never exceeds
                    // capacity.
                    while (phoneQueue.size() >= phoneQueueMaxSize) {
                        phoneQueue.take();
                    }
                    phoneQueue.add(phoneNumbers);
                    HuaWeiOcrUtil.phoneNumberListener.phoneNumber(phoneNumbers);
                    // Clearing both buffers means the next number needs two fresh matching reads
                    // from new frames.
                    imgQueue.clear();
                    phoneList.clear();
                }
            }
        }

    }

    private String getPhone(Bitmap bmp) {
        String number = null;
        try {
            int width = bmp.getWidth();
            int height = bmp.getHeight();
            // ARGB pixels with a row stride equal to the width, as passed to the native reader;
            // the last string it returns is used.
            int[] pixels = new int[width * height];
            bmp.getPixels(pixels, 0, width, 0, 0, width, height);
            String[] results = getPhoneNumber(pixels, width, height);
            if (results != null && results.length > 0) {
                number = results[results.length - 1];
            }
        } catch (Exception e) {
            Log.e("result", "error: ", e);
        }
        return number;
    }
}
