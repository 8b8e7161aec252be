package com.hikvision.thermal

import hik.common.businesscommon.utils.openAppSettings
/**
 * 活动回调中的动作函数。
 *
 * 触发时以给定的MainActivity调用openAppSettings。
 *
 * @param activity 当前的MainActivity
 */
private fun activityCallback(activity: MainActivity): () -> Unit = { openAppSettings(activity) }
