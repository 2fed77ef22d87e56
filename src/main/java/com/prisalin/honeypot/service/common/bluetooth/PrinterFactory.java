/*
 * Returns one shared printer per PrinterType. The first request builds the matching subclass and
 * stores it in the static mMap, and later requests for that type get the same object back.
 */
package com.prisalin.honeypot.service.common.bluetooth;

import java.util.HashMap;
import java.util.Map;

/**
 * 打印工厂
 */
public class PrinterFactory {
    public static Map<PrinterType, BasePrinter> mMap = new HashMap<>();

    public static BasePrinter createPrinter(PrinterType type) {
        BasePrinter printer = mMap.get(type);
        if (printer == null) {
            switch (type) {
                case XBYPC:
                    printer = new XBYPCPrinter();
                    break;
                case HMA300:
                    printer = new HMPrinter();
                    break;
                case NYD:
                    printer = new NYDPrinter();
                    break;
                case JLP:
                    printer = new JPLPrinter();
                    break;

                // Types without their own case get a HaoShunPrinter, cached under that type.
                default:
                    printer = new HaoShunPrinter();
            }
            mMap.put(type, printer);
        }
        return printer;
    }



}
