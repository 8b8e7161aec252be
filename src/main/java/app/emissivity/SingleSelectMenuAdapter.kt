/*
 * Shows OfflineMenu items in the temp menu layout and keeps a single selection among them. A click
 * on the item that is already selected is ignored. Otherwise every flag is cleared, the clicked
 * item is marked, and onMenuItemClickListener receives the row view and the item. selectType sets
 * the flags by type without calling the listener.
 */
package app.emissivity

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zaltalio.offline.databinding.ItemOfflineMenuTempBinding
import com.zaltalio.offline.menu.OfflineMenu
import androidx.recyclerview.widget.RecyclerView

class SingleSelectMenuAdapter(
    private val menus: MutableList<OfflineMenu>,
    private val onMenuItemClickListener: (View,OfflineMenu) -> Unit
) : RecyclerView.Adapter<BindingViewHolder>() {

    override fun getItemCount(): Int {
        return menus.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        return BindingViewHolder(
            ItemOfflineMenuTempBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        val binding = holder.binding as ItemOfflineMenuTempBinding
        val item = menus[position]
        binding.menu = item
        binding.icon.setImageResource(item.image)
        binding.root.setOnClickListener { handleItemClick(item,this,it) }
        binding.executePendingBindings()
    }

    private fun handleItemClick(menu: OfflineMenu,adapter: SingleSelectMenuAdapter,view:View){
        // There is no debounce here, so fast taps on different rows each move the selection and
        // call the listener.
        if (!menu.isSelected){
            adapter.menus.forEach { it.isSelected = false }
            menu.isSelected = true
            onMenuItemClickListener(view,menu)
        }
    }

    /**
     * Every item whose type equals the argument ends up selected, so duplicate types can leave
     * more than one item selected.
     */
    fun selectType(type: OfflineMenu.MenuType){
        menus.forEach{
            it.isSelected = type == it.type
        }
    }
}
