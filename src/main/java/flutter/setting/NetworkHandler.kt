/*
 * Handles the "network" key of the network group by asking NetworkManager to connect and replying
 * with an empty ChannelResultInfo map; other keys get notImplemented.
 */
package flutter.setting

import android.content.Context
import hik.common.businesscommon.utils.NetworkManager
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

object NetworkHandler {
    fun handleCall(context: Context, method: String, call: MethodCall, result: MethodChannel.Result) {
        if ("network" == method) {
            NetworkManager.instance.connectNetwork()

            ResultSender.successEmpty(result)
        } else {
            result.notImplemented()
        }
    }
}
