/*
 * One help step: desc plus optional image and note ids.
 */
package com.dalsabex.viewer.hikconfig.data.entity

import java.io.Serializable

data class HelpDetailEntry(
    val desc: Int,
    val image:Int? = null,
    val note:Int? = null,
):Serializable
