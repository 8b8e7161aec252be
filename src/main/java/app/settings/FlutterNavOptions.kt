/*
 * Navigation settings for opening a page by name or by Fragment, with flags.
 */
package app.settings

import androidx.fragment.app.Fragment

data class FlutterNavOptions(
    val pageName: String? = null,
    val fragmentInstance: Fragment? = null,         // 目标 Fragment
    val isFlutter: Boolean = true,
    val isDealBackByFragment: Boolean = false,
    val commitId:Int = -1
)
