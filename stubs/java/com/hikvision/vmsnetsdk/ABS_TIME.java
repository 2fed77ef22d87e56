// Stand-in for Hikvision's iVMS net SDK (com.hikvision.vmsnetsdk, a vendor jar no registry serves): a point in time
// split into fields; the month counts from 0, as Calendar does.
package com.hikvision.vmsnetsdk;

import java.util.Calendar;

public class ABS_TIME {

    public int dwYear;
    public int dwMonth;
    public int dwDay;
    public int dwHour;
    public int dwMinute;
    public int dwSecond;

    public ABS_TIME(Calendar time) {
        dwYear = time.get(Calendar.YEAR);
        dwMonth = time.get(Calendar.MONTH);
        dwDay = time.get(Calendar.DAY_OF_MONTH);
        dwHour = time.get(Calendar.HOUR_OF_DAY);
        dwMinute = time.get(Calendar.MINUTE);
        dwSecond = time.get(Calendar.SECOND);
    }
}
