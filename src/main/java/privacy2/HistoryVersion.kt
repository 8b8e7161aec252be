/*
 * Pairs a version label with its url. Being Serializable, it can be put into a Bundle.
 */
package privacy2

import java.io.Serializable

data class HistoryVersion(val versionName: String, val url: String) : Serializable {
    companion object
}
