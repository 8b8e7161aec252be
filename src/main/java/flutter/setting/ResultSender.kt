/*
 * Centralizes channel replies. Most helpers report through result.error with a fixed numeric
 * string code and no message, while successEmpty and successWithMap send a ChannelResultInfo map
 * with code "1" through result.success.
 */
package flutter.setting

import io.flutter.plugin.common.MethodChannel

object ResultSender {
    fun success(result: MethodChannel.Result) {
        result.error("0", null, null)
    }

    fun unsupported(result: MethodChannel.Result) {
        result.error("-2", null, null)
    }

    fun error(result: MethodChannel.Result) {
        result.error("-1", null, null)
    }

    /** An argument that is present but null or of the wrong kind. */
    fun invalidArgument(result: MethodChannel.Result) {
        result.error("-3", null, null)
    }

    fun successWithData(result: MethodChannel.Result, data: Any?) {
        result.error("0", null, data)
    }

    fun successEmpty(result: MethodChannel.Result) {
        result.success(ChannelResultInfo().toMap())
    }

    fun successWithMap(result: MethodChannel.Result, data: Map<String, *>) {
        // Copies the map into a HashMap because ChannelResultInfo.data is typed as HashMap.
        result.success(ChannelResultInfo(data = HashMap(data)).toMap())
    }
}
