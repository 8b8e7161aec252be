package warranty

import hik.common.sight.businesscommon.networkmodule.remotedevice.data.RemoteWarrantyDevice
import hik.common.sight.businesscommon.retrofit.ApiList
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/** The datacenter's device records: one by serial number, the user's devices a page at a time, unbinding and base data. */
interface WarrantyDeviceApi {

    @GET("datacenter/api/v1/devices/{serialNumber}")
    suspend fun getDevice(@Path("serialNumber") serialNum: String): String

    @GET("datacenter/api/v1/devices")
    suspend fun getDevices(
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int,
        @Query("deviceType") deviceType: String
    ): ApiList<RemoteWarrantyDevice>

    @POST("datacenter/api/v1/devices/unbind")
    suspend fun unbindDevice(@Body param: HashMap<String, String>): String

    @POST("datacenter/api/v1/devices/base-info")
    suspend fun updateBaseDeviceInfo(@Body param: HashMap<String, String>): String
}
