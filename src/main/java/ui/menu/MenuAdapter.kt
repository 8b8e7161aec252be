/*
 * Shows FirMenuBean entries as menu rows with an icon, optional title and selected state.
 * refreshDataList replaces the rows and rebinds them; each bind applies the shared rotation, a
 * locale-based width and a click handler feeding onItemClickListener. toggleRotation only stores
 * the angle, so rows change on their next bind.
 */
package ui.menu

import android.util.ArrayMap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalsabex.viewer.databinding.ItemFirstMenuBinding
import hik.common.businesscommon.utils.LanguageUtils
import hik.common.businesscommon.utils.dpToPx

class MenuAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var onItemClickListener: ((view: View, position: Int) -> Unit)? = null

    /**
     * Degrees applied to every row root at bind time.
     */
    private var rotation = 0f

    val dataList = mutableListOf<FirMenuBean>()

    class MenuViewHolder(val binding: ItemFirstMenuBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Item views keyed by their adapter position at detach; a later detach at the same position
     * replaces the entry.
     */
    val attachedViews = ArrayMap<Int, View>()


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val binding = (holder as MenuViewHolder).binding
        // The binding's own pass (no bean bound: empty title) runs now, not after the row is filled in.
        binding.executePendingBindings()
        // Captured by the click lambda, so a click reports the position from the row's last bind.
        val _position = holder.bindingAdapterPosition
        val bean = dataList[_position]
        binding.root.rotation = rotation
        binding.ivMenuItem.setImageResource(bean.resId)
        binding.tvMenuItem.text = bean.title

        binding.tvMenuItem.visibility = if (bean.title.isNotEmpty()) View.VISIBLE else View.GONE
        binding.ivMenuItem.isSelected = bean.selected
        binding.tvMenuItem.isSelected = bean.selected
        binding.root.setOnClickListener {
            dispatchItemClick(this, _position, it)
        }
        // Simplified Chinese rows fill the parent's width; other locales get 72 dp.
        val isChineseLanguage = LanguageUtils.isSimplifiedChinese(LanguageUtils.getSystemLocale())
        binding.root.layoutParams.width =
            if (isChineseLanguage) {
                ViewGroup.LayoutParams.MATCH_PARENT
            } else {
                dpToPx(binding.root.context, 72)
            }
    }

    companion object {
        private fun dispatchItemClick(adapter: MenuAdapter, position: Int, view: View) {
            adapter.onItemClickListener?.invoke(view, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemFirstMenuBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return MenuViewHolder(binding)
    }

    override fun getItemCount() = dataList.size

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        "onViewDetachedFromWindow: ${holder.bindingAdapterPosition}"
        attachedViews[holder.bindingAdapterPosition] = holder.itemView
    }

    /**
     * Copies the given list, so later edits to the caller's list are not shown until the next
     * call.
     */
    fun refreshDataList(dataList: List<FirMenuBean>) {
        this.dataList.clear()
        this.dataList.addAll(dataList)
        notifyDataSetChanged()
    }

    /**
     * 0 and 180 are kept, 90 becomes 270, and any other value, e.g. 270, becomes 90; nothing is
     * rebound here.
     */
    fun toggleRotation(value: Float) {
        if (value == 0f || value == 180f) {
            rotation = value
        } else if (value == 90f) {
            rotation = 270f
        } else {
            rotation = 90f
        }
    }
}
