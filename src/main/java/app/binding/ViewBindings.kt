/*
 * Binds showView: true shows the view, false hides it as GONE.
 */
package app.binding

import android.view.View
import androidx.databinding.BindingAdapter

@BindingAdapter("showView")
fun View.setShowView(isShowing: Boolean) {
    this.visibility = if (isShowing) View.VISIBLE else View.GONE
}
