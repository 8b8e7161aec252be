/*
 * Account credential model whose string fields all default to empty; Jackson ignores unknown
 * properties.
 */
package com.hikvision.mdns.bean

import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
@Keep
data class LoginPassword(
    val id: String = "",
    val userName: String = "",
    val userLevel: String = "",
    val loginPassword: String = "",
    val password: String = ""
)
