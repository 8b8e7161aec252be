/*
 * Splits a "max__min" string, divides each integer part by 100 and stores the results as the
 * maxDistance and minDistance preferences.
 */
package com.hikvision.thermal.ui.preview

import app.media.PrefsUtil

object DistanceRangeParser : Function1<String, Unit> {
    override fun invoke(distanceAble: String) {
        val parsed = distanceAble.split("__")
        try {
            // Without a "__" separator, parsed[1] throws, and the empty catch swallows it, so
            // nothing is stored.
            if (parsed[0].isNotEmpty() && parsed[1].isNotEmpty() && parsed[0] != "null" && parsed[1] != "null") {
                // Stored values are scaled down by 100
                val maxScaled = parsed[0].toInt() * 1.0 / 100
                // Both values are parsed before either is saved, so non-integer text stores
                // nothing.
                val minScaled = parsed[1].toInt() * 1.0 / 100
                // For "1500__50", this stores "15.0" and "0.5".
                PrefsUtil.putString2("maxDistance", maxScaled.toString())
                PrefsUtil.putString2("minDistance", minScaled.toString())
            }
        } catch (e: Exception) {
        }
    }
}
