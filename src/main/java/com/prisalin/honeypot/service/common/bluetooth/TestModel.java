/*
 * Lays out a font test page on a HaoShunPrinter: a 600 by 600 page, one line, and the same content
 * drawn ten times, each labelled with its font number from 1 to 10. It only sets up the page and
 * draws, and nothing here sends the page to the printer.
 */
package com.prisalin.honeypot.service.common.bluetooth;

public class TestModel {
    private static final int FONT_ONE = 1;
    private static final int FONT_TWO = 2;
    private static final int FONT_THREE = 3;
    private static final int FONT_FOUR = 4;
    private static final int FONT_FIVE = 5;
    private static final int FONT_SIX = 6;
    private static final int FONT_SEVEN = 7;
    private static final int FONT_EIGHT = 8;
    private static final int FONT_NINE = 9;
    private static final int FONT_TEN = 10;
    private static final int FONT_ELEVEN = 11;

    public void drawModel(HaoShunPrinter p, String content, String title) {
        // Text rows land at y 10, 50, 90, 130 and 170. A double gap then puts font 6 at 250, and
        // the larger fonts sit 70 apart at 320, 390, 460 and 530.
        int gaps = 40;
        int wideGaps = 70;
        int x = 24;
        int y = 10;
        p.pageSetUp(600, (600));
        p.drawLine(1, 4, 207, 576, 207, true);
        p.drawText(x, y, "1:" + content, FONT_ONE, 0, 0, false, false);
        p.drawText(x, y += gaps, "2:" + content, FONT_TWO, 0, 0, false, false);
        p.drawText(x, y += gaps, "3:" + content, FONT_THREE, 0, 0, false, false);
        p.drawText(x, y += gaps, "4:" + content, FONT_FOUR, 0, 0, false, false);
        p.drawText(x, y += gaps, "5:" + content, FONT_FIVE, 0, 0, false, false);
        p.drawText(x, y += gaps + gaps, "6:" + content, FONT_SIX, 0, 0, false, false);
        p.drawText(x, y += wideGaps, "7:" + content, FONT_SEVEN, 0, 0, false, false);
        p.drawText(x, y += wideGaps, "8:" + content, FONT_EIGHT, 0, 0, false, false);
        p.drawText(x, y += wideGaps, "9:" + content, FONT_NINE, 0, 0, false, false);
        p.drawText(x, y += wideGaps, "10:" + content, FONT_TEN, 0, 0, false, false);
    }
}
