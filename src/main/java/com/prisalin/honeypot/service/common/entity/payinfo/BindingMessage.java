/*
 * Collects choice, openId, wxNickName and alipayAccount through setters only; with no getters, the
 * values can be read back only through reflection. Its fields mirror those of
 * BindingPayInfoResp.PayBean.
 */
package com.prisalin.honeypot.service.common.entity.payinfo;

public class BindingMessage {

    private String choice;
    private String openId;
    private String wxNickName;
    private String alipayAccount;

    public void setChoice(String choice) {
        this.choice = choice;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public void setWxNickName(String wxNickName) {
        this.wxNickName = wxNickName;
    }

    public void setAlipayAccount(String alipayAccount) {
        this.alipayAccount = alipayAccount;
    }
}
