/*
 * Online-upgrade steps, each carrying an Int value from 0 to 2.
 */
package com.hikvision.deviceupgrade.entry

import androidx.annotation.Keep

/**
 * 联机升级的状态
 */
@Keep
public enum class UpgradeStepStatus(val value: Int) {

    UPDATE_STEAP_0(0),

    UPDATE_STEAP_1(1),

    UPDATE_STEAP_2(2)
}
