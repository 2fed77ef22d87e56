/*
 * Classifies the running hardware by comparing Build.MODEL against fixed model strings, falling
 * back to Mobile when none match.
 */
package com.prisalin.honeypot.service.common.mvvm.yddevicescan;

import android.os.Build;

import com.prisalin.honeypot.service.common.utils.baseutils.StringUtils;

/**
 * 设备型号检测
 */

public enum DeviceType {
    /**
     * 移动设备
     */
    Mobile,
    /**
     * i6200设备
     */
    I6200S,
    /**
     * M7设备
     */
    M7;



    public static DeviceType getType() {
        DeviceType deviceType = Mobile;

        String model = Build.MODEL;

        // The exact-match group is tested first, so a model such as "M6" maps to I6200S; only the
        // second branch also accepts substrings.
        if (StringUtils.equals(model, "i6200S") || StringUtils.equals(model, "i6300S")
                || StringUtils.equals(model, "SQ50") || StringUtils.equals(model, "msm8610") ||
                StringUtils.equals(model, "M6")) {
            deviceType = I6200S;
        } else if (StringUtils.equals(model, "i6310") || StringUtils.equals(model, "i6200") ||
                StringUtils.equals(model, "i6200 Series") || model.contains("M7")) {
            // Reached by the substring test too, so any model containing "M7", e.g. "XM70",
            // becomes M7.
            deviceType = M7;
        }

        return deviceType;
    }


}
