/*
 * Turns UsbConst error codes into Chinese description strings.
 */
package app.usb

import com.dalsabex.f2module.UsbConst
import app.context2.AppContextHolder

object UsbErrorMessages {

    /**
     * Compares code against each constant in turn and returns the text of the first match. A code
     * that matches none of them returns the empty string it started with.
     */
    fun errorMessage(code: Int): String {
        AppContextHolder.getAppContext()
        var message = ""
        if (code == UsbConst.Api.USB_ERROR_NO_ERROR) {
            message = "正常"

        } else if (code == UsbConst.Api.USB_ERROR_DEVICE_REQUEST_NOT_COMPLETE) {
            message = "设备端尚未完成先前的请求"

        } else if (code == UsbConst.Api.USB_ERROR_DEVICE_WRONG_STATE) {
            message = "设备端不允许特定请求的状态"

        } else if (code == UsbConst.Api.USB_ERROR_DEVICE_MODE_ERROR) {
            message = "设备端的实际电源模式不足以完成请求"

        } else if (code == UsbConst.Api.USB_ERROR_SET_PARAM_OVERLIMIT) {
            message = "SET_CUR 请求设置的参数超出限定范围"

        } else if (code == UsbConst.Api.USB_ERROR_UNITID_NOT_SUPPORT) {
            message = "不支持的 Unint ID"

        } else if (code == UsbConst.Api.USB_ERROR_CSID_NOT_SUPPORT) {
            message = "不支持的 CS ID"

        } else if (code == UsbConst.Api.USB_ERROR_REQUEST_TYPE_NOT_SUPPORT) {
            message = "不支持的请求命令类型"

        } else if (code == UsbConst.Api.USB_ERROR_SET_PARAM_INVALID) {
            message = "SET_CUR 请求设置的参数在限定范围，但设置值无效"

        } else if (code == UsbConst.Api.USB_ERROR_SUBFUNCTION_NOT_SUPPORT) {
            message = "不支持的子功能"

        } else if (code == UsbConst.Api.USB_ERROR_DEVICE_EXECUTE_EXCEPTION) {
            message = "设备端功能执行异常"

        } else if (code == UsbConst.Api.USB_ERROR_DEVICE_PROTOCOL_EXCEPTION) {
            message = "设备端内部协议流程异常"

        } else if (code == UsbConst.Api.USB_ERROR_BULK_DATA_EXCEPTION) {
            message = "大数据传输流程异常"

        } else if (code == UsbConst.Api.USB_ERROR_UNKNOWN) {
            // USB_ERROR_UNKNOWN gets its own text, while unlisted codes fall through to the empty
            // string.
            message = "未知错误"
        }
        "getMsg: code=$code  msg=$message"
        return message
    }

    fun errorResult(e: Exception): Pair<Int, String> {
        var errCode: Int
        var errMsg: String

        errCode = 1

        errMsg = ""
        return errCode to errMsg
    }
}
