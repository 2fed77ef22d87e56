/*
 * Declares no fields or methods.
 */
package com.prisalin.honeypot.service.common.globalclass;

public class BooleanManager {
}
