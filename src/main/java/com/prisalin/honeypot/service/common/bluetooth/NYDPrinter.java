/*
 * Drives a Bluetooth label printer by sending it text commands. printQrcode builds a QR command
 * inline, while printOrder picks one of ten text templates from the app's NYD_template assets.
 * Each printOrderN fills a HashMap of bracketed placeholders with order fields and with
 * coordinates offset by Constant.printX and Constant.printY. It then reads the template through
 * InputStreamToByte, decodes it as UTF-8, replaces every placeholder and passes the text to the
 * inherited sendData. Both print paths write a zero-length byte array to mBluetoothManager before
 * and after the data, and both depend on the global Constant.printModel being set first.
 */
package com.prisalin.honeypot.service.common.bluetooth;

import android.bluetooth.BluetoothDevice;

import com.android.print.sdk.LabelPrint;
import com.prisalin.honeypot.service.common.BaseApplication;
import com.prisalin.honeypot.service.common.entity.sendparcel.list.SendParcelListResp;
import com.prisalin.honeypot.service.common.globalclass.Constant;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Iterator;

/**
 * 蓝牙标签打印机
 */
public class NYDPrinter extends BasePrinter {
    /**
     * Asset subfolder holding order_template1.txt to order_template10.txt; each path is built as
     * ASSET_FOLDER + "/" + file name, e.g. "NYD_template/order_template3.txt".
     */
    static final String ASSET_FOLDER = "NYD_template";

    @Override
    public boolean printQrcode(String content) {
        // This zero-length array is written to the Bluetooth manager before the enable check and
        // again after the command is sent.
        final byte[] test = {};
        mBluetoothManager.write(test);
        // The empty write above happens even when the printer is not enabled; in that case nothing
        // else is sent and false is returned.
        if (!isPrinterEnable())
            return false;
        // Odd-numbered templates (template_1, 3, 5, 7, 9) get a 300x220 page and the value 6,
        // while even-numbered ones get a 400x300 page and keep 9. Any other printModel, including
        // null, sends no page setup and uses 6.
        int mode = 9;

        if ("template_1".equals(Constant.printModel)) {
            pageSetUp(300, 220);
            mode = 6;
        } else if ("template_2".equals(Constant.printModel)) {
            pageSetUp(400, 300);
        } else if ("template_3".equals(Constant.printModel)) {
            pageSetUp(300, 220);
            mode = 6;
        } else if ("template_4".equals(Constant.printModel)) {
            pageSetUp(400, 300);
        } else if ("template_5".equals(Constant.printModel)) {
            pageSetUp(300, 220);
            mode = 6;
        } else if ("template_6".equals(Constant.printModel)) {
            pageSetUp(400, 300);
        } else if ("template_7".equals(Constant.printModel)) {
            pageSetUp(300, 220);
            mode = 6;
        } else if ("template_8".equals(Constant.printModel)) {
            pageSetUp(400, 300);
        } else if ("template_9".equals(Constant.printModel)) {
            pageSetUp(300, 220);
            mode = 6;
        } else if ("template_10".equals(Constant.printModel)) {
            pageSetUp(400, 300);
        } else {
            mode = 6;
        }
        StringBuilder code = new StringBuilder();
        // Example: content "ABC" under template_2 yields "\r\n B QR 0 0 M 1 U 9\r\n
        // MA,ABC\r\nENDQR\r\nFORM\r\nPRINT" after the 400x300 page command. The content is
        // appended without escaping, and a null content is appended as the text "null".
        code.append("\r\n B QR 0 0 M 1 U ").append(mode).append("\r\n MA,").append(content).append("\r\n")
                .append("ENDQR\r\n").append("FORM\r\n").append("PRINT");
        sendData(code.toString());
        mBluetoothManager.write(test);
        // Returns true whenever sendData returns normally; nothing is read back from the printer.
        return true;
    }

    /**
     * Sends a page-size command built by LabelPrint.label_set_page, with the third argument fixed
     * at 0. printQrcode calls this before building the QR text so that the page size reaches the
     * printer first.
     */
    public void pageSetUp(int width, int height) {
        sendData(LabelPrint.label_set_page(width, height, 0));
    }


    @Override
    public boolean connectPrinter(BluetoothDevice device) {
        // Returns false without using the device argument.
        return false;
    }

    @Override
    public boolean printOrder(OrderPrintInfo orderInfo, String modelName) {

        // A disabled printer returns false before any template is read or any bytes are written.
        if (!isPrinterEnable()) return false;


        try {
            // The template is chosen from the global Constant.printModel, matched exactly against
            // the names template_1 to template_10.
            if ("template_1".equals(Constant.printModel)) {
                printOrder1(orderInfo);
            } else if ("template_2".equals(Constant.printModel)) {
                printOrder2(orderInfo);
            } else if ("template_3".equals(Constant.printModel)) {
                printOrder3(orderInfo);
            } else if ("template_4".equals(Constant.printModel)) {
                printOrder4(orderInfo);
            } else if ("template_5".equals(Constant.printModel)) {
                printOrder5(orderInfo);
            } else if ("template_6".equals(Constant.printModel)) {
                printOrder6(orderInfo);
            } else if ("template_7".equals(Constant.printModel)) {
                printOrder7(orderInfo);
            } else if ("template_8".equals(Constant.printModel)) {
                printOrder8(orderInfo);
            } else if ("template_9".equals(Constant.printModel)) {
                printOrder9(orderInfo);
            } else if ("template_10".equals(Constant.printModel)) {
                printOrder10(orderInfo);
            }


            // A printModel matching none of the ten names sends nothing and still returns true.
            return true;
        } catch (Exception e) {
            // Any exception from a template method becomes false. Examples are an IOException for
            // a missing asset, a NullPointerException from a null value in String.replace, or a
            // StringIndexOutOfBoundsException from a receiver mobile shorter than four characters.
            // Bytes already written by then are not taken back.
            return false;
        }
    }

    @Override
    public boolean printExpress(SendParcelListResp.SendParcelBean expressBean, String modelName) {
        // Returns false without printing anything.
        return false;
    }

    @Override
    public boolean printTestInfo(String billNum, String mac, String templateModel) {
        // Returns false without printing anything.
        return false;
    }

    /**
     * Fills the date, the pickup code and three coordinate pairs, then prints order_template1.txt.
     * Example: when Constant.printX and Constant.printY are the numbers 10 and 5, this gives
     * [x1]=15, [y1]=29, [x2]=234, [y2]=29, [x3]=10 and [y3]=85.
     */
    void printOrder1(OrderPrintInfo orderInfo) throws IOException {
        final byte[] test = {};
        mBluetoothManager.write(test);
        // Keys are the literal bracketed strings found in the template file. Every occurrence of a
        // key is replaced, and template text matching no key is sent unchanged.
        HashMap<String, String> dynamicMap = new HashMap<String, String>();

        dynamicMap.put("[date]", orderInfo.getDate());
        dynamicMap.put("[pick_up_code]", orderInfo.getPickupCode());
        dynamicMap.put("[x1]", "" + (Constant.printX + 5));
        dynamicMap.put("[y1]", "" + (Constant.printY + 24));
        dynamicMap.put("[x2]", "" + (Constant.printX + 224));
        dynamicMap.put("[y2]", "" + (Constant.printY + 24));
        dynamicMap.put("[x3]", "" + (Constant.printX + 0));
        dynamicMap.put("[y3]", "" + (Constant.printY + 80));

        // HashMap iteration order is unspecified, so the order of replacements can vary. This only
        // matters if a substituted value, such as a pickup code, itself contains another
        // placeholder like "[x1]".
        Iterator it = dynamicMap.keySet().iterator();
        InputStream in = BaseApplication.getInstance().getResources().getAssets().open(ASSET_FOLDER + "/" + "order_template1.txt");
        byte[] templeBytes = InputStreamToByte(in);
        // The bytes are decoded as UTF-8, so the asset files must be stored in that encoding for
        // non-ASCII text to come through intact.
        String temp = new String(templeBytes, "utf-8");
        while (it.hasNext()) {
            String key = (String) it.next();

            // String.replace throws NullPointerException when the map value is null, e.g. a date
            // or pickup code set to null; printOrder catches it and returns false.
            temp = temp.replace(key, dynamicMap.get(key));
        }


        sendData(temp);
        mBluetoothManager.write(test);

    }

    /**
     * Same flow as printOrder1, but for order_template2.txt with wider offsets: x1 at printX+32,
     * x2 at printX+296 and y3 at printY+120.
     */
    void printOrder2(OrderPrintInfo orderInfo) throws IOException {
        final byte[] test = {};
        mBluetoothManager.write(test);
        HashMap<String, String> dynamicMap = new HashMap<String, String>();

        dynamicMap.put("[date]", orderInfo.getDate());
        dynamicMap.put("[pick_up_code]", orderInfo.getPickupCode());
        dynamicMap.put("[x1]", "" + (Constant.printX + 32));
        dynamicMap.put("[y1]", "" + (Constant.printY + 24));
        dynamicMap.put("[x2]", "" + (Constant.printX + 296));
        dynamicMap.put("[y2]", "" + (Constant.printY + 24));
        dynamicMap.put("[x3]", "" + (Constant.printX + 0));
        dynamicMap.put("[y3]", "" + (Constant.printY + 120));

        Iterator it = dynamicMap.keySet().iterator();
        InputStream in = BaseApplication.getInstance().getResources().getAssets().open(ASSET_FOLDER + "/" + "order_template2.txt");
        byte[] templeBytes = InputStreamToByte(in);
        String temp = new String(templeBytes, "utf-8");
        while (it.hasNext()) {
            String key = (String) it.next();

            temp = temp.replace(key, dynamicMap.get(key));
        }


        sendData(temp);
        mBluetoothManager.write(test);

    }

    /**
     * Only the pickup code and one coordinate pair (printX, printY+32) are filled before
     * order_template3.txt is sent.
     */
    void printOrder3(OrderPrintInfo orderInfo) throws IOException {
        final byte[] test = {};
        mBluetoothManager.write(test);
        HashMap<String, String> dynamicMap = new HashMap<String, String>();

        dynamicMap.put("[pick_up_code]", orderInfo.getPickupCode());
        dynamicMap.put("[x1]", "" + (Constant.printX + 0));
        dynamicMap.put("[y1]", "" + (Constant.printY + 32));

        Iterator it = dynamicMap.keySet().iterator();
        InputStream in = BaseApplication.getInstance().getResources().getAssets().open(ASSET_FOLDER + "/" + "order_template3.txt");
        byte[] templeBytes = InputStreamToByte(in);
        String temp = new String(templeBytes, "utf-8");
        while (it.hasNext()) {
            String key = (String) it.next();

            temp = temp.replace(key, dynamicMap.get(key));
        }


        sendData(temp);
        mBluetoothManager.write(test);

    }

    /**
     * Like printOrder3, but for order_template4.txt, with the pair placed at printY+64.
     */
    void printOrder4(OrderPrintInfo orderInfo) throws IOException {
        final byte[] test = {};
        mBluetoothManager.write(test);
        HashMap<String, String> dynamicMap = new HashMap<String, String>();

        dynamicMap.put("[pick_up_code]", orderInfo.getPickupCode());
        dynamicMap.put("[x1]", "" + (Constant.printX + 0));
        dynamicMap.put("[y1]", "" + (Constant.printY + 64));

        Iterator it = dynamicMap.keySet().iterator();
        InputStream in = BaseApplication.getInstance().getResources().getAssets().open(ASSET_FOLDER + "/" + "order_template4.txt");
        byte[] templeBytes = InputStreamToByte(in);
        String temp = new String(templeBytes, "utf-8");
        while (it.hasNext()) {
            String key = (String) it.next();

            temp = temp.replace(key, dynamicMap.get(key));
        }


        sendData(temp);
        mBluetoothManager.write(test);

    }

    /**
     * Fills the pickup code, the date, the blanked [code] and five coordinate pairs for
     * order_template5.txt.
     */
    void printOrder5(OrderPrintInfo orderInfo) throws IOException {
        final byte[] test = {};
        mBluetoothManager.write(test);
        HashMap<String, String> dynamicMap = new HashMap<String, String>();

        dynamicMap.put("[pick_up_code]", orderInfo.getPickupCode());
        dynamicMap.put("[date]", orderInfo.getDate());
        // [code] maps to an empty string, so every occurrence in the template is erased rather
        // than printed literally.
        dynamicMap.put("[code]", "");
        dynamicMap.put("[x1]", "" + (Constant.printX + 0));
        dynamicMap.put("[y1]", "" + (Constant.printY + 0));
        dynamicMap.put("[x2]", "" + (Constant.printX + 160));
        dynamicMap.put("[y2]", "" + (Constant.printY + 0));
        dynamicMap.put("[x3]", "" + (Constant.printX + 160));
        dynamicMap.put("[y3]", "" + (Constant.printY + 32));
        dynamicMap.put("[x4]", "" + (Constant.printX + 176));
        dynamicMap.put("[y4]", "" + (Constant.printY + 80));

        dynamicMap.put("[x5]", "" + (Constant.printX + 0));
        dynamicMap.put("[y5]", "" + (Constant.printY + 120));

        Iterator it = dynamicMap.keySet().iterator();
        InputStream in = BaseApplication.getInstance().getResources().getAssets().open(ASSET_FOLDER + "/" + "order_template5.txt");
        byte[] templeBytes = InputStreamToByte(in);
        String temp = new String(templeBytes, "utf-8");
        while (it.hasNext()) {
            String key = (String) it.next();

            temp = temp.replace(key, dynamicMap.get(key));
        }


        sendData(temp);
        mBluetoothManager.write(test);

    }

    /**
     * Uses the same keys as printOrder5 for order_template6.txt, with every pair shifted, e.g.
     * [x2] at printX+240 and [y5] at printY+152.
     */
    void printOrder6(OrderPrintInfo orderInfo) throws IOException {
        final byte[] test = {};
        mBluetoothManager.write(test);
        HashMap<String, String> dynamicMap = new HashMap<String, String>();

        dynamicMap.put("[pick_up_code]", orderInfo.getPickupCode());
        dynamicMap.put("[date]", orderInfo.getDate());
        dynamicMap.put("[code]", "");
        dynamicMap.put("[x1]", "" + (Constant.printX + 10));
        dynamicMap.put("[y1]", "" + (Constant.printY + 10));
        dynamicMap.put("[x2]", "" + (Constant.printX + 240));
        dynamicMap.put("[y2]", "" + (Constant.printY + 24));
        dynamicMap.put("[x3]", "" + (Constant.printX + 240));
        dynamicMap.put("[y3]", "" + (Constant.printY + 72));
        dynamicMap.put("[x4]", "" + (Constant.printX + 256));
        dynamicMap.put("[y4]", "" + (Constant.printY + 120));

        dynamicMap.put("[x5]", "" + (Constant.printX + 0));
        dynamicMap.put("[y5]", "" + (Constant.printY + 152));

        Iterator it = dynamicMap.keySet().iterator();
        InputStream in = BaseApplication.getInstance().getResources().getAssets().open(ASSET_FOLDER + "/" + "order_template6.txt");
        byte[] templeBytes = InputStreamToByte(in);
        String temp = new String(templeBytes, "utf-8");
        while (it.hasNext()) {
            String key = (String) it.next();

            temp = temp.replace(key, dynamicMap.get(key));
        }


        sendData(temp);
        mBluetoothManager.write(test);

    }

    /**
     * Uses template 1's keys and offsets, plus a fourth pair at printY+140 and [phone], for
     * order_template7.txt.
     */
    void printOrder7(OrderPrintInfo orderInfo) throws IOException {
        final byte[] test = {};
        mBluetoothManager.write(test);
        HashMap<String, String> dynamicMap = new HashMap<String, String>();

        dynamicMap.put("[date]", orderInfo.getDate());

        dynamicMap.put("[pick_up_code]", orderInfo.getPickupCode());

        dynamicMap.put("[x1]", "" + (Constant.printX + 5));
        dynamicMap.put("[y1]", "" + (Constant.printY + 24));
        dynamicMap.put("[x2]", "" + (Constant.printX + 224));
        dynamicMap.put("[y2]", "" + (Constant.printY + 24));
        dynamicMap.put("[x3]", "" + (Constant.printX + 0));
        dynamicMap.put("[y3]", "" + (Constant.printY + 80));
        dynamicMap.put("[x4]", "" + (Constant.printX + 0));
        dynamicMap.put("[y4]", "" + (Constant.printY + 140));

        // [phone] gets the last four characters of the receiver mobile, e.g. "13800001234" gives
        // "1234". A mobile shorter than four characters, including the default empty string, makes
        // substring throw before the asset is even opened.
        dynamicMap.put("[phone]", orderInfo.getReceiverMobile().substring(orderInfo.getReceiverMobile().length() - 4));

        Iterator it = dynamicMap.keySet().iterator();
        InputStream in = BaseApplication.getInstance().getResources().getAssets().open(ASSET_FOLDER + "/" + "order_template7.txt");
        byte[] templeBytes = InputStreamToByte(in);
        String temp = new String(templeBytes, "utf-8");
        while (it.hasNext()) {
            String key = (String) it.next();

            temp = temp.replace(key, dynamicMap.get(key));
        }


        sendData(temp);
        mBluetoothManager.write(test);

    }

    /**
     * Uses template 2's offsets, with y3 moved to printY+84, plus [x4]/[y4] at printY+176 and
     * [phone], for order_template8.txt.
     */
    void printOrder8(OrderPrintInfo orderInfo) throws IOException {
        final byte[] test = {};
        mBluetoothManager.write(test);
        HashMap<String, String> dynamicMap = new HashMap<String, String>();

        dynamicMap.put("[date]", orderInfo.getDate());

        dynamicMap.put("[pick_up_code]", orderInfo.getPickupCode());

        dynamicMap.put("[x1]", "" + (Constant.printX + 32));
        dynamicMap.put("[y1]", "" + (Constant.printY + 24));
        dynamicMap.put("[x2]", "" + (Constant.printX + 296));
        dynamicMap.put("[y2]", "" + (Constant.printY + 24));
        dynamicMap.put("[x3]", "" + (Constant.printX + 0));
        dynamicMap.put("[y3]", "" + (Constant.printY + 84));
        dynamicMap.put("[x4]", "" + (Constant.printX + 0));
        dynamicMap.put("[y4]", "" + (Constant.printY + 176));

        dynamicMap.put("[phone]", orderInfo.getReceiverMobile().substring(orderInfo.getReceiverMobile().length() - 4));

        Iterator it = dynamicMap.keySet().iterator();
        InputStream in = BaseApplication.getInstance().getResources().getAssets().open(ASSET_FOLDER + "/" + "order_template8.txt");
        byte[] templeBytes = InputStreamToByte(in);
        String temp = new String(templeBytes, "utf-8");
        while (it.hasNext()) {
            String key = (String) it.next();

            temp = temp.replace(key, dynamicMap.get(key));
        }


        sendData(temp);
        mBluetoothManager.write(test);

    }

    /**
     * Fills the pickup code, express code, phone and four coordinate pairs, all at x = printX, for
     * order_template9.txt.
     */
    void printOrder9(OrderPrintInfo orderInfo) throws IOException {
        final byte[] test = {};
        mBluetoothManager.write(test);
        HashMap<String, String> dynamicMap = new HashMap<String, String>();

        dynamicMap.put("[pick_up_code]", orderInfo.getPickupCode());

        dynamicMap.put("[x1]", "" + (Constant.printX + 0));
        dynamicMap.put("[y1]", "" + (Constant.printY + 4));
        dynamicMap.put("[x2]", "" + (Constant.printX + 0));
        dynamicMap.put("[y2]", "" + (Constant.printY + 50));
        // getExpressNo is null unless it was set, and a null value here ends in a
        // NullPointerException during the replacement loop.
        dynamicMap.put("[express_code]", orderInfo.getExpressNo());

        dynamicMap.put("[x3]", "" + (Constant.printX + 0));
        dynamicMap.put("[y3]", "" + (Constant.printY + 84));
        dynamicMap.put("[x4]", "" + (Constant.printX + 0));
        dynamicMap.put("[y4]", "" + (Constant.printY + 140));

        dynamicMap.put("[phone]", orderInfo.getReceiverMobile().substring(orderInfo.getReceiverMobile().length() - 4));

        Iterator it = dynamicMap.keySet().iterator();
        InputStream in = BaseApplication.getInstance().getResources().getAssets().open(ASSET_FOLDER + "/" + "order_template9.txt");
        byte[] templeBytes = InputStreamToByte(in);
        String temp = new String(templeBytes, "utf-8");
        while (it.hasNext()) {
            String key = (String) it.next();

            temp = temp.replace(key, dynamicMap.get(key));
        }


        sendData(temp);
        mBluetoothManager.write(test);

    }

    /**
     * Fills no date, but six coordinate pairs, the express code and the phone, for
     * order_template10.txt.
     */
    void printOrder10(OrderPrintInfo orderInfo) throws IOException {
        final byte[] test = {};
        mBluetoothManager.write(test);
        HashMap<String, String> dynamicMap = new HashMap<String, String>();


        dynamicMap.put("[pick_up_code]", orderInfo.getPickupCode());

        dynamicMap.put("[x1]", "" + (Constant.printX + 32));
        dynamicMap.put("[y1]", "" + (Constant.printY + 24));
        dynamicMap.put("[x2]", "" + (Constant.printX + 296));
        dynamicMap.put("[y2]", "" + (Constant.printY + 24));
        dynamicMap.put("[x3]", "" + (Constant.printX + 0));
        dynamicMap.put("[y3]", "" + (Constant.printY + 4));
        dynamicMap.put("[x4]", "" + (Constant.printX + 0));
        dynamicMap.put("[y4]", "" + (Constant.printY + 48));

        dynamicMap.put("[express_code]", orderInfo.getExpressNo());

        dynamicMap.put("[x5]", "" + (Constant.printX + 0));
        dynamicMap.put("[y5]", "" + (Constant.printY + 100));
        dynamicMap.put("[x6]", "" + (Constant.printX + 0));
        dynamicMap.put("[y6]", "" + (Constant.printY + 176));

        dynamicMap.put("[phone]", orderInfo.getReceiverMobile().substring(orderInfo.getReceiverMobile().length() - 4));

        Iterator it = dynamicMap.keySet().iterator();
        InputStream in = BaseApplication.getInstance().getResources().getAssets().open(ASSET_FOLDER + "/" + "order_template10.txt");
        byte[] templeBytes = InputStreamToByte(in);
        String temp = new String(templeBytes, "utf-8");
        while (it.hasNext()) {
            String key = (String) it.next();

            temp = temp.replace(key, dynamicMap.get(key));
        }


        sendData(temp);
        mBluetoothManager.write(test);

    }

    /**
     * Copies the whole stream into a byte array by reading one byte at a time until read returns
     * -1. An empty asset yields a zero-length array, and so an empty string is sent to the
     * printer.
     */
    private byte[] InputStreamToByte(InputStream is) throws IOException {
        ByteArrayOutputStream bytestream = new ByteArrayOutputStream();
        int ch;
        while ((ch = is.read()) != -1) {
            bytestream.write(ch);
        }
        byte imgdata[] = bytestream.toByteArray();
        bytestream.close();
        return imgdata;

    }
}
