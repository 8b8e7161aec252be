package hik.common.app.businesscommon.permision

import com.google.gson.annotations.SerializedName

/**
 * 权限集合
 */

abstract class PermissionLimit(
    //添加此字段用于序列化标识
    @SerializedName("p_id") open var id: Int) {
    /**
     * 权限开关
     */
    var isEnable: Boolean? = null
    //标题
    var title: String? = null
    //描述
    var content: String? = null
    //ICON
    var resId: Int? = null
}
