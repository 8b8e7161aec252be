/*
 * Reports whether authenticated login is supported, or that a network error occurred.
 */
package com.hikvision.mdns.data

enum class CapabilityStatus {
    NETWORK_ERROR,      // 网络异常
    SUPPORT_AUTH,       // 支持认证登录
    NOT_SUPPORT_AUTH,      // 不支持认证登录
}
