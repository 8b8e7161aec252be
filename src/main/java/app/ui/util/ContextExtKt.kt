/*
 * Context helpers: a country check on the primary locale, and a short toast centred on screen.
 */
package app.ui.util

import android.content.Context
import android.view.Gravity
import android.widget.Toast

/**
 * Only the first, preferred locale is read; "CN" matches case-insensitively, while other or empty
 * country codes return false.
 */
inline fun Context.isChineseLocale(): Boolean {
    val configuration = resources.configuration
    val country = configuration.locales[0].country
    return country.equals(
        other = "cn",
        ignoreCase = true
    )
}


fun Context.showToast(messageRes: String) {
    Toast.makeText(
        this, messageRes, Toast.LENGTH_SHORT
    ).apply {
        setGravity(Gravity.CENTER, 0, 0)
    }.show()
}
