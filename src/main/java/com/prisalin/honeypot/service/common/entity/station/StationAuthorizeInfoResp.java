/*
 * Reply listing a station's authorization entries. Each DataDTO pairs a photo type with a photo
 * address and a card id.
 */
package com.prisalin.honeypot.service.common.entity.station;

import com.prisalin.honeypot.service.common.entity.basebean.RespBaseBean;

import java.io.Serializable;
import java.util.List;

public class StationAuthorizeInfoResp extends RespBaseBean implements Serializable {

    private int code;
    private String msg;
    private List<DataDTO> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataDTO> getData() {
        return data;
    }

    public static class DataDTO {

        /**
         * Entries are told apart only by this string, so finding a given photo means searching the
         * list by text.
         */
        private String photoType;
        private String photoAddress;
        private String cardId;

        public String getPhotoType() {
            return photoType;
        }

        public String getPhotoAddress() {
            return photoAddress;
        }

        public String getCardId() {
            return cardId;
        }
    }
}
