package com.dalsabex.mcrsdk;

/**
 * Stand-in for the native media SDK entry (MCRSDK) used by the station camera player; there is no
 * native library here, so init and the log switch do nothing.
 */
public class MCRSDK {

    public static void init() {
    }

    /**
     * @param level 日志级别，0 为关闭
     * @param path  日志文件路径，可为 null
     */
    public static void setPrint(int level, String path) {
    }
}
