/*
 * Response bean with a code and four int counters named cooperate, underCooperate, rejectCooperate
 * and finish.
 */
package com.prisalin.honeypot.service.common.entity.cooperation;

import com.prisalin.honeypot.service.common.entity.basebean.RespBaseBean;

import java.io.Serializable;

public class CooperationCountResp extends RespBaseBean implements Serializable {

    private int code;
    private CooperationCountBean data;

    public int getCode() {
        return code;
    }

    public CooperationCountBean getData() {
        return data;
    }

    public static class CooperationCountBean {

        /**
         * All four counters are primitive ints, so an unfilled one reads as 0, the same as a real
         * zero; no total is derived from them.
         */
        private int cooperate;
        private int underCooperate;
        private int rejectCooperate;
        private int finish;

        public int getCooperate() {
            return cooperate;
        }

        public int getUnderCooperate() {
            return underCooperate;
        }

        public int getRejectCooperate() {
            return rejectCooperate;
        }

        public int getFinish() {
            return finish;
        }
    }
}
