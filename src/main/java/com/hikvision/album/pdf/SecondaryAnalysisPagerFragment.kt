package com.hikvision.album.pdf

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.exifinterface.media.ExifInterface
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.pdf.PdfDocument
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import app.adapter.OfflineItemAdapter
import album.ColorRes
import album.LayoutIds
import album.ScreenUtils
import offline.OfflineThermalViewModel
import analytics.ThermalDeviceHelper
import analytics.MediaEvents
import app.thermal2.BaseBindingFragment
import app.thermal2.ModelFiles
import app.thermal2.ThermalSettings
import app.bmp.ImageConverter
import app.media2.ScopedStorage
import app.context2.AppContextHolder
import app.dialog6.DrawableRes
import app.dialog6.PdfProgressDialog
import app.thermal3.fragmentViewModel
import app.thermal3.observeEvent
import logging.Logger
import app.media.DensityUtil
import app.media.PrefsUtil
import app.media.StorageUtil
import app.jalvoria.OfflineViewModel
import app.report.model.DualImageOfflinePicInfo
import app.report.model.LineChartPagerAdapter
import app.report.model.ProgressListener
import app.report.model.SavePdfFileViewModel
import app.report.model.SecondaryAnalysisPagerAdapter
import app.media.DensityUtil.dpToPx
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.ixrania.microsensorsdk.microsmartsensordata.Image
import com.hikvision.album.databinding.FragmentSecondaryAnalysisPagerBinding
import hik.business.yyrj.offlinethermal.data.offline.OfflineItemData
import hik.common.yyrj.businesscommon.data.Event
import hik.common.yyrj.businesscommon.data.Status
import hik.common.yyrj.businesscommon.data.SystemUI
import hik.common.businesscommon.utils.LanguageUtils
import hik.common.yyrj.uicommon.R
import com.github.mikephil.charting.components.YAxis
import java.io.File
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date

/**
 * Holds all report state as fields, so one instance produces one PDF at a time; a new save resets
 * the counters and the document but keeps the chart series computed in onActivityCreated.
 */
class SecondaryAnalysisPagerFragment : BaseBindingFragment<FragmentSecondaryAnalysisPagerBinding>() {
    /**
     * OfflineViewModel实例
     */
    private val offlineViewModel by viewModels<OfflineViewModel>()

    /**
     * SavePdfFileViewModel实例
     */
    private val savePdfFileViewModel by viewModels<SavePdfFileViewModel>()
    /**
     * Carries the path of the picture file whose thermal image should be shown;
     * ThermalBitmapLoader observes it, and the Event wrapper makes each path be consumed only once
     * even if the observer is re-attached.
     */
    private val pdfPathLiveData = MutableLiveData<Event<String>>()
    /**
     * Visible-light image of the current layout-2 page; the observer recycles the previous bitmap
     * before assigning a new one, so no other view may keep drawing an old value.
     */
    lateinit var visBitmap: Bitmap
    /**
     * Last thermal bitmap decoded by ThermalBitmapLoader; it is recycled on replacement except in
     * layout 3, where three blocks show different bitmaps at once.
     */
    var thermalBitmap: Bitmap? = null
    /**
     * Rotation in degrees of the picture currently being rendered, copied in layoutThermalImages
     * and read later by the analyzer observer to rotate the images it receives.
     */
    var orientation: Int = 0
        private set
    /**
     * Pictures taken from ReportDataHolder.summaries for layouts 2 and 3; in layout 3 it is sorted
     * by capture time, so its index is the x position on the history chart.
     */
    private var picInfoList: MutableList<DualImageOfflinePicInfo> = mutableListOf()
    /**
     * One picture per enabled curve, always in the order High, Center, Low; tempIndex, pageIndex
     * and the icon placement all rely on this order.
     */
    val tempMostModels = ArrayList<DualImageOfflinePicInfo>()
    /**
     * Chart series in the same order as tempMostModels; passed to the preview adapter and copied
     * into ReportDataHolder.chartDataSets after a successful save.
     */
    val lineDataSets = ArrayList<ILineDataSet>()
    /**
     * Capture timestamps cut from each file path between "I_" and "_E"; only the first curve
     * computed fills it, then it is sorted so index 0 is the earliest.
     */
    private val fileCreatTimeList = mutableListOf<String>()
    /**
     * The picture with the highest maximum temperature, set by computeMaxTempCurve; the next two
     * fields hold the central and lowest extremes the same way.
     */
    private var maxTempPic = DualImageOfflinePicInfo()
    private var centerTempPic = DualImageOfflinePicInfo()
    private var lowTempPic = DualImageOfflinePicInfo()
    /**
     * Up to six chart axis labels built once by buildDateList; their length (6, 8 or 12
     * characters) tells fillDateLabels how to format them.
     */
    private val dateList = arrayListOf<String>()
    /**
     * The document pages are appended to; the save button closes the previous one before creating
     * a new one, and onDestroy closes the last.
     */
    private var pdfDocument = PdfDocument()
    /**
     * Counts analyzer results consumed while building layout 3; the history page is rendered when
     * it reaches tempMostModels.size.
     */
    private var pageIndex = 0
    /**
     * Index of the detail page being filled; the cover does not count, and renderViewToPdf
     * increments it after each detail page is drawn.
     */
    private var currentPage = 0
    /**
     * True from the save tap until the dialog is cancelled or saving fails; the analyzer observer,
     * fillMicroHeatPage and the save callbacks stop when it is false.
     */
    private var analysisIng = false
    private var progressDialog: PdfProgressDialog? = null
    /**
     * Which layout-3 block ("High", "Center" or "Low") the next analyzer result and thermal bitmap
     * belong to.
     */
    private var currentTempType: String = ""
    /**
     * Temperature unit preference: 1 maps to ℉, 2 to K and anything else to ℃ in
     * onActivityCreated.
     */
    private var tempUnit = 0
    private var tempUnitSymbol = "℃"
    /**
     * Target file of the current save, a millisecond-named .pdf in the external cache directory;
     * an empty path passed to renderViewToPdf marks the cover instead.
     */
    private var pdfPath = ""
    /**
     * Number of layout-3 report pages: 1 when at most two curves are enabled, 2 when all three
     * are, with the chart on the second page.
     */
    private var curveCount = 1
    /**
     * Set by buildDateList: 0 when first and last captures share a day, 1 when they span less than
     * 18 days, 2 otherwise.
     */
    private var timeSpanType = 0
    private var titleMain = ""
    private var titleSub = ""
    /**
     * Numbers the series labels, so the first computed curve is "DataSet 1", the second "DataSet
     * 2".
     */
    private var dataSetCounter = 0

    /**
     * Returns a new bitmap rotated about its origin with filtering and recycles the input, so
     * callers must use only the returned bitmap; a 240x320 input at 90 degrees comes back as
     * 320x240.
     */
    fun rotateBitmap(angle: Float, bitmap: Bitmap): Bitmap {
        val matrix = Matrix()
        matrix.postRotate(angle)
        val rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
        bitmap.recycle()
        return rotatedBitmap
    }

    /**
     * Sizes both images of a layout-3 block to half of the screen width minus 150 dp, with height
     * kept in the thermal image's proportion; with a 1080 px screen at density 3 the width is
     * (1080-450)/2 = 315 and a 256x192 image gets 192*315/256 = 236 px.
     */
    private fun setupImageSizes(
        item: DualImageOfflinePicInfo,
        visIatImageView: ImageView,
        thermImageView: ImageView
    ) {
        // 计算图片显示宽度
        val displayWidth = (resources.displayMetrics.widthPixels - dpToPx(150)) / 2

        // 检查是否需要旋转
        if ((item.orientation == 90 || item.orientation == 270) && !item.rotate) {
            // 交换宽高
            val temp = item.thermalHeight
            item.thermalHeight = item.thermalWith
            item.thermalWith = temp

            // The flag keeps the swap to a single time per item, because the same item objects are
            // sized again on every save and a second swap would restore the original shape.
            item.rotate = true
        }

        // 计算显示高度
        val displayHeight = item.thermalHeight * displayWidth / item.thermalWith

        // 设置图片大小
        val imageParams = LinearLayout.LayoutParams(displayWidth, displayHeight)
        // Both views share one LayoutParams instance, so they always get identical sizes.
        visIatImageView.layoutParams = imageParams
        thermImageView.layoutParams = imageParams
    }

    /**
     * Converts the image and shows it, rotated by the orientation of tempMostModels[tempIndex]
     * rather than of the passed item, so it must run before tempIndex is incremented; a null image
     * or a failed conversion leaves the view unchanged.
     */
    private fun loadImageInto(imageByteArray: Image?, imageView: ImageView) {
        imageByteArray?.let {
            val bitmap = ImageConverter.imageToBitmap(it)
            bitmap?.let { bitmap ->
                imageView.setImageBitmap(if (tempMostModels[tempIndex].orientation != 0) {
                    rotateBitmap(
                        tempMostModels[tempIndex].orientation.toFloat(),
                        bitmap
                    )
                } else {
                    bitmap
                })
            }
        }
    }

    /**
     * Position in tempMostModels of the block being filled in showHistoryCurve; reset to 0 on each
     * call and advanced once for each enabled block.
     */
    private var tempIndex = 0

    /**
     * Fills the layout-3 page. With at most two curves one page carries the chart and the picture
     * blocks; with three, page 0 carries only the blocks and page 1 only the chart, because every
     * block requires currentPage == 0.
     */
    @SuppressLint("SetTextI18n")
    private fun showHistoryCurve() {
        binding.historyCurveContainer.visibility = View.VISIBLE
        if (tempMostModels.size <= 2) {
            binding.llLinechart.visibility = View.VISIBLE
            refreshChart()
            fillDateLabels()
        } else {
            if (currentPage == 1) {
                binding.llLinechart.visibility = View.VISIBLE
                fillDateLabels()
                refreshChart()
            } else {
                binding.llLinechart.visibility = View.GONE
            }
        }
        binding.tvTemp.text = String.format(requireContext().getString(R.string.HMtemperatureWithUnit), tempUnitSymbol)
        tempIndex = 0
        // The logo width keeps the logo's aspect at the view's fixed height; a 400x100 logo in a
        // 60 px high view gets width 400*60/100 = 240.
        val coverInfo = ReportDataHolder.getInstance().coverInfo
        coverInfo?.let { coverInfo ->
            coverInfo.logo?.let {
                binding.ivLogoHistory.layoutParams.width = it.width * binding.ivLogoHistory.layoutParams.height / it.height
                binding.ivLogoHistory.setImageBitmap(it)
            }
        }

        // The defaults (High true, Center and Low false) match those used in onActivityCreated, so
        // the blocks consume tempMostModels in the same order it was built.
        if (PrefsUtil.getBoolean("High", true) && currentPage == 0) {
            binding.layoutHeightTemp.root.visibility = View.VISIBLE
            val item = tempMostModels[tempIndex]
            binding.layoutHeightTemp.startDateEndTime.text = item.maxTimeDes
            binding.layoutHeightTemp.timeTip.text = getString(R.string.HMTheHighestTemperaturesOccur)
            // The text between the first "I_" and the following "_E" is read as year (4 digits),
            // month, day, hour, minute and second (2 each), so it must have at least 14
            // characters.
            val dateTime = item.filePath.split("I_")[1].split("_E")[0]
            binding.layoutHeightTemp.time.text = "${dateTime.substring(0, 4)}-" +
                    "${dateTime.substring(4, 6)}-" +
                    "${dateTime.substring(6, 8)} " +
                    "${dateTime.substring(8, 10)}:" +
                    "${dateTime.substring(10, 12)}:" +
                    dateTime.substring(12, 14)
            binding.layoutHeightTemp.tempTip.text = getString(R.string.HMVTopTemp)
            // temperatureList entries are "label    value" separated by four spaces; across this
            // file index 0 is read for the maximum, 1 for the minimum and 2 for the center
            // temperature.
            binding.layoutHeightTemp.temp.text = formatTemperature(item.temperatureList?.get(0)!!.split("    ")[1])
            binding.layoutHeightTemp.diffTip.text = getString(R.string.HMMaximumTemperatureDifferenceFromMean)
            binding.layoutHeightTemp.diff.text = "${item.maxTemperatureDifference}${tempUnitSymbol}"
            val visIatImageView = binding.layoutHeightTemp.visIv
            val thermImageView = binding.layoutHeightTemp.thremalIv
            setupImageSizes(item, visIatImageView, thermImageView)
            // Tells the analyzer observer and ThermalBitmapLoader that incoming images belong to
            // the High block; the observer moves it on to Center or Low.
            currentTempType = "High"
            loadImageInto(item.altImage, binding.layoutHeightTemp.visIv)
            loadImageInto(item.image, binding.layoutHeightTemp.thremalIv)
            // The picture name is the text after the first "$" with "raw" replaced by "jpeg".
            binding.layoutHeightTemp.picName.text = item.filePath.split("\$")[1].replace("raw", "jpeg")
            // Advances to the next enabled curve so the Center or Low block reads its own picture.
            tempIndex++
        } else {
            binding.layoutHeightTemp.root.visibility = View.GONE
        }

        if (PrefsUtil.getBoolean("Center", false) && currentPage == 0) {
            binding.layoutCenterTemp.root.visibility = View.VISIBLE
            val item = tempMostModels[tempIndex]
            binding.layoutCenterTemp.startDateEndTime.text = item.centerTimeDes
            binding.layoutCenterTemp.timeTip.text = getString(R.string.HMTheCenterTemperaturesOccur)
            val dateTime = item.filePath.split("I_")[1].split("_E")[0]
            binding.layoutCenterTemp.time.text =
                "${dateTime.substring(0, 4)}-${dateTime.substring(4, 6)}-" +
                        "${dateTime.substring(6, 8)} ${dateTime.substring(8, 10)}:" +
                        "${dateTime.substring(10, 12)}:${dateTime.substring(12, 14)}"
            binding.layoutCenterTemp.tempTip.text = getString(R.string.HMCentralMaximumTemperature)
            binding.layoutCenterTemp.temp.text = formatTemperature(item.temperatureList?.get(2)!!.split("    ")[1])
            binding.layoutCenterTemp.diffTip.text = getString(R.string.HMMaximumTemperatureDifferenceFromMeanCenter)
            binding.layoutCenterTemp.diff.text = "${item.centerTemperatureDifference}${tempUnitSymbol}"
            binding.layoutCenterTemp.picName.text = item.filePath.split("\$")[1].replace("raw", "jpeg")
            val visIatImageView = binding.layoutCenterTemp.visIv
            val thermImageView = binding.layoutCenterTemp.thremalIv
            setupImageSizes(item, visIatImageView, thermImageView)
            loadImageInto(item.altImage, binding.layoutCenterTemp.visIv)
            loadImageInto(item.image, binding.layoutCenterTemp.thremalIv)
            tempIndex++
        } else {
            binding.layoutCenterTemp.root.visibility = View.GONE
        }

        if (PrefsUtil.getBoolean("Low", false) && currentPage == 0) {
            binding.layoutLowTemp.root.visibility = View.VISIBLE
            val item = tempMostModels[tempIndex]
            binding.layoutLowTemp.startDateEndTime.text = item.minTimeDes
            binding.layoutLowTemp.timeTip.text = getString(R.string.HMTheLowestTemperatureOccurs)
            val dateTime = item.filePath.split("I_")[1].split("_E")[0]
            binding.layoutLowTemp.time.text = "${dateTime.substring(0, 4)}-${dateTime.substring(4, 6)}-" +
                    "${dateTime.substring(6, 8)} ${dateTime.substring(8, 10)}:" +
                    "${dateTime.substring(10, 12)}:${dateTime.substring(12, 14)}"
            binding.layoutLowTemp.tempTip.text = getString(R.string.HMVLowTemp)
            binding.layoutLowTemp.temp.text = formatTemperature(item.temperatureList?.get(1)!!.split("    ")[1])
            binding.layoutLowTemp.diffTip.text = getString(R.string.HMMinimumTemperatureDifferenceFromMean)
            binding.layoutLowTemp.diff.text = "${item.minTemperatureDifference}${tempUnitSymbol}"
            val visIatImageView = binding.layoutLowTemp.visIv
            val thermImageView = binding.layoutLowTemp.thremalIv
            setupImageSizes(item, visIatImageView, thermImageView)
            binding.layoutLowTemp.picName.text = item.filePath.split("\$")[1].replace("raw", "jpeg")
            loadImageInto(item.altImage, binding.layoutLowTemp.visIv)
            loadImageInto(item.image, binding.layoutLowTemp.thremalIv)
            tempIndex++
        } else {
            binding.layoutLowTemp.root.visibility = View.GONE
        }
        binding.tvpage.text = "${currentPage + 1}"
        // The 200 ms delay lets the new content be laid out first; renderViewToPdf adds no page
        // and does not continue the chain while the container has zero width or height.
        binding.historyCurveContainer.postDelayed({
            binding.let { binding ->
                renderViewToPdf(
                    binding.historyCurveContainer,
                    pdfPath,
                    595,
                    1080
                )
            } }, 200)
    }

    /**
     * These lists are appended to on every fillDateLabels call, but indices 0 to 5 always keep the
     * six slots added first, which are the only ones read.
     */
    private var dateLayouts = mutableListOf<RelativeLayout>()
    private var dateTextViews = mutableListOf<TextView>()

    /**
     * Shows one date slot per label; dateList never holds more than six entries, so the six slots
     * are enough, and slots beyond its size keep their current visibility.
     */
    private fun fillDateLabels() {
        dateLayouts.add(binding.llDate1)
        dateLayouts.add(binding.llDate2)
        dateLayouts.add(binding.llDate3)
        dateLayouts.add(binding.llDate4)
        dateLayouts.add(binding.llDate5)
        dateLayouts.add(binding.llDate6)
        dateTextViews.add(binding.tvDate1)
        dateTextViews.add(binding.tvDate2)
        dateTextViews.add(binding.tvDate3)
        dateTextViews.add(binding.tvDate4)
        dateTextViews.add(binding.tvDate5)
        dateTextViews.add(binding.tvDate6)
        val dateCount = dateList.size
        for (index in 0 until dateCount) {
            dateLayouts[index].visibility = View.VISIBLE
            dateTextViews[index].text = dateList[index]
            // The label length selects the format: 6 characters give year/month, 8 give
            // year/month/day, 12 add hour:minute; any other length is shown as it is.
            when (dateList[index].length) {
                6 -> dateTextViews[index].text =
                    "${dateList[index].substring(0, 4)}/${dateList[index].substring(4, 6)}"

                8 -> dateTextViews[index].text =
                    "${dateList[index].substring(0, 4)}/${
                        dateList[index].substring(
                            4,
                            6
                        )
                    }/${dateList[index].substring(6, 8)}"

                12 -> dateTextViews[index].text =
                    "${dateList[index].substring(0, 4)}/${
                        dateList[index].substring(
                            4,
                            6
                        )
                    }/${dateList[index].substring(6, 8)} " +
                            "${dateList[index].substring(8, 10)}:${dateList[index].substring(10, 12)}"
            }
        }
    }

    /**
     * Fills the layout-2 page for one picture. It does not render: savePdfFile starts the
     * analyzer, and the olmtStaticOutputData observer places the visible image and posts the
     * render when the result arrives.
     */
    private fun fillMicroHeatPage(item: DualImageOfflinePicInfo) {
        if (!analysisIng) return
        layoutThermalImages(item)
        binding.recycleLeftPdf.layoutManager = LinearLayoutManager(requireContext())
        binding.recycleRightPdf.layoutManager = LinearLayoutManager(requireContext())
        val list = mutableListOf<OfflineItemData>()
        val listRight = mutableListOf<OfflineItemData>()
        val paragraphsList: ArrayList<String> = ArrayList()
        // The combined list is used only to tell whether the picture has any point, line or
        // rectangle measurements.
        item.pointList?.let {
            paragraphsList.addAll(it)
        }
        item.lineList?.let {
            paragraphsList.addAll(it)
        }
        item.rectangleList?.let {
            paragraphsList.addAll(it)
        }

        // Without measurements the left list gets the general info and the right one the
        // temperatures; with measurements both go left, and the right list gets points as
        // key/value rows and lines and rectangles as three-value rows.
        if (paragraphsList.isEmpty()) {
            item.otherInfoList?.let { parseInfoItems(it, list) }
            item.temperatureList?.let { parseInfoItems(it, listRight) }
        } else {
            item.otherInfoList?.let { parseInfoItems(it, list) }
            item.temperatureList?.let { parseInfoItems(it, list) }
            item.pointList?.let { parseInfoItems(it, listRight) }
            item.lineList?.let { parseMeasureItems(it, listRight) }
            item.rectangleList?.let { parseMeasureItems(it, listRight) }
        }
        // A fresh adapter per page, so rows of the previous picture are never mixed in.
        binding.recycleLeftPdf.adapter = OfflineItemAdapter().apply { refreshDataList(list) }
        binding.recycleRightPdf.adapter = OfflineItemAdapter().apply { refreshDataList(listRight) }

        binding.tvPage.text = "${currentPage + 1}"
        if (TextUtils.isEmpty(item.desc)) {
            binding.etDesc.setText("")
            binding.tvNotesPdf.visibility = View.GONE
            binding.lineNotesPdf.visibility = View.GONE
        } else {
            binding.etDesc.setText(item.desc)
            binding.tvNotesPdf.visibility = View.VISIBLE
            binding.lineNotesPdf.visibility = View.VISIBLE
        }
        binding.tvThermalName.text = item.fileName
        binding.tvVisTime.text = item.fileCreatTime
        // INVISIBLE rather than GONE keeps the space, so the page layout does not shift when a
        // picture has no measurements.
        binding.recycleRightPdf.visibility = if (listRight.isEmpty()) View.INVISIBLE else View.VISIBLE
        binding.tvMesures.visibility = if (paragraphsList.isEmpty()) View.INVISIBLE else View.VISIBLE
        binding.lineParametreS.visibility = if (paragraphsList.isEmpty()) View.VISIBLE else View.INVISIBLE
        // Backslashes become forward slashes before the path is given to the analyzer.
        savePdfFile(item.filePath.replace("\\", "/"))
    }

    /**
     * Splits each line at its first space into key and value, adding rows of type 0; "Max
     * 36.5℃" becomes key "Max" and value "   36.5℃", keeping the remaining three spaces. Every
     * line must contain a space.
     */
    fun parseInfoItems(list: List<String>, infoList: MutableList<OfflineItemData>) {
        if (list.size != 0) {
            for (i in list.indices) {
                val startIndex = list[i].indexOf(" ")
                val endIndex = list[i].length
                val key = list[i].subSequence(0, startIndex)
                val value = list[i].subSequence(startIndex + 1, endIndex)
                infoList.add(OfflineItemData(0, key.toString(), value = value.toString()))
            }
        }
    }

    fun parseMeasureItems(list: List<String>, infoList: MutableList<OfflineItemData>) {
        if (list.size != 0) {
            for (j in list.indices) {
                val arr = Array<String?>(3) { null }
                val paragraphs = list[j].split("\n")
                // 取第1到第3行的数值部分
                for (i in 1 until 4) {
                    val text = paragraphs[i].trim()
                    val parts = text.split(" +".toRegex(), 2)
                        .dropLastWhile { it.isEmpty() }
                        .toTypedArray()
                    arr[i - 1] = parts[1]
                }
                infoList.add(OfflineItemData(1, paragraphs[0], valueList = arr))
            }
        }
    }

    /**
     * Fills the layout-1 page from leakItems[currentPage] and renders it at 595x842 after 200 ms,
     * which calls the next page in turn.
     */
    private fun fillLeakDetailPage() {
        binding.ldFileInfo.fileName.title.text = getString(R.string.ReportFileName)
        binding.ldFileInfo.captureTime.title.text = getString(R.string.ReportCaptureTime)
        binding.ldFileInfo.deviceMode.title.text = getString(R.string.HikDeviceModel)
        binding.ldFileInfo.serialNumber.title.text = getString(R.string.ReportDeviceSerialNo)
        binding.leakDetail.unitPrice.title.text = getString(R.string.ReportLDUnitPrice)
        binding.leakDetail.leakage.title.text = getString(R.string.ReportLostAmount)
        binding.leakDetail.lossAmount.title.text = getString(R.string.ReportLostMoney)
        binding.leakDetail.energyLevel.title.text = getString(R.string.ReportEneneryLevel)
        binding.leakDetail.detectDistance.title.text = getString(R.string.ReportAnalysisDistance)
        binding.tvPageLd.text = "${currentPage + 1}"
        val item = ReportDataHolder.getInstance().leakItems[currentPage]
        binding.ldFileInfo.fileName.text.text = item.fileName
        binding.ldFileInfo.captureTime.text.text = item.fileTime
        binding.ldFileInfo.deviceMode.text.text = item.devModel
        binding.ldFileInfo.serialNumber.text.text = item.devSerialNo
        // The value cells below get fixed layout weights of 9, 6 and 10 inside their rows.
        binding.leakDetail.unitPrice.text.text = item.priceText
        (binding.leakDetail.unitPrice.text.layoutParams as LinearLayout.LayoutParams).weight = 9f
        binding.leakDetail.leakage.text.text = item.leakageAmountText
        (binding.leakDetail.leakage.text.layoutParams as LinearLayout.LayoutParams).weight = 6f
        binding.leakDetail.lossAmount.text.text = item.leakLossText
        (binding.leakDetail.lossAmount.text.layoutParams as LinearLayout.LayoutParams).weight = 10f
        binding.leakDetail.energyLevel.text.text = item.energyLevel
        binding.leakDetail.detectDistance.text.text = item.distance
        if (TextUtils.isEmpty(item.mark)) {
            binding.tvLdDesc.text = ""
            binding.tvNotesLdPdf.visibility = View.GONE
            binding.lineNotesLdPdf.visibility = View.GONE
        } else {
            binding.tvLdDesc.text = item.mark
            binding.tvNotesLdPdf.visibility = View.VISIBLE
            binding.lineNotesLdPdf.visibility = View.VISIBLE
        }
        // Fits the picture into a box as wide as the screen minus 32 dp and as high as the view's
        // current height, comparing aspect ratios by cross-multiplication instead of division.
        try {
            // decodeByteArray returns null for data it cannot decode; the resulting exception is
            // caught, so the picture stays empty but the page is still rendered.
            val bitmap = BitmapFactory.decodeByteArray(item.picByteArray, 0, item.picByteArray.size)
            val maxWidth = resources.displayMetrics.widthPixels - DensityUtil.dpToPx(32)
            val maxHeight = binding.ivLdPic.layoutParams.height
            // A relatively wider picture keeps the box width and shrinks the height: box 1000x500
            // with an 800x200 picture gives height 200*1000/800 = 250; a 200x400 picture instead
            // keeps height 500 and gets width 200*500/400 = 250.
            if (bitmap.width * maxHeight > bitmap.height * maxWidth) {
                binding.ivLdPic.layoutParams.height = bitmap.height * maxWidth / bitmap.width
                binding.ivLdPic.setImageBitmap(bitmap)
            } else {
                binding.ivLdPic.layoutParams.width = bitmap.width * binding.ivLdPic.layoutParams.height / bitmap.height
                binding.ivLdPic.setImageBitmap(bitmap)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        binding.llPdfLdContainer.postDelayed({
            renderViewToPdf(
                binding.llPdfLdContainer,
                pdfPath,
                595,
                842
            )
        }, 200)
    }

    /**
     * Fills the layout-0 page from sectionList[currentPage], including the PRPD, time-domain and
     * FFT charts, and renders it at 595x842 after 200 ms.
     */
    private fun fillPartialDischargePage() {
        binding.pdFileInfo.fileName.title.text = getString(R.string.ReportFileName)
        binding.pdFileInfo.captureTime.title.text = getString(R.string.ReportCaptureTime)
        binding.pdFileInfo.deviceMode.title.text = getString(R.string.HikDeviceModel)
        binding.pdFileInfo.serialNumber.title.text = getString(R.string.ReportDeviceSerialNo)
        binding.pdInfo.maxEnergy.title.text = getString(R.string.ReportMaxEnergy)
        binding.pdInfo.detectFrequency.title.text = getString(R.string.ReportAnalysisFrequence)
        binding.pdInfo.distance.title.text = getString(R.string.Distance)
        binding.dischargeType.point.title.text = getString(R.string.ReportPDPointType)
        binding.dischargeType.suspension.title.text = getString(R.string.ReportPDSuspenedType)
        (binding.dischargeType.suspension.title.layoutParams as LinearLayout.LayoutParams).weight = 8f
        binding.dischargeType.surface.title.text = getString(R.string.ReportPDSurfaceType)
        binding.dischargeType.particle.title.text = getString(R.string.ReportPDPaticleType)
        binding.tvPagePd.text = "${currentPage + 1}"
        val item = ReportDataHolder.getInstance().sectionList[currentPage]
        binding.pdFileInfo.fileName.text.text = item.fileName
        binding.pdFileInfo.captureTime.text.text = item.fileTime
        binding.pdFileInfo.deviceMode.text.text = item.devModel
        binding.pdFileInfo.serialNumber.text.text = item.devSerialNo
        binding.pdInfo.maxEnergy.text.text = item.maxEnergy
        binding.pdInfo.detectFrequency.text.text = item.frequencyRange
        (binding.pdInfo.detectFrequency.text.layoutParams as LinearLayout.LayoutParams).weight = 6f
        binding.pdInfo.distance.text.text = item.distance
        binding.dischargeType.point.text.text = item.pointDischarge
        binding.dischargeType.suspension.text.text = item.suspendDischarge
        binding.dischargeType.surface.text.text = item.surfaceDischarge
        binding.dischargeType.particle.text.text = item.particleDischarge
        binding.prpdChart.setPrpdData(item.prpdData)
        // Null samples are dropped before the time-domain data is passed to the chart.
        binding.timeDomainChart.setTimeDomainData(ArrayList(item.timeDomainData.filterNotNull()))
        binding.fftChart.setFftData(item.fftData)
        // The picture height shrinks as the note grows: 192 dp with no note, 180 dp with a note of
        // up to 72 characters, 160 dp for a longer one, leaving room for the note text.
        if (TextUtils.isEmpty(item.mark)) {
            binding.tvPdDesc.text = ""
            binding.tvNotesPdPdf.visibility = View.GONE
            binding.lineNotesPdPdf.visibility = View.GONE
            binding.ivPdPic.layoutParams.height = dpToPx(192)
        } else {
            binding.ivPdPic.layoutParams.height = if (item.mark.length > 72) {
                dpToPx(160)
            } else {
                dpToPx(180)
            }

            binding.tvPdDesc.text = item.mark
            binding.tvNotesPdPdf.visibility = View.VISIBLE
            binding.lineNotesPdPdf.visibility = View.VISIBLE
        }
        try {
            val bitmap = BitmapFactory.decodeByteArray(item.picByteArray, 0, item.picByteArray.size)
            val maxWidth =
                resources.displayMetrics.widthPixels - DensityUtil.dpToPx(32)
            val maxHeight = binding.ivPdPic.layoutParams.height
            // Same aspect fit as on the leak page, using the height just chosen as the box height.
            if (bitmap.width * maxHeight > bitmap.height * maxWidth) {
                binding.ivPdPic.layoutParams.height = bitmap.height * maxWidth / bitmap.width
                binding.ivPdPic.setImageBitmap(bitmap)
            } else {
                binding.ivPdPic.layoutParams.width =
                    bitmap.width * binding.ivPdPic.layoutParams.height / bitmap.height
                binding.ivPdPic.setImageBitmap(bitmap)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        binding.llPdfPdContainer.postDelayed({
            renderViewToPdf(
                binding.llPdfPdContainer,
                pdfPath,
                595,
                842
            )
        }, 200)
    }

    /**
     * Sizes the thermal and visible images of a layout-2 page: each starts at half of the screen
     * width minus 40 dp with height in the thermal image's proportion, and is capped by a maximum
     * height that depends on the measurement counts and the note length.
     */
    private fun layoutThermalImages(item: DualImageOfflinePicInfo) {
        val imageParams: LinearLayout.LayoutParams
        // With a 1080 px screen at density 3 this is (1080-120)/2 = 480, so a 256x192 thermal
        // image gets 192*480/256 = 360 px of height.
        var imageWidth = (resources.displayMetrics.widthPixels - DensityUtil.dpToPx(40)) / 2
        // Stored here so the analyzer observer, which runs later, knows how far to rotate the
        // images it receives.
        orientation = item.orientation
        var imageHeight = try {
            item.thermalHeight * imageWidth / item.thermalWith
        } catch (e: Exception) {
            // A zero thermal width makes the integer division throw, and the height then falls
            // back to the plain product of the two values.
            item.thermalHeight * imageWidth
        }
        val rectCount = item.rectangleList?.size ?: 0
        val pointCount = item.pointList?.size ?: 0
        // Pictures with more than two rectangles and more than two points have long lists, so the
        // images get 128, 150 or 180 dp depending on the note; otherwise 200 dp with a note over
        // 72 characters and 340 dp else.
        val maxHeight = if (rectCount > 2 && pointCount > 2) {
            if (item.desc.length > 72) {
                dpToPx(128)
            } else if (item.desc.isNotEmpty()) {
                dpToPx(150)
            } else {
                dpToPx(180)
            }
        } else {
            if (item.desc.length > 72) {
                dpToPx(200)
            } else {
                dpToPx(340)
            }
        }
        // 超过最大高度时按最大高度显示，宽度铺满
        if (imageHeight > maxHeight) {
            // -1 is LayoutParams.MATCH_PARENT, so an image that would be too tall fills the width
            // at the capped height.
            imageWidth = -1
            imageHeight = maxHeight
        }
        imageParams = LinearLayout.LayoutParams(
            imageWidth,
            imageHeight
        )
        binding.ivThermalPdf.layoutParams = imageParams
        binding.ivVisPdf.layoutParams = imageParams
    }

    /**
     * Despite its name it saves nothing: it records the raw file path on the view model and starts
     * the offline analyzer with three model files found under the app's external files directory
     * in F2Module; results arrive through olmtStaticOutputData.
     */
    private fun savePdfFile(pdfPaths: String) {
        offlineViewModel.offlinePath = pdfPaths
        // All three model paths are built from the same root and folder; only the file name
        // returned by ModelFiles differs.
        val rootPath = StorageUtil.getExternalFilesDirPath(AppContextHolder.getAppContext())
        val dir = File.separator
        val offlineModel = ModelFiles
            .run { rootPath + dir + "F2Module" + dir + getOffline192Model() }
        val thermalModel = ModelFiles
            .run { rootPath + dir + "F2Module" + dir + get1DangModel() }
        val baseModel = ModelFiles
            .run { rootPath + dir + "F2Module" + dir + get2DangModel() }
        offlineViewModel.initAnalyzer(offlineModel, thermalModel, baseModel)
    }

    /**
     * Fills the cover layout: common report fields, the logo on every page header, a title and
     * summary block for the current layout, and a guideline position; it then renders the cover
     * with an empty path, which starts the first detail page.
     */
    private fun fillCoverPage() {
        binding.baseInfo.reportName.title.text = getString(R.string.ReportName)
        binding.baseInfo.reportDate.title.text = getString(R.string.ReportDate)
        binding.baseInfo.companyName.title.text = getString(R.string.ReportDefaultCompany)
        binding.baseInfo.companyAddr.title.text = getString(R.string.ReportDefaultAddress)
        binding.baseInfo.companyWebAddr.title.text = getString(R.string.ReportDefaultWebAddr)
        binding.baseInfo.mobile.title.text = getString(R.string.ReportContactInfo)
        binding.baseInfo.email.title.text = getString(R.string.ReportCompanyAddress)
        // Without cover info the field texts stay unset, but the title and summary below are still
        // filled.
        ReportDataHolder.getInstance().coverInfo?.let { coverInfo ->
            coverInfo.logo?.let {
                Logger.debug(TAG, "LOGO width = ${it.width} height = ${it.height} ")
                Logger.debug(TAG, "view width = ${binding.ivLogo.width} height = ${binding.ivLogo.height} ")
                // Each logo view keeps its fixed height and takes a width in the logo's
                // proportion.
                binding.ivLogo.layoutParams.width =
                    it.width * binding.ivLogo.layoutParams.height / it.height
                binding.ivLogo.setImageBitmap(it)
                binding.ivLogoText.layoutParams.width =
                    it.width * binding.ivLogoText.layoutParams.height / it.height
                binding.ivLogoText.setImageBitmap(it)
                binding.ivLogoLd.layoutParams.width =
                    it.width * binding.ivLogoLd.layoutParams.height / it.height
                binding.ivLogoLd.setImageBitmap(it)
                binding.ivLogoPd.layoutParams.width =
                    it.width * binding.ivLogoPd.layoutParams.height / it.height
                binding.ivLogoPd.setImageBitmap(it)
            }
            binding.baseInfo.reportName.text.text = coverInfo.reportTitle
            // The report date is the time of rendering, not the capture time of any picture.
            binding.baseInfo.reportDate.text.text =
                formatDate(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss")
            binding.baseInfo.companyName.text.text = coverInfo.companyName
            binding.baseInfo.companyAddr.text.text = coverInfo.companyAddr
            binding.baseInfo.companyWebAddr.text.text = coverInfo.companyWebAddr
            binding.baseInfo.mobile.text.text = coverInfo.mobile
            binding.baseInfo.email.text.text = coverInfo.email
        }
        // Titles for layouts 0 to 2; layout 3 gets its own title just below.
        binding.reportTitle.text = when (ReportDataHolder.getInstance().pageSize) {
            0 -> getString(R.string.ReportPDAnalysisTitle)
            1 -> getString(R.string.ReportCompressGasLostTitle)
            2 -> getString(R.string.ReportMicroHeatImageTitle)
            else -> getString(R.string.ReportMicroHeatImageTitle)
        }
        if (ReportDataHolder.getInstance().pageSize == 3) {
            binding.pdCover.root.visibility = View.VISIBLE
            // The fixed two-line title is used only for a simplified Chinese system locale outside
            // the regional flavor; other cases get the localized string and hide the second line.
            if (LanguageUtils.isSimplifiedChinese(LanguageUtils.getSystemLocale()) && !ThermalSettings.instance.isRegionalFlavor()) {
                binding.reportTitle.text = "历史温度曲线报告"
                binding.reportTitle11.visibility = View.VISIBLE
                binding.reportTitle11.text = "（简易诊断）"
            } else {
                binding.reportTitle.text = getString(R.string.HMVHistoricalTempCurveReport)
                binding.reportTitle11.visibility = View.GONE
            }

            binding.pdCover.picCount.title.text = getString(R.string.ReportImageCount)
            // ReportDataHolder.pageIndex was set to the picture count in onActivityCreated.
            binding.pdCover.picCount.text.text = ReportDataHolder.getInstance().pageIndex.toString()
        } else if (ReportDataHolder.getInstance().pageSize == 1) {
            binding.ldCover.root.visibility = View.VISIBLE
            binding.ldCover.picCount.title.text = getString(R.string.ReportImageCount)
            binding.ldCover.picCount.text.text = ReportDataHolder.getInstance().leakItems.size.toString()
            // BigDecimal addition keeps the summed losses exact.
            var totalAmount = BigDecimal(0)
            for (leakItem in ReportDataHolder.getInstance().leakItems) {
                totalAmount = totalAmount.add(leakItem.leakLoss)
            }
            binding.ldCover.leakLoseAmount.title.text = getString(R.string.ReportEstimateLoss)
            val unitInfo = ReportDataHolder.getInstance().unitInfo
            var currency = unitInfo?.currency
            // Falls back to the currency from PdfTool when the unit info or its currency is
            // missing.
            if (currency == null) currency = PdfTool.getCurrencyCode()
            // The pattern groups thousands and always prints two decimals, so 12345.6 gives
            // "12,345.60", while values below 1 print without a leading digit, as ".50" for 0.5.
            var totalAmountText = DecimalFormat(",###.00").format(totalAmount)
            // Restores the leading zero, turning ".50" into "0.50".
            if (totalAmountText.startsWith(".")) {
                totalAmountText = "0$totalAmountText"
            }
            // The period after the slash comes from the unit info's cycle when present, otherwise
            // from PdfTool's default.
            if (unitInfo != null) {
                binding.ldCover.leakLoseAmount.text.text =
                    "$totalAmountText$currency/${PdfTool.getCycleName(unitInfo.cycle)}"
            } else {
                binding.ldCover.leakLoseAmount.text.text =
                    "$totalAmountText$currency/${PdfTool.getCycleName()}"
            }
            binding.guideline.setGuidelineBegin(dpToPx(408))
        } else if (ReportDataHolder.getInstance().pageSize == 0) {
            binding.pdCover.root.visibility = View.VISIBLE
            binding.pdCover.picCount.title.text = getString(R.string.ReportImageCount)
            binding.pdCover.picCount.text.text = ReportDataHolder.getInstance().sectionList.size.toString()
            // Counts per discharge type, indexed 0 to 5 as shown below; each row appears only when
            // its count is above zero.
            val countByType = PdfTool.countByType()
            if (countByType[0] > 0) {
                binding.pdCover.unknown.root.visibility = View.VISIBLE
                binding.pdCover.unknown.title.text = getString(R.string.HikUnknown)
                binding.pdCover.unknown.text.text = countByType[0].toString()
            }
            if (countByType[1] > 0) {
                binding.pdCover.noise.root.visibility = View.VISIBLE
                binding.pdCover.noise.title.text = getString(R.string.ReportNoise)
                binding.pdCover.noise.text.text = countByType[1].toString()
            }
            if (countByType[2] > 0) {
                binding.pdCover.point.root.visibility = View.VISIBLE
                binding.pdCover.point.title.text = getString(R.string.ReportPDPointType)
                binding.pdCover.point.text.text = countByType[2].toString()
            }
            if (countByType[3] > 0) {
                binding.pdCover.particle.root.visibility = View.VISIBLE
                binding.pdCover.particle.title.text = getString(R.string.ReportPDPaticleType)
                binding.pdCover.particle.text.text = countByType[3].toString()
            }
            if (countByType[4] > 0) {
                binding.pdCover.surface.root.visibility = View.VISIBLE
                binding.pdCover.surface.title.text = getString(R.string.ReportPDSurfaceType)
                binding.pdCover.surface.text.text = countByType[4].toString()
            }
            if (countByType[5] > 0) {
                binding.pdCover.suspend.root.visibility = View.VISIBLE
                binding.pdCover.suspend.title.text = getString(R.string.ReportPDSuspenedType)
                binding.pdCover.suspend.text.text = countByType[5].toString()
            }
            binding.guideline.setGuidelineBegin(dpToPx(363))
        } else {
            binding.guideline.setGuidelineBegin(dpToPx(408))
        }
        // The empty path marks this render as the cover, so renderViewToPdf hides the cover and
        // starts the first detail page instead of advancing currentPage.
        binding.rlPdfCover.postDelayed({
            renderViewToPdf(
                binding.rlPdfCover,
                "",
                595,
                842
            )
        }, 200)
    }

    /**
     * 将View渲染为PDF的一页，随后填充下一页或保存PDF
     *
     * @param view 要渲染的Layout
     * @param pdfPath PDF保存路径，为空表示封面页
     * @param pageWidth 页面宽度
     * @param pageHeight 页面高度
     */
    private fun renderViewToPdf(view: View, pdfPath: String, pageWidth: Int, pageHeight: Int) {
        // Without a positive size the method returns before adding a page or calling the next fill
        // method, which is why each caller waits 200 ms for layout first.
        if (pageWidth <= 0 || pageHeight <= 0) return
        if (view.width <= 0 || view.height <= 0) return
        // The page takes the view's own pixel size; pageWidth and pageHeight are only checked for
        // being positive. The page number is always passed as 1.
        val pageInfo = PdfDocument.PageInfo.Builder(view.width, view.height, 1).create()

        // 开始新页面
        val page = pdfDocument.startPage(pageInfo)
        // 绘制视图内容到PDF页面
        val canvas = page.canvas
        // 计算缩放比例
        val scaleX = canvas.width.toFloat() / ScreenUtils.getScreenWidthLogged(requireContext())
        val scaleY = scaleX

        // 应用缩放
        canvas.scale(scaleX, scaleY)
        view.draw(canvas)
        // 结束当前页面
        pdfDocument.finishPage(page)
        // A non-empty path means a detail page was just drawn, so the chain either fills the next
        // page or finishes.
        if (!TextUtils.isEmpty(pdfPath)) {
            currentPage++
            val pageCount = when (ReportDataHolder.getInstance().pageSize) {
                0 -> ReportDataHolder.getInstance().sectionList.size
                1 -> ReportDataHolder.getInstance().leakItems.size
                2 -> picInfoList.size
                3 -> curveCount
                else -> 1
            }
            if (pageCount > currentPage) {
                // Integer percent, so 3 pages done out of 8 shows 3*100/8 = 37.
                progressDialog?.setProgress(currentPage * 100 / pageCount)
                when (ReportDataHolder.getInstance().pageSize) {
                    0 -> {
                        fillPartialDischargePage()
                    }
                    1 -> {
                        fillLeakDetailPage()
                    }
                    2 -> fillMicroHeatPage(picInfoList[currentPage])
                    3 -> showHistoryCurve()
                }
            } else {
                // All pages are drawn; the write starts after 200 ms unless the user cancelled
                // meanwhile, and its outcome comes back through saveResult.
                binding.root.postDelayed({ if (analysisIng) savePdfFileViewModel.savePDFToFile(pdfPath, pdfDocument) }, 200)
            }
        } else {
            // After the cover the first detail page is started here for layouts 0, 1 and 3; layout
            // 2 has no branch because the save button already started its first page.
            binding.rlPdfCover.visibility = View.GONE
            when (ReportDataHolder.getInstance().pageSize) {
                0 -> {
                    fillPartialDischargePage()
                }
                1 -> {
                    fillLeakDetailPage()
                }
                3 -> showHistoryCurve()
            }
        }
    }

    /**
     * Wires the cancel and save buttons; saving resets all per-report counters before filling the
     * cover.
     */
    private fun bindClickListeners() {
        binding.cancelBtn.setOnClickListener {
            requireActivity().onBackPressed()
        }
        // Records the report type with MediaEvents before any work begins.
        binding.savePdf.setOnClickListener {
            MediaEvents.editMediaReport(
                ThermalDeviceHelper.getRecordTypeName(
                    ReportDataHolder.getInstance().pageSize
                )
            )
            binding.viewPager.visibility = View.GONE
            showProgressDialog()
            // The previous document is closed and replaced, so pages from an earlier save never
            // end up in this file.
            pdfDocument.close()
            pdfDocument = PdfDocument()
            pageIndex = 0
            currentPage = 0
            // A new millisecond-named file in the external cache directory for every save.
            pdfPath = "${context?.externalCacheDir}/${System.currentTimeMillis()}" + ".pdf"
            fillCoverPage()
            // Layout 2 starts its first picture right after the cover, its page render waiting on
            // the analyzer; the cover itself is rendered 200 ms later by its own post.
            if (ReportDataHolder.getInstance().pageSize == 2) {
                if (picInfoList.size > 0) fillMicroHeatPage(picInfoList[0])
            }
        }
    }

    /**
     * Handles analyzer results and the final save result. A successful analysis places the thermal
     * image and then, while a report is being built, either advances the layout-3 blocks or
     * finishes the layout-2 page.
     */
    fun observeViewModels() {
        observeEvent(offlineViewModel.olmtStaticOutputData) { result ->
            if (result.status == Status.SUCCESS) {
                // For supported device models whose visible image is 240x320 the analyzer's own
                // bitmap is the thermal image, rotated 90 degrees for any non-zero orientation;
                // other devices load the thermal picture from storage through pdfPathLiveData.
                if (OfflineThermalViewModel.getSupportedModels().contains(offlineViewModel.analyzerInfoPic.mDeviceInfo?.struProductionInfo?.strDevModel)
                    && offlineViewModel.analyzerInfoPic.mVisibleImage?.struRes?.uWidth?.toInt() == 240
                    && offlineViewModel.analyzerInfoPic.mVisibleImage?.struRes?.uHeight?.toInt() == 320
                ) {
                    offlineViewModel.analyzerInfoPic.bitmap?.let {
                        if (orientation == 0) {
                            binding.ivThermalPdf.setImageBitmap(it)
                        } else {
                            binding.ivThermalPdf.setImageBitmap(rotateBitmap(90f, it))
                        }
                    }
                } else {
                    // The stored picture shares the raw file's name without ".raw".
                    val pdfPath = File(offlineViewModel.offlinePath).name.removeSuffix(".raw")
                    val assetPath = ScopedStorage.getInstance()
                        .getPictureFilePath(pdfPath, false)
                    pdfPathLiveData.value = Event(assetPath)
                }
                // Results arriving after a cancel, or outside report building, stop here once the
                // thermal image is set.
                if (!analysisIng) return@observeEvent
                // Layout 3: each result fills the visible image of the block named by
                // currentTempType, increments pageIndex, and after 500 ms starts analysis of
                // tempMostModels[pageIndex], read when the delayed call runs.
                if (ReportDataHolder.getInstance().pageSize == 3) {
                    if (offlineViewModel.analyzerInfoPic.mVisibleImage != null) {
                        // Extra results after every block is filled are ignored.
                        if (pageIndex >= tempMostModels.size) {
                            return@observeEvent
                        }
                        var visibleBitmap = ImageConverter.imageToBitmap(offlineViewModel.analyzerInfoPic.mVisibleImage!!)
                        if (visibleBitmap != null) {
                            if (tempMostModels[pageIndex].orientation != 0) {
                                visibleBitmap = rotateBitmap(
                                    tempMostModels[pageIndex].orientation.toFloat(),
                                    visibleBitmap
                                )
                            }
                        }
                        // Incremented before the next analysis is scheduled, so the delayed call
                        // picks the following picture.
                        pageIndex++
                        when (currentTempType) {
                            "High" -> {
                                binding.layoutHeightTemp.visIv.setImageBitmap(visibleBitmap)
                                // The next block is Center when enabled, otherwise Low; with
                                // neither enabled no further analysis starts.
                                if (pageIndex < tempMostModels.size) {
                                    if (PrefsUtil.getBoolean("Center", false)) {
                                        currentTempType = "Center"
                                        binding.root.postDelayed({
                                            savePdfFile(
                                                tempMostModels[pageIndex].filePath.replace(
                                                    "\\",
                                                    "/"
                                                )
                                            )
                                        }, 500)
                                    } else if (PrefsUtil.getBoolean("Low", false)) {
                                        currentTempType = "Low"
                                        binding.root.postDelayed({
                                            savePdfFile(
                                                tempMostModels[pageIndex].filePath.replace(
                                                    "\\",
                                                    "/"
                                                )
                                            )
                                        }, 500)
                                    }
                                }
                            }
                            "Center" -> {
                                binding.layoutCenterTemp.visIv.setImageBitmap(visibleBitmap)
                                if (pageIndex < tempMostModels.size) {
                                    if (PrefsUtil.getBoolean("Low", false)) {
                                        currentTempType = "Low"
                                        binding.root.postDelayed({
                                            savePdfFile(
                                                tempMostModels[pageIndex].filePath.replace(
                                                    "\\",
                                                    "/"
                                                )
                                            )
                                        }, 500)
                                    }
                                }
                            }
                            "Low" -> {
                                binding.layoutLowTemp.visIv.setImageBitmap(visibleBitmap)
                            }
                        }
                    } else {
                        // Without a visible image the block shows a placeholder drawable and the
                        // sequence continues exactly as above.
                        pageIndex++
                        when (currentTempType) {
                            "High" -> {
                                binding.layoutHeightTemp.visIv.setImageResource(DrawableRes.no_visible_image)
                                if (pageIndex < tempMostModels.size) {
                                    if (PrefsUtil.getBoolean("Center", false)) {
                                        currentTempType = "Center"
                                        binding.root.postDelayed({
                                            savePdfFile(
                                                tempMostModels[pageIndex].filePath.replace(
                                                    "\\",
                                                    "/"
                                                )
                                            )
                                        }, 500)
                                    } else if (PrefsUtil.getBoolean("Low", false)) {
                                        currentTempType = "Low"
                                        binding.root.postDelayed({
                                            savePdfFile(
                                                tempMostModels[pageIndex].filePath.replace(
                                                    "\\",
                                                    "/"
                                                )
                                            )
                                        }, 500)
                                    }
                                }
                            }
                            "Center" -> {
                                binding.layoutCenterTemp.visIv.setImageResource(DrawableRes.no_visible_image)
                                if (pageIndex < tempMostModels.size) {
                                    if (PrefsUtil.getBoolean("Low", false)) {
                                        currentTempType = "Low"
                                        binding.root.postDelayed({
                                            savePdfFile(
                                                tempMostModels[pageIndex].filePath.replace(
                                                    "\\",
                                                    "/"
                                                )
                                            )
                                        }, 500)
                                    }
                                }
                            }
                            "Low" -> {
                                binding.layoutLowTemp.visIv.setImageResource(DrawableRes.no_visible_image)
                            }
                        }
                    }
                    // When every picture has been processed the history page is drawn, continuing
                    // the page chain.
                    if (pageIndex == tempMostModels.size) binding.historyCurveContainer.postDelayed(
                        {
                            renderViewToPdf(
                                binding.historyCurveContainer,
                                pdfPath,
                                595,
                                842
                            )
                        }, 200
                    )
                    return@observeEvent
                } else {
                    // Layouts other than 3: show the visible image rotated by the picture's
                    // orientation, or hide the visible panel and align the thermal image to the
                    // start, then render the page at 595x1080.
                    if (offlineViewModel.analyzerInfoPic.mVisibleImage != null) {
                        Logger.debug(TAG, "offLineViewModel.visByteArray.observe")
                        val options = BitmapFactory.Options().apply {
                            inPreferredConfig = Bitmap.Config.RGB_565
                        }
                        val bitmap = ImageConverter.imageToBitmap(offlineViewModel.analyzerInfoPic.mVisibleImage!!)
                        Logger.debug(
                            TAG,
                            "offLineViewModel.theraml offLineViewModel.visByteArray.observe ByteArray.SIZE ${bitmap?.width}x${bitmap?.height}"
                        )

                        // The previous visible bitmap is released before the new one replaces it.
                        if (::visBitmap.isInitialized) {
                            visBitmap.recycle()
                        }
                        // If conversion fails, visBitmap keeps its previous value.
                        bitmap?.let {
                            visBitmap = if (orientation != 0) rotateBitmap(orientation.toFloat(), it) else it
                        }
                        binding.ivVisPdf.setImageBitmap(visBitmap)
                        binding.rlVis.visibility = View.VISIBLE
                    } else {
                        binding.rlVis.visibility = View.GONE
                        binding.ivThermalPdf.scaleType = ImageView.ScaleType.FIT_START
                    }
                    binding.llPdfContainer.postDelayed({
                        renderViewToPdf(
                            binding.llPdfContainer,
                            pdfPath,
                            595,
                            1080
                        )
                    }, 200)
                }
            }
            // The thermal bitmap loader is attached only once, on the first analyzer result.
            if (!pdfPathLiveData.hasObservers()) {
                pdfPathLiveData.observe(viewLifecycleOwner, ThermalBitmapLoader(this@SecondaryAnalysisPagerFragment))
            }
        }

        // The save result shows 100% and then hands pdfFilePath to showPdf, unless the dialog was
        // cancelled during the 200ms wait. A failed write ends the flow as a cancel does.
        savePdfFileViewModel.saveResult.observe(viewLifecycleOwner) { saved ->
            if (!saved) {
                // A failed write ends the report like a cancel and returns to the preview.
                analysisIng = false
                progressDialog?.dismiss()
                binding.viewPager.visibility = View.VISIBLE
                return@observe
            }
            // Progress is forced to 100 before the 200 ms wait.
            progressDialog?.setProgress(100)
            binding.root.postDelayed({
                // A cancel during the wait stops the handoff.
                if (!analysisIng) return@postDelayed
                progressDialog?.dismiss()
                val bundle = Bundle().apply {
                    putString("pdfFilePath", pdfPath)
                }
                // The holder's lists are replaced with this report's chart series and pictures so
                // the next screen reads the same data.
                ReportDataHolder.getInstance().chartDataSets.clear()
                ReportDataHolder.getInstance().selectedItems.clear()
                ReportDataHolder.getInstance().chartDataSets.addAll(lineDataSets)
                ReportDataHolder.getInstance().selectedItems.addAll(tempMostModels)
                // The path is passed on through the shared fragment view model.
                fragmentViewModel().setBundle(bundle)
            }, 200)
        }
    }

    /**
     * Sets analysisIng before the dialog appears, so later steps see the flag; the dialog's
     * callback clears it and shows the preview again.
     */
    private fun showProgressDialog() {
        analysisIng = true
        progressDialog = PdfProgressDialog {
            analysisIng = false
            binding.viewPager.visibility = View.VISIBLE
        }
        progressDialog?.show(childFragmentManager, "report")
    }

    /**
     * Locks the screen to portrait, reads the temperature unit, creates the preview adapter for
     * the current layout and hides the containers of the other layouts, then wires listeners and
     * observers.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        // The preference is a string parsed to Int, defaulting to ModelFiles.overseasFlag, so it
        // must hold a number.
        tempUnit = PrefsUtil.getString(
            "general_temp_unit",
            ModelFiles.overseasFlag
        ).toInt()
        tempUnitSymbol = when (tempUnit) {
            1 -> "℉"
            2 -> "K"
            else -> "℃"
        }
        // One page on each side is kept alive, so note edits in neighbouring pages are not lost on
        // scroll.
        binding.viewPager.offscreenPageLimit = 1
        when (ReportDataHolder.getInstance().pageSize) {
            0 -> {
                // Note edits in the preview are written straight into the section items through
                // PdDescChangeListener.
                binding.viewPager.adapter = ReportPagerAdapter(this, "analysis", PdDescChangeListener())
                binding.llPdfLdContainer.visibility = View.GONE
                binding.llPdfContainer.visibility = View.GONE
                binding.historyCurveContainer.visibility = View.GONE
            }
            1 -> {
                binding.viewPager.adapter =
                    LdPagerAdapter(this, "analysis", LdDescChangeListener())
                binding.llPdfPdContainer.visibility = View.GONE
                binding.llPdfContainer.visibility = View.GONE
                binding.historyCurveContainer.visibility = View.GONE
            }
            2 -> {
                // summaries (the decomposed pictures) must not be empty. A title containing "&&" is
                // split into main and sub title.
                val filePath = ReportDataHolder.getInstance().summaries[0].title
                // Layout 2 renders these pictures in order, one page each.
                picInfoList = ReportDataHolder.getInstance().summaries
                // A title containing "&&" is split into main and sub title at the first
                // occurrence; otherwise it is used whole as the main title.
                if (filePath.contains("&&")) {
                    val fileName = filePath.split("&&")
                    titleMain = fileName[0]
                    titleSub = fileName[1]
                } else {
                    titleMain = filePath
                }

                binding.viewPager.adapter = SecondaryAnalysisPagerAdapter(this, picInfoList, "analysis",
                    object : ProgressListener {
                        override fun onProgress(desc: String, position: Int) {
                            // The note typed for a page is stored on its picture and read again by
                            // fillMicroHeatPage.
                            picInfoList[position].desc = desc
                        }
                    })
                binding.llPdfLdContainer.visibility = View.GONE
                binding.llPdfPdContainer.visibility = View.GONE
                binding.historyCurveContainer.visibility = View.GONE
            }
            3 -> {
                val filePath = ReportDataHolder.getInstance().summaries[0].title
                // Layout 3 reads the same pictures but sorts them by capture time below.
                picInfoList = ReportDataHolder.getInstance().summaries
                if (filePath.contains("&&")) {
                    val fileName = filePath.split("&&")
                    titleMain = fileName[0]
                    titleSub = fileName[1]
                } else {
                    titleMain = filePath
                }
                // The capture time comes from the name part after the first "$" and before the
                // first ".", with every character other than digits and dots removed.
                picInfoList.forEach { item ->
                    val fileDateTimeStr = item.filePath.split("\$")[1].split(".")[0].replace(
                        Regex("[^\\d.]"),
                        ""
                    )
                    // Only names yielding at least 14 digits get a time, taken from the first 14;
                    // other pictures keep their current flieTime.
                    if (fileDateTimeStr.length >= 14) {
                        item.flieTime = fileDateTimeStr.substring(0, 14).toLong()
                    }
                }
                // Ascending by capture time, so chart index 0 is the oldest picture.
                if (picInfoList.size > 1) picInfoList.sortWith(FileTimeComparator())
                // The picture count doubles as the cover's image count and the divisor of the icon
                // positions in layoutTempIcons.
                ReportDataHolder.getInstance().pageIndex = picInfoList.size
                tempMostModels.clear()
                // Curves are computed in the order High, Center, Low; the first one also fills
                // fileCreatTimeList because lineDataSets is still empty then.
                if (PrefsUtil.getBoolean("High", true)) {
                    computeMaxTempCurve()
                    tempMostModels.add(maxTempPic)
                }
                if (PrefsUtil.getBoolean("Center", false)) {
                    computeCenterTempCurve()
                    tempMostModels.add(centerTempPic)
                }
                if (PrefsUtil.getBoolean("Low", false)) {
                    computeMinTempCurve()
                    tempMostModels.add(lowTempPic)
                }
                // One report page for up to two curves, two pages when all three are enabled.
                curveCount = if (tempMostModels.size <= 2) {
                    1
                } else {
                    2
                }
                ReportDataHolder.getInstance().scanTime = curveCount
                // The preview adapter gets the chart series, the extreme pictures, the page count
                // and the axis labels; edited notes are stored on the pictures.
                binding.viewPager.adapter = LineChartPagerAdapter(this, lineDataSets, tempMostModels, curveCount, dateList, "", object : ProgressListener {
                    override fun onProgress(desc: String, position: Int) {
                        tempMostModels[position].desc = desc
                    }
                })
                binding.llPdfLdContainer.visibility = View.GONE
                binding.llPdfPdContainer.visibility = View.GONE
                binding.llPdfContainer.visibility = View.GONE
            }
        }
        binding.viewPager.orientation = ViewPager2.ORIENTATION_VERTICAL
        bindClickListeners()
        observeViewModels()

        // Hides the soft keyboard while the pager scrolls, so an open note editor does not stay
        // over the next page.
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
                imm?.hideSoftInputFromWindow(view?.windowToken, 0)
            }
        })
    }

    /**
     * Returns the text unchanged.
     */
    private fun formatTemperature(temperature: String): String {
        return temperature
    }

    /**
     * Builds the minimum-temperature series (x = picture index, y = temperatureList[1]), picks the
     * picture with the lowest value, and sets its difference from the mean of the other pictures,
     * rounded half up to one decimal; with 30, 28 and 31 the extreme is 28, the others average
     * (89-28)/2 = 30.5 and the difference is 2.5.
     */
    private fun computeMinTempCurve() {
        dataSetCounter++
        val entries = ArrayList<Entry>()
        var previousTemp: Float
        // 最低温度之和
        var minTemp = 0.0f
        // 遍历图片信息列表
        for (index in picInfoList.indices) {
            // 获取当前图片的最小温度
            val minTemperature =
                picInfoList[index].temperatureList?.get(1).let { parseTemperature(it!!.split("    ")[1]) }
            // Only the first curve computed collects the timestamps, so the list holds each
            // picture once.
            if (lineDataSets.size == 0) {
                // 从文件路径提取文件创建时间并添加到列表中
                val fileCreatTime = picInfoList[index].filePath.split("I_")[1].split("_E")[0]
                fileCreatTimeList.add(fileCreatTime)
            }
            // 累加最小温度
            previousTemp = minTemp + minTemperature
            minTemp = previousTemp

            // 如果当前图片的最小温度小于之前的最小温度，更新最小温度和索引
            if (index == 0) {
                // The first picture seeds the extreme; its index goes to
                // ReportDataHolder.lossAmount, which layoutTempIcons reads for the low marker
                // position.
                lowTempPic = picInfoList[index]
                ReportDataHolder.getInstance().lossAmount = index
            }
            // Strict comparison keeps the earliest picture when several share the lowest value.
            if (index != 0 &&
                minTemperature < parseTemperature(lowTempPic.temperatureList?.get(1)!!.split("    ")[1])
            ) {
                lowTempPic = picInfoList[index]
                ReportDataHolder.getInstance().lossAmount = index
            }
            // 将数据点添加到数据集中
            entries.add(Entry(index.toFloat(), minTemperature))
        }

        // 总和减去最低温度
        val minTemperatureDiffFromMean =
            minTemp - parseTemperature(lowTempPic.temperatureList?.get(1)!!.split("    ")[1])
        // 排序文件创建时间列表
        fileCreatTimeList.sort()
        // Axis labels are built only once, by whichever curve is computed first.
        if (dateList.size == 0) {
            buildDateList()
        }
        // The description text gets the earliest and latest capture dates.
        lowTempPic.minTimeDes =
            String.format(
                requireContext().getString(R.string.HMMinimumTemperatureCondition),
                getTimeRangeText()
            )
        // 其余图片最低温度的平均值
        val averageTemperature = minTemperatureDiffFromMean / (entries.size - 1)
        // 计算最低温度与平均温度的差值
        val minTempDiffFromPrev = (Math.abs(
            parseTemperature(lowTempPic.temperatureList?.get(1)!!.split("    ")[1]) -
                    averageTemperature
        ))
        // Rounding goes through the float's decimal text, so 2.45f becomes 2.5 under HALF_UP.
        val tDiff = BigDecimal(minTempDiffFromPrev.toString()).setScale(1, RoundingMode.HALF_UP)
        lowTempPic.minTemperatureDifference = tDiff.toString()
        // 创建数据集
        val dataSet = LineDataSet(entries, "DataSet $dataSetCounter")
        // 设置数据点和折线的样式
        dataSet.lineWidth = 1.5f
        dataSet.circleRadius = 2.5f
        val themeColor = Color.rgb(77, 105, 244)
        dataSet.color = themeColor
        dataSet.setCircleColor(themeColor)
        // 设置数据集的坐标轴
        dataSet.axisDependency = YAxis.AxisDependency.LEFT
        // 将数据集添加到线图数据集列表中
        lineDataSets.add(dataSet)
    }

    /**
     * Same scheme as computeMinTempCurve for temperatureList[0], keeping the highest value; with
     * 36.5, 40.0 and 38.0 the others average (114.5-40)/2 = 37.25 and the stored difference is
     * "2.8".
     */
    private fun computeMaxTempCurve() {
        dataSetCounter++
        val entries = ArrayList<Entry>()

        // 最高温度之和
        var maxTemp = 0.0f
        var previousTemp: Float
        // Summing runs over every picture; the extreme is subtracted afterwards to get the sum of
        // the others.
        for (index in picInfoList.indices) {
            // 获取当前温度
            val maxTemperature =
                picInfoList[index].temperatureList?.get(0)
                    .let { parseTemperature(it!!.split("    ")[1]) }
            if (lineDataSets.size == 0) {
                val fileCreatTime = picInfoList[index].filePath.split("I_")[1].split("_E")[0]
                fileCreatTimeList.add(fileCreatTime)
            }
            // 累加最高温度
            previousTemp = maxTemp + maxTemperature
            maxTemp = previousTemp

            // 更新最高温度和对应的索引
            if (index == 0) {
                maxTempPic = picInfoList[index]
                // The index of the hottest picture goes to ReportDataHolder.totalLeakCount, which
                // places the high marker in layoutTempIcons.
                ReportDataHolder.getInstance().totalLeakCount = index
            }
            // Strict comparison keeps the first picture when several share the highest value.
            if (index != 0 &&
                maxTemperature > parseTemperature(maxTempPic.temperatureList?.get(0)!!.split("    ")[1])
            ) {
                maxTempPic = picInfoList[index]
                ReportDataHolder.getInstance().totalLeakCount = index
            }

            // 添加数据点到列表
            entries.add(Entry(index.toFloat(), maxTemperature))
        }

        // 总和减去最高温度
        val maxTemperatureDiffFromMean =
            maxTemp - parseTemperature(maxTempPic.temperatureList?.get(0)!!.split("    ")[1])
        // 排序文件创建时间列表
        fileCreatTimeList.sort()
        if (dateList.size == 0) {
            buildDateList()
        }
        maxTempPic.maxTimeDes =
            String.format(
                requireContext().getString(R.string.HMMaximumTemperatureCondition),
                getTimeRangeText()
            )
        // 其余图片最高温度的平均值
        val averageTemperature = maxTemperatureDiffFromMean / (entries.size - 1)
        // 计算最高温度与平均温度的差值
        val lastTempDiff = (Math.abs(
            parseTemperature(maxTempPic.temperatureList?.get(0)!!.split("    ")[1]).minus(averageTemperature)
        ))
        val temperatureDifference = BigDecimal(lastTempDiff.toString())
        // HALF_UP to one decimal, so 2.75 becomes 2.8.
        val decimal = temperatureDifference.setScale(1, RoundingMode.HALF_UP)
        maxTempPic.maxTemperatureDifference = decimal.toString()
        // 创建数据集
        val dataSet = LineDataSet(entries, "DataSet $dataSetCounter")
        // 设置数据集的样式
        dataSet.lineWidth = 1.5f
        dataSet.circleRadius = 2.5f
        // Red series for the maximum curve.
        val rgb = Color.rgb(232, 17, 35)
        dataSet.color = rgb
        dataSet.setCircleColor(rgb)
        // 设置数据集的坐标轴
        dataSet.axisDependency = YAxis.AxisDependency.LEFT
        // 将数据集添加到列表中
        lineDataSets.add(dataSet)
    }

    // 计算中心温度
    private fun computeCenterTempCurve() {
        // Same scheme for temperatureList[2], keeping the highest center temperature and storing
        // its index in ReportDataHolder.centerTempIndex.
        dataSetCounter++
        val entries = ArrayList<Entry>()

        // 中心温度之和
        var centerTemp = 0.0f
        var previousTemp: Float
        // 遍历图片信息列表
        for (index in picInfoList.indices) {
            // 获取中心温度
            val centerTemperature =
                picInfoList[index].temperatureList?.get(2)
                    .let { parseTemperature(it!!.split("    ")[1]) }
            if (lineDataSets.size == 0) {
                // 获取拍摄时间，并添加到列表中
                val creatTime = picInfoList[index].filePath.split("I_")[1].split("_E")[0]
                fileCreatTimeList.add(creatTime)
            }
            // 累加温度数值
            previousTemp = centerTemp + centerTemperature
            centerTemp = previousTemp

            // 更新中心温度的最高值和索引
            if (index == 0) {
                centerTempPic = picInfoList[index]
                ReportDataHolder.getInstance().centerTempIndex = index
            }
            if (index != 0 &&
                centerTemperature > parseTemperature(centerTempPic.temperatureList?.get(2)!!.split("    ")[1])
            ) {
                // Strict comparison keeps the earliest picture on ties.
                centerTempPic = picInfoList[index]
                ReportDataHolder.getInstance().centerTempIndex = index
            }

            // 添加数据到entries列表中
            entries.add(Entry(index.toFloat(), centerTemperature))
        }

        // 总和减去最高的中心温度
        val centerTempDiffFromMean =
            centerTemp - parseTemperature(centerTempPic.temperatureList?.get(2)!!.split("    ")[1])
        // 对拍摄时间列表进行排序
        fileCreatTimeList.sort()
        if (dateList.size == 0) {
            buildDateList()
        }
        // The description gets the same date range text as the other curves.
        centerTempPic.centerTimeDes =
            String.format(
                requireContext().getString(R.string.HMCentralMaximumTemperatureCondition),
                getTimeRangeText()
            )
        // 其余图片中心温度的平均值
        val averageTempDiff = centerTempDiffFromMean / (entries.size - 1)
        // 最高中心温度与平均值的差值
        val centerTempDiff = (Math.abs(
            parseTemperature(centerTempPic.temperatureList?.get(2)!!.split("    ")[1]).minus(averageTempDiff)
        ))
        //以下是为了保留小数点后面1位
        val temperatureDifference = BigDecimal(centerTempDiff.toString())
        val horizontalTemperatureDifference = temperatureDifference.setScale(1, RoundingMode.HALF_UP)
        centerTempPic.centerTemperatureDifference = horizontalTemperatureDifference.toString()

        // 创建数据集，并设置相关属性
        val dataSet = LineDataSet(entries, "DataSet $dataSetCounter")
        dataSet.lineWidth = 1.5f
        dataSet.circleRadius = 2.5f
        // Yellow series for the center curve.
        val rgb = Color.rgb(255, 201, 51)
        dataSet.color = rgb
        dataSet.setCircleColor(rgb)
        dataSet.axisDependency = YAxis.AxisDependency.LEFT
        lineDataSets.add(dataSet)
    }

    /**
     * Places a marker icon over each enabled curve at its extreme point: x is the picture index
     * spread over the chart width plus 29 dp, y is the temperature mapped into a 150 dp plot
     * between the axis limits set by configureChart, so it must run after the chart is configured.
     */
    private fun layoutTempIcons() {
        val maxHeight = binding.chart.axisLeft.mAxisMaximum
        val minHeight = binding.chart.axisLeft.mAxisMinimum
        // 50 dp when the axis maximum exceeds 100, otherwise 46 dp, is subtracted from the screen
        // width to get the plot width.
        val leftOffset: Int = if (binding.chart.axisLeft.mAxisMaximum > 100f) {
            dpToPx(50)
        } else {
            dpToPx(46)
        }
        val totalWidth = (resources.displayMetrics.widthPixels - leftOffset)
        val totalHeight = dpToPx(150)
        val sysLocale = LanguageUtils.getSystemLocale().toLanguageTag()
        // A language tag containing "ar" counts as right-to-left, and the start margin is then
        // mirrored against the screen width.
        val isRtl = sysLocale.contains("ar")
        if (PrefsUtil.getBoolean("High", true)) {
            val layoutParams =
                RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
            // With 5 pictures, the hottest at index 2 and a plot width of 960 px, this gives
            // 960*2/4 + 29 dp.
            val leftMargin =
                totalWidth * ReportDataHolder.getInstance().totalLeakCount / (ReportDataHolder.getInstance().pageIndex - 1) + dpToPx(29)
            layoutParams.setMarginStart(if (isRtl) resources.displayMetrics.widthPixels - leftMargin + dpToPx(9) else leftMargin)
            // When High is enabled the hottest picture is always first in tempMostModels.
            val temperature =
                tempMostModels[0].temperatureList?.get(0).let { parseTemperature(it!!.split("    ")[1]) }
            // Axis 20 to 60 with a 450 px plot puts 40 degrees at (60-40)*450/40 = 225 px from the
            // top.
            val topMargin =
                (maxHeight - temperature) * totalHeight / (maxHeight - minHeight)
            layoutParams.topMargin = topMargin.toInt() - dpToPx(3)
            binding.maxTempIcon.layoutParams = layoutParams
            binding.maxTempIcon.visibility = View.VISIBLE
        } else {
            binding.maxTempIcon.visibility = View.GONE
        }

        if (PrefsUtil.getBoolean("Center", false)) {
            val layoutParams =
                RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
            val leftMargin =
                totalWidth * ReportDataHolder.getInstance().centerTempIndex / (ReportDataHolder.getInstance().pageIndex - 1) + dpToPx(29)
            layoutParams.setMarginStart(if (isRtl) resources.displayMetrics.widthPixels - leftMargin + dpToPx(9) else leftMargin)
            // The center picture sits at index 0 when it is the only curve, or one of two with
            // High disabled; otherwise High comes first and it sits at index 1.
            val isCenter = tempMostModels.size == 1 || tempMostModels.size == 2 && !PrefsUtil.getBoolean("High", true)
            val centerTemperature =
                tempMostModels[if (isCenter) 0 else 1].temperatureList?.get(2)
                    .let { parseTemperature(it!!.split("    ")[1]) }
            val topMargin = (maxHeight - centerTemperature) * totalHeight / (maxHeight - minHeight)
            layoutParams.topMargin = topMargin.toInt() - dpToPx(8)
            binding.centerTempIcon.layoutParams = layoutParams
            binding.centerTempIcon.visibility = View.VISIBLE
        } else {
            binding.centerTempIcon.visibility = View.GONE
        }

        if (PrefsUtil.getBoolean("Low", false)) {
            val layoutParams =
                RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
            val leftMargin =
                totalWidth * ReportDataHolder.getInstance().lossAmount / (ReportDataHolder.getInstance()
                    .pageIndex - 1) + dpToPx(29)
            layoutParams.setMarginStart(if (isRtl) resources.displayMetrics.widthPixels - leftMargin + dpToPx(9) else leftMargin)
            // When Low is enabled its picture is always last in tempMostModels.
            val lowTemperature =
                tempMostModels[tempMostModels.size - 1].temperatureList?.get(1)
                    .let { parseTemperature(it!!.split("    ")[1]) }
            val topMargin = (maxHeight - lowTemperature) * totalHeight / (maxHeight - minHeight)
            layoutParams.topMargin = topMargin.toInt() - dpToPx(1)
            binding.minTempIcon.layoutParams = layoutParams
            binding.minTempIcon.visibility = View.VISIBLE
        } else {
            binding.minTempIcon.visibility = View.GONE
        }
    }

    /**
     * Returns the earliest and latest capture days from the sorted timestamps as "yyyy-MM-dd -
     * yyyy-MM-dd".
     */
    private fun getTimeRangeText(): String {
        val earliestDate = fileCreatTimeList[0]
        val latestDate = fileCreatTimeList[fileCreatTimeList.size - 1]
        val earliestYear = earliestDate.substring(0, 4)
        val earliestMonth = earliestDate.substring(4, 6)
        val earliestDay = earliestDate.substring(6, 8)
        val latestYear = latestDate.substring(0, 4)
        val latestMonth = latestDate.substring(4, 6)
        val latestDay = latestDate.substring(6, 8)
        return "$earliestYear-$earliestMonth-$earliestDay - $latestYear-$latestMonth-$latestDay"
    }

    /**
     * Units are checked in the order ℉, K, ℃. Everything except digits, "." and "-" is then dropped,
     * so "36.5℃" gives 36.5. A string with none of these unit marks yields 0.
     */
    private fun parseTemperature(temperatureStr: String): Float {
        return when {
            temperatureStr.contains("℉") -> {
                temperatureStr.replace("℃", "").replace("℉", "")
                    .replace(Regex("[^\\d.-]"), "")
                    .toFloat()
            }

            temperatureStr.contains("K") -> {
                temperatureStr
                    .replace("K", "").replace(Regex("[^\\d.-]"), "")
                    .toFloat()
            }

            temperatureStr.contains("℃") -> {
                temperatureStr.replace("℃", "").replace("℉", "")
                    .replace("K", "")
                    .replace(Regex("[^\\d.-]"), "")
                    .toFloat()
            }
            else -> {
                0f
            }
        }
    }

    /**
     * Rebuilds the chart from every series, configures the axes from the data's y range, hides
     * value labels, redraws, and then places the marker icons, which read the axis limits just
     * set.
     */
    fun refreshChart() {
        binding.chart.clear()

        // 设置数据
        val lineData = LineData(lineDataSets)
        configureChart(lineData.yMax, lineData.yMin)
        lineData.setDrawValues(false)
        binding.chart.data = lineData
        binding.chart.invalidate()
        layoutTempIcons()
    }

    /**
     * Hides legend, description and x axis; the left axis spans 10 degrees beyond the data on each
     * side, so data from 28 to 40 gets an axis from 18 to 50, and the right axis is drawn
     * transparent.
     */
    private fun configureChart(max: Float, min: Float) {
        // 配置图例
        val legend = binding.chart.legend
        legend.setEnabled(false)

        // 配置描述
        val description = binding.chart.description
        description.setEnabled(false)

        // 配置X轴
        val xAxis = binding.chart.xAxis
        xAxis.setDrawGridLines(false)
        xAxis.setEnabled(false)

        // 配置左侧Y轴
        val leftAxis = binding.chart.axisLeft
        leftAxis.setTextSize(10f)
        leftAxis.setTextColor(Color.rgb(192, 192, 192))
        leftAxis.setAxisMaximum(max + 10)
        leftAxis.setAxisMinimum(min - 10)
        leftAxis.setGranularity(10f)
        leftAxis.setDrawAxisLine(true)
        leftAxis.setAxisLineColor(Color.rgb(192, 192, 192))
        leftAxis.setDrawZeroLine(false)
        leftAxis.setDrawGridLines(false)
        // Six labels on the left axis, with steps no finer than 10.
        leftAxis.setLabelCount(6)
        leftAxis.setXOffset(5f)

        // 配置右侧Y轴
        val rightAxis = binding.chart.axisRight
        rightAxis.setTextSize(3f)
        rightAxis.setTextColor(Color.TRANSPARENT)
        rightAxis.setDrawAxisLine(false)
        rightAxis.setAxisLineColor(Color.TRANSPARENT)
        rightAxis.setDrawZeroLine(false)
        rightAxis.setDrawGridLines(false)
        rightAxis.setXOffset(2f)
    }

    /**
     * Chooses axis labels by how far apart the first and last captures are: up to four hour-level
     * labels within one day, otherwise up to six day-level or month-level labels, then copies them
     * into ReportDataHolder.texts.
     */
    fun buildDateList() {
        dateList.clear()
        // 取首尾文件的日期
        val firstTime = fileCreatTimeList[0].substring(0, 8)
        val endTime = fileCreatTimeList[fileCreatTimeList.size - 1].substring(0, 8)
        when {
            // 同一天
            firstTime == endTime -> {
                timeSpanType = 0  // 同一天
            }
            // 不同天
            else -> {
                // Both dates are parsed at day precision, so the span counts whole days; exactly
                // 18 days falls into the month-level case.
                val timeDifference = parseDateMillis(endTime) - parseDateMillis(firstTime)
                val maxDifference = 18 * 24 * 60 * 60 * 1000L  // 18天的毫秒数
                when {
                    // 时间跨度小于18天，显示天级数据
                    timeDifference < maxDifference -> {
                        timeSpanType = 1  // 时间跨度小于18天
                    }
                    // 时间跨度不小于18天，显示月级数据
                    parseDateMillis(endTime) - parseDateMillis(firstTime) >= maxDifference -> {
                        timeSpanType = 2  // 时间跨度不小于18天
                    }
                }
            }
        }

        // For long lists fixed fractions are sampled: 7 same-day files give indices 0, 2, 4 and 6;
        // 10 files over several days give 0, 2, 4, 6, 8 and 9.
        when (timeSpanType) {
            0 -> {
                // 同一天，显示小时级数据
                // 最多4个点时直接显示所有数据
                if (fileCreatTimeList.size <= 4) {
                    // 12 characters keep the date with hour and minute.
                    fileCreatTimeList.forEach { dateList.add(it.substring(0, 12)) }
                } else {
                    // 超过4个点时取4个点：开始、1/3、2/3、结束
                    dateList.add(0, fileCreatTimeList[0].substring(0, 12))  // 开始
                    dateList.add(1, fileCreatTimeList[fileCreatTimeList.size / 3].substring(0, 12))  // 1/3
                    dateList.add(
                        2,
                        fileCreatTimeList[fileCreatTimeList.size * 2 / 3].substring(0, 12)
                    )  // 2/3
                    dateList.add(3, fileCreatTimeList[fileCreatTimeList.size - 1].substring(0, 12))  // 结束
                }
            }
            // 时间跨度小于18天，显示天级数据
            1 -> {
                // 如果最多6个点，直接显示所有数据
                if (fileCreatTimeList.size <= 6) {
                    for (datetime in fileCreatTimeList) {
                        // 8 characters keep only the date.
                        dateList.add(datetime.substring(0, 8))
                    }
                } else {
                    dateList.add(0, fileCreatTimeList[0].substring(0, 8))  // 开始
                    dateList.add(1, fileCreatTimeList[fileCreatTimeList.size / 5].substring(0, 8))  // 1/5
                    dateList.add(
                        2,
                        fileCreatTimeList[fileCreatTimeList.size * 2 / 5].substring(0, 8)
                    )  // 2/5
                    dateList.add(
                        3,
                        fileCreatTimeList[fileCreatTimeList.size * 3 / 5].substring(0, 8)
                    )  // 3/5
                    dateList.add(
                        4,
                        fileCreatTimeList[fileCreatTimeList.size * 4 / 5].substring(0, 8)
                    )  // 4/5
                    dateList.add(5, fileCreatTimeList[fileCreatTimeList.size - 1].substring(0, 8))  // 结束

                }

            }
            2 -> {
                // 如果最多6个点，直接显示所有数据
                if (fileCreatTimeList.size <= 6) {
                    // 时间跨度超过18天，显示月级数据
                    for (datetime in fileCreatTimeList) {
                        // 6 characters keep only year and month.
                        dateList.add(datetime.substring(0, 6))
                    }
                } else {
                    dateList.add(0, fileCreatTimeList[0].substring(0, 6)) // 开始
                    dateList.add(1, fileCreatTimeList[fileCreatTimeList.size / 5].substring(0, 6))  // 1/5
                    dateList.add(
                        2,
                        fileCreatTimeList[fileCreatTimeList.size * 2 / 5].substring(0, 6)
                    )  // 2/5
                    dateList.add(
                        3,
                        fileCreatTimeList[fileCreatTimeList.size * 3 / 5].substring(0, 6)
                    )  // 3/5
                    dateList.add(
                        4,
                        fileCreatTimeList[fileCreatTimeList.size * 4 / 5].substring(0, 6)
                    )  // 4/5
                    dateList.add(5, fileCreatTimeList[fileCreatTimeList.size - 1].substring(0, 6))  // 结束

                }

            }
        }
        // The holder's copy is replaced so the preview adapter and other screens see the same
        // labels.
        ReportDataHolder.getInstance().texts.clear()
        ReportDataHolder.getInstance().texts.addAll(dateList)
    }

    /**
     * 将日期字符串解析为毫秒时间戳
     */
    private fun parseDateMillis(dateStr: String): Long {
        // Parses the 8-digit date in the default time zone; the result is only compared with
        // another date parsed the same way.
        val sdf = SimpleDateFormat("yyyyMMdd")
        val date = sdf.parse(dateStr)
        return date!!.time
    }

    /**
     * Formats a millisecond time with the given pattern in the default locale and time zone.
     */
    fun formatDate(ms: Long, pattern: String): String {
        val dt = Date(ms)
        val sdf = SimpleDateFormat(pattern)
        return sdf.format(dt)
    }

    /**
     * Closes the last document before the fragment goes away; the analyzer is released after the
     * superclass call.
     */
    override fun onDestroy() {
        // 及时关闭PdfDocument释放资源
        pdfDocument.close()
        super.onDestroy()
        offlineViewModel.release()
    }

    /**
     * For the status-bar flavor, hands the default system bar settings back to the shared view
     * model before the view is destroyed.
     */
    override fun onDestroyView() {
        // 还原系统栏状态
        if (ThermalSettings.instance.isStatusBarFlavor()) {
            val systemBarData = SystemUI(-1, -1, false, true, true)
            fragmentViewModel().setSystemUI(systemBarData)
        }
        super.onDestroyView()
    }

    /**
     * Sets the page background and, for the status-bar flavor, the white system UI each time the
     * fragment resumes.
     */
    override fun onResume() {
        super.onResume()
        binding.parentContainer.background = resources.getDrawable(ColorRes.color_bdc0d7)
        if (ThermalSettings.instance.isStatusBarFlavor()) {
            fragmentViewModel().setSystemUI(SystemUI.defaultWhite())
        }
    }

    /**
     * Layout resource used by the base class to inflate the binding.
     */
    override fun getLayoutId(): Int = LayoutIds.fragment_secondary_analysis_pager

    /**
     * Exposes the path events so other code can observe or post thermal picture paths.
     */
    fun getPdfPathLiveData(): MutableLiveData<Event<String>> {
        return pdfPathLiveData
    }

    /**
     * Observer for pdfPathLiveData written as a function type; it holds the fragment to reach its
     * binding and bitmaps.
     */
    private class ThermalBitmapLoader(private val fragment: SecondaryAnalysisPagerFragment) : (Event<String>) -> Unit {
        override fun invoke(event: Event<String>) {
            loadThermalBitmap(event)
        }

         /**
          * Decodes the picture file at RGB_565, which takes two bytes per pixel instead of four,
          * applies the rotation stored in the file's EXIF data, and shows it in the block named by
          * currentTempType for layout 3 or in the main thermal view otherwise.
          */
         fun loadThermalBitmap(event: Event<String>) {
            // Returns null when the event was already handled, so a re-delivered path is not
            // decoded again.
            val thermalPic = event.getContentIfNotHandled()
            if (thermalPic != null) {
                val options = BitmapFactory.Options()
                options.inPreferredConfig = Bitmap.Config.RGB_565

                //需要将热图转一个角度
                val exif = ExifInterface(thermalPic)
                // rotationDegrees is 0, 90, 180 or 270 according to the EXIF orientation tag.
                val rotate = exif.rotationDegrees

                val bitmap = BitmapFactory.decodeFile(thermalPic, options)

                // 回收之前的bitmap；页面类型为3时同时显示多张bitmap，无需回收

                if (ReportDataHolder.instance.pageSize != 3) {
                    // Outside layout 3 only one thermal view exists, so its previous bitmap can be
                    // released.
                    if (fragment.thermalBitmap != null) {
                        fragment.thermalBitmap!!.recycle()
                    }
                }
                // rotateBitmap recycles the decoded bitmap, so only the rotated one is used after
                // this point.
                val bitmapRotate = if (rotate == 0) bitmap else fragment.rotateBitmap(rotate.toFloat(), bitmap)

                fragment.thermalBitmap = bitmapRotate

                // The block is chosen by currentTempType at the time the event is delivered, not
                // when the analysis started.
                if (ReportDataHolder.instance.pageSize == 3) {
                    when (fragment.currentTempType) {
                        "Center" -> fragment.binding.layoutCenterTemp.thremalIv.setImageBitmap(bitmapRotate)
                        "High" -> fragment.binding.layoutHeightTemp.thremalIv.setImageBitmap(bitmapRotate)
                        "Low" -> fragment.binding.layoutLowTemp.thremalIv.setImageBitmap(bitmapRotate)
                    }
                } else {
                    fragment.binding.ivThermalPdf.setImageBitmap(fragment.thermalBitmap)
                }
            }
        }
    }

    /**
     * Writes a note edited in the layout-0 preview into the matching section item, where
     * fillPartialDischargePage reads it as mark.
     */
    private class PdDescChangeListener : ProgressListener {
        override fun onProgress(desc: String, position: Int) {
            ReportDataHolder.getInstance().sectionList[position].mark = desc
        }
    }

    /**
     * Writes a note edited in the layout-1 preview into the matching leak item, where
     * fillLeakDetailPage reads it as mark.
     */
    private class LdDescChangeListener : ProgressListener {
        override fun onProgress(desc: String, position: Int) {
            ReportDataHolder.getInstance().leakItems[position].mark = desc
        }
    }

    // 按文件时间排序
    private class FileTimeComparator : Comparator<DualImageOfflinePicInfo> {
        /**
         * Orders pictures by capture time, earliest first; pictures whose time was never parsed
         * keep the value already stored in flieTime.
         */
        override fun compare(o1: DualImageOfflinePicInfo, o2: DualImageOfflinePicInfo): Int {
            return o1.flieTime.compareTo(o2.flieTime)
        }
    }

    companion object {
        /**
         * Tag for the debug log lines of the cover and the analyzer observer.
         */
        private const val TAG = "SecondaryAnalysisPagerF"
    }

}
