/*
 * Forwards a selected name string to the fragment's setModeLabel as a (String) -> Unit callback.
 */
package com.dalsabex.viewer.hikmob.presentation.online

/**
 * 名称选择回调处理
 */
internal class NameSelectionHandler(private val fragment: OnlineMobileFragment) : (String) -> Unit {
    override fun invoke(name: String) {
        fragment.setModeLabel(name)
    }
}
