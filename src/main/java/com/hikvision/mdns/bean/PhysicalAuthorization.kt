/*
 * Plain class holding verificationCode and RSAPublicKey, without data-class equals or copy.
 */
package com.hikvision.mdns.bean

import androidx.annotation.Keep

@Keep
class PhysicalAuthorization(
    val verificationCode: String = "",
    val RSAPublicKey: String = ""
)
