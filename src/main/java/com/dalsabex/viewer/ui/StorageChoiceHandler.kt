/*
 * Handles a yes/no storage choice. True reports "sd" through onChoice without dismissing anything;
 * false only dismisses the fragment's bottom sheet.
 */
package com.dalsabex.viewer.ui

class StorageChoiceHandler(
    private val onChoice: (String) -> Unit,
    private val fragment: PreviewFragment
) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        onStorageChoice(it)
    }

    private fun onStorageChoice(choice: Boolean) {
        if (choice) {
            onChoice("sd")
        } else {
            fragment.dismissBottomSheet()
        }
    }
}
