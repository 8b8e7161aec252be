/*
 * Prepares an online support chat session and builds its web-client URL. initDeviceData gathers a
 * user id, the current language and a local device list into OnlineDeviceData and sends it through
 * the repository. On success it stores the server's signed bizData. Either outcome fires
 * resultSignal, and buildOnlineServiceUrl then reads userId and bizData as they stand. After a
 * failure, bizData keeps its previous value, which is empty on a first run.
 */
package app.settings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth2.Result2
import app.privacy.PrivacyNetwork
import app.thermal2.ThermalSettings
import app.thermal2.TokenStore
import logging.Logger
import hik.common.businesscommon.utils.LanguageUtils
import hik.common.businesscommon.utils.WidgetDialog
import hik.common.sight.businesscommon.networkmodule.onlineservice.data.DeviceInfo
import hik.common.sight.businesscommon.networkmodule.onlineservice.data.OnlineDeviceData
import hik.common.sight.businesscommon.networkmodule.onlineservice.data.OnlineResultLan
import hik.common.yyrj.businesscommon.data.DeviceInfoModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import onlineservice.OnlineServiceRepository
import java.net.URLEncoder
import java.util.UUID

class OnlineSupportViewModel : ViewModel() {

    /**
     * A random UUID split on hyphens keeps groups 0, 1 and 4, which are 8 + 4 + 12 = 24 hex
     * characters; e.g. 123e4567-e89b-12d3-a456-426614174000 gives 123e4567e89b426614174000.
     */
    private fun generateUserId(): String {
        val uuid = UUID.randomUUID().toString()
        val parts = uuid.split("-").toTypedArray()
        return parts[0] + parts[1] + parts[4]
    }

    /**
     * Empty until initDeviceData assigns it.
     */
    private var userId: String = ""
    /**
     * Uses userId and bizData as they are now. bizData stays empty until initDeviceData succeeds,
     * so build the URL after resultSignal fires. The values are URL-encoded here.
     */
    fun buildOnlineServiceUrl(): String {
        // URLEncoder applies form encoding, so a value like {"a": 1} becomes %7B%22a%22%3A+1%7D;
        // an empty userId or bizData gives an empty parameter.
        var url =
            "https://online-service.example/yc-media/pages/web-client.jsp?" +
            "autoConnect=1&" +
            "channelKey=ZALTALIO_Viewer&" +
            "entId=1008&" +
            "language=zh-EN&" +
            "sessionId=${URLEncoder.encode(userId, "UTF-8")}&" +
            "business=${URLEncoder.encode(bizData, "UTF-8")}"

        // Uses the same check that makes initDeviceData choose the SSO user id.
        if (WidgetDialog.isConfigured()) {
            url += "&nickname=${URLEncoder.encode(TokenStore.getUserEmail(), "UTF-8")}"
        }
        return url
    }

    private var bizData: String = ""
    /**
     * The caller should set this before initDeviceData; blank means that every known device is
     * sent.
     */
    var serialNumber: String = ""
    /**
     * A shared flow with no replay drops an emission when no collector is subscribed, so the UI
     * must start collecting before the request finishes.
     */
    val resultSignal = MutableSharedFlow<Unit>() // 用于触发一次性事件
    private val repository = OnlineServiceRepository(PrivacyNetwork.getServiceApi())
    /**
     * Copies only serial number, model and firmware version into the request type.
     */
    private fun DeviceInfoModel.toDeviceInfo(): DeviceInfo {
        return DeviceInfo(
            sn = this.serialNumber,
            model = this.deviceModel,
            firmwareVersion = this.firmwareVersion,
        )
    }
    private fun chatChannelKey():String{
        return "ZALTALIO_Viewer"
    }
    /**
     * Runs in viewModelScope, so clearing the ViewModel cancels it; the returned Job lets the
     * caller wait for it or cancel it.
     */
    fun initDeviceData(): Job {
        return viewModelScope.launch {
            val data = OnlineDeviceData()
            data.chatChannelKey = chatChannelKey()

            if (WidgetDialog.isConfigured()) {
                data.userId = TokenStore.getSsoUserId()
            } else {
                data.userId = generateUserId()
            }

            // Set before the network call, so a URL built after a failure still has a session id.
            userId = data.userId
            // This request-side JSON holds only the language; the bizData field of this class is
            // replaced only by the signed value from the server.
            data.bizData = "{\"language\": \"${LanguageUtils.getCurrentLanguage()}\"}"
            Logger.info("OnlineSupportViewModel","initDeviceData: data $data")
            "initDeviceData: serialNum $serialNumber"
            // A blank serial sends every device in the map, dropping null entries. A serial not in
            // the map leaves localDevices at its default.
            if (serialNumber.isBlank()){
                data.localDevices = ThermalSettings.deviceInfoMap.map {
                    it.value?.toDeviceInfo()}.filterNotNull().toMutableList()
            }else{
                ThermalSettings.deviceInfoMap[serialNumber]?.let {
                    data.localDevices = mutableListOf(it.toDeviceInfo())
                }
            }
            "initDeviceData: size ${data.localDevices?.size}"
            // collectLatest cancels an unfinished handler block when the repository emits again.
            repository.initUserDeviceInfo(data).collectLatest {
                "initDeviceData: $it"
                when(it){
                    is Result2.Idle->{}
                    is Result2.Success->{
                        // The Success payload is cast to OnlineResultLan before signedBizData is
                        // read.
                        bizData =  (it.data as OnlineResultLan).signedBizData
                        resultSignal.emit(Unit)
                    }
                    is Result2.Failure->{
                        "initDeviceData: ${it.code} ${it.message}"
                        // Failure also emits, so a waiting UI goes on and builds the URL with the
                        // earlier bizData.
                        resultSignal.emit(Unit)
                    }
                    else-> {}
                }
            }
        }
    }

    companion object
}
