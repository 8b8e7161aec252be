/*
 * Shows GuideText items with data binding. Each bind passes the item to the holder, then sets num1
 * to bold when the item's isSelected flag is true and normal otherwise. The typeface is read only
 * at bind time, so the item must be rebound before a flag change shows.
 */
package app.guide

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.guardExpert.thgStart.R
import com.hikvision.thermal.databinding.ListItemGuideTextBinding

import app.ui.BindingViewHolder

class GuideTextAdapter(private val texts: List<GuideText>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as BindingViewHolder
        holder.bind(texts[position])
        val binding = holder.binding as ListItemGuideTextBinding
        // get() may return null. Comparing with true treats null as not selected. Both branches
        // set the typeface, so a recycled view never keeps bold text from an earlier item.
        if(texts[position].isSelected.get() == true) {
            binding.num1.setTypeface(null, Typeface.BOLD)
        } else {
            binding.num1.setTypeface(null, Typeface.NORMAL)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            DataBindingUtil.inflate<ListItemGuideTextBinding>(
                LayoutInflater.from(parent.context),
                R.layout.list_item_guide_text,
                parent,
                false
            )
        return BindingViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return texts.size
    }

}
