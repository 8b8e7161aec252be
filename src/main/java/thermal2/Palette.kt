package thermal2

/**
 * Codes are sparse and not in ordinal order; convert with value or ValueConverter.toPalette.
 */
enum class Palette(val value: Int){
    /**白热*/
    HotWhite(0),

    /**黑热*/
    HotBlack(1),

    /**Fuse1*/
    Fuse1(9),

    /**Rainbow*/
    Rainbow(10),

    /** Fuse2*/
    Fuse2(11),

    /**铁红*/
    IronRed1(12),

    /** IronRed2*/
    IronRed2(13),

    /**Puce*/
    Puce(14),

    /** Color1*/
    Color1(15),

    /**Color2*/
    Color2(16),

    /**IceFire*/
    IceFire(17),

    /**Rain*/
    Rain(18),

    /**HotRed*/
    HotRed(19),

    /**HotGreen*/
    HotGreen(20),  //注意这里是绿热

    /**DeepBlue*/
    DeepBlue(21),  //这里是深蓝

    /**BlueRed*/
    BlueRed(22),
    /**
     * Code 24, which toPalette maps back to this entry.
     */
    BlueRed_online(24),

    /**BlueYellow*/
    BlueYellow(29),
    GreenYellow(15)
}
