/*
 * Gathers small UI helpers: density-based unit conversions, soft-keyboard control through
 * InputMethodManager, a reflective system-property lookup, and one-call message popups built on
 * dialog and toast classes with fixed icons and dismiss times.
 */
package app.ui.util

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.Toast
import androidx.fragment.app.Fragment
import app.dialog6.DrawableRes
import hik.common.yyrj.uicommon.widget.TipToast
import toast.ToastDialog
import toast.TitleDialog

/**
 * Multiplies by density and truncates toward zero: 1.5 dp at density 2.75 gives 4.125, returned as
 * 4.
 */
fun View.dpToPx(value: Float): Int {
    return (value * resources.displayMetrics.density).toInt()
}


/**
 * Same truncating conversion for whole dp values: 3 dp at density 2.75 gives 8.25, returned as 8.
 */
fun View.dpToPxInt(value : Int) : Int{
    return (value * resources.displayMetrics.density).toInt()
}

/**
 * Fragment.resources goes through requireContext, so this throws when the fragment is detached.
 */
fun Fragment.fragmentDpToPx(value : Int) : Int{
    return (value * resources.displayMetrics.density).toInt()
}


/**
 * Calls the hidden SystemProperties.get(String, String) by reflection; any throwable, including a
 * missing class or method or a null result failing the String cast, is printed and defaultvalue is
 * returned.
 */
fun getSystemProperty(prop: String, defaultvalue: String): String {
    var value: String = defaultvalue
    try {
        @SuppressLint("PrivateApi") val systemProperties = Class.forName("android.os.SystemProperties")
        val get = systemProperties.getDeclaredMethod("get", String::class.java, String::class.java)
        // The method is static, so the receiver is null, and the spread passes prop and
        // defaultvalue as two separate arguments.
        value = get?.invoke(null, *arrayOf(prop, defaultvalue)) as String
    } catch (e: Throwable) {
        e.printStackTrace()
    }
    return value
}


/**
 * 隐藏键盘
 */
fun Fragment.hideKeyboard(editText: EditText) {
    // Returns silently when the fragment has no context; the keyboard is hidden for the window
    // that editText belongs to.
    if (context?.getSystemService(Context.INPUT_METHOD_SERVICE) != null) {
        val inputManager: InputMethodManager = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputManager.hideSoftInputFromWindow(editText.windowToken, 0)

    }
}

/**
 * 不带edittext输入属性输入键盘类的弹框关键盘
 */
fun Dialog.hideDialogKeyboard(){
    //关闭软键盘
    val view = this.currentFocus
    // Only the focused view's window token identifies the window; with no focused view nothing is
    // hidden, and HIDE_NOT_ALWAYS leaves a keyboard that was explicitly forced open.
    if (view != null) {
        val inputMethodManager = this.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
    }
}

/**
 * 显示软键盘
 */
fun showKeyboard(dialog: Dialog, editText: EditText) {
    // Does nothing if the dialog has no window yet; editText is made focusable and focused first
    // because showSoftInput acts on the focused view.
    val w: Window = dialog.window ?: return
    if (w.context.getSystemService(Context.INPUT_METHOD_SERVICE) != null) {
        val inputManager = w.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        editText.isFocusable = true
        editText.isFocusableInTouchMode = true
        editText.requestFocus()
        inputManager.showSoftInput(editText, 0)
    }
}

/**
 * sp to px
 */
fun View.spToPx(spValue: Float): Float {
    // scaledDensity includes the user's font scale; the +0.5 is added but the result stays a
    // Float, so 14 sp at scale 3 returns 42.5.
    val scale = this.context.resources.displayMetrics.scaledDensity
    return spValue * scale + 0.5f
}


/**
 * 显示title信息
 */
fun Context.showTitleDialog(titleId: Int, dismissTime :Long = 2000L) {
    // Shows a success icon; the dismiss time defaults to 2000 ms.
    TitleDialog(this).title(titleId).dismissTime(dismissTime).icon(drawableRes = DrawableRes.success).show()
}

fun Fragment.showFragmentDialog(titleId: String) {
    // Uses a fixed 200x150 size and shows the text as a message rather than a title.
    TitleDialog(requireContext()).size(200,150).message(titleId).dismissTime(2000L).icon(drawableRes = DrawableRes.success).show()
}


/**
 * 显示toast信息
 */
fun Context.showDialog(titleId: Int, vararg direction: Int) {
    // Shows the tick icon and dismisses after 2000 ms.
    ToastDialog(this).title(titleId).dismissTime(2000L).icon(drawableRes = DrawableRes.tick).show()
}

/**
 * 展示长时间Toast
 */
fun Context.showLongTip(titleId: Int, vararg direction: Int) {
    // The first direction value, or 0 when none is given, goes to TipToast; dismisses after 2000
    // ms.
    TipToast(this, if (direction.isNotEmpty()) direction[0] else 0).title(titleId).dismissTime(2000).show()
}

/**
 * 展示短时间Toast
 */
fun Context.showShortTip(titleId: Int, vararg direction: Int) {
    // Same as showLongTip, but dismisses after 1200 ms.
    TipToast(this, if (direction.isNotEmpty()) direction[0] else 0).title(titleId).dismissTime(1200).show()
}


/**
 * 显示 资源 Toast
 */
fun Context.showResToast(resId : Int, duration: Int =Toast.LENGTH_SHORT): Toast{
    // The Toast is shown and also returned to the caller.
    val toast = Toast.makeText(this,resId,duration)
    toast.show()
    return toast
}


/**
 * 显示Toast文本
 */
fun Context.showTextToast(string: String,duration: Int=Toast.LENGTH_SHORT): Toast{
    // Same as showResToast, but with literal text instead of a resource id.
    val toast = Toast.makeText(this,string,duration)
    toast.show()
    return toast
}
