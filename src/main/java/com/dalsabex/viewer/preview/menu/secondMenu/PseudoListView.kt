/*
 * Shows the pseudo-color palettes as a horizontal RecyclerView. The list comes from the USB pseudo
 * provider, and a custom entry is prepended when the connected module is F2V2 or F0. A tap on an
 * item sends the tapped bean to the registered listener and scrolls to it. restorePalette marks
 * the entry with a matching value as selected and scrolls to it. applyRotation rotates the item
 * views and then forces the items to lay out again. The listener must be set before taps can
 * report anything, because a tap with no listener only scrolls.
 */
package com.dalsabex.viewer.preview.menu.secondMenu

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.valrirel.PaletteAdapter
import app.context2.AppContextHolder
import com.dalsabex.viewer.R
import com.dalsabex.viewercommon.data.bean.PseudoBean
import app.usb.DeviceManager
import hik.common.yyrj.uicommon.data.ModuleType
import app.device2.ModuleTypeResolver
import app.usb2.UsbPseudoProvider
import app.resources.ids.DrawableIds
import app.anim.sightRotate
import timber.log.Timber

/**
 * 伪彩列表view
 */
class PseudoListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    /**
     * 伪彩列表
     */
    private lateinit var pseudoColors: MutableList<PseudoBean>


    /**
     * 伪彩列表 view 的 adapter
     */
    private lateinit var paletteListAdapter: PaletteAdapter

    /**
     * 伪彩列表 view 选择监听
     */
    private var onPaletteSelectedListener: ((PseudoBean) -> Unit)? = null

    /**
     * 选择
     */
    private var selectedIndex = 0

    init {
        initView()
    }

    private fun initView() {
        // In the layout editor preview, the method returns before touching the provider or the
        // device. The list and the adapter then stay unassigned.
        if (isInEditMode) {
            return
        }
        // The provider's list is copied into a mutable list so the custom entry can be inserted.
        // The adapter is handed this same list object.
        pseudoColors = UsbPseudoProvider.getPseudoList2().toMutableList()
        val moduleType = ModuleTypeResolver.getModuleType(DeviceManager.getConnectedDevice().moduleID)

        //  只有 F2V2 和 F0 支持自定义伪彩
        val filterModule = moduleType == ModuleType.F2ModuleType.F2V2 || moduleType == ModuleType.F2ModuleType.F0


        if (filterModule) {

            // Inserting at index 0 shifts every built-in entry by one position for F2V2 and F0.
            // The value 9777 is what selectPalette matches against.
            pseudoColors.add(0, PseudoBean(DrawableIds.customPalette, AppContextHolder.getAppContext().getString(R.string.Custom), 9777))

        }

        clipChildren = false
        clipToPadding = false

        // The adapter's position indexes pseudoColors directly, so for F2V2 and F0 position 0 is
        // the custom entry.
        paletteListAdapter = PaletteAdapter(pseudoColors) { position ->
            Timber.d("position: $position")
            onPaletteSelectedListener?.invoke(pseudoColors[position])
            smoothScrollToPosition(position)
        }

        adapter = paletteListAdapter
        // Items are laid out horizontally, from the first entry to the last.
        layoutManager = LinearLayoutManager(context).apply {
            orientation = RecyclerView.HORIZONTAL
        }

    }


    fun applyRotation(degree: Int) {
        clipChildren = false
        // The rotation is stored on the adapter as well as applied to the item views below.
        paletteListAdapter.setRotation2(degree.toFloat())
        val layoutManager = layoutManager as LinearLayoutManager

        val start1 = 0
        val end1 = paletteListAdapter.itemCount

        (start1 until end1).forEach {
            // findViewByPosition returns null for items that are not laid out right now, so only
            // those items are rotated here.
            layoutManager.findViewByPosition(it)?.sightRotate(degree)
        }

        // 清空缓存并切换预取状态，使列表项重新布局
        setItemViewCacheSize(0)

        // If no layout manager is set, prefetch is treated as enabled. The toggle is always undone
        // below, so prefetch ends in the state it started in.
        val isCurrentEnabled = this.layoutManager?.isItemPrefetchEnabled ?: true
        this.layoutManager?.isItemPrefetchEnabled = !isCurrentEnabled

        setItemViewCacheSize(2) // 恢复缓存大小

        // 恢复原始预设置状态
        this.layoutManager?.isItemPrefetchEnabled = isCurrentEnabled

    }


    /**
     * 更新选择的伪彩 并列表滚动到选择位置
     *
     * @param palette 伪彩色值
     */
    fun restorePalette(palette: Int)  {
        Timber.d("updateValriRel: 恢复 $palette")
        // The selection is posted to the view's message queue instead of running inside this call.
        post {
            selectPalette(this, palette)
        }
    }

    private fun selectPalette(view: PseudoListView, palette: Int) {
            // Every bean's flag is reset. If several beans match, each is marked and selectedIndex
            // ends at the last match. If none match, all are cleared, and neither the scroll nor
            // selectedIndex changes.
            pseudoColors.forEachIndexed { index, pseudoBean ->

                if (pseudoBean.value == palette) {
                    pseudoBean.isSelected = true
                    view.scrollToPosition(index)

                    selectedIndex = index
                } else {
                    pseudoBean.isSelected = false
                }
            }

    }


    /**
     *  设置选择伪彩的监听
     *
     */
    fun setOnPaletteSelectedListener(onPaletteSelectedListener: (PseudoBean) -> Unit) {
        this.onPaletteSelectedListener = onPaletteSelectedListener
    }
    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
    }

    companion object {
        @JvmStatic
        @BindingAdapter("android:src")
        fun setImageSrc(view: ImageView, resId: Int) {
            view.setImageResource(resId)
        }
    }
}
