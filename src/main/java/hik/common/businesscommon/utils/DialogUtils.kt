/*
 * Builds a two-button tip dialog whose confirm button sends the user to this app's system
 * details-settings page. The dialog is only built, so the caller must show it.
 */
package hik.common.businesscommon.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.annotation.StringRes
import androidx.fragment.app.FragmentActivity
import hik.common.yyrj.businesscommon.R
import hik.common.yyrj.uicommon.widget.CommonTipDialog

fun FragmentActivity.createDialog(
    @StringRes titleId: Int,
    @StringRes contentId: Int,
    @StringRes rightTextId: Int = R.string.Confirm,
    leftListener: () -> Unit = {},
    rightListener: () -> Unit = {}
): CommonTipDialog {
    return CommonTipDialog().setTitle(getString(titleId))
        .setContent(getString(contentId))
        .setConfirmText(getString(rightTextId))
        .setLeftClickListener {
            it.dismiss()
            leftListener.invoke()
        }
        .setRightClickListener {
            it.dismiss()
            openAppSettings(this)
            rightListener.invoke()
        }
}

fun openAppSettings(context: Context) {
    // The package: URI carries this app's own package name, so the details-settings action opens
    // this app's entry.
    val packageURI = Uri.parse("package:${context.packageName}")
    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI)
    context.startActivity(intent)
}
