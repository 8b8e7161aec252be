/*
 * Supplies a ViewPager2 with one page per entry of dataList, each built from the entry at its
 * position. For type "pdf", page 0 shows a PdfCoverFragment2 in place of entry 0, and item pages
 * get a null listener. Otherwise every entry, including index 0, gets its own page and receives
 * the listener.
 */
package app.report.model

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.hikvision.album.pdf.PdfCoverFragment2
import com.hikvision.album.pdf.SecondaryAnalysisPagerItemFragment

class SecondaryAnalysisPagerAdapter(
    fragment: Fragment,
    private val dataList: List<DualImageOfflinePicInfo>,
    private val type: String,
    private val listener: ProgressListener?
) : FragmentStateAdapter(fragment) {

    companion object {
        // 定义常量
        private const val TYPE_PDF_COVER = 0

    }

    override fun getItemCount(): Int = dataList.size

    //创建Fragment
    override fun createFragment(position: Int): Fragment {
        // 根据位置创建不同的 Fragment 实例
        return if (type == "pdf") {
            if (position == TYPE_PDF_COVER) {
                PdfCoverFragment2()
            } else {
                SecondaryAnalysisPagerItemFragment(dataList[position], type, position, null)
            }
        } else {
            SecondaryAnalysisPagerItemFragment(dataList[position], type, position, listener)
        }
    }

}
