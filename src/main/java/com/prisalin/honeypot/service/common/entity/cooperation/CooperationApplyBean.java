/*
 * Holds the input for a cooperation application: a station number plus a list of cost maps, read
 * and replaced through plain getters and setters.
 */
package com.prisalin.honeypot.service.common.entity.cooperation;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CooperationApplyBean {

    String stationNumber;

    /**
     * Starts as an empty list, so reading it before any setter call gives an empty list rather
     * than null; the setter stores the given reference as is.
     */
    List<Map<String, Number>> expressCostMap = new ArrayList<>();

    public String getStationNumber() {
        return stationNumber;
    }

    public void setStationNumber(String stationNumber) {
        this.stationNumber = stationNumber;
    }

    public List<Map<String, Number>> getExpressCostMap() {
        return expressCostMap;
    }

    public void setExpressCostMap(List<Map<String, Number>> expressCostMap) {
        this.expressCostMap = expressCostMap;
    }
}
