/*
 * Navigates to a deep-link URI, optionally popping the current destination first so that the new
 * one replaces it.
 */
package navigation.ext

import android.net.Uri
import androidx.navigation.NavController
import androidx.navigation.NavOptions

fun NavController.navigateDeepLink(
    deepLink: String,
    popBackStack: Boolean,
    navOptions: NavOptions?,
) {
    if (popBackStack) {
        this.popBackStack()
    }
    this.navigate(
        Uri.parse(deepLink),
        navOptions
    )
}
