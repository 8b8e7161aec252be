/*
 * Supplies a ViewPager2 with fragments created on demand from their position. With type "pdf",
 * position 0 is a PdfCoverFragment and every later position is a TempCurveFragment passed flag 1.
 * With any other type, every position including 0 is a TempCurveFragment passed flag 0. All curve
 * pages share the same lists and the listener.
 */
package app.report.model

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.hikvision.album.pdf.PdfCoverFragment
import com.hikvision.album.pdf.TempCurveFragment

class LineChartPagerAdapter(
    fragment: Fragment,
    private val lineChartList: ArrayList<ILineDataSet>,
    private val dataList: List<DualImageOfflinePicInfo>,
    private val num: Int,
    private val dateList: ArrayList<String>,
    private val type: String,
    private val listener: ProgressListener?
) : FragmentStateAdapter(fragment) {

    companion object {
        // 定义常量
        private const val TYPE_PDF_COVER = 0

    }

    /**
     * The page count comes from num alone, not from the sizes of the passed lists, so num 5 yields
     * positions 0 to 4.
     */
    override fun getItemCount(): Int = num

    //创建Fragment
    override fun createFragment(position: Int): Fragment {
        // 根据位置创建不同的 Fragment 实例
        return if (type == "pdf") {
            if (position == TYPE_PDF_COVER) {
                PdfCoverFragment()
            } else {
                TempCurveFragment(
                    lineChartList, dataList, dateList,
                    position, 1, listener
                )
            }
        } else {
            TempCurveFragment(lineChartList, dataList, dateList, position, 0, listener)
        }
    }

}
