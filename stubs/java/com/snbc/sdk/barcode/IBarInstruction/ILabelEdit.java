// Stand-in for the SNBC label-printer SDK (com.snbc.sdk, a vendor jar no registry serves): lays out one label.
package com.snbc.sdk.barcode.IBarInstruction;

import com.snbc.sdk.barcode.enumeration.BarCodeType;
import com.snbc.sdk.barcode.enumeration.HRIPosition;
import com.snbc.sdk.barcode.enumeration.Rotation;

public interface ILabelEdit {

    void setColumn(int columns, int gap);

    void setLabelSize(int width, int height);

    void selectPrinterCodepage(int codepage);

    void printLine(int x0, int y0, int x1, int y1, int thickness);

    void printRectangle(int x, int y, int width, int height, int thickness);

    void printText(int x, int y, String font, String text, Rotation rotation, int width, int height, int spacing);

    void printBarcode1D(int x, int y, BarCodeType type, Rotation rotation, byte[] data, int height,
                        HRIPosition hriPosition, int narrow, int wide);

    void printBarcodeQR(int x, int y, Rotation rotation, String data, int level, int moduleSize, int mode);
}
