/*
 * Shows one report section, the PdFileInfo at this page's position in ReportDataHolder's
 * sectionList, with its file and device details, discharge values, three charts, a photo and a
 * note that is either editable or read-only. onViewCreated runs bindData, which fills the views
 * and sizes the photo and logo. Only after that does it attach DescriptionWatcher, so loading the
 * stored note does not count as an edit. Each later edit is trimmed to the maximum length and
 * passed to the ProgressListener together with the position. The decoded photo is kept in a field
 * and recycled in onDestroy.
 */
package com.hikvision.album.pdf

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import album.ColorRes
import album.LayoutIds
import app.media.DensityUtil
import app.report.model.PdFileInfo
import app.report.model.ProgressListener
import app.share.Drawables
import app.thermal2.BaseBindingFragment
import app.thermal2.ModelFiles
import app.media.DensityUtil.dpToPx
import com.hikvision.album.databinding.FragmentPdPagerItemBinding
import hik.common.yyrj.uicommon.R

class PdPagerItemFragment() : BaseBindingFragment<FragmentPdPagerItemBinding>() {
    /**
     * type and position are kept in the arguments, so a page that the pager restores (made by the
     * no-argument constructor) shows the same section; the listener is not kept, so a restored page
     * reports no changes.
     */
    constructor(type: String, position: Int, listener: ProgressListener?) : this() {
        arguments = Bundle().apply { putString("TYPE", type); putInt("POSITION", position) }
        this.listener = listener
    }

    /**
     * Nullable: a missing argument gives null, which then falls into the editable branch of
     * bindData.
     */
    private val type get() = arguments?.getString("TYPE")
    /**
     * Unlike type, this throws if the fragment has no arguments, and every sectionList lookup
     * depends on it.
     */
    val position get() = requireArguments().getInt("POSITION")
    var listener: ProgressListener? = null
        private set

    override fun getLayoutId(): Int = LayoutIds.fragment_pd_pager_item

    private var watcher = DescriptionWatcher()

    private lateinit var bitmap: Bitmap
    /**
     * Caps the note at maxLength characters by deleting the characters before the cursor, then
     * reports the result.
     */
    inner class DescriptionWatcher : TextWatcher {

        private var selectionStart = 0
        private var selectionEnd = 0

        // 设置内容最大长度，根据实际需要自行设定
        private val maxLength = 128

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

        override fun afterTextChanged(s: Editable?) {
            selectionStart = binding.edtPdDesc.selectionStart
            selectionEnd = binding.edtPdDesc.selectionEnd
            // Removing itself first stops the deletions below from calling afterTextChanged again,
            // and it is added back once the text is final.
            binding.edtPdDesc.removeTextChangedListener(watcher)  //注意处理顺序
            // Each pass deletes from one before the cursor to the end of the selection, then moves
            // both ends back by one. With the cursor collapsed at 130 in a 130-character text, two
            // passes delete characters 129 and 128, leaving 128 characters and the cursor at 128.
            while (s.toString().length > maxLength) {
                s!!.delete(selectionStart - 1, selectionEnd)
                selectionStart--
                selectionEnd--
            }
            binding.edtPdDesc.setSelection(selectionStart)
            binding.edtPdDesc.addTextChangedListener(watcher)
            // Every change, trimmed or not, reports the full text and this page's position.
            listener?.onProgress(s.toString(), position)
        }
    }

    private fun bindData() {
        binding.edtPdDesc.setTextColor(resources.getColor(ColorRes.pd_desc_text))
        // The "pdf" type is the read-only view: the note is shown as plain text with no background
        // and cannot take focus.
        if(type == "pdf"){
            binding.edtPdDesc.isEnabled = false
            binding.edtPdDesc.isFocusable = false
            binding.edtPdDesc.isFocusableInTouchMode = false
            binding.edtPdDesc.background = null
            // An empty note gets three spaces, a hidden note heading and divider, and the tallest
            // photo height of 192 dp. Otherwise the photo shrinks to 180 dp, or to 160 dp when the
            // note is longer than 72 characters.
            if ((ReportDataHolder.getInstance().sectionList[position] as PdFileInfo).mark == "") {
                binding.edtPdDesc.setText("   ")
                binding.tvNotesPd.visibility = View.GONE
                binding.lineNotesPd.visibility = View.GONE
                binding.ivPdPic.layoutParams.height = dpToPx(192)
            } else {
                binding.ivPdPic.layoutParams.height = if ((ReportDataHolder.getInstance().sectionList[position] as PdFileInfo).mark.length > 72) {
                    dpToPx(160)
                } else {
                    dpToPx(180)
                }
                binding.edtPdDesc.setText((ReportDataHolder.getInstance().sectionList[position] as PdFileInfo).mark)
            }
            binding.edtPdDesc.setPadding(0,10,0,0)
        }else {
            binding.edtPdDesc.isEnabled = true
            binding.edtPdDesc.isFocusable = true
            binding.edtPdDesc.isFocusableInTouchMode = true
            binding.edtPdDesc.background = ContextCompat.getDrawable(requireContext(), Drawables.bg_edit_desc)
            // In edit mode an empty stored note leaves the field unchanged.
            if ((ReportDataHolder.getInstance().sectionList[position] as PdFileInfo).mark.isNotEmpty()) {
                binding.edtPdDesc.setText((ReportDataHolder.getInstance().sectionList[position] as PdFileInfo).mark)
            }
        }

        binding.pdFileInfo.fileName.title.text = getString(R.string.ReportFileName)

        binding.pdFileInfo.captureTime.title.text = getString(R.string.ReportCaptureTime)
        binding.pdFileInfo.deviceMode.title.text = getString(R.string.HikDeviceModel)
        binding.pdFileInfo.serialNumber.title.text = getString(R.string.ReportDeviceSerialNo)
        binding.pdInfo.maxEnergy.title.text = getString(R.string.ReportMaxEnergy)
        binding.pdInfo.detectFrequency.title.text = getString(R.string.ReportAnalysisFrequence)
        binding.pdInfo.distance.title.text = getString(R.string.Distance)
        binding.dischargeType.point.title.text = getString(R.string.ReportPDPointType)
        binding.dischargeType.suspension.title.text = getString(R.string.ReportPDSuspenedType)
        binding.dischargeType.surface.title.text = getString(R.string.ReportPDSurfaceType)
        binding.dischargeType.particle.title.text = getString(R.string.ReportPDPaticleType)
        val layoutParams = binding.dischargeType.suspension.title.layoutParams
        (layoutParams as LinearLayout.LayoutParams).weight = 8.0f

        // The page number shown is one-based.
        binding.tvPagePd.text = (position + 1).toString()
        (ReportDataHolder.getInstance().sectionList[position] as PdFileInfo).run {
            binding.pdFileInfo.fileName.text.text = fileName
            binding.pdFileInfo.captureTime.text.text = fileTime
            binding.pdFileInfo.deviceMode.text.text = devModel
            binding.pdFileInfo.serialNumber.text.text = devSerialNo
            binding.pdInfo.maxEnergy.text.text = maxEnergy
            binding.pdInfo.detectFrequency.text.text = frequencyRange
            val layoutParams = binding.pdInfo.detectFrequency.text.layoutParams
            (layoutParams as LinearLayout.LayoutParams).weight = 6.0f
            binding.pdInfo.distance.text.text = distance

            binding.dischargeType.point.text.text = pointDischarge
            binding.dischargeType.suspension.text.text = suspendDischarge
            binding.dischargeType.surface.text.text = surfaceDischarge
            binding.dischargeType.particle.text.text = particleDischarge

            binding.prpdChart.setPrpdData(prpdData)
            // Null points are dropped, and the rest are copied into a new ArrayList before the
            // chart receives them.
            binding.timeDomainChart.setTimeDomainData(ArrayList(timeDomainData.filterNotNull()))
            binding.fftChart.setFftData(fftData)
            try {
                // The photo fits a box as wide as the screen minus 32 dp and as tall as the height
                // chosen above. If the image is relatively wider than that box, its height is
                // scaled down to fit the width; otherwise its width follows from the height.
                // Example: with a 984 x 480 px box and a 3000 x 1000 image, 3000 * 480 > 1000 *
                // 984, so the height becomes 1000 * 984 / 3000 = 328 px.
                bitmap = BitmapFactory.decodeByteArray(picByteArray, 0, picByteArray.size)
                if (bitmap.width * binding.ivPdPic.layoutParams.height >
                        bitmap.height * (resources.displayMetrics.widthPixels - DensityUtil.dpToPx(32))) {
                    binding.ivPdPic.layoutParams.height = bitmap.height * (resources.displayMetrics.widthPixels - DensityUtil.dpToPx(32)) / bitmap.width
                    binding.ivPdPic.setImageBitmap(bitmap)
                } else {
                    binding.ivPdPic.layoutParams.width = (bitmap.width * binding.ivPdPic.layoutParams.height / bitmap.height)
                    binding.ivPdPic.setImageBitmap(bitmap)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // 点击父容器时收起键盘
        binding.parentContainer.setOnClickListener {
            val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view?.windowToken, 0)
        }

        // The watcher is added only after all text is set, so the stored note is not reported back
        // as an edit.
        binding.edtPdDesc.addTextChangedListener(watcher)

        ReportDataHolder.getInstance().coverInfo?.let {
            it.logo?.let {
                it.width
                // 按原图宽高比与控件高度计算 logo 宽度
                binding.ivLogoPd.layoutParams.width = it.width * binding.ivLogoPd.layoutParams.height / it.height
                binding.ivLogoPd.setImageBitmap(it)
            }

        }
        // When ModelFiles.enabled is true the logo is hidden, even if one was set above.
        ModelFiles.enabled.run {
            if (this) {
                binding.ivLogoPd.visibility = View.GONE
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The check is needed because the bitmap is assigned only once bindData reaches a
        // successful decode.
        if (this::bitmap.isInitialized) {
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

    companion object
}
