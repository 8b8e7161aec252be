package hik.common.yyrj.businesscommon.entry

/**
 * Uses the same codes as getValriRelByValue, but returns ValriRel_1_6. Unknown codes,
 * including 2 to 8, give HotWhite.
 */
fun getValriRelByValue_1_6(value: Int): ValriRel_1_6 {
    return when(value) {
        0 -> ValriRel_1_6.HotWhite
        1 -> ValriRel_1_6.HotBlack
        9 -> ValriRel_1_6.Fuse1
        10 -> ValriRel_1_6.Rainbow
        11 -> ValriRel_1_6 .Fuse2
        12 -> ValriRel_1_6 .IronRed1
        13 -> ValriRel_1_6 .IronRed2
        14 -> ValriRel_1_6 .Puce
        15 -> ValriRel_1_6 .Color1
        16 -> ValriRel_1_6 .Color2
        17 -> ValriRel_1_6 .IceFire
        18 -> ValriRel_1_6.Rain
        19 -> ValriRel_1_6.HotRed
        20 -> ValriRel_1_6.HotGreen
        21 -> ValriRel_1_6.DeepBlue

        else -> {
            ValriRel_1_6.HotWhite
        }
    }
}
