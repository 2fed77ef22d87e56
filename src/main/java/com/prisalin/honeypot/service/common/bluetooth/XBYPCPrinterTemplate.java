/*
 * Lays out and prints one shipping label for an order through a barcode printer SDK. An instance
 * holds the order data and the printer, plus, for Bluetooth use, a connection, a mode flag and a
 * byte block. printTemplate reads the order fields and builds labelled strings. It then sets the
 * paper options and uses the label editor to draw rules, text, three Code 128 barcodes and one QR
 * code, and finally asks the printer to print. Long address and description fields are cut at
 * fixed character counts into several lines at fixed dot positions. Any exception makes the method
 * return false, and a full run returns true.
 */
package com.prisalin.honeypot.service.common.bluetooth;

import com.snbc.sdk.barcode.BarInstructionImpl.BarPrinter;
import com.snbc.sdk.barcode.IBarInstruction.ILabelEdit;
import com.snbc.sdk.barcode.enumeration.BarCodeType;
import com.snbc.sdk.barcode.enumeration.HRIPosition;
import com.snbc.sdk.barcode.enumeration.PaperMode;
import com.snbc.sdk.barcode.enumeration.PrinterDirection;
import com.snbc.sdk.barcode.enumeration.QRLevel;
import com.snbc.sdk.barcode.enumeration.QRMode;
import com.snbc.sdk.barcode.enumeration.Rotation;
import com.snbc.sdk.connect.connectImpl.BluetoothConnect;
import com.snbc.sdk.connect.connectImpl.USBConnect;

import java.text.SimpleDateFormat;

/**
 * One instance prints one label. Both constructors need a non-null info and mPrinter, because
 * printTemplate dereferences both without checks.
 */
public class XBYPCPrinterTemplate {

    /**
     * Source of every value on the label. Its getters are read directly, so a null field becomes a
     * NullPointerException, which printTemplate catches and reports as false.
     */
    public OrderPrintInfo info;
    public USBConnect usbConnect;
    /**
     * Supplies the label configuration, the editor used for all drawing calls, and the control
     * that starts printing.
     */
    public BarPrinter mPrinter;
    /**
     * Mode values for printType. printTemplate compares printType with the literal 1, which equals
     * BLUETOOTH_CONNECT.
     */
    public static final int USBCONNECT = 0;
    public static final int BLUETOOTH_CONNECT = 1;
    /**
     * Used only when printType is 1, to write byt to the printer link.
     */
    public BluetoothConnect mBluetoothConnect;
    /**
     * Raw bytes sent unchanged over mBluetoothConnect during printTemplate, and only in Bluetooth
     * mode.
     */
    public byte[] byt;
    /**
     * Left at the int default 0 by the two-argument constructor, so a template built that way
     * never does the Bluetooth write.
     */
    public int printType;

    /**
     * Use this constructor when the label goes over Bluetooth with printType 1. mBluetoothConnect
     * must then be non-null, or printTemplate returns false.
     */
    public XBYPCPrinterTemplate(OrderPrintInfo info,BarPrinter mPrinter,
                                int printType, BluetoothConnect mBluetoothConnect,byte[] byt){
        this.info=info;
        this.mPrinter=mPrinter;
        this.printType=printType;
        this.mBluetoothConnect=mBluetoothConnect;
        this.byt=byt;
    }

    /**
     * Leaves printType at 0, byt and mBluetoothConnect at null, so printTemplate skips the
     * Bluetooth write.
     */
    public XBYPCPrinterTemplate( OrderPrintInfo info, BarPrinter mPrinter){
        this.info=info;
        this.mPrinter=mPrinter;
    }

    /**
     * Builds the whole label in a fixed order: page setup and border first, then rules, then
     * fields top to bottom, then a single print call. Returns true once print has been called. Any
     * exception, such as a null order field or a failing SDK call, is caught, its stack trace is
     * printed, and false is returned.
     */
    public boolean printTemplate(){
        try {
            String senPhoneInfo =  "";
            String addresseePhInfo = "";

            String senderMobile = info.getSenderMobile();
            String senderPhone = info.getSenderPhone();

            // Sender phone uses the mobile number when it is non-empty and falls back to the
            // landline otherwise. A null mobile throws here and the method returns false.
            if ( senderMobile.length() > 0) {
                senPhoneInfo = senderMobile;
            }else{
                senPhoneInfo = senderPhone;
            }

            String receiverPhone = info.getReceiverPhone();
            String receiverMobile = info.getReceiverMobile();

            // Both receiver numbers are always shown, joined by three spaces. For example,
            // landline "021-555" and mobile "138000" give "021-555   138000". A null value is
            // concatenated as the text "null".
            addresseePhInfo = receiverPhone+"   "+receiverMobile;

            // Each label text is built here once and reused in both the top section and the bottom
            // stub of the label.
            String start_site = "始发网点："+info.getStart_site();
            //取出包装种类
            String selectpack = info.getSelectpack();
            //运单号
            String mailno = info.getMailno();
            //kg
            String weight = info.getWeight()+"kg";
            //收件人
            String receiverName = "收件人："+info.getReceiverName();
            //收件人电话
            String receiverTel = "收件人电话："+addresseePhInfo;
            //收件人地址++
            String receiverAddress =info.getReceiver_recOfAddress();
            //寄件人
            String senderName =  "寄件人："+info.getSenderName();
            //寄件人电话
            String senderTel = "寄件人电话："+senPhoneInfo;
            //寄件人地址++
            String senderAddress = "寄件人地址："+info.getSender_sendAddress();

            // These formatters are created but no text in this method is formatted with them. The
            // time shown later comes preformatted from info.getTime().
            SimpleDateFormat simpleDateFormat= new SimpleDateFormat("yyyy年MM月dd日");

            SimpleDateFormat simpleDateFormat2= new SimpleDateFormat("HH:mm:ss");

            // The page settings and label size must be set on the same printer before the editor
            // draws anything, since all later coordinates are in dots on the 1000 by 1624 page.
            mPrinter.labelConfig().setPrintDirection(PrinterDirection.Normal);
            mPrinter.labelConfig().setPaperMode(PaperMode.NotContinue);
            //获取ILabelEdit接口（进行标签打印内容设置时所需的接口）
            ILabelEdit edit = mPrinter.labelEdit();
            //设置标签模式
            edit.setColumn(1, 0);
            //边框大小 --这里是纸的大小
            edit.setLabelSize(1000, 1624);
            //绘制矩形框（边框）
            edit.printRectangle(4, 0, 1000, 1624, 1);

            //设置中文
            edit.selectPrinterCodepage(26);

            //绘制直线
            edit.printLine(4, 380, 996, 380, 2);
            // Rules are drawn in pairs one dot apart, giving thicker bands at y 380, 550, 650,
            // 690, 850, 1305 and 1588. These bands split the label into the routing header, the
            // destination row, the waybill barcode, the signature area, the description, the
            // sender and receiver stub and the footer.
            edit.printLine(4, 381, 996, 381, 2);
            edit.printLine(4, 550, 996, 550, 2);
            edit.printLine(4, 551, 996, 551, 2);
            edit.printLine(4, 650, 996, 650, 2);
            edit.printLine(4, 651, 996, 651, 2);
            edit.printLine(4, 690, 996, 690, 2);
            edit.printLine(4, 691, 996, 691, 2);
            edit.printLine(4, 850, 996, 850, 2);
            edit.printLine(4, 851, 996, 851, 2);
            edit.printLine(4, 1305, 996, 1305, 2);
            edit.printLine(4, 1306, 996, 1306, 2);
            edit.printLine(4, 1588, 996, 1588, 2);
            edit.printLine(4, 1589, 996, 1589, 2);
            // The only vertical rule splits the band between y 1306 and 1588. Sender and receiver
            // text sits left of x 460, and the special service text starts at x 460.
            edit.printLine(460, 1306, 460, 1588, 3);
            // The raw bytes are written after the rules and before any text. With printType 1 and
            // a null connection this throws, and the method returns false.
            if(1==printType) {//使用蓝牙打印的标准
                mBluetoothConnect.write(byt);
            }

            //print the start_site of the express
            edit.printText(30,35, "SIMSUN.FNT", start_site, Rotation.Rotation0, 0, 0, 0);

            //寄件人信息
            edit.printText(30,60, "SIMSUN.FNT", senderName, Rotation.Rotation0, 0, 0, 0);
            // Sender name, phone, company and address stack at y 60, 85, 110 and 135 in the
            // default font size.
            edit.printText(30,85, "SIMSUN.FNT", senderTel, Rotation.Rotation0, 0, 0, 0);

            // Weight and order type are each drawn twice, one dot right and down, which thickens
            // the strokes. The time sits at x 510, beside a volume caption at y 40 that has no
            // value after it.
            edit.printText(30+380,50, "SIMSUN.FNT", weight, Rotation.Rotation0, 0, 0, 0);
            edit.printText(30+381,51, "SIMSUN.FNT", weight, Rotation.Rotation0, 0, 0, 0);
            edit.printText(30+380,80, "SIMSUN.FNT", info.getOrdertype(), Rotation.Rotation0, 0, 0, 0);
            edit.printText(30+381,81, "SIMSUN.FNT", info.getOrdertype(), Rotation.Rotation0, 0, 0, 0);
            edit.printText(30+480,65, "SIMSUN.FNT", info.getTime(), Rotation.Rotation0, 0, 0, 0);
            edit.printText(30+480,40, "SIMSUN.FNT", "体积: ", Rotation.Rotation0, 0, 0, 0);


            String company = info.getSender_company();
            // A company that is null, empty or the literal text "null" prints as the caption
            // alone.
            String companyString = "寄件公司:"+ ((company == null || company.equals("null") || company.equals("")) ? "" : company);

            edit.printText(30,110, "SIMSUN.FNT", companyString, Rotation.Rotation0, 0, 0, 0);

            String seAddress = info.getSender_recOfAddress();
            // Each ~ becomes - and each ^ becomes a space before wrapping. Every replacement keeps
            // the length, so the cut points below count the displayed characters.
            seAddress = seAddress.replace("~", "-");
            seAddress = seAddress.replace("^", " ");
            int separound2 = 28;//换行用的
            if(seAddress.length() > separound2){
                edit.printText(30,135, "SIMSUN.FNT", "寄件人地址:" + seAddress.substring(0, separound2), Rotation.Rotation0, 0, 0, 0);
                edit.printText(30,135 + 23, "SIMSUN.FNT", seAddress.substring(separound2, seAddress.length()), Rotation.Rotation0, 0, 0, 0);
            }else{
                edit.printText(30,135, "SIMSUN.FNT", "寄件人地址:" + seAddress, Rotation.Rotation0, 0, 0, 0);
            }

            // These captions are each drawn twice, one dot apart vertically. The receiver name and
            // phone are drawn twice, one dot apart horizontally. Both give a bold effect.
            edit.printText(30,195, "SIMSUN.FNT", "送达", Rotation.Rotation0, 0, 0, 0);
            edit.printText(30,194, "SIMSUN.FNT", "送达", Rotation.Rotation0, 0, 0, 0);
            edit.printText(30,225, "SIMSUN.FNT", "地址:", Rotation.Rotation0, 0, 0, 0);
            edit.printText(30,224, "SIMSUN.FNT", "地址:", Rotation.Rotation0, 0, 0, 0);
            edit.printText(30+70,195, "SIMSUN.FNT", receiverName, Rotation.Rotation0, 0, 0, 0);
            edit.printText(30+71,195, "SIMSUN.FNT", receiverName, Rotation.Rotation0, 0, 0, 0);
            edit.printText(30+70,220, "SIMSUN.FNT", receiverTel, Rotation.Rotation0, 0, 0, 0);
            edit.printText(30+71,220, "SIMSUN.FNT", receiverTel, Rotation.Rotation0, 0, 0, 0);


            // The cleaned receiverAddress and its length are reused unchanged for the bottom stub,
            // so this replacement applies to both places.
            receiverAddress = receiverAddress.replace("~", "-");
            receiverAddress=receiverAddress.replace("^"," ");
            int receiverAddressLength = receiverAddress.length();
            int separound = 24;//换行用的
            // Top-section wrap: up to 24 characters fit on one line; 25 to 53 give 24 plus the
            // rest at y 271; over 53 give three lines cut at 24 and 53. For example, a
            // 60-character address prints as characters 0–24, 24–53 and 53–60 at y 245, 271 and
            // 297. Each line is overstruck one dot to the right.
            if(receiverAddress.length()>24&&receiverAddress.length()<=53){
                edit.printText(30+70,245, "SIMSUN.FNT", "收件人地址:" + receiverAddress.substring(0, separound), Rotation.Rotation0, 0, 0, 0);
                edit.printText(30 + 71, 245, "SIMSUN.FNT", "收件人地址:" + receiverAddress.substring(0, separound), Rotation.Rotation0, 0, 0, 0);
                edit.printText(30+70,271, "SIMSUN.FNT", receiverAddress.substring(separound, receiverAddress.length()), Rotation.Rotation0, 0, 0, 0);
                edit.printText(30+71,271, "SIMSUN.FNT", receiverAddress.substring(separound, receiverAddress.length()), Rotation.Rotation0, 0, 0, 0);
            }else if(receiverAddress.length() > 53){
                edit.printText(30+70,245, "SIMSUN.FNT", "收件人地址:" + receiverAddress.substring(0, separound), Rotation.Rotation0, 0, 0, 0);
                edit.printText(30 + 71, 245, "SIMSUN.FNT", "收件人地址:" + receiverAddress.substring(0, separound), Rotation.Rotation0, 0, 0, 0);
                edit.printText(30 + 70, 245 + 26, "SIMSUN.FNT", receiverAddress.substring(separound, 53), Rotation.Rotation0, 0, 0, 0);
                edit.printText(30 + 71, 245 + 26, "SIMSUN.FNT", receiverAddress.substring(separound, 53), Rotation.Rotation0, 0, 0, 0);


                edit.printText(30 + 70, 245 + 52, "SIMSUN.FNT", receiverAddress.substring(53, receiverAddress.length()), Rotation.Rotation0, 0, 0, 0);

                edit.printText(30 + 71, 245 + 52, "SIMSUN.FNT", receiverAddress.substring(53, receiverAddress.length()), Rotation.Rotation0, 0, 0, 0);


            }else{
                edit.printText(30+70,245, "SIMSUN.FNT", "收件人地址:" + receiverAddress, Rotation.Rotation0, 0, 0, 0);
                edit.printText(30+71,245, "SIMSUN.FNT", "收件人地址:" + receiverAddress, Rotation.Rotation0, 0, 0, 0);
            }

            // print the type of package
            edit.printText(30,340, "SIMSUN.FNT", selectpack, Rotation.Rotation0, 40, 40, 0);
            // Package type is drawn at a larger size and overstruck one dot right and down.
            edit.printText(31,341, "SIMSUN.FNT", selectpack, Rotation.Rotation0, 40, 40, 0);
            // 打印barcode
            edit.printBarcode1D(600-30, 315+0, BarCodeType.Code128, Rotation.Rotation0, info.getBarcodenum().getBytes("GB18030"), 35, HRIPosition.None, 2, 5);

            // The barcode above is drawn with no human-readable line, so its number is printed
            // separately just beneath it at y 360.
            edit.printText(620, 360, "SIMSUN.FNT", info.getBarcodenum(), Rotation.Rotation0, 20, 20, 20);

            //打印快件目的地
            edit.printText(30, 410+30, "SIMSUN.FNT", info.getStart_address(), Rotation.Rotation0, 80, 90, 90);
            // Destination, current number and the value from getLattice_mouth_no fill the row
            // between the rules at 380 and 550 in the largest text on the label. Each is
            // overstruck two dots up and left.
            edit.printText(28, 408+30, "SIMSUN.FNT", info.getStart_address(), Rotation.Rotation0, 80, 90, 90);
            edit.printText(330, 410+30, "SIMSUN.FNT", info.getNum_now(), Rotation.Rotation0, 80, 90, 90);
            edit.printText(328, 408+30, "SIMSUN.FNT", info.getNum_now(), Rotation.Rotation0, 80, 90, 90);
            edit.printText(630, 410+30, "SIMSUN.FNT", info.getLattice_mouth_no(), Rotation.Rotation0, 80, 90, 90);
            edit.printText(628, 408+30, "SIMSUN.FNT", info.getLattice_mouth_no(), Rotation.Rotation0, 80, 90, 90);
            //运单编号
            edit.printText(30,665, "SIMSUN.FNT", "运单编号:"+mailno, Rotation.Rotation0, 40, 30, 0);
            // The waybill number sits in the thin band between 650 and 690, overstruck one dot up
            // and left. The tall Code 128 of the same number sits above it in the 550 to 650 band.
            edit.printText(29,664, "SIMSUN.FNT", "运单编号:"+mailno, Rotation.Rotation0, 40, 30, 0);
            //打印条码
            edit.printBarcode1D(200, 560, BarCodeType.Code128, Rotation.Rotation0, info.getMailno().getBytes("GB18030"), 80, HRIPosition.None, 2, 5);
            //收件人/代签人
            edit.printText(30,730, "SIMSUN.FNT", "收件人/代签人:", Rotation.Rotation0, 40, 30, 0);
            //签收日期
            edit.printText(30,800, "SIMSUN.FNT", "签收日期:     年   月   日", Rotation.Rotation0, 40, 30, 0);
            //打印二维码
            edit.printBarcodeQR(660, 730, Rotation.Rotation0, "   "+info.getMailno(), QRLevel.QR_LEVEL_H.getLevel(), 5,
                    QRMode.QR_MODE_ENHANCED.getMode());

            //打印物品描述
            //cust_area1
            int MAX_DESC_WIDTH = 32;
            String cusArea1 =   info.getCus_area1();
            int lengthDesc = cusArea1.length();
            if(lengthDesc < MAX_DESC_WIDTH){
                edit.printText(30,865, "SIMSUN.FNT", info.getCus_area1(), Rotation.Rotation0, 0, 0, 0);
            }else if(lengthDesc < 2*MAX_DESC_WIDTH){
                edit.printText(30,865, "SIMSUN.FNT", info.getCus_area1().substring(0, MAX_DESC_WIDTH), Rotation.Rotation0, 0, 0, 0);
                edit.printText(30,905, "SIMSUN.FNT", info.getCus_area1().substring(MAX_DESC_WIDTH, lengthDesc), Rotation.Rotation0, 0, 0, 0);
            }else if(lengthDesc < 3*MAX_DESC_WIDTH){
                edit.printText(30,865, "SIMSUN.FNT", info.getCus_area1().substring(0, MAX_DESC_WIDTH), Rotation.Rotation0, 0, 0, 0);
                edit.printText(30,905, "SIMSUN.FNT", info.getCus_area1().substring(MAX_DESC_WIDTH, 2*MAX_DESC_WIDTH), Rotation.Rotation0, 0, 0, 0);
                edit.printText(30,945, "SIMSUN.FNT", info.getCus_area1().substring(2*MAX_DESC_WIDTH, lengthDesc), Rotation.Rotation0, 0, 0, 0);
            }else if(lengthDesc < 4*MAX_DESC_WIDTH){
                edit.printText(30,865, "SIMSUN.FNT", info.getCus_area1().substring(0, MAX_DESC_WIDTH), Rotation.Rotation0, 0, 0, 0);
                edit.printText(30,905, "SIMSUN.FNT", info.getCus_area1().substring(MAX_DESC_WIDTH, 2*MAX_DESC_WIDTH), Rotation.Rotation0, 0, 0, 0);
                edit.printText(30,945, "SIMSUN.FNT", info.getCus_area1().substring(2*MAX_DESC_WIDTH, 3*MAX_DESC_WIDTH), Rotation.Rotation0, 0, 0, 0);
                edit.printText(30,985, "SIMSUN.FNT", info.getCus_area1().substring(3*MAX_DESC_WIDTH, lengthDesc), Rotation.Rotation0, 0, 0, 0);
            }else if(lengthDesc < 5*MAX_DESC_WIDTH){
                edit.printText(30,865, "SIMSUN.FNT", info.getCus_area1().substring(0, MAX_DESC_WIDTH), Rotation.Rotation0, 0, 0, 0);
                edit.printText(30,905, "SIMSUN.FNT", info.getCus_area1().substring(MAX_DESC_WIDTH, 2*MAX_DESC_WIDTH), Rotation.Rotation0, 0, 0, 0);
                edit.printText(30,945, "SIMSUN.FNT", info.getCus_area1().substring(2*MAX_DESC_WIDTH, 3*MAX_DESC_WIDTH), Rotation.Rotation0, 0, 0, 0);
                edit.printText(30,985, "SIMSUN.FNT", info.getCus_area1().substring(3*MAX_DESC_WIDTH, 4*MAX_DESC_WIDTH), Rotation.Rotation0, 0, 0, 0);
                edit.printText(30,1025, "SIMSUN.FNT", info.getCus_area1().substring(4*MAX_DESC_WIDTH, lengthDesc), Rotation.Rotation0, 0, 0, 0);
            }else if(lengthDesc < 6*MAX_DESC_WIDTH){
                edit.printText(30,865, "SIMSUN.FNT", info.getCus_area1().substring(0, MAX_DESC_WIDTH), Rotation.Rotation0, 0, 0, 0);
                edit.printText(30,905, "SIMSUN.FNT", info.getCus_area1().substring(MAX_DESC_WIDTH, 2*MAX_DESC_WIDTH), Rotation.Rotation0, 0, 0, 0);
                edit.printText(30,945, "SIMSUN.FNT", info.getCus_area1().substring(2*MAX_DESC_WIDTH, 3*MAX_DESC_WIDTH), Rotation.Rotation0, 0, 0, 0);
                edit.printText(30,985, "SIMSUN.FNT", info.getCus_area1().substring(3*MAX_DESC_WIDTH, 4*MAX_DESC_WIDTH), Rotation.Rotation0, 0, 0, 0);
                edit.printText(30,1025, "SIMSUN.FNT", info.getCus_area1().substring(4*MAX_DESC_WIDTH, 5*MAX_DESC_WIDTH), Rotation.Rotation0, 0, 0, 0);
                edit.printText(30,1065, "SIMSUN.FNT", info.getCus_area1().substring(5*MAX_DESC_WIDTH, lengthDesc), Rotation.Rotation0, 0, 0, 0);
            }else if(lengthDesc < 7*MAX_DESC_WIDTH){
                edit.printText(30,865, "SIMSUN.FNT", info.getCus_area1().substring(0, MAX_DESC_WIDTH), Rotation.Rotation0, 0, 0, 0);
                edit.printText(30,905, "SIMSUN.FNT", info.getCus_area1().substring(MAX_DESC_WIDTH, 2*MAX_DESC_WIDTH), Rotation.Rotation0, 0, 0, 0);
                edit.printText(30,945, "SIMSUN.FNT", info.getCus_area1().substring(2*MAX_DESC_WIDTH, 3*MAX_DESC_WIDTH), Rotation.Rotation0, 0, 0, 0);
                edit.printText(30,985, "SIMSUN.FNT", info.getCus_area1().substring(3*MAX_DESC_WIDTH, 4*MAX_DESC_WIDTH), Rotation.Rotation0, 0, 0, 0);
                edit.printText(30,1025, "SIMSUN.FNT", info.getCus_area1().substring(4*MAX_DESC_WIDTH, 5*MAX_DESC_WIDTH), Rotation.Rotation0, 0, 0, 0);
                edit.printText(30,1065, "SIMSUN.FNT", info.getCus_area1().substring(5*MAX_DESC_WIDTH, 6*MAX_DESC_WIDTH), Rotation.Rotation0, 0, 0, 0);
                edit.printText(30,1105, "SIMSUN.FNT", info.getCus_area1().substring(6*MAX_DESC_WIDTH, lengthDesc), Rotation.Rotation0, 0, 0, 0);
            }else{
                edit.printText(30,865, "SIMSUN.FNT", info.getCus_area1().substring(0, MAX_DESC_WIDTH), Rotation.Rotation0, 0, 0, 0);
                edit.printText(30,905, "SIMSUN.FNT", info.getCus_area1().substring(MAX_DESC_WIDTH, 2*MAX_DESC_WIDTH), Rotation.Rotation0, 0, 0, 0);
                edit.printText(30,945, "SIMSUN.FNT", info.getCus_area1().substring(2*MAX_DESC_WIDTH, 3*MAX_DESC_WIDTH), Rotation.Rotation0, 0, 0, 0);
                edit.printText(30,985, "SIMSUN.FNT", info.getCus_area1().substring(3*MAX_DESC_WIDTH, 4*MAX_DESC_WIDTH), Rotation.Rotation0, 0, 0, 0);
                edit.printText(30,1025, "SIMSUN.FNT", info.getCus_area1().substring(4*MAX_DESC_WIDTH, 5*MAX_DESC_WIDTH), Rotation.Rotation0, 0, 0, 0);
                edit.printText(30,1065, "SIMSUN.FNT", info.getCus_area1().substring(5*MAX_DESC_WIDTH, 6*MAX_DESC_WIDTH), Rotation.Rotation0, 0, 0, 0);
                edit.printText(30,1105, "SIMSUN.FNT", info.getCus_area1().substring(6*MAX_DESC_WIDTH, lengthDesc), Rotation.Rotation0, 0, 0, 0);
            }

            //已验视矩形框（边框）
            edit.printRectangle(580, 1130, 210, 60, 5);
            //已验视
            edit.printText(585, 1145, "SIMSUN.FNT", "已 验 视", Rotation.Rotation0, 40, 30, 0);

            //打印条码
            edit.printText(30, 1275, "SIMSUN.FNT", mailno, Rotation.Rotation0, 0, 0, 0);
            edit.printText(31, 1276, "SIMSUN.FNT", mailno, Rotation.Rotation0, 0, 0, 0);
            // Stub for the bottom section: the mail number is overstruck one dot right and down,
            // with a shorter Code 128 of the same number to its right, just above the rule at
            // 1305.
            edit.printBarcode1D(230, 1260, BarCodeType.Code128, Rotation.Rotation0, info.getMailno().getBytes("GB18030"), 40, HRIPosition.None, 2, 5);

            //打印寄件人及其内容
            //寄件人
            edit.printText(30,1315, "SIMSUN.FNT", senderName, Rotation.Rotation0, 0, 0, 0);
            //寄件电话
            edit.printText(30,1340, "SIMSUN.FNT", senderTel, Rotation.Rotation0, 0, 0, 0);
            //寄件人地址
            senderAddress = info.getSender_recOfAddress();
            senderAddress = senderAddress.replace("~", "-");
            senderAddress=senderAddress.replace("^"," ");
            // Bottom-stub sender address wrap: up to 12 characters fit on one line; 13 to 30 give
            // 12 plus the rest; over 30 give lines cut at 12 and 30. For example, 40 characters
            // print as 0–12, 12–30 and 30–40 at y 1365, 1388 and 1413.
            int senderAddressLength = senderAddress.length();
            if(senderAddressLength>12&&senderAddressLength<=30){
                edit.printText(30,1365, "SIMSUN.FNT", "寄件人地址:" + senderAddress.substring(0, 12), Rotation.Rotation0, 0, 0, 0);
                edit.printText(30,1388, "SIMSUN.FNT", senderAddress.substring(12, senderAddressLength), Rotation.Rotation0, 0, 0, 0);
            }else if(senderAddressLength > 30){
                int separoundde = 12;
                edit.printText(30,1365, "SIMSUN.FNT", "寄件人地址:" + senderAddress.substring(0, separoundde), Rotation.Rotation0, 0, 0, 0);
                edit.printText(30,1388, "SIMSUN.FNT", senderAddress.substring(separoundde, separoundde+18), Rotation.Rotation0, 0, 0, 0);
                edit.printText(30,1413, "SIMSUN.FNT", senderAddress.substring(separoundde+18, senderAddress.length()), Rotation.Rotation0, 0, 0, 0);
            }else{
                edit.printText(30,1365, "SIMSUN.FNT", "寄件人地址:" + senderAddress, Rotation.Rotation0, 0, 0, 0);

            }

            //	收件人
            edit.printText(50, 1440, "SIMSUN.FNT", receiverName, Rotation.Rotation0, 0, 0, 0);
            //	收件人电话;
            edit.printText(50, 1465, "SIMSUN.FNT", receiverTel, Rotation.Rotation0, 0, 0, 0);
            //收件人地址:
            if(receiverAddress.length()>14&&receiverAddress.length()<=33){
                // Bottom-stub receiver address wrap, with cuts at 14, 33 and 52: up to 14
                // characters give one line, and over 52 give four. For example, 40 characters
                // print as 0–14, 14–33 and 33–40 at y 1490, 1513 and 1536. The length comes from
                // receiverAddressLength, which was computed earlier on the same cleaned string.
                edit.printText(50, 1490, "SIMSUN.FNT",  "收件人地址:" + receiverAddress.substring(0, 14), Rotation.Rotation0, 0, 0, 0);
                edit.printText(50, 1513, "SIMSUN.FNT", receiverAddress.substring(14, receiverAddressLength), Rotation.Rotation0, 0, 0, 0);
            }else if(receiverAddress.length()>33&&receiverAddress.length()<=52){
                edit.printText(50, 1490, "SIMSUN.FNT", "收件人地址:"+ receiverAddress.substring(0, 14), Rotation.Rotation0, 0, 0, 0);
                edit.printText(50, 1513, "SIMSUN.FNT", receiverAddress.substring(14, 33), Rotation.Rotation0, 0, 0, 0);
                edit.printText(50, 1536, "SIMSUN.FNT", receiverAddress.substring(33, receiverAddressLength), Rotation.Rotation0, 0, 0, 0);
            }else if(receiverAddress.length()>52){
                edit.printText(50, 1490, "SIMSUN.FNT",  "收件人地址:"+ receiverAddress.substring(0, 14), Rotation.Rotation0, 0, 0, 0);
                edit.printText(50, 1513, "SIMSUN.FNT", receiverAddress.substring(14, 33), Rotation.Rotation0, 0, 0, 0);
                edit.printText(50, 1536, "SIMSUN.FNT", receiverAddress.substring(33, 52), Rotation.Rotation0, 0, 0, 0);
                edit.printText(50, 1561, "SIMSUN.FNT", receiverAddress.substring(52, receiverAddressLength), Rotation.Rotation0, 0, 0, 0);
            }else{
                edit.printText(50, 1490, "SIMSUN.FNT", "收件人地址:"+ receiverAddress, Rotation.Rotation0, 0, 0, 0);
            }


            String specialService = info.getCus_area2();

            // A null value or the text "null" in any case prints an empty string in the right half
            // of the stub. Any other value prints as is, without wrapping.
            if(specialService!=null&&!"null".equalsIgnoreCase(specialService)){
                edit.printText(460, 1320, "SIMSUN.FNT",  specialService, Rotation.Rotation0, 0, 0, 0);
            }else {
                edit.printText(460, 1320, "SIMSUN.FNT", "", Rotation.Rotation0, 0, 0, 0);
            }


            //底部
            edit.printText(24, 1598,
                    "SIMSUN.FNT",
                    "官方网址: http://www.parcel.example 客服热线: 40000          收货人联",
                    Rotation.Rotation0, 0, 0, 0
            );
            // Sends the label built by the editor calls above to the printer. Reaching this call
            // and returning from it is what yields true.
            mPrinter.labelControl().print(1, 1);
            return true;
        }catch (Exception e){
            e.printStackTrace();
            // The caller gets only false. The cause is visible only in the printed stack trace.
            return false;
        }




    }



}
