/*
 * Drives a Bluetooth label printer through text commands: its drawing helpers each turn
 * coordinates and options into one command string for sendData. printOrder, printTestInfo and
 * printExpress hand this object to a model class that issues the draw calls, then send print(0,
 * 1). The constructor binds an HSPrinter to whatever device the inherited Bluetooth manager
 * reports as connected at that moment. printQrcode sizes its page from the global
 * Constant.printModel, as the other printer does.
 */
package com.prisalin.honeypot.service.common.bluetooth;

import android.bluetooth.BluetoothDevice;
import android.util.Log;

import com.android.print.sdk.Hysoon.HysoonPrinter;
import com.android.print.sdk.LabelPrint;
import com.android.print.sdk.PrinterInstance;
import com.prisalin.honeypot.service.common.entity.sendparcel.list.SendParcelListResp;
import com.prisalin.honeypot.service.common.globalclass.Constant;

public class HaoShunPrinter extends BasePrinter {
    /**
     * These are the template names matched in the print methods. COMMON serves orders and express
     * parcels, and TEST serves the test print.
     */
    public static final String COMMON = "common";
    public static final String TEST = "test";
    /**
     * Derived from the connected device's name; stays null when no device was connected at
     * construction.
     */
    public PrinterType mType;
    private HSPrinter mPrinter;


    /**
     * Binding happens only here, so a device connected later is not picked up. With none
     * connected, mPrinter and mType remain null.
     */
    public HaoShunPrinter() {
        BluetoothDevice device = mBluetoothManager.getConnectedDevice();
        if (device != null) {
            mPrinter = new HSPrinter();
            mType = PrinterType.getType(device.getName());
            mPrinter.setPrinterInstance(device);
        }
    }


    /**
     * 设置页面宽高
     *
     * @param width
     * @param height
     */
    public void pageSetUp(int width, int height) {
        sendData(LabelPrint.label_set_page(width, height, 0));
    }

    /**
     * 画线
     *
     * @param startX
     * @param startY
     * @param endX
     * @param endY
     */
    public void drawLine(int startX, int startY, int endX, int endY, int width, boolean isReverse) {
        sendData(LabelPrint.label_put_lines(startX, startY, endX, endY, width, isReverse));
    }

    /**
     * textType picks a font and size through FontSize. isUT sends underline value 2 and isRev
     * sends reverse value 1, otherwise both are 0.
     */
    public void drawText(int x, int y, String text, int textType, int direction, int textmagnify, boolean isRev, boolean isUT) {
        FontSize fontsize = new FontSize();
        fontsize.getFontAndSize(textType);
        sendData(LabelPrint.label_put_text(x, y, text, fontsize.getFont(), fontsize.getSize(), direction, textmagnify, isUT ? 2 : 0, isRev ? 1 : 0));
    }

    /**
     * Uses this class's own label_put_text so that a SETMAG line comes before the text command: 2
     * 2 when ismag is set, 1 1 otherwise. Here textmagnify is sent as the SETBOLD value.
     */
    public void drawText(int x, int y, String text, int textType, int direction, int textmagnify, boolean isRev, boolean isUT, boolean ismag) {
        FontSize fontsize = new FontSize();
        fontsize.getFontAndSize(textType);
        String command = label_put_text(x, y, text, fontsize.getFont(), fontsize.getSize(), direction, textmagnify, isUT ? 2 : 0, isRev ? 1 : 0, ismag ? "SETMAG 2 2\r\n" : "SETMAG 1 1\r\n");
        Log.e("TAG", command);
        sendData(command);
    }


    /**
     * Maps textType 1 to 10 onto fixed font and size pairs; any other value, 0 included, falls
     * back to font 24, size 0. Call getFontAndSize before reading the fields, which otherwise
     * start at 0.
     */
    public class FontSize {
        public int size, font;

        public void getFontAndSize(int textType) {
            switch (textType) {
                case 1:
                    font = 55;
                    size = 0;
                    break;
                case 2:
                    font = 24;
                    size = 0;
                    break;
                case 3:
                    font = 55;
                    size = 3;
                    break;
                case 4:
                    font = 24;
                    size = 3;
                    break;
                case 5:
                    font = 24;
                    size = 6;
                    break;
                case 6:
                    font = 24;
                    size = 11;
                    break;
                case 7:
                    font = 5;
                    size = 1;
                    break;
                case 8:
                    font = 5;
                    size = 2;
                    break;
                case 9:
                    font = 5;
                    size = 3;
                    break;
                case 10:
                    font = 4;
                    size = 1;
                    break;
                default:
                    font = 24;
                    size = 0;
                    break;
            }
        }

        public int getSize() {
            return size;
        }

        public int getFont() {
            return font;
        }
    }


    /**
     * 画二维码
     */
    public void drawQrCode(int x, int y, String code, int direction, int QRwidth, int VERSIZE) {
        // VERSIZE 0 to 3 selects L, M, Q or H, and any other value keeps M.
        String versize = "M";
        switch (VERSIZE) {
            case 0:
                versize = "L";
                break;
            case 1:
                versize = "M";
                break;
            case 2:
                versize = "Q";
                break;
            case 3:
                versize = "H";
                break;
        }
        // A nonzero direction switches the prefix from B to VB, and the module settings are fixed
        // at M 2 U 6. Example: x 10, y 20, code ABC, direction 0 and VERSIZE 3 give "B QR 10 20 M
        // 2 U 6", "HA,ABC", ENDQR.
        String qrcommand = (direction != 0 ? "VB" : "B") + " QR " + x + " " + y + " M 2 U 6" + "\r\n" + versize + "A," + code + "\r\n" + "ENDQR\r\n";
        sendData(qrcommand);
    }

    /**
     * 画一维码
     *
     * @param x
     * @param y
     * @param code
     * @param BARCODETYPE
     * @param direction
     * @param textmagnify
     * @param height
     */
    public void drawBarCode(int x, int y, String code, int BARCODETYPE, int direction, int textmagnify, int height) {
        // A BARCODETYPE outside 0 to 8 leaves barype null, which string concatenation writes into
        // the command as the word null.
        String barype = null;
        switch (BARCODETYPE) {
            case 0:
                barype = "39";
                break;
            case 1:
                barype = "128";
                break;
            case 2:
                barype = "93";
                break;
            case 3:
                barype = "CODABAR";
                break;
            case 4:
                barype = "EAN8";
                break;
            case 5:
                barype = "EAN13";
                break;
            case 6:
                barype = "UPCA";
                break;
            case 7:
                barype = "UPCE";
                break;
            case 8:
                barype = "ITF";
                break;
        }
        // textmagnify is lowered by one before formatting, so a caller's 2 is sent as 1.
        sendData(label_put_barcode(x, y, code, barype, direction, textmagnify - 1, height));
    }

    public static String label_put_barcode(int x, int y, String code, String BARCODETYPE, int direction, int textmagnify, int height) {
        // Example: x 10, y 20, code 123, type 128, direction 0, textmagnify 1 and height 50 give
        // "B 128 1 2 50 10 20 123" ending in CRLF.
        return (direction != 0 ? "VB" : "B") + " " + BARCODETYPE + " " + textmagnify + " 2 " + height + " " + x + " " + y + " " + code + "\r\n";
    }

    public static String label_put_text(int x, int y, String text, int font, int size, int direction, int textmagnify, int underline, int reverse, String bold) {
        // Emits four lines: UT with underline, SETBOLD with textmagnify, IT with reverse, then the
        // bold prefix and the text command. Direction 1, 2 or 3 chooses T90, T180 or T270, and
        // anything else chooses TEXT.
        String content =
                "UT " + underline + "\r\n"
                        + "SETBOLD " + textmagnify + "\r\n"
                        + "IT " + reverse + "\r\n"
                        + bold + (direction == 1 ? "T90" : direction == 2 ? "T180" : direction == 3 ? "T270" : "TEXT") + " " + font + " " + size + " " + x + " " + y + " " + text + "\r\n";
        Log.i("fdh", content);
        return content;
    }

    /**
     * 打印
     */
    public void print(int cutpos, int labelnumber) {
        sendData(LabelPrint.label_print(cutpos, labelnumber));
    }


    @Override
    public boolean printOrder(OrderPrintInfo orderInfo, String templateModel) {
        if (!isPrinterEnable()) return false;
        // A switch on a String throws NullPointerException for a null templateModel. A name other
        // than COMMON draws nothing but still sends the print command and returns true.
        switch (templateModel) {
            case COMMON:
                new CommonModel().drawModel(this, orderInfo);
                break;
        }
        print(0, 1);
        return true;
    }


    @Override
    public boolean printTestInfo(String billNum, String mac, String templateModel) {
        if (!isPrinterEnable()) return false;
        // Only TEST draws anything; the billNum and mac values reach the printer only through
        // TestModel.
        switch (templateModel) {
            case TEST:
                new TestModel().drawModel(this, billNum, mac);
                break;
        }
        print(0, 1);
        return true;
    }

    @Override
    public boolean printExpress(SendParcelListResp.SendParcelBean item, String modelName) {
        if (!isPrinterEnable()) return false;
        // Express parcels share the COMMON name with orders but use CommonModel's parcel overload.
        switch (modelName) {
            case COMMON:
                new CommonModel().drawModel(this, item);
                break;
        }
        print(0, 1);
        return true;
    }


    @Override
    public boolean printQrcode(String code) {
        if (!isPrinterEnable()) return false;
        // 小尺寸模板用 6，大尺寸模板用 9
        int unitSize = 6;
        // Odd-numbered templates get a 300 by 220 page with unit 6, and even-numbered ones a 400
        // by 300 page with unit 9. An unknown model sends no page setup.
        if ("template_1".equals(Constant.printModel)) {
            pageSetUp(300, 220);
        } else if ("template_2".equals(Constant.printModel)) {
            pageSetUp(400, 300);
            unitSize = 9;
        } else if ("template_3".equals(Constant.printModel)) {
            pageSetUp(300, 220);
        } else if ("template_4".equals(Constant.printModel)) {
            pageSetUp(400, 300);
            unitSize = 9;
        } else if ("template_5".equals(Constant.printModel)) {
            pageSetUp(300, 220);
        } else if ("template_6".equals(Constant.printModel)) {
            pageSetUp(400, 300);
            unitSize = 9;
        } else if ("template_7".equals(Constant.printModel)) {
            pageSetUp(300, 220);
        } else if ("template_8".equals(Constant.printModel)) {
            pageSetUp(400, 300);
            unitSize = 9;
        } else if ("template_9".equals(Constant.printModel)) {
            pageSetUp(300, 220);
        } else if ("template_10".equals(Constant.printModel)) {
            pageSetUp(400, 300);
            unitSize = 9;
        }
        // No print call follows, because this string carries its own FORM and PRINT lines.
        sendData("\r\n B QR 0 0 M 1 U " + unitSize + "\r\n MA," + code + "\r\nENDQR\r\nFORM\r\nPRINT");
        return true;
    }

    @Override
    public boolean connectPrinter(BluetoothDevice device) {
        return false;
    }

    /**
     * 蓝牙连接绑定
     */
    public class HSPrinter extends HysoonPrinter {

        public void setPrinterInstance(BluetoothDevice device) {
            prn = new PrinterInstance(device);
        }
    }



}
