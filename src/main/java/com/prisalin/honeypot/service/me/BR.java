/*
 * Holds the data-binding variable id _all, with value 0.
 */
package com.prisalin.honeypot.service.me;

public class BR {
    /**
     * ViewMmodel中的变量id
     */
    public static final int _all = 0;
}
