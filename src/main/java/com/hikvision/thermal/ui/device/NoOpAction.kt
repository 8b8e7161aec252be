/*
 * A single shared action that does nothing when invoked.
 */
package com.hikvision.thermal.ui.device

internal object NoOpAction : () -> Unit {
    override operator fun invoke(): Unit {
    }
}
