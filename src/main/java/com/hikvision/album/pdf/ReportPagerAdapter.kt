/*
 * Supplies ViewPager2 pages for the sections in ReportDataHolder. For the "pdf" type a cover comes
 * first and every section page is shifted by one, with no listener. Any other type shows one
 * editable page per section, and each page reports to the listener.
 */
package com.hikvision.album.pdf

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.report.model.ProgressListener

class ReportPagerAdapter(fragment: Fragment, private val type: String, private val listener: ProgressListener?) : FragmentStateAdapter(fragment) {

    override fun createFragment(position: Int): Fragment {
        return if(type == "pdf"){
            if(position == 0){
                PdCoverFragment()
            }else{
                PdPagerItemFragment(type, position -1, null)
            }
        }else {
            PdPagerItemFragment(type, position, listener)
        }
    }

    override fun getItemCount(): Int {

        return if(type == "pdf"){
            // One extra page holds the cover, so three sections give four pages.
            ReportDataHolder.getInstance().sectionList.size +1
        }else {
            ReportDataHolder.getInstance().sectionList.size
        }
    }

    companion object
}
