package hik.common.yyrj.businesscommon.entry

/**
 * Codes 2 to 8 have no colour here. They and any other unknown code fall back to HotWhite, the
 * same result as code 0.
 */
fun getValriRelByValue(value: Int): ValriRel {
    return when(value) {
        0 -> ValriRel.HotWhite
        1 -> ValriRel.HotBlack
        9 -> ValriRel.Fuse1
        10 -> ValriRel.Rainbow
        11 -> ValriRel .Fuse2
        12 -> ValriRel .IronRed1
        13 -> ValriRel .IronRed2
        14 -> ValriRel .Puce
        15 -> ValriRel .Color1
        16 -> ValriRel .Color2
        17 -> ValriRel .IceFire
        18 -> ValriRel.Rain
        19 -> ValriRel.HotRed
        20 -> ValriRel.HotGreen
        21 -> ValriRel.DeepBlue

        else -> {
            ValriRel.HotWhite
        }
    }
}

/**
 * 获取 温度单位类型
 */
fun getIxsavelUnitType(unitValue: Int) : IxsavelUnitType{
    // Codes other than 0, 1 and 2 fall back to Celsius, the same result as code 0.
    return when (unitValue) {
        0 -> IxsavelUnitType.IxsavelUnitTypeCelsius
        1 -> IxsavelUnitType.IxsavelUnitTypeFahrenheit
        2 -> IxsavelUnitType.IxsavelUnitTypeKelvin
        else -> {
            IxsavelUnitType.IxsavelUnitTypeCelsius
        }
    }
}
