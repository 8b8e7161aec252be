/*
 * Shows a horizontal strip of icon items for a thermal viewer's second-level menu and turns taps
 * on those items into listener callbacks. The adapter's dataList is the state everything shares.
 * The build functions create fresh item lists from device, module and flavor settings. The refresh
 * and update functions swap those lists into dataList, and the click handler reads and changes the
 * same beans before redrawing. Items are told apart only by imageResId, so dispatch and every
 * lookup compare against DrawableIds constants.
 */
package com.dalsabex.viewer.ui.menu.second

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.device2.ModuleTypeResolver
import app.resources.ids.DrawableIds
import app.thermal2.ThermalSettings
import app.usb.CameraConfig
import app.usb.DeviceManager
import app.anim.sightRotate
import com.dalsabex.viewer.R
import com.dalsabex.viewercommon.data.bean.UsbModuleType
import hik.common.yyrj.uicommon.data.ModuleType
import menu.SecMenuAdapter
import menu.SecMenuBean

/**
 * The private adapter field shadows RecyclerView's own adapter property. Inside this class,
 * "adapter" means the SecMenuAdapter, and the base value is read through getAdapter().
 */
@SuppressLint("NotifyDataSetChanged")
class SecMenuView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {
    /**
     * The initializer writes the backing field directly without running the setter, so the
     * lateinit adapter is not touched before init. Later assignments run the setter and swap the
     * icon on whichever item currently shows a temperature unit.
     */
    var tempUnit: Int = 0    // 温度单位
        set(value) {
            field = value

            // Each matching bean gets its icon changed and triggers a full redraw. If the
            // parameter list is not the one showing, nothing matches and only the stored value
            // changes.
            for (bean in adapter.dataList) {
                if (bean.imageResId == DrawableIds.tempUnit2 || bean.imageResId == DrawableIds.tempUnit1 || bean.imageResId == DrawableIds.tempUnit0) {
                    "setTempUnit: $value"
                    // Maps the unit code to its icon. For example, 1 gives tempUnit1, and any code
                    // outside 0..2, such as 5, falls back to tempUnit0.
                    bean.imageResId = when (value) {
                        0 -> DrawableIds.tempUnit0
                        1 -> DrawableIds.tempUnit1
                        2 -> DrawableIds.tempUnit2
                        else -> DrawableIds.tempUnit0
                    }
                    adapter.notifyDataSetChanged()
                }
            }
        }
    /**
     * Only read by the build functions, so a change made through setIndustryType shows up at the
     * next refreshParameterList or refreshEmissivityList.
     */
    private var industryType: Boolean = false
    private lateinit var adapter: SecMenuAdapter
    /**
     * Written after every click, whatever the item was.
     */
    private var lastClickedId: Int? = null
    private var listener: OnSecondMenuClickListener? = null
    /**
     * Declared before the init block, so it already holds true when init builds the first preview
     * list. Read only by buildPreviewItems.
     */
    private var clearAwayEnabled: Boolean = true


    /**
     * Order matters here: the layout manager and decoration are set first, then the adapter gets
     * its click handler, is attached, and is filled with the preview items as the starting list.
     */
    init {
        layoutManager = LinearLayoutManager(context, HORIZONTAL, false)
        addItemDecoration(getItemDecoration())
        adapter = SecMenuAdapter()

        // Dispatches on the tapped item's icon id. Toggle items flip their own selected flag and
        // any items they exclude, and then pass the new state to the listener. Plain action items
        // only forward the tap.
        adapter.onItemClickListener = { view, pos ->
            val bean = adapter.dataList[pos]
            // 中心/最高/最低温度：可切换
            if (bean.imageResId == DrawableIds.tempCenter
                || bean.imageResId == DrawableIds.tempHighest
                || bean.imageResId == DrawableIds.tempLowest
            ) {
                // Center, highest and lowest toggle independently. After the flip, all three
                // current states are read back so the listener gets the full set in one callback.
                bean.selected = !bean.selected
                adapter.notifyItemChanged(pos) // 只更新当前位置的视图

                // 保存完状态后再查找并回调
                val centerBean = adapter.dataList.firstOrNull { it.imageResId == DrawableIds.tempCenter }
                val highestBean = adapter.dataList.firstOrNull { it.imageResId == DrawableIds.tempHighest }
                val lowestBean = adapter.dataList.firstOrNull { it.imageResId == DrawableIds.tempLowest }

                // The arguments are in center, high, low order.
                listener?.onCenterHighLowToggle(centerBean!!.selected, highestBean!!.selected, lowestBean!!.selected)
            } else if (bean.imageResId == DrawableIds.point) {
                // 点：互斥关系（点、矩形框）
                bean.selected = !bean.selected

                // 如果当前选中，关闭其他互斥项
                if (bean.selected) {
                    // Selecting a point deselects the rect. Deselecting a point changes nothing
                    // else.
                    adapter.dataList.firstOrNull { it.imageResId == DrawableIds.rect }?.selected = false
                }
                // A full redraw is used because a second item may have changed along with the
                // tapped one.
                adapter.notifyDataSetChanged()
                
                listener?.onPointToggle(view, bean.selected)
            } else if (bean.imageResId == DrawableIds.line) {
                // 线：互斥关系（点、线、矩形框）
                bean.selected = !bean.selected
                
                // 如果当前选中，关闭其他互斥项
                if (bean.selected) {
                    // Selecting a line deselects both the point and the rect.
                    adapter.dataList.firstOrNull { it.imageResId == DrawableIds.point }?.selected = false
                    adapter.dataList.firstOrNull { it.imageResId == DrawableIds.rect }?.selected = false
                }
                adapter.notifyDataSetChanged()
                
                listener?.onLineToggle(view, bean.selected)
            } else if (bean.imageResId == DrawableIds.rect) {
                // 矩形框：互斥关系（点、矩形框）
                bean.selected = !bean.selected
                
                // 如果当前选中，关闭其他互斥项
                if (bean.selected) {
                    // Selecting the rect deselects the point. A selected line item stays selected
                    // here.
                    adapter.dataList.firstOrNull { it.imageResId == DrawableIds.point }?.selected = false
                }
                adapter.notifyDataSetChanged()
                
                listener?.onRectToggle(view, bean.selected)
            } else if (bean.imageResId == DrawableIds.clearAway) {
                // 清除全部
                val centerIndex = adapter.dataList.indexOfFirst { it.imageResId == DrawableIds.tempCenter }
                val highestIndex = adapter.dataList.indexOfFirst { it.imageResId == DrawableIds.tempHighest }
                val lowestIndex = adapter.dataList.indexOfFirst { it.imageResId == DrawableIds.tempLowest }
                val pointIndex = adapter.dataList.indexOfFirst { it.imageResId == DrawableIds.point }
                val boxIndex = adapter.dataList.indexOfFirst { it.imageResId == DrawableIds.rect }
                val clearIndex = adapter.dataList.indexOfFirst { it.imageResId == DrawableIds.clearAway }
                // Only the three temperature overlays are deselected in the list. What the clear
                // means beyond that is left to onClearAwayClick.
                adapter.dataList[centerIndex].selected = false
                adapter.dataList[highestIndex].selected = false
                adapter.dataList[lowestIndex].selected = false
                adapter.notifyDataSetChanged()

                listener?.onClearAwayClick()
            } else if (bean.imageResId == DrawableIds.emissivity) {
                // 发射率
                listener?.onEmissivityClick()
            } else if (bean.imageResId == DrawableIds.distance) {
                // 距离
                listener?.onDistanceClick()
            } else if (bean.imageResId == DrawableIds.tempLevel) {
                // 温度档位
                listener?.onTempLevelClick()
            }
            else if (bean.imageResId == DrawableIds.tempUnit0 || bean.imageResId == DrawableIds.tempUnit1 || bean.imageResId == DrawableIds.tempUnit2) {
                // 温度单位
                listener?.onTempUnitClick()
            } else if (bean.imageResId == DrawableIds.tempAlarmOff || bean.imageResId == DrawableIds.tempAlarmOn) {
                // 温度告警
                listener?.onAlarmTempToggle()
            } else if (bean.imageResId == DrawableIds.colorProfile) {
                // 显示风格
                listener?.onColorProfileClick()
            } else if (bean.imageResId == DrawableIds.brightness) {
                // 亮度 - 互斥
                adapter.dataList.forEach {
                    // Brightness, contrast and sharpness are mutually exclusive with every other
                    // item. All other items are deselected first, and then this one flips, so
                    // tapping an already selected item turns it off.
                    if (it.imageResId != DrawableIds.brightness) it.selected = false
                }
                bean.selected = !bean.selected
                // No notify happens in these three branches. The redraw at the end of the handler
                // covers them.
                listener?.onBrightnessModeToggle(bean.selected)
            } else if (bean.imageResId == DrawableIds.contrast) {
                // 对比度 - 互斥
                adapter.dataList.forEach {
                    // Same pattern as brightness: clear every other item, then flip this one. The
                    // new state is passed to onBrightnessToggle.
                    if (it.imageResId != DrawableIds.contrast) it.selected = false
                }
                bean.selected = !bean.selected
                listener?.onBrightnessToggle(bean.selected)
            } else if (bean.imageResId == DrawableIds.sharpness) {
                // 锐度 - 互斥
                adapter.dataList.forEach {
                    // Same pattern again. The sharpness state is passed to onContrastToggle.
                    if (it.imageResId != DrawableIds.sharpness) it.selected = false
                }
                bean.selected = !bean.selected
                listener?.onContrastToggle(bean.selected)
            }
            adapter.also {
                // Runs after every branch, so every tap records the icon id and redraws the whole
                // list, even when a branch already notified.
                lastClickedId = bean.imageResId
                it.notifyDataSetChanged()
            }
        }
        setAdapter(adapter)
        // The preview list is the initial content. Module type and clearAwayEnabled are evaluated
        // once here and again at each updatePreviewSelection.
        adapter.refreshDataList(buildPreviewItems())
    }


    private fun buildEmissivityItems(): List<SecMenuBean>{
        val result = mutableListOf<SecMenuBean>()
        // Emissivity and distance appear here only for industry type in the Yn flavor.
        // buildParameterList adds them only for industry type outside that flavor, so only one of
        // the two lists ever carries them.
        if(industryType && ThermalSettings.instance.isYnFlavor()){
            result.add(SecMenuBean(DrawableIds.emissivity,context.getString(R.string.Emissivity), ))
            result.add(SecMenuBean(DrawableIds.distance,context.getString(R.string.Distance), ))
        }
        return result
    }

    private fun buildHmvItems(): List<SecMenuBean>{
        val result = mutableListOf<SecMenuBean>()
        result.add(SecMenuBean(DrawableIds.brightness, context.getString(R.string.HMVBrightness), ))
        result.add(SecMenuBean(DrawableIds.contrast, context.getString(R.string.Contrast), ))
        result.add(SecMenuBean(DrawableIds.sharpness, context.getString(R.string.HMVSharpness), ))
        // The color profile item depends on the camera provider, so the HMV list has three or four
        // items.
        if (CameraConfig.provider.supportsColorProfile()){
            result.add(SecMenuBean(DrawableIds.colorProfile, context.getString(R.string.HMVColorProfile), ))
        }
        return result
    }

    /**
     * 构建参数列表（温度档位、发射率、距离、温度单位、温度告警）
     */
    private fun buildParameterList(): List<SecMenuBean> {
        val result = mutableListOf<SecMenuBean>()

        // 行业版：显示发射率/距离
        if (industryType && !ThermalSettings.instance.isYnFlavor()) {
            result.add(SecMenuBean(DrawableIds.emissivity, context.getString(R.string.Emissivity)))
            result.add(SecMenuBean(DrawableIds.distance, context.getString(R.string.Distance)))
        }

        // 温度档位（仅 F2 模块）
        if (DeviceManager.getUsbModuleType() == UsbModuleType.F2) {
            result.add(SecMenuBean(DrawableIds.tempLevel, context.getString(R.string.TempLevel)))
        }

        // 温度单位
        if (!ThermalSettings.instance.isYnFlavor()) {
            // Uses the current tempUnit, so a list rebuilt after a unit change starts with the
            // right icon.
            val tempUnitIconResId = when (tempUnit) {
                0 -> DrawableIds.tempUnit0
                1 -> DrawableIds.tempUnit1
                2 -> DrawableIds.tempUnit2
                else -> DrawableIds.tempUnit0
            }
            result.add(SecMenuBean(tempUnitIconResId, context.getString(R.string.TempUnit)))
        }

        // 温度告警
        val alarmTempStatus = DeviceManager.getAlarmTempStatus(DeviceManager.getCurrentDevice().serialNumber, 0)
        "changeIconUiAlarmTempEnable: alarmTempStatus=$alarmTempStatus"
        // Statuses 1 and 2 both count as on, and any other value shows the off icon. The status is
        // read with 0 as the second argument, while changeAlarmTempEnable passes 1 or 0.
        val openAlarm = alarmTempStatus == 1 || alarmTempStatus == 2
        "buildParameterList: openAlarm=$openAlarm"
        val alarmIconResId = if (openAlarm) DrawableIds.tempAlarmOn else DrawableIds.tempAlarmOff
        result.add(SecMenuBean(alarmIconResId, context.getString(R.string.HMVTempAlarm)))

        return result
    }


    /**
     * 构建"预览"列表：中心温度、最高温、最低温、点、线、矩形框、清除全部
     */
    private fun buildPreviewItems(): List<SecMenuBean> {
        val result = mutableListOf<SecMenuBean>()
        result.add(SecMenuBean(DrawableIds.tempCenter, context.getString(R.string.PreviewTempCenter), ))
        result.add(SecMenuBean(DrawableIds.tempHighest, context.getString(R.string.PreviewTempHighest), ))
        result.add(SecMenuBean(DrawableIds.tempLowest, context.getString(R.string.PreviewTempLowest), ))

        result.add(SecMenuBean(DrawableIds.point, context.getString(R.string.PreviewMenuPoint), ))

        // 线：仅 F2V2、F0 模组
        var currentDevice = DeviceManager.getCurrentDevice()
        val moduleType = ModuleTypeResolver.getModuleType(currentDevice.moduleID)
        // The line item exists only for the F2V2 and F0 module types. On other modules, lookups
        // for the line bean return null.
        if(moduleType == ModuleType.F2ModuleType.F2V2 || moduleType == ModuleType.F2ModuleType.F0){
            result.add(SecMenuBean(DrawableIds.line, context.getString(R.string.HMLine), ))
        }

        result.add(SecMenuBean(DrawableIds.rect, context.getString(R.string.PreviewTempRect)))
        
        // Clear all is the last item when it is enabled.
        if (clearAwayEnabled) {
            result.add(SecMenuBean(DrawableIds.clearAway, context.getString(R.string.ClearAway)))
        }
        
        return result
    }

    companion object {
    }

    private fun getItemDecoration(): ItemDecoration {
        return object : ItemDecoration() {

            /**
             * Every item gets 5dp on both sides and 10dp below. The first item's left and the last
             * item's right are widened to 10dp, so a single item gets 10dp on both sides.
             */
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: State,
            ) {
                val currentPosition = parent.getChildAdapterPosition(view)
                // Falls back to 0 when no adapter is attached, so the last-item check cannot
                // match.
                val itemCount = parent.adapter?.itemCount ?: 0
                val defaultSpace = 5.dp
                with(outRect) {
                    left = defaultSpace
                    right = defaultSpace
                    bottom = 10.dp
                    if (currentPosition == 0) {
                        left = 10.dp
                    }
                    if (currentPosition == itemCount - 1) {
                        right = 10.dp
                    }
                }
            }
        }
    }

    /**
     * Converts dp to pixels with rounding. For example, at density 1.5, 5.dp is (7.5 +
     * 0.5).toInt() = 8, and 10.dp is (15 + 0.5).toInt() = 15.
     */
    private val Int.dp
        get() = (this * context.resources.displayMetrics.density + 0.5F).toInt()

    /**
     * For the toggle callbacks, the view has already flipped the item's selected flag, and the
     * argument is the new state.
     */
    interface OnSecondMenuClickListener {
        fun onPointToggle(view: View, selected: Boolean)
        fun onLineToggle(view: View, selected: Boolean)
        fun onRectToggle(view: View, selected: Boolean)
        fun onCenterHighLowToggle(enableCenterTem: Boolean, enableHighTem: Boolean, enableLowTem: Boolean)
        fun onClearAwayClick()
        fun onEmissivityClick()
        fun onDistanceClick()
        fun onTempUnitClick()
        fun onAlarmTempToggle()
        fun onColorProfileClick()

        fun onBrightnessModeToggle(open: Boolean)

        fun onBrightnessToggle(open: Boolean)

        fun onContrastToggle(open: Boolean)

        fun onTempLevelClick()
    }


    /**
     * Stores the flag only. The showing list is not rebuilt until one of the refresh functions
     * runs.
     */
    fun setIndustryType(isIndustryType: Boolean) {
        industryType = isIndustryType
    }

    fun changeAlarmTempEnable(alarmTmpEnable: Boolean) {
        // The boolean goes to DeviceManager as 1 or 0, and the status it returns decides the icon,
        // not the boolean itself.
        val alarmTempStatus = DeviceManager.getAlarmTempStatus(DeviceManager.getCurrentDevice().serialNumber, if (alarmTmpEnable) 1 else 0)
        "changeIconUiAlarmTempEnable: alarmTempStatus=$alarmTempStatus alarmTmpEnable=$alarmTmpEnable"

        val openAlarm = alarmTempStatus == 1 || alarmTempStatus == 2
        // Only the alarm item's icon is swapped. If the parameter list is not showing, nothing
        // matches, but the list is still redrawn.
        for (bean in adapter.dataList) {
            if (bean.imageResId == DrawableIds.tempAlarmOff || bean.imageResId == DrawableIds.tempAlarmOn) {
                "changeIconUiAlarmTempEnable: $alarmTmpEnable"
                bean.imageResId = if (openAlarm) DrawableIds.tempAlarmOn else DrawableIds.tempAlarmOff
            }
        }
        adapter.notifyDataSetChanged()
    }

    /**
     * The refresh functions replace the contents of the adapter's own dataList in place and then
     * redraw everything.
     */
    fun refreshHmvList() {
        adapter.dataList.clear()
        adapter.dataList.addAll(buildHmvItems())
        adapter.notifyDataSetChanged()
    }

    fun refreshEmissivityList(){
        adapter.dataList.clear()
        adapter.dataList.addAll(buildEmissivityItems())
        adapter.notifyDataSetChanged()
    }

    /**
     * 参数列表：仅刷新"温度档位/发射率/距离/温度单位/温度告警"等参数项
     */
    fun refreshParameterList() {
        adapter.dataList.clear()
        adapter.dataList.addAll(buildParameterList())
        adapter.notifyDataSetChanged()
    }

    fun setOnSecondMenuClickListener(listener: OnSecondMenuClickListener?) {
        this.listener = listener
    }

    /**
     * The parameter order is high, low, center, which differs from the center, high, low order of
     * onCenterHighLowToggle.
     */
    fun updatePreviewSelection(
        enableHighTem: Boolean,
        enableLowTem: Boolean,
        enableCenterTem: Boolean,
        selectedPoint: Boolean,
        selectedLine: Boolean,
        selectedBox: Boolean,
    ) {
        // Rebuilds the preview items from scratch, so selection state from earlier beans is
        // dropped and replaced by these arguments.
        adapter.dataList.clear()
        adapter.dataList.addAll(buildPreviewItems())

        val centerTemBean = adapter.dataList.firstOrNull { it.imageResId == DrawableIds.tempCenter }
        val highestTemBean = adapter.dataList.firstOrNull { it.imageResId == DrawableIds.tempHighest }
        val lowestTemBean = adapter.dataList.firstOrNull { it.imageResId == DrawableIds.tempLowest }
        val pointBean = adapter.dataList.firstOrNull { it.imageResId == DrawableIds.point }
        val lineBean = adapter.dataList.firstOrNull { it.imageResId == DrawableIds.line }
        val boxBean = adapter.dataList.firstOrNull { it.imageResId == DrawableIds.rect }
        val clearBean = adapter.dataList.firstOrNull { it.imageResId == DrawableIds.clearAway }

        // Safe calls skip items that are absent. For example, on modules without a line item,
        // selectedLine is ignored.
        centerTemBean?.selected = enableCenterTem
        highestTemBean?.selected = enableHighTem
        lowestTemBean?.selected = enableLowTem
        pointBean?.selected = selectedPoint
        lineBean?.selected = selectedLine
        boxBean?.selected = selectedBox

        // The clear item is always reset to enabled and unselected, whatever its earlier state.
        clearBean?.apply {
            // 清除全部按钮始终可点击
            enable = true
            selected = false
        }

        adapter.notifyDataSetChanged()
    }

    /**
     * 切换图标旋转角度
     * @param degree 目标角度
     */
    fun rotateItems(degree: Int) {
        //关闭剪切
        clipChildren = false
        // The adapter gets the angle first, then every existing item view is rotated. Views in
        // neither source are skipped.
        adapter.toggleRotation(degree.toFloat())
        val lm = layoutManager as LinearLayoutManager
        // Reads the item count through getAdapter() because the adapter field shadows the base
        // property.
        var itemCount = getAdapter()?.itemCount!!

        val first = 0
        val last = itemCount

        // 先旋转可见项；获取不到的项从 detachedViews 中取出旋转
        for (i in first until last) {
            // Laid-out items are found through the layout manager. Any others are looked up by
            // position in the adapter's detachedViews map.
            val v = lm.findViewByPosition(i)
            //获取不到View时候去map中获取
            if (v == null) {
                val vDetached = adapter.detachedViews[i]
                vDetached?.let { view ->
                    view.sightRotate(degree)
                }
            } else {
                v.sightRotate(degree)
            }
        }
    }

}
