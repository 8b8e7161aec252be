/*
 * Binds guide images into pages with data binding. BaseAdapter supplies realPosition and
 * getRealCount, and each adapter position is mapped back to an index into images before use. An
 * entry of -1 leaves that page's image unloaded.
 */
package app.guide

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.guardExpert.thgStart.R
import com.hikvision.thermal.databinding.ListItemGuidePagerBinding

import app.ui.BindingViewHolder

import app.adapter.BaseAdapter

class GuidePagerAdapter(
    private val context: Context,
    private val images: List<Int>
) : BaseAdapter<RecyclerView.ViewHolder>() {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as BindingViewHolder
        val realPosition = realPosition(position)
        // Stores the mapped index, not the adapter position, on the item view.
        holder.itemView.tag = realPosition
        val binding = holder.binding as ListItemGuidePagerBinding
        // Nothing clears the image for a -1 entry, so a recycled page keeps the image it showed
        // before.
        if (images[realPosition] != -1) {
            // The drawable is resolved through the adapter's own context and then handed to Glide.
            Glide.with(binding.root.context).load(context.resources.getDrawable(images[realPosition])).into(binding.guideImage)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            DataBindingUtil.inflate<ListItemGuidePagerBinding>(
                LayoutInflater.from(parent.context),
                R.layout.list_item_guide_pager,
                parent,
                false
            )
        return BindingViewHolder(binding)
    }

    override fun getRealCount(): Int {
        return images.size
    }

}
