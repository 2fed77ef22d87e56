/*
 * Write-only paging request filtered by a single status string and a station number. It is not the
 * nested type of the same simple name in CooperationShopListResp, so imports must pick the right
 * one.
 */
package com.prisalin.honeypot.service.common.entity.cooperation;

public class CooperationShopBean {

    private int pageNum;
    private int pageSize;
    private String listStatus;
    private String stationNumber;

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setListStatus(String listStatus) {
        this.listStatus = listStatus;
    }

    public void setStationNumber(String stationNumber) {
        this.stationNumber = stationNumber;
    }
}
