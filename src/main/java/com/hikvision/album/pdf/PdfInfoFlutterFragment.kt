/*
 * Flutter-hosted fragment that runs report data decomposition through a PdfDataDecomposeViewModel
 * shared at activity scope. The Flutter side calls decompose with a map; it clears the holder
 * lists, hands the map to the view model and opens a progress dialog. observeViewModel then
 * reacts: an unhandled event starts decomposition, progress values update the dialog, and the
 * output path list either leads to navigateBack when empty or to an error dialog naming the files.
 * The isDecomposing and isCancelled flags on the view model and the ReportDataHolder singleton are
 * the shared state. onCreate must have assigned the lateinit view model before decompose or the
 * observers run.
 */
package com.hikvision.album.pdf

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import album.ColorRes
import com.idlefish.flutterboost.containers.FlutterBoostFragment
import app.thermal2.ThermalSettings
import app.dialog6.BottomDialogFragment
import app.dialog6.DrawableRes
import app.dialog6.PdfProgressDialog
import app.album.AlbumViewModelFactory
import app.media2.LocalFileUtils
import hik.common.yyrj.businesscommon.data.Event
import hik.common.yyrj.businesscommon.data.SystemUI
import hik.common.yyrj.uicommon.R
import app.thermal3.FragmentDialogHelper.fragmentViewModel
import logging.Logger
import app.report.model.DualImageOfflinePicInfo

class PdfInfoFlutterFragment : FlutterBoostFragment()
{
    private var pageProgress = 0

    private var progressDialog: PdfProgressDialog? = null
    /**
     * Starting at -1 lets the first decompose call pass the 500 ms check.
     */
    private var lastDecomposeTime = -1L
    
    //PDF解压视图模型
    private lateinit var pdfDataViewModel: PdfDataDecomposeViewModel
    
    //视图模型工厂
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun c0() {

    }
    
    /**
     * 显示报表对话框
     */
    private fun showReportDialog()
    {
        // The busy flag is raised before the dialog opens. The dialog's lambda marks the run
        // cancelled and clears the flag, so a later decompose call is accepted again.
        pdfDataViewModel.isDecomposing = true
        progressDialog = PdfProgressDialog {
            pdfDataViewModel.isCancelled = true
            pdfDataViewModel.isDecomposing = false
        }
        // Non-null here because it was assigned on the line above.
        progressDialog!!.show(childFragmentManager, "report")
    }
    
    /**
     * 观察视图模型
     */
    private fun observeViewModel()
    {
        // Only an event whose content has not been handled starts decomposition, so a redelivered
        // value does not start a second run.
        pdfDataViewModel.eventLiveData.observe(viewLifecycleOwner) { event: Event<Unit> ->
            if (event.getContentIfNotHandled() != null)
            {
                pdfDataViewModel.startDecompose()
            }
        }
        
        pdfDataViewModel.progressLiveData.observe(viewLifecycleOwner) {
            // A progress of exactly 1f is not forwarded. Other values are fractions scaled to
            // percent, e.g. 0.42 becomes 42, and a null value would throw on the !!.
            if (it != 1f)
            {
                progressDialog?.setProgress((it!! * 100).toInt())
            }
        }
        
        pdfDataViewModel.olmtStaticOutputData.observe(viewLifecycleOwner) {
            it?.run {
                // After navigating back, the value is reset to null; the observer then receives
                // null, which it?.run ignores.
                if (this.isEmpty())
                {
                    navigateBack()
                    pdfDataViewModel.olmtStaticOutputData.value = null
                }
                else
                {
                    // Paths that LocalFileUtils cannot parse are skipped. Each name gets "raw"
                    // replaced by "jpeg" and " 、" appended, so "A.raw" and "B.raw" become "A.jpeg
                    // 、B.jpeg 、", and dropLast(1) leaves "A.jpeg 、B.jpeg ".
                    val stringBuffer = StringBuffer()
                    for (path in this)
                    {
                        // 将文件名中的raw更换为jpeg
                        val fileInfo = LocalFileUtils.parseFileInfo(path)
                        if (fileInfo != null)
                            stringBuffer.append(fileInfo.showName.replace("raw", "jpeg") + " 、")
                    }
                    // 关闭加载对话框
                    progressDialog?.dismiss()
                    // 显示提示信息
                    val message = String.format(requireContext().getString(R.string.HotPictureDestroyTint), stringBuffer.toString().dropLast(1))
                    // Button index 1 leaves via navigateBack. Any other index only clears the busy
                    // flag, keeping the page open so the user can decompose again.
                    val confirmDialog = BottomDialogFragment(
                        message, DrawableRes.errorIcon,
                        onKnownClickListener = { _, buttonIndex ->
                            when(buttonIndex) {
                                1 -> navigateBack()
                                else -> pdfDataViewModel.isDecomposing = false
                            }
                        })
                    confirmDialog.show(childFragmentManager, "error")
                    
                    // 清空输出数据
                    pdfDataViewModel.olmtStaticOutputData.value = null
                }
            }
        }
    }
    
    private fun navigateBack()
    {
        // For page sizes 2 and 3, nothing happens unless decomposition is running. It stops
        // without resetting the page when there are no summaries, or fewer than 2 for page size 3.
        // For any other page size, the page is always reset and the dialog dismissed.
        if (ReportDataHolder.getInstance().pageSize == 3 || 
                ReportDataHolder.getInstance().pageSize == 2)
        {
            if (pdfDataViewModel.isDecomposing)
            {
                if (ReportDataHolder.getInstance().summaries.size == 0)
                {
                    pdfDataViewModel.isDecomposing = false
                    return
                }
                else if (ReportDataHolder.getInstance().pageSize == 3 && ReportDataHolder.getInstance().summaries.size < 2)
                {
                    pdfDataViewModel.isDecomposing = false
                    return
                }
                else 
                {
                    val s = "fsaddsf".replace("%", "%25")
                    
                    // The first summary must be a DualImageOfflinePicInfo; any other type makes
                    // the cast throw.
                    val first = ReportDataHolder.getInstance().summaries[0]
                    val dualImageOfflinePicInfo = first as DualImageOfflinePicInfo?
                    dualImageOfflinePicInfo!!.title = s
                    
                    pdfDataViewModel.isDecomposing = false
                    
                    fragmentViewModel(this).triggerResetPage()
                    progressDialog?.dismiss()
                    pdfDataViewModel.oldPath = ""
                }
            }
        }
        else
        {
            fragmentViewModel(this).triggerResetPage()
            pdfDataViewModel.isDecomposing = false
            progressDialog?.dismiss()
            pdfDataViewModel.oldPath = ""
        }
    }
    
    /**
     * isCancelled is cleared even when the call is then rejected. Calls within 500 ms of the last
     * accepted one are dropped: accepted at t=1000, a call at 1400 is ignored and one at 1500
     * proceeds. Calls are also dropped while a run is active. The holder lists are cleared before
     * the map is loaded, so counts such as the cover's section count reflect only this run.
     */
    fun decompose(result: Map<String, Any>)
    {
        pdfDataViewModel.isCancelled = false
        val currentTimeMillis = System.currentTimeMillis()
        if (currentTimeMillis - lastDecomposeTime < 500L)
        {
            return
        }
        if (pdfDataViewModel.isDecomposing)
        {
            return
        }
        Logger.debug("PdfInfoFlutterFragment", "doDecompose")
        lastDecomposeTime = currentTimeMillis
        ReportDataHolder.getInstance().leakItems.clear()
        ReportDataHolder.getInstance().sectionList.clear()
        pdfDataViewModel.getInfoFromFlutterMapResult(result)
        pageProgress = 0
        showReportDialog()
    }

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        fragmentViewModel(this).setBottomBarVisible(false)
        activity?.let {
            viewModelFactory = AlbumViewModelFactory.getInstance(it.application)
            // Activity scope shares the view model with other fragments of the same activity. If
            // activity is null here, the lateinit field stays unset and later use throws
            // UninitializedPropertyAccessException.
            pdfDataViewModel = ViewModelProvider(it, viewModelFactory).get(PdfDataDecomposeViewModel::class.java)
        }
    }

    override fun onDestroy()
    {
        super.onDestroy()
        Logger.debug("PdfInfoFlutterFragment", "onDestroy")
    }


    override fun onResume()
    {
        super.onResume()
        performAttach()
    }

    override fun onStart()
    {
        super.onStart()
        // The status bar setup is skipped in the ThgStart flavor.
        if (!ThermalSettings.isThgStartFlavor())
        {
            val systemUI = SystemUI(
                ContextCompat.getColor(requireContext(), ColorRes.statusBar), ContextCompat.getColor(requireContext(), ColorRes.statusBar),
                true, false, false
            )
            fragmentViewModel(this).setSystemUI(systemUI)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)
        // Observers are tied to viewLifecycleOwner, so they are registered anew with each view and
        // removed when it is destroyed.
        observeViewModel()
    }

    companion object
}
