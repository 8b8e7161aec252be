/*
 * Describes one menu entry: its type, icon resource, name, selection and enabled state, and an
 * optional bitmap. The image, selection and enabled setters each notify data binding with their BR
 * id so that bound views redraw. MenuType lists the first-level groups and each group's
 * second-level entries, each with a numeric code.
 */
package com.zaltalio.offline.menu

import android.graphics.Bitmap
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import app.jalvoria.BR

data class OfflineMenu(
    val type: MenuType,
    private var imageRes: Int,
    @get:Bindable val name: String,

    private var selectedState: Boolean = false,
    val bitmap: Bitmap? = null
) : BaseObservable() {

    @get:Bindable
    var image: Int
        get() = imageRes
        set(image) {
            this.imageRes = image
            notifyPropertyChanged(BR.image)
        }

    @get:Bindable
    var isSelected: Boolean
        get() = selectedState
        set(selected) {
            this.selectedState = selected
            notifyPropertyChanged(BR.selected)
        }

    /**
     * isEnabled is declared in the class body, so the data class equals and hashCode ignore it and
     * copy() starts enabled again. Selection and image are constructor values, so they do take
     * part.
     */
    @get:Bindable
    var isEnabled: Boolean = true
        set(enabled) {
            field = enabled
            notifyPropertyChanged(BR.enabled)
        }

    /**
     * Codes are only distinct within a group and repeat across groups. UNKNOWN and TEMP share 0,
     * and TEMP_CEN, PARAM_EMISSIVITY and PSEUDO_WHITE_HOT are all 0x00, so a value alone does not
     * identify a constant.
     */
    enum class MenuType(val value:Int) {
        UNKNOWN(0),

        //一级菜单类型
        TEMP(0x00),//测温
        MODE(0x01),
        AGC(0x02),//AGC
        PSEUDO(0x03),//伪彩
        ALARM(0x04),//高低温
        PARAM(0x05),//基本参数

        //二级菜单类型
        //测温
        TEMP_CEN(0x00),//中心点温
        TEMP_MAX(0x01),//最高点温
        TEMP_MIN(0x02),//最低点温
        TEMP_POINT(0x03),//点测温
        TEMP_LINE(0x04),//线测温
        TEMP_RECT(0x05),//框测温
        TEMP_CLEAN(0x06),//清除

        //模式
        MODE_THERMAL(0x01),//热成像
        MODE_FUSE(0x03),//融合
        MODE_PIP(0x04),//画中画
        MODE_VISIBLE(0x02),//可见光
        MODE_BLEND(0x07),//相似融合
        MODE_BLEND_ONLINE(0x03),//相似融合

        //基本参数
        PARAM_EMISSIVITY(0x00),//发射率
        PARAM_DISTANCE(0x01),
        PARAM_ENV_TEMP(0x02),//环境温度
        PARAM_TEMP_UNIT(0x03),//测温单位
        PARAM_NOTE(0x04),//注释
        PARAM_DEVICE(0x05),//设备信息

        //伪彩
        PSEUDO_WHITE_HOT(0x00),//白热
        PSEUDO_BLACK_HOT(0x01),//黑热
        PSEUDO_FUSE2(0x0B),
        PSEUDO_RAINBOW(0x0a),//彩虹1
        PSEUDO_FUSE(0x09),
        PSEUDO_IRON_RED1(0x0C),//铁红1
        PSEUDO_IRON_RED(0x0d),//铁红
        PSEUDO_PUCE(0x0e),//紫热
        PSEUDO_COLOR1(0x0f),//彩色1
        PSEUDO_COLOR2(0x10),//彩色2
        PSEUDO_ICE_FIRE(0x11),//冰火
        PSEUDO_RAIN(0x12),//雨
        PSEUDO_RED_HOT(0x13),//红热
        PSEUDO_GREEN_HOT(0x14),//绿热
        PSEUDO_DEEP_BLUE(0x15),//深蓝
        PSEUDO_BLUE_RED(0x16), //相似融合蓝红
        PSEUDO_BLUE_RED_ONLINE(0x18),
        PSEUDO_BLUE_YELLOW_ONLINE(0x1d),// 相似融合黄蓝
        PSEUDO_CUSTOM(0x7F),//自定义

        //高低温
        ALARM_CLOSE(0),
        ALARM_HIGH(2),
        ALARM_LOW(1),
        ALARM_RANGE(3),
        ALARM_WARM(4),

        //AGC
        AGC_AUTO(1),
        AGC_MANU(2),
        AGC_ONE_TAP(3),

        //测温单位
        TEMP_UNIT_CELSIUS(0x00),//摄氏度
        TEMP_UNIT_FAHRENHEIT(0x01),//华氏度
        TEMP_UNIT_KELVIN(0x02);//开

    }
}
