package hik.common.businesscommon.utils

import hik.common.yyrj.businesscommon.entry.DeviceLoginModel
import io.reactivex.SingleEmitter
import network.HttpClientHolder
import okhttp3.Request
import java.io.IOException
import app.devicelogin.DeviceHosts

/**
 * Takes one JPEG picture from the logged-in network camera over ISAPI and hands it to the emitter:
 * the thermal channel (the login's channel) or the visible-light channel 1.
 */
class CaptureUtils private constructor() {

    companion object {
        private val shared by lazy { CaptureUtils() }

        @JvmStatic
        fun getInstance(): CaptureUtils = shared
    }

    fun capture(loginModel: DeviceLoginModel, emitter: SingleEmitter<ByteArray>, isThermalImage: Boolean) {
        val channel = if (isThermalImage) loginModel.channelNo else 1
        val url = "${DeviceHosts.deviceUrl(loginModel.ipAddress, "http")}/ISAPI/Streaming/channels/${channel}01/picture"
        try {
            HttpClientHolder.instance.getClient().newCall(Request.Builder().url(url).get().build()).execute().use { response ->
                val body = response.body?.bytes()
                if (response.isSuccessful && body != null && body.isNotEmpty()) {
                    emitter.onSuccess(body)
                } else {
                    emitter.tryOnError(IOException("capture failed: HTTP ${response.code}"))
                }
            }
        } catch (e: IOException) {
            emitter.tryOnError(e)
        }
    }
}
