/*
 * Data-binding adapters for layout attributes. One maps a Boolean onto the view's selected state.
 * The other two wrap the bound click listener in a debouncing or a throttling listener, each with
 * an interval of 200.
 */
package app.dialog6

import android.view.View
import androidx.databinding.BindingAdapter

@BindingAdapter("checkViewSelected")
fun bindCheckSelected(view: View, isSelected: Boolean) {
    view.isSelected = isSelected
}

@BindingAdapter("onDebounceClick")
fun View.bindDebounceClick(onClickListener:View.OnClickListener) {
    // Setting a click listener replaces any listener the view already had, so only the wrapped one
    // stays active.
    setOnClickListener(object : DebouncedClickListener(debounceInterval = 200) {
        override fun onDebouncedClick(v: View) {
            onClickListener.onClick(v)
        }
    })
}

@BindingAdapter("onInterruptDebounceClick")
fun View.bindInterruptDebounceClick(onClickListener: View.OnClickListener) {
    setOnClickListener(object : ThrottledClickListener(200) {
        override fun onThrottledClick(v: View) {
            onClickListener.onClick(v)
        }
    })
}
