package hik.common.yyrj.businesscommon.entry

enum class Palette_1_6(val value: Int) : IEnum<Palette_1_6> {
    /**
     * Same codes as Palette. serialize sends value, not ordinal, so gaps are expected.
     */
    HotWhite(0), HotBlack(1), Fuse1(9), Rainbow(10), Fuse2(11),
    IronRed1(12), IronRed2(13), Puce(14), Color1(15), Color2(16),
    IceFire(17), Rain(18), HotRed(19), HotGreen(20), DeepBlue(21);

    override fun deserialize(jsonEnum: Int): Palette_1_6 = getPaletteByValue_1_6(jsonEnum)

    override fun serialize(): Int = value
}
