/*
 * Holds shared constants; RESPONSE_SUCCESS is a String, so compare responses as text.
 */
package com.hikvision.mdns.data

object Constants {
    val RESPONSE_SUCCESS = "1"
}
