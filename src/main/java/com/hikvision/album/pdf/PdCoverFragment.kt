/*
 * Builds the cover page of a report from the shared ReportDataHolder singleton. onViewCreated
 * first sets the fixed labels, then copies the holder's cover info and section count into the
 * views. It then shows one row for each discharge category whose count from PdfTool.countByType is
 * positive. Everything is read once, when the view is created, so the holder must be filled before
 * this fragment's view exists, and later changes to it are not shown. A pageSize of 3 switches the
 * page to its temperature-curve form and replaces the image count with pageIndex.
 */
package com.hikvision.album.pdf

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.thermal2.BaseBindingFragment
import app.media.DensityUtil.dpToPx
import album.LayoutIds
import com.hikvision.album.databinding.FragmentPdCoverItemBinding
import hik.common.yyrj.uicommon.R
import java.text.SimpleDateFormat

class PdCoverFragment : BaseBindingFragment<FragmentPdCoverItemBinding>() {

    override fun getLayoutId(): Int = LayoutIds.fragment_pd_cover_item

    /**
     * Formats a millisecond epoch value with the given SimpleDateFormat pattern, in the default
     * locale and time zone, using a new formatter on each call.
     */
    private fun formatTime(timestamp: Long, format: String): String {
        // timestamp 毫秒
        val sdf = SimpleDateFormat(format)
        return sdf.format(timestamp)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.baseInfo.reportName.title.text = getString(R.string.ReportName)
        binding.baseInfo.reportDate.title.text = getString(R.string.ReportDate)
        binding.baseInfo.companyName.title.text = getString(R.string.ReportDefaultCompany)
        binding.baseInfo.companyAddr.title.text = getString(R.string.ReportDefaultAddress)
        binding.baseInfo.companyWebAddr.title.text = getString(R.string.ReportDefaultWebAddr)
        binding.baseInfo.mobile.title.text = getString(R.string.ReportContactInfo)
        binding.baseInfo.email.title.text = getString(R.string.ReportCompanyAddress)
        binding.pdCover.picCount.title.text = getString(R.string.ReportImageCount)
        // The image count is the number of sections in the holder, and the pageSize branch below
        // may overwrite it.
        binding.pdCover.picCount.text.text = ReportDataHolder.getInstance().sectionList.size.toString()
        // With no cover info, the value fields are left as the layout defines them, and only the
        // labels above are set.
        ReportDataHolder.getInstance().coverInfo?.run {
            logo?.let {
                val newLogo = it
                it.width
                // 按原图宽高比与控件高度计算 logo 宽度
                binding.ivLogo.layoutParams.width = it.width * binding.ivLogo.layoutParams.height / it.height
                binding.ivLogo.setImageBitmap(newLogo)
            }
            binding.baseInfo.reportName.text.text = reportTitle

            // The report date is the moment the page is built, not a stored time.
            binding.baseInfo.reportDate.text.text = formatTime(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss")
            binding.baseInfo.companyName.text.text = companyName
            binding.baseInfo.companyAddr.text.text = companyAddr
            binding.baseInfo.companyWebAddr.text.text = companyWebAddr
            binding.baseInfo.mobile.text.text = mobile
            binding.baseInfo.email.text.text = email
        }

        // Indices 0 to 5 of the result map, in order, to the unknown, noise, point, particle,
        // surface and suspend rows. A row is made visible and filled only when its count is above
        // zero, so a zero count leaves it as the layout defines it.
        val counts = PdfTool.countByType()
        if (counts[0] > 0) {
            binding.pdCover.unknown.root.visibility = View.VISIBLE
            binding.pdCover.unknown.title.text = getString(R.string.HikUnknown)
            binding.pdCover.unknown.text.text = counts[0].toString()
        }
        if (counts[1] > 0) {
            binding.pdCover.noise.root.visibility = View.VISIBLE
            binding.pdCover.noise.title.text = getString(R.string.ReportNoise)
            binding.pdCover.noise.text.text = counts[1].toString()
        }
        if (counts[2] > 0) {
            binding.pdCover.point.root.visibility = View.VISIBLE
            binding.pdCover.point.title.text = getString(R.string.ReportPDPointType)
            binding.pdCover.point.text.text = counts[2].toString()
        }
        if (counts[3] > 0) {
            binding.pdCover.particle.root.visibility = View.VISIBLE
            binding.pdCover.particle.title.text = getString(R.string.ReportPDPaticleType)
            binding.pdCover.particle.text.text = counts[3].toString()

        }
        if (counts[4] > 0) {
            binding.pdCover.surface.root.visibility = View.VISIBLE
            binding.pdCover.surface.title.text = getString(R.string.ReportPDSurfaceType)
            binding.pdCover.surface.text.text = counts[4].toString()
        }
        if (counts[5] > 0) {
            binding.pdCover.suspend.root.visibility = View.VISIBLE
            binding.pdCover.suspend.title.text = getString(R.string.ReportPDSuspenedType)
            binding.pdCover.suspend.text.text = counts[5].toString()
        }
        // When pageSize is 3, the cover switches to the temperature-curve title. The title gets
        // WRAP_CONTENT params copied from its current ones, so its constraints still apply.
        if (ReportDataHolder.getInstance().pageSize == 3) {
            // In this form the count field shows the holder's pageIndex instead of the section
            // count set above.
            binding.pdCover.picCount.text.text = ReportDataHolder.getInstance().pageIndex.toString()
            binding.reportTitle.text = "历史温度曲线报告"
            binding.reportTitle11.visibility = View.VISIBLE
            binding.reportTitle11.text = "（简易诊断）"
            val layoutParams = ConstraintLayout.LayoutParams(binding.reportTitle.layoutParams as ConstraintLayout.LayoutParams)
            layoutParams.width = ConstraintLayout.LayoutParams.WRAP_CONTENT
            layoutParams.height = ConstraintLayout.LayoutParams.WRAP_CONTENT
            layoutParams.topMargin = dpToPx(260)
            binding.reportTitle.layoutParams = layoutParams

        }
    }
}
