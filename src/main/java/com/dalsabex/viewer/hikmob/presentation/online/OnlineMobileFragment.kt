package com.dalsabex.viewer.hikmob.presentation.online

import android.app.Dialog
import android.os.SystemClock
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.dalsabex.viewer.R
import com.dalsabex.viewer.databinding.OnlineModeMobileLayoutBinding
import app.dialog6.CommonDialog
import logging.Logger
import app.online.DismissFuseModelAction
import app.online.OnlineViewModel
import style.DialogStyle
import java.util.WeakHashMap

class OnlineMobileFragment : Fragment() {

    private lateinit var binding: OnlineModeMobileLayoutBinding

    private val viewModel: OnlineViewModel by viewModels()

    private var connected = false
    private var isUsbReady = false
    /**
     * Weak keys let an entry be dropped once its view is gone, so the map never keeps a destroyed
     * view alive.
     */
    private val viewTimestamps: MutableMap<View, Long> = WeakHashMap()

    private var thermalFrame: Dialog? = null

    private fun pauseRecording() {
    }

    private fun finishRecording() {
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
            val lastTime = viewTimestamps[binding.takePictureOrVideoBtn]
            // The first tap on this view always goes through.
            if (lastTime == null) {
                pauseRecording()
                viewTimestamps[binding.takePictureOrVideoBtn] = SystemClock.uptimeMillis()
            } else {
                val uptimeMillis = SystemClock.uptimeMillis()
                // Minimum gap in milliseconds: 500 when ready, else 1000. With the last accepted
                // tap at 10000, a tap at 10600 passes only when ready.
                val interval = if (viewModel.ready.get()) 500 else 1000
                // Strictly greater, so a tap exactly at the interval is ignored. The timestamp
                // moves only on accepted taps, so ignored taps never extend the wait.
                if (uptimeMillis - lastTime > interval) {
                    viewTimestamps[binding.takePictureOrVideoBtn] = uptimeMillis
                    pauseRecording()
                }
            }
        }
    }

    inner class ShowDoubleLightFusionDialog : Function0<Unit> {
        override operator fun invoke() {
            try {
                // Both flags are cleared before the dialog is built, even if building or showing
                // it then fails.
                connected = false
                isUsbReady = false
                this@OnlineMobileFragment.thermalFrame = CommonDialog(
                    this@OnlineMobileFragment.requireContext(),
                    DialogStyle.common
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
                // requireContext throws IllegalStateException when the fragment is detached; that
                // and any other failure here is only logged.
                Logger.error("OnlineMobileFragment", "navigateion" + e)
            }
        }
    }
}
