/*
 * Runs the live-view screen: it inflates its binding, routes capture-button taps through a tap
 * throttle, and starts the view model's device-info load and timer. When the view model's
 * timed-out event arrives, it launches a coroutine in lifecycleScope and keeps it in pendingTask.
 * That coroutine calls stopRecordCoroutine with the time-limit event and a back-press callback.
 * Top-level functions give the rest of the module access to the binding, view model, flags,
 * dialog, animator and pending job. cancelPendingTask and resetFragmentState tear that state down.
 * onDestroyView cancels the job and the fly animation and clears the view model's disposables and
 * observers.
 */
package com.dalsabex.viewer.hikmob.presentation.online

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Dialog
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.thermal3.observeEvent
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import com.dalsabex.viewer.R
import com.dalsabex.viewer.databinding.OnlineModeMobileLayoutBinding
import com.dalsabex.viewer.hikmob.presentation.viewmodel.ViewModelFactory
import app.dialog6.CommonDialog
import logging.Logger
import app.online.DismissFuseModelAction
import app.online.MobileEvent
import app.online.OnlineViewModel
import app.dialog6.StyleRes
import java.util.WeakHashMap

class OnlineMobileFragment : Fragment() {

    /**
     * Set in onCreateView, so reading it earlier, directly or through getBinding, throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var binding: OnlineModeMobileLayoutBinding

    /**
     * Created lazily on first access and scoped to this fragment; the factory comes from the
     * process-wide ViewModelFactory singleton.
     */
    internal val viewModel: OnlineViewModel by viewModels {
        ViewModelFactory.getInstance(requireActivity().application)
    }

    /**
     * Both flags are set to false when the fusion dialog opens, and setConnected and setUsbReady
     * set them from outside.
     */
    internal var connected = false
    internal var isUsbReady = false
    /**
     * Keyed weakly by view, so an entry does not keep a discarded view alive; the value is the
     * uptime of the last accepted tap.
     */
    private val viewTimestamps: MutableMap<View, Long> = WeakHashMap()

    internal var thermalFrame: Dialog? = null

    /** The delayed stop started by stopRecordCoroutine, until it runs or is cancelled. */
    internal var pendingTask: Job? = null

    /** The capture's fly-to-thumbnail animation while it runs. */
    internal var flyAnimator: Pair<AnimatorSet, ObjectAnimator>? = null

    private fun pauseRecording() {
    }

    internal fun finishRecording() {
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The fragment manager attaches the root itself, so it is not attached to the container
        // here.
        binding = OnlineModeMobileLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new throttle object is made on each click, but its state lives in viewTimestamps, so
        // the throttle holds across clicks.
        binding.takePictureOrVideoBtn.setOnClickListener { TakePictureClickThrottle().invoke() }
        // The live view stops when the time limit of the view model's timer is reached.
        observeEvent(viewModel.timedOutEvent) {
            // The job is kept so that cancelPendingTask and onDestroyView can stop it before the
            // back press runs.
            pendingTask = lifecycleScope.launch {
                stopRecordCoroutine(this@OnlineMobileFragment, MobileEvent.OnTimeLimitArrived) {
                    requireActivity().onBackPressedDispatcher.onBackPressed()
                }
            }
        }
        viewModel.loadDeviceInfo()
        viewModel.startTimer()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancelling first stops the delayed stop from running its callback after the view is
        // gone.
        cancelPendingTask(this)
        flyAnimator?.first?.cancel()
        viewModel.disposables.clear()
        viewModel.removeObservers(this)
    }

    /** Shows the chosen mode's name on the selected tab. */
    fun setModeLabel(name: String) {
        // selectedTabPosition is -1 when no tab is selected; getTabAt then returns null and the
        // label is not set.
        binding.tabLayout.getTabAt(binding.tabLayout.selectedTabPosition)?.text = name
    }

    object NoOpAction : Function0<Unit> {
        override operator fun invoke() {}
    }

    object NoOpCallback : Function0<Unit> {
        override operator fun invoke() {}
    }

    inner class FusionConfirmAction : Function1<CommonDialog, Unit> {
        override operator fun invoke(dialog: CommonDialog) {
            finishRecording()
            dialog.dismiss()
        }
    }

    inner class DialogDismissAction : Function1<CommonDialog, Unit> {
        override operator fun invoke(dialog: CommonDialog) {
            finishRecording()
            dialog.dismiss()
        }
    }

    // Ignores repeated taps on the capture button within a short interval
    inner class TakePictureClickThrottle : Function0<Unit> {
        override operator fun invoke() {
            // A skipped tap does not move the timestamp, so the window counts from the last
            // accepted tap. For example, with the device ready and the last accepted tap at 10000
            // ms, a tap at 10400 is ignored (400 ≤ 500) and a tap at 10600 is accepted.
            val lastTime = viewTimestamps[binding.takePictureOrVideoBtn]
            if (lastTime == null) {
                pauseRecording()
                viewTimestamps[binding.takePictureOrVideoBtn] = SystemClock.uptimeMillis()
            } else {
                val uptimeMillis = SystemClock.uptimeMillis()
                // The wait is 500 ms while the device is ready and 1000 ms otherwise.
                val interval = if (viewModel.isDeviceReady.get()) 500 else 1000
                if (uptimeMillis - lastTime > interval) {
                    viewTimestamps[binding.takePictureOrVideoBtn] = uptimeMillis
                    pauseRecording()
                }
            }
        }
    }

    /**
     * Builds a non-cancelable dialog whose left button runs DismissFuseModelAction and whose right
     * button finishes recording and closes it.
     */
    inner class ShowDoubleLightFusionDialog : Function0<Unit> {
        override operator fun invoke() {
            try {
                connected = false
                isUsbReady = false
                // The dialog is stored before show() so that dismissDialog can close it later.
                this@OnlineMobileFragment.thermalFrame = CommonDialog(
                    this@OnlineMobileFragment.requireContext(),
                    StyleRes.commonDialog
                ).setTitleRes(R.string.DoubleLightFusionSet).setContentRes(
                    R.string.FirstEnableDoubleLightFusionTint
                ).setCancelTextRes(R.string.UndoMerge).setConfirmText(R.string.ConfirmVRJ8P15E)
                    .setCancelableFlag(false).setLeftClickListener(
                        DismissFuseModelAction(
                            this@OnlineMobileFragment
                        )
                    ).setRightClickListener(DialogDismissAction())
                this@OnlineMobileFragment.thermalFrame?.show()
            } catch (e: java.lang.Exception) {
                // Failures such as requireContext on a detached fragment are logged here, not
                // rethrown.
                Logger.error("OnlineMobileFragment", "navigateion" + e)
            }
        }
    }
}

internal fun getBinding(fragment: OnlineMobileFragment) = fragment.binding

internal fun getViewModelOf(fragment: OnlineMobileFragment) = fragment.viewModel

internal fun setConnected(fragment: OnlineMobileFragment, connected: Boolean) {
    fragment.connected = connected
}

internal fun setUsbReady(fragment: OnlineMobileFragment, ready: Boolean) {
    fragment.isUsbReady = ready
}

internal fun finishRecording(fragment: OnlineMobileFragment) = fragment.finishRecording()

internal fun setFlyAnimator(fragment: OnlineMobileFragment, animator: Pair<AnimatorSet, ObjectAnimator>) {
    fragment.flyAnimator = animator
}

/** Cancels the delayed stop, if one is waiting. */
internal fun cancelPendingTask(fragment: OnlineMobileFragment) {
    fragment.pendingTask?.cancel()
    // Clearing the field makes a second call do nothing and drops the finished or cancelled job.
    fragment.pendingTask = null
}

internal fun dismissDialog(fragment: OnlineMobileFragment) {
    fragment.thermalFrame?.dismiss()
}

/** Ends the recording for the given reason, then runs callback. */
internal fun stopRecordAndRun(fragment: OnlineMobileFragment, event: MobileEvent, callback: () -> Unit) {
    Logger.i("OnlineMobileFragment", "stopRecord: $event")
    // The callback runs synchronously, after finishRecording returns, on the caller's thread.
    fragment.finishRecording()
    callback()
}

/** Leaves the screen's pending work before it is left: the delayed stop, the dialog, the timer. */
internal fun resetFragmentState(fragment: OnlineMobileFragment) {
    // Unlike onDestroyView, this neither removes observers nor cancels the fly animation.
    cancelPendingTask(fragment)
    dismissDialog(fragment)
    fragment.viewModel.disposables.clear()
}
