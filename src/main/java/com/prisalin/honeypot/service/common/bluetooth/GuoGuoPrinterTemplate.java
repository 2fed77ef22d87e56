/*
 * Builds and prints one courier waybill label from an OrderPrintInfo through the SNBC barcode SDK.
 * printTemplate reads the order fields, sets the printer's direction and paper mode, then draws
 * everything through a single ILabelEdit onto a 1000 by 1440 dot label. The drawing covers a ruled
 * grid, fixed captions, sender and receiver blocks, Code128 barcodes and QR codes. It then asks
 * the printer to print. The label has an upper section above y 870 and a lower stub from y 990
 * that repeats the parties and the mail number. When printType is 1, the raw bytes in byt are
 * written to the Bluetooth connection partway through the layout.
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

import java.text.SimpleDateFormat;

/**
 * Holds one order, the printer it is drawn on and the connection settings that printTemplate
 * reads; all fields are public and set only by the constructors.
 */
public class GuoGuoPrinterTemplate
{
    public OrderPrintInfo info;
    
    /**
     * printTemplate only tests for the value 1 (equal to BLUETOOTH_CONNECT); any other value,
     * including the default 0 from the two-argument constructor, skips the Bluetooth write.
     */
    public int printType;  // 控制是usb打印还是蓝牙打印
    
    /**
     * Only used when printType is 1; with any other mode it may stay null.
     */
    public BluetoothConnect mBluetoothConnect;
    
    /**
     * Sent unchanged over mBluetoothConnect in the middle of layout; its content is not built or
     * checked here.
     */
    public byte[] byt;
    
    
    public final static int USBCONNECT = 0;
    
    public final static int BLUETOOTH_CONNECT = 1;
    
    /**
     * Source of labelConfig, labelEdit and labelControl; all three are used on the same instance,
     * so they act on the same label.
     */
    public BarPrinter mPrinter;
    
    /**
     * Use this form for Bluetooth printing: with printType 1, both mBluetoothConnect and byt must
     * be non-null or the write throws and printTemplate returns false.
     */
    public GuoGuoPrinterTemplate(OrderPrintInfo info, BarPrinter mPrinter, int printType,
        BluetoothConnect mBluetoothConnect, byte[] byt)
    {
        this.info = info;
        this.mPrinter = mPrinter;
        this.printType = printType;
        this.mBluetoothConnect = mBluetoothConnect;
        this.byt = byt;
    }
    
    /**
     * Leaves printType at 0 and the connection and byt null, so printTemplate never touches
     * Bluetooth.
     */
    public GuoGuoPrinterTemplate(OrderPrintInfo info, BarPrinter mPrinter)
    {
        this.info = info;
        this.mPrinter = mPrinter;
    }
    
    /**
     * Returns true once print has been called, and false on any exception thrown before or during
     * it: a null string from info, a GB18030 encoding failure or an SDK error. The caller only
     * sees the boolean.
     */
    public boolean printTemplate()
    {
        try
        {
            // 寄件人的电话
            String sendPhone;
            // 收件人的电话
            String receiverPhone;
            // 收件人姓名
            String receiver_name;
            // 收件人地址
            String receiver_recOfAddress;
            // 物品名称
            String goodsname;
            // 货运单号
            String freight_no;
            // 寄件人姓名
            String sender_name;
            // 寄件人地址
            String sender_sendAddress;
            // 快件重量
            String kjzl;
            // 寄件人的电话
            if ((info.getSenderMobile().length() > 0))
            {
                // A non-empty mobile number wins; an empty one falls back to the landline. A null
                // mobile throws here and the method returns false.
                sendPhone = info.getSenderMobile();
            }
            else
            {
                sendPhone = info.getSenderPhone();
            }

            // 收件人的电话
            receiverPhone = info.getReceiverPhone() + "   " + info.getReceiverMobile();
            goodsname = info.getSelectpack();
            // 货运单号
            freight_no = info.getMailno();
            // Appends the unit to the raw weight, e.g. "1.5" becomes "1.5kg"; it is shown as the
            // billing weight in the right column.
            kjzl = info.getWeight() + "kg";
            // 收件人姓名
            receiver_name = info.getReceiverName();
            receiver_recOfAddress = info.getReceiver_recOfAddress();
            sender_name = info.getSenderName();
            // 寄件人地址
            sender_sendAddress = info.getSender_sendAddress();
            
            // 系统日期
            SimpleDateFormat sDateFormat = new SimpleDateFormat("yyyy年MM月dd日");
            // 系统时间
            SimpleDateFormat sTimeFormat = new SimpleDateFormat("HH:mm:ss");
            // Configured before labelEdit is taken, so these settings apply to the label drawn
            // below.
            mPrinter.labelConfig().setPrintDirection(PrinterDirection.Normal);
            mPrinter.labelConfig().setPaperMode(PaperMode.NotContinue);
            // Every line, text and code below is queued on this editor until labelControl().print
            // at the end.
            ILabelEdit edit = mPrinter.labelEdit();
            edit.setColumn(1, 0);
            // All coordinates below stay inside this 1000 by 1440 area, and the rectangle frames
            // it.
            edit.setLabelSize(1000, 1440);
            edit.printRectangle(4, 0, 1000, 1440, 1);
            edit.selectPrinterCodepage(26);
            // 打印表头区
            edit.printLine(4, 100, 996, 100, 2);
            edit.printLine(4, 101, 996, 101, 2);
            edit.printLine(4, 210, 996, 210, 2);
            edit.printLine(4, 211, 996, 211, 2);
            edit.printLine(4, 295, 996, 295, 2);
            edit.printLine(4, 296, 996, 296, 2);
            edit.printLine(4, 445, 540, 445, 2);
            edit.printLine(4, 446, 540, 446, 2);
            
            // Runs only across the right column, closing off the cell that holds the service
            // caption.
            edit.printLine(540, 350, 996, 350, 2);
            edit.printLine(540, 351, 996, 351, 2);
            
            edit.printLine(4, 545, 996, 545, 2);
            edit.printLine(4, 546, 996, 546, 2);
            edit.printLine(4, 700, 996, 700, 2);
            edit.printLine(4, 701, 996, 701, 2);
            // Vertical rules: x 540 splits the middle band into left and right columns; x 70 makes
            // the narrow caption column; x 380 and x 640 cut the signature band into three cells.
            edit.printLine(540, 210, 540, 545, 3);
            edit.printLine(70, 295, 70, 545, 3);
            edit.printLine(380, 700, 380, 870, 3);
            edit.printLine(640, 700, 640, 870, 3);
            
            // Uses the literal 1 rather than BLUETOOTH_CONNECT. The write comes after the grid is
            // queued and before any text.
            if (1 == printType)
            {
                mBluetoothConnect.write(byt);
            }
            // Each two-character caption is stacked one character per row inside the column left
            // of x 70, 30 dots apart: receiver at y 325 and 355, sender at 465 and 495.
            edit.printText(30, 325, "SIMSUN.FNT", "收", Rotation.Rotation0, 00, 00, 0);
            edit.printText(30, 355, "SIMSUN.FNT", "件", Rotation.Rotation0, 00, 00, 0);
            edit.printText(30, 465, "SIMSUN.FNT", "寄", Rotation.Rotation0, 00, 00, 0);
            edit.printText(30, 495, "SIMSUN.FNT", "件", Rotation.Rotation0, 00, 00, 0);
            
            // The notice is wrapped by hand into six lines of at most 14 characters, 25 dots
            // apart, fitting the left signature cell between x 4 and 380.
            edit.printText(25, 710, "SIMSUN.FNT", "快件送达收件人地址，经收件人", Rotation.Rotation0, 00, 00, 0);
            edit.printText(25, 735, "SIMSUN.FNT", "或收件人（寄件人）允许的代收", Rotation.Rotation0, 00, 00, 0);
            edit.printText(25, 760, "SIMSUN.FNT", "人签字，视为送达。您的签字代", Rotation.Rotation0, 00, 00, 0);
            edit.printText(25, 785, "SIMSUN.FNT", "表您已验收此包裹，并已确认商", Rotation.Rotation0, 00, 00, 0);
            edit.printText(25, 810, "SIMSUN.FNT", "品信息无误，包装完好，没有划", Rotation.Rotation0, 00, 00, 0);
            edit.printText(25, 835, "SIMSUN.FNT", "痕，破损等表面质量问题。", Rotation.Rotation0, 00, 00, 0);
            
            edit.printText(600, 315, "SIMSUN.FNT", "服    务", Rotation.Rotation0, 00, 00, 0);
            // Header row values at x 50, 270 and 540, size 80. Each is drawn a second time one dot
            // right and down, which thickens it; the same pairing is used for other emphasised
            // text below.
            edit.printText(50, 140, "SIMSUN.FNT", info.getStart_address(), Rotation.Rotation0, 80, 80, 0);
            edit.printText(51, 141, "SIMSUN.FNT", info.getStart_address(), Rotation.Rotation0, 80, 80, 0);
            edit.printText(270, 140, "SIMSUN.FNT", info.getNum_now(), Rotation.Rotation0, 80, 80, 0);
            edit.printText(271, 141, "SIMSUN.FNT", info.getNum_now(), Rotation.Rotation0, 80, 80, 0);
            edit.printText(540, 140, "SIMSUN.FNT", info.getLattice_mouth_no(), Rotation.Rotation0, 80, 80, 0);
            edit.printText(541, 141, "SIMSUN.FNT", info.getLattice_mouth_no(), Rotation.Rotation0, 80, 80, 0);
            // 寄件人信息区
            edit.printText(80, 455, "SIMSUN.FNT", sender_name, Rotation.Rotation0, 00, 00, 0);
            edit.printText(160, 455, "SIMSUN.FNT", sendPhone, Rotation.Rotation0, 00, 00, 0);
            // A company value that is null, the literal text "null" or empty becomes "", so the
            // lower stub prints nothing for it.
            String sc_shoujtt;
            sc_shoujtt = info.getSender_company();
            if (sc_shoujtt == null || sc_shoujtt.equals("null") || sc_shoujtt.equals(""))
            {
                sc_shoujtt = "";
                
            }
            // Tildes become hyphens and carets become spaces before the length is taken, so l
            // counts the printed characters. l is reused for the lower stub at the same
            // 20-character split.
            String sender_sendAddress_new = info.getSender_recOfAddress().replace("~", "-").replace("^", " ");
            int l = sender_sendAddress_new.length();
            // Above 20 characters the address is split into the first 20 and all the rest, with no
            // cap on the second line; e.g. 32 characters print as 20 and 12. At 20 or fewer,
            // including empty, it is one line.
            if (l > 20)
            {
                edit.printText(80, 475, "SIMSUN.FNT", sender_sendAddress_new.substring(0, 20), Rotation.Rotation0, 00, 00, 0);
                edit.printText(
                    80,
                    500,
                    "SIMSUN.FNT",
                    sender_sendAddress_new.substring(20, sender_sendAddress_new.length()),
                    Rotation.Rotation0,
                    00,
                    00,
                    0);
            }
            else
            {
                edit.printText(80, 475, "SIMSUN.FNT", sender_sendAddress_new, Rotation.Rotation0, 00, 00, 0);
            }
            // 收件人信息区
            edit.printText(80, 305, "SIMSUN.FNT", receiver_name, Rotation.Rotation0, 00, 00, 0);
            edit.printText(81, 306, "SIMSUN.FNT", receiver_name, Rotation.Rotation0, 00, 00, 0);
            edit.printText(160, 305, "SIMSUN.FNT", receiverPhone, Rotation.Rotation0, 00, 00, 0);
            edit.printText(161, 306, "SIMSUN.FNT", receiverPhone, Rotation.Rotation0, 00, 00, 0);
            // The receiver address gets the same replacements as the sender's; ls drives both the
            // upper split below and the lower stub split at 295.
            String receiver_new = info.getReceiver_recOfAddress().replace("~", "-").replace("^", " ");
            int ls = receiver_new.length();
            // Upper part: 21 to 47 characters are split 20 + rest over two lines. Over 47, they
            // are split 23 + 24 + rest over three lines, e.g. 60 characters give 23, 24 and 13.
            if (ls <= 47 && ls > 20)
            {
                edit.printText(80, 330, "SIMSUN.FNT", receiver_new.substring(0, 20), Rotation.Rotation0, 00, 00, 0);
                edit.printText(81, 331, "SIMSUN.FNT", receiver_new.substring(0, 20), Rotation.Rotation0, 00, 00, 0);
            
                edit.printText(80, 355, "SIMSUN.FNT", receiver_new.substring(20, ls), Rotation.Rotation0, 00, 00, 0);
                edit.printText(81, 356, "SIMSUN.FNT", receiver_new.substring(20, ls), Rotation.Rotation0, 00, 00, 0);
            }
            else if (ls > 47)
            {
                edit.printText(80, 330, "SIMSUN.FNT", receiver_new.substring(0, 23), Rotation.Rotation0, 00, 00, 0);
                edit.printText(81, 331, "SIMSUN.FNT", receiver_new.substring(0, 23), Rotation.Rotation0, 00, 00, 0);
                edit.printText(80, 355, "SIMSUN.FNT", receiver_new.substring(23, 47), Rotation.Rotation0, 00, 00, 0);
                edit.printText(81, 356, "SIMSUN.FNT", receiver_new.substring(23, 47), Rotation.Rotation0, 00, 00, 0);
                edit.printText(80, 380, "SIMSUN.FNT", receiver_new.substring(47, ls), Rotation.Rotation0, 00, 00, 0);
                edit.printText(81, 381, "SIMSUN.FNT", receiver_new.substring(47, ls), Rotation.Rotation0, 00, 00, 0);
            }
            else
            {
                // Covers 20 characters or fewer, including an empty address, on a single line.
                edit.printText(80, 330, "SIMSUN.FNT", receiver_new, Rotation.Rotation0, 00, 00, 0);
                edit.printText(81, 331, "SIMSUN.FNT", receiver_new, Rotation.Rotation0, 00, 00, 0);
            }
            // Goods name sits in the band between y 210 and 295, at size 37 and thickened.
            edit.printText(50, 230, "SIMSUN.FNT", goodsname, Rotation.Rotation0, 37, 37, 0);
            edit.printText(51, 231, "SIMSUN.FNT", goodsname, Rotation.Rotation0, 37, 37, 0);
            // These captions have an empty string appended, so only the captions print; the
            // billing weight is the only one with a value.
            edit.printText(550, 370, "SIMSUN.FNT", "代收金额:" + "", Rotation.Rotation0, 00, 00, 0);
            edit.printText(550, 395, "SIMSUN.FNT", "预约配送:" + "", Rotation.Rotation0, 00, 00, 0);
            edit.printText(550, 420, "SIMSUN.FNT", "        ", Rotation.Rotation0, 00, 00, 0);
            edit.printText(550, 445, "SIMSUN.FNT", "声明价格:" + "", Rotation.Rotation0, 00, 00, 0);
            edit.printText(550, 470, "SIMSUN.FNT", "保价费用:" + "", Rotation.Rotation0, 00, 00, 0);
            edit.printText(550, 495, "SIMSUN.FNT", "计费重量:" + kjzl, Rotation.Rotation0, 00, 00, 0);
            
            // Small Code128 of the barcode number, height 35 and with no human-readable line.
            // GB18030 encoding is used for every barcode here, and a null value throws before
            // anything is printed.
            edit.printBarcode1D(560,
                                230,
                                BarCodeType.Code128,
                                Rotation.Rotation0,
                                info.getBarcodenum().getBytes("GB18030"),
                                35, HRIPosition.None, 2, 5);

            // Main Code128 of the mail number in the band between y 545 and 700. HRIPosition.None
            // suppresses the built-in digits, so the number is drawn as text just below.
            edit.printBarcode1D(250,
                                565,
                                BarCodeType.Code128,
                                Rotation.Rotation0,
                                info.getMailno().getBytes("GB18030"),
                                80, HRIPosition.None, 2, 5);
            edit.printText(280, 665, "SIMSUN.FNT", freight_no, Rotation.Rotation0, 40, 30, 0);
            edit.printText(281, 666, "SIMSUN.FNT", freight_no, Rotation.Rotation0, 40, 30, 0);
            edit.printText(390, 720, "SIMSUN.FNT", "签收人:", Rotation.Rotation0, 5, 5, 0);
            edit.printText(390, 810, "SIMSUN.FNT", "时间：", Rotation.Rotation0, 5, 5, 0);
            // QR of the mail number prefixed with three spaces, error level H, in the right
            // signature cell; the lower stub repeats the same content.
            edit.printBarcodeQR(660,
                                720,
                                Rotation.Rotation0,
                                "   " + info.getMailno(),
                                QRLevel.QR_LEVEL_H.getLevel(),
                                5,
                                QRMode.QR_MODE_ENHANCED.getMode());
            
            // The lower stub grid mirrors the upper one: full rules at y 990 and 1190, a partial
            // rule at 1090 ending at x 640, and verticals at x 70 and 640.
            edit.printLine(4, 990, 996, 990, 2);
            edit.printLine(4, 991, 996, 991, 2);
            
            edit.printLine(4, 1090, 640, 1090, 2);
            edit.printLine(4, 1091, 640, 1091, 2);
            
            edit.printLine(4, 1190, 996, 1190, 2);
            edit.printLine(4, 1191, 996, 1191, 2);
            
            edit.printLine(70, 990, 70, 1190, 3);
            edit.printLine(640, 990, 640, 1190, 3);
            
            edit.printText(30, 1020, "SIMSUN.FNT", "收", Rotation.Rotation0, 00, 00, 0);
            edit.printText(30, 1050, "SIMSUN.FNT", "件", Rotation.Rotation0, 00, 00, 0);
            edit.printText(30, 1110, "SIMSUN.FNT", "寄", Rotation.Rotation0, 00, 00, 0);
            edit.printText(30, 1140, "SIMSUN.FNT", "件", Rotation.Rotation0, 00, 00, 0);
            edit.printText(660, 1150, "SIMSUN.FNT", "扫码有惊喜", Rotation.Rotation0, 00, 00, 0);
            // Drawn twice with only a one-dot vertical offset, unlike the diagonal offset used
            // elsewhere.
            edit.printText(690, 1380, "SIMSUN.FNT", "已验视", Rotation.Rotation0, 00, 00, 0);
            edit.printText(690, 1381, "SIMSUN.FNT", "已验视", Rotation.Rotation0, 00, 00, 0);
            edit.printText(80, 1100, "SIMSUN.FNT", sender_name, Rotation.Rotation0, 00, 00, 0);
            edit.printText(160, 1100, "SIMSUN.FNT", sendPhone, Rotation.Rotation0, 00, 00, 0);
            // Company line under the sender name; it prints the normalised value from above, or
            // nothing.
            edit.printText(80, 1120, "SIMSUN.FNT", (sc_shoujtt == null || sc_shoujtt.equals("null") || sc_shoujtt.equals(""))
                ? ""
                : sc_shoujtt, Rotation.Rotation0, 00, 00, 0);
            
            // Same 20-character split as the upper sender block, at y 1145 and 1170.
            if (l > 20)
            {
                edit.printText(80, 1145, "SIMSUN.FNT", sender_sendAddress_new.substring(0, 20), Rotation.Rotation0, 00, 00, 0);
                edit.printText(
                    80,
                    1170,
                    "SIMSUN.FNT",
                    sender_sendAddress_new.substring(20, sender_sendAddress_new.length()),
                    Rotation.Rotation0,
                    00,
                    00,
                    0);
            }
            else
            {
                
                edit.printText(80, 1145, "SIMSUN.FNT", sender_sendAddress_new, Rotation.Rotation0, 00, 00, 0);
                
            }
            edit.printText(80, 1000, "SIMSUN.FNT", receiver_name, Rotation.Rotation0, 00, 00, 0);
            edit.printText(81, 1001, "SIMSUN.FNT", receiver_name, Rotation.Rotation0, 00, 00, 0);
            
            edit.printText(160, 1000, "SIMSUN.FNT", receiverPhone, Rotation.Rotation0, 00, 00, 0);
            edit.printText(161, 1001, "SIMSUN.FNT", receiverPhone, Rotation.Rotation0, 00, 00, 0);
            
            // The lower stub wraps the receiver address with wider lines than the upper section.
            // From 25 to 49 characters it prints 24 and then the rest; above 49 it prints 24, 25
            // and then the rest, e.g. 60 gives 24, 25 and 11. A 22-character address therefore
            // takes two lines above but one line here.
            if (ls <= 49 && ls > 24)
            {
                edit.printText(80, 1025, "SIMSUN.FNT", receiver_new.substring(0, 24), Rotation.Rotation0, 00, 00, 0);
                edit.printText(81, 1026, "SIMSUN.FNT", receiver_new.substring(0, 24), Rotation.Rotation0, 00, 00, 0);
            
                edit.printText(80, 1050, "SIMSUN.FNT", receiver_new.substring(24, ls), Rotation.Rotation0, 00, 00, 0);
                edit.printText(81, 1051, "SIMSUN.FNT", receiver_new.substring(24, ls), Rotation.Rotation0, 00, 00, 0);
            }
            else if (ls > 49)
            {
                edit.printText(80, 1025, "SIMSUN.FNT", receiver_new.substring(0, 24), Rotation.Rotation0, 00, 00, 0);
                edit.printText(81, 1026, "SIMSUN.FNT", receiver_new.substring(0, 24), Rotation.Rotation0, 00, 00, 0);
                edit.printText(80, 1050, "SIMSUN.FNT", receiver_new.substring(24, 49), Rotation.Rotation0, 00, 00, 0);
                edit.printText(81, 1051, "SIMSUN.FNT", receiver_new.substring(24, 49), Rotation.Rotation0, 00, 00, 0);
                edit.printText(80, 1075, "SIMSUN.FNT", receiver_new.substring(49, ls), Rotation.Rotation0, 00, 00, 0);
                edit.printText(81, 1076, "SIMSUN.FNT", receiver_new.substring(49, ls), Rotation.Rotation0, 00, 00, 0);
            }
            else
            {
                edit.printText(80, 1025, "SIMSUN.FNT", receiver_new, Rotation.Rotation0, 00, 00, 0);
                edit.printText(81, 1026, "SIMSUN.FNT", receiver_new, Rotation.Rotation0, 00, 00, 0);
            }
            
            edit.printBarcodeQR(660,
                                1010,
                                Rotation.Rotation0,
                                "   " + info.getMailno(),
                                QRLevel.QR_LEVEL_H.getLevel(),
                                5,
                                QRMode.QR_MODE_ENHANCED.getMode());
            // Barcode between the two sections, height 50. Its number is drawn as text at y 970,
            // with the second copy shifted one dot left rather than right.
            edit.printBarcode1D(440,
                                910,
                                BarCodeType.Code128,
                                Rotation.Rotation0,
                                info.getMailno().getBytes("GB18030"),
                                50, HRIPosition.None, 2, 5);
            
            edit.printText(540, 970, "SIMSUN.FNT", freight_no, Rotation.Rotation0, 25, 25, 0);
            edit.printText(539, 971, "SIMSUN.FNT", freight_no, Rotation.Rotation0, 25, 25, 0);
            
            // Caption for the merchant area at the bottom, size 30 and thickened.
            edit.printText(30, 1220, "SIMSUN.FNT", "商家自定义区", Rotation.Rotation0, 30, 30, 0);
            edit.printText(31, 1221, "SIMSUN.FNT", "商家自定义区", Rotation.Rotation0, 30, 30, 0);
            edit.printText(24, 1415, "SIMSUN.FNT", "    ", Rotation.Rotation0, 00, 00, 0);
            
            // Sends the queued label to the printer. Any exception earlier skips this call, so no
            // label is printed and the method returns false.
            mPrinter.labelControl().print(1, 1);
            
            return true;

        }
        catch (Exception e)
        {
            // The exception is only logged, and control falls through to return false.
            e.printStackTrace();
        }
        return false;
    }
    
}
