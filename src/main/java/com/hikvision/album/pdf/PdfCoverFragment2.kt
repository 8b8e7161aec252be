/*
 * Builds a report cover from the shared ReportDataHolder's cover info. The fixed labels are set
 * first. Then, if cover info exists, the logo is sized to its aspect ratio, and the title, current
 * date, company and contact fields are filled. Unlike PdCoverFragment, it shows no image count and
 * no discharge categories.
 */
package com.hikvision.album.pdf

import android.os.Bundle
import android.view.View
import app.share.LayoutIds
import app.thermal2.BaseBindingFragment
import hik.business.yyrj.offlinethermal.databinding.FragmentPdfCoverBinding
import hik.common.yyrj.uicommon.R
import java.text.SimpleDateFormat

class PdfCoverFragment2 : BaseBindingFragment<FragmentPdfCoverBinding>() {

    override fun getLayoutId(): Int = LayoutIds.fragment_pdf_cover

    /**
     * Public, and formats a millisecond timestamp with the given pattern, using a new
     * SimpleDateFormat on each call.
     */
    fun formatTime(timestamp: Long, format: String): String {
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
        ReportDataHolder.getInstance().coverInfo?.run {
            logo?.let {
                val newLogo = it
                it.width
                // 按原图宽高比与控件高度计算 logo 宽度
                binding.ivLogo.layoutParams.width = it.width * binding.ivLogo.layoutParams.height / it.height
                binding.ivLogo.setImageBitmap(newLogo)
            }
            binding.baseInfo.reportName.text.text = reportTitle
            // The date shown is the time the view is created.
            binding.baseInfo.reportDate.text.text = formatTime(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss")
            binding.baseInfo.companyName.text.text = companyName
            binding.baseInfo.companyAddr.text.text = companyAddr
            binding.baseInfo.companyWebAddr.text.text = companyWebAddr
            binding.baseInfo.mobile.text.text = mobile
            binding.baseInfo.email.text.text = email
        }

    }
}
