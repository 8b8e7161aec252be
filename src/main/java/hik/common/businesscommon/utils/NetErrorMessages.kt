/*
 * Maps numeric device and network error codes to localized string resources. getErrorMessage uses
 * the caller's context, covers a fixed set of codes and falls back to a formatted generic message.
 * getDefaultErrorMessage uses the context from AppContextHolder and tells apart only code 250.
 */
package hik.common.businesscommon.utils

import android.content.Context
import app.context2.AppContextHolder
import hik.common.yyrj.businesscommon.R
import logging.Logger

object NetErrorMessages {

	/**
	 * 根据错误码获取错误描述，未匹配的错误码返回带错误码的通用描述
	 * @param[in] context 上下文
	 * @param[in] errorCode 错误码
	 * @return 返回对应错误描述
	 */
	fun getErrorMessage(context: Context, errorCode: Int): String {
		Logger.d("getErrorStr", "errorCode: $errorCode")

		val resId: Int = when (errorCode) {
			1 ->
				R.string.TheUsernameOrPasswordIsIncorrect
			2 ->
				R.string.InsufficientAuthority
			4 ->
				R.string.IncorrectChannelNo
			5 ->
				R.string.TheTotalNumberOfConnectionsExceededTheMaximum
			6 ->
				R.string.VersionMismatch
			7 ->
				R.string.DeviceConnectionFailed
			8 ->
				R.string.FailedToSendMessageToDevice
			9 ->
				R.string.FailedToReceiveDataFromTheDevice
			10 ->
				R.string.RecevingDataFromServerIsTimeout
			11 ->
				R.string.SendingDataError
			13 ->
				R.string.YouDoNotHaveThisPermission
			17 ->
				R.string.ParameterError
			23 ->
				R.string.DeviceNotSupported
			29 ->
				R.string.DeviceOperationFailed
			41 ->
				R.string.SDKResourceAllocationError
			43 ->
				R.string.BufferIsTooSmall
			47 ->
				R.string.TheUserDoesntExist
			153 ->
				R.string.TheUserIsLocked
			250 ->
				R.string.DeviceNotActivatedWAMTOCKM
			1102 ->
				R.string.EquipmentIsBeingUpgraded
			else -> 0
		}
		// Resource ids are positive, so 0 marks an unmatched code. An unlisted code such as 3 is
		// inserted into the generic format string instead.
		return if (resId > 0) {
            context.getString(resId)
        } else {
            context.getString(R.string.yyrj_businesscommon_kNetDvrError, errorCode)
        }
	}

	fun getDefaultErrorMessage(errorCode: Int): String {
		val context = AppContextHolder.getAppContext()
		Logger.d("getErrorStr", "errorCode: $errorCode")
		// Every code except 250 gives the DeviceNotSupported text, including codes that
		// getErrorMessage maps to their own messages.
		val resId: Int = if (errorCode == 250) {
            R.string.DeviceNotActivatedWAMTOCKM
        } else {
            R.string.DeviceNotSupported
        }
		return context.getString(resId)
	}

}
