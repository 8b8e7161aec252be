package thermal2

/**
 * Has no explicit codes; only declaration order (ordinal) tells the entries apart.
 */
enum class TempRuleType {
    /** 高温 */
    HIGH,

    /** 低温 */
    LOW,

    /** 温差 */
    RANGE,

    /** 绝缘 */
    INSULATION;
}
