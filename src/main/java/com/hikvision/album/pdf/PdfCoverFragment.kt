/*
 * Fills the PDF report cover page once, in onViewCreated, from the ReportDataHolder singleton and
 * PdfTool.countByType, so the holder must be populated before this fragment's view is created.
 * Field labels come from string resources and are set regardless of data. Value texts come from
 * the optional cover info. A row per detection type is made visible only when that type's count is
 * positive. The locale and flavor finally decide which report title is shown.
 */
package com.hikvision.album.pdf

import android.os.Bundle
import android.view.View
import album.LayoutIds
import com.hikvision.album.databinding.FragmentHistoryCoverItemBinding
import app.thermal2.BaseBindingFragment
import app.thermal2.ThermalSettings
import hik.common.businesscommon.utils.LanguageUtils
import hik.common.yyrj.uicommon.R
import java.text.SimpleDateFormat

class PdfCoverFragment : BaseBindingFragment<FragmentHistoryCoverItemBinding>()
{

    /**
     * SimpleDateFormat uses the default locale and is built per call. DateFormat.format accepts a
     * Long as epoch milliseconds, so the "yyyy-MM-dd HH:mm:ss" pattern yields a 19-character local
     * time string.
     */
    private fun formatDate(time: Long, pattern: String): String
    {
        val sdf = SimpleDateFormat(pattern)
        //得到date,然后格式化
        return sdf.format(time)
    }

    override fun getLayoutId(): Int = LayoutIds.fragmentHistoryCoverItem

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)

        // These labels are written before the null check on coverInfo, so they appear even when no
        // cover info exists.
        binding.baseInfo.reportName.title.text = getString(R.string.ReportName)
        binding.baseInfo.reportDate.title.text = getString(R.string.ReportDate)
        binding.baseInfo.companyName.title.text = getString(R.string.ReportDefaultCompany)
        binding.baseInfo.companyAddr.title.text = getString(R.string.ReportDefaultAddress)
        binding.baseInfo.companyWebAddr.title.text = getString(R.string.ReportDefaultWebAddr)
        binding.baseInfo.mobile.title.text = getString(R.string.ReportContactInfo)
        binding.baseInfo.email.title.text = getString(R.string.ReportCompanyAddress)

        binding.pdCover.picCount.title.text = getString(R.string.ReportImageCount)
        binding.pdCover.picCount.text.text = ReportDataHolder.getInstance().sectionList.size.toString()

        // When coverInfo is null, the whole block below is skipped and the value text views keep
        // their layout contents.
        val cover = ReportDataHolder.getInstance().coverInfo

        cover?.run {
            this.logo?.let { img ->
                img.width
                // Keeps the logo's aspect ratio at the view's fixed height, multiplying before the
                // integer division to keep precision: height 60 with a 300x100 bitmap gives width
                // 60*300/100 = 180.
                binding.ivLogo.layoutParams.width = binding.ivLogo.layoutParams.height * img.width / img.height
                binding.ivLogo.setImageBitmap(img)
            }
            binding.baseInfo.reportName.text.text = this.reportTitle
            // The report date is the moment the view is created, not a value stored in the cover
            // info.
            binding.baseInfo.reportDate.text.text = formatDate(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss")
            binding.baseInfo.companyName.text.text = this.companyName
            binding.baseInfo.companyAddr.text.text = this.companyAddr
            binding.baseInfo.companyWebAddr.text.text = this.companyWebAddr
            binding.baseInfo.mobile.text.text = this.mobile
            binding.baseInfo.email.text.text = this.email
        }

        // Indices 0 to 5 map to unknown, noise, point, particle, surface and suspended rows below,
        // so the returned array needs at least six entries.
        val countByType = PdfTool.countByType()

        // A row is touched only for a positive count; a zero count leaves the row with the
        // visibility the layout gives it.
        if (countByType[0] > 0)
        {
            binding.pdCover.unknown.root.visibility = View.VISIBLE
            binding.pdCover.unknown.title.text = getString(R.string.HikUnknown)
            binding.pdCover.unknown.text.text = countByType[0].toString()
        }

        if (countByType[1] > 0)
        {
            //其他噪声
            binding.pdCover.noise.root.visibility = View.VISIBLE
            binding.pdCover.noise.title.text = getString(R.string.ReportNoise)
            binding.pdCover.noise.text.text = countByType[1].toString()
        }

        if (countByType[2] > 0)
        {
            //点状放电
            binding.pdCover.point.root.visibility = View.VISIBLE
            binding.pdCover.point.title.text = getString(R.string.ReportPDPointType)
            binding.pdCover.point.text.text = countByType[2].toString()
        }

        if (countByType[3] > 0)
        {
            //颗粒放电
            binding.pdCover.particle.root.visibility = View.VISIBLE
            binding.pdCover.particle.title.text = getString(R.string.ReportPDPaticleType)
            binding.pdCover.particle.text.text = countByType[3].toString()
        }

        if (countByType[4] > 0)
        {
            //表面放电
            binding.pdCover.surface.root.visibility = View.VISIBLE
            binding.pdCover.surface.title.text = getString(R.string.ReportPDSurfaceType)
            binding.pdCover.surface.text.text = countByType[4].toString()
        }

        if (countByType[5] > 0)
        {
            //悬浮放电
            binding.pdCover.suspend.root.visibility = View.VISIBLE
            binding.pdCover.suspend.title.text = getString(R.string.ReportPDSuspenedType)
            binding.pdCover.suspend.text.text = countByType[5].toString()
        }

        binding.pdCover.picCount.text.text = ReportDataHolder.getInstance().pageIndex.toString()

        // 非简体中文或特定版本时更换报告标题
        LanguageUtils.getSystemLocale().run {
            // Outside Simplified Chinese locales, or in the Yn flavor, the alternative title is
            // shown at 22 sp and reportTitle11 is removed from layout.
            if (!LanguageUtils.isSimplifiedChinese(this) || ThermalSettings.isYnFlavor())
            {
                binding.reportTitle.text = getString(R.string.HMVHistoricalTempCurveReport)
                binding.reportTitle.textSize = 22f
                binding.reportTitle11.visibility = View.GONE
            }
        }
    }
}
