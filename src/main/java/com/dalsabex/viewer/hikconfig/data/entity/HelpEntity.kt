/*
 * A help topic; isLast is true only for IMAGE_CONTROL.
 */
package com.dalsabex.viewer.hikconfig.data.entity

import java.io.Serializable

data class HelpEntity(
    val type: HelpType,
    val title:Int,
    val isLast:Boolean = false
):Serializable
