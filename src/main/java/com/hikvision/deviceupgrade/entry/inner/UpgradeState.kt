/*
 * States an UpgradeDataResource can report: success, error or still loading.
 */
package com.hikvision.deviceupgrade.entry.inner

import androidx.annotation.Keep

@Keep
enum class UpgradeState {
    SUCCESS,
    ERROR,
    LOADING
}
