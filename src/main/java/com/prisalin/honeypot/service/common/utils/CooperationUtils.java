/*
 * Turns a cooperation status string into a numeric code. When a TextView is supplied, it also
 * shows a Chinese label for that status and recolours the text. The three in_cooperate variants
 * share one label but return the distinct codes 2, 3 and 4.
 */
package com.prisalin.honeypot.service.common.utils;

import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.prisalin.honeypot.service.common.BaseApplication;
import com.prisalin.honeypot.service.common.R;

public class CooperationUtils {

    /**
     * cooperation must not be null, because equals is called on it. The codes are under_cooperate
     * 1, in_cooperate 2, in_cooperate_finish 3, in_cooperate_reject 4, finish 5 and
     * reject_cooperate 6; no_cooperate and any unrecognised string return 0.
     */
    public static int getCooperation(TextView tv_cooperation, String cooperation){
        String coopText = "";
        int coopType = 0;
        if (cooperation.equals("in_cooperate_finish")) {
            coopText = "合作中";
            coopType = 3;  // 合作中
            if (tv_cooperation!=null) {
                tv_cooperation.setTextColor(ContextCompat.getColor(BaseApplication.getInstance(), R.color.blue_sky));
            }
        } else if (cooperation.equals("under_cooperate")){
            coopText = "待审核";
            coopType = 1;   // 待审核
            if (tv_cooperation!=null) {
                tv_cooperation.setTextColor(ContextCompat.getColor(BaseApplication.getInstance(), R.color.blue_sky));
            }
        }else if (cooperation.equals("in_cooperate")){
            coopText = "合作中";
            coopType = 2;  // 合作中
            if (tv_cooperation!=null) {
                tv_cooperation.setTextColor(ContextCompat.getColor(BaseApplication.getInstance(), R.color.blue_sky));
            }
        }else if (cooperation.equals("in_cooperate_reject")){
            coopText = "合作中";
            coopType = 4; // 合作中
            if (tv_cooperation!=null) {
                tv_cooperation.setTextColor(ContextCompat.getColor(BaseApplication.getInstance(), R.color.blue_sky));
            }
        }else if (cooperation.equals("reject_cooperate")){
            coopText = "已拒绝";
            coopType = 6;  // 已拒绝
            if (tv_cooperation!=null) {
                tv_cooperation.setTextColor(ContextCompat.getColor(BaseApplication.getInstance(), R.color.common_pink_text));
            }
        }else if (cooperation.equals("no_cooperate")){
            // Keeps code 0 and leaves the text colour as it was, so only the label tells this
            // apart from an unknown status.
            coopText = "未合作";
        }else if (cooperation.equals("finish")){
            coopText = "已终止";
            coopType = 5;  // 已终止
            if (tv_cooperation!=null) {
                tv_cooperation.setTextColor(ContextCompat.getColor(BaseApplication.getInstance(), R.color.common_grey_02));
            }
        }else {
            coopText = "";
            coopType = 0;
        }

        // The label is set after the branches, so every outcome, including the empty fallback,
        // passes through this one null check.
        if (tv_cooperation!=null) {
            tv_cooperation.setText(coopText);
        }
        return coopType;
    }
}
