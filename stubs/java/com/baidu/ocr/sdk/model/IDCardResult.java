// Stand-in for the Baidu OCR SDK (com.baidu.ocr.sdk, a vendor aar no registry serves): the ID fields read from the photo.
package com.baidu.ocr.sdk.model;

public class IDCardResult {

    private Word name;
    private Word idNumber;
    private Word issueAuthority;

    public IDCardResult(Word name, Word idNumber, Word issueAuthority) {
        this.name = name;
        this.idNumber = idNumber;
        this.issueAuthority = issueAuthority;
    }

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
