/*
 * Sends label jobs to a Bluetooth label printer as plain command strings passed to sendData.
 * printOrder picks one of ten text templates from the app's assets using the global
 * Constant.printModel. It fills the template's placeholders with order fields and with coordinates
 * offset from Constant.printX and Constant.printY, then sends the result. printQrcode uses the
 * same model value to choose the page size and QR unit. Every job first checks isPrinterEnable,
 * while test info, express parcels and connecting report false without sending anything.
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

public class HMPrinter extends BasePrinter {


    /**
     * Test printing is not handled by this printer, nor are printExpress and connectPrinter below:
     * each reports failure without sending any command.
     */
    @Override
    public boolean printTestInfo(String billNum, String mac, String templateModel) {
        return false;
    }

    @Override
    public boolean connectPrinter(BluetoothDevice device) {
        return false;
    }

    @Override
    public boolean printQrcode(String code) {
        // Nothing is sent when the printer is unavailable, and the caller sees false.
        if (!isPrinterEnable()) return false;
        // 小尺寸模板用 6，大尺寸模板用 9
        int unitSize = 6;
        // The layout follows the global Constant.printModel, not an argument. Odd-numbered
        // templates get a 300 by 220 page, and even-numbered ones get a 400 by 300 page with unit
        // 9. An unmatched or null model sends no page setup and keeps unit 6.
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
        // Example: with template_2 and code ABC, the page setup is followed by "B QR 0 0 M 1 U 9",
        // "MA,ABC", ENDQR, FORM and PRINT on separate CRLF lines. No further command is sent after
        // this string.
        sendData("\r\n B QR 0 0 M 1 U " + unitSize + "\r\n MA," + code + "\r\nENDQR\r\nFORM\r\nPRINT");
        return true;
    }

    @Override
    public boolean printExpress(SendParcelListResp.SendParcelBean parcelBean, String templateName) {
        return false;
    }

    @Override
    public boolean printOrder(OrderPrintInfo info, String templateName) {
        // Every later step depends on this check, so an unavailable printer never reaches template
        // loading.
        if (!isPrinterEnable()) return false;
        try {
            // templateName is ignored and the template again comes from Constant.printModel. An
            // unmatched model sends nothing yet still returns true.
            if ("template_1".equals(Constant.printModel)) {
                printOrder1(info);
            } else if ("template_2".equals(Constant.printModel)) {
                printOrder2(info);
            } else if ("template_3".equals(Constant.printModel)) {
                printOrder3(info);
            } else if ("template_4".equals(Constant.printModel)) {
                printOrder4(info);
            } else if ("template_5".equals(Constant.printModel)) {
                printOrder5(info);
            } else if ("template_6".equals(Constant.printModel)) {
                printOrder6(info);
            } else if ("template_7".equals(Constant.printModel)) {
                printOrder7(info);
            } else if ("template_8".equals(Constant.printModel)) {
                printOrder8(info);
            } else if ("template_9".equals(Constant.printModel)) {
                printOrder9(info);
            } else if ("template_10".equals(Constant.printModel)) {
                printOrder10(info);
            }
            return true;
        } catch (Exception e) {

        }
        // Any failure while loading the asset or filling fields ends in the empty catch and gives
        // false. Examples are an IOException or a receiver mobile shorter than four characters in
        // templates 7 to 10.
        return false;
    }

    /**
     * Sends a page size command with a zero gap between labels. In this class only printQrcode
     * calls it, so the order templates carry no page setup from here.
     */
    public void pageSetUp(int w, int h) {
        int gap = 0;
        sendData(LabelPrint.label_set_page(w, h, gap));
    }

    /**
     * Fills order_template1 with the date, the pickup code and three coordinate pairs. Each
     * coordinate is a fixed offset from the global print origin: printX 10 and printY 5 give
     * [x2]=250 and [y2]=29.
     */
    void printOrder1(OrderPrintInfo info) throws IOException {

        HashMap<String, String> map = new HashMap<String, String>();
        map.put("[date]", info.getDate());
        map.put("[pick_up_code]", info.getPickupCode());

        // Positions are turned into strings because they replace text placeholders in the
        // template, not numeric fields.
        map.put("[x1]", (Constant.printX + 5) + "");
        map.put("[y1]", (Constant.printY + 24) + "");

        map.put("[x2]", (Constant.printX + 240) + "");
        map.put("[y2]", (Constant.printY + 24) + "");


        map.put("[x3]", (Constant.printX + 40) + "");
        map.put("[y3]", (Constant.printY + 120) + "");

        // HashMap gives no iteration order. The result is the same for any order only while no
        // filled-in value itself contains another placeholder.
        Iterator iter = map.keySet().iterator();
        // A missing asset file raises IOException, which printOrder turns into false.
        InputStream myInput = BaseApplication.getInstance().getResources().getAssets().open("HM_template/order_template1.txt");
        // The template is decoded as UTF-8, so non-ASCII text in it reaches the printer intact.
        String content = new String(InputStreamToByte(myInput), "utf-8");
        while (iter.hasNext()) {
            String str = (String) iter.next();
            // String.replace swaps every occurrence, so one placeholder may appear several times
            // in the template.
            content = content.replace(str, map.get(str));
        }
        // The filled template goes out as one command string, with no page setup or separate print
        // call around it.
        sendData(content);
    }


    /**
     * Larger-page counterpart of printOrder1 with the same fields and placeholders but wider
     * offsets; for example, [x2] is printX+296 instead of printX+240.
     */
    void printOrder2(OrderPrintInfo info) throws IOException {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("[date]", info.getDate());
        map.put("[pick_up_code]", info.getPickupCode());


        map.put("[x1]", (Constant.printX + 32) + "");
        map.put("[y1]", (Constant.printY + 24) + "");

        map.put("[x2]", (Constant.printX + 296) + "");
        map.put("[y2]", (Constant.printY + 24) + "");


        map.put("[x3]", (Constant.printX + 64) + "");
        map.put("[y3]", (Constant.printY + 152) + "");

        Iterator iter = map.keySet().iterator();
        InputStream myInput = BaseApplication.getInstance().getResources().getAssets().open("HM_template/order_template2.txt");
        String content = new String(InputStreamToByte(myInput), "utf-8");
        while (iter.hasNext()) {
            String str = (String) iter.next();
            content = content.replace(str, map.get(str));
        }
        sendData(content);
    }

    /**
     * Fills only the pickup code and a single position, at the origin's x and 96 units below its
     * y.
     */
    void printOrder3(OrderPrintInfo info) throws IOException {

        HashMap<String, String> map = new HashMap<String, String>();
        map.put("[pick_up_code]", info.getPickupCode());


        map.put("[x1]", (Constant.printX + 0) + "");
        map.put("[y1]", (Constant.printY + 96) + "");

        Iterator iter = map.keySet().iterator();
        InputStream myInput = BaseApplication.getInstance().getResources().getAssets().open("HM_template/order_template3.txt");
        String content = new String(InputStreamToByte(myInput), "utf-8");
        while (iter.hasNext()) {
            String str = (String) iter.next();
            content = content.replace(str, map.get(str));
        }
        sendData(content);
    }


    /**
     * Fills only the pickup code, placed 64 units right and 152 units down from the origin.
     */
    void printOrder4(OrderPrintInfo info) throws IOException {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("[pick_up_code]", info.getPickupCode());

        map.put("[x1]", (Constant.printX + 64) + "");
        map.put("[y1]", (Constant.printY + 152) + "");


        Iterator iter = map.keySet().iterator();
        InputStream myInput = BaseApplication.getInstance().getResources().getAssets().open("HM_template/order_template4.txt");
        String content = new String(InputStreamToByte(myInput), "utf-8");
        while (iter.hasNext()) {
            String str = (String) iter.next();
            content = content.replace(str, map.get(str));
        }
        sendData(content);
    }


    /**
     * Adds a fixed [code] value alongside the pickup code and date, with five coordinate pairs.
     * Which pair positions which field is decided by order_template5 itself.
     */
    void printOrder5(OrderPrintInfo info) throws IOException {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("[pick_up_code]", info.getPickupCode());
        map.put("[date]", info.getDate());
        map.put("[code]", "http://weixin.qq.com/r/tCmagpPEJM5brdfh93ym");

        map.put("[x1]", (Constant.printX + 16) + "");
        map.put("[y1]", (Constant.printY + 16) + "");

        map.put("[x2]", (Constant.printX + 136) + "");
        map.put("[y2]", (Constant.printY + 16) + "");

        map.put("[x3]", (Constant.printX + 136) + "");
        map.put("[y3]", (Constant.printY + 64) + "");

        map.put("[x4]", (Constant.printX + 176) + "");
        map.put("[y4]", (Constant.printY + 112) + "");

        map.put("[x5]", (Constant.printX + 0) + "");
        map.put("[y5]", (Constant.printY + 168) + "");


        Iterator iter = map.keySet().iterator();
        InputStream myInput = BaseApplication.getInstance().getResources().getAssets().open("HM_template/order_template5.txt");
        String content = new String(InputStreamToByte(myInput), "utf-8");
        while (iter.hasNext()) {
            String str = (String) iter.next();
            content = content.replace(str, map.get(str));
        }
        sendData(content);
    }


    /**
     * Larger-page counterpart of printOrder5 with the same placeholders, different offsets and the
     * same fixed [code] value.
     */
    void printOrder6(OrderPrintInfo info) throws IOException {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("[pick_up_code]", info.getPickupCode());
        map.put("[date]", info.getDate());
        map.put("[code]", "http://weixin.qq.com/r/tCmagpPEJM5brdfh93ym");

        map.put("[x1]", (Constant.printX + 16) + "");
        map.put("[y1]", (Constant.printY + 16) + "");

        map.put("[x2]", (Constant.printX + 240) + "");
        map.put("[y2]", (Constant.printY + 24) + "");

        map.put("[x3]", (Constant.printX + 240) + "");
        map.put("[y3]", (Constant.printY + 72) + "");

        map.put("[x4]", (Constant.printX + 256) + "");
        map.put("[y4]", (Constant.printY + 120) + "");

        map.put("[x5]", (Constant.printX + 0) + "");
        map.put("[y5]", (Constant.printY + 200) + "");

        Iterator iter = map.keySet().iterator();
        InputStream myInput = BaseApplication.getInstance().getResources().getAssets().open("HM_template/order_template6.txt");
        String content = new String(InputStreamToByte(myInput), "utf-8");
        while (iter.hasNext()) {
            String str = (String) iter.next();
            content = content.replace(str, map.get(str));
        }
        sendData(content);
    }


    /**
     * Like printOrder1, plus [phone] and a fourth position at the left edge 180 units down.
     */
    void printOrder7(OrderPrintInfo info) throws IOException {

        HashMap<String, String> map = new HashMap<String, String>();
        map.put("[date]", info.getDate());
        map.put("[pick_up_code]", info.getPickupCode());

        map.put("[x1]", (Constant.printX + 5) + "");
        map.put("[y1]", (Constant.printY + 24) + "");

        map.put("[x2]", (Constant.printX + 240) + "");
        map.put("[y2]", (Constant.printY + 24) + "");


        map.put("[x3]", (Constant.printX + 0) + "");
        map.put("[y3]", (Constant.printY + 96) + "");

        map.put("[x4]", (Constant.printX + 0) + "");
        map.put("[y4]", (Constant.printY + 180) + "");

        // substring(length - 4) keeps the tail, so 12345678 gives 5678. A shorter value throws,
        // and a null one throws NullPointerException; both are caught in printOrder.
        map.put("[phone]", info.getReceiverMobile().substring(info.getReceiverMobile().length() - 4));

        Iterator iter = map.keySet().iterator();
        InputStream myInput = BaseApplication.getInstance().getResources().getAssets().open("HM_template/order_template7.txt");
        String content = new String(InputStreamToByte(myInput), "utf-8");
        while (iter.hasNext()) {
            String str = (String) iter.next();
            content = content.replace(str, map.get(str));
        }
        sendData(content);
    }

    /**
     * Larger-page counterpart of printOrder7, with the phone tail placed 216 units down.
     */
    void printOrder8(OrderPrintInfo info) throws IOException {

        HashMap<String, String> map = new HashMap<String, String>();
        map.put("[date]", info.getDate());
        map.put("[pick_up_code]", info.getPickupCode());

        map.put("[x1]", (Constant.printX + 32) + "");
        map.put("[y1]", (Constant.printY + 24) + "");

        map.put("[x2]", (Constant.printX + 296) + "");
        map.put("[y2]", (Constant.printY + 24) + "");


        map.put("[x3]", (Constant.printX + 0) + "");
        map.put("[y3]", (Constant.printY + 104) + "");

        map.put("[x4]", (Constant.printX + 0) + "");
        map.put("[y4]", (Constant.printY + 216) + "");

        map.put("[phone]", info.getReceiverMobile().substring(info.getReceiverMobile().length() - 4));

        Iterator iter = map.keySet().iterator();
        InputStream myInput = BaseApplication.getInstance().getResources().getAssets().open("HM_template/order_template8.txt");
        String content = new String(InputStreamToByte(myInput), "utf-8");
        while (iter.hasNext()) {
            String str = (String) iter.next();
            content = content.replace(str, map.get(str));
        }
        sendData(content);
    }


    /**
     * Prints the pickup code, express number and phone tail with every x at the origin. Only y
     * differs: 8, 64, 112 and 180 units down.
     */
    void printOrder9(OrderPrintInfo info) throws IOException {

        HashMap<String, String> map = new HashMap<String, String>();
        map.put("[pick_up_code]", info.getPickupCode());

        map.put("[x1]", (Constant.printX + 0) + "");
        map.put("[y1]", (Constant.printY + 8) + "");

        map.put("[x2]", (Constant.printX + 0) + "");
        map.put("[y2]", (Constant.printY + 64) + "");

        // getExpressNo fills [express_code]; templates 9 and 10 are the only ones that use it.
        map.put("[express_code]", info.getExpressNo());

        map.put("[x3]", (Constant.printX + 0) + "");
        map.put("[y3]", (Constant.printY + 112) + "");


        map.put("[x4]", (Constant.printX + 0) + "");
        map.put("[y4]", (Constant.printY + 180) + "");

        map.put("[phone]", info.getReceiverMobile().substring(info.getReceiverMobile().length() - 4));

        Iterator iter = map.keySet().iterator();
        InputStream myInput = BaseApplication.getInstance().getResources().getAssets().open("HM_template/order_template9.txt");
        String content = new String(InputStreamToByte(myInput), "utf-8");
        while (iter.hasNext()) {
            String str = (String) iter.next();
            content = content.replace(str, map.get(str));
        }
        sendData(content);
    }

    /**
     * Larger-page counterpart of printOrder9 with y offsets 16, 80, 128 and 216.
     */
    void printOrder10(OrderPrintInfo info) throws IOException {

        HashMap<String, String> map = new HashMap<String, String>();
        map.put("[pick_up_code]", info.getPickupCode());

        map.put("[x1]", (Constant.printX + 0) + "");
        map.put("[y1]", (Constant.printY + 16) + "");

        map.put("[x2]", (Constant.printX + 0) + "");
        map.put("[y2]", (Constant.printY + 80) + "");

        map.put("[express_code]", info.getExpressNo());

        map.put("[x3]", (Constant.printX + 0) + "");
        map.put("[y3]", (Constant.printY + 128) + "");


        map.put("[x4]", (Constant.printX + 0) + "");
        map.put("[y4]", (Constant.printY + 216) + "");


        map.put("[phone]", info.getReceiverMobile().substring(info.getReceiverMobile().length() - 4));

        Iterator iter = map.keySet().iterator();
        InputStream myInput = BaseApplication.getInstance().getResources().getAssets().open("HM_template/order_template10.txt");
        String content = new String(InputStreamToByte(myInput), "utf-8");
        while (iter.hasNext()) {
            String str = (String) iter.next();
            content = content.replace(str, map.get(str));
        }
        sendData(content);
    }


    /**
     * Reads the stream one byte at a time until read returns -1 and returns everything read. The
     * finally block closes the input even when a read fails, so callers need not close it.
     */
    private byte[] InputStreamToByte(InputStream is) throws IOException {
        ByteArrayOutputStream bytestream = new ByteArrayOutputStream();
        int ch;
        try {
            while ((ch = is.read()) != -1) {
                bytestream.write(ch);
            }
        } finally {
            is.close();
        }
        byte imgdata[] = bytestream.toByteArray();
        bytestream.close();
        return imgdata;
    }
}
