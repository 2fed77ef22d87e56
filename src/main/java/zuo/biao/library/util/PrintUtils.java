/*
 * Bluetooth printing helpers for express slips, pickup codes and QR codes. Each Context-taking
 * print method runs the same gate: if Bluetooth is off it asks to turn it on and stops, and if no
 * printer is enabled it offers a dialog leading to printer settings and stops. Only after both
 * checks pass does it print on a ThreadPoolManager thread, posting a failure toast back to the
 * main looper. The boolean print methods do the actual printing synchronously and return false for
 * null input or when no printer is available; printExpress creates its own HaoShun printer, while
 * the others use PrinterManager's current printer.
 */
package zuo.biao.library.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.prisalin.honeypot.service.common.bluetooth.BasePrinter;
import com.prisalin.honeypot.service.common.bluetooth.BluetoothManager;
import com.prisalin.honeypot.service.common.bluetooth.OrderPrintInfo;
import com.prisalin.honeypot.service.common.bluetooth.PrinterFactory;
import com.prisalin.honeypot.service.common.bluetooth.PrinterManager;
import com.prisalin.honeypot.service.common.bluetooth.PrinterType;
import com.prisalin.honeypot.service.common.entity.sendparcel.list.SendParcelListResp;
import com.prisalin.honeypot.service.common.utils.ThreadPoolManager;
import com.prisalin.honeypot.service.common.utils.TimeUtils;
import com.prisalin.honeypot.service.common.utils.baseutils.StringUtils;
import com.prisalin.honeypot.service.common.utils.baseutils.ToastUtil;

import zuo.biao.library.ui.AlertDialog;

public class PrintUtils {
    /**
     * 打印快递单
     */
    public static void printExpressMail(Context context, SendParcelListResp.SendParcelBean sendParcelBean) {
        if (StringUtils.isNull(sendParcelBean)) {
            return;
        }
        boolean bluetoothOpen = BluetoothManager.getInstance().isBluetoothOpen();
        if (!bluetoothOpen) {
            // Stops after asking to enable Bluetooth; nothing retries, so the user must trigger
            // printing again.
            BluetoothManager.getInstance().openBluetooth(context);
            return;
        }
        boolean printerEnable = PrinterManager.getInstance().checkPrinterEnable();
        if (!printerEnable) {
            isJump2PrintSetting(context, "需要连接蓝牙打印机，是否前往设置？");
            return;
        }
        // Printing runs off the calling thread; the toast is posted to the main looper because
        // Toast needs a thread with a Looper.
        ThreadPoolManager.getInstance().execute(() -> {
            boolean printSuccess = printExpress(sendParcelBean);
            if (!printSuccess) {
                new Handler(Looper.getMainLooper()).post(() -> ToastUtil.showShort(context, "打印机打印失败！"));
            }
        });
    }

    /**
     * 判断是否连接打印机 有没有打开蓝牙
     *
     * @return true 连接，false 未连接
     */
    public static boolean checkPrint(Context context) {
        // Same gate as the print methods without printing, letting callers check readiness first;
        // it has the same side effects of requesting Bluetooth or showing the settings dialog.
        boolean bluetoothOpen = BluetoothManager.getInstance().isBluetoothOpen();
        if (!bluetoothOpen) {
            BluetoothManager.getInstance().openBluetooth(context);
            return false;
        }
        boolean printerEnable = PrinterManager.getInstance().checkPrinterEnable();
        if (!printerEnable) {
            isJump2PrintSetting(context, "需要连接蓝牙打印机，是否前往设置？");
            return false;
        }
        return true;
    }

    /**
     * 打印取件码
     *
     * @param pickupCode
     */
    public static void printPickupCode(Context context, String pickupCode, String receiverPhone, String expressNo) {
        // Null or empty pickup codes are ignored silently, before any Bluetooth check.
        if (!StringUtils.isNotNullAndEmpty(pickupCode)) {
            return;
        }
        boolean bluetoothOpen = BluetoothManager.getInstance().isBluetoothOpen();
        if (!bluetoothOpen) {
            BluetoothManager.getInstance().openBluetooth(context);
            return;
        }
        boolean printerEnable = PrinterManager.getInstance().checkPrinterEnable();
        if (!printerEnable) {
            isJump2PrintSetting(context, "需要连接蓝牙打印机，是否前往设置？");
            return;
        }
        OrderPrintInfo orderPrintInfo = new OrderPrintInfo();
        orderPrintInfo.setPickupCode(pickupCode);
        orderPrintInfo.setTitle("蜜罐超市");
        // Month and day from TimeUtils joined by a slash, in whatever format TimeUtils returns
        // them.
        orderPrintInfo.setDate(TimeUtils.getMonth() + "/" + TimeUtils.getDay());
        orderPrintInfo.setReceiverPhone(receiverPhone);
        // The one receiverPhone argument fills both the phone and mobile fields.
        orderPrintInfo.setReceiverMobile(receiverPhone);
        orderPrintInfo.setExpressNo(expressNo);

        ThreadPoolManager.getInstance().execute(() -> {
            boolean printSuccess = printOrderPrintInfo(orderPrintInfo);
            if (!printSuccess) {
                new Handler(Looper.getMainLooper()).post(() -> ToastUtil.showShort(context, "打印机打印失败！"));
            }
        });
    }

    /**
     * 打印二维码
     *
     * @param code
     */
    public static void printQRCode(Context context, String code) {
        if (!StringUtils.isNotNullAndEmpty(code)) {
            return;
        }
        boolean bluetoothOpen = BluetoothManager.getInstance().isBluetoothOpen();
        if (!bluetoothOpen) {
            BluetoothManager.getInstance().openBluetooth(context);
            return;
        }
        boolean printerEnable = PrinterManager.getInstance().checkPrinterEnable();
        if (!printerEnable) {
            isJump2PrintSetting(context, "需要连接蓝牙打印机，是否前往设置？");
            return;
        }
        ThreadPoolManager.getInstance().execute(() -> {
            // Resolves to the one-argument printQRCode(String) overload, which returns the print
            // result instead of running the gate again.
            boolean printSuccess = printQRCode(code);
            if (!printSuccess) {
                new Handler(Looper.getMainLooper()).post(() -> ToastUtil.showShort(context, "打印机打印失败！"));
            }
        });
    }

    /**
     * Synchronous; must not be called on the main thread if the printer call blocks.
     */
    public static boolean printQRCode(String message) {
        if (message != null) {
            BasePrinter mPrinter = PrinterManager.getInstance().getPrinter();
            if (null == mPrinter) {
                return false;
            }
            boolean result = mPrinter.printQrcode(message);
            return result;
        }
        return false;
    }

    public static void isJump2PrintSetting(Context context, String message) {
        // requestCode 0 and a visible negative button; only a positive click navigates through
        // ARouter to the printer connection route, while a negative click just closes the dialog.
        new AlertDialog(context, "小蜜提醒", message, true, 0,
                (requestCode, isPositiveClick) -> {
                    if (isPositiveClick) {
                        ARouter.getInstance().build("/me/setting/print/bluetooth/view/MeBluetoothConnectActivity").navigation();
                    }
                }).show();
    }

    public static boolean printExpress(SendParcelListResp.SendParcelBean sendParcelBean) {
        if (sendParcelBean != null) {
            // Unlike the other print methods, this builds a new HaoShun printer each call instead
            // of asking PrinterManager for the current one.
            BasePrinter mPrinter = PrinterFactory.createPrinter(PrinterType.HaoShun);
            if (null == mPrinter) {
                return false;
            }
            boolean result = mPrinter.printExpress(sendParcelBean, "common");
            return result;
        }
        return false;
    }

    public static boolean printOrderPrintInfo(OrderPrintInfo orderPrintInfo) {
        if (orderPrintInfo != null) {
            BasePrinter mPrinter = PrinterManager.getInstance().getPrinter();
            if (null == mPrinter) {
                return false;
            }
            boolean result = mPrinter.printOrder(orderPrintInfo, "common");
            return result;
        }
        return false;
    }
}
