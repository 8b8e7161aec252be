package thermal2

/**
 * Has no explicit codes; only ordinal distinguishes the entries.
 */
enum class ReferencePoint {
    /** 最高点*/
    HIGHEST,

    /** 最低点 */
    LOWEST,

    /** 中心点 */
    CENTER
}
