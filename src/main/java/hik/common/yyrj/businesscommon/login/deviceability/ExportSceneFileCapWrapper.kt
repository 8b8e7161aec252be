/*
 * Wraps ExportSceneFileCap for Gson, which reads it under the key spelled exactly
 * ExportSceneFileCap.
 */
package hik.common.yyrj.businesscommon.login.deviceability

import com.google.gson.annotations.SerializedName

data class ExportSceneFileCapWrapper
constructor(
    @SerializedName("ExportSceneFileCap")
    val ExportSceneFileCap: ExportSceneFileCap
)
