/*
 * Logs each description change, then stores the text as the mark of the leakItems entry at that
 * position; the entry must exist and be an LdFileInfo, or the update throws.
 */
package com.hikvision.album.pdf

import logging.Logger
import app.report.model.LdFileInfo
import app.report.model.ProgressListener

class LdDescChangeListener internal constructor() : ProgressListener {
    override fun onProgress(desc: String, position: Int) {
        Logger.log(
            "SecondaryAnalysisPagerF",
            "LdPagerAdapter DescChange position" + position + " " + desc + " "
        )
        (ReportDataHolder.instance.leakItems[position] as LdFileInfo).mark = desc
    }
}
