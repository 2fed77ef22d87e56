/*
 * Holds a code, a permission list, a UserBean and a SalesmanBean, and builds itself from JSON
 * through Gson. All values are read-only once parsed.
 */
package com.prisalin.honeypot.service.common.entity.permission;

import com.google.gson.Gson;
import com.prisalin.honeypot.service.common.entity.basebean.RespBaseBean;

import java.io.Serializable;
import java.util.List;

public class PermissionsResp extends RespBaseBean implements Serializable {

    private int code;
    private List<String> permissions;
    private UserBean user;
    private SalesmanBean salesman;

    /**
     * Creates a new default Gson on each call and, through reflection, matches JSON keys to fields
     * by their exact names, so no setters are needed. Unknown keys are ignored, missing ones leave
     * 0, false or null, and malformed JSON throws JsonSyntaxException.
     */
    public static PermissionsResp objectFromData(String str) {
        return new Gson().fromJson(str, PermissionsResp.class);
    }

    public int getCode() {
        return code;
    }

    public List<String> getPermissions() {
        return permissions;
    }

    public UserBean getUser() {
        return user;
    }

    public SalesmanBean getSalesman() {
        return salesman;
    }

    public static class UserBean {

        private String username;
        private String userType;

        public String getUsername() {
            return username;
        }

        public String getUserType() {
            return userType;
        }
    }

    public static class SalesmanBean {

        private String name;
        private String phone;
        private String expressCompany;
        private String number;
        /**
         * A double, so a balance is not an exact decimal; round it before display.
         */
        private double balance;
        /**
         * A String, not a boolean, so callers compare its text.
         */
        private String isAuth;

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }

        public String getExpressCompany() {
            return expressCompany;
        }

        public String getNumber() {
            return number;
        }

        public double getBalance() {
            return balance;
        }

        public String getIsAuth() {
            return isAuth;
        }
    }
}
