/*
 * Immutable holder of a business code, an integer current version and a policy type.
 */
package hik.common.sight.businesscommon.networkmodule.datacenter.repository

data class RequestPrivacy(
    val bizCode: String,
    val currentVersion: Int,
    val policyType: String
)
