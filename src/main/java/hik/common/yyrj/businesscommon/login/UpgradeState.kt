/*
 * Mutable record of an upgrade's status, progress and current step.
 */
package hik.common.yyrj.businesscommon.login

import androidx.annotation.Keep

@Keep
class UpgradeState(
    var status: Int = 0,
    var progress: Int = 0, //升级进度
    var upgradeStep: Int = 0
)
