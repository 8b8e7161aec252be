/*
 * A RecyclerView that shows the first-level menu built by MenuOptions.previewOptions and passes
 * taps on to a listener and to a linked SecondMenuView. A tap runs onManuSwitchListener first,
 * then asks the second menu to show or hide the group for that item's type, depending on the
 * item's selection. updateByMode turns some entries on or off per display mode. clearSelection
 * resets the flags on the same menu objects the adapter holds.
 */
package com.zaltalio.offline.menu

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zaltalio.offline.menu.OfflineMenu.MenuType
import hik.common.businesscommon.utils.LanguageUtils
import mathutils.MathUtils
import app.emissivity.ToggleMenuAdapter

class FirstMenuView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {
    companion object {}

    private lateinit var offlineMenuAdapter: ToggleMenuAdapter
    private lateinit var offlineMenus: List<OfflineMenu>
    private var secondMenuView: SecondMenuView? = null

    //一级菜单选择事件监听
    var onManuSwitchListener: ((OfflineMenu) -> Unit)? = null

    init {
        initView()
    }

    private fun initView() {
        offlineMenus =
            MenuOptions.previewOptions(context)
        // The adapter gets a new list that holds the same OfflineMenu objects, so flag changes
        // made through offlineMenus reach the items on screen.
        offlineMenuAdapter = ToggleMenuAdapter(offlineMenus.toMutableList()) { offlineMenu: OfflineMenu ->
            //回调
            onManuSwitchListener?.invoke(offlineMenu)
            //子菜单栏显示与隐藏
            secondMenuView?.setMenuVisibility(offlineMenu.type, offlineMenu.isSelected)
        }
        adapter = offlineMenuAdapter
        val layoutManager: LinearLayoutManager
        // Simplified Chinese locales lay the items out in a vertical grid; all other locales use a
        // single horizontal row.
        if (LanguageUtils.isSimplifiedChinese(LanguageUtils.getSystemLocale())) {
            layoutManager =
                GridLayoutManager(context, MathUtils.getSpanCount(6, offlineMenus.size))
            layoutManager.orientation = LinearLayoutManager.VERTICAL
        } else {
            layoutManager = LinearLayoutManager(context,)
            layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        }
        setLayoutManager(layoutManager)
        // With no item animator, item changes are applied without RecyclerView's default change
        // animation.
        setItemAnimator(null)
    }

    fun setSecondMenuView(secondMenuView: SecondMenuView) {
        this.secondMenuView = secondMenuView
    }

    /**
     * 根据不同模式，调整菜单可用状态
     */
    fun updateByMode(type: MenuType) {
        // When the type is MODE_VISIBLE, PSEUDO, ALARM and AGC are disabled; any other type
        // enables all three again.
        offlineMenuAdapter.updateTypeEnabled(
            MenuType.PSEUDO,
            type != MenuType.MODE_VISIBLE
        )
        offlineMenuAdapter.updateTypeEnabled(
            MenuType.ALARM,
            type != MenuType.MODE_VISIBLE
        )
        offlineMenuAdapter.updateTypeEnabled(MenuType.AGC, type != MenuType.MODE_VISIBLE)
    }

    /**
     * 清除选择状态
     */
    fun clearSelection() {
        for (menu in offlineMenus) {
            menu.isSelected = false
        }
    }
}
