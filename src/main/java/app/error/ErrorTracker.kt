/*
 * Records the latest error per thread and tells registered dialogs about it. createError builds
 * the pair, then publishError stores it in a thread-local slot and calls notifyErrorListeners.
 * That method matches the pair by type and code against each dialog's list. getCurrentError reads
 * the slot back on the same thread.
 */
package app.error

import app.context2.AppContextHolder
import hik.pm.frame.gaia.R

/**
 * @description 错误追踪
 */
object ErrorTracker {
    //保存当前发生的异常类型、异常码、异常信息
    private val currentError: ThreadLocal<ErrorPair> = ThreadLocal()
    //监听异常信息
    private val errorListeners: HashMap<ConfirmDialog, List<ErrorPair>> = HashMap()

    /**
     * 获取当前异常
     * @return 最近发生的异常信息
     */
    @JvmStatic
    fun getCurrentError(): ErrorPair {
        var errorPair = currentError.get()
        // Each thread sees only the errors it published itself. A thread that has published none
        // gets a new UnknownError pair with code -1, which is not stored.
        if (errorPair == null) {
            val unknownErrorText = AppContextHolder.getAppContext().getString(R.string.frame_gaia_kUnknownError)
            errorPair = ErrorPair("UnknownError", -1, unknownErrorText)
        }
        return errorPair
    }

    /**通知异常监听者，有异常信息出现*/
    @JvmStatic
    private fun notifyErrorListeners(errorType: String, errorCode: Int) {
        for ((key, value) in errorListeners) {
            // The dialog receives its own registered pair, so onError sees that pair's
            // description, not the published one.
            val errorToReport = value.firstOrNull {
                it.errorType == errorType && it.errorCode == errorCode
            }
            errorToReport?.let {
                key.onError(it)
            }
        }
    }

    /**保存一个异常信息，并且通知异常监听者*/
    @JvmStatic
    private fun publishError(errorPair: ErrorPair) {
        // The pair is stored before notifying, so a listener that calls getCurrentError on this
        // thread already gets it.
        currentError.set(errorPair)
        notifyErrorListeners(errorPair.errorType, errorPair.errorCode)
    }

    /**
     * 生成一个异常信息，并且调用[publishError]方法
     * @param errorType 异常通知信息（String）
     * @param errorCode 异常通知信息（int）
     * @param errorDescription 异常通知信息（String）
     * @return 生成的错误信息
     */
    @JvmStatic
    fun createError(errorType: String, errorCode: Int, errorDescription: String): ErrorPair {
        val errorPair = ErrorPair(errorType, errorCode, errorDescription)
        publishError(errorPair)
        return errorPair
    }

}
