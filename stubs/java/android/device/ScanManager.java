// Stand-in for a PDA's scanner API (android.device.ScanManager, vendor firmware in no public jar or registry). The
// hardware trigger is trigger(context, code): once a scanner is open, the code goes out by the decode broadcast
// (action from property 200000, extras "barcode" bytes and "length").
package android.device;

import android.content.Context;
import android.content.Intent;

import java.nio.charset.StandardCharsets;

public class ScanManager {

    private static final int PROPERTY_DECODE_ACTION = 200000;
    private static final String DECODE_ACTION = "android.intent.ACTION_DECODE_DATA";

    private static boolean sOpen;

    public boolean openScanner() {
        sOpen = true;
        return true;
    }

    /** 0 = hand results over by broadcast, the only mode here. */
    public boolean switchOutputMode(int mode) {
        return true;
    }

    public String[] getParameterString(int[] ids) {
        String[] values = new String[ids.length];
        for (int i = 0; i < ids.length; i++) {
            values[i] = ids[i] == PROPERTY_DECODE_ACTION ? DECODE_ACTION : "";
        }
        return values;
    }

    public boolean stopDecode() {
        return true;
    }

    /** The scan key is pressed with code under the beam; false when no scanner has been opened. */
    public static boolean trigger(Context context, String code) {
        if (!sOpen) {
            return false;
        }
        byte[] barcode = code.getBytes(StandardCharsets.UTF_8);
        context.sendBroadcast(new Intent(DECODE_ACTION)
                .putExtra("barcode", barcode)
                .putExtra("length", barcode.length));
        return true;
    }
}
