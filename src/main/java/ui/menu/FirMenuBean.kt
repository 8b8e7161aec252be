package ui.menu

/**
 * # 首页菜单项
 *
 * @property resId 图标icon
 * @property title 文字
 * @property selected 选中
 */
data class FirMenuBean(
    val resId: Int,
    val title: String = "",
    var selected: Boolean = false
)
