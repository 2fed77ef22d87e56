/*
 * Reply with one station's details in StationInfoBean. The fields are exposed through getters
 * only, so they are filled from outside the class.
 */
package com.prisalin.honeypot.service.common.entity.station;

import com.prisalin.honeypot.service.common.entity.basebean.RespBaseBean;

import java.io.Serializable;

public class StationInfoResp extends RespBaseBean implements Serializable {

    private int code;
    private String msg;
    private StationInfoBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public StationInfoBean getData() {
        return data;
    }

    public static class StationInfoBean {

        /**
         * Same int type as EditStationInfoBean's id.
         */
        private int id;
        private String stationName;
        private String stationNumber;
        private String stationOwner;
        private String ownerPhone;
        private String phone;
        /**
         * The start and end times are strings, so any ordering or arithmetic requires parsing
         * first.
         */
        private String businessHoursStart;
        private String businessHoursEnd;
        /**
         * authFlag and status are string codes, so checks on them compare text.
         */
        private String authFlag;
        private String status;
        private String address;
        /**
         * province, city and region are ints that default to 0 when absent, so 0 cannot be told
         * apart from a missing value. EditStationInfoBean takes these as Strings.
         */
        private int province;
        private int city;
        private int region;

        public int getId() {
            return id;
        }

        public String getStationName() {
            return stationName;
        }

        public String getStationNumber() {
            return stationNumber;
        }

        public String getStationOwner() {
            return stationOwner;
        }

        public String getOwnerPhone() {
            return ownerPhone;
        }

        public String getPhone() {
            return phone;
        }

        public String getBusinessHoursStart() {
            return businessHoursStart;
        }

        public String getBusinessHoursEnd() {
            return businessHoursEnd;
        }

        public String getAuthFlag() {
            return authFlag;
        }

        public String getStatus() {
            return status;
        }

        public String getAddress() {
            return address;
        }

        public int getProvince() {
            return province;
        }

        public int getCity() {
            return city;
        }

        public int getRegion() {
            return region;
        }
    }
}
