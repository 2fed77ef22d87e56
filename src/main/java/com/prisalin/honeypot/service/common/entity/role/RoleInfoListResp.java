/*
 * Read-only role result holding a code, a message and one RolesBean that carries a single int
 * roleId.
 */
package com.prisalin.honeypot.service.common.entity.role;

import com.prisalin.honeypot.service.common.entity.basebean.RespBaseBean;

import java.io.Serializable;

public class RoleInfoListResp extends RespBaseBean implements Serializable {

    private int code;
    private String msg;
    private RolesBean roles;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public RolesBean getRoles() {
        return roles;
    }

    public static class RolesBean {

        /**
         * Reads 0 when absent, Java's int default, so a real 0 cannot be told apart from a missing
         * value.
         */
        private int roleId;

        public int getRoleId() {
            return roleId;
        }
    }
}
