/*
 * Callback that receives a progress description and an integer position.
 */
package app.report.model

interface ProgressListener {
    fun onProgress(desc: String, position: Int)
}
