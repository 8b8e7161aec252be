/*
 * Opens the system picker for openable content matching the type's MIME pattern. The chosen item
 * comes back to onActivityResult under requestCode.
 */
package hik.common.businesscommon.utils

import android.app.Activity
import android.content.Intent

/**
 * 1、描述：文件选择器
 */


fun Activity.openFileChooser(type: FileType, requestCode: Int) {
    val intent = Intent(Intent.ACTION_GET_CONTENT).apply {
        addCategory(Intent.CATEGORY_OPENABLE)
        setType(type.mimeType)
    }
    startActivityForResult(Intent.createChooser(intent, "chooseFile"), requestCode)
}
