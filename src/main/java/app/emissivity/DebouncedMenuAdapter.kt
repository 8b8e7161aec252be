/*
 * Shows OfflineMenu items in the temp menu layout and keeps one of them selected, with a time gate
 * on clicks. Each row click goes to handleItemClick, which drops clicks that come within
 * DEBOUNCE_INTERVAL of the last accepted one, then moves the selection and calls the listener with
 * the clicked view. The owner can change the selection with selectType and the contents with
 * removeType.
 */
package app.emissivity

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zaltalio.offline.databinding.ItemOfflineMenuTempBinding
import com.zaltalio.offline.menu.OfflineMenu
import androidx.recyclerview.widget.RecyclerView

class DebouncedMenuAdapter(
    private val menus: MutableList<OfflineMenu>,
    private val onModeClickListener: (view: View, OfflineMenu) -> Unit
) : RecyclerView.Adapter<BindingViewHolder>() {

    companion object {
        // 防抖时间间隔（毫秒）
        private const val DEBOUNCE_INTERVAL = 500L
    }


    /**
     * Time of the last accepted click. Because it starts at 0, the first click always gets
     * through.
     */
    private var lastClickTime: Long = 0L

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

    @SuppressLint("NotifyDataSetChanged")
    fun removeType(type: OfflineMenu.MenuType){
        menus.removeIf {
            it.type == type
        }
        notifyDataSetChanged()
    }

    private fun handleItemClick(menu: OfflineMenu,adapter: DebouncedMenuAdapter,view: View){
        // The gap must be strictly greater than the interval. With the last accepted click at
        // 1000, a click at 1400 or at exactly 1500 is dropped, and one at 1600 passes.
        if (System.currentTimeMillis() - adapter.lastClickTime > DEBOUNCE_INTERVAL) {
            if (!menu.isSelected){
                adapter.menus.forEach { it.isSelected = false }
                menu.isSelected = true
                adapter.onModeClickListener(view,menu)
            }
            // This is set even when the tapped item was already selected, so a repeated tap still
            // restarts the window.
            adapter.lastClickTime = System.currentTimeMillis()
        }
    }

    fun selectType(type: OfflineMenu.MenuType){
        menus.forEach {
            it.isSelected = type == it.type
        }
    }
}
