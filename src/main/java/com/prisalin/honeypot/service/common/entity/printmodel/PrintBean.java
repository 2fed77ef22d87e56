/*
 * Groups four string settings into one mutable object: a pickup code template, an auto-print
 * value, and left and up offsets. It can be built empty and filled by setters, or filled at once
 * by the four-argument constructor.
 */
package com.prisalin.honeypot.service.common.entity.printmodel;

public class PrintBean {
    private String pickupCodeTemplate;
    private String autoPrint;
    /**
     * Offsets are kept as strings, so a caller needing numbers must parse them itself and handle
     * text that is not numeric.
     */
    private String leftOffset;
    private String upOffset;

    public PrintBean() {
    }

    public PrintBean(String pickupCodeTemplate, String autoPrint, String leftOffset, String upOffset) {
        this.pickupCodeTemplate = pickupCodeTemplate;
        this.autoPrint = autoPrint;
        this.leftOffset = leftOffset;
        this.upOffset = upOffset;
    }

    public String getPickupCodeTemplate() {
        return pickupCodeTemplate;
    }

    public void setPickupCodeTemplate(String pickupCodeTemplate) {
        this.pickupCodeTemplate = pickupCodeTemplate;
    }

    public String getAutoPrint() {
        return autoPrint;
    }

    public void setAutoPrint(String autoPrint) {
        this.autoPrint = autoPrint;
    }

    public String getLeftOffset() {
        return leftOffset;
    }

    public void setLeftOffset(String leftOffset) {
        this.leftOffset = leftOffset;
    }

    public String getUpOffset() {
        return upOffset;
    }

    public void setUpOffset(String upOffset) {
        this.upOffset = upOffset;
    }
}
