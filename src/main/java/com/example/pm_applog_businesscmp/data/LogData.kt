package com.example.pm_applog_businesscmp.data

import java.io.File

/**
 * 上传日志,哥们需要的数据
 */
data class LogData(
    var logFile: File,
    var problemType: String,
    var notifyObject: String,
    var projectType: String,
    var sn: String,
    var description: String,
    var projectName: String,
    var sign: String,
    var timestamp: String
)
