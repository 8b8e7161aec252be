package app.android.callback

import androidx.activity.OnBackPressedCallback

/**
 * A back-press callback that is enabled from the start; Fragment.addBackPressedCallback ties it
 * to the fragment's lifecycle.
 */
abstract class OnBackPressedCallbackFixed(enabled: Boolean = true) : OnBackPressedCallback(enabled)
