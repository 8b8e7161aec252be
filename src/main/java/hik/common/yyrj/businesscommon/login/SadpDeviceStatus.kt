package hik.common.yyrj.businesscommon.login

/** Where a camera found by SADP stands: not yet activated, or logged on by the app. */
enum class SadpDeviceStatus {
    NotActive, LoggedOn
}
