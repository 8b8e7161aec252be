/*
 * View helpers that store a value under the ViewTags.tagKey key, attach a ThrottledClickListener,
 * and show or hide the soft keyboard through InputMethodManager.
 */
package app.android.ext

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.context2.ViewTags

fun View.getTagValue(): Any?{
    return getTag(ViewTags.tagKey)
}

fun View.hideKeyboard(flags: Int = 0) {
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        .run {
            if (isActive) {
                // This uses the view's window token, so the view has to be attached to a window.
                hideSoftInputFromWindow(windowToken, flags)
            }
        }
}

fun View.setThrottledClickListener(onThrottleClick: (View) -> Unit){
    setOnClickListener(object : ThrottledClickListener(onThrottleClick){})
}

fun View.setTagValue(tag: Any){
    setTag(ViewTags.tagKey,tag)
}

fun View.showKeyboard(flags: Int = 0) {
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        .run {
            // Focus comes first because the input method shows the keyboard only for the focused
            // view.
            requestFocus()
            showSoftInput(this@showKeyboard, flags)
        }
}
