package hik.common.sight.businesscommon.networkmodule.datacenter.repository

import androidx.annotation.Keep

/**
 * Privacy
 * @param version version
 * @param policyUrl policy url
 * @param policyType policy type
 */
@Keep
data class Privacy(
    val code: Int,
    val message: String,
    val bizCode: String,
    val version: Long,
    val policyUrl: String?,
    val policyType: String
)
