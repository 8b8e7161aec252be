/*
 * Turns text lines, fed one per call, into string events for the listener. It remembers the last
 * batteryStatus or BatteryReportEvent marker across calls, so later batteryPercentage lines are
 * read in that context.
 */
package app.preview

internal class BatteryLineHandler(
    private val repository: ThermalRepositoryImpl,
    private val listener: (String) -> Unit,
) : (String) -> Unit {
    private var eventType = ""
    private var parts = emptyList<String>()
    override fun invoke(trimmed: String) {

        // eventType persists across calls, and only a new marker line changes it. A line
        // containing both markers counts as batteryStatus.
        if (trimmed.contains("batteryStatus")) {
            eventType = "batteryStatus"
        } else if (trimmed.contains("BatteryReportEvent")) {
            eventType = "BatteryReportEvent"
        }

        if (eventType == "BatteryReportEvent" && trimmed.contains("batteryPercentage")) {
            // Tabs and commas are stripped before splitting on ':'. For example,
            // "batteryPercentage": 80, gives parts[1] = " 80", and that leading space is forwarded
            // as is.
            parts = trimmed.replace("\t", "").replace(",", "").split(":")
            if (parts.size >= 2) {
                // Report events with 20, 15 or 5 percent are not forwarded
                if (parts[1].trim() != "20" && parts[1].trim() != "15" && parts[1].trim() != "5") {
                    listener.invoke(parts[1])
                }
            }
        } else if (eventType == "batteryStatus" && trimmed.contains("batteryPercentage")) {
            parts = trimmed.replace("\t", "").replace(",", "").split(":")
            if (parts.size >= 2) {
                listener.invoke(parts[1])
            }
        } else if (trimmed.contains("\"inProgress\"")) {
            listener.invoke("inProgress")
        } else if (trimmed.contains("\"finished\"")) {
            listener.invoke("finished")
        } else if (trimmed.contains("eventType")) {
            if (trimmed.contains("\"DeviceShutdownEvent\"")) {
                listener.invoke("DeviceShutDownEvent")
            }
        }
    }
}
