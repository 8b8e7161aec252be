/*
 * Settings for a text label: size defaults to WRAP_CONTENT, plus content, deletable and visible
 * flags and a mutable parent id.
 */
package hik.common.yyrj.uicommon.widget.songoku

import android.view.ViewGroup.LayoutParams.WRAP_CONTENT

class TextDescription(
    val width: Int = WRAP_CONTENT,
    val height: Int = WRAP_CONTENT,
    val descriptionContent: String,
    val deletable: Boolean,
    private val ruleDescriptionPosition: BoxPosition? = null,
    val visible: Boolean = true,
    var parentId: Int = 0,
) {
    /**
     * These getters only alias the constructor properties.
     */
    val content: String get() = descriptionContent
    val isVisible: Boolean get() = visible
    val isDeletable: Boolean get() = deletable
}
