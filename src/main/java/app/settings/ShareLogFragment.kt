/*
 * Hosts a Flutter-backed screen that zips diagnostic logs and hands them to an email share. A
 * submission shows a loading dialog and asks the activity-scoped ShareLogViewModel to zip the
 * files given in the content map. The result comes back as a one-shot event, which is consumed by
 * the observer registered in onViewCreated. On success the observer shows a toast and, 1.5 s
 * later, opens the email share with the report text and zip path; on failure it shows an error
 * toast. The view model is obtained in onCreate, so it must exist before submitShareLog or
 * onViewCreated use it.
 */
package app.settings

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.context2.AppContextHolder
import app.dialog.LoadingDialog
import app.support.ShareHelper
import app.thermal2.ThermalSettings
import app.thermal2.ToastUtils
import app.thermal3.FragmentDialogHelper
import app.ui.util.showToast
import com.guardExpert.thgStart.R
import com.idlefish.flutterboost.containers.FlutterBoostFragment
import flutter.sharelog.ShareLogViewModel
import hik.common.yyrj.businesscommon.data.Event
import hik.common.yyrj.businesscommon.data.SystemUI
import logging.Logger

class ShareLogFragment : FlutterBoostFragment() {

    /**
     * Assigned in onCreate only when activity is non-null; any access before that assignment
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var shareLogViewModel: ShareLogViewModel
    /**
     * Created on the first showLoadingDialog call and reused for every later submission.
     */
    private lateinit var loadingDialog: LoadingDialog
    /**
     * Runs the delayed share on the UI thread; shareLogAfterDelay checks isAdded because the
     * fragment may be detached by the time the callback fires.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    override fun c0() {}

    /**
     * 展示“前往第三方应用”Toast，延迟后执行分享逻辑。
     */
    private fun showGoToAppsThenShare(logText: String, mimeType: String, filePath: String) {
        val tip = getString(R.string.GoToThirdPartyApplications)
        showToast(tip)
        // The three strings are captured now, so clearing the view model's reportText and zipPath
        // right after scheduling does not affect this share.
        mainHandler.postDelayed({
            shareLogAfterDelay(logText, mimeType, filePath)
        }, 1500L)
    }

    private fun showLoadingDialog(text: String) {
        // The isInitialized check on the backing field makes sure only one dialog instance is ever
        // created.
        if (!::loadingDialog.isInitialized) {
            loadingDialog = LoadingDialog()
        }
        val dialog = loadingDialog
        // Skips showing when the dialog is already added, for example after a second submit while
        // a zip is still pending, so the same dialog fragment is not added twice.
        if (!dialog.isAdded) {
            dialog.setText(text)
            dialog.show(childFragmentManager)
        }
    }

    /**
     * Public entry point: the map is logged and passed unchanged to zipFiles, and the outcome
     * arrives asynchronously through events.
     */
    fun submitShareLog(content: Map<String, Any>) {
        Logger.log("ShareLogFlutterFragment", "MAP $content")
        showLoadingDialog(getString(R.string.Loading))
        shareLogViewModel.zipFiles(content)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity?.let {
            // A provider keyed on the activity returns the instance shared by everything in that
            // activity.
            shareLogViewModel = ViewModelProvider(it).get(ShareLogViewModel::class.java)
        }
    }

    override fun onResume() {
        super.onResume()
        performAttach()
    }

    override fun onStart() {
        super.onStart()
        // Only non-thgStart flavors push a SystemUI built from status_bar_color to the shared
        // fragment view model.
        if (!ThermalSettings.isThgStartFlavor()) {
            val sharedViewModel = FragmentDialogHelper.fragmentViewModel(this)
            val systemUI = SystemUI(
                ContextCompat.getColor(requireContext(), R.color.status_bar_color),
                -1,
                true,
                true,
                true
            )
            sharedViewModel.setSystemUi(systemUI)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bound to viewLifecycleOwner, so the observer stops when the view is destroyed and is
        // registered again for each new view.
        observeShareResult()
    }

    private fun dismissLoadingDialog() {
        loadingDialog.dismiss()
    }

    private fun observeShareResult() {
        // Events whose content was already taken give null and are ignored, so each zip result is
        // handled once.
        shareLogViewModel.events.observe(viewLifecycleOwner, Observer<Event<Boolean>> { event ->
            event.getContentIfNotHandled()?.let { isCompleted ->
                dismissLoadingDialog()
                // Success needs all three conditions; for example, a true flag with an empty
                // zipPath still goes to the failure toast.
                if (isCompleted && shareLogViewModel.zipPath.isNotEmpty() && shareLogViewModel.reportText.isNotEmpty()
                ) {
                    showGoToAppsThenShare(
                                shareLogViewModel.reportText,
                                shareLogViewModel.mimeType,
                                shareLogViewModel.zipPath
                            )
                    // Cleared after scheduling, so a later true event without a fresh zip shows
                    // the failure toast instead of resending the old file.
                    shareLogViewModel.reportText = ""
                    shareLogViewModel.zipPath = ""
                } else {
                    ToastUtils.showResourceToast(R.string.OperationFailed)
                }
            }
        })
    }

    private fun shareLogAfterDelay(logText: String, mimeType: String, filePath: String) {
        // Returns early if the fragment is detached during the delay, because requireContext would
        // throw.
        if (!isAdded) return
        val recipient = if (ThermalSettings.isYnFlavor()) {
            "support@branda.example"
        } else {
            "support@brandb.example"
        }
        val productionReportMacro = AppContextHolder.getAppContext().getString(R.string.HMViewerProductionReportMacro)
        val productionReport = if (ThermalSettings.isYnFlavor()) {
            // For the Yn flavor every "Viewer" in the subject string is replaced; other flavors
            // use the resource unchanged.
            productionReportMacro.replace("Viewer", "BRANDA")
        } else {
            productionReportMacro
        }
        ShareHelper.sendEmail(
            requireContext() as FragmentActivity,
            recipient,
            mimeType,
            productionReport,
            logText,
            filePath
        )
    }
}
