/*
 * Paging request with a list of status filters.
 */
package com.prisalin.honeypot.service.common.entity.cooperation;

import java.util.ArrayList;
import java.util.List;

public class CooperationSearchBean {

    private int pageNum;
    private int pageSize;
    /**
     * Starts as an empty ArrayList and has no setter; getListStatus returns this same list, so
     * callers add statuses to it in place.
     */
    private List<String> listStatus = new ArrayList<>();

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public List<String> getListStatus() {
        return listStatus;
    }
}
