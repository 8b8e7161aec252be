/*
 * Holds stateless helpers for dp conversion, cutting a JPEG out of a received byte buffer,
 * permission prompt text, the status bar height, opening fixed policy pages and status bar
 * coloring. The crop functions take the start from an FF D8 marker search. They take the end from
 * a search for trailing RADIOMETRICIMAGE or ACOUSTICDEVIMAGE text, or an FF D9 marker, then copy
 * the bytes between the two with copyOfRange, whose end index is exclusive.
 */
package hik.common.businesscommon.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.annotation.Keep
import hik.common.yyrj.businesscommon.R

/**
 * dp转px值
 */
fun dpToPx(context: Context, dip: Int): Int {
    val density = context.resources.displayMetrics.density
    // This rounds half away from zero. With density 2.75, 3 dp gives 8.25 + 0.5 = 8.75, which
    // becomes 8, and -3 dp gives -8.75, which toInt truncates to -8.
    return (dip * density + (if (dip >= 0) 0.5f else -0.5f)).toInt()
}

/**
 * 拿到JpegDatas
 *@param receivedByteArray JpegBytes to crop
 */
fun cropJpegBytes(receivedByteArray: ByteArray): ByteArray =
    if (receivedByteArray.size < 400) receivedByteArray
    else receivedByteArray.copyOfRange(findJpegStart(receivedByteArray), findJpegEnd(receivedByteArray))

/**
 * It makes the same cut as cropJpegBytes, but the start search covers at most the first 401
 * positions. The end search covers the whole buffer and has no FF D9 fallback. Buffers under 400
 * bytes come back unchanged, as the same array.
 */
fun cropJpegBytesFast(receivedByteArray: ByteArray): ByteArray =
    if (receivedByteArray.size < 400) receivedByteArray
    else receivedByteArray.copyOfRange(findJpegStartLimited(receivedByteArray), findLastJpegEnd(receivedByteArray))

/**
 * Compares the mark backwards so that its last character sits at startComparePos, taking each char
 * as its low byte. For a 16-character mark ending at index 99, it checks bytes 84 to 99.
 */
private fun endsWithMark(endMark: String, receivedByteArray: ByteArray, startComparePos: Int): Boolean {
    for (i in endMark.indices) {
        if (receivedByteArray[startComparePos - i] != endMark[endMark.lastIndex - i].code.toByte()) {
            return false
        }
    }
    return true
}

/**
 * 拿到JpegEnd
 *@param receivedByteArray JpegBytes to find end index
 *@return JpegEnd index in JpegBytes
 */
fun findJpegEnd(receivedByteArray: ByteArray): Int {
    var endFlag = 0
    // Only the last 100 bytes are searched. The result is one past the final E, so the copy keeps
    // the whole trailer text.
    for (i in receivedByteArray.lastIndex downTo (receivedByteArray.size - 100)) {
        //ACOUSTICDEVIMAGE;RADIOMETRICIMAGE;
        if ('E'.code.toByte() == receivedByteArray[i]) {
            if (endsWithMark("RADIOMETRICIMAGE", receivedByteArray, i)) {
                endFlag =  i+1
                return endFlag
            }
            if (endsWithMark("ACOUSTICDEVIMAGE", receivedByteArray, i)) {
                endFlag =  i+1
                return endFlag
            }
        }
    }

    // The fallback is the last FF D9 pair in the same tail, and the end index lies one past D9 so
    // the marker stays in the copy.
    for (i in receivedByteArray.lastIndex downTo (receivedByteArray.size - 100)) {
        // 255/217
        if (0xD9.toByte() == receivedByteArray[i] && 0xFF.toByte() == receivedByteArray[i - 1]) {
            endFlag =  i + 1
            return endFlag
        }
    }
    // When no marker is found, the end is size - 1, so copyOfRange leaves out the final byte.
    return receivedByteArray.size - 1
}

/**
 * 拿到JpegStart
 *@param receivedByteArray JpegBytes to find start index
 *@return JpegStart index in JpegBytes
 */
fun findJpegStart(receivedByteArray: ByteArray): Int {
    var startFlag = 0
    // Returns the index of the first FF D8 pair, or 0 when there is none, in which case the copy
    // starts at the buffer's beginning.
    for (i in receivedByteArray.indices) {
        // 255/216
        if (0xFF.toByte() == receivedByteArray[i] && 0xD8.toByte() == receivedByteArray[i + 1]) {
            startFlag = i
            break
        }
    }
    return startFlag
}

/**
 * 拿到JpegEnd
 *@param receivedByteArray JpegBytes to find end index
 *@return JpegEnd index in JpegBytes
 */
fun findLastJpegEnd(receivedByteArray: ByteArray): Int {
    var endFlag = 0
    // It scans from the last byte down to index 0 and looks only for the trailer texts.
    for (i in receivedByteArray.lastIndex downTo 0) {
        if ('E'.code.toByte() == receivedByteArray[i]) {
            if (endsWithMark("RADIOMETRICIMAGE", receivedByteArray, i)) {
                endFlag =  i+1
                return endFlag
            }
            if (endsWithMark("ACOUSTICDEVIMAGE", receivedByteArray, i)) {
                endFlag =  i+1
                return endFlag
            }
        }
    }

    return receivedByteArray.size - 1
}

/**
 * 拿到JpegStart
 *@param receivedByteArray JpegBytes to find start index
 *@return JpegStart index in JpegBytes
 */
fun findJpegStartLimited(receivedByteArray: ByteArray): Int {
    var startFlag = 0
    // Capping i at size - 2 keeps the i + 1 read inside the array.
    for (i in 0..minOf(400, receivedByteArray.size - 2)) {
        // 255/216
        if (0xFF.toByte() == receivedByteArray[i] && 0xD8.toByte() == receivedByteArray[i + 1]) {
            startFlag = i
            break
        }
    }
    return startFlag
}

/**
 * @brief Build prompt string.
 * @description Build prompt string.
 * @param activity : activity
 * @param sceneRes : permission usage scene.
 * @param permissionRes : permission name.
 * @param tipsRes : usage of permission.
 * @return String
 */
fun buildPermissionTip(activity: Activity, sceneRes: Int, permissionRes: Int, tipsRes: Int): String {
    val strNeedOpen = activity.resources.getString(R.string.NeedOpenPermission)
    // NeedOpenPermission is used as a format string that takes the app name as its argument.
    val strNeedOpen_Modified = String.format(strNeedOpen, activity.resources.getString(R.string.app_name))
    val strScene = activity.resources.getString(sceneRes)
    val strPermission = activity.resources.getString(permissionRes)
    val strTip = activity.resources.getString(tipsRes)
    val strClosePermissionAnytime =
        activity.resources.getString(R.string.ClosePermissionInPermissionManagmentAnyTime)
    // The result is 「scene」 plus the formatted sentence, a blank line, then "permission:tip",
    // another blank line, then the closing note.
    var strPromptContent = ""
    strPromptContent += "「"
    strPromptContent += strScene
    strPromptContent += "」"
    strPromptContent += strNeedOpen_Modified
    strPromptContent += "\n\n"

    strPromptContent += strPermission
    strPromptContent += ":"
    strPromptContent += strTip
    strPromptContent += "\n\n"

    strPromptContent += strClosePermissionAnytime
    return strPromptContent
}

@Keep
fun getStatusBarHeight(context: Context): Int {
    val resources = context.resources
    // getIdentifier returns 0 when the platform has no such dimension, and that case yields a
    // height of 0.
    val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
    return if (resourceId > 0) resources.getDimensionPixelSize(resourceId) else 0
}

/**
 * 隐私保护政策
 * @param view
 * @param docType
 */
fun openPrivacyPage(view: View,docType:Int) {
    var uri:Uri
    // docType values 0 to 4 each pick one of five fixed policy pages, and any other value falls to
    // the else branch.
    when(docType){
        0->{
           uri = Uri.parse("https://www.vendor.example/PC/privacy.html")
        }
        1->{
            uri = Uri.parse("https://www.vendor.example/PC/service.html")
        }
        2->{
            uri = Uri.parse("https://global-datacenter.vendor.example/policy/expandprivacy/viewer/20230227/viewer-expandprivacy.html")
        }
        3->{
            uri = Uri.parse("https://global-datacenter.vendor.example/policy/sdklists/viewer/20230828/viewer-sdklists.html")
        }
        4->{
            uri = Uri.parse("https://global-datacenter.vendor.example/policy/um/viewer/20230227/viewer-um.html")
        }
        else->{
           uri = Uri.parse("")
        }
    }

    val intent = Intent().apply {
        action = Intent.ACTION_VIEW
        data = uri
    }
    // startActivity throws ActivityNotFoundException when no installed app handles the VIEW
    // intent.
    view.context.startActivity(intent)
}

/**
 * @param isLightStatusBar : true: white background, dark font. false: black background, light font.
 */
@Keep
fun setStatusBarColor(window: Window, isLightStatusBar: Boolean) {
    // Light mode uses white with dark icons, while dark mode uses black and resets the visibility
    // flags.
    if (isLightStatusBar) {
        setStatusBarColor(window, isLightStatusBar, Color.WHITE)
    } else {
        setStatusBarColor(window, isLightStatusBar, Color.BLACK)
    }
}

/**
 * @param window
 * @param colorValue: color value
 */
@Keep
fun setStatusBarColor(window: Window, isLightStatusBar: Boolean, colorValue: Int) {
    window.run {
        statusBarColor = colorValue
        if (isLightStatusBar) {
            // 当状态栏颜色较为接近白色时，我们就需要将状态栏中的字体变为灰色以和背景区分，这里
            // 我们改变的方式是设置状态栏可见性为View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            // The status bar color is drawn only with FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set and
            // FLAG_TRANSLUCENT_STATUS clear.
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            // Assigning systemUiVisibility replaces every other visibility flag on the decor view,
            // and the else branch clears them all.
            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            decorView.systemUiVisibility = 0
        }
    }
}
