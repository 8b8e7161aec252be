package com.hikvision.album.pdf

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import app.bmp.ImageConverter
import app.media.PrefsUtil
import app.report.model.DualImageOfflinePicInfo
import app.report.model.ProgressListener
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import hik.business.yyrj.offlinethermal.databinding.ItemTempCurveFragmentBinding
import hik.business.yyrj.offlinethermal.databinding.ItemTempCurveViewBinding
import hik.common.yyrj.uicommon.R

/**
 * One page of the historical temperature curve report: up to two curves (High, Center, Low in
 * that order, as enabled in the preferences) over the pictures' capture times, the date labels
 * under the chart and, for each curve of the page, the picture where its extreme occurs.
 * mode 1 is the PDF pager, where position 0 is the cover, so curve pages start at 1.
 * The defaults give the no-argument constructor that a restore uses; the curves live only in these
 * fields, so a page that the pager restores shows none.
 */
class TempCurveFragment(
    private val lineChartList: ArrayList<ILineDataSet> = arrayListOf(),
    private val dataList: List<DualImageOfflinePicInfo> = emptyList(),
    private val dateList: ArrayList<String> = arrayListOf(),
    private val position: Int = 0,
    private val mode: Int = 0,
    private val listener: ProgressListener? = null,
) : Fragment() {

    private lateinit var binding: ItemTempCurveFragmentBinding

    private val page: Int
        get() = if (mode == 1) position - 1 else position

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ItemTempCurveFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvpage.text = "${position + 1}"
        // Two curves a page: page 0 holds curves 0 and 1, page 1 holds curve 2.
        val first = page * 2
        val curves = (first until minOf(first + 2, lineChartList.size)).toList()
        if (curves.isNotEmpty()) {
            binding.chart.data = LineData(curves.map { lineChartList[it] })
            binding.chart.description.isEnabled = false
            binding.chart.invalidate()
        }
        fillDateLabels()

        // The enabled types in their fixed order; index i of this list is curve i and dataList[i].
        val types = listOf("High" to true, "Center" to false, "Low" to false)
            .filter { PrefsUtil.getBoolean(it.first, it.second) }.map { it.first }
        val cards = mapOf("High" to binding.layoutHeightTemp, "Center" to binding.layoutCenterTemp, "Low" to binding.layoutLowTemp)
        cards.values.forEach { it.root.visibility = View.GONE }
        curves.forEach { index ->
            val type = types.getOrNull(index) ?: return@forEach
            val item = dataList.getOrNull(index) ?: return@forEach
            fillCard(cards.getValue(type), type, item)
            listener?.onProgress(binding.tvTemp.text.toString(), index)
        }
    }

    private fun fillDateLabels() {
        val layouts = listOf(binding.llDate1, binding.llDate2, binding.llDate3, binding.llDate4, binding.llDate5, binding.llDate6)
        val texts = listOf(binding.tvDate1, binding.tvDate2, binding.tvDate3, binding.tvDate4, binding.tvDate5, binding.tvDate6)
        for (index in 0 until minOf(dateList.size, layouts.size)) {
            val date = dateList[index]
            layouts[index].visibility = View.VISIBLE
            // yyyyMM, yyyyMMdd and yyyyMMddHHmm stamps are shown with separators.
            texts[index].text = when (date.length) {
                6 -> "${date.substring(0, 4)}/${date.substring(4, 6)}"
                8 -> "${date.substring(0, 4)}/${date.substring(4, 6)}/${date.substring(6, 8)}"
                12 -> "${date.substring(0, 4)}/${date.substring(4, 6)}/${date.substring(6, 8)} " +
                        "${date.substring(8, 10)}:${date.substring(10, 12)}"
                else -> date
            }
        }
    }

    private fun fillCard(card: ItemTempCurveViewBinding, type: String, item: DualImageOfflinePicInfo) {
        card.root.visibility = View.VISIBLE
        // temperatureList lines hold their value after a four-space gap: 0 max, 1 min, 2 center.
        val (timeDes, tempIndex, diff) = when (type) {
            "High" -> Triple(item.maxTimeDes, 0, item.maxTemperatureDifference)
            "Center" -> Triple(item.centerTimeDes, 2, item.centerTemperatureDifference)
            else -> Triple(item.minTimeDes, 1, item.minTemperatureDifference)
        }
        card.startDateEndTime.text = timeDes
        card.timeTip.text = getString(
            when (type) {
                "High" -> R.string.HMTheHighestTemperaturesOccur
                "Center" -> R.string.HMTheCenterTemperaturesOccur
                else -> R.string.HMTheLowestTemperatureOccurs
            }
        )
        card.tempTip.text = getString(
            when (type) {
                "High" -> R.string.HMVTopTemp
                "Center" -> R.string.HMCentralMaximumTemperature
                else -> R.string.HMVLowTemp
            }
        )
        card.temp.text = item.temperatureList?.getOrNull(tempIndex)?.split("    ")?.getOrNull(1) ?: ""
        card.diff.text = "$diff${item.tempUnit}"
        // The capture stamp sits between "I_" and "_E" in the file path: yyyyMMddHHmmss.
        val stamp = item.filePath.substringAfter("I_", "").substringBefore("_E")
        if (stamp.length >= 14) {
            card.time.text = "${stamp.substring(0, 4)}-${stamp.substring(4, 6)}-${stamp.substring(6, 8)} " +
                    "${stamp.substring(8, 10)}:${stamp.substring(10, 12)}:${stamp.substring(12, 14)}"
        }
        card.picName.text = item.filePath.substringAfter("\$").replace("raw", "jpeg")
        loadImage(item.altImage, item.orientation, card.visIv)
        loadImage(item.image, item.orientation, card.thremalIv)
    }

    private fun loadImage(image: com.ixrania.microsensorsdk.microsmartsensordata.Image?, orientation: Int, view: ImageView) {
        val bitmap = image?.let { ImageConverter.imageToBitmap(it) } ?: return
        view.setImageBitmap(bitmap)
        view.rotation = orientation.toFloat()
    }
}
