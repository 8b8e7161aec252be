/*
 * Empty action, usable wherever a no-argument callback is required.
 */
package com.hikvision.thermal.ui.device

internal val DeviceFragmentNoOpA: () -> Unit = {}
