/*
 * Returns true when called within 500 ms of the previous call, and every call resets the reference
 * time.
 */
package hik.common.businesscommon.utils

/**
 * 1、描述：限制操作两次之间的间隔时间
 */
object ClickDebouncer {
    private var lastClickTime: Long = 0

    fun isDoubleClick(): Boolean {
        val currentTime = System.currentTimeMillis()
        val isDouble = (currentTime - lastClickTime) < 500
        lastClickTime = currentTime
        return isDouble
    }
}
