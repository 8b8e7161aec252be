/*
 * Navigates by id and swallows any exception, so callers cannot tell whether the navigation
 * happened.
 */
package app.android.ext

import android.os.Bundle
import androidx.annotation.IdRes
import androidx.navigation.NavController

fun NavController.navigateSafely(
    @IdRes resId: Int,
    args: Bundle? = null,
){
    try {
        navigate(resId, args)
    } catch (e: Exception) {
        // 导航失败时忽略异常
    }
}
