/*
 * Holds a single int constant named _all, set to zero.
 */
package com.prisalin.honeypot.service.common;

public class BR {
  public static final int _all = 0;
}
