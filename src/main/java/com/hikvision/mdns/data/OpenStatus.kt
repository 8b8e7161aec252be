package com.hikvision.mdns.data

enum class OpenStatus {
    OPEN,   // 先认证，再开门 or 带认证信息开门
    CLOSE,  // 关闭认证
    NOT_AUTH,   // 没有关闭认证，且无认证资格
    /**
     * Carries no verdict on eligibility, unlike NOT_AUTH, which means the user has no auth rights.
     */
    NETWORK_ERROR,
}
