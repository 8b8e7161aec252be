package thermal2

/**
 * Useless(0) is the invalid code; values match declaration order.
 */
enum class AgcMode(val value: Int) {
    /** 无效 */
    Useless(0),

    /**自动*/
    Auto(1),

    /**手动*/
    Manual(2),

    /**自动AGC*/
    AutoAgc(3)
}
