/*
 * Shows the first-level menu as a RecyclerView of icon-and-title items: a vertical grid under a
 * Simplified Chinese system locale, a horizontal row otherwise. refreshMenu builds the item list
 * from the module type and flavor. A click updates the items' selected flags in place, forwards an
 * open-or-close flag to a MenuClickListener and then rebinds the whole adapter. Two standalone
 * item ids keep their selection apart from the others, and rotateMenu passes a rotation to the
 * adapter and to each item view.
 */
package com.dalsabex.viewer.ui.menu.first

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalsabex.viewer.R
import com.dalsabex.viewercommon.data.bean.UsbModuleType
import hik.common.businesscommon.utils.LanguageUtils
import ui.menu.FirMenuBean
import ui.menu.MenuAdapter
import app.resources.ids.DrawableIds
import app.anim.sightRotate
import app.thermal2.ThermalSettings
import app.usb.DeviceManager

@SuppressLint("NotifyDataSetChanged")
class FirMenuView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : RecyclerView(context, attrs, defStyleAttr) {

    private val adapter: MenuAdapter
    /**
     * Only stored; nothing else here reads it.
     */
    private var degree = 0
    private var menuClickListener: MenuClickListener? = null

    init {
        val layoutManager: LayoutManager
        if (LanguageUtils.isSimplifiedChinese(LanguageUtils.getSystemLocale())) {
            // F2 modules get 5 columns under the Yn flavor and 4 otherwise, and every other module
            // type gets 3; this is chosen once at construction.
            val spanCount = when (DeviceManager.getModuleType()) {
                UsbModuleType.F2 -> {
                    if (ThermalSettings.instance.isYnFlavor()) {
                        5
                    } else {
                        4
                    }
                }

                else -> {
                    3
                }
            }
            layoutManager =
                GridLayoutManager(context, spanCount).apply { orientation = LinearLayoutManager.VERTICAL }
        } else {
            layoutManager = LinearLayoutManager(context).apply {
                orientation = LinearLayoutManager.HORIZONTAL
            }
        }
        setLayoutManager(layoutManager)
        adapter = MenuAdapter().also { menuAdapter ->
            menuAdapter.onItemClickListener = { _, position ->
                val bean = menuAdapter.dataList[position]
                var showSecMenu = false
                if (bean.resId == DrawableIds.backItem) {
                    clearSelectedItems()
                } else {
                    if (bean.selected) {
                        bean.selected = false
                    } else {
                        if (bean.resId == DrawableIds.standaloneItem || bean.resId == DrawableIds.secondStandaloneItem) {
                            bean.selected = true
                        } else {
                            menuAdapter.dataList.forEach {
                                if (it.resId == DrawableIds.standaloneItem || it.resId == DrawableIds.secondStandaloneItem) {
                                    // 该功能独立，不受其他选项影响
                                } else {
                                    it.selected = bean.resId == it.resId
                                }
                            }
                        }
                        showSecMenu = true
                    }
                }

                when (bean.resId) {
                    DrawableIds.tempMeasureItem -> {
                        menuClickListener?.onTempMeasureChanged(showSecMenu)
                    }

                    DrawableIds.colorModeItem -> {
                        menuClickListener?.onColorModeChanged(showSecMenu)
                    }

                    DrawableIds.previewParaItem -> {
                        menuClickListener?.onPreviewParaChanged(showSecMenu)
                    }

                    DrawableIds.hmvImageItem -> {
                        menuClickListener?.onHmvImageChanged(showSecMenu)
                    }

                    DrawableIds.hmvAccuracyItem -> {
                        menuClickListener?.onAccuracyChanged(showSecMenu)
                    }
                }
                menuAdapter.notifyDataSetChanged()
            }
        }
        setAdapter(adapter)
    }

    /**
     * Deselects every item except the standalone ones
     */
    private fun clearSelectedItems() {
        // The standalone items keep their flags, so the back item does not close them.
        adapter.dataList.forEach {
            if (it.resId != DrawableIds.standaloneItem && it.resId != DrawableIds.secondStandaloneItem) {
                it.selected = false
            }
        }
    }

    fun refreshMenu(isIndustryType: Boolean) {
        // Items appear in a fixed order: temperature measurement, color mode, HMV image on F2
        // only, accuracy under the Yn flavor only, and preview parameters last.
        val menuItems = mutableListOf<FirMenuBean>()
        menuItems.add(
            FirMenuBean(
                DrawableIds.tempMeasureItem,
                context.getString(R.string.QSGTempMeasurementTitle)
            )
        )
        menuItems.add(
            FirMenuBean(
                DrawableIds.colorModeItem,
                context.getString(R.string.QSGColrModeTitle)
            )
        )
        if (DeviceManager.getModuleType() == UsbModuleType.F2) {
            menuItems.add(
                FirMenuBean(
                    DrawableIds.hmvImageItem,
                    context.getString(R.string.HMVImage)
                )
            )
        }
        if (ThermalSettings.instance.isYnFlavor()) {
            menuItems.add(
                FirMenuBean(
                    DrawableIds.hmvAccuracyItem,
                    context.getString(R.string.HMVPreviewAccurary)
                )
            )
        }
        menuItems.add(
            FirMenuBean(
                DrawableIds.previewParaItem,
                context.getString(R.string.PreviewPara)
            )
        )
        adapter.refreshDataList(menuItems)
    }

    fun rotateMenu(degree: Int) {
        this.degree = degree
        adapter.toggleRotation(degree.toFloat())
        (0 until getAdapter()?.itemCount!!).forEach {
            // A laid-out view is rotated directly; otherwise the adapter's attachedViews entry for
            // that position is used, if one exists.
            val view: View? = getLayoutManager()?.findViewByPosition(it)
            if (view == null) {
                (adapter.attachedViews.get(it) as View?)?.sightRotate(degree)
            } else {
                view.sightRotate(degree)
            }
        }
    }

    fun isFirstItemChecked(): Boolean {
        // False both when the temperature measurement item is missing and when it is not selected.
        val result = adapter.dataList.find { item ->
            item.resId == DrawableIds.tempMeasureItem
        }
        return result?.selected == true
    }

    fun setOnMenuClickListener(listener: MenuClickListener?) {
        menuClickListener = listener
    }

    /**
     * The Boolean argument is true when the tapped item became selected and false when it was
     * cleared.
     */
    interface MenuClickListener {
        fun onTempMeasureChanged(showSecMenu: Boolean)
        fun onColorModeChanged(showSecMenu: Boolean)
        fun onAccuracyChanged(showSecMenu: Boolean)
        fun onPreviewParaChanged(showSecMenu: Boolean)
        fun onHmvImageChanged(open: Boolean)
    }

    companion object
}
