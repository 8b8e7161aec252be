/*
 * Holds, as one process-wide object, the report data that the cover, page fragments and pager
 * read. This covers leak items, cover and unit configuration, section and summary lists, chart
 * data sets and counters. The instance is created lazily, under synchronization, on first access;
 * getInstance and getLazyInstance return that same object. The fields themselves are plain mutable
 * properties with no locking.
 */
package com.hikvision.album.pdf

import app.report.model.AicLdPdfConfigInfo
import app.report.model.BasePdfConfigData
import app.report.model.DualImageOfflinePicInfo
import app.report.model.LdFileInfo
import app.report.model.PdFileInfo
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet

class ReportDataHolder {

    var scanTime = 0
    var energyLevel = 0
    var lossAmount = 0
    var pageIndex = 0
    /** Where the centre-temperature marker of the curve report's cover stands. */
    var centerTempIndex = 0
    var unitInfo: AicLdPdfConfigInfo? = null
    var pageSize = 2
    var sectionList = mutableListOf<PdFileInfo>()
    var leakItems = mutableListOf<LdFileInfo>()
    var summaries = mutableListOf<DualImageOfflinePicInfo>()
    var selectedItems = arrayListOf<DualImageOfflinePicInfo>()

    var coverInfo: BasePdfConfigData? = null
    var totalLeakCount = 0

    val chartDataSets: ArrayList<ILineDataSet> = ArrayList()
    val texts = ArrayList<String>()

    companion object {
        private val lazyInstance = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ReportDataHolder() }
        val instance by lazyInstance

        // The `instance` property already compiles to a JVM getter named getInstance, so this
        // function is exposed to Java as obtainInstance to avoid a signature clash.
        @JvmName("obtainInstance")
        fun getInstance(): ReportDataHolder = instance

        fun getLazyInstance(): ReportDataHolder = instance
    }

}
