// Stand-in for BGA QRCode (cn.bingoogolapple.qrcode), which no registry serves: the code kinds a scan view is set to.
package cn.bingoogolapple.qrcode.core;

public enum BarcodeType {
    ALL, ONE_DIMENSION
}
