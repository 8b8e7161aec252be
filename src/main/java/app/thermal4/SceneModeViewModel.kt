/*
 * Keeps a locally stored list of scene-mode records as JSON and lets the user delete one, list the
 * ones worth importing, or push one to the connected device. Deleting and listing both read the
 * list from SharedPreferencesJsonListManager, and deleting writes it back. Importing builds a
 * multipart body by hand and posts it to the address of the current login model from
 * ThermalSettings. The OkHttp callback reports the outcome through importResult, so callers
 * observe that LiveData instead of getting a return value.
 */
package app.thermal4

import app.devicelogin.DeviceHosts
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.dalsabex.library.data.SingleMutableLiveData
import hik.common.yyrj.businesscommon.login.deviceability.ISAPIResponseStatus
import hik.common.businesscommon.utils.SharedPreferencesJsonListManager
import java.io.IOException
import logging.Logger
import network.HttpClientHolder
import app.thermal2.ThermalSettings
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import app.devicesearch.ui.SceneModeDevice

class SceneModeViewModel : ViewModel() {
    private val tag = "SceneModeViewModel"
    /**
     * Removes only the first record whose "serialNO" matches the device's serial number and saves
     * the list at once; if nothing matches, nothing is saved.
     */
    fun deleteSceneMode(sceneModeDevice: SceneModeDevice) {
        val sceneModeList = SharedPreferencesJsonListManager.getSceneModes()
        "deleteSceneMode  ${sceneModeDevice.serialNumber}".apply { }
        try {
            for (i in 0 until sceneModeList.length()) {
                if (sceneModeList.getJSONObject(i).getString("serialNO") == sceneModeDevice.serialNumber) {
                    sceneModeList.remove(i)
                    SharedPreferencesJsonListManager.saveSceneModes(sceneModeList)
                    // Stop after one removal: removing shifts later entries down and shrinks
                    // length(), so going on with the same index would skip an entry.
                    break
                }
            }
        } catch (e: Exception) {
            "catch error  ${sceneModeDevice.serialNumber}".apply { }
        }
    }

    /**
     * Rebuilds SceneModeDevice objects from every stored record, then filters them; nothing here
     * catches errors, so a failure on any entry reaches the caller.
     */
    fun getLastSceneList(): MutableList<SceneModeDevice> {
        val sceneModeList = SharedPreferencesJsonListManager.getSceneModes()
        val serialNo = ThermalSettings.getLoginModel().serialNo
        val sceneDeviceList = arrayListOf<SceneModeDevice>()
        for (i in 0 until sceneModeList.length()) {
            val scene = SceneModeDevice()
            val deviceJson = sceneModeList.getJSONObject(i)
            val type = deviceJson.getString("deviceType")
            val sno = deviceJson.getString("serialNO")
            val time = deviceJson.getString("time")
            scene.deviceType = type
            scene.serialNumber = sno
            scene.saveTime = time
            scene.sceneFile = deviceJson.getString("sceneFile")
            scene.version = deviceJson.getString("version")
            scene.deviceAliseName = deviceJson.getString("alise_name")
            Logger.debug(
                tag,
                "getLastSceneList " + ThermalSettings.getLoginModel().deviceTypeAlias
            )
            // Only scenes saved from other devices of the same type
            if (scene.deviceType == ThermalSettings.getLoginModel().deviceTypeAlias && sno != serialNo) {
                sceneDeviceList.add(scene)
            }
        }
        return sceneDeviceList
    }

    private val successSource = SingleMutableLiveData<Boolean>()
    private val successLiveData: LiveData<Boolean> = successSource

    /**
     * Returns at once; the result arrives later, from an OkHttp thread, as true or false on
     * importResult.
     */
    fun importSceneMode(sceneModeDevice: SceneModeDevice) {

        val sceneFile = sceneModeDevice.sceneFile
        // Wraps the stored scene file in a JSON descriptor with version 1 and the record's
        // deviceType, and places sceneFile inside a quoted string as it is.
        val formalFile = "{\r\n" +
            "\t\"version\":\t1,\r\n" +
            "\t\"deviceType\":\t\"${sceneModeDevice.deviceType}\",\r\n" +
            "\t\"sceneFile\":\t\"$sceneFile\"\n" +
            "\r\n" +
            "}"

        // The part length is the character count of formalFile, so a 60-character descriptor gives
        // "Content-Length: 60" followed by a blank line.
        val sOriginalInfo = "Content-Length: ${formalFile.length}\r\n\r\n"
        // Multipart body: JSON import descriptor part followed by the scene file part
        val sOriginalInfoStream: String =
            "--boundary\r\n" +
                "Content-Disposition: form-data; name=\"ImportSceneFile\"\r\n" +
                "Content-Type: application/json; charset=utf-8\r\n" +
                "Content-Length: 58\r\n" +
                "\r\n" +
                "{\n" +
                "\t\"filePathType\":\t\"multipart\",\n" +
                "\t\"filePath\":\t\"sceneFile\"\n" +
                "}\r\n" +
                "--boundary\r\n" +
                "Content-Disposition: form-data; name=\"sceneFile\"; filename=\"sceneFile\"\r\n" +
                "Content-Type: application/octet-stream\r\n" +
                sOriginalInfo +
                formalFile +
                "\r\n" +
                "--boundary--\r\n"

        val ip = ThermalSettings.getLoginModel().ipAddress
        val httpUrl = "${DeviceHosts.deviceUrl(ip, "http")}/ISAPI/Thermal/ImportSceneFile?format=json"
        val requestBody = sOriginalInfoStream.toRequestBody("multipart/form-data; boundary=boundary".toMediaTypeOrNull())
        val request = Request.Builder()
            .addHeader("Content-Type", "multipart/form-data; boundary=boundary")
            .url(httpUrl)
            .post(requestBody)
            .build()
        val response = HttpClientHolder.instance.getClient().newCall(request)

        response.enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                Logger.error("LoginRepository", "getSceneMode catch Exception:${e.message}")
                // postValue is used because OkHttp runs this callback off the main thread.
                successSource.postValue(false)
            }

            override fun onResponse(call: Call, response: Response) {
                try {
                    val bytes = response.body!!.byteStream()?.readBytes()
                    // If the stream gives no bytes, nothing is posted and importResult keeps its
                    // old value.
                    if (bytes != null) {
                        val responseJson = String(bytes)
                        val gson = Gson()
                        val status = gson.fromJson(responseJson, ISAPIResponseStatus::class.java)
                        // Only statusCode 1 counts as success; any other code, a parse error or a
                        // missing body posts false.
                        if (status.statusCode == 1) {
                            successSource.postValue(true)
                        } else {
                            successSource.postValue(false)
                        }
                    }
                } catch (e: Exception) {
                    Logger.error("LoginRepository", "getSceneMode catch Exception:${e.message}")
                    successSource.postValue(false)
                } finally {
                    // Closing in finally releases the response on success and on error alike.
                    response.close()
                }
            }


        })
    }

    /**
     * Read-only view of successSource for the UI to observe.
     */
    val importResult: LiveData<Boolean>
        get() = successLiveData
}
