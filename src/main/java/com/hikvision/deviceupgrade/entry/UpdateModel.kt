/*
 * Mutable holder for one upgrade snapshot: finished flag, progress, both statuses and handle.
 */
package com.hikvision.deviceupgrade.entry

import androidx.annotation.Keep

@Keep
class UpdateModel(
    var isFinished: Boolean,
    var updateProgress: Int,
    var updateStatus: UpdateStatus,
    var upgradeStepStatus: UpgradeStepStatus,
    var upgradeHandler: Int
)
