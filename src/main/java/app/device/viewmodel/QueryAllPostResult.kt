/*
 * Publishes the given query-all result unchanged through queryAllResult, with no filtering or
 * transformation before the post.
 */
package app.device.viewmodel

import com.hikvision.thermal.data.AResult
import com.hikvision.thermal.data.local.entry.DeviceEntity
import hik.common.yyrj.businesscommon.data.bean.QueryConfig

/**
 * 查询所有设备
 */
 suspend fun DeviceViewModel.queryAllPostResult(
    result: AResult<Pair<List<DeviceEntity>,
        QueryConfig>>
) {
    queryAllResult.postValue(result)
}
