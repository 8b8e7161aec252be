/*
 * An immutable guide entry whose image, title and description are exposed as bindable getters.
 * subTitle defaults to empty and is not bindable.
 */
package guide

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

data class GuideBean(
        @get:Bindable
        val image: Int,
        @get:Bindable
        val title: String,
        @get:Bindable
        val description: String,
        val subTitle: String = ""
) : BaseObservable()
