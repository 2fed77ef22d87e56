/*
 * Encodes a string into a black-and-white QR code bitmap away from the main thread and hands it
 * back on the UI thread. generateBitmap sets the encode hints, asks QRCodeWriter for a BitMatrix,
 * turns each module into one opaque pixel, and posts the result to an EncodingBitmapInterface
 * through the Activity's runOnUiThread. addLogo is a separate step that paints a scaled logo over
 * the middle of an existing bitmap.
 */
package com.prisalin.honeypot.service.common.widget.zxing;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.prisalin.honeypot.service.common.utils.ThreadPoolManager;

import java.util.Hashtable;

/**
 * 二维码生成工具类
 */
public class EncodingUtils {

    private static final String UTF_8 = "utf-8";
    private static int margin;

    /**
     * Receives the finished QR bitmap on the UI thread, or null when encoding threw.
     */
    public interface EncodingBitmapInterface {
        void encodingBitmap(Bitmap bitmap);
    }

    /**
     * 在线程池中生成二维码，生成后在主线程回调
     *
     * @param contents 字符串对象
     * @param mWidth   期望宽度
     * @param mHeight  期望高度
     */
    public static void generateBitmap(final Activity activity, final String contents, final int mWidth, final int mHeight, final boolean needDeleteWhiteBorder, final EncodingBitmapInterface encodingBitmapInterface) {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                // Any exception in this block, including a failed encode, delivers a null bitmap
                // to the callback.
                try {
                    Bitmap bitmap = null;
                    // A width or height below 1 ends the task here, before any callback is posted.
                    if (mWidth < 1 || mHeight < 1) {
                        return;
                    }
                    Hashtable<EncodeHintType, Object> hints = new Hashtable<>();
                    // 二维码的纠错级别(排错率),4个级别：
                    // L (7%)、M (15%)、Q (25%)、H (30%)
                    // 纠错信息同样存储在二维码中。选的纠错级别越高，纠错用掉的容量就越大。
                    // 能存储的有用讯息就随之减少。 根据不同的应用场景需要在这之间找到一个平衡点。
                    // 这里选择H最高级，可读性最差，有更多的纠错信息，扫描速度较慢
                    hints.put(EncodeHintType.CHARACTER_SET, UTF_8);
                    // 二维码的纠错级别(排错率),4个级别：
                    hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
                    // 图像数据转换，使用了矩阵转换 传递参数给编码类
                    BitMatrix bitMatrix = new QRCodeWriter().encode(contents, BarcodeFormat.QR_CODE, mWidth, mHeight, hints);
                    int[] pixels = null;
                    // Sizes are read from the matrix rather than the requested width and height,
                    // so the pixel array and the bitmap match what the encoder returned.
                    int width = bitMatrix.getWidth();
                    int height = bitMatrix.getHeight();
                    pixels = new int[width * height];
                    // 按照二维码的算法，逐个生成二维码的图片，
                    // 两个for循环是图片横列扫描的结果
                    for (int y = 0; y < height; y++) {
                        for (int x = 0; x < width; x++) {
                            if (bitMatrix.get(x, y)) {
                                // Set modules become opaque black (0xff000000), and unset ones
                                // become -1, which is 0xffffffff, opaque white. Pixels are stored
                                // row by row, so with width 200 the point x=3, y=2 lands at index
                                // 2*200+3 = 403.
                                pixels[y * width + x] = 0xff000000;
                            } else {
                                pixels[y * width + x] = -1;
                            }
                        }
                    }
                    // 生成二维码图片的格式，使用ARGB_8888
                    bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                    bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
                    // A final copy lets the inner Runnable capture the bitmap.
                    final Bitmap finalBitmap = bitmap;
                    // Both the success and the failure path post the callback to the UI thread, so
                    // the receiver can touch views directly.
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            encodingBitmapInterface.encodingBitmap(finalBitmap);
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            encodingBitmapInterface.encodingBitmap(null);
                        }
                    });
                }
            }
        };
        // The encoding work goes to the shared pool, so generateBitmap returns before the bitmap
        // exists.
        ThreadPoolManager.getInstance().execute(runnable);
    }

    /**
     * 在二维码中间添加Logo图案
     */
    private static Bitmap addLogo(Bitmap srcBitmap, Bitmap logoBitmap) {
        // Without a QR bitmap there is nothing to decorate.
        if (srcBitmap == null) {
            return null;
        }

        // A missing logo leaves the source bitmap unchanged.
        if (logoBitmap == null) {
            return srcBitmap;
        }

        //获取图片的宽高
        int srcWidth = srcBitmap.getWidth();
        int srcHeight = srcBitmap.getHeight();
        int logoWidth = logoBitmap.getWidth();
        int logoHeight = logoBitmap.getHeight();

        // A zero-sized source gives null, since the scale factor is derived from its width.
        if (srcWidth == 0 || srcHeight == 0) {
            return null;
        }

        // A zero-width logo would divide by zero in the scale factor, so the source is returned as
        // it is.
        if (logoWidth == 0 || logoHeight == 0) {
            return srcBitmap;
        }

        //logo大小为二维码整体大小的1/5
        float scaleFactor = srcWidth * 1.0f / 5 / logoWidth;
        Bitmap bitmap = Bitmap.createBitmap(srcWidth, srcHeight, Bitmap.Config.ARGB_8888);
        try {
            Canvas canvas = new Canvas(bitmap);
            // The code is painted first so that the logo lands on top of it.
            canvas.drawBitmap(srcBitmap, 0, 0, null);
            // Scaling about the centre keeps the logo centred. With a 500-wide code and a 200-wide
            // logo, the factor is 500/5/200 = 0.5, and the logo drawn at 150..350 shrinks to
            // 200..300, which is 100 pixels, one fifth of the width. Only the width sets the
            // factor, so the logo keeps its aspect ratio.
            canvas.scale(scaleFactor, scaleFactor, srcWidth / 2, srcHeight / 2);
            canvas.drawBitmap(logoBitmap, (srcWidth - logoWidth) / 2, (srcHeight - logoHeight) / 2, null);

            canvas.save();
            canvas.restore();
        } catch (Exception e) {
            bitmap = null;
            e.getStackTrace();
        }

        return bitmap;
    }

}
