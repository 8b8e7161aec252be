/*
 * Callback contract that sets a limit's enabled state and its granted state separately.
 */
package hik.common.app.businesscommon.permision

interface PermissionSwitchListener {
    fun setLimitEnabled(enable: Boolean)
    fun setGrantEnabled(enable: Boolean)
}
