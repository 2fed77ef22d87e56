/*
 * Request body listing charges by id, express company and station number. The caller fills each
 * Charge through setters and passes the list to setChargeList.
 */
package com.prisalin.honeypot.service.common.entity.wallet;

import java.util.List;

public class ChargeBean {

    private List<Charge> chargeList;

    public void setChargeList(List<Charge> chargeList) {
        this.chargeList = chargeList;
    }

    public static class Charge {

        /**
         * Charge has no getters, so a serializer reads these fields reflectively, and any field
         * not set stays null.
         */
        private String id;
        private String expressCompany;
        private String stationNumber;

        public void setId(String id) {
            this.id = id;
        }

        public void setExpressCompany(String expressCompany) {
            this.expressCompany = expressCompany;
        }

        public void setStationNumber(String stationNumber) {
            this.stationNumber = stationNumber;
        }
    }
}
