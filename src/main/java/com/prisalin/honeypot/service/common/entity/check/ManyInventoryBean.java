/*
 * Pairs a list of express order strings with an isAll flag, both set by the constructor; the list
 * is stored by reference, so later changes by the caller show through the getter.
 */
package com.prisalin.honeypot.service.common.entity.check;

import java.util.List;

public class ManyInventoryBean {
    private List<String> expressOrderList;
    private boolean isAll;

    public ManyInventoryBean(List<String> expressOrderList, boolean isAll) {
        this.expressOrderList = expressOrderList;
        this.isAll = isAll;
    }

    public List<String> getExpressOrderList() {
        return expressOrderList;
    }

    public void setExpressOrderList(List<String> expressOrderList) {
        this.expressOrderList = expressOrderList;
    }

    public boolean isAll() {
        return isAll;
    }

    public void setAll(boolean all) {
        isAll = all;
    }
}
