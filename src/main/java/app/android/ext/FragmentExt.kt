/*
 * Fragment helpers for registering back-press callbacks, posting UI work and showing toasts; each
 * needs the fragment attached, either up front or checked when the posted action runs.
 */
package app.android.ext

import androidx.fragment.app.Fragment
import app.android.callback.OnBackPressedCallbackFixed
import app.media.MainThread
import app.media.ToastUtil

fun Fragment.addBackPressedCallback(onBackPressedCallbackFixed: OnBackPressedCallbackFixed) {
    // Passing the fragment as owner ties the callback to its lifecycle, so it is removed when the
    // fragment is destroyed.
    requireActivity().onBackPressedDispatcher.addCallback(
        this,
        onBackPressedCallbackFixed
    )
}

fun Fragment.runOnUiThread(action: () -> Unit) {
    // Always posts, even from the main thread, so the action runs later and is dropped if the
    // fragment is no longer added by then.
    MainThread.handler.post {
        if (!isAdded) return@post
        action()
    }
}


/**
 * 显示吐司消息
 * @param text 要显示的文本内容，为空时不显示
 * @param duration 显示时长
 */
fun Fragment.showToast(text: CharSequence?, duration: Int = 0) {
    if (text.isNullOrEmpty()) {
        return
    }

    ToastUtil.show(requireContext(), text, duration)
}
