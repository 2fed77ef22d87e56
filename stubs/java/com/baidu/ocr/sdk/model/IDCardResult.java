// Stand-in for the Baidu OCR SDK (com.baidu.ocr.sdk, a vendor aar no registry serves); never handed out here.
package com.baidu.ocr.sdk.model;

public class IDCardResult {

    private Word name;
    private Word idNumber;
    private Word issueAuthority;

    public Word getName() {
        return name;
    }

    public Word getIdNumber() {
        return idNumber;
    }

    public Word getIssueAuthority() {
        return issueAuthority;
    }
}
