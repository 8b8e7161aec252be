/*
 * Groups an IP, a user name and a password, each empty by default.
 */
package com.hikvision.mdns.bean

data class AuthLoginBean(
    val ip: String = "",
    val userName: String = "",
    val password: String = ""
)
