/*
 * Enumerates five authentication outcomes: timeout, network error, busy device, denial,
 * cancellation.
 */
package com.hikvision.mdns.data

enum class AuthStatus {
    TIME_OUT,
    NETWORK_ERROR,
    DEVICE_BUSY,
    USER_DENY,
    CANCEL,
}
