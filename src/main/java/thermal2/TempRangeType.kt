/*
 * Device temperature measurement bands, each carried as a one-byte code.
 */
package thermal2

enum class TempRangeType(val value: Byte) {
    /** 无效 */
    TEMP_RANG_INVALID(0),

    /** -20 ~ 150 */
    NEGATIVE20_TO_150(1),

    /** 0 ~ 550 */
    POSITIVE0_TO_550(2),

    /** -20 ~ 1500 */
    NEGATIVE20_TO_1500(3);

}
