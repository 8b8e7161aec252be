/*
 * Builds the entry lists for an offline menu. Each function returns a new list of OfflineMenu
 * items, and each item pairs a MenuType with a drawable id and a label read through the given
 * Context. previewOptions yields the types TEMP, MODE, AGC, PSEUDO, ALARM and PARAM, and the other
 * functions yield entries whose MenuType names carry the prefixes PARAM_, ALARM_, AGC_, MODE_,
 * PSEUDO_ and TEMP_. Nothing is cached between calls. The only global state consulted is
 * ThermalSettings.Instance, which is read on every call, so a change in its flags shows up the
 * next time a list is built.
 */
package com.zaltalio.offline.menu

import android.content.Context
import app.jalvoria.DrawableIds
import app.thermal2.ThermalSettings
import com.zaltalio.offline.R

/**
 * Holds no state, so its functions need no instance and each call works independently. Labels come
 * from the Context passed in, so the strings follow that Context's resources and locale.
 */
object MenuOptions {
    /**
     * Returns five entries when isYnFlavor() is true and six otherwise; the ALARM entry is the
     * only conditional one.
     */
    fun previewOptions(context: Context): List<OfflineMenu> {
        // A mutable list lets the ALARM entry be skipped in the middle of the sequence, and it is
        // handed back typed as a read-only List.
        val options = mutableListOf<OfflineMenu>()
        // TEMP is always first, at index 0, whatever the flavor.
        options.add(
            OfflineMenu(
                OfflineMenu.MenuType.TEMP,
                DrawableIds.tempMeasure,
                context.getString(R.string.QSGTempMeasurementTitle)
            )
        )
        options.add(
            OfflineMenu(
                OfflineMenu.MenuType.MODE,
                DrawableIds.previewMode,
                context.getString(R.string.PreviewMode)
            )
        )
        options.add(
            OfflineMenu(
                OfflineMenu.MenuType.AGC,
                DrawableIds.agc,
                context.getString(R.string.OfflineTempRange)
            )
        )
        options.add(
            OfflineMenu(
                OfflineMenu.MenuType.PSEUDO,
                DrawableIds.pseudo,
                context.getString(R.string.QSGColrModeTitle)
            )
        )
        // When the flavor check is true, the ALARM entry is skipped and PARAM moves from index 5
        // to index 4. Any code that locates an entry by position instead of by MenuType would see
        // different items for the two flavors.
        if (!ThermalSettings.Instance.isYnFlavor()) {
            options.add(
                OfflineMenu(
                    OfflineMenu.MenuType.ALARM,
                    DrawableIds.alarm,
                    context.getString(R.string.HMPaletee)
                )
            )
        }
        // PARAM is always appended last, so it follows ALARM when that entry is present.
        options.add(
            OfflineMenu(
                OfflineMenu.MenuType.PARAM,
                DrawableIds.previewParam,
                context.getString(R.string.PreviewPara)
            )
        )
        return options
    }

    /**
     * A fixed list of five parameter entries; listOf builds a new read-only list on every call
     * with no settings check.
     */
    fun paramOptions(context: Context): List<OfflineMenu> {
        return listOf(
            OfflineMenu(
                OfflineMenu.MenuType.PARAM_EMISSIVITY,
                DrawableIds.paramEmissivity,
                context.getString(R.string.Emissivity)
            ),
            OfflineMenu(
                OfflineMenu.MenuType.PARAM_DISTANCE,
                DrawableIds.paramDistance,
                context.getString(R.string.Distance)
            ),
            OfflineMenu(
                OfflineMenu.MenuType.PARAM_ENV_TEMP,
                DrawableIds.paramEnvTemp,
                context.getString(R.string.TheEnvironmentTemperature)
            ),
            OfflineMenu(
                OfflineMenu.MenuType.PARAM_NOTE,
                DrawableIds.paramNote,
                context.getString(R.string.Annotation)
            ),
            OfflineMenu(
                OfflineMenu.MenuType.PARAM_DEVICE,
                DrawableIds.paramDevice,
                context.getString(R.string.TheEquipmentParameters)
            )
        )
    }

    /**
     * Four entries in fixed order, with ALARM_CLOSE at index 0 and ALARM_RANGE at index 3.
     */
    fun alarmOptions(context: Context): List<OfflineMenu> {
        return listOf(
            OfflineMenu(
                OfflineMenu.MenuType.ALARM_CLOSE,
                DrawableIds.alarmClose,
                context.getString(R.string.Close)
            ),
            OfflineMenu(
                OfflineMenu.MenuType.ALARM_HIGH,
                DrawableIds.alarmHigh,
                context.getString(R.string.HMPaleteeHighTemp)
            ),
            OfflineMenu(
                OfflineMenu.MenuType.ALARM_LOW,
                DrawableIds.alarmLow,
                context.getString(R.string.HMPaleteeLowTemp)
            ),
            OfflineMenu(
                OfflineMenu.MenuType.ALARM_RANGE,
                DrawableIds.alarmRange,
                context.getString(R.string.HMPaleteeInterval)
            ),
        )
    }

    /**
     * Always three entries. It reads no settings, so the result depends only on the Context's
     * string resources.
     */
    fun agcOptions(context: Context): List<OfflineMenu> {
        return listOf(
            OfflineMenu(
                OfflineMenu.MenuType.AGC_AUTO,
                DrawableIds.auto,
                context.getString(R.string.Auto)
            ),
            OfflineMenu(
                OfflineMenu.MenuType.AGC_MANU,
                DrawableIds.manu,
                context.getString(R.string.Manu)
            ),
            OfflineMenu(
                OfflineMenu.MenuType.AGC_ONE_TAP,
                DrawableIds.oneTap,
                context.getString(R.string.OneTap)
            ),
        )
    }

    /**
     * Five fixed entries with no settings check, from MODE_THERMAL at index 0 to MODE_VISIBLE at
     * index 4.
     */
    fun modeOptions(context: Context): List<OfflineMenu> {
        return listOf(
            OfflineMenu(
                OfflineMenu.MenuType.MODE_THERMAL,
                DrawableIds.modeThermal,
                context.getString(R.string.ThermalImaging)
            ),
            OfflineMenu(
                OfflineMenu.MenuType.MODE_FUSE,
                DrawableIds.modeFuse,
                context.getString(R.string.TheFusion)
            ),
            OfflineMenu(
                OfflineMenu.MenuType.MODE_PIP,
                DrawableIds.modePip,
                context.getString(R.string.PictureInPictureKCEAQEVV)
            ),
            OfflineMenu(
                OfflineMenu.MenuType.MODE_BLEND,
                DrawableIds.modeBlend,
                context.getString(R.string.HTBlendingModel)
            ),
            OfflineMenu(
                OfflineMenu.MenuType.MODE_VISIBLE,
                DrawableIds.modeVisible,
                context.getString(R.string.VisibleLight)
            ),
        )
    }

    /**
     * Chooses between two nearly identical lists by the calibration flag of
     * ThermalSettings.Instance. An entry added or changed in one branch is not seen in the other,
     * so shared items must be edited in both.
     */
    fun paletteOptions(context: Context): List<OfflineMenu> {
        // Calibrated case: 15 entries with no PSEUDO_FUSE, so PSEUDO_FUSE2 sits at index 7, right
        // after PSEUDO_RED_HOT.
        if (ThermalSettings.Instance.isSensorCalibrated()) {
            // PSEUDO_COLOR1 and PSEUDO_COLOR2 take their labels through formatString, with the
            // numbers 1 and 2 as format arguments. Those two resources are therefore formatted
            // rather than read as plain text.
            return listOf(
                OfflineMenu(
                    OfflineMenu.MenuType.PSEUDO_WHITE_HOT,
                    DrawableIds.whiteHot,
                    context.getString(R.string.Incandescent)
                ),
                OfflineMenu(
                    OfflineMenu.MenuType.PSEUDO_BLACK_HOT,
                    DrawableIds.blackHot,
                    context.getString(R.string.BlackHot)
                ),
                OfflineMenu(
                    OfflineMenu.MenuType.PSEUDO_BLUE_RED,
                    DrawableIds.blueRed,
                    context.getString(R.string.HTBlueRed)
                ),
                OfflineMenu(
                    OfflineMenu.MenuType.PSEUDO_RAINBOW,
                    DrawableIds.rainbow,
                    context.getString(R.string.TheColoursOfTheRainbow)
                ),
                OfflineMenu(
                    OfflineMenu.MenuType.PSEUDO_IRON_RED1,
                    DrawableIds.ironRed1,
                    context.getString(R.string.HMHighIron)
                ),
                OfflineMenu(
                    OfflineMenu.MenuType.PSEUDO_IRON_RED,
                    DrawableIds.ironRed,
                    context.getString(R.string.IronOxideRed)
                ),
                OfflineMenu(
                    OfflineMenu.MenuType.PSEUDO_RED_HOT,
                    DrawableIds.redHot,
                    context.getString(R.string.RedES9CC4FA)
                ),
                OfflineMenu(
                    OfflineMenu.MenuType.PSEUDO_FUSE2,
                    DrawableIds.fuse2,
                    context.getString(R.string.HMDarkOrange)
                ),
                OfflineMenu(
                    OfflineMenu.MenuType.PSEUDO_RAIN,
                    DrawableIds.rain,
                    context.getString(R.string.TheRain)
                ),
                OfflineMenu(
                    OfflineMenu.MenuType.PSEUDO_ICE_FIRE,
                    DrawableIds.iceFire,
                    context.getString(R.string.AndCold)
                ),
                OfflineMenu(        //绿热
                    OfflineMenu.MenuType.PSEUDO_GREEN_HOT,
                    DrawableIds.greenHot,
                    context.getString(R.string.GreenHot)
                ),
                OfflineMenu(
                    OfflineMenu.MenuType.PSEUDO_COLOR1,
                    DrawableIds.color1,
                    formatString(context, R.string.HMPurpleRed, 1)
                ),
                OfflineMenu(
                    OfflineMenu.MenuType.PSEUDO_COLOR2,
                    DrawableIds.color2,
                    formatString(context, R.string.HMLowIron, 2)
                ),
                OfflineMenu(    //深褐
                    OfflineMenu.MenuType.PSEUDO_PUCE,
                    DrawableIds.puce,
                    context.getString(R.string.DarkBrown)
                ),
                OfflineMenu(    //深蓝
                    OfflineMenu.MenuType.PSEUDO_DEEP_BLUE,
                    DrawableIds.deepBlue,
                    context.getString(R.string.DarkBlue)
                ),
            )
        } else {
            // Uncalibrated case: 16 entries. The extra PSEUDO_FUSE (label R.string.Mix) is
            // inserted at index 7 after PSEUDO_RED_HOT, which pushes PSEUDO_FUSE2 to index 8 and
            // every later entry one place further than in the calibrated list. For example,
            // PSEUDO_DEEP_BLUE is at index 14 there and at index 15 here.
            return listOf(
                OfflineMenu(
                    OfflineMenu.MenuType.PSEUDO_WHITE_HOT,
                    DrawableIds.whiteHot,
                    context.getString(R.string.Incandescent)
                ),
                OfflineMenu(
                    OfflineMenu.MenuType.PSEUDO_BLACK_HOT,
                    DrawableIds.blackHot,
                    context.getString(R.string.BlackHot)
                ),
                OfflineMenu(
                    OfflineMenu.MenuType.PSEUDO_BLUE_RED,
                    DrawableIds.blueRed,
                    context.getString(R.string.HTBlueRed)
                ),
                OfflineMenu(
                    OfflineMenu.MenuType.PSEUDO_RAINBOW,
                    DrawableIds.rainbow,
                    context.getString(R.string.TheColoursOfTheRainbow)
                ),
                OfflineMenu(
                    OfflineMenu.MenuType.PSEUDO_IRON_RED1,
                    DrawableIds.ironRed1,
                    context.getString(R.string.HMHighIron)
                ),
                OfflineMenu(
                    OfflineMenu.MenuType.PSEUDO_IRON_RED,
                    DrawableIds.ironRed,
                    context.getString(R.string.IronOxideRed)
                ),
                OfflineMenu(
                    OfflineMenu.MenuType.PSEUDO_RED_HOT,
                    DrawableIds.redHot,
                    context.getString(R.string.RedES9CC4FA)
                ),
                OfflineMenu(
                    OfflineMenu.MenuType.PSEUDO_FUSE,
                    DrawableIds.fuse,
                    context.getString(R.string.Mix)
                ),
                OfflineMenu(
                    OfflineMenu.MenuType.PSEUDO_FUSE2,
                    DrawableIds.fuse2,
                    context.getString(R.string.HMDarkOrange)
                ),
                OfflineMenu(
                    OfflineMenu.MenuType.PSEUDO_RAIN,
                    DrawableIds.rain,
                    context.getString(R.string.TheRain)
                ),
                OfflineMenu(
                    OfflineMenu.MenuType.PSEUDO_ICE_FIRE,
                    DrawableIds.iceFire,
                    context.getString(R.string.AndCold)
                ),
                OfflineMenu(        //绿热
                    OfflineMenu.MenuType.PSEUDO_GREEN_HOT,
                    DrawableIds.greenHot,
                    context.getString(R.string.GreenHot)
                ),
                OfflineMenu(
                    OfflineMenu.MenuType.PSEUDO_COLOR1,
                    DrawableIds.color1,
                    formatString(context, R.string.HMPurpleRed, 1)
                ),
                OfflineMenu(
                    OfflineMenu.MenuType.PSEUDO_COLOR2,
                    DrawableIds.color2,
                    formatString(context, R.string.HMLowIron, 2)
                ),
                OfflineMenu(    //深褐
                    OfflineMenu.MenuType.PSEUDO_PUCE,
                    DrawableIds.puce,
                    context.getString(R.string.DarkBrown)
                ),
                OfflineMenu(    //深蓝
                    OfflineMenu.MenuType.PSEUDO_DEEP_BLUE,
                    DrawableIds.deepBlue,
                    context.getString(R.string.DarkBlue)
                ),
            )
        }
    }

    //测温线可以按需决定是否展示
    fun tempOptions(context: Context, showLineTemp: Boolean): List<OfflineMenu> {
        // Builds six entries, or seven when showLineTemp is true. TEMP_CEN, TEMP_MAX, TEMP_MIN and
        // TEMP_POINT always fill indices 0 to 3.
        val menus = mutableListOf<OfflineMenu>()
        menus.add(
            OfflineMenu(
                OfflineMenu.MenuType.TEMP_CEN,
                DrawableIds.tempCenter,
                context.getString(R.string.PreviewTempCenter)
            )
        )
        menus.add(
            OfflineMenu(
                OfflineMenu.MenuType.TEMP_MAX,
                DrawableIds.tempMax,
                context.getString(R.string.PreviewTempHighest)
            )
        )
        menus.add(
            OfflineMenu(
                OfflineMenu.MenuType.TEMP_MIN,
                DrawableIds.tempMin,
                context.getString(R.string.PreviewTempLowest)
            )
        )
        menus.add(
            OfflineMenu(
                OfflineMenu.MenuType.TEMP_POINT,
                DrawableIds.tempPoint,
                context.getString(R.string.PreviewMenuPoint)
            )
        )
        // When present, TEMP_LINE takes index 4, between TEMP_POINT and TEMP_RECT. Without it,
        // TEMP_RECT takes index 4 and TEMP_CLEAN takes index 5 instead of 6.
        if (showLineTemp) {
            menus.add(
                OfflineMenu(
                    OfflineMenu.MenuType.TEMP_LINE,
                    DrawableIds.tempLine,
                    context.getString(R.string.HMLine)
                )
            )
        }
        menus.add(
            OfflineMenu(
                OfflineMenu.MenuType.TEMP_RECT,
                DrawableIds.tempRect,
                context.getString(R.string.PreviewTempRect)
            )
        )
        // TEMP_CLEAN is always the final entry, whatever showLineTemp is.
        menus.add(
            OfflineMenu(
                OfflineMenu.MenuType.TEMP_CLEAN,
                DrawableIds.tempClean,
                context.getString(R.string.ClearAway)
            )
        )
        // Returned as a read-only List, though each call creates a fresh list.
        return menus
    }

    /**
     * A thin wrapper around Context.getString with format arguments, used here for the two
     * numbered palette labels.
     */
    fun formatString(context: Context, resId: Int, vararg arg: Any): String {
        // The spread operator passes each vararg element as its own format argument; without it,
        // the whole array would reach getString as a single argument. The formatter ignores extra
        // arguments that have no placeholder, but a placeholder with no matching argument makes
        // formatting throw.
        return context.getString(resId, *arg)
    }

}
