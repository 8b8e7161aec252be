/*
 * Mutable record of seven required device fields, with no defaults or nulls.
 */
package com.hikvision.mdns.bean

import androidx.annotation.Keep

@Keep
data class DNSBean(var serialNO: String, var model: String, var byOEMCode: Int, var isActive: Int, var loginProtocol: String, var port: Int, var S: String)
