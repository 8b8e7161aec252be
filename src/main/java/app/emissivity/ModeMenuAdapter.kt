/*
 * Shows OfflineMenu items in the temp menu layout and passes each row click straight to
 * onModeClickListener with only the item. The adapter keeps no selection state, does no debounce
 * and never changes the list, so the owner decides what a click means.
 */
package app.emissivity

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zaltalio.offline.databinding.ItemOfflineMenuTempBinding
import com.zaltalio.offline.menu.OfflineMenu
import androidx.recyclerview.widget.RecyclerView

class ModeMenuAdapter(
    private val menus: MutableList<OfflineMenu>,
    private val onModeClickListener: (OfflineMenu) -> Unit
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
        // The cast holds because onCreateViewHolder always builds an ItemOfflineMenuTempBinding.
        val binding = holder.binding as ItemOfflineMenuTempBinding
        val item = menus[position]
        binding.menu = item
        binding.icon.setImageResource(item.image)
        // The lambda captures the item bound at this point, so a recycled row reports the item it
        // was last bound to.
        binding.root.setOnClickListener { handleItemClick(this,item,it) }
        binding.executePendingBindings()
    }

    private fun handleItemClick(adapter: ModeMenuAdapter,menu: OfflineMenu,view:View){
        adapter.onModeClickListener(menu)
    }

    companion object{

    }
}
