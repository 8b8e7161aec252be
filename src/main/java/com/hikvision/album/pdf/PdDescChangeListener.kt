/*
 * Logs each description change, then stores the text as the mark of the sectionList entry at that
 * position; the entry must exist and be a PdFileInfo, or the update throws.
 */
package com.hikvision.album.pdf

import logging.Logger
import app.report.model.PdFileInfo
import app.report.model.ProgressListener

class PdDescChangeListener internal constructor() : ProgressListener {
    override fun onProgress(desc: String, position: Int) {
        Logger.log(
            "SecondaryAnalysisPagerF",
            "PdPagerAdapter DescChange position" + position + " " + desc + " "
        )
        (ReportDataHolder.instance.sectionList[position] as PdFileInfo).mark = desc
    }
}
