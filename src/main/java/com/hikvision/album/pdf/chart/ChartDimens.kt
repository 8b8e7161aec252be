package com.hikvision.album.pdf.chart

import android.content.res.Resources

/**
 * Chart paddings and gaps: dp to pixels at the screen's density, as drawing coordinates.
 */
internal fun Int.dpToPx(): Float = this * Resources.getSystem().displayMetrics.density
