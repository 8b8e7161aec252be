/*
 * Shows a list of SecMenuBean entries as rows, each with an icon, a title and a selected or normal
 * background. Callers replace the list through refreshDataList. Each bind reads the current
 * rotation and hideText state, so a change made by toggleRotation reaches a row only when that row
 * is bound again. Clicks go to onItemClickListener with the row view and the row's position.
 */
package menu

import android.util.ArrayMap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import app.resources.ids.DrawableIds
import com.dalsabex.viewer.databinding.ListItemSecondMenuBinding

class SecMenuAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val dataList = mutableListOf<SecMenuBean>()
    var onItemClickListener: ((View, Int) -> Unit)? = null
    private var rotation = 0F
    private var hideText = false

    /**
     * Filled on each detach and keyed by adapter position, so a later detach at the same position
     * replaces the earlier view.
     */
    val detachedViews = ArrayMap<Int, View>()

    companion object {}

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        "Position: ${holder.bindingAdapterPosition}"
        detachedViews[holder.bindingAdapterPosition] = holder.itemView
    }

    override fun onCreateViewHolder( parent: ViewGroup, viewType: Int ): RecyclerView.ViewHolder {
        val binding =
            ListItemSecondMenuBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SecMenuViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val myViewHolder = holder as SecMenuViewHolder
        val bindingAdapterPosition = myViewHolder.bindingAdapterPosition
        val bean = dataList[bindingAdapterPosition]

        with(myViewHolder.binding.root) {
            // The label is needed because inside with(root) a bare rotation would mean the view's
            // own property.
            rotation = this@SecMenuAdapter.rotation
            background = ResourcesCompat.getDrawable(resources,
                (if (bean.selected)
                    DrawableIds.secMenuItemSelectedBg
                else DrawableIds.secMenuItemNormalBg), null)
        }

        with(myViewHolder.binding) {
            ivSecMenuItem.isEnabled = bean.enable
            tvSecMenuItem.isEnabled = bean.enable
            tvSecMenuItem.visibility =
                if (hideText) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
            ivSecMenuItem.setImageResource(bean.imageResId)
            tvSecMenuItem.text = bean.title

            root.setOnClickListener {
                // Uses the position captured when the row was bound. If no listener is set, the
                // click does nothing.
                onItemClickListener?.invoke(it, bindingAdapterPosition)
            }


        }
    }

    override fun getItemCount() = dataList.size

    fun refreshDataList(dataList: List<SecMenuBean>) {
        this.dataList.clear()
        this.dataList.addAll(dataList)
        notifyDataSetChanged()
    }

    fun toggleRotation(value: Float) {
        // Maps 0 to 0, 180 to 180 and 90 to 270, and any other value, such as 270 or 45, to 90. It
        // calls no notify method, so rows already on screen keep the old angle until they are
        // rebound.
        this.rotation = if (value == 0F || value == 180F) {
            value
        } else if (value == 90F ) {
            270F
        } else {
            90F
        }
    }

    class SecMenuViewHolder(val binding: ListItemSecondMenuBinding) :
        RecyclerView.ViewHolder(binding.root)

}
