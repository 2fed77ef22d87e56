// Stand-in for the Baidu OCR SDK (com.baidu.ocr.sdk, a vendor aar no registry serves).
package com.baidu.ocr.sdk.exception;

public class OCRError extends Exception {

    public OCRError(String message) {
        super(message);
    }
}
