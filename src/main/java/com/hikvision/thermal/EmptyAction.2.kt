package com.hikvision.thermal

/**
 * Action that does nothing.
 */
val EmptyAction: () -> Unit = {}
