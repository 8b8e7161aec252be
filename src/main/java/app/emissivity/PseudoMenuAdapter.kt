/*
 * Shows OfflineMenu items in the pseudo menu layout, using either a drawable resource or a bitmap,
 * and keeps one item selected. A click on an unselected item clears every flag, marks that item
 * and calls onPseudoClickListener with it and its bound position. A click on the item that is
 * already selected only writes a log line. selectType sets the flags from outside without calling
 * the listener.
 */
package app.emissivity

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.zaltalio.offline.databinding.ItemOfflineMenuPseudoBinding
import com.zaltalio.offline.menu.OfflineMenu
import androidx.recyclerview.widget.RecyclerView

class PseudoMenuAdapter(
    private val menus: MutableList<OfflineMenu>,
    private val onPseudoClickListener: (OfflineMenu,Int) -> Unit
) : RecyclerView.Adapter<BindingViewHolder>() {

    companion object{

    }

    override fun getItemCount(): Int = menus.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        return BindingViewHolder(
            ItemOfflineMenuPseudoBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        val binding = holder.binding as ItemOfflineMenuPseudoBinding
        val item = menus[position]
        binding.menu = item
        // An image of 0 means there is no resource. In that case the item's bitmap is stretched to
        // fill the view (FIT_XY) instead of being scaled to fit.
        if (item.image != 0){
            binding.icon.setImageResource(item.image)
            binding.icon.scaleType = ImageView.ScaleType.FIT_CENTER
        }else{
            binding.icon.setImageBitmap(item.bitmap)
            binding.icon.scaleType = ImageView.ScaleType.FIT_XY
        }
        binding.root.setOnClickListener { handleItemClick(item,this,position,it) }
        binding.executePendingBindings()
    }

    private fun handleItemClick(menu: OfflineMenu,adapter: PseudoMenuAdapter,poistion:Int,view: View){
        if (!(menu.isSelected)) {
            adapter.menus.forEach { it.isSelected = false }
            menu.isSelected = true
            adapter.onPseudoClickListener(menu,poistion)
        }else{
            Log.d("tag",  ("【伪彩】${menu.name}已选中"))
        }
    }

    /**
     * Marks exactly the items of the given type. It changes only the flags and calls neither the
     * listener nor any notify method.
     */
    fun selectType(type: OfflineMenu.MenuType){
        menus.forEach {
            it.isSelected = type == it.type
        }
    }
}
