package com.prisalin.honeypot.service.common.retrofit.apiservice;

/**
 * 登录注册接口（当前所有请求都在 MainService 中）
 */
public interface LoginRegisterService {
}
