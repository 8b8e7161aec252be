/*
 * Shows OfflineMenu items in the para menu layout and reports each click with the item and its
 * bound position. One shared timestamp throttles clicks for the whole adapter, so a tap on any row
 * blocks taps on every row for 300 ms. The adapter keeps no selection of its own.
 */
package app.emissivity

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zaltalio.offline.databinding.ItemOfflineMenuParaBinding
import com.zaltalio.offline.menu.OfflineMenu
import androidx.recyclerview.widget.RecyclerView

class ParaMenuAdapter(
    private val menus: MutableList<OfflineMenu>,
    private val onParaMenuClickListener: (OfflineMenu,Int) -> Unit,
) : RecyclerView.Adapter<BindingViewHolder>() {

    override fun getItemCount(): Int {
        return menus.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        return BindingViewHolder(
            ItemOfflineMenuParaBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    /**
     * This starts at the creation time, so clicks in the first 300 ms after the adapter is built
     * are dropped.
     */
    private var lastClickTime: Long  = System.currentTimeMillis()

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        val binding = holder.binding as ItemOfflineMenuParaBinding
        val item = menus[position]
        binding.menu = item
        binding.icon.setImageResource(item.image)
        binding.root.setOnClickListener { handleParaClick(this,item,position,it) }
        binding.executePendingBindings()
    }

    private fun handleParaClick(adapter: ParaMenuAdapter,menu: OfflineMenu,position: Int,view: View){
        var currentTime: Long = System.currentTimeMillis()
        // With the last accepted click at 2000, a click at 2250 is dropped. A click at 2400 passes
        // and becomes the new mark.
        if (currentTime - adapter.lastClickTime > 300){
            adapter.onParaMenuClickListener(menu,position)
            adapter.lastClickTime = currentTime
        }
    }
}
