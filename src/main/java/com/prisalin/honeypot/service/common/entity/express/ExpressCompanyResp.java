/*
 * Response listing dictionary entries, each a label and value pair with setters and value-based
 * equality.
 */
package com.prisalin.honeypot.service.common.entity.express;

import com.prisalin.honeypot.service.common.entity.basebean.RespBaseBean;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

public class ExpressCompanyResp extends RespBaseBean implements Serializable {

    private int code;
    private String msg;
    private List<ExpressMessage> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<ExpressMessage> getData() {
        return data;
    }

    /**
     * 字典项；按 dictLabel、dictValue 判等，列表去重时用。
     */
    public static class ExpressMessage {

        private String dictLabel;
        private String dictValue;

        public String getDictLabel() {
            return dictLabel;
        }

        public void setDictLabel(String dictLabel) {
            this.dictLabel = dictLabel;
        }

        public String getDictValue() {
            return dictValue;
        }

        public void setDictValue(String dictValue) {
            this.dictValue = dictValue;
        }

        /**
         * Null-safe per field via Objects.equals, and instanceof also admits subclasses. For
         * example ("A","1") equals ("A","1"), and ("A",null) equals ("A",null), but ("A",null)
         * does not equal ("A","1").
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof ExpressMessage)) return false;
            ExpressMessage that = (ExpressMessage) o;
            return Objects.equals(dictLabel, that.dictLabel) && Objects.equals(dictValue, that.dictValue);
        }

        /**
         * Hashes the same two fields that equals compares, so equal entries share a hash; changing
         * a field through a setter while the entry is in a HashSet or is a HashMap key leaves it
         * in the wrong bucket.
         */
        @Override
        public int hashCode() {
            return Objects.hash(dictLabel, dictValue);
        }
    }
}
