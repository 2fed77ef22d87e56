// Stand-in for the Hysoon label-printer SDK (com.android.print.sdk, a vendor jar no registry serves): builds the
// CPCL-style command text that the caller sends to the printer.
package com.android.print.sdk;

public class LabelPrint {

    /** Starts a page of width x height dots; gap > 0 asks for gap sensing between labels. */
    public static String label_set_page(int width, int height, int gap) {
        return "! 0 200 200 " + height + " 1\r\n"
                + "PAGE-WIDTH " + width + "\r\n"
                + (gap > 0 ? "GAP-SENSE\r\n" : "");
    }

    public static String label_put_lines(int startX, int startY, int endX, int endY, int width, boolean isReverse) {
        return (isReverse ? "INVERSE-LINE " : "LINE ") + startX + " " + startY + " " + endX + " " + endY + " " + width + "\r\n";
    }

    /** direction 0..3 = 0, 90, 180, 270 degrees; bold, underline and reverse are set before the text. */
    public static String label_put_text(int x, int y, String text, int font, int size, int direction, int bold,
                                        int underline, int reverse) {
        String command = direction == 1 ? "T90" : direction == 2 ? "T180" : direction == 3 ? "T270" : "TEXT";
        return "UT " + underline + "\r\n"
                + "SETBOLD " + bold + "\r\n"
                + "IT " + reverse + "\r\n"
                + command + " " + font + " " + size + " " + x + " " + y + " " + text + "\r\n";
    }

    /** Ends the page and prints it once (the page header asks for one label). */
    public static String label_print(int cutPosition, int labelNumber) {
        return "FORM\r\nPRINT\r\n";
    }
}
