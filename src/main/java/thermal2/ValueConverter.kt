/*
 * Maps raw device codes and setting strings onto the app's enum types without ever failing,
 * because each function falls back to a default for unrecognized input. JvmStatic lets Java call
 * each one as a plain static method.
 */
package thermal2

import hik.common.yyrj.businesscommon.entry.TempLevelType
import hik.common.yyrj.businesscommon.entry.ThermometryUnitType

 object ValueConverter {
    @JvmStatic
    fun toPalette(value: Int): Palette {
        // Unknown codes fall back to HotWhite. Code 15 returns Color1, never GreenYellow, and code
        // 22 takes the default rather than BlueRed.
        return when (value) {
            0 -> Palette.HotWhite
            1 -> Palette.HotBlack
            24 -> Palette.BlueRed_online
            29 -> Palette.BlueYellow
            9 -> Palette.Fuse1
            10 -> Palette.Rainbow
            11 -> Palette.Fuse2
            12 -> Palette.IronRed1
            13 -> Palette.IronRed2
            14 -> Palette.Puce
            15 -> Palette.Color1
            16 -> Palette.Color2
            17 -> Palette.IceFire
            18 -> Palette.Rain
            19 -> Palette.HotRed
            20 -> Palette.HotGreen
            21 -> Palette.DeepBlue
            else -> Palette.HotWhite
        }
    }

    @JvmStatic
    fun toTempLevel(unitValue: String): TempLevelType {
        // This is an exact string match. "100~450" and "100~550" both give TEMP_LEVEL_SECOND, and
        // anything unmatched gets TEMP_LEVEL_FIRST.
        return when (unitValue) {
            "-20~120" -> TempLevelType.TEMP_LEVEL_FIRST
            "automatic" -> TempLevelType.TEMP_LEVEL_AUTO
            "100~450" -> TempLevelType.TEMP_LEVEL_SECOND
            "100~550" -> TempLevelType.TEMP_LEVEL_SECOND
            else -> TempLevelType.TEMP_LEVEL_FIRST
        }
    }

    @JvmStatic
    fun toThermometryUnit(unitValue: Int): ThermometryUnitType {
        // Codes outside 0 to 2 default to Celsius.
        return when (unitValue) {
            0 -> ThermometryUnitType.IxsavelUnitTypeCelsius
            1 -> ThermometryUnitType.IxsavelUnitTypeFahrenheit
            2 -> ThermometryUnitType.IxsavelUnitTypeKelvin
            else -> ThermometryUnitType.IxsavelUnitTypeCelsius
        }
    }
}
