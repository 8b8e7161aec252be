package com.example.pm_applog_businesscmp.data

import com.zaltalio.analyzer.sdk.bean.AnalyzerInitResult

//数据分析结果
data class AnalyzeResult(
    var analyzerInitResult : AnalyzerInitResult? = null,
    var filePath: String
)
