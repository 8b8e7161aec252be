/*
 * Empty action; VerifyErrorDialog gets it as its callback.
 */
package com.hikvision.thermal.ui.device

internal val DeviceFragmentNoOpB: () -> Unit = {}
