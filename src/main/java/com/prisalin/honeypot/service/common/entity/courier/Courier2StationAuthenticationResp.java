/*
 * Response bean with a code, a message and a data object holding a card id and two card image
 * strings, front and reverse; unlike CourierAuthenticationBean it carries no name.
 */
package com.prisalin.honeypot.service.common.entity.courier;

import com.prisalin.honeypot.service.common.entity.basebean.RespBaseBean;

import java.io.Serializable;

public class Courier2StationAuthenticationResp extends RespBaseBean implements Serializable {

    private int code;
    private String msg;
    private RealBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public RealBean getData() {
        return data;
    }

    public static class RealBean {

        private String cardId;
        private String frontCard;
        private String reverseCard;

        public String getCardId() {
            return cardId;
        }

        public String getFrontCard() {
            return frontCard;
        }

        public String getReverseCard() {
            return reverseCard;
        }
    }
}
