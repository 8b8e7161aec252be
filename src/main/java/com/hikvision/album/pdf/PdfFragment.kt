/*
 * Shows the finished report in a vertical ViewPager2 and lets the user go back or share the PDF
 * file. The adapter is chosen by ReportDataHolder.pageSize from data the holder already contains;
 * pageSize 2 also adds a cover page built from the first summary's title. A pageSize outside 0 to
 * 3 leaves the pager without an adapter. The system back key and the back button share one
 * handler, and sharing is debounced and delayed behind a toast.
 */
package com.hikvision.album.pdf

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.viewpager2.widget.ViewPager2
import app.report.model.DualImageOfflinePicInfo
import app.report.model.LineChartPagerAdapter
import app.report.model.ProgressListener
import app.report.model.SecondaryAnalysisPagerAdapter
import app.share.LayoutIds
import app.share.shareFile
import app.thermal2.BaseBindingFragment
import app.ui.util.showToast
import app.thermal3.fragmentViewModel
import analytics.MediaEvents
import analytics.ThermalDeviceHelper
import hik.business.yyrj.offlinethermal.databinding.FragmentPdfBinding
import hik.common.yyrj.uicommon.R

class PdfFragment : BaseBindingFragment<FragmentPdfBinding>() {

    private var primaryTitle = ""
    private var secondaryTitle = ""
    private var pageItems = mutableListOf<DualImageOfflinePicInfo>()
    private var pdfFilePath = ""
    /**
     * Time of the last accepted share click, used for the 2000 ms debounce.
     */
    private var lastClickTime=0L

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // 获取 PDF 文件路径
        pdfFilePath = arguments?.getString(ARG_PDF_FILE_PATH)!!

        // 根据页面类型设置不同的 ViewPager 适配器
        when {
            // Needs at least one summary, since pageItems[0] is read for the cover title.
            ReportDataHolder.getInstance().pageSize == 2 -> {
                // pageItems is a copy of the holder's summaries, so the cover page inserted below
                // stays out of ReportDataHolder.summaries and a view made again gets one cover.
                pageItems = ReportDataHolder.getInstance().summaries.toMutableList()
                val dualImageOfflinePicInfo = DualImageOfflinePicInfo()

                val s = pageItems[0].title
                // A title such as "A&&B" gives cover title A and description B; without "&&", the
                // whole title is used and the description stays empty.
                if (s.contains("&&")) {
                    val split = s.split("&&")
                    primaryTitle = split[0]
                    secondaryTitle = split[1]
                } else {
                    primaryTitle = s
                }
                dualImageOfflinePicInfo.title = primaryTitle
                dualImageOfflinePicInfo.desc = secondaryTitle
                pageItems.add(0, dualImageOfflinePicInfo)
                binding.viewPager.adapter = SecondaryAnalysisPagerAdapter(
                    this,
                    pageItems,
                    "pdf",
                    null
                )
            }

            ReportDataHolder.getInstance().pageSize == 0 -> {
                binding.viewPager.adapter = ReportPagerAdapter(this, "pdf", null)
            }

            ReportDataHolder.getInstance().pageSize == 1 -> {
                binding.viewPager.adapter = LdPagerAdapter(this, "pdf", null)
            }

            ReportDataHolder.getInstance().pageSize == 3 -> {
                // This is the holder's own list, not a copy, so descriptions written by onProgress
                // change ReportDataHolder.selectedItems.
                pageItems = ReportDataHolder.getInstance().selectedItems
                binding.viewPager.adapter = LineChartPagerAdapter(
                    this,
                    ReportDataHolder.getInstance().chartDataSets,
                    ReportDataHolder.getInstance().selectedItems,
                    ReportDataHolder.getInstance().scanTime+1,
                    ReportDataHolder.getInstance().texts,
                    "pdf", object : ProgressListener {
                        // position indexes selectedItems directly, because this mode adds no cover
                        // page.
                        override fun onProgress(desc: String, position: Int) {
                            pageItems[position].desc=desc
                        }
                    })
            }
        }
        // 设置 ViewPager 方向
        binding.viewPager.orientation = ViewPager2.ORIENTATION_VERTICAL
        initListeners()
    }
    private fun initListeners() {
        // 返回按钮监听
        binding.backButton.setOnClickListener { v -> onBackClick(v) }

        // 系统返回键监听
        val onBackPressedCallback: OnBackPressedCallback =
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // 模拟点击事件
                    binding.backButton.performClick()
                }
            }
        requireActivity().onBackPressedDispatcher
            .addCallback(viewLifecycleOwner, onBackPressedCallback)

        // 分享按钮监听
        binding.ivshare.setOnClickListener { v -> onShareClick(v) }
    }
    override fun getLayoutId(): Int {
        return LayoutIds.fragment_pdf
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
    // 返回按钮点击事件
    private fun onBackClick(v: View?) {
        fragmentViewModel().triggerBack()
    }
    // 分享按钮点击事件
    private fun onShareClick(v: View?) {
        if (pdfFilePath.isEmpty()) {
            showToast("pdfFilePath is empty")
            return
        }
        // Clicks within 2000 ms of the last accepted one are ignored, and lastClickTime is set
        // only after the checks pass, so clicks at 0, 1500 and 2100 ms share twice.
        if (System.currentTimeMillis()-lastClickTime<2000){
            return
        }
        MediaEvents.shareMediaReport(ThermalDeviceHelper.getRecordTypeName(
            ReportDataHolder.getInstance().pageSize))
        lastClickTime=System.currentTimeMillis()
        // 提示即将跳转
        showToast(getString(R.string.GoToThirdPartyApplications))

        // The share starts 1500 ms after the toast is shown.
        binding.root.postDelayed({
        // 跳转到第三方
            openWithThirdParty()
        }, 1500)
    }
    private fun openWithThirdParty() {
        // The fragment may have been removed during the delay, and requireContext would then
        // throw.
        if (!isAdded) return
        val context=requireContext()
        shareFile(context, pdfFilePath, 1)
    }

    companion object {
        private const val ARG_PDF_FILE_PATH = "pdfFilePath"
    }
}
