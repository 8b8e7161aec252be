/*
 * Unchecks one bottom navigation item, ignoring an index outside the menu.
 */
package app.ui

import com.google.android.material.bottomnavigation.BottomNavigationView

/**
 * 取消底部导航第 index 项的选中状态；越界时不处理。
 */
fun BottomNavigationView.deselectItem(index: Int) {
    if (index >= 0 && index < menu.size()) {
        menu.getItem(index).isChecked = false
    }
}
