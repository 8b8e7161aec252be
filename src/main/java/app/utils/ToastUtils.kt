/*
 * Shows short toasts only while the file-private enabled flag stays true.
 */
package app.utils

import android.content.Context
import android.widget.Toast

/**
 * 全局 Toast 开关，控制 Toast 显示/隐藏。
 */
private var enabled = true

fun showToast(context: Context?, text: CharSequence?) {
    if (enabled) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
    }
}
