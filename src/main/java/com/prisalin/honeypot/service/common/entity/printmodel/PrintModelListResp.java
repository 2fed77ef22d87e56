/*
 * Returns a code, a message and a list of PrintModelBean entries, each a dictLabel and dictValue
 * pair with a check flag.
 */
package com.prisalin.honeypot.service.common.entity.printmodel;

import com.prisalin.honeypot.service.common.entity.basebean.RespBaseBean;

import java.io.Serializable;
import java.util.List;

public class PrintModelListResp extends RespBaseBean implements Serializable {

    private int code;
    private String msg;
    private List<PrintModelBean> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<PrintModelBean> getData() {
        return data;
    }

    public static class PrintModelBean {

        private String dictLabel;
        private String dictValue;
        /**
         * The only mutable value: false by default and changed through setCheck, so one list can
         * track which entries a caller has marked.
         */
        private boolean check;

        public String getDictLabel() {
            return dictLabel;
        }

        public String getDictValue() {
            return dictValue;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }
    }
}
