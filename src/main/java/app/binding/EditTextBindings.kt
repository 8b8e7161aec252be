/*
 * Binds actionDone so the keyboard's Done key hides the keyboard, then runs the action.
 */
@file:JvmName("EditTextBindings")

package app.binding

import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.databinding.BindingAdapter
import app.android.ext.hideKeyboard

@BindingAdapter("actionDone")
fun EditText.setActionDone(action: () -> Unit) {
    setOnEditorActionListener { view, actionId, _ ->
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            hideKeyboard()  // 隐藏输入法
            action()
        }
        // Every action id is reported as handled.
        true
    }
}
