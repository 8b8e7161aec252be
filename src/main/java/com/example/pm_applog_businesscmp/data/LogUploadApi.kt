/*
 * Declares a Retrofit endpoint that posts a log file with its text fields as one multipart request
 * and returns the response body as a String.
 */
package com.example.pm_applog_businesscmp.data

import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

/**
 * 上传app日志数据中台接口
 */
interface LogUploadApi {

    /**
     * The file part has no name here, so its MultipartBody.Part must carry its own form field
     * name.
     */
    @Multipart
    @POST("/datacenter/api/v1/app-logs/viewer")
    suspend fun viewerUploadLog(
        @Part file: MultipartBody.Part?,
        @Part("problemType") problemType: RequestBody?,
        @Part("notifyObject") notifyObject: RequestBody?,
        @Part("projectType") projectType: RequestBody?,
        @Part("sn") sn: RequestBody?,
        @Part("description") description: RequestBody?,
        @Part("projectName") projectName: RequestBody?,
        @Part("sign") sign: RequestBody?,
        @Part("timestamp") timestamp: RequestBody?
    ): String
}
