/*
 * Shows one leak item from ReportDataHolder.leakItems at the given position, read-only when the
 * type is "pdf" and with an editable note otherwise. bindData runs once in onViewCreated and does
 * all the work. It sets up the note field, fills captions and item details, fixes row weights,
 * decodes the item's picture and sizes the image view to it, and shows the cover logo. In edit
 * mode, DescriptionWatcher caps the note at 128 characters and hands each change, with the
 * position, to the listener. The fragment itself never writes the note back to the item. The
 * decoded bitmap is recycled in onDestroy.
 */
package com.hikvision.album.pdf

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import theme.UiColors
import app.media.DensityUtil
import app.report.model.ProgressListener
import app.share.Drawables
import app.thermal2.BaseBindingFragment
import app.thermal2.ModelFiles
import album.LayoutIds
import com.hikvision.album.databinding.FragmentLdPagerItemBinding
import hik.common.yyrj.uicommon.R

class LdPageFragment() : BaseBindingFragment<FragmentLdPagerItemBinding>() {
    /**
     * type and position are kept in the arguments, so a page that the pager restores (made by the
     * no-argument constructor) shows the same item; the listener is not kept, so a restored page
     * reports no changes.
     */
    constructor(type: String, position: Int, listener: ProgressListener?) : this() {
        arguments = Bundle().apply { putString("TYPE", type); putInt("POSITION", position) }
        this.listener = listener
    }

    /**
     * A missing "TYPE" gives null, which is not "pdf", so the page falls into the editable branch;
     * position, by contrast, throws when there are no arguments.
     */
    private val type get() = arguments?.getString("TYPE")
    val position get() = requireArguments().getInt("POSITION")
    var listener: ProgressListener? = null
        private set

    companion object {
        private const val TAG = "LdPageFragment"
    }

    /**
     * Assigned only when decoding succeeds, which is why onDestroy checks isInitialized before
     * recycling.
     */
    private lateinit var bitmap: Bitmap

    private val watcher: DescriptionWatcher = DescriptionWatcher()
    inner class DescriptionWatcher : TextWatcher {
        private var selectionStart: Int = 0
        private var selectionEnd: Int = 0
        private val maxLength = 128

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }

        // The watcher detaches itself while trimming, so its own deletions do not re-enter it, and
        // re-attaches afterwards.
        override fun afterTextChanged(s: Editable?) {

            selectionStart = binding.edtLdDesc.selectionStart
            selectionEnd = binding.edtLdDesc.selectionEnd

            binding.edtLdDesc.removeTextChangedListener(watcher)

            // Each pass deletes the character just before the cursor until the text fits. For
            // example, pasting 5 characters at the end of 126 puts the cursor at 131, and three
            // passes remove positions 130, 129 and 128, leaving 128 characters with the cursor at
            // 128.
            while (s.toString().length > maxLength) {
                s!!.delete(selectionStart - 1, selectionEnd)
                selectionStart -= 1
                selectionEnd -= 1
            }

            binding.edtLdDesc.setSelection(selectionStart)
            binding.edtLdDesc.addTextChangedListener(watcher)

            // Reports the trimmed text. On restored pages and on PDF pages the listener is null,
            // so nothing is reported.
            listener?.onProgress(s.toString(), position)

        }
    }


    private fun bindData() {

        binding.edtLdDesc.setTextColor(resources.getColor(UiColors.descText))

        // PDF pages show the note as plain, non-editable text with no edit background.
        if (type == "pdf") {
            binding.edtLdDesc.isEnabled = false
            binding.edtLdDesc.isFocusable = false
            binding.edtLdDesc.isFocusableInTouchMode = false
            binding.edtLdDesc.background = null

            if (ReportDataHolder.instance.leakItems[position].mark.isNullOrEmpty()) {
                // A null or empty note becomes three spaces, and the notes heading and divider are
                // hidden.
                binding.edtLdDesc.setText("   ")
                    binding.tvNotesLd.visibility = View.GONE
                    binding.lineNotesLd.visibility = View.GONE
            } else {
                binding.edtLdDesc.setText(ReportDataHolder.instance.leakItems[position].mark)
            }
           binding.edtLdDesc.setPadding(0, 10, 0, 0)
        } else {
            binding.edtLdDesc.isEnabled = true
            binding.edtLdDesc.isFocusable = true
            binding.edtLdDesc.isFocusableInTouchMode = true
            binding.edtLdDesc.background = ContextCompat.getDrawable(requireContext(), Drawables.editBackground)
            // In edit mode an empty note leaves the field as laid out, with no text set.
            if (ReportDataHolder.instance.leakItems[position].mark.length > 0) {
                binding.edtLdDesc.setText(ReportDataHolder.instance.leakItems[position].mark)
            }
        }

        binding.ldFileInfo.fileName.title.text = getString(R.string.ReportFileName)
        binding.ldFileInfo.captureTime.title.text = getString(R.string.ReportCaptureTime)
        binding.ldFileInfo.deviceMode.title.text = getString(R.string.HikDeviceModel)
        binding.ldFileInfo.serialNumber.title.text = getString(R.string.ReportDeviceSerialNo)

        binding.leakDetail.unitPrice.title.text = getString(R.string.ReportLDUnitPrice)
        binding.leakDetail.leakage.title.text = getString(R.string.ReportLostAmount)
        binding.leakDetail.lossAmount.title.text = getString(R.string.ReportLostMoney)
        binding.leakDetail.energyLevel.title.text = getString(R.string.ReportEneneryLevel)
        binding.leakDetail.detectDistance.title.text = getString(R.string.ReportAnalysisDistance)

        // Page numbers are 1-based, so position 0 shows "1". In the PDF pager that is the first
        // item after the cover.
        binding.tvPageLd.text = (position + 1).toString()


            val item = ReportDataHolder.instance.leakItems[position]
            binding.ldFileInfo.fileName.text.text = item.fileName
            binding.ldFileInfo.captureTime.text.text = item.fileTime
            binding.ldFileInfo.deviceMode.text.text = item.devModel
            binding.ldFileInfo.serialNumber.text.text = item.devSerialNo



            binding.leakDetail.unitPrice.text.text = item.priceText
            // Fixed weights set the value column's share in the unit price, leakage and loss rows
            // (9, 6 and 10).
            val unitPriceLp = binding.leakDetail.unitPrice.text.layoutParams as LinearLayout.LayoutParams
            unitPriceLp.weight = 9f

            binding.leakDetail.leakage.text.text = item.leakageAmountText
            val leakageLp = binding.leakDetail.leakage.text.layoutParams as LinearLayout.LayoutParams
            leakageLp.weight = 6f

            binding.leakDetail.lossAmount.text.text = item.leakLossText
            val lossAmountLp = binding.leakDetail.lossAmount.text.layoutParams as LinearLayout.LayoutParams
            lossAmountLp.weight = 10f

            binding.leakDetail.energyLevel.text.text = item.energyLevel
            binding.leakDetail.detectDistance.text.text = item.distance

            try {
                bitmap = BitmapFactory.decodeByteArray(item.picByteArray, 0, item.picByteArray.size)
                // The picture may use the screen width less 32 dp. The view's height from the
                // layout is kept as the other bound.
                val targetWidth = resources.displayMetrics.widthPixels - DensityUtil.dpToPx(32)
                val layoutParams = binding.ivLdPic.layoutParams
                // Compares aspect ratios by cross-multiplying instead of dividing. With a target
                // width of 1000, a height of 600 and a 1600x800 bitmap, 600*1600 > 800*1000, so
                // the height becomes 1000*800/1600 = 500. For an 800x800 bitmap the test fails and
                // the width becomes 600*800/800 = 600.
                if (layoutParams.height * bitmap.width > bitmap.height * targetWidth) {
                    // 如果图像相对较宽，按宽度自动适应
                    // 调整 ImageView 的高度，单位是像素
                    binding.ivLdPic.layoutParams.height = targetWidth * bitmap.height / bitmap.width
                    binding.ivLdPic.setImageBitmap(bitmap) } else {
                    // 否则，按高度自动适应
                    binding.ivLdPic.layoutParams.width = binding.ivLdPic.layoutParams.height * bitmap.width / bitmap.height
                    binding.ivLdPic.setImageBitmap(bitmap) }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        binding.parentContainer.setOnClickListener {
            hideKeyboard(it)
        }
        // The watcher is attached after the note text has been set, so the initial fill does not
        // notify the listener.
        binding.edtLdDesc.addTextChangedListener(watcher)

        ReportDataHolder.instance.coverInfo?.let {
            it.logo?.apply {
                binding.ivLogoLd.layoutParams.width = width * binding.ivLogoLd.layoutParams.height / height
                binding.ivLogoLd.setImageBitmap(this)
            }
        }

        // With ModelFiles.enabled the logo is hidden even if cover data supplied one.
        if (ModelFiles.enabled) {
            binding.ivLogoLd.visibility = View.GONE
        }
    }

    /**
     * Hides the soft keyboard using this fragment's own view window token; the clicked view is not
     * used for it.
     */
    private fun hideKeyboard(clickedView: View) {
            val imm =
                context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view?.windowToken, 0)
    }

    /**
     * The bitmap is released when the fragment is destroyed, not when its view is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (::bitmap.isInitialized) {
            bitmap.recycle()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindData()
        onBindComplete()
    }

    private fun onBindComplete() {
    }

    override fun getLayoutId(): Int = LayoutIds.fragment_ld_pager_item
}
