package viewmodel

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * UI state of the USB module preview (fragment_preview): whether a capture or recording is being
 * processed, whether the stream plays or is paused, whether the diagnose mode is on (it hides the
 * menus and shows the diagnose views) and whether the capture mode (pseudo data) is selected.
 */
class PreviewViewModel : ViewModel() {

    /** True while a capture or recording is being written; back is held until it ends. */
    val processing = MutableLiveData(false)

    /** Diagnose mode; the binding switches the diagnose views and the menus on it. */
    val isDiagnose = ObservableBoolean(false)

    /** Capture mode (pseudo data instead of the picture); the binding picks the icon from it. */
    val isCaptureMode = MutableLiveData(false)

    private val playing = MutableLiveData(true)
    private val paused = MutableLiveData(false)

    fun playingState(): MutableLiveData<Boolean> = playing

    fun pausedState(): MutableLiveData<Boolean> = paused

    fun startDiagnose() {
        isDiagnose.set(true)
    }

    /** Ends the diagnose mode: the menus come back and the diagnose views go. */
    fun finishDiagnose() {
        isDiagnose.set(false)
    }

    /** Leaves the capture mode, back to the picture. */
    fun stopPseudoMode() {
        isCaptureMode.value = false
    }
}
