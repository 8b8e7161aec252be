/*
 * Opens the app's store listing by package name. It tries the market scheme first and falls back
 * to the store's web page when no app handles that scheme.
 */
package hik.common.businesscommon.utils

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Sends the user to the app's store page to install the newer version.
 */
object AppUpdateGuidance {
    fun showAppUpdateGuidance(context: Context) {
        // NEW_TASK lets the intent start from any context, including one that is not an activity.
        val market = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.packageName))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(market)
        } catch (e: ActivityNotFoundException) {
            // If nothing handles the web link either, this call's exception is not caught here.
            context.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + context.packageName))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }
    }
}
