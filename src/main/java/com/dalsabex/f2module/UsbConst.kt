package com.dalsabex.f2module

/**
 * USB相关的常量
 */
object UsbConst {
    // UPGRADE
    object Upgrade {
        /**
         * The codes skip 3, and -1 marks an invalid handle rather than an upgrade state.
         */
        val USB_UPGRADE_FAILED = 0    // 升级失败
        val USB_INVALID_UPGRADE_HANDLE = -1    // 无效句柄
        val USB_UPGRADE_SUCCESS = 1    // 升级成功
        /**
         * A value of 2 only means the data transfer has ended; success is 1.
         */
        val USB_UPGRADE_TRANS = 2    // 升级数据传输结束
        val USB_UPGRADE_FLASH_FAILED = 4    // flash操作错误
        val USB_UPGRADE_TYPE_UNMATCH = 5    // 升级数据类型不匹配
        val USB_UPGRADE_WRITE_FLASH = 6    // 升级数据写flash中
    }

    // API
    object Api {
        /**
         * 0 means no error. Codes 1 to 12 are specific errors, and 255 is the catch-all for
         * unknown ones.
         */
        val USB_ERROR_NO_ERROR = 0
        val USB_ERROR_DEVICE_REQUEST_NOT_COMPLETE =
            1    //USB_ERROR_DEVICE_REQUEST_NOT_COMPLETE  设备处理该请求时还未结束
        val USB_ERROR_DEVICE_WRONG_STATE = 2    //USB_ERROR_DEVICE_WRONG_STATE 设备状态错误，有可能未插入设备或设备没有相应借口功能
        val USB_ERROR_DEVICE_MODE_ERROR = 3    //USB_ERROR_DEVICE_MODE_ERROR 设备模式设置错误
        val USB_ERROR_SET_PARAM_OVERLIMIT = 4    //USB_ERROR_SET_PARAM_OVERLIMIT 设置超过范围
        val USB_ERROR_UNITID_NOT_SUPPORT = 5    //USB_ERROR_UNITID_NOT_SUPPORT 不支持设置的unitID
        val USB_ERROR_CSID_NOT_SUPPORT = 6    //USB_ERROR_CSID_NOT_SUPPORT 不支持设置的CSID
        val USB_ERROR_REQUEST_TYPE_NOT_SUPPORT = 7    //USB_ERROR_REQUEST_TYPE_NOT_SUPPORT 不支持设置操作 只有get 或者set操作
        val USB_ERROR_SET_PARAM_INVALID = 8    //USB_ERROR_SET_PARAM_INVALID 设置内容无效
        val USB_ERROR_SUBFUNCTION_NOT_SUPPORT =
            9    //USB_ERROR_SUBFUNCTION_NOT_SUPPORT 设置功能块不支持，产生该错误原因可能依赖sdk异步回调接口的函数的调用导致
        val USB_ERROR_DEVICE_EXECUTE_EXCEPTION = 10    //USB_ERROR_DEVICE_EXECUTE_EXCEPTION 设备执行错误
        val USB_ERROR_DEVICE_PROTOCOL_EXCEPTION =
            11    //USB_ERROR_DEVICE_PROTOCOL_EXCEPTION 设备协议通信错误
        val USB_ERROR_BULK_DATA_EXCEPTION =
            12    //USB_ERROR_BULK_DATA_EXCEPTION bulk数据异常，预览的时候数据处理错误等问题
        val USB_ERROR_UNKNOWN = 255    //USB_ERROR_UNKNOWN 未知错误
    }
}
