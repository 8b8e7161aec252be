/*
 * Takes SearchState updates; the Searching, Failed and IDLE branch is empty.
 */
package com.hikvision.thermal.ui.device

import app.search.SearchState

internal val DeviceFragmentSearchStateListener: (SearchState) -> Unit = {
    if (it == SearchState.Searching || it == SearchState.Failed || it == SearchState.IDLE) {
    }
}
