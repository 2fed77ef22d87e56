/*
 * Shrinks encoded images by decoding them at a power-of-two sample size, can re-encode the result
 * as JPEG bytes, and crops white borders from a bitmap. Both compress methods first read only the
 * image bounds, pick the sample size with calculateInSampleSize, then decode again at that size.
 * compressBitmapBytes then hands the bitmap to asBytes, which recycles it after encoding.
 * deleteNoUseWhiteSpace converts the pixels to gray with getGrayImg, measures the all-white rows
 * and columns on each side, and copies the gray pixels inside those margins into a new bitmap.
 */
package com.dalsabex.opensdk.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;

import java.io.ByteArrayOutputStream;

public class BitmapUtils {
    /**
     * 按宽高对图片进行等比例缩放
     * @param bytes
     * @param reqWidth
     * @param reqHeight
     * @return
     */
    public static byte[] compressBitmapBytes(byte[] bytes, int reqWidth, int reqHeight){
        // Null or empty input is returned unchanged. If the bytes cannot be decoded, the second
        // decode gives null and asBytes turns that into null.
        if (bytes != null && bytes.length != 0) {
            BitmapFactory.Options opts = new BitmapFactory.Options();
            // The bounds-only decode fills outWidth and outHeight without allocating pixels, and
            // calculateInSampleSize needs those values before the real decode.
            opts.inJustDecodeBounds = true;
            BitmapFactory.decodeByteArray(bytes, 0, bytes.length, opts);
            int inSampleSize = calculateInSampleSize(opts, reqWidth, reqHeight);
            opts.inJustDecodeBounds = false;
            opts.inSampleSize = inSampleSize;
            Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, opts);
            return asBytes(bitmap);
        }
        return  bytes;
    }

    /**
     * 按宽高对图片进行等比例缩放
     * @param bytes
     * @param reqWidth
     * @param reqHeight
     * @return
     */
    public static Bitmap compressBitmap(byte[] bytes, int reqWidth, int reqHeight) {
        // Same two-pass decode as compressBitmapBytes, but returns the bitmap itself, or null for
        // null or empty input.
        Bitmap bitmap = null;
        if (bytes != null && bytes.length != 0) {
            BitmapFactory.Options opts = new BitmapFactory.Options();
            opts.inJustDecodeBounds = true;
            BitmapFactory.decodeByteArray(bytes, 0, bytes.length, opts);
            int inSampleSize = calculateInSampleSize(opts, reqWidth, reqHeight);
            opts.inJustDecodeBounds = false;
            opts.inSampleSize = inSampleSize;
            bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, opts);
        }
        return bitmap;
    }

    /**
     * bitmap 转 byte[]
     * @param bitmap
     * @return
     */
    public static byte[] asBytes(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // Quality 100 keeps the most detail, but JPEG output carries no alpha channel.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, output);//把bitmap100%高质量压缩到bos
        // The bitmap passed in is recycled here, so callers must not draw or read it after this
        // call.
        if (!bitmap.isRecycled()) {
            bitmap.recycle();
        }
        return output.toByteArray();
    }

    /**
     * 计算缩放比例
     * @param options
     * @param reqWidth
     * @param reqHeight
     * @return
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        int height = options.outHeight;
        int width = options.outWidth;
        int inSampleSize = 1;

        // Images already within both bounds keep 1. Example: a 4000x3000 image with a 1000x750
        // request has halves 2000 and 1500; the loop doubles 1 to 2 and then to 4, stops when 1500
        // / 4 = 375 falls below 750, and the decode comes out at 1000x750.
        if (height > reqHeight || width > reqWidth) {
            final int halfHeight = height / 2;
            final int halfWidth = width / 2;

            // Calculate the largest inSampleSize value that is a power of 2 and keeps both
            // height and width larger than the requested height and width.
            while ((halfHeight / inSampleSize) >= reqHeight
                    && (halfWidth / inSampleSize) >= reqWidth) {
                inSampleSize *= 2;
            }
        }
        return inSampleSize;
    }

    /**
     * 将彩色图转换为灰度图
     * @param width 图片宽度
     * @param height 图片高度
     * @param pix 图像像素
     * @return 新的bitmap
     */
    private static Bitmap getGrayImg(int width, int height, int[] pix) {
        // Overwrites pix in place with opaque gray values weighted 0.3, 0.59 and 0.11, discarding
        // alpha. For a pure red pixel, 255 * 0.3 = 76.5 truncates to 76, giving 0xFF4C4C4C.
        for(int i = 0; i < height; i++) {
            for(int j = 0; j < width; j++) {
                int grey = pix[width * i + j];

                // 分离三原色
                int red = ((grey & 0x00FF0000 ) >> 16);
                int green = ((grey & 0x0000FF00) >> 8);
                int blue = (grey & 0x000000FF);

                // 转化成不透明的灰色像素
                grey = (int)((float) red * 0.3 + (float) green * 0.59 + (float) blue * 0.11);
                // Puts the same gray level into red, green and blue with full alpha.
                grey = 0xFF000000 | (grey << 16) | (grey << 8) | grey;
                pix[width * i + j] = grey;
            }
        }

        Bitmap mBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
        mBitmap.setPixels(pix, 0, width, 0, 0, width, height);
        return mBitmap;
    }

    /**
     * 裁剪冗余的白色空间
     * @param bitmap 原始图片
     * @return bitmap 裁剪后图片
     */
    public static Bitmap deleteNoUseWhiteSpace(Bitmap bitmap) {
        // The caller's bitmap is only read; the returned bitmap holds gray pixels, not the
        // original colours.
        int wide = bitmap.getWidth();
        int high = bitmap.getHeight();

        // 得到裁剪后的宽度和高度
        int WIDTH = 0;
        int HEIGHT = 0;
        boolean hasColor = false;
        // 像素信息
        int[] pix = new int[wide * high];
        bitmap.getPixels(pix, 0, wide, 0, 0, wide, high);
        // 得到灰度化后图像
        Bitmap grayImg = getGrayImg(bitmap.getWidth(), bitmap.getHeight(), pix);

        // 从上到下扫描，得到图片顶部距离
        int TX = 0;
        // Counts leading rows made up entirely of Color.WHITE; any other pixel, including light
        // gray, stops the scan. The next three loops count blank columns from the left (LX), blank
        // columns from the right (DX) and blank rows from the bottom (RX) the same way.
        for(int i = 0; i < grayImg.getHeight(); i++) {
            hasColor = false;
            for(int j = 0; j < grayImg.getWidth(); j++) {
                int pixel = grayImg.getPixel(j, i);
                if(pixel != Color.WHITE) {
                    hasColor = true;
                    break;
                }
            }
            if(hasColor)
                break;
            else
                TX++;
        }

        // 从左到右扫描，得到左边间距
        int LX = 0;
        for(int j = 0; j < grayImg.getWidth(); j++) {
            hasColor = false;
            for(int i = 0; i < grayImg.getHeight(); i++) {
                int pixel = grayImg.getPixel(j, i);
                if(pixel != Color.WHITE) {
                    hasColor = true;
                    break;
                }
            }
            if(hasColor)
                break;
            else
                LX ++;
        }

        // 从右到左扫描，得到右边间距
        int DX = 0;
        for(int i = grayImg.getWidth() - 1; i >= 0; i--) {
            hasColor = false;
            for(int j = 0; j < grayImg.getHeight(); j++) {
                int pixel = grayImg.getPixel(i, j);
                if(pixel != Color.WHITE) {
                    hasColor = true;
                    break;
                }
            }
            if(hasColor)
                break;
            else
                DX++;
        }

        // 从下到上扫描，得到下边间距
        int RX = 0;
        for(int j = grayImg.getHeight() - 1; j >= 0; j--) {
            hasColor = false;
            for(int i = 0; i < grayImg.getWidth(); i++) {
                int pixel = grayImg.getPixel(i, j);
                if(pixel != Color.WHITE) {
                    hasColor = true;
                    break;
                }
            }
            if(hasColor)
                break;
            else
                RX++;
        }
        // An entirely white image is kept whole.
        if (TX == grayImg.getHeight()) {
            TX = RX = LX = DX = 0;
        }
        // Example: a 100x80 image whose content spans rows 10 to 69 and columns 5 to 89 gives TX =
        // 10, RX = 10, LX = 5 and DX = 10, so the crop is 85 wide and 60 high.
        HEIGHT = grayImg.getHeight() - RX -TX;
        WIDTH = grayImg.getWidth() - LX - DX;

        // 截取灰度后的图片
        int[] grayGrid = new int[WIDTH * HEIGHT];
        int grayIndex = 0;
        // Copies row by row from the top-left corner of the kept area, so grayGrid has stride
        // WIDTH, as createBitmap expects.
        for(int j = TX; j < TX + HEIGHT; j++){
            for(int k = LX; k < LX + WIDTH; k++){
                int pixel = grayImg.getPixel(k, j);
                grayGrid[grayIndex] = pixel;
                grayIndex++;
            }
        }

        // 生成裁剪后的图片
        Bitmap mBitmap = Bitmap.createBitmap(grayGrid, WIDTH, HEIGHT, Bitmap.Config.ARGB_8888);
        return mBitmap;
    }
}
