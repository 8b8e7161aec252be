package com.hikvision.thermal

/**
 * 空动作函数。
 *
 * 不执行任何操作的占位函数。
 */
private val emptyAction: () -> Unit = {}

/**
 * Action that does nothing.
 */
val EmptyAction: () -> Unit = {}
