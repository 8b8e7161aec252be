package hik.common.sight.businesscommon.networkmodule.appeal.data

import androidx.annotation.Keep

/**
 * @description 手机app专用的页面
 */
@Keep
data class AppPageBean(
    var signUpUrl: String = "", //app专用注册页地址
    var resetPasswordUrl: String = "", //app专用重置密码页地址
    var userHomeUrl: String = "", // app专用用户中心页面地址
    var jwtLoginUrl: String = ""
)
