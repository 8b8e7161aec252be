/*
 * Parses text lines, one per call, into the shared repository's handLevelValue. Marker lines set
 * mode flags on the repository: alarmActive, levelLocked and three region flags. Those flags
 * choose where later Max, Min and Average temperature values are stored. An IxsavelUploadList line
 * merges the region maxima and resets the region flags, then passes handLevelValue to the listener
 * at most once per second. Lines must arrive in order, and handLevelValue must be non-null before
 * any temperature line.
 */
package app.preview

import hik.common.yyrj.businesscommon.login.deviceability.HandLevelResultValue

internal class ThermometryLineHandler(
    private val repository: ThermalRepositoryImpl,
    private val listener: (HandLevelResultValue) -> Unit,
) : (String) -> Unit {
    private var cleaned = ""
    private var parts = emptyList<String>()
    /**
     * Orders strings by their trimmed numeric value. Values that do not parse rank as negative
     * infinity, so "abc" loses to " -40".
     */
    private val byNumber = compareBy<String> { it.trim().toDoubleOrNull() ?: Double.NEGATIVE_INFINITY }
    override fun invoke(trimmed: String) {
        when {
            // "IxsavelUploadList" also contains "IxsavelUpload", so the list line itself
            // leaves alarm mode and locks the level.
            trimmed.contains("IxsavelUpload") || trimmed.contains("\"L1\"") -> {
                repository.alarmActive = false
                if (trimmed.contains("IxsavelUpload")) {
                    repository.levelLocked = true
                } else {
                    // An "L1" line unlocks the level, so later MaxTemperature lines stop writing
                    // temperatureUpperString.
                    repository.levelLocked = false
                }
            }
            // This branch is reached only when the first branch did not match. Each R marker
            // enables its region flag, and the flag stays on until the upload list resets it.
            trimmed.contains("\"R1\"") || trimmed.contains("\"R2\"") || trimmed.contains(
                "\"R3\""
            ) -> {
                repository.alarmActive = true
                if (trimmed.contains("\"R1\"")) {
                    repository.fusionEnabled = true
                }
                if (trimmed.contains("\"R2\"")) {
                    repository.visibleEnabled = true
                }
                if (trimmed.contains("\"R3\"")) {
                    repository.distanceEnabled = true
                }

            }
        }

        if (trimmed.contains("MaxTemperature")) {
            // For example, "MaxTemperature": 36.5, gives parts[1] = " 36.5", with the leading
            // space kept.
            cleaned = trimmed.replace("\t", "").replace(",", "")
            parts = cleaned.split(":")
            if (parts.size >= 2) {
                // In alarm mode the value fills one region slot, chosen in priority order:
                // distance, then visible, then fusion. Outside alarm mode it is stored only while
                // the level is locked.
                if (repository.alarmActive == true) {
                    if (repository.distanceEnabled == true) {
                        repository.alarmId = parts[1]
                    } else if (repository.visibleEnabled == true) {
                        repository.streamId = parts[1]
                    } else if (repository.fusionEnabled == true) {
                        repository.sceneId = parts[1]
                    }
                } else {
                    if (repository.levelLocked == true) {
                        repository.handLevelValue!!.temperatureUpperString = parts[1]
                    }
                }
                repository.handLevelValue!!.mode = "high"
            }
        }
        if (trimmed.contains("MinTemperature")) {
            cleaned = trimmed.replace("\t", "").replace(",", "")
            parts = cleaned.split(":")
            if (parts.size >= 2) {
                // The minimum goes to the plain lower bound outside alarm mode and to
                // tempExpertLowerString inside it.
                if (repository.alarmActive == false) {
                    repository.handLevelValue!!.temperatureLowerString = parts[1]
                } else {
                    repository.handLevelValue!!.tempExpertLowerString = parts[1]
                }
                repository.handLevelValue!!.mode = "low"
            }
        }
        if (trimmed.contains("AverageTemperature")) {
            if (repository.alarmActive == false) {
                cleaned = trimmed.replace("\t", "").replace(",", "")
                parts = cleaned.split(":")
                if (parts.size >= 2) {
                    repository.handLevelValue!!.temperatureAvgString = parts[1]
                }
            }

        }

        if (trimmed.contains("ixsavelUnit")) {
            // Only a bare number matches. "ixsavelUnit": 1 sets presetIndex to 1, while a
            // quoted value leaves it unchanged.
            val unit = Regex("\"ixsavelUnit\"\\s*:\\s*(\\d+)").find(trimmed)?.groups?.get(1)?.value?.toInt()
            if (unit != null) {
                repository.presetIndex = unit
            }
        }

        // End of an upload list: combine the collected region maxima and notify at most once per second
        if (trimmed.contains("IxsavelUploadList")) {
            // The merge follows the same priority. With distance enabled it takes the max of all
            // three slots, with visible the max of the scene and stream slots, and with fusion the
            // scene slot alone. Slots are not cleared, so a slot not refreshed keeps its earlier
            // value.
            if (repository.distanceEnabled == true) {
                // maxOf compares the trimmed values as numbers: " 10.2" ranks above " 9.5".
                repository.handLevelValue!!.tempExpertUpperString =
                    maxOf(
                        repository.sceneId,
                        repository.streamId,
                        repository.alarmId,
                        byNumber
                    )
            } else if (repository.visibleEnabled == true) {
                repository.handLevelValue!!.tempExpertUpperString = maxOf(
                    repository.sceneId,
                    repository.streamId,
                    byNumber
                )
            } else if (repository.fusionEnabled == true) {
                repository.handLevelValue!!.tempExpertUpperString = repository.sceneId
            }
            // alarmActive and levelLocked keep their values for the next list.
            repository.distanceEnabled = false
            repository.visibleEnabled = false
            repository.fusionEnabled = false
            repository.handLevelValue!!.tempUnit = repository.presetIndex
            repository.lastStopTime = System.currentTimeMillis()
            // For example, lastStartTime 10000 and now 10800 give a gap of 800, so nothing is
            // sent. At 11200 the gap is 1200, so the listener fires and lastStartTime moves
            // forward.
            if (repository.lastStopTime - repository.lastStartTime > 1000) {
                listener.invoke(repository.handLevelValue!!)
                repository.lastStartTime = repository.lastStopTime
            }
        }
    }
}
