/*
 * Decides whether a device should upgrade by comparing its current version description with the
 * offered one, both in the form "V1.0.1 build 1645758533". Each string is split into a three-part
 * version and a build number. The version decides first, and the build number only breaks ties.
 * Malformed input is either logged or caught and returns false, so true comes back only for an
 * offer that is clearly newer.
 */
package app.device3

import app.logging3.AppLogger

/**
 * 设备版本更新校验
 */
internal object DeviceVersionChecker {
    fun needsUpgrade(deviceVersionDesc :String, deviceVersionUpgradeDesc :String
    ): Boolean {
        val checkVersionFailureMessage = "check version Failure "
        try {
            //V1.0.1 build 1645758533
            var flag = false
            // Splitting "V1.0.1 build 1645758533" on "V" and "build" gives ["", "1.0.1 ", "
            // 1645758533"]. Index 1 holds the version and index 2 the build number. More than
            // three parts is not rejected.
            val cur = deviceVersionDesc.split("V","build")
            if (cur.size < 3) {
                AppLogger.instance.error2("DevUpgrade", "${checkVersionFailureMessage}版本号格式有误")
                return flag
            }
            val next = deviceVersionUpgradeDesc.split("V","build")
            if (next.size < 3) {
                AppLogger.instance.error2("DevUpgrade", "${checkVersionFailureMessage}版本号格式有误")
                return flag
            }
            val curV = cur[0]
            val curVersion = cur[1].trim()
            val curBuildTime = cur[2].trim()
            val newV = next[0]
            val newVersion = next[1].trim()
            val newBuildTime = next[2].trim()
            val curNumbers = curVersion.split(".")
            if (curNumbers.size < 3) {
                AppLogger.instance.error2("DevUpgrade", "${checkVersionFailureMessage}版本号格式有误")
                return flag
            }
            val newNumbers = newVersion.split(".")
            if (newNumbers.size < 3) {
                AppLogger.instance.error2("DevUpgrade", "${checkVersionFailureMessage}版本号格式有误")
                return flag
            }

            // Parts are compared in order, major first: 1.0.10 is lower than 1.1.0.
            val currentVersion = curNumbers.take(3).map { it.trim().toInt() }
            val newVersionTemp = newNumbers.take(3).map { it.trim().toInt() }
            // Takes the first non-zero comparison, major first. For new 1.1.0 against current
            // 1.0.10 the results are [0, 1, -1], so the order is 1 and an upgrade is needed.
            val versionOrder = (0..2).map { newVersionTemp[it].compareTo(currentVersion[it]) }.firstOrNull { it != 0 } ?: 0
            if (versionOrder > 0) {
                flag = true
                //仅构建日志信息，未输出
                "checkNeedUpgrade: 需要更新 $newVersionTemp $currentVersion "
            } else if (newVersionTemp == currentVersion) { //版本一致时,继续比较时间,如果升级版本时间小于当前版本时间也不能升级
                //仅构建日志信息，未输出
                "checkNeedUpgrade: 版本号一致 $newVersionTemp 继续比较时间： $curBuildTime 是否小于 $newBuildTime"
                // Build numbers are parsed as Int. 1645758533 fits below 2147483647, but a larger
                // value throws and yields false. Equal build numbers also give false.
                flag = curBuildTime.toInt() < newBuildTime.toInt()
                if (!flag) {
                    AppLogger.instance.error2("DevUpgrade", "${checkVersionFailureMessage}版本号一致 ${newVersionTemp} 时间不满足要求： ${curBuildTime} 比 ${newBuildTime} 新" )
                }
            } else { //服务器版本比当前版本小的不能升级
                flag = false
            }
            return flag
        } catch (e :Exception) {
            e.printStackTrace()
            return false
        }
    }
}
