/*
 * Mutable device record whose defaults are empty strings, electric 100 and isOversea false.
 */
package hik.common.yyrj.businesscommon.login

data class BLEDevice(
    var name: String = "",
    var serialNumber: String = "",
    var electric: Int = 100,
    var wifiPassword: String = "",
    var isOversea: Boolean = false
)
