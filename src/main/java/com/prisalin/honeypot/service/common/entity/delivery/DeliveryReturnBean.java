/*
 * Carries one returned order's details: its id, outbound type and time, the delivery person and
 * phone, and a return type, all supplied when the object is built.
 */
package com.prisalin.honeypot.service.common.entity.delivery;

public class DeliveryReturnBean {
    /**
     * A long, so order ids beyond the int range fit, and unlike the string fields it can never be
     * null.
     */
    private long orderId;
    private String outType;
    private String orderOutTime;
    private String deliveryMan;
    private String deliveryManPhone;
    private String returnType;

    /**
     * Takes all six values in declaration order; since no no-argument constructor is declared,
     * every instance must pass them all, though any string may still be null.
     */
    public DeliveryReturnBean(long orderId, String outType, String orderOutTime, String deliveryMan, String deliveryManPhone, String returnType) {
        this.orderId = orderId;
        this.outType = outType;
        this.orderOutTime = orderOutTime;
        this.deliveryMan = deliveryMan;
        this.deliveryManPhone = deliveryManPhone;
        this.returnType = returnType;
    }

    public long getOrderId() {
        return orderId;
    }

    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }

    public String getOutType() {
        return outType;
    }

    public void setOutType(String outType) {
        this.outType = outType;
    }

    public String getOrderOutTime() {
        return orderOutTime;
    }

    public void setOrderOutTime(String orderOutTime) {
        this.orderOutTime = orderOutTime;
    }

    public String getDeliveryMan() {
        return deliveryMan;
    }

    public void setDeliveryMan(String deliveryMan) {
        this.deliveryMan = deliveryMan;
    }

    public String getDeliveryManPhone() {
        return deliveryManPhone;
    }

    public void setDeliveryManPhone(String deliveryManPhone) {
        this.deliveryManPhone = deliveryManPhone;
    }

    public String getReturnType() {
        return returnType;
    }

    public void setReturnType(String returnType) {
        this.returnType = returnType;
    }
}
