/*
 * Finds the view's NavController and navigates to a deep-link URI, optionally popping first; the
 * lookup throws IllegalStateException if the view has none.
 */
package navigation.ext

import android.net.Uri
import android.view.View
import androidx.navigation.NavOptions
import androidx.navigation.findNavController

fun View.navigateDeepLink(
    deepLink: String,
    popBackStack: Boolean,
    navOptions: NavOptions?,
) {
    val navController = this.findNavController()
    if (popBackStack) {
        navController.popBackStack()
    }
    navController.navigate(
        Uri.parse(deepLink),
        navOptions
    )
}
