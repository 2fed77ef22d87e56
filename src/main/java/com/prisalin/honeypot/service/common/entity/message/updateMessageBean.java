/*
 * Pairs a message id with a new status string, both fixed at construction and with no getters.
 */
package com.prisalin.honeypot.service.common.entity.message;

public class updateMessageBean {

    private int id;
    private String status;

    public updateMessageBean(int id, String status) {
        this.id = id;
        this.status = status;
    }
}
