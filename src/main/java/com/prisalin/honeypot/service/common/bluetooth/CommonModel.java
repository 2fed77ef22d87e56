/*
 * Renders shipping labels on a HaoShunPrinter through page setup, line, text and barcode calls at
 * fixed coordinates. The first drawModel overload prints a small pickup slip from an
 * OrderPrintInfo. It chooses one of ten layouts from the static Constant.printModel and shifts
 * most positions by the static Constant.printX and Constant.printY. The second overload prints a
 * full waybill from a SendParcelBean: a ruled frame, recipient and sender blocks, a horizontal and
 * a vertical barcode of the express number, remark rows and the price. Each overload calls
 * pageSetUp before any drawing call, and fixed character counts wrap addresses and remarks onto
 * preset rows.
 */
package com.prisalin.honeypot.service.common.bluetooth;

import com.prisalin.honeypot.service.common.entity.sendparcel.list.SendParcelListResp;
import com.prisalin.honeypot.service.common.globalclass.Constant;

import java.text.DecimalFormat;

/**
 * 描    述:打印模板
 */

public class CommonModel {

    /**
     * Size codes passed as the font argument of drawText, and FONT_ONE also to drawBarCode; the
     * printer receives only the numeric value, so changing a value changes the printed output.
     */
    private static final int FONT_THREE=3;
    private static final int FONT_FOUR=4;
    private static final int FONT_ONE=1;
    private static final int FONT_TWO=2;
    private static final int FONT_FIVE=5;
    private static final int FONT_SIX=6;
    private static final int FONT_SEVEN=7;
    private static final int FONT_EIGHT=8;
    private static final int FONT_NINE=9;
    private static final int FONT_TEN=10;

    /**
     * 绘制模板
     */
    public void drawModel(HaoShunPrinter hsPrinter,OrderPrintInfo info){
        // The layout follows whatever shared static Constant.printModel holds at call time. A
        // value matching none of template_1 to template_10 skips even pageSetUp and draws nothing.
        // Odd-numbered templates use a 300 by 220 page and even-numbered ones a 400 by 250 page.
        if("template_1".equals(Constant.printModel)){
            // Title and date share the row at y offset 24, and the pickup code sits below in the
            // largest font used here.
            hsPrinter.pageSetUp(300,220);
            hsPrinter.drawText(Constant.printX+5,Constant.printY+24,info.getTitle(),FONT_TWO,0,0,false,false,false);
            hsPrinter.drawText(Constant.printX+225,Constant.printY+24,info.getDate(),FONT_TWO,0,0,false,false,false);
            hsPrinter.drawText(Constant.printX+45,Constant.printY+120,info.getPickupCode(), FONT_NINE,0,0,false,false,false);
        }else if("template_2".equals(Constant.printModel)){
            hsPrinter.pageSetUp(400,250);
            hsPrinter.drawText(Constant.printX+35,Constant.printY+24,info.getTitle(),FONT_TWO,0,0,false,false,false);
            hsPrinter.drawText(Constant.printX+295,Constant.printY+24,info.getDate(),FONT_TWO,0,0,false,false,false);
            hsPrinter.drawText(Constant.printX+40,Constant.printY+150,info.getPickupCode(),FONT_NINE,0,0,false,false,true);

        }else if("template_3".equals(Constant.printModel)){
            hsPrinter.pageSetUp(300,220);
            // Same pickup code position as template_1, without the title and date row.
            hsPrinter.drawText(Constant.printX+45,Constant.printY+120,info.getPickupCode(), FONT_NINE,0,0,false,false,false);

        }else if("template_4".equals(Constant.printModel)){
            hsPrinter.pageSetUp(400,250);
            hsPrinter.drawText(Constant.printX+40,Constant.printY+150,info.getPickupCode(),FONT_NINE,0,0,false,false,true);

        }else if("template_5".equals(Constant.printModel)){
            hsPrinter.pageSetUp(300,220);
            // The symbol is sent as a raw command string through sendData, not a drawing call, so
            // its position stays fixed and does not follow Constant.printX or printY like the
            // drawText calls that follow.
            hsPrinter.sendData("\r\n B QR 16 16 M 1 U 2\r\n MA,http://weixin.qq.com/r/tCmagpPEJM5brdfh93ym\r\nENDQR\r\n");
            hsPrinter.drawText(Constant.printX+160,Constant.printY+24,info.getTitle(),FONT_TWO,0,0,false,false,false);
            hsPrinter.drawText(Constant.printX+160,Constant.printY+64,"扫 码 寄",FONT_TWO,0,0,false,false,false);
            hsPrinter.drawText(Constant.printX+176,Constant.printY+104,info.getDate(),FONT_TWO,0,0,false,false,false);
            hsPrinter.drawText(Constant.printX+60,Constant.printY+144,info.getPickupCode(),FONT_NINE,0,0,false,false,true);

        }else if("template_6".equals(Constant.printModel)){
            hsPrinter.pageSetUp(400,250);
            // Same raw command as template_5. On the larger page the text moves to x offset 200
            // and the rows sit further apart.
            hsPrinter.sendData("\r\n B QR 16 16 M 1 U 2\r\n MA,http://weixin.qq.com/r/tCmagpPEJM5brdfh93ym\r\nENDQR\r\n");
            hsPrinter.drawText(Constant.printX+200,Constant.printY+24,info.getTitle(),FONT_TWO,0,0,false,false,false);
            hsPrinter.drawText(Constant.printX+200,Constant.printY+72,"扫 码 寄",FONT_TWO,0,0,false,false,false);
            hsPrinter.drawText(Constant.printX+216,Constant.printY+120,info.getDate(),FONT_TWO,0,0,false,false,false);
            hsPrinter.drawText(Constant.printX+80,Constant.printY+160,info.getPickupCode(),FONT_NINE,0,0,false,false,true);

        }else if("template_7".equals(Constant.printModel)){
            hsPrinter.pageSetUp(300,220);
            hsPrinter.drawText(Constant.printX+5,Constant.printY+24,info.getTitle(),FONT_TWO,0,0,false,false,false);
            hsPrinter.drawText(Constant.printX+225,Constant.printY+24,info.getDate(),FONT_TWO,0,0,false,false,false);
            hsPrinter.drawText(Constant.printX+45,Constant.printY+96,info.getPickupCode(), FONT_NINE,0,0,false,false,true);
            // Only the last four characters of the receiver mobile follow the masking prefix, e.g.
            // 13812345678 prints as "取件人手机: **5678". A null mobile, or one shorter than four
            // characters, throws here, leaving the page partly drawn.
            hsPrinter.drawText(Constant.printX+45,Constant.printY+180,
                            "取件人手机: **"+ info.getReceiverMobile().substring(info.getReceiverMobile().length() - 4)
                    ,FONT_TWO,0,0,false,false,false);

        }else if("template_8".equals(Constant.printModel)){
            hsPrinter.pageSetUp(400,250);
            hsPrinter.drawText(Constant.printX+35,Constant.printY+24,info.getTitle(),FONT_TWO,0,0,false,false,false);
            hsPrinter.drawText(Constant.printX+295,Constant.printY+24,info.getDate(),FONT_TWO,0,0,false,false,false);
            hsPrinter.drawText(Constant.printX+40,Constant.printY+104, info.getPickupCode(),
                    FONT_NINE,0,0,false,false,true);
            // Same masked mobile as template_7, placed at y offset 216 on the larger page, with
            // the same four-character minimum.
            hsPrinter.drawText(Constant.printX+40,Constant.printY+216,
                    "取件人手机: **"+ info.getReceiverMobile().substring(info.getReceiverMobile().length() - 4),
                    FONT_TWO,0,0,false,false,false);

        }else if("template_9".equals(Constant.printModel)){
            hsPrinter.pageSetUp(300,220);
            // The barcode position is absolute and ignores Constant.printX and printY, so changing
            // those offsets moves the text but not the barcode. The express number is repeated as
            // readable text just below it.
            hsPrinter.drawBarCode(8,8,info.getExpressNo(),FONT_ONE,0,2,50);
            hsPrinter.drawText(Constant.printX+50,Constant.printY+64,info.getExpressNo(),FONT_TWO,0,0,false,false,false);
            hsPrinter.drawText(Constant.printX+70,Constant.printY+112, info.getPickupCode(),
                    FONT_NINE, 0, 0,false,false,true);
            // The masked mobile is printed without a label, e.g. "**5678", and still needs at
            // least four characters.
            hsPrinter.drawText(Constant.printX + 90, Constant.printY + 180,
                    "**" + info.getReceiverMobile().substring(info.getReceiverMobile().length() - 4),
                    FONT_TWO, 0, 0,false,false,false);

        }else if("template_10".equals(Constant.printModel)){
            hsPrinter.pageSetUp(400,250);
            // Same layout as template_9 scaled to the larger page. The barcode is again fixed at
            // (56,16) whatever the offsets are.
            hsPrinter.drawBarCode(56,16,info.getExpressNo(),FONT_ONE,0,2,50);
            hsPrinter.drawText(Constant.printX+110,Constant.printY+80, info.getExpressNo(), FONT_TWO,0,0,false,false,false);
            hsPrinter.drawText(Constant.printX+130,Constant.printY+128, info.getPickupCode(),
                    FONT_NINE, 0, 0,false,false,true);
            hsPrinter.drawText(Constant.printX+150,Constant.printY+216,
                    "**" + info.getReceiverMobile().substring(info.getReceiverMobile().length() - 4),
                    FONT_TWO, 0, 0,false,false,false);

        }

    }
    /**
     * Prints a full waybill at absolute coordinates, ignoring Constant.printModel, printX and
     * printY. The delivery address, ship address and express number are dereferenced with no null
     * check, so those three must be non-null. Name, phone and type go to drawText exactly as
     * returned.
     */
    public void drawModel(HaoShunPrinter hsPrinter, SendParcelListResp.SendParcelBean sendParcelBean){
        // The 550 by 920 page holds every coordinate drawn below, up to x 546 and y 850.
        hsPrinter.pageSetUp(550,920);
        //横线
        hsPrinter.drawLine(2, 5, 5, 546, 5, true);
        // Rules split the page into bands: header to y 85, sorting codes to 155, barcode to 285,
        // then the address area. The first and last rules use width 2 to match the outer frame.
        hsPrinter.drawLine(1, 5, 85, 546, 85, true);
        hsPrinter.drawLine(1, 5, 155, 546, 155, true);
        hsPrinter.drawLine(1, 5, 285, 546, 285, true);
        // These three rules stop at x 420 because the vertical rule divides y 285 to 640 there,
        // and the right column holds the rotated barcode and number.
        hsPrinter.drawLine(1, 5, 330, 420, 330, true);
        hsPrinter.drawLine(1, 5, 375, 420, 375, true);
        hsPrinter.drawLine(1, 5, 520, 420, 520, true);
        hsPrinter.drawLine(1, 5, 640, 546, 640, true);
        hsPrinter.drawLine(2, 5, 850, 546, 850, true);
        //竖线
        hsPrinter.drawLine(1, 420, 285, 420, 640, true);
     //最外边的框
        hsPrinter.drawLine(2, 5, 10, 5, 850, true);
        // The side lines run from y 10 to 850, meeting the width-2 top rule at y 5 and the bottom
        // rule at 850.
        hsPrinter.drawLine(2, 546, 10, 546, 850, true);

        // A missing creation time prints as empty text. The empty string s is reused as the
        // fallback for the collection-point name.
        boolean isCreatetime=StringUtils.strNotNull(sendParcelBean.getCreateTime());
        String s ="";
        hsPrinter.drawText(8, 60, isCreatetime?sendParcelBean.getCreateTime():"", 2, 0, 0, false,
                false);
        // Fixed service labels stacked at x 475 in the header, whatever the parcel data.
        hsPrinter.drawText(475, 10, "标准", 3, 0, 1, false, false);//默认标准
        hsPrinter.drawText(475, 45, "快递", 3, 0, 1, false, false);


        //    任一为空就不显示
        if (!(StringUtils.isEmpty(sendParcelBean.getAuxvs())||StringUtils.isEmpty(sendParcelBean.getPositionNo())||StringUtils.isEmpty(sendParcelBean.getBigpenCode() ))) {
            // Printed only when all three codes are non-empty, joined by single spaces, e.g. "A1
            // B2 C3". If any one is empty the whole row stays blank rather than printing
            // partially.
            hsPrinter.drawText(8, 100, sendParcelBean.getAuxvs()+" "+sendParcelBean.getPositionNo()+" "+ sendParcelBean.getBigpenCode(), FONT_FOUR, 0, 0, false,
                    false);
        }
        //绘制条形码
        hsPrinter.drawBarCode(80, 165, sendParcelBean.getExpressNumber(), 1, 0, 3, 75);
        // Readable copy of the express number under the horizontal barcode.
        hsPrinter.drawText(180, 245, sendParcelBean.getExpressNumber(), FONT_TWO, 0, 0, false,
                false);//条形码下的字
        //集包地
        hsPrinter.drawText(8, 335, "集包地: "+ (StringUtils.strNotNull(sendParcelBean.getSimpleName())?sendParcelBean.getSimpleName():s), FONT_THREE,
                0, 1, false, false);
//“收”字的四边形
        hsPrinter.drawLine(3, 10, 380, 50, 380, true);
        // Four width-3 lines form a 40 by 40 box from (10,380) to (50,420) around the recipient
        // marker character.
        hsPrinter.drawLine(3, 10, 420, 50, 420, true);
        hsPrinter.drawLine(3, 10, 380, 10, 420, true);
        hsPrinter.drawLine(3, 50, 380, 50, 420, true);
        hsPrinter.drawText(13, 383, "收", 3, 0, 1, false, false);
//收件人信息
        hsPrinter.drawText(60, 390, sendParcelBean.getDeliveryName(), FONT_TWO,
                0, 0, false, false);
        hsPrinter.drawText(180, 390, sendParcelBean.getDeliveryPhone(), FONT_TWO,
                0, 0, false, false);
        // Recipient address wraps at 16 characters per row, on rows 25 dots apart (430, 455, 480).
        // At most 48 characters print and the rest are dropped. Example: a 40-character address
        // prints characters 0-16, 16-32 and 32-40. An empty address falls into the first branch
        // and draws empty text.
        int sendLength = sendParcelBean.getDeliveryAddress().length();
        //地址每行16字，最多3行
        if (16 > sendLength) {
            hsPrinter.drawText(10, 430, sendParcelBean.getDeliveryAddress(), 2, 0, 0, false,
                    false);
        } else if (16 <= sendLength && 32 > sendLength) {
            hsPrinter.drawText(10, 430, sendParcelBean.getDeliveryAddress().substring(0, 16), 2, 0,
                    0, false, false);
            hsPrinter.drawText(10, 455, sendParcelBean.getDeliveryAddress().substring(16, sendLength), 2,
                    0, 0, false, false);
        } else if (32 <= sendLength && 48 > sendLength) {
            hsPrinter.drawText(10, 430, sendParcelBean.getDeliveryAddress().substring(0, 16), 2, 0,
                    0, false, false);
            hsPrinter.drawText(10, 455, sendParcelBean.getDeliveryAddress().substring(16, 32), 2, 0,
                    0, false, false);
            hsPrinter.drawText(10, 480, sendParcelBean.getDeliveryAddress().substring(32, sendLength), 2,
                    0, 0, false, false);
        } else if (48 <= sendLength) {
            hsPrinter.drawText(10, 430, sendParcelBean.getDeliveryAddress().substring(0, 16), FONT_TWO, 0,
                    0, false, false);
            hsPrinter.drawText(10, 455, sendParcelBean.getDeliveryAddress().substring(16, 32), FONT_TWO, 0,
                    0, false, false);
            hsPrinter.drawText(10, 480,
                    sendParcelBean.getDeliveryAddress().substring(32, 48), FONT_TWO, 0, 0, false,
                    false);
        }
//“寄”字的四边形
        hsPrinter.drawLine(3, 15, 530, 55, 530, true);
        // Same box shape shifted to (15,530)-(55,570) for the sender marker character.
        hsPrinter.drawLine(3, 15, 570, 55, 570, true);
        hsPrinter.drawLine(3, 15, 530, 15, 570, true);
        hsPrinter.drawLine(3, 55, 530, 55, 570, true);
        hsPrinter.drawText(18, 533, "寄", 3, 0, 1, false, false);

//寄件人信息
        hsPrinter.drawText(60, 540,sendParcelBean.getShipName(), FONT_TWO,
                0, 0, false, false);
        hsPrinter.drawText(180, 540, sendParcelBean.getShipPhone(), FONT_TWO,
                0, 0, false, false);

        // Sender address uses the same 16-character, three-row wrap on rows 580, 605 and 630, so
        // characters past 48 are dropped here too.
        int shipLength = sendParcelBean.getShipAddress().length();
        if (16 > shipLength) {
            hsPrinter.drawText(10, 580, sendParcelBean.getShipAddress(), 2, 0, 0, false,
                    false);
        } else if (16 <= shipLength && 32 > shipLength) {
            hsPrinter.drawText(10, 580, sendParcelBean.getShipAddress().substring(0, 16), 2, 0,
                    0, false, false);
            hsPrinter.drawText(10, 605, sendParcelBean.getShipAddress().substring(16, shipLength), 2,
                    0, 0, false, false);
        } else if (32 <= shipLength && 48 > shipLength) {
            hsPrinter.drawText(10, 580, sendParcelBean.getShipAddress().substring(0, 16), FONT_TWO, 0,
                    0, false, false);
            hsPrinter.drawText(10, 605, sendParcelBean.getShipAddress().substring(16, 32), FONT_TWO, 0,
                    0, false, false);
            hsPrinter.drawText(10, 630, sendParcelBean.getShipAddress().substring(32, shipLength),
                    FONT_TWO, 0, 0, false, false);
        } else if (48 <= shipLength) {
            hsPrinter.drawText(10, 580, sendParcelBean.getShipAddress().substring(0, 16), FONT_TWO, 0,
                    0, false, false);
            hsPrinter.drawText(10, 605, sendParcelBean.getShipAddress().substring(16, 32),
                    FONT_TWO, 0, 0, false, false);
            hsPrinter.drawText(10, 630,
                    sendParcelBean.getShipAddress().substring(32, 48), FONT_TWO, 0, 0, false,
                    false);
        }
        //竖向绘制一维码
        if (sendParcelBean.getExpressNumber().length() <= 12) {
            // Numbers of up to 12 characters use argument 3 at fixed y 625. Longer ones switch to
            // 2, with y equal to 570 plus 8 per extra character. For example, 15 characters gives
            // 570 + 3*8 = 594, and 20 gives 634. The argument that is 0 for the header barcode is
            // 1 here, matching the vertical layout in the comment.
            hsPrinter.drawBarCode(430, 625, sendParcelBean.getExpressNumber(), 1, 1, 3, 80);
        } else {
            hsPrinter.drawBarCode(430, 570 + (sendParcelBean.getExpressNumber().length() - 12) * 8, sendParcelBean.getExpressNumber(), 1, 1, 2, 80);
        }


        //绘制一维码右侧的单号信息，要旋转90度
        hsPrinter.drawText(515, 570, sendParcelBean.getExpressNumber(), FONT_TWO, 1, 0, false, false);

//服务标识
        hsPrinter.drawText(10, 645, sendParcelBean.getType(), FONT_TWO,
                0, 0, false, false);
        //备注信息
        String message=sendParcelBean.getRemark();
        // Remark wraps at 22 characters per row on rows 30 apart (680, 710, 740, 770), up to 88
        // characters. Exactly 22 characters fit one row because the test is length below 23, and
        // 23 to 44 take two rows. Example: 50 characters print 0-22, 22-44 and 44-50.
        if(!StringUtils.isEmpty(message)){
            if(23>message.length()){
                hsPrinter.drawText(10, 680,
                        message, FONT_TWO,
                        0, 0, false, false);
            }else if(message.length()>22&&message.length()<=44){
                hsPrinter.drawText(10, 680,
                        message.substring(0,22), FONT_TWO,
                        0, 0, false, false);
                hsPrinter.drawText(10, 710,
                        message.substring(22), FONT_TWO,
                        0, 0, false, false);
            }else if(message.length()>44&&message.length()<=66){
                hsPrinter.drawText(10, 680,
                        message.substring(0,22), FONT_TWO,
                        0, 0, false, false);
                hsPrinter.drawText(10, 710,
                        message.substring(22,44), FONT_TWO,
                        0, 0, false, false);
                hsPrinter.drawText(10, 740,
                        message.substring(44), FONT_TWO,
                        0, 0, false, false);
            }else if(message.length()>66){
                hsPrinter.drawText(10, 680,
                        message.substring(0,22), FONT_TWO,
                        0, 0, false, false);
                hsPrinter.drawText(10, 710,
                        message.substring(22,44), FONT_TWO,
                        0, 0, false, false);
                hsPrinter.drawText(10, 740,
                        message.substring(44,66), FONT_TWO,
                        0, 0, false, false);
                // Math.min keeps the fourth row inside the string for remarks of 67 to 87
                // characters. Anything past character 88 is not printed.
                hsPrinter.drawText(10, 770,
                        message.substring(66,Math.min(88, message.length())), FONT_TWO,
                        0, 0, false, false);
            }
        }
            //寄快递费用
            DecimalFormat format = new DecimalFormat("￥0.##");
            // The pattern "￥0.##" prints at most two decimals and drops trailing zeros, e.g. 12.5
            // prints as ￥12.5, 8.0 as ￥8 and 3.456 as ￥3.46. getPrice must return a number that
            // DecimalFormat can format.
            hsPrinter.drawText(10, 820,
                    format.format(sendParcelBean.getPrice()), FONT_TWO,
                    0, 0, false, false);
            //已验视
            hsPrinter.drawText(470, 820,
                    "已验视", FONT_TWO,
                    0, 0, false, false);

    }
}
