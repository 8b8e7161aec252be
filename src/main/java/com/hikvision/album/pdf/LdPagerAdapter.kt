/*
 * Supplies ViewPager2 pages for the leak items in ReportDataHolder. In "pdf" mode a cover page
 * comes first, so pager position p shows item p-1 and the count is one more than the item count.
 * Other types map positions directly and pass the progress listener on to each page.
 */
package com.hikvision.album.pdf

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.report.model.ProgressListener

class LdPagerAdapter(fragment: Fragment, private val type: String, private val progressListener: ProgressListener?) : FragmentStateAdapter(fragment) {

     companion object{
         private const val TAG = "LdPagerAdapter"
     }

    override fun createFragment(position: Int): Fragment {
        // PDF pages get a null listener because they are read-only.
        return if (type == "pdf") {
            if (position==0){
                CoverPageFragment()
            }else{
                //兼容第一页是 封面的情况
                LdPageFragment(type, position - 1, null)
            }
        } else {
            LdPageFragment(type, position, progressListener)
        }
    }

    override fun getItemCount(): Int {
        return if (type == "pdf") {
             ReportDataHolder.instance.leakItems.size + 1
        } else {
             ReportDataHolder.instance.leakItems.size
        }
    }

}
