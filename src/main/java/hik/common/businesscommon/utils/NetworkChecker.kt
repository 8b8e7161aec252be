/*
 * Tests connectivity by running the system ping command, which sends three echo requests to a
 * fixed public host and blocks the calling thread until it exits. Only exit code 0 gives true, and
 * any exception gives false.
 */
package hik.common.businesscommon.utils

import logging.Logger

fun isNetworkReachable(): Boolean {
    var result = false
    val r = Runtime.getRuntime()
    try {
        val cmd = "ping -c 3 www.baidu.com"
        val process = r.exec(cmd)
        val returnVal = process.waitFor()
        Logger.error("NetworkManager", "process $returnVal")
        result =  returnVal == 0
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return result
}

/** [isNetworkReachable] for callers that reach it through the NetworkChecker name. */
object NetworkChecker {
    fun isNetworkReachable(): Boolean = hik.common.businesscommon.utils.isNetworkReachable()
}
