/*
 * A date-range picker: year, month and day wheels, backed by a table of every day from 1970
 * through 2037, write a "yyyy-MM-dd" date into either the start or the end text field, whichever
 * pickTarget names. onCreateView builds the table, hands it to the wheels, attaches listeners,
 * then selects startTime or today. Each wheel listener updates its index, refreshes the day list
 * where the month length can change, and rewrites the active field. The buttons report through
 * onIndexBack with a code: 200 on a normal confirm, 500 when start is after end, 0 on reset.
 * buildData must run before any method that indexes years.
 */
package app.dialog6

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import hik.common.yyrj.uicommon.R
import hik.common.yyrj.uicommon.databinding.DialogTimepickerLayoutBinding
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * 时间选择
 */
class TimePickerDialog(

    private var startTime: String,

    private var endTime: String,
    private var onIndexBack: ((String, String, Int) -> Unit)?

) : DialogFragment() {
    /**
     * One year's label and its twelve months in January-to-December order, as buildData fills
     * them.
     */
    data class YearData(
        var yearString: String = "",
        val monthListOfYear: MutableList<MonthData> = ArrayList()
    )

    /**
     * monthString is unpadded ("3"). dayListOfMonth holds zero-padded day strings, "01" up to the
     * month's length.
     */
    data class MonthData(
        var monthString: String = "",
        val dayListOfMonth: MutableList<String> = ArrayList()
    )

    private var binding: DialogTimepickerLayoutBinding? = null
    /**
     * Only 0 sends wheel changes to the start field; any other value sends them to the end field.
     */
    private var pickTarget = 0 //startTime : 0  endTime : 1
    /**
     * 滚轮当前选中的位置
     */
    private var yearIndex = 0
    /**
     * monthIndex indexes both the selected year's monthListOfYear and monthLabels, which share the
     * same order.
     */
    private var monthIndex = 0
    private var dayIndex = 0

    /**
     * 年月日数据
     */
    private val years = ArrayList<YearData>()
    /**
     * Parallel to years: the same index gives the same year.
     */
    private val yearLabels = ArrayList<String>()
    /**
     * "01" to "12", shared by every year.
     */
    private val monthLabels = ArrayList<String>()

    /**
     * Text in yyyy-MM-dd form gives midnight in the default time zone as epoch milliseconds; empty
     * text gives 0.
     */
    private fun parseDate(dateString: String): Long {
        if (TextUtils.isEmpty(dateString)) {
            return 0
        }
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        var date: Date?
        date = sdf.parse(dateString)
        return date?.time?:0
    }

    /**
     * Paired with System.currentTimeMillis() to get today's date in the form that selectDate
     * expects.
     */
    private fun formatDate(ms: Long): String {
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        return sdf.format(ms)
    }

    /**
     * Expects "yyyy-MM-dd". The year is matched as a string, the month as an int so "03" matches
     * "3", and the day as a string, so it must be zero-padded. For "2024-03-15" the result is
     * yearIndex 54 (2024 − 1970), monthIndex 2 and dayIndex 14. A part with no match leaves that
     * index as it was.
     */
    private fun selectDate(currentTime: String) {
        val elements = currentTime.split("-")

        /**
         * 匹配年  加载默认值
         */
        var yearMatchIndex = 0
        years.forEachIndexed { index, yearData ->
            if (yearData.yearString == elements[yearMatchIndex]) {
                yearIndex = index
                binding!!.loopYear.setCurrentPosition(yearIndex)
                return@forEachIndexed
            }
        }
        var yearMonthListData = years[yearIndex].monthListOfYear
        /**
         * 匹配月  加载默认值
         */
        yearMonthListData.forEachIndexed { index, yearData ->
            if (yearData.monthString.toInt() == elements[yearMatchIndex+1].toInt()) {
                monthIndex = index
                binding!!.loopMonth.setCurrentPosition(monthIndex)
                return@forEachIndexed
            }
        }
        // Loads the matched month's day list and clamps dayIndex before the day is searched, so
        // the day wheel shows the right length.
        refreshDayLoop()
        var yearMonthDayListData = years[yearIndex].monthListOfYear[monthIndex].dayListOfMonth
        yearMonthDayListData.forEachIndexed { index, yearData ->
            if (yearData == elements[yearMatchIndex+2]) {
                dayIndex = index
                binding!!.loopDay.setCurrentPosition(dayIndex)
                return@forEachIndexed
            }
        }

        // Writes the chosen date into whichever field pickTarget names.
        updateTimeText()

    }

    /**
     * The order check runs only once the end field no longer shows the StopTime placeholder. Start
     * "2024-03-15" with end "2024-03-01" reports 500 and leaves the dialog open.
     */
    private fun onSureClick(binding: DialogTimepickerLayoutBinding, v: View) {
        //如果结束时间已经选择 并且结束时间小于开始时间  返回值为500  提示时间错误
        if (binding.tvEndTime.text.toString() != v.context.resources.getString(R.string.StopTime)) {
            if (parseDate(binding.tvStartTime.text.toString()) > parseDate(binding.tvEndTime.text.toString())) {
                onIndexBack?.invoke(binding.tvStartTime.text.toString(), binding.tvEndTime.text.toString(), 500)
                return
            }
        }
        //返回值为200 正常返回
        var sTime = binding.tvEndTime.text.toString()
        // An end date that was never picked is reported as an empty string.
        if (binding.tvEndTime.text.toString() == v.context.resources.getString(R.string.StopTime)) {
            sTime = ""
        }
        onIndexBack?.invoke(binding.tvStartTime.text.toString(), sTime, 200)
        dismiss()
    }

    private fun onCloseClick(v: View) {
        dismiss()
    }

    /**
     * Changes only the target field and its highlight; the wheels stay where they are.
     */
    private fun onStartTimeClick(binding: DialogTimepickerLayoutBinding, v: View) {
        pickTarget = 0
        binding.tvStartTime.isSelected = true
        binding.tvEndTime.isSelected = false
        binding.tvStartTime.setTextColor(v.context.getColor(ColorRes.highlight))
        binding.tvEndTime.setTextColor(v.context.getColor(ColorRes.normal))
    }

    private fun onEndTimeClick(binding: DialogTimepickerLayoutBinding, v: View) {
        pickTarget = 1
        binding.tvStartTime.isSelected = false
        binding.tvEndTime.isSelected = true
        binding.tvStartTime.setTextColor(v.context.getColor(ColorRes.normal))
        binding.tvEndTime.setTextColor(v.context.getColor(ColorRes.highlight))
        // pickTarget is already 1 here, so selectDate's updateTimeText writes today into the end
        // field.
        if (binding.tvEndTime.text.toString() == v.context.resources.getString(R.string.StopTime)) {
            selectDate(formatDate(System.currentTimeMillis()))
        }
    }

    private fun onCancelClick(v: View) {
        dismiss()
    }

    /**
     * Moves the wheels to today, reports empty strings with code 0, then closes.
     */
    private fun onResetClick(binding: DialogTimepickerLayoutBinding, v: View) {
        pickTarget = 0
        binding.tvStartTime.text = resources.getString(R.string.StartTime)
        binding.tvEndTime.text = resources.getString(R.string.StopTime)
        binding.tvStartTime.isSelected = true
        binding.tvEndTime.isSelected = false
        selectDate(formatDate(System.currentTimeMillis()))
        binding.tvStartTime.setTextColor(ContextCompat.getColor(requireContext(), ColorRes.highlight))
        binding.tvEndTime.setTextColor(ContextCompat.getColor(requireContext(), ColorRes.normal))
        onIndexBack?.invoke("", "", 0)
        dismiss()
    }

    /**
     * Example: March 31 (dayIndex 30) switched to February 2023, which has 28 days, gives a
     * maximum index of 27, so the wheel lands on the 28th.
     */
    private fun refreshDayLoop() {
        // 月份下标越界时不处理日期
        if (monthIndex >= 12) return

        // 更新日期列表數據
        this.binding?.loopDay?.setItems(years[yearIndex].monthListOfYear[monthIndex].dayListOfMonth)

        // 校正當前選中的 index 避免越界 (例如 3/31 切換到 2月)
        val maxDayIndex = years[yearIndex].monthListOfYear[monthIndex].dayListOfMonth.size - 1
        if (dayIndex > maxDayIndex) {
            dayIndex = maxDayIndex
        }
        // 設置選中的位置
        this.binding?.loopDay?.setCurrentPosition(dayIndex)
    }
    //配置滚轮
    private fun setupLoopViews() {
        /**
         * 配置滚轮
         */
        this.binding?.apply {
            //年滚轮
            this.loopYear.setItemsVisibleCount(7)
            this.loopYear.setNotLoop()
            this.loopYear.setInitPosition(yearIndex)
            this.loopYear.setCenterTextColor(this.loopYear.context.getColor(ColorRes.centerText))
            this.loopYear.setOuterTextColor(this.loopDay.context.getColor(ColorRes.outerText))
            this.loopYear.setDividerColor(this.loopDay.context.getColor(ColorRes.highlight))
            // A year change can change February's length, so the day list is refreshed before the
            // text is rebuilt.
            this.loopYear.setListener {
                yearIndex = it
                refreshDayLoop()
                updateTimeText()
            }
            //月滚轮
            if (monthIndex == 12) {
                // Index 12 would be past monthLabels' last index, 11.
                monthIndex = 11
            }
            this.loopMonth.setItemsVisibleCount(7)
            this.loopMonth.setNotLoop()
            this.loopMonth.setInitPosition(monthIndex)
            this.loopMonth.setDividerColor(this.loopDay.context.getColor(ColorRes.highlight))
            this.loopMonth.setCenterTextColor(this.loopMonth.context.getColor(ColorRes.centerText))
            this.loopMonth.setOuterTextColor(this.loopDay.context.getColor(ColorRes.outerText))
            this.loopMonth.setListener {

                // Month lengths differ, so the day list is reloaded and dayIndex clamped before
                // the text is rebuilt.
                monthIndex = it
                refreshDayLoop()
                updateTimeText()
            }
            //日期滚轮
            this.loopDay.setNotLoop()
            this.loopDay.setItemsVisibleCount(7)
            this.loopDay.setInitPosition(dayIndex)
            this.loopDay.setDividerColor(this.loopDay.context.getColor(ColorRes.highlight))
            this.loopDay.setCenterTextColor(this.loopDay.context.getColor(ColorRes.centerText))
            this.loopDay.setOuterTextColor(this.loopDay.context.getColor(ColorRes.outerText))
            this.loopDay.setListener {
                // A day change leaves the lists unchanged, so only the text is rebuilt.
                dayIndex = it
                updateTimeText()
            }
        }
    }


    /**
     * Needs buildData first. At creation the indices are still 0, so the day wheel starts with
     * January 1970.
     */
    private fun populateLoops() {
        this.binding?.apply {
            this.loopYear.setItems(yearLabels)
            this.loopMonth.setItems(monthLabels)
            this.loopDay.setItems(years[yearIndex].monthListOfYear[monthIndex].dayListOfMonth)
        }
    }

    private fun updateTimeText() {
        // Skips the update while dayIndex is past the current month's last day; refreshDayLoop
        // normally clamps it first.
        if (dayIndex > years[yearIndex].monthListOfYear[monthIndex].dayListOfMonth.size-1) {
            return
        }
        // Example: yearIndex 54, monthIndex 2 and dayIndex 14 give "2024-03-15".
        val time = "${yearLabels[yearIndex]}-${monthLabels[monthIndex]}-${years[yearIndex].monthListOfYear[monthIndex].dayListOfMonth[dayIndex]}"
        if (pickTarget == 0) {
            binding!!.tvStartTime.text = time
        } else {
            binding!!.tvEndTime.text = time
        }
    }

    /**
     * clear() drops the current time fields, and MONTH is 0-based. getActualMaximum then gives the
     * month's length: year 2024 with month 2 gives 29, filling "01" to "29".
     */
    fun fillDays(year: Int, month: Int, monthData: MonthData) {
        val cal = Calendar.getInstance()
        cal.clear()
        cal.set(Calendar.YEAR, year)
        //Jan is 0 not 1
        cal.set(Calendar.MONTH, month - 1)
        cal.set(Calendar.DAY_OF_MONTH, 1)
        val maxDay = cal.getActualMaximum(Calendar.DAY_OF_MONTH)

        for (i in 1..maxDay) {
            var day = "$i"
            if (i < 10) {
                day = "0$i"
            }
            monthData.dayListOfMonth.add(day)
        }
    }

    //构造数据
    fun buildData() {
        //先清除所有数据 加载默认年月日
        years.clear()
        yearLabels.clear()
        monthLabels.clear()
        // Builds 1970 through 2037 (until excludes 2038), 68 years of 12 months each, so a year's
        // index is year − 1970.
        for (year in 1970 until 2038) {
            val yearData = YearData().also {
                it.yearString = year.toString()
            }
            years.add(yearData)
            yearLabels.add(year.toString())
            for (month in 1 until 13) {
                val months = MonthData().also {
                    it.monthString = month.toString()
                }
                yearData.monthListOfYear.add(months)
                fillDays(year, month, months)
            }
        }
        // 生成 1-12 月 (显示时带 0)
        for (mRaw in 0 until 12) {
            val month = (mRaw + 1)
            if (month < 10) {
                monthLabels.add("0$month")
            } else {
                monthLabels.add("$month")
            }
        }
    }

    /**
     * The listeners are attached through the binding first, because selectDate and updateTimeText
     * read binding with !!.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DialogTimepickerLayoutBinding.inflate(inflater, container, false)

        binding?.apply {
            tvSure.setOnClickListener {
                onSureClick(this, it)
            }

            timeDisView.setOnClickListener {
                onCloseClick(it)
            }

            tvStartTime.setOnClickListener {
                onStartTimeClick(this, it)
            }

            tvEndTime.setOnClickListener {
                onEndTimeClick(this, it)
            }

            tvStartTime.isSelected = true
            tvEndTime.isSelected = false
            tvCancel.setOnClickListener {
                onCancelClick(it)
            }

            tvReset.setOnClickListener {
                onResetClick(this, it)
            }
        }
        // The order is table, then wheel items, then wheel setup at the current indices;
        // selectDate then moves the wheels to the requested date.
        buildData()
        populateLoops()
        setupLoopViews()
        if (startTime.isNotEmpty()) {
            selectDate(startTime)
        } else {
            selectDate(formatDate(System.currentTimeMillis()))
        }

        // The end date is only shown as text; the wheels stay on the start date.
        if (endTime.isNotEmpty()) {
            binding!!.tvEndTime.text = endTime
        }
        // Prevents framework from drawing background as default
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)

        // 点击外部不隐藏
        isCancelable = false
        return binding!!.root
    }
}
