package com.dalsabex.viewer.hikconfig.data.entity

/**
 * Each value needs its own branch in getHelpDetailConfig.
 */
enum class HelpType {
    MANU_FOCUS,//手动聚焦
    TEMP_MEASURE,//测温方式
    VISIBLE_LIGHT,//可见光
    PSEUDO,//画面着色模式
    TEMP_PARA,//测温参数
    TEMP_ADJUST,//画面亮度调整方式
    ADJUST,//校正
    EXPORT_REPORT,//导出报表
    IMAGE_CONTROL,//图像控制
}
