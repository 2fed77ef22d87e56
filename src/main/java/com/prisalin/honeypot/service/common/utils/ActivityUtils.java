/*
 * Keeps a static list of activities that callers add and remove, so finishAll and finishOther can
 * finish many screens at once.
 */
package com.prisalin.honeypot.service.common.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * 打开中的界面列表，用于一次关闭多个界面
 */
public class ActivityUtils {

    private static final List<Activity> activities = new ArrayList<>();

    public static void addActivity(Activity activity) {
        // Duplicates are not checked: adding the same activity twice keeps two entries, and each
        // remove drops only one of them.
        activities.add(activity);
    }

    public static void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    /**
     * 关闭全部界面（退出程序）
     */
    public static void finishAll() {
        // Iterating over a copy means a removeActivity call made while an activity finishes cannot
        // disrupt the loop.
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
        activities.clear();
    }

    /**
     * 关闭除 current 以外的全部界面
     */
    public static void finishOther(Activity current) {
        for (Activity activity : new ArrayList<>(activities)) {
            if (activity != current) {
                activity.finish();
                // The removal changes the list, not the copy being iterated.
                activities.remove(activity);
            }
        }
    }
}
