/*
 * Holds one selectable value with its goodsAndValId and a checked flag, each with a getter and a
 * setter, so callers can toggle checked in place.
 */
package com.prisalin.honeypot.service.common.entity.filter;

public class SaleAttributeVo {

    private String value;
    private String goodsAndValId;
    /**
     * Stays false until setChecked is called.
     */
    private boolean checked;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getGoodsAndValId() {
        return goodsAndValId;
    }

    public void setGoodsAndValId(String goodsAndValId) {
        this.goodsAndValId = goodsAndValId;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
