/*
 * Finds a toolbar's title TextView by collecting direct child TextViews whose text equals the
 * toolbar's title.
 */
package app.ui2

import android.text.TextUtils
import android.widget.TextView
import androidx.appcompat.widget.Toolbar

fun Toolbar.findTextViewsWithText(text: CharSequence): List<TextView> {
    val result = mutableListOf<TextView>()

    // Only direct children are checked, so a TextView nested inside another child layout is never
    // found.
    for (i in 0 until childCount) {
        val childView = getChildAt(i)
        "getTextViewsWithText:childView $childView"
        if (childView is TextView && TextUtils.equals(childView.text, text)) {
            result.add(childView)
        }
    }

    "getTextViewsWithText:size ${result.size}"

    return result
}

fun Toolbar.findTitleTextView(): TextView? {
    // A null title is matched as empty text, and the first matching child is returned.
    val views = findTextViewsWithText(title ?: "")
    return if (views.isEmpty()) null else views[0]
}
