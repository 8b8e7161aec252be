/*
 * Converts offline settings between the integer values stored offline, the menu's MenuType entries
 * and the sensor SDK's enums. Every function is a stateless lookup, and any input it does not
 * recognise falls back to a default instead of failing. Several functions come in pairs that run
 * in opposite directions, such as image mode against fusion mode and MenuType against PaletteType.
 * Some of these pairs collapse distinct inputs, so a round trip does not always give back the
 * starting value.
 */
package offline.convert

import com.ixrania.microsensorsdk.microsmartsensordata.ColorAlarmType
import com.ixrania.microsensorsdk.microsmartsensordata.FusionDisplayMode
import com.ixrania.microsensorsdk.microsmartsensordata.FusionType
import com.ixrania.microsensorsdk.microsmartsensordata.LevelSpanMode
import com.ixrania.microsensorsdk.microsmartsensordata.MeasurementStats
import com.ixrania.microsensorsdk.microsmartsensordata.OSDInfoParam
import com.ixrania.microsensorsdk.microsmartsensordata.OSDType
import com.ixrania.microsensorsdk.microsmartsensordata.PaletteType
import com.zaltalio.offline.menu.OfflineMenu.MenuType
import thermal2.AlarmType

/**
 * Maps offline parameters between SDK types, UI [MenuType]s and numeric offline values.
 */
object OfflineParamMapper {

    private const val TAG = "OfflineHelper"

    /**
     * AGC value to level/span mode; one-tap uses the manual mode.
     */
    fun agcToLevelSpanMode(agcType: Int): LevelSpanMode = when (agcType) {
        MenuType.AGC_AUTO.value -> LevelSpanMode.Auto
        MenuType.AGC_MANU.value -> LevelSpanMode.Manual
        // Because AGC_ONE_TAP and AGC_MANU both yield Manual, the level/span mode alone cannot
        // tell them apart when read back.
        MenuType.AGC_ONE_TAP.value -> LevelSpanMode.Manual
        else -> LevelSpanMode.Auto
    }

    /**
     * A closed alarm and any unrecognised value both become ColorAlarmTypeUnknow, so the SDK sees
     * "off" and "invalid" the same way.
     */
    fun alarmToColorAlarmType(alarmType: Int): ColorAlarmType = when (alarmType) {
        AlarmType.OLMT_ALARM_CLOSE.value -> ColorAlarmType.ColorAlarmTypeUnknow
        AlarmType.OLMT_ABOVE_ALARM.value -> ColorAlarmType.ColorAlarmTypeHighColoration
        AlarmType.OLMT_BELOW_ALARM.value -> ColorAlarmType.ColorAlarmTypeLowColoration
        AlarmType.OLMT_INTERVAL_ALARM.value -> ColorAlarmType.ColorAlarmTypeIntervalColoration
        AlarmType.OLMT_INSULATION_ALARM.value -> ColorAlarmType.ColorAlarmTypeInsulationColoration
        else -> ColorAlarmType.ColorAlarmTypeUnknow
    }


    /**
     * Takes a 1-based palette number from 1 to 16. For example, 14 gives PSEUDO_IRON_RED. Zero,
     * negatives and numbers above 16 give white-hot, the same as 1.
     */
    fun intToPseudo(palette: Int): MenuType {
        return when (palette) {
            1 -> MenuType.PSEUDO_WHITE_HOT
            2 -> MenuType.PSEUDO_ICE_FIRE
            3 -> MenuType.PSEUDO_RAINBOW
            4 -> MenuType.PSEUDO_BLACK_HOT
            5 -> MenuType.PSEUDO_RED_HOT
            6 -> MenuType.PSEUDO_GREEN_HOT
            7 -> MenuType.PSEUDO_FUSE
            8 -> MenuType.PSEUDO_FUSE2
            9 -> MenuType.PSEUDO_COLOR1
            10 -> MenuType.PSEUDO_COLOR2
            11 -> MenuType.PSEUDO_PUCE
            12 -> MenuType.PSEUDO_DEEP_BLUE
            13 -> MenuType.PSEUDO_IRON_RED1
            14 -> MenuType.PSEUDO_IRON_RED
            15 -> MenuType.PSEUDO_RAIN
            16 -> MenuType.PSEUDO_BLUE_RED
            else -> MenuType.PSEUDO_WHITE_HOT
        }
    }

    /**
     * Uses a different numbering from intToPseudo: the 15 accepted codes (1, 2 and 10 to 22) map
     * to the indices 1 to 15, each produced exactly once. For example, 18 gives 2 and 2 gives 4.
     * Unknown codes return 1, the same as code 1, and 16 is never returned.
     */
    fun pseudoToIndex(pseudo: Int): Int {
        return when (pseudo) {
            18 -> 2
            1 -> 1
            11 -> 3
            2 -> 4
            20 -> 5
            21 -> 6
            10 -> 7
            12 -> 8
            16 -> 9
            17 -> 10
            15 -> 11
            22 -> 12
            13 -> 13
            14 -> 14
            19 -> 15
            else -> 1
        }
    }

    /**
     * Packs the display mode and fusion type into one image-mode number: 1, 2, 3, 4 or 7. For
     * example, display mode 1 with fusion type 2 gives 7, and imageModeToFusion(7) turns that back
     * into FusionMode with blending. An unknown display mode gives 1, and an unknown fusion type
     * under fusion gives 3.
     */
    fun fusionToImageMode(fusionDisplayMode: Int, fusionType: Int): Int {
        return when {
            fusionDisplayMode == 0 -> 1  // thermal
            fusionDisplayMode == 2 -> 2 // visual
            fusionDisplayMode == 1 -> {
                // fusion: the image mode depends on the fusion type
                when (fusionType) {
                    0 -> 3
                    1 -> 4  // picture in picture
                    2 -> 7 // blending
                    else -> 3
                }
            }
            else -> 1
        }
    }














    /**
     * Reverses fusionToImageMode. Image modes 5, 6 and any other number outside 1, 2, 3, 4 and 7
     * become thermal with the base fusion type, so they do not survive a round trip.
     */
    fun imageModeToFusion(imageMode: Int): Pair<FusionDisplayMode, FusionType> {
        return when (imageMode) {
            1 -> Pair(FusionDisplayMode.ThermalMode, FusionType.FusionBaseType)
            2 -> Pair(FusionDisplayMode.VisualMode, FusionType.FusionBaseType)
            3 -> Pair(FusionDisplayMode.FusionMode, FusionType.FusionBaseType)
            4 -> Pair(FusionDisplayMode.FusionMode, FusionType.FusionPIPType)
            7 -> Pair(FusionDisplayMode.FusionMode, FusionType.FusionBlendingType)
            else -> Pair(FusionDisplayMode.ThermalMode, FusionType.FusionBaseType)
        }



    }



    /**
     * Returns the visibility of the max, min and center temperature overlays, in that order, for
     * the rule keyed by measurementStats.uid. OSD types other than these three are ignored.
     */
    fun osdDisplayFlags(
        measurementStats: MeasurementStats, osdInfoParam: OSDInfoParam,
    ): Triple<Boolean, Boolean, Boolean> {
        var maxShow = false
        var minShow = false
        var centerShow = false

        // If there is no entry for this uid, the safe-call chain leaves dict null and skips the
        // loop, so all three flags stay false.
        val ruleParams = osdInfoParam.struRuleOsdParamDict[measurementStats.uid]
        val dict = ruleParams?.struOSDAttributeDict

        // If two attributes share an OSD type, whichever is iterated last decides that flag.
        dict?.forEach {
            when (it.value.enumOSDType) {
                OSDType.OSDMaxTemp -> {
                    maxShow = it.value.bosdEnable
                }

                OSDType.OSDMinTemp -> {
                    minShow = it.value.bosdEnable
                }

                OSDType.OSDCentTemp -> {
                    centerShow = it.value.bosdEnable
                }
            }
        }




        return Triple(maxShow, minShow, centerShow)


    }



    /**
     * Both blue-red variants map to PaletteTypeBlueRed. Any MenuType that is not a palette falls
     * back to white-hot.
     */
    fun toPaletteType(palette: MenuType): PaletteType {
        return when (palette) {
            MenuType.PSEUDO_WHITE_HOT -> PaletteType.PaletteTypeWhiteHot
            MenuType.PSEUDO_BLACK_HOT -> PaletteType.PaletteTypeBlackHot
            MenuType.PSEUDO_FUSE2 -> PaletteType.PaletteTypeMix2
            MenuType.PSEUDO_RAINBOW -> PaletteType.PaletteTypeRainbow
            MenuType.PSEUDO_FUSE -> PaletteType.PaletteTypeMix1
            MenuType.PSEUDO_IRON_RED1 -> PaletteType.PaletteTypeIronRed1
            MenuType.PSEUDO_IRON_RED -> PaletteType.PaletteTypeIronRed2
            MenuType.PSEUDO_PUCE -> PaletteType.PaletteTypeDarkBrown
            MenuType.PSEUDO_COLOR1 -> PaletteType.PaletteTypeColor1
            MenuType.PSEUDO_COLOR2 -> PaletteType.PaletteTypeColor2
            MenuType.PSEUDO_ICE_FIRE -> PaletteType.PaletteTypeIceFire
            MenuType.PSEUDO_RAIN -> PaletteType.PaletteTypeRain
            MenuType.PSEUDO_RED_HOT -> PaletteType.PaletteTypeRedHot
            MenuType.PSEUDO_GREEN_HOT -> PaletteType.PaletteTypeGreenHot
            MenuType.PSEUDO_DEEP_BLUE -> PaletteType.PaletteTypeDarkBlue
            MenuType.PSEUDO_BLUE_RED,
            MenuType.PSEUDO_BLUE_RED_ONLINE,
                -> PaletteType.PaletteTypeBlueRed

            MenuType.PSEUDO_CUSTOM -> PaletteType.PaletteTypeCustom
            else -> PaletteType.PaletteTypeWhiteHot
        }
    }

    /**
     * PaletteTypeBlueRed always comes back as PSEUDO_BLUE_RED and never as PSEUDO_BLUE_RED_ONLINE,
     * so that variant is lost on a round trip through toPaletteType.
     */
    fun fromPaletteType(palette: PaletteType): MenuType {
        return when (palette) {
            PaletteType.PaletteTypeWhiteHot -> MenuType.PSEUDO_WHITE_HOT
            PaletteType.PaletteTypeBlackHot -> MenuType.PSEUDO_BLACK_HOT
            PaletteType.PaletteTypeMix2 -> MenuType.PSEUDO_FUSE2
            PaletteType.PaletteTypeRainbow -> MenuType.PSEUDO_RAINBOW
            PaletteType.PaletteTypeMix1 -> MenuType.PSEUDO_FUSE
            PaletteType.PaletteTypeIronRed1 -> MenuType.PSEUDO_IRON_RED1
            PaletteType.PaletteTypeIronRed2 -> MenuType.PSEUDO_IRON_RED
            PaletteType.PaletteTypeDarkBrown -> MenuType.PSEUDO_PUCE
            PaletteType.PaletteTypeColor1 -> MenuType.PSEUDO_COLOR1
            PaletteType.PaletteTypeColor2 -> MenuType.PSEUDO_COLOR2
            PaletteType.PaletteTypeIceFire -> MenuType.PSEUDO_ICE_FIRE
            PaletteType.PaletteTypeRain -> MenuType.PSEUDO_RAIN
            PaletteType.PaletteTypeRedHot -> MenuType.PSEUDO_RED_HOT
            PaletteType.PaletteTypeGreenHot -> MenuType.PSEUDO_GREEN_HOT
            PaletteType.PaletteTypeDarkBlue -> MenuType.PSEUDO_DEEP_BLUE
            PaletteType.PaletteTypeBlueRed -> MenuType.PSEUDO_BLUE_RED
            PaletteType.PaletteTypeCustom -> MenuType.PSEUDO_CUSTOM
            else -> MenuType.PSEUDO_WHITE_HOT
        }
    }







    /**
     * Matches on MenuType.value and names only nine palettes. Every other value, including ice
     * fire, green hot, deep blue, the color palettes and unknown numbers, returns "Custom".
     */
    fun pseudoToName(pseudo: Int): String = when (pseudo) {
        MenuType.PSEUDO_WHITE_HOT.value -> "Whitehot"
        MenuType.PSEUDO_BLACK_HOT.value -> "Blackhot"
        MenuType.PSEUDO_RAINBOW.value -> "RainBow"
        MenuType.PSEUDO_FUSE2.value -> "Combined"
        MenuType.PSEUDO_IRON_RED1.value -> "Ironbow2"
        MenuType.PSEUDO_IRON_RED.value -> "Ironbow"
        MenuType.PSEUDO_RAIN.value -> "Rain"
        MenuType.PSEUDO_RED_HOT.value -> "RedHot"
        MenuType.PSEUDO_BLUE_RED.value -> "BlueRed"
        else -> "Custom"
    }


}
