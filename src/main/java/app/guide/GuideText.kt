/*
 * One guide text line, with an observable selection flag that starts false.
 */
package app.guide

import androidx.databinding.ObservableField

data class GuideText(
    val content: String = "",
    val isSelected: ObservableField<Boolean> = ObservableField(false)
)
