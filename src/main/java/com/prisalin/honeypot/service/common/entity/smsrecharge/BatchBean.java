/*
 * Holds one string of batch JSON, kept as text rather than parsed.
 */
package com.prisalin.honeypot.service.common.entity.smsrecharge;

public class BatchBean {
    String batchJson;

    public String getBatchJson() {
        return batchJson;
    }

    public void setBatchJson(String batchJson) {
        this.batchJson = batchJson;
    }
}
