package com.prisalin.honeypot.service.common.entity.basebean;

import java.io.Serializable;

/**
 * Common supertype of the response beans; each subclass declares its own code, msg and data fields.
 */
public class RespBaseBean implements Serializable {
}
