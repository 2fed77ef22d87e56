/*
 * Prints pickup-code labels and QR codes on a Bluetooth label printer using text command templates
 * stored in the app's assets. Four values from Constant drive the layout: printModel picks the
 * template and paper size, and printX and printY shift every coordinate. printOrder sends each
 * call to one printOrderN method. That method fills a placeholder map from OrderPrintInfo, reads
 * the matching asset and replaces each placeholder with its value. It then sends the finished text
 * through sendData, with an empty write before and after. printQrcode and pageSetUp build printer
 * commands directly instead of using a template file.
 */
package com.prisalin.honeypot.service.common.bluetooth;

import android.bluetooth.BluetoothDevice;

import com.android.print.sdk.LabelPrint;
import com.prisalin.honeypot.service.common.BaseApplication;
import com.prisalin.honeypot.service.common.entity.sendparcel.list.SendParcelListResp;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import static com.prisalin.honeypot.service.common.globalclass.Constant.printModel;
import static com.prisalin.honeypot.service.common.globalclass.Constant.printX;
import static com.prisalin.honeypot.service.common.globalclass.Constant.printY;

/**
 * Of the four printing entry points it overrides, only printOrder and printQrcode talk to the
 * printer; connectPrinter, printExpress and printTestInfo return false at once.
 */
public class JPLPrinter extends BasePrinter {

    /**
     * Asset subfolder holding the templates for template_1 through template_8; templates 9 and 10
     * are read from HM_template instead.
     */
    static final String ASSET_FOLDER = "JLP_template";

    /**
     * Makes no connection and reports failure for every device.
     */
    @Override
    public boolean connectPrinter(BluetoothDevice device) {
        return false;
    }

    /**
     * Prints nothing for any parcel or model name and always reports failure.
     */
    @Override
    public boolean printExpress(SendParcelListResp.SendParcelBean sendParcelBean, String modelName) {
        return false;
    }

    /**
     * Ignores its arguments and always returns false.
     */
    @Override
    public boolean printTestInfo(String billNum, String mac, String templateModel) {
        return false;
    }

    /**
     * Returns false without printing when isPrinterEnable reports the printer unusable. The
     * modelName argument is not read; only the global printModel chooses the layout.
     */
    @Override
    public boolean printOrder(OrderPrintInfo orderPrintInfo, String modelName) {
        if (!isPrinterEnable())
            return false;
        // Any exception from a printOrderN method becomes a false result. This includes a failed
        // asset read, a null value in the placeholder map (String.replace throws on a null
        // replacement) and a receiver mobile shorter than four characters.
        try {
            // The template strings are compared with printModel in a fixed
            // "template_N".equals(...) form, so a null printModel matches nothing and does not
            // throw.
            if ("template_1".equals(printModel)) {
                printOrder1(orderPrintInfo);
            } else if ("template_2".equals(printModel)) {
                printOrder2(orderPrintInfo);
            } else if ("template_3".equals(printModel)) {
                printOrder3(orderPrintInfo);
            } else if ("template_4".equals(printModel)) {
                printOrder4(orderPrintInfo);
            } else if ("template_5".equals(printModel)) {
                printOrder5(orderPrintInfo);
            } else if ("template_6".equals(printModel)) {
                printOrder6(orderPrintInfo);
            } else if ("template_7".equals(printModel)) {
                printOrder7(orderPrintInfo);
            } else if ("template_8".equals(printModel)) {
                printOrder8(orderPrintInfo);
            } else if ("template_9".equals(printModel)) {
                printOrder9(orderPrintInfo);
            } else if ("template_10".equals(printModel)) {
                printOrder10(orderPrintInfo);
            }
        } catch (Exception ex) {
            return false;
        }
        // A printModel outside template_1 to template_10 skips every branch, so nothing is sent
        // but true is still returned.
        return true;
    }

    /**
     * Unlike printOrder, this method has no try/catch, so an exception from sendData or LabelPrint
     * reaches the caller.
     */
    @Override
    public boolean printQrcode(String urlStr) {
        if (!isPrinterEnable())
            return false;
        //设置纸张类型
        int widthMM = 6;
        // Odd templates set a 300 by 220 page with QR unit 6, and even templates set 400 by 300
        // with unit 9. For example, template_2 sends pageSetUp(400, 300) followed by "B QR 0 0 M 1
        // U 9", then "MA," plus the URL, then ENDQR, FORM and PRINT. An unknown printModel sends
        // no page setup and keeps the default unit 6.
        if ("template_1".equals(printModel)) {
            pageSetUp(300, 220);
            widthMM = 6;
        } else if ("template_2".equals(printModel)) {
            pageSetUp(400, 300);
            widthMM = 9;
        } else if ("template_3".equals(printModel)) {
            pageSetUp(300, 220);
            widthMM = 6;
        } else if ("template_4".equals(printModel)) {
            pageSetUp(400, 300);
            widthMM = 9;
        } else if ("template_5".equals(printModel)) {
            pageSetUp(300, 220);
            widthMM = 6;
        } else if ("template_6".equals(printModel)) {
            pageSetUp(400, 300);
            widthMM = 9;
        } else if ("template_7".equals(printModel)) {
            pageSetUp(300, 220);
            widthMM = 6;
        } else if ("template_8".equals(printModel)) {
            pageSetUp(400, 300);
            widthMM = 9;
        } else if ("template_9".equals(printModel)) {
            pageSetUp(300, 220);
            widthMM = 6;
        } else if ("template_10".equals(printModel)) {
            pageSetUp(400, 300);
            widthMM = 9;
        }

        //打印
        sendData("\r\n B QR 0 0 M 1 U " + widthMM + "\r\n MA," + urlStr + "\r\n" + "ENDQR\r\n" + "FORM\r\n" + "PRINT");
        // true only means the command string was handed to sendData; no reply from the printer is
        // read.
        return true;
    }

    /**
     * @param widthMM  纸张宽度
     * @param HeightMM 纸张高度
     */
    public void pageSetUp(int widthMM, int HeightMM) {
        // The page command text comes from the SDK's LabelPrint helper with a fixed third argument
        // of 0. It is sent on its own, ahead of whatever commands follow.
        String data = LabelPrint.label_set_page(widthMM, HeightMM, 0);
        sendData(data);
    }

    /**
     * Used for template_1. It fills the date, the pickup code and three coordinate pairs. With
     * printX = 10 and printY = 0, [x1] becomes "15", [y1] "24", [x2] "190" and [y3] "120".
     */
    void printOrder1(OrderPrintInfo orderPrintInfo) throws IOException {
        //初始化打印机
        mBluetoothManager.write(new byte[]{});
        // Keys are the literal bracketed tokens as they appear in the template text.
        // String.replace swaps every occurrence of a token, not only the first.
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("[date]", orderPrintInfo.getDate());
        paramsMap.put("[pick_up_code]", orderPrintInfo.getPickupCode());
        // Coordinates are written as decimal strings offset by the global printX and printY. This
        // lets a single calibration shift the whole label.
        paramsMap.put("[x1]", "" + (printX + 5));//取件码
        paramsMap.put("[y1]", "" + (printY + 24));
        paramsMap.put("[x2]", "" + (printX + 180));//取件码尺寸
        paramsMap.put("[y2]", "" + (printY + 24));
        paramsMap.put("[x3]", "" + (printX + 40));//手机号
        paramsMap.put("[y3]", "" + (printY + 120));

        //键集
        Set key = paramsMap.keySet();
        // A HashMap iterates in no set order. The result only matches across runs as long as no
        // substituted value contains another placeholder token.
        Iterator it = key.iterator();
        //读取模板
        InputStream is = BaseApplication.getInstance().getResources().getAssets().open(ASSET_FOLDER + "/" + "order_template1.txt");

        // The whole asset is loaded into memory and decoded as UTF-8 before any substitution. An
        // empty asset gives an empty string, which is still sent.
        String templateStr = new String(InputStreamToByte(is), "utf8");
        //替换请求内容
        while (it.hasNext()) {
            // The raw Set and Iterator need this cast. It holds because every key put into
            // paramsMap is a String.
            String keyTim = (String) it.next();
            // Placeholders with no map entry are left in the text unchanged and sent to the
            // printer as written.
            templateStr = templateStr.replace(keyTim, paramsMap.get(keyTim));
        }
        //打印模板
        sendData(templateStr);
        //结束打印
        mBluetoothManager.write(new byte[]{});
    }

    /**
     * Same flow as printOrder1 for the larger 400 by 300 layout (template_2), with wider offsets:
     * for example, [x2] is printX + 296 and [y3] is printY + 152.
     */
    void printOrder2(OrderPrintInfo orderPrintInfo) throws IOException {
        //初始化打印机
        mBluetoothManager.write(new byte[]{});
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("[date]", orderPrintInfo.getDate());
        paramsMap.put("[pick_up_code]", orderPrintInfo.getPickupCode());
        paramsMap.put("[x1]", "" + (printX + 32));//取件码
        paramsMap.put("[y1]", "" + (printY + 24));
        paramsMap.put("[x2]", "" + (printX + 296));//取件码尺寸
        paramsMap.put("[y2]", "" + (printY + 24));
        paramsMap.put("[x3]", "" + (printX + 64));//手机号
        paramsMap.put("[y3]", "" + (printY + 152));

        //键集
        Set key = paramsMap.keySet();
        Iterator it = key.iterator();
        //读取模板
        InputStream is = BaseApplication.getInstance().getResources().getAssets().open(ASSET_FOLDER + "/" + "order_template2.txt");

        String templateStr = new String(InputStreamToByte(is), "utf8");
        //替换请求内容
        while (it.hasNext()) {
            String keyTim = (String) it.next();
            templateStr = templateStr.replace(keyTim, paramsMap.get(keyTim));
        }
        //打印模板
        sendData(templateStr);
        //结束打印
        mBluetoothManager.write(new byte[]{});
    }

    /**
     * Used for template_3. It fills only the pickup code and a single [x1]/[y1] position, with no
     * date or phone.
     */
    void printOrder3(OrderPrintInfo orderPrintInfo) throws IOException {
        //初始化打印机
        mBluetoothManager.write(new byte[]{});
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("[pick_up_code]", orderPrintInfo.getPickupCode());
        paramsMap.put("[x1]", "" + (printX + 40));//取件码
        paramsMap.put("[y1]", "" + (printY + 96));


        //键集
        Set key = paramsMap.keySet();
        Iterator it = key.iterator();
        //读取模板
        InputStream is = BaseApplication.getInstance().getResources().getAssets().open(ASSET_FOLDER + "/" + "order_template3.txt");

        String templateStr = new String(InputStreamToByte(is), "utf8");
        //替换请求内容
        while (it.hasNext()) {
            String keyTim = (String) it.next();
            templateStr = templateStr.replace(keyTim, paramsMap.get(keyTim));
        }
        //打印模板
        sendData(templateStr);
        //结束打印
        mBluetoothManager.write(new byte[]{});
    }

    /**
     * Used for template_4. It is the larger-page form of printOrder3, placing the pickup code at
     * printX + 64 and printY + 152.
     */
    void printOrder4(OrderPrintInfo orderPrintInfo) throws IOException {
        //初始化打印机
        mBluetoothManager.write(new byte[]{});
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("[pick_up_code]", orderPrintInfo.getPickupCode());
        paramsMap.put("[x1]", "" + (printX + 64));//取件码
        paramsMap.put("[y1]", "" + (printY + 152));


        //键集
        Set key = paramsMap.keySet();
        Iterator it = key.iterator();
        //读取模板
        InputStream is = BaseApplication.getInstance().getResources().getAssets().open(ASSET_FOLDER + "/" + "order_template4.txt");

        String templateStr = new String(InputStreamToByte(is), "utf8");
        //替换请求内容
        while (it.hasNext()) {
            String keyTim = (String) it.next();
            templateStr = templateStr.replace(keyTim, paramsMap.get(keyTim));
        }
        //打印模板
        sendData(templateStr);
        //结束打印
        mBluetoothManager.write(new byte[]{});
    }

    /**
     * Used for template_5. It fills the pickup code, the date and five coordinate pairs.
     */
    void printOrder5(OrderPrintInfo orderPrintInfo) throws IOException {
        //初始化打印机
        mBluetoothManager.write(new byte[]{});
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("[pick_up_code]", orderPrintInfo.getPickupCode());
        paramsMap.put("[date]", orderPrintInfo.getDate());
        // Maps [code] to an empty string, so that token is removed from the printed text rather
        // than printed as written.
        paramsMap.put("[code]", "");
        paramsMap.put("[x1]", "" + (printX + 16));
        paramsMap.put("[y1]", "" + (printY + 16));
        paramsMap.put("[x2]", "" + (printX + 160));
        paramsMap.put("[y2]", "" + (printY + 16));
        paramsMap.put("[x3]", "" + (printX + 160));
        paramsMap.put("[y3]", "" + (printY + 64));
        paramsMap.put("[x4]", "" + (printX + 176));
        paramsMap.put("[y4]", "" + (printY + 112));
        paramsMap.put("[x5]", "" + (printX + 40));
        paramsMap.put("[y5]", "" + (printY + 168));

        //键集
        Set key = paramsMap.keySet();
        Iterator it = key.iterator();
        //读取模板
        InputStream is = BaseApplication.getInstance().getResources().getAssets().open(ASSET_FOLDER + "/" + "order_template5.txt");

        String templateStr = new String(InputStreamToByte(is), "utf8");
        //替换请求内容
        while (it.hasNext()) {
            String keyTim = (String) it.next();
            templateStr = templateStr.replace(keyTim, paramsMap.get(keyTim));
        }
        //打印模板
        sendData(templateStr);
        //结束打印
        mBluetoothManager.write(new byte[]{});
    }

    /**
     * Used for template_6. It has the same keys as printOrder5 with offsets for the larger page,
     * such as [x2] at printX + 240 and [y5] at printY + 200.
     */
    void printOrder6(OrderPrintInfo orderPrintInfo) throws IOException {
        //初始化打印机
        mBluetoothManager.write(new byte[]{});
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("[pick_up_code]", orderPrintInfo.getPickupCode());
        paramsMap.put("[date]", orderPrintInfo.getDate());
        paramsMap.put("[code]", "");
        paramsMap.put("[x1]", "" + (printX + 16));
        paramsMap.put("[y1]", "" + (printY + 16));
        paramsMap.put("[x2]", "" + (printX + 240));
        paramsMap.put("[y2]", "" + (printY + 24));
        paramsMap.put("[x3]", "" + (printX + 240));
        paramsMap.put("[y3]", "" + (printY + 72));
        paramsMap.put("[x4]", "" + (printX + 256));
        paramsMap.put("[y4]", "" + (printY + 120));
        paramsMap.put("[x5]", "" + (printX + 80));
        paramsMap.put("[y5]", "" + (printY + 200));

        //键集
        Set key = paramsMap.keySet();
        Iterator it = key.iterator();
        //读取模板
        InputStream is = BaseApplication.getInstance().getResources().getAssets().open(ASSET_FOLDER + "/" + "order_template6.txt");

        String templateStr = new String(InputStreamToByte(is), "utf8");
        //替换请求内容
        while (it.hasNext()) {
            String keyTim = (String) it.next();
            templateStr = templateStr.replace(keyTim, paramsMap.get(keyTim));
        }
        //打印模板
        sendData(templateStr);
        //结束打印
        mBluetoothManager.write(new byte[]{});
    }

    /**
     * Used for template_7. It adds a fourth coordinate pair and the last four characters of the
     * receiver's mobile number to the fields of template_1.
     */
    void printOrder7(OrderPrintInfo orderPrintInfo) throws IOException {
        //初始化打印机
        mBluetoothManager.write(new byte[]{});
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("[date]", orderPrintInfo.getDate());
        paramsMap.put("[pick_up_code]", orderPrintInfo.getPickupCode());
        paramsMap.put("[x1]", "" + (printX + 5));//取件码
        paramsMap.put("[y1]", "" + (printY + 24));
        paramsMap.put("[x2]", "" + (printX + 180));//取件码尺寸
        paramsMap.put("[y2]", "" + (printY + 24));
        paramsMap.put("[x3]", "" + (printX + 40));//手机号
        paramsMap.put("[y3]", "" + (printY + 96));
        paramsMap.put("[x4]", "" + (printX + 24));
        paramsMap.put("[y4]", "" + (printY + 180));
        // Keeps only the last four characters. For example, "5550001234" becomes "1234". A null
        // mobile or one shorter than four characters throws here, before any data is sent, and
        // printOrder then returns false.
        paramsMap.put("[phone]", orderPrintInfo.getReceiverMobile().substring(orderPrintInfo.getReceiverMobile().length() - 4));//手机尾号

        //键集
        Set key = paramsMap.keySet();
        Iterator it = key.iterator();
        //读取模板
        InputStream is = BaseApplication.getInstance().getResources().getAssets().open(ASSET_FOLDER + "/" + "order_template7.txt");

        String templateStr = new String(InputStreamToByte(is), "utf8");
        //替换请求内容
        while (it.hasNext()) {
            String keyTim = (String) it.next();
            templateStr = templateStr.replace(keyTim, paramsMap.get(keyTim));
        }
        //打印模板
        sendData(templateStr);
        //结束打印
        mBluetoothManager.write(new byte[]{});
    }

    /**
     * Used for template_8. It is the larger-page form of printOrder7, with the same keys and its
     * own offsets, such as [x4] at printX + 80 and [y4] at printY + 216.
     */
    void printOrder8(OrderPrintInfo orderPrintInfo) throws IOException {
        //初始化打印机
        mBluetoothManager.write(new byte[]{});
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("[date]", orderPrintInfo.getDate());
        paramsMap.put("[pick_up_code]", orderPrintInfo.getPickupCode());
        paramsMap.put("[x1]", "" + (printX + 32));//取件码
        paramsMap.put("[y1]", "" + (printY + 24));
        paramsMap.put("[x2]", "" + (printX + 296));//取件码尺寸
        paramsMap.put("[y2]", "" + (printY + 24));
        paramsMap.put("[x3]", "" + (printX + 80));//手机号
        paramsMap.put("[y3]", "" + (printY + 104));
        paramsMap.put("[x4]", "" + (printX + 80));
        paramsMap.put("[y4]", "" + (printY + 216));
        paramsMap.put("[phone]", orderPrintInfo.getReceiverMobile().substring(orderPrintInfo.getReceiverMobile().length() - 4));//手机尾号

        //键集
        Set key = paramsMap.keySet();
        Iterator it = key.iterator();
        //读取模板
        InputStream is = BaseApplication.getInstance().getResources().getAssets().open(ASSET_FOLDER + "/" + "order_template8.txt");

        String templateStr = new String(InputStreamToByte(is), "utf8");
        //替换请求内容
        while (it.hasNext()) {
            String keyTim = (String) it.next();
            templateStr = templateStr.replace(keyTim, paramsMap.get(keyTim));
        }
        //打印模板
        sendData(templateStr);
        //结束打印
        mBluetoothManager.write(new byte[]{});
    }

    /**
     * Used for template_9. It fills the pickup code, the express number and the phone suffix at
     * four positions. The template comes from the HM_template folder rather than ASSET_FOLDER.
     */
    void printOrder9(OrderPrintInfo orderPrintInfo) throws IOException {
        //初始化打印机
        mBluetoothManager.write(new byte[]{});
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("[pick_up_code]", orderPrintInfo.getPickupCode());
        paramsMap.put("[x1]", "" + (printX + 8));
        paramsMap.put("[y1]", "" + (printY + 8));
        paramsMap.put("[x2]", "" + (printX + 40));
        paramsMap.put("[y2]", "" + (printY + 64));
        // A null express number leaves a null in the map. The replace loop then throws, and
        // printOrder reports false.
        paramsMap.put("[express_code]", orderPrintInfo.getExpressNo());
        paramsMap.put("[x3]", "" + (printX + 40));
        paramsMap.put("[y3]", "" + (printY + 112));
        paramsMap.put("[x4]", "" + (printX + 80));
        paramsMap.put("[y4]", "" + (printY + 180));
        paramsMap.put("[phone]", orderPrintInfo.getReceiverMobile().substring(orderPrintInfo.getReceiverMobile().length() - 4));


        //键集
        Set key = paramsMap.keySet();
        Iterator it = key.iterator();
        //读取模板
        InputStream is = BaseApplication.getInstance().getResources().getAssets().open("HM_template/" + "order_template9.txt");

        String templateStr = new String(InputStreamToByte(is), "utf8");
        //替换请求内容
        while (it.hasNext()) {
            String keyTim = (String) it.next();
            templateStr = templateStr.replace(keyTim, paramsMap.get(keyTim));
        }
        //打印模板
        sendData(templateStr);
        //结束打印
        mBluetoothManager.write(new byte[]{});
    }

    /**
     * Used for template_10. It has the same keys as printOrder9, shifted for the larger page, and
     * reads order_template10.txt from HM_template.
     */
    void printOrder10(OrderPrintInfo orderPrintInfo) throws IOException {
        //初始化打印机
        mBluetoothManager.write(new byte[]{});
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("[pick_up_code]", orderPrintInfo.getPickupCode());
        paramsMap.put("[x1]", "" + (printX + 16));
        paramsMap.put("[y1]", "" + (printY + 16));
        paramsMap.put("[x2]", "" + (printX + 56));
        paramsMap.put("[y2]", "" + (printY + 80));
        paramsMap.put("[express_code]", orderPrintInfo.getExpressNo());
        paramsMap.put("[x3]", "" + (printX + 56));
        paramsMap.put("[y3]", "" + (printY + 128));
        paramsMap.put("[x4]", "" + (printX + 120));
        paramsMap.put("[y4]", "" + (printY + 216));
        paramsMap.put("[phone]", orderPrintInfo.getReceiverMobile().substring(orderPrintInfo.getReceiverMobile().length() - 4));


        //键集
        Set key = paramsMap.keySet();
        Iterator it = key.iterator();
        //读取模板
        InputStream is = BaseApplication.getInstance().getResources().getAssets().open("HM_template/" + "order_template10.txt");

        String templateStr = new String(InputStreamToByte(is), "utf8");
        //替换请求内容
        while (it.hasNext()) {
            String keyTim = (String) it.next();
            templateStr = templateStr.replace(keyTim, paramsMap.get(keyTim));
        }
        //打印模板
        sendData(templateStr);
        //结束打印
        mBluetoothManager.write(new byte[]{});
    }

    /**
     * Copies the stream one byte at a time until read() returns -1 and returns everything read. An
     * empty stream gives a zero-length array. The caller's stream is left open.
     */
    private byte[] InputStreamToByte(InputStream is) throws IOException {
        ByteArrayOutputStream bytestream = new ByteArrayOutputStream();
        int ch;
        // read() gives values from 0 to 255, and -1 only at end of stream. Comparing with -1
        // therefore stops exactly at the end and never mistakes a 0xFF byte for it.
        while ((ch = is.read()) != -1) {
            bytestream.write(ch);
        }
        // toByteArray returns a copy of the buffered bytes, so closing the ByteArrayOutputStream
        // afterward does not affect the returned array.
        byte bytes[] = bytestream.toByteArray();
        bytestream.close();
        return bytes;
    }
}
