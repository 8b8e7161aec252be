package com.dalsabex.thermallib

/**
 * Both fields are mutable, so hashCode changes whenever either is reassigned.
 */
@NoArgsAnnotation
data class OlmtProcessConfig(var agcType: Int, var needIspProcess: Boolean)
