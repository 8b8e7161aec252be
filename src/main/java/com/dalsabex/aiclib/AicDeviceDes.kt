/*
 * Identifies a device by numeric id plus text name, type and position.
 */
package com.dalsabex.aiclib

@NoArgsAnnotation
data class AicDeviceDes(
    val id: Int,
    val name: String,
    val type: String,
    val position: String,
)
