package hik.common.yyrj.businesscommon.entry

/**
 * Uses the same codes as getPaletteByValue, but returns Palette_1_6. Unknown codes,
 * including 2 to 8, give HotWhite.
 */
fun getPaletteByValue_1_6(value: Int): Palette_1_6 {
    return when(value) {
        0 -> Palette_1_6.HotWhite
        1 -> Palette_1_6.HotBlack
        9 -> Palette_1_6.Fuse1
        10 -> Palette_1_6.Rainbow
        11 -> Palette_1_6 .Fuse2
        12 -> Palette_1_6 .IronRed1
        13 -> Palette_1_6 .IronRed2
        14 -> Palette_1_6 .Puce
        15 -> Palette_1_6 .Color1
        16 -> Palette_1_6 .Color2
        17 -> Palette_1_6 .IceFire
        18 -> Palette_1_6.Rain
        19 -> Palette_1_6.HotRed
        20 -> Palette_1_6.HotGreen
        21 -> Palette_1_6.DeepBlue

        else -> {
            Palette_1_6.HotWhite
        }
    }
}
