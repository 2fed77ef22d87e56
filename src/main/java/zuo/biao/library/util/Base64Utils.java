/*
 * Converts between Bitmap and Base64 text: stringtoBitmap decodes Base64 with Android's Base64 and
 * then the image bytes with BitmapFactory, while bitmaptoString compresses to PNG and encodes the
 * bytes; any exception is printed and turns into a null result.
 */
package zuo.biao.library.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * 图片与Base64字符串互转
 */
public class Base64Utils {
    /**
     * Base64字符串转Bitmap，失败时返回null
     */
    public static Bitmap stringtoBitmap(String string) {
        Bitmap bitmap = null;
        try {
            // Invalid Base64 throws IllegalArgumentException, which the catch turns into a null
            // return; bytes that are not an image make decodeByteArray return null.
            byte[] bytes = Base64.decode(string, Base64.DEFAULT);
            bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    /**
     * Bitmap以PNG格式压缩后转为Base64字符串，失败时返回null
     */
    public static String bitmaptoString(Bitmap bitmap) {

        String string = null;
        ByteArrayOutputStream bStream = new ByteArrayOutputStream();
        try {
            // PNG is lossless, so the quality value 100 has no effect; a null bitmap throws here
            // and ends in the null return.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, bStream);
            byte[] bytes = bStream.toByteArray();
            // Base64.DEFAULT inserts line breaks in long output, and stringtoBitmap accepts that
            // form back.
            string = Base64.encodeToString(bytes, Base64.DEFAULT);
            return string;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                bStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return null;
    }
}
