/*
 * Wraps one outputList string given at construction; the class has no getters.
 */
package com.prisalin.honeypot.service.common.entity.output;

public class MultiOutputBean {

    private String outputList;

    public MultiOutputBean(String outputList) {
        this.outputList = outputList;
    }
}
