/*
 * Holds data-binding property ids; the only entry, _all, is 0.
 */
package com.prisalin.honeypot.service.courier;

public class BR {
  public static final int _all = 0;
}
