/*
 * Groups a named entry, its own checked flag and a list of SaleAttributeVo items, so a selection
 * can be tracked for the entry and for each item.
 */
package com.prisalin.honeypot.service.common.entity.filter;

import java.util.List;

public class screenBean {

    private String name;
    /**
     * Has a setter but no getter, so this value can't be read back through this class.
     */
    private String nameId;
    private boolean nameIsChecked;
    private List<SaleAttributeVo> saleVo;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNameId(String nameId) {
        this.nameId = nameId;
    }

    public boolean isNameIsChecked() {
        return nameIsChecked;
    }

    public void setNameIsChecked(boolean nameIsChecked) {
        this.nameIsChecked = nameIsChecked;
    }

    public List<SaleAttributeVo> getSaleVo() {
        return saleVo;
    }

    /**
     * Stores the caller's list itself, so later changes to that list show through getSaleVo.
     */
    public void setSaleVo(List<SaleAttributeVo> saleVo) {
        this.saleVo = saleVo;
    }
}
