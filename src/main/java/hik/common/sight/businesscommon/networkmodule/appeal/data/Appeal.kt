/*
 * Holds one appeal record for a device as a data class with defaults for every field, so each can
 * be left out when it is built.
 */
package hik.common.sight.businesscommon.networkmodule.appeal.data

import androidx.annotation.Keep

/**
 * Keeps the class and its members from being removed or renamed by code shrinking, so serializers
 * can map fields by name.
 */
@Keep
data class Appeal(
    val id: Long = 0,
    val serialNumber: String = "", //序列号
    val devicePicture: String ? = "", //照片地址（demo.jpg）
    val alias: String = "",  //设备名称
    val deviceIsRecovery: Boolean = false,  //是否回收 是true，否false
    val lastModifyTime:String = "", // 最后修改时间
    val appealState: String = "", //申诉状态（普通申诉:新申诉、驳回、撤回申诉、协商中、协商关闭、未提交、审核中、审核通过、审核失败 ；
                                    // 维权申诉:待处理、协商中、协商退款、协商关闭、协商换货、未提交）
    val appealReason: String = "", //申诉原因
    val reviewComments: String ? = "", //审批意见
    val warrantyEndTime: Long?  = 0L, //保修终止时间 ，"1636251114000"
    val createTime: String = "", //创建时间  1643344766000 毫秒值
    var deviceName:String ? = "THERMAL CAMERA" //设备类型
)
