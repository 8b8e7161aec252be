package app.online

/**
 * Thermal Tab
 */
enum class ThermalTab {
    /**
     * 热成像预览
     * */
    THERMAL_PREVIEW,

    /**
     * 设备设置
     * */
    DEVICE_SETTING,

    /**
     * 温度单位设置
     * */
    TEMPERATURE_UNIT,

    /**
     * 热成像规则配置
     * */
    THERMAL_RULE,
}
