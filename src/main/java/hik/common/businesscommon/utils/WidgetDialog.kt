package hik.common.businesscommon.utils

import app.thermal2.TokenStore

object WidgetDialog {
    fun getPrefix(): String {
        // The prefix is the email plus "_" only when both tokens are non-blank. Otherwise it is
        // empty.
        if (isConfigured) return TokenStore.getUserEmail() + "_"
        return ""
    }

    /** The same check as [isConfigured], for callers that call it. */
    @JvmName("checkConfigured")
    fun isConfigured(): Boolean = isConfigured

    val isConfigured: Boolean
        get() = (!TokenStore.getAccessToken().isBlank()
                and !TokenStore.getRefreshToken().isBlank())
}
