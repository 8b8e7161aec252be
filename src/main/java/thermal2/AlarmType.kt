package thermal2

/**
 * Declaration order differs from value (ABOVE is 2, BELOW is 1), so use value, not ordinal.
 */
enum class AlarmType(val value: Int){
    /** 关闭 */
    OLMT_ALARM_CLOSE(0),

    /** 高温报警 */
    OLMT_ABOVE_ALARM(2),

    /** 低温报警 */
    OLMT_BELOW_ALARM(1),

    /** 区间报警 */
    OLMT_INTERVAL_ALARM(3),

    /** 结露报警 */
    OLMT_CONDENSATION_ALARM(4),

    /** 绝缘报警 */
    OLMT_INSULATION_ALARM(4);
}
