/*
 * Fragment extensions that navigate by deep-link URI or pop the back stack through the fragment's
 * NavController; checkFragment does nothing.
 */
package navigation.ext

import android.net.Uri
import androidx.fragment.app.Fragment
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController

/**
 * 使用深层链接导航
 *@param deepLink 深层链接 url
 */
fun Fragment.navigateDeepLink(
    deepLink: String,
    popBackStack: Boolean = false,
    navOptions: NavOptions? = null
) {
    val navController = findNavController()
    // Popping first makes the deep-link destination replace the current one instead of stacking on
    // top of it.
    if (popBackStack) {
        navController.popBackStack()
    }
    navController.navigate(
        Uri.parse(deepLink),
        navOptions
    )
}

/**
 * 堆栈返回
 */
fun Fragment.popBackStack(): Boolean {
    return findNavController().popBackStack()
}

/**
 * 检查 Fragment（当前为空实现）
 */
fun Fragment.checkFragment() {
}
