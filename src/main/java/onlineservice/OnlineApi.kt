/*
 * Declares a Retrofit service with one suspending POST call that sends an OnlineDeviceData body
 * and returns the parsed OnlineResultLan response.
 */
package onlineservice

import hik.common.sight.businesscommon.networkmodule.onlineservice.data.OnlineDeviceData
import hik.common.sight.businesscommon.networkmodule.onlineservice.data.OnlineResultLan
import retrofit2.http.Body
import retrofit2.http.POST

interface OnlineApi {

    /**
     * 初始化用户设备信息
     */
    @POST("datacenter/api/v1/devices/init-user-app-chat-data")
    suspend fun initUserAppChatData(@Body body: OnlineDeviceData):OnlineResultLan

}
