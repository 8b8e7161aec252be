/*
 * Holds a reply's code, message and data, with code defaulting to "1", and flattens them into the
 * three-key map sent over the channel.
 */
package flutter.setting

data class ChannelResultInfo(
    val code: String = "1",
    val message: String? = null,
    val data: HashMap<String, *>? = null
) {
    fun toMap() : Map<String, Any?> = mapOf("code" to code, "message" to message, "data" to data)

    companion object
}
