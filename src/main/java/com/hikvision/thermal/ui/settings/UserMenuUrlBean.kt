/*
 * Pairs a language code with a URL; @Keep retains the class when code shrinking runs.
 */
package com.hikvision.thermal.ui.settings

import androidx.annotation.Keep

@Keep
data class UserMenuUrlBean(val languageCode: String, val url: String)
