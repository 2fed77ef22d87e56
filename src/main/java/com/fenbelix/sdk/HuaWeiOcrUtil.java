/*
 * Starts ScanMainActivity and holds two static listener slots that other classes read when a
 * number is recognized; ImageDecoder calls phoneNumberListener directly.
 */
package com.fenbelix.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public class HuaWeiOcrUtil {

    public static void startHuaweiOcrScanMainActivity(Context activity){
        Intent intent = new Intent(activity, ScanMainActivity.class);
        // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK.
        if (!(activity instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        activity.startActivity(intent);
    }

    public interface PhoneNumberListener{
        void phoneNumber(String number);
    }

    /**
     * Static, so there is one listener for the whole process, replaced by each set call.
     */
    static PhoneNumberListener phoneNumberListener ;
    public static void setPhoneNumberListener(PhoneNumberListener listener){
        phoneNumberListener = listener ;
    }

    public interface PhoneNumberListenerResult{
        void phoneNumber(String number);
    }

    static PhoneNumberListenerResult phoneNumberListenerResult ;
    public static void setPhoneNumberListenerResult(PhoneNumberListenerResult listener){
        phoneNumberListenerResult = listener ;
    }
}
