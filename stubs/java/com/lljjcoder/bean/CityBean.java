// Stand-in for the lljjcoder CityPicker (com.lljjcoder), which no registry serves: one city of a pick.
package com.lljjcoder.bean;

public class CityBean {

    private String id;
    private String name;
    private String code;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
