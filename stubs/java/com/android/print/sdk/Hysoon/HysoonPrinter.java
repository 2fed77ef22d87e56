// Stand-in for the Hysoon label-printer SDK (com.android.print.sdk, a vendor jar no registry serves): base of a
// printer, holding its PrinterInstance in prn.
package com.android.print.sdk.Hysoon;

import com.android.print.sdk.PrinterInstance;

public class HysoonPrinter {

    protected PrinterInstance prn;
}
