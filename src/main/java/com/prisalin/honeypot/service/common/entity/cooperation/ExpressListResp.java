/*
 * Response bean listing express companies as code, name and isDefault strings, each with a local
 * checked flag.
 */
package com.prisalin.honeypot.service.common.entity.cooperation;

import com.prisalin.honeypot.service.common.entity.basebean.RespBaseBean;

import java.io.Serializable;
import java.util.List;

public class ExpressListResp extends RespBaseBean implements Serializable {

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

        private String code;
        private String name;
        /**
         * A string, not a boolean, so testing it means comparing its text.
         */
        private String isDefault;
        /**
         * The only field with a setter; callers toggle it after loading, and it stays on that
         * entry.
         */
        private boolean checked;

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }

        public String getIsDefault() {
            return isDefault;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }
}
