package hik.common.sight.businesscommon.networkmodule.datacenter.repository

import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Retrofit service for the datacenter endpoints. Retrofit leaves a nullable query parameter out of
 * the URL when it is null. getDeviceUpgradeInfo and getHistories return the raw body as a String,
 * so the caller has to parse it. The upgrade body is checked as an error object before being read
 * as content.
 */
interface DataCeneterApi {

    /**
     * get upgrade info
     *
     * @param languageType language type
     * @param deviceModel device model
     * @param firmwareIdentificationCode  firmware identification code
     * @param version  firmware version
     * @return upgrade info
     */
    @GET("/datacenter/api/v1/device-upgrade-content-prompts")
    suspend fun getDeviceUpgradeInfo(
        @Query("languageType") languageType: String,
        @Query("deviceModel") deviceModel: String? = null,
        @Query("firmwareIdentificationCode") firmwareIdentificationCode: String? = null,
        @Query("version") version: String? = null
    ) : String

    /**
     * get current version
     *
     * @param bizCode biz code
     * @param policyType policy type
     * @return Privacy info
     */
    @GET("/datacenter/api/v1/policies/current-version")
    suspend fun getCurrentVersion(
        @Query("bizCode") bizCode: String,
        @Query("policyType") policyType: String
    ): Privacy


    /**
     * get histories
     *
     * @param bizCode biz code
     * @param policyType policy type
     * @param currentVersion  current version
     * @return histories
     */
    @GET("/datacenter/api/v1/policies/historical-versions")
    suspend fun getHistories(
        @Query("bizCode") bizCode: String,
        @Query("policyType") policyType: String,
        @Query("currentVersion") currentVersion: Long
    ): String

    /**
     * get user function list
     *
     * @return user function list
     */
    @GET("/datacenter/api/v1/trial-functions")
    suspend fun getUserFunctionList(): UserFunction


}
