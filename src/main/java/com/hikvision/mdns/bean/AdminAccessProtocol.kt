/*
 * Holds one protocol entry: its id, enabled state, name, port number and two TLS flags.
 */
package com.hikvision.mdns.bean

import androidx.annotation.Keep

/**
 * Both TLS flags stay null unless set.
 */
@Keep
data class AdminAccessProtocol(
    val id: Int = 0,
    val enabled: Boolean = false,
    val protocol: String = "",
    val portNo: Int = 0,
    val TLS1_1Enable: Boolean? = null,
    val TLS1_2Enable: Boolean? = null
)
