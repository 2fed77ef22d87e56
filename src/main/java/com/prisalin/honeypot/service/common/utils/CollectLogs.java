/*
 * Appends timestamped lines to one text file per day, kept in the app's external cache directory,
 * through a single shared instance created on first use. getInstance stores the given Context in a
 * static field before it constructs the instance, because the constructor reads the cache path
 * from that field; only the first call's Context is kept. writeLog checks the isWrite flag, opens
 * the day's file through createLogFile and createRAFile, appends the line built by generateLog and
 * then closes the file.
 */
package com.prisalin.honeypot.service.common.utils;

import android.content.Context;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;

public class CollectLogs {

    private String logsDir;

    /**
     * Declared volatile so that the double-checked lock in getInstance hands other threads a fully
     * constructed instance.
     */
    private static volatile CollectLogs collectLogs;

    /**
     * While this is false, writeLog returns before touching any file.
     */
    private boolean isWrite = false;

    private String logSuffix = ".txt";

    private static Context context;

    public CollectLogs() {
        // Reads the static context, so that field must already be set; getInstance assigns it just
        // before calling this constructor.
        logsDir = context.getExternalCacheDir().getPath();
        new File(logsDir).mkdirs();
    }


    public static CollectLogs getInstance(Context context) {
        if (collectLogs == null) {
            synchronized (CollectLogs.class) {
                if (collectLogs == null) {
                    CollectLogs.context = context;
                    collectLogs = new CollectLogs();
                }
            }
        }
        return collectLogs;
    }

    public void writeLog(String text) {
        try {
            if (!isWrite) {
                return;
            }
            RandomAccessFile rFile = createLogFile();
            try {
                // Seeking to the current length turns each write into an append. If createLogFile
                // returned null, the call fails here and the outer catch absorbs the exception.
                rFile.seek(rFile.length());
                rFile.write(generateLog(text).getBytes());
            } finally {
                rFile.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private String generateLog(String text) {
        String nowTime = TimeUtils.yyyyMMddHHmmss(System.currentTimeMillis());
        return "【" + nowTime + "】：" + text + "\n";
    }

    private RandomAccessFile createLogFile() {
        String nowTime = TimeUtils.yyyyMMdd(System.currentTimeMillis());
        // The name is the yyyyMMdd date plus ".txt", so writes made on a new day go to a new file.
        String filename = nowTime + logSuffix;

        File file = new File(logsDir, filename);
        if (!file.exists()) {
            try {
                file.createNewFile();
                return createRAFile(file);
            } catch (IOException e) {
                e.printStackTrace();
                return null;
            }
        }

        return createRAFile(file);
    }

    public RandomAccessFile createRAFile(File file) {
        try {
            // Mode "rwd" writes file content through to storage on every update; if the file
            // cannot be opened, this returns null.
            RandomAccessFile rFile = new RandomAccessFile(file, "rwd");
            return rFile;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }
}
