/*
 * Renders a list of numbered help entries, each showing a colored ordinal and a title, with body
 * text beneath. onCreateViewHolder inflates one item layout per holder, and onBindViewHolder fills
 * that layout from dataList at the bound position. So dataList sets both the row count and the
 * content of each row.
 */
package com.hikvision.thermal.ui.device.guide

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.guardExpert.thgStart.R
import com.hikvision.thermal.databinding.ItemConnectHelpBinding
import hik.common.businesscommon.utils.SpannablePartsBean as SpannablePart
import hik.common.businesscommon.utils.SpannableTextBuilder

internal class HelpReasonAdapter : RecyclerView.Adapter<HelpReasonViewHolder>() {

    /**
     * Drives getItemCount and each bound row, indexed by adapter position.
     */
    var dataList: List<HelpReasonItem> = emptyList()

    // Builds "NN title" with the two-digit index bold and in the primary color
    fun buildTitle(resources: Resources, title: String, i: Int): CharSequence {
        val arrayList = ArrayList<SpannablePart>()
        val spannablePart = SpannablePart(
            (i + 1).toString().padStart(2, '0'), isSpan = true,
            spanTextColor = resources.getColor(R.color.viewer_primary_color)
        )
        arrayList.add(spannablePart)
        arrayList.add(SpannablePart(" ", false))
        arrayList.add(SpannablePart(title, false))
        // An empty string is used when the builder yields null, so the title view never receives
        // null.
        return SpannableTextBuilder.buildSpannableText(arrayList) ?: ""
    }

    override fun onBindViewHolder(holder: HelpReasonViewHolder, i: Int) {
        val item = dataList[i]
        val binding = holder.binding
        // The bound position also numbers the title, so the numbers follow the current order of
        // dataList.
        binding.tvHelpReasonTitle.text = buildTitle(binding.root.resources, item.title, i)
        binding.tvHelpReasonContent.text = item.content
    }

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): HelpReasonViewHolder {
        val binding = ItemConnectHelpBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return HelpReasonViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }
}
