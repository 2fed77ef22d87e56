/*
 * Declares an empty public class with no fields or methods.
 */
package com.prisalin.honeypot.service;

public class DataBindingInfo {
}
