/*
 * Plain holder for a set of operation settings, all kept as strings. It has only a no-argument
 * constructor, so every field starts null and is filled in later through the setters.
 */
package com.prisalin.honeypot.service.common.entity.operateset;

/**
 * Shares its simple name with the nested OperateSetResp.OperateSetBean but is a separate type with
 * fewer fields, so an instance of one cannot be passed where the other is expected.
 */
public class OperateSetBean {
    public OperateSetBean() {
    }

    /**
     * These fields have package access, so other classes in the operateset package can read and
     * write them directly without going through the accessors.
     */
    String checkMsg;
    String msgSendMode;
    String moveMode;
    String informType;

    String checkFrequency;

    public String getCheckFrequency() {
        return checkFrequency;
    }

    public void setCheckFrequency(String checkFrequency) {
        this.checkFrequency = checkFrequency;
    }

    String voicePrompt;
    String pickUpCodeMode;
    String deliveryMsg;

    public String getDeliveryMsg() {
        return deliveryMsg;
    }

    public void setDeliveryMsg(String deliveryMsg) {
        this.deliveryMsg = deliveryMsg;
    }

    public String getCheckMsg() {
        return checkMsg;
    }

    public void setCheckMsg(String checkMsg) {
        this.checkMsg = checkMsg;
    }

    public String getInformType() {
        return informType;
    }

    public void setInformType(String informType) {
        this.informType = informType;
    }

    public String getMoveMode() {
        return moveMode;
    }

    public void setMoveMode(String moveMode) {
        this.moveMode = moveMode;
    }

    public String getMsgSendMode() {
        return msgSendMode;
    }

    public void setMsgSendMode(String msgSendMode) {
        this.msgSendMode = msgSendMode;
    }

    public String getPickUpCodeMode() {
        return pickUpCodeMode;
    }

    public void setPickUpCodeMode(String pickUpCodeMode) {
        this.pickUpCodeMode = pickUpCodeMode;
    }

    public String getVoicePrompt() {
        return voicePrompt;
    }

    public void setVoicePrompt(String voicePrompt) {
        this.voicePrompt = voicePrompt;
    }
}
