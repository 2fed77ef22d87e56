// Stand-in for the SNBC label-printer SDK (com.snbc.sdk, a vendor jar no registry serves): collects a label as BPLZ
// (ZPL-style) commands and, on print, writes them to the connection's output stream.
package com.snbc.sdk.barcode.BarInstructionImpl;

import com.snbc.sdk.barcode.IBarInstruction.ILabelEdit;
import com.snbc.sdk.barcode.enumeration.BarCodeType;
import com.snbc.sdk.barcode.enumeration.HRIPosition;
import com.snbc.sdk.barcode.enumeration.InstructionType;
import com.snbc.sdk.barcode.enumeration.PaperMode;
import com.snbc.sdk.barcode.enumeration.PrinterDirection;
import com.snbc.sdk.barcode.enumeration.Rotation;
import com.snbc.sdk.connect.connectImpl.BluetoothConnect;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;

public class BarPrinter {

    private final BluetoothConnect mConnect;
    private final ByteArrayOutputStream mLabel = new ByteArrayOutputStream();

    private BarPrinter(BluetoothConnect connect) {
        mConnect = connect;
    }

    public LabelConfig labelConfig() {
        return new LabelConfig();
    }

    public ILabelEdit labelEdit() {
        return new LabelEdit();
    }

    public LabelControl labelControl() {
        return new LabelControl();
    }

    private void add(String command) {
        add(command.getBytes(Charset.forName(mConnect.getDecodeType())));
    }

    private void add(byte[] bytes) {
        mLabel.write(bytes, 0, bytes.length);
    }

    public static class BarPrinterBuilder {
        private BluetoothConnect mConnect;

        public void buildDeviceConnenct(BluetoothConnect connect) {
            mConnect = connect;
        }

        /** BPLZ is the only language here. */
        public void buildInstruction(InstructionType type) {
        }

        public BarPrinter getBarPrinter() {
            return new BarPrinter(mConnect);
        }
    }

    public class LabelConfig {
        public void setPrintDirection(PrinterDirection direction) {
            add(direction.getCommand());
        }

        public void setPaperMode(PaperMode mode) {
            add(mode.getCommand());
        }
    }

    public class LabelControl {
        /** Sends the collected label, quantity times with replicates copies each, and starts a new one. */
        public void print(int quantity, int replicates) throws IOException, InterruptedException {
            ByteArrayOutputStream job = new ByteArrayOutputStream();
            job.write("^XA".getBytes());
            mLabel.writeTo(job);
            job.write(("^PQ" + quantity + ",0," + replicates + "^XZ\r\n").getBytes());
            mLabel.reset();
            mConnect.write(job.toByteArray());
        }
    }

    private class LabelEdit implements ILabelEdit {

        /** One column only. */
        @Override
        public void setColumn(int columns, int gap) {
        }

        @Override
        public void setLabelSize(int width, int height) {
            add("^PW" + width + "^LL" + height);
        }

        @Override
        public void selectPrinterCodepage(int codepage) {
            add("^CI" + codepage);
        }

        @Override
        public void printLine(int x0, int y0, int x1, int y1, int thickness) {
            add("^FO" + Math.min(x0, x1) + "," + Math.min(y0, y1) + "^GB" + Math.max(Math.abs(x1 - x0), thickness)
                    + "," + Math.max(Math.abs(y1 - y0), thickness) + "," + thickness + "^FS");
        }

        @Override
        public void printRectangle(int x, int y, int width, int height, int thickness) {
            add("^FO" + x + "," + y + "^GB" + width + "," + height + "," + thickness + "^FS");
        }

        @Override
        public void printText(int x, int y, String font, String text, Rotation rotation, int width, int height, int spacing) {
            add("^FO" + x + "," + y + "^A@" + rotation.getLetter() + "," + height + "," + width + "," + font
                    + "^FD" + text + "^FS");
        }

        @Override
        public void printBarcode1D(int x, int y, BarCodeType type, Rotation rotation, byte[] data, int height,
                                   HRIPosition hriPosition, int narrow, int wide) {
            add("^FO" + x + "," + y + "^BY" + narrow + "," + (wide / (float) narrow) + "," + height + type.getCommand()
                    + rotation.getLetter() + "," + height + "," + hriPosition.getFlag() + ",N,N^FD");
            add(data);
            add("^FS");
        }

        @Override
        public void printBarcodeQR(int x, int y, Rotation rotation, String data, int level, int moduleSize, int mode) {
            add("^FO" + x + "," + y + "^BQ" + rotation.getLetter() + "," + mode + "," + moduleSize
                    + "^FD" + "LMQH".charAt(level) + "A," + data + "^FS");
        }
    }
}
