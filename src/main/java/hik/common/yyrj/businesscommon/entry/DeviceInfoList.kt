/*
 * Wraps a mutable list of LocalDeviceUpdateInfo entries.
 */
package hik.common.yyrj.businesscommon.entry

data class DeviceInfoList(
    var localDeviceUpdateInfoList: MutableList<LocalDeviceUpdateInfo>
)
