/*
 * Static helper for closing streams; an IOException during close is printed and not rethrown.
 */
package com.dalsabex.opensdk.utils;

import java.io.Closeable;
import java.io.IOException;

public class FileUtil {

    /**
     * 关闭流，null 或关闭失败时忽略
     */
    public static void close(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
