/*
 * Turns a device connection error code into a bottom-sheet dialog and, for unmapped codes, offers
 * to export a diagnostic log. handleDeviceConnectFailed routes each code: three codes with their
 * own messages get an acknowledge-only dialog, code 7 gets a reconnect dialog, and any other or
 * null code falls through to showConnectFailDialog. That dialog's confirm action builds a report
 * from the error and the SADP device fields, writes it into a logs/Normal folder, zips that folder
 * and passes the archive to shareLogByEmail. shareLogByEmail shows a toast and opens the email
 * share after a short delay. showNetworkErrorDialog is a standalone reconnect dialog for network
 * failures.
 */
package ui.device.connectfail

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.android.ext.navigateSafely
import app.context2.AppContextHolder
import app.dialog5.DeviceConnectFailDialog
import app.logging3.AppLogger
import app.media.BIOTool
import app.media.ZipHelper
import app.support.DiagnosticsReporter
import app.support.ShareHelper
import app.thermal2.ModelFiles
import app.thermal2.ThermalSettings
import app.thermal2.ToastUtils
import app.ui.util.showToast
import com.guardExpert.thgStart.R
import com.hikvision.thermal.ui.privacy.PrivacyContentFragment
import hik.common.yyrj.businesscommon.login.SADPDevice
import hik.common.businesscommon.utils.NetErrorMessages
import hik.common.businesscommon.utils.getString2
import hik.common.yyrj.uicommon.widget.CommonViewerDialogFragment
import java.io.File
import java.util.UUID
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter

/**
 * Handler for device connection failures
 *
 * Shows appropriate error dialogs based on error code
 */
object ConnectFailHelper {

    /**
     * handle connect fail
     * @param fragment Fragment
     * @param errorCode Int?
     * @param sadpDevice SADPDevice?
     * @param isDeviceFragment Boolean?
     */
    fun handleDeviceConnectFailed(
        fragment: Fragment,
        errorCode: Int?,
        sadpDevice: SADPDevice?,
        isDeviceFragment: Boolean? = false
    ) {
        // A null code skips all mapping and goes straight to the generic dialog in the run block
        // below.
        errorCode?.let {
            // device SDK error codes with a dedicated message
            val errorMessage = when (errorCode) {
                // Codes 52, 98 and 153 each resolve to their own string resource; every other code
                // yields null and is handled in the else branch.
                52 -> {
                    getString2(R.string.DeviceConnectMax)
                }

                98 -> {
                    getString2(R.string.DeviceNotSupported)
                }

                153 -> {
                    getString2(R.string.ConnentDeviceErrorLockedTips)
                }

                else -> {
                    null
                }
            }
            // A non-null message means the code was one of the three mapped ones, so only an
            // acknowledge button is offered, and its click lambda is empty.
            if (errorMessage != null) {
                // Only code 153 adds a view-help link, which opens PrivacyContentFragment with the
                // "restore_device" key in the host activity.
                if (errorCode == 153) {
                    DeviceConnectFailDialog()
                        .setAgreeButton(getString2(R.string.IKnowThe)) { }
                        .setMessage(errorMessage)
                        .setViewHelp(true) {
                            PrivacyContentFragment.Launcher.start(
                                fragment.requireActivity(),
                                "restore_device"
                            )
                        }
                        .showBottomDialog(fragment.childFragmentManager)
                } else {
                    DeviceConnectFailDialog()
                        .setAgreeButton(getString2(R.string.IKnowThe)) { }
                        .setMessage(errorMessage)
                        .showBottomDialog(fragment.childFragmentManager)
                }
            } else {
                // Code 7 takes its text from NetErrorMessages and offers reconnect instead of a
                // log upload.
                if (errorCode == 7) {
                    val error =
                        NetErrorMessages.getErrorMessage(
                            fragment.requireContext(),
                            errorCode
                        )
                    DeviceConnectFailDialog()
                        .setShowIcon(true)
                        .setShowCancel(true)
                        .setMessage(error)
                        .setAgreeButton(getString2(R.string.DeviceReConnect)) {
                            // isDeviceFragment is nullable, and comparing it to true treats null
                            // like false. Reconnect navigates to the scan page only when the
                            // caller passes true.
                            if (isDeviceFragment == true) {
                                fragment.findNavController().navigateSafely(
                                    R.id.deviceFragment_to_scanDeviceFragment
                                )
                            }
                        }
                        .showBottomDialog(fragment.childFragmentManager)
                } else {
                    // Every remaining code, for example 10, ends in the log-upload dialog.
                    showConnectFailDialog(fragment, errorCode, sadpDevice)
                }
            }
        } ?: run {
            // With no code, -1 is passed, which gives the same log-upload dialog as an unmapped
            // code.
            showConnectFailDialog(fragment, -1, sadpDevice)
        }
    }

    /**
     * show network error dialog
     * @param fragment Fragment
     * @param isToScan Boolean whether reconnecting navigates to the scan page
     */
    fun showNetworkErrorDialog(fragment: Fragment, isToScan: Boolean = false) {
        // This uses the same reconnect layout as the code 7 branch, but with a fixed network
        // message, navigation controlled by isToScan (default false), and showIn instead of
        // showBottomDialog.
        DeviceConnectFailDialog()
            .setShowIcon(true)
            .setShowCancel(true)
            .setMessage(getString2(R.string.kEzvizErrorNet))
            .setAgreeButton(getString2(R.string.DeviceReConnect)) {
                if (isToScan) {
                    fragment.findNavController().navigateSafely(
                        R.id.deviceFragment_to_scanDeviceFragment
                    )
                }
            }
            .showIn(fragment)
    }

    /**
     * show connect fail
     * @param fragment Fragment
     * @param errorCode Int
     * @param sadpDevice SADPDevice?
     */
    private fun showConnectFailDialog(
        fragment: Fragment,
        errorCode: Int,
        sadpDevice: SADPDevice?
    ) {
        // String lookups and the external cache directory for the log path come from the
        // application context.
        val context = AppContextHolder.appContext
        val error = NetErrorMessages.getErrorMessage(context, errorCode)
        // dialog is declared before it is built so the confirm lambda can dismiss it. It is
        // assigned before show, so it is set by the time the user taps.
        var dialog: CommonViewerDialogFragment? = null
        dialog =
            CommonViewerDialogFragment(
                1,
                confirmClick = {
                    val deviceInfo = StringBuilder().apply {
                        // Device fields are appended only when sadpDevice is present; for null the
                        // report gets an empty device section. Each field forms one line, for
                        // example "SerialNumber:ABC\n".
                        sadpDevice?.let {
                            append("SerialNumber:" + it.serialNo + "\n")
                            append(
                                "DeviceType:" + it.deviceType?.value + "\n"
                            )
                            append(
                                "DeviceTypeAlias:" + it.deviceTypeAlias + "\n"
                            )
                            append(
                                "FirmwareVersion:" + it.softwareVersion + "\n"
                            )
                        }
                    }.toString()
                    val logText =
                        DiagnosticsReporter.buildErrorReport(
                            errorCode,
                            error,
                            deviceInfo
                        )
                    AppLogger.instance.debug2(
                        "OnlineT",
                        "Search logText=" + logText
                    )
                    val settings = ThermalSettings
                    val exportPath = context.getExternalCacheDir()
                    val projectName = settings.getProjectName()
                    val path = "$exportPath/$projectName/logs/"
                    val filePath = path + "Normal/" + UUID.randomUUID() + ".txt"
                    val appName = context.getString(R.string.app_name)
                    val zipPath = path + appName + "_" +
                            DateTimeFormatter.ofPattern("yyyyMMddHHmmss")
                                .format(LocalDateTime.now(ZoneOffset.UTC)) +
                            "_Android_Normal.zip"
                    if (BIOTool.writeText(logText, filePath = filePath)) {
                        // Zips the whole Normal folder into a file under logs/ named like
                        // "<appName>_<14-digit UTC time>_Android_Normal.zip", using the password
                        // from ModelFiles.
                        ZipHelper.zip(path + "Normal/", zipPath, ModelFiles.getLogPassword())
                        shareLogByEmail(
                            fragment,
                            logText,
                            "application/zip",
                            zipPath
                        )
                        // The .txt is deleted right after zipping, while the zip at zipPath stays
                        // on disk for the delayed email attachment.
                        File(filePath).delete()
                    } else {
                        // If writing fails, nothing is zipped or shared and only a failure toast
                        // appears; the dialog is still dismissed on the next step.
                        ToastUtils.showResourceToast(R.string.OperationFailed)
                    }
                    dialog?.dismiss()
                }
            ).setTitleText(getString2(R.string.DeviceConnectionFailed))
                .setTipText(error)
                .setConfirmText(getString2(R.string.ProblemLogUpload))
        // The empty tag means the dialog is shown without a usable tag for later lookup.
        dialog?.show(fragment.childFragmentManager, "")

    }

    /**
     * Send log file via email
     */
    private fun shareLogByEmail(
        fragment: Fragment,
        logText: String,
        mimeType: String,
        zipPath: String
    ) {
        val context = AppContextHolder.appContext
        val goToThirdPartyApplications = context.getString(R.string.GoToThirdPartyApplications)
        // The toast announces the switch to another app; the send follows in a coroutine 1500 ms
        // later.
        fragment.showToast(goToThirdPartyApplications)
        // The coroutine is tied to the fragment's lifecycle, so it is cancelled if the fragment is
        // destroyed during the delay.
        fragment.lifecycleScope.launch {
            // isAdded is checked before the delay, not after, so a fragment detached during the
            // wait is covered only by lifecycle cancellation.
            if (fragment.isAdded) {
                delay(1500)
                val hmvDeviceQuestionFeedback =
                    context.getString(R.string.HMVDeviceQuestionFeedback)
                val instance = ShareHelper
                // The subject is "[D2] " plus the feedback string, the body is the full report
                // text, and the zip at zipPath is the attachment.
                instance.sendEmail(
                    context,
                    "support@vendor.example",
                    mimeType,
                    "[D2] " + hmvDeviceQuestionFeedback,
                    logText,
                    zipPath
                )
            } else {
                return@launch
            }
        }
    }
}
