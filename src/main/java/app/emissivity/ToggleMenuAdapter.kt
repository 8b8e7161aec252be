/*
 * Shows OfflineMenu items in the plain menu layout, with the row width set by the system language,
 * where a tap toggles a single selection. handleItemClick either clears the tapped item or makes
 * it the only selected one. It then always calls onMenuItemClickListener, so the owner also sees
 * deselection. updateTypeEnabled changes the enabled flag by type and redraws only the rows it
 * touches.
 */
package app.emissivity

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zaltalio.offline.databinding.ItemOfflineMenuBinding
import com.zaltalio.offline.menu.OfflineMenu
import hik.common.businesscommon.utils.LanguageUtils
import hik.common.businesscommon.utils.dpToPx
import androidx.recyclerview.widget.RecyclerView

class ToggleMenuAdapter(
    private val menus: MutableList<OfflineMenu>,
    private val onMenuItemClickListener: (OfflineMenu) -> Unit
) : RecyclerView.Adapter<BindingViewHolder>() {

    override fun getItemCount(): Int {
        return menus.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        return BindingViewHolder(
            ItemOfflineMenuBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        val binding = holder.binding as ItemOfflineMenuBinding
        val item = menus[position]
        binding.menu = item
        binding.icon.setImageResource(item.image)
        binding.root.setOnClickListener { handleItemClick(item,this,it) }
        binding.root.layoutParams.run {
            val context = binding.root.context
            // For a simplified Chinese system locale the row fills the parent width (-1 is
            // MATCH_PARENT). For any other locale the width is fixed at 72 dp converted to pixels.
            if (LanguageUtils.isSimplifiedChinese(LanguageUtils.getSystemLocale())){
                binding.root.layoutParams.width = -1
            }else{
                binding.root.layoutParams.width = dpToPx(context, 72)
            }

        }
        binding.executePendingBindings()
    }

    private fun handleItemClick(menu: OfflineMenu,adapter: ToggleMenuAdapter,view:View){
        if (menu.isSelected) {
            menu.isSelected = false
        } else {
            // Only the tapped item stays selected, and every other item is cleared in the same
            // pass.
            adapter.menus.forEach { it.isSelected = it == menu }
        }
        onMenuItemClickListener(menu)
    }

    fun updateTypeEnabled(type: OfflineMenu.MenuType,enabled: Boolean){
        // The index is tracked so that each matching row can be refreshed on its own instead of
        // redrawing the whole list.
        menus.forEachIndexed { index, it ->
            if (it.type == type){
                Log.d("tag",  ("type: ${type.name}"))
                it.isEnabled = enabled
                notifyItemChanged(index)
            }
        }
    }

    companion object{

    }
}
