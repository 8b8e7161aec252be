/*
 * Mutable settings: an agcType code and a needIspProcess flag, both changeable after creation.
 */
package com.dalsabex.thermallib

import com.dalsabex.aiclib.NoArgsAnnotation

@NoArgsAnnotation
data class OlmtProcessConfig(var agcType: Int, var needIspProcess: Boolean)
