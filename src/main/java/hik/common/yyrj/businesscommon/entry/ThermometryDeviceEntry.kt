/*
 * Converts integer codes into Palette and ThermometryUnitType values. Each function returns a
 * fixed default for any code it does not list, so no input throws.
 */
package hik.common.yyrj.businesscommon.entry

fun getPaletteByValue(value: Int): Palette {
    return when(value) {
        0 -> Palette.HotWhite
        1 -> Palette.HotBlack
        9 -> Palette.Fuse1
        10 -> Palette.Rainbow
        11 -> Palette .Fuse2
        12 -> Palette .IronRed1
        13 -> Palette .IronRed2
        14 -> Palette .Puce
        15 -> Palette .Color1
        16 -> Palette .Color2
        17 -> Palette .IceFire
        18 -> Palette.Rain
        19 -> Palette.HotRed
        20 -> Palette.HotGreen
        21 -> Palette.DeepBlue

        else -> {
            // Codes 2 to 8, negative codes and codes above 21 land here; for example, code 5
            // yields HotWhite.
            Palette.HotWhite
        }
    }
}

/**
 * 获取 温度单位类型
 */
fun getThermometryUnitType(unitValue: Int) : ThermometryUnitType{
    return when (unitValue) {
        0 -> ThermometryUnitType.IxsavelUnitTypeCelsius
        1 -> ThermometryUnitType.IxsavelUnitTypeFahrenheit
        2 -> ThermometryUnitType.IxsavelUnitTypeKelvin
        else -> {
            // Any code other than 0, 1 or 2, such as 3, falls back to Celsius.
            ThermometryUnitType.IxsavelUnitTypeCelsius
        }
    }
}
