/*
 * Builds the report's cover page from the shared ReportDataHolder singleton in one pass in
 * onViewCreated, so the holder must be filled before the view is created. It sets fixed captions
 * from string resources, the image count and the summed estimated loss. When coverInfo is set, it
 * also shows the scaled logo, the company details and the current time as the report date. The
 * loss text is the BigDecimal sum of every leak item's leakLoss, formatted with grouping and two
 * decimals. It is followed by a currency and a cycle name, taken from unitInfo when that is set
 * and from PdfTool otherwise.
 */
package com.hikvision.album.pdf

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import app.thermal2.BaseBindingFragment
import album.LayoutIds
import com.hikvision.album.databinding.FragmentLdCoverItemBinding
import hik.common.yyrj.uicommon.R
import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Locale

class CoverPageFragment : BaseBindingFragment<FragmentLdCoverItemBinding>() {

    /**
     * Formats epoch milliseconds as local date and time in the default locale; any exception is
     * printed and an empty string returned, so the date field is left blank.
     */
    private fun formatTime(ms: Long): String {
        return try {
            SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(ms)
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.baseInfo.reportName.title.text = getString(R.string.ReportName)
        binding.baseInfo.reportDate.title.text = getString(R.string.ReportDate)
        binding.baseInfo.companyName.title.text = getString(R.string.ReportDefaultCompany)
        binding.baseInfo.companyAddr.title.text = getString(R.string.ReportDefaultAddress)
        binding.baseInfo.companyWebAddr.title.text = getString(R.string.ReportDefaultWebAddr)
        binding.baseInfo.mobile.title.text = getString(R.string.ReportContactInfo)
        binding.baseInfo.email.title.text = getString(R.string.ReportCompanyAddress)

        binding.ldCover.picCount.title.text = getString(R.string.ReportImageCount)
        binding.ldCover.picCount.text.text = ReportDataHolder.instance.leakItems.size.toString()


        // Starting from zero means an empty leakItems list gives a total of 0.
        var loseCount = BigDecimal(0)
        for (ldInfo in ReportDataHolder.instance.leakItems) {
            loseCount = loseCount.add(ldInfo.leakLoss)
        }

        binding.ldCover.leakLoseAmount.title.text = getString(R.string.ReportEstimateLoss)
        // The unitInfo branch wins whenever unitInfo is non-null, because its block yields Unit;
        // the PdfTool branch after ?: runs only when unitInfo is null.
        ReportDataHolder.instance.unitInfo?.let {
            val currency = it.currency
            // The ",###.00" pattern groups thousands and forces two decimals, so 1234.5 becomes
            // "1,234.50" and 0 becomes ".00", which the check below turns into "0.00".
            var unitVal = DecimalFormat(",###.00").format(loseCount) + currency + "/" + PdfTool.getCycleName(it.cycle)
            // 小于 1 的金额格式化后没有前导 0
            if (unitVal.startsWith(".")) {
                unitVal = "0$unitVal"
            }
            binding.ldCover.leakLoseAmount.text.text = unitVal
        } ?: PdfTool.let {
            val currency = it.getCurrencyCode()
            var unitVal = DecimalFormat(",###.00").format(loseCount) + currency + "/" + it.getCycleName()
            if (unitVal.startsWith(".")) {
                unitVal = "0$unitVal"
            }
            binding.ldCover.leakLoseAmount.text.text = unitVal
        }


        ReportDataHolder.instance.coverInfo?.let {
            it.logo?.apply {
                // Keeps the logo's aspect ratio at the view's fixed height, with integer division:
                // for a 200x100 bitmap and a height of 50, the width becomes 200*50/100 = 100.
                binding.ivLogo.layoutParams.width = width * binding.ivLogo.layoutParams.height / height
                binding.ivLogo.setImageBitmap(this)
            }

            binding.baseInfo.reportName.text.text = it.reportTitle
            // The report date is the moment the page is built, not a value stored in coverInfo.
            binding.baseInfo.reportDate.text.text = formatTime(System.currentTimeMillis())
            binding.baseInfo.companyName.text.text = it.companyName
            binding.baseInfo.companyAddr.text.text = it.companyAddr
            binding.baseInfo.companyWebAddr.text.text = it.companyWebAddr
            binding.baseInfo.mobile.text.text = it.mobile
            binding.baseInfo.email.text.text = it.email
        }

    }

    override fun getLayoutId(): Int = LayoutIds.fragment_ld_cover_item
}
