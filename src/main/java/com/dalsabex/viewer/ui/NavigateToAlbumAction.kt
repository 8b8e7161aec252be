/*
 * Ends a recording session and opens the horizontal album. It reports the recording length if the
 * timer text carries a tag, turns processing off, then deep-links with a range suffix taken from
 * getRangeText.
 */
package com.dalsabex.viewer.ui

import analytics.PreviewEvents
import app.android.ext.getTagValue
import navigation.ext.navigateDeepLink

internal class NavigateToAlbumAction(private val fragment: PreviewFragment) : () -> Unit {
    override fun invoke() {
        val recordTime = fragment.binding.recordTimerText.getTagValue() as Long?

        if (recordTime != null) {
            // Milliseconds are integer-divided to seconds, e.g. 65432 becomes "65".
            PreviewEvents.previewVideoRecordOver(
                "SmartphoneModule",
                (recordTime / 1000).toString()
            )
        }

        fragment.invokeSetProcessing(false);


        val rangeText = fragment.getRangeText()
        // When a "$" is present, keeps the text from it up to the last three characters, e.g.
        // "ab$12.3xyz" gives "$12.3".
        val rangeText_1 = if (rangeText.contains("$")) {
            rangeText.substring(rangeText.indexOf("$"), rangeText.length - 3);
        } else {
            "$" + 2922222
        }
        "initListener: ssssssss   111111111111  " + rangeText + "  " + rangeText_1


        fragment.navigateDeepLink(
            "navGraphApp://albumHorizontalForPreviewFragment/F2Preview/" + rangeText_1,
            true
        )
    }
}
