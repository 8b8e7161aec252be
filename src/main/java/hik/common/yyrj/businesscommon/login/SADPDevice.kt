/*
 * Holds one device's network addresses, identity, software version, login credentials and
 * activation status as a mutable record that Jackson can read from or write to JSON.
 */
package hik.common.yyrj.businesscommon.login

import com.fasterxml.jackson.annotation.JsonProperty

import hik.common.yyrj.businesscommon.login.deviceability.ThermalDeviceType

/**
 * Defaults describe an unactivated device with an empty address and credentials, port 8000 and
 * status NotActive; the JSON key activated maps onto isActivated.
 */
data class SADPDevice(
    var iPV4Address: String = "",
    var iPV4GateWay: String? = null,
    var iPV4SubnetMask: String? = null,
    var iPV6Address: String? = null,
    var iPV6GateWay: String? = null,
    var iPV6MaskLen: Int = 0,
    var macAddress: String? = null,
    var serialNo: String? = null,
    var deviceType: ThermalDeviceType? = null,
    var deviceTypeAlias: String? = null,
    var port: Int = 8000,
    @field:JsonProperty("activated")
    var isActivated: Boolean = false,
    var dHCPEnable: Int = 0,
    var httpPort: Int = 0,
    var softwareVersion: String? = null,
    var userName: String = "",
    var password: String = "",
    var byOEMCode: Byte = 0,
    var sadpDeviceStatus: SadpDeviceStatus = SadpDeviceStatus.NotActive
)
