/*
 * Selects or checks bottom navigation items by menu position or item id, and ignores positions
 * that are out of range.
 */
package bottomnav.ext

import com.google.android.material.bottomnavigation.BottomNavigationView

/**
 * 根据index选中底部导航
 */
fun BottomNavigationView.selectItemAt(index: Int) {
    if (index >= 0 && index < menu.size()) {
        selectItemId(menu.getItem(index).itemId)
    }
}

/**
 * 根据itemId选中底部导航
 */
fun BottomNavigationView.selectItemId(itemId: Int) {
    selectedItemId = itemId
}

/**
 * 根据index 设置 checked
 */
fun BottomNavigationView.checkItemAt(index: Int) {
    if (index >= 0 && index < menu.size()) {
        val itemId = menu.getItem(index).itemId
        // Only sets the menu item's checked state, unlike selectItemAt, which assigns
        // selectedItemId.
        menu.findItem(itemId)?.isChecked = true
    }
}
