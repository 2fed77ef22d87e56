/*
 * Holds the data-binding variable id that MainActivity returns from onBindVariableId.
 */
package com.prisalin.honeypot.service.main;

public class BR {
    public static final int _all = 0;
}
