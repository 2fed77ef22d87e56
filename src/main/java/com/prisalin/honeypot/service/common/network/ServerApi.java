package com.prisalin.honeypot.service.common.network;

/**
 * 服务端方法名
 */

public interface ServerApi {
    /**
     * 注册
     */
    String REGISTER = "api.device.registered";
    /**
     * 远处重启通知
     */
    String NOTIFY_REBOOT = "api.device.reboot";
    /**
     * 获取最新版本
     */
    String GET_APK_VERSION = "api.apk.getApkversion";
    /**
     * 获取文件下载的URL
     */
    String GET_FILE_DOWNLOAD_URL = "api.file.getFileURL";
    /**
     * 无文件下载通知
     */
    String DEAD_FILE_NOTIFY = "api.file.deadFileNotif";
    /**
     * 远程命令接收完成反馈
     */
    String DONE_RECEIVER_NOTIFY = "api.push.doneReceiveNotif";
    /**
     * 远程文件下载完成反馈
     */
    String DONE_DL_NOTIFY = "api.file.doneDLNotif";
    /**
     * 远程文件屏幕录像完成上传通知
     */
    String DONE_SCREEN_CAPTURE_NOTIFY = "api.file.doneScreenCaptureNotif";
    /**
     * 获取离线消息
     */
    String GET_OFFLINE_MESSAGE = "api.message.offLineMessage";

}
