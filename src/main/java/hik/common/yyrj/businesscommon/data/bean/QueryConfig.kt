package hik.common.yyrj.businesscommon.data.bean

/**
 * 查询配置
 */
data class QueryConfig(
    var needSearchDeviceAfterQuery: Boolean,           // 查询设备被添加后是否需要搜索一下设备.
    var needTryIPDirectConnectDeviceAfterQuery: Boolean, // 查询设备被添加后，是否需要通过IP直连方式再尝试添加设备.
    var queryTag: String = ""                          // 查询标签.
)
