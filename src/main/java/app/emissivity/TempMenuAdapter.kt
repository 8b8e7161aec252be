/*
 * Runs a menu of temperature tools and keeps a count of the points, rectangles and lines the user
 * has added. Each count is checked against its own cap. A click goes through dispatchItemClick to
 * onMenuClick, which changes the menu's selected and enabled flags, calls the listener for each
 * accepted action, and then runs refreshCleanState. Binding works the other way: it rebuilds the
 * flags from the counts and caps, and the public setters can change those at any time. The adapter
 * never calls a notify method, so changed flags show on screen only when the host binds the rows
 * again.
 */
package app.emissivity

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zaltalio.offline.databinding.ItemOfflineMenuTempBinding
import com.zaltalio.offline.menu.OfflineMenu

class TempMenuAdapter(
    private val menus: List<OfflineMenu>,
    private var maxPoint: Int,
    private var maxRect: Int,
    private var maxLine: Int,
    private var currentPoint: Int = 0,
    private var currentRect: Int = 0,
    private var currentLine: Int = 0,
    private val onTempMenuClickListener: (OfflineMenu, Int) -> Unit,
) : RecyclerView.Adapter<BindingViewHolder>() {
    /**
     * Binding clears the selection of the point, rect, line and clean rows and recomputes whether
     * each is enabled, so a row's look depends on the counts at bind time.
     */
    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        val binding = (holder.binding as ItemOfflineMenuTempBinding)
        val menu = getItem(position)

        bindMenuState(binding, menu)
        // Runs after bindMenuState so the clean row's enabled flag matches the counts just
        // applied.
        refreshCleanState()

        binding.root.setOnClickListener {
            dispatchItemClick(menu, position, it)
        }
        binding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val binding = ItemOfflineMenuTempBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BindingViewHolder(binding)
    }

    override fun getItemCount(): Int = menus.size

    private fun getItem(position: Int): OfflineMenu = menus[position]

    private fun onMenuClick(menu: OfflineMenu, position: Int) {
        when (menu.type) {
            OfflineMenu.MenuType.TEMP_CEN,
            OfflineMenu.MenuType.TEMP_MAX,
            OfflineMenu.MenuType.TEMP_MIN -> {
                // Center, max and min each toggle on their own. Any toggle clears the point and
                // rect selections but leaves the line selection as it is.
                menu.isSelected = !menu.isSelected
                menus.find { it.type == OfflineMenu.MenuType.TEMP_POINT }?.isSelected = false
                menus.find { it.type == OfflineMenu.MenuType.TEMP_RECT }?.isSelected = false
                onTempMenuClickListener(menu, position)
            }

            OfflineMenu.MenuType.TEMP_POINT -> {
                menu.isSelected = true
                // With maxPoint 3 and currentPoint 2, a click raises the count to 3, calls the
                // listener, then disables the row because 3 < 3 is false. Once the cap is reached,
                // a click still marks the row selected but calls no listener.
                if (currentPoint < maxPoint) {
                    currentPoint++
                    onTempMenuClickListener(menu, position)
                    menu.isEnabled = currentPoint < maxPoint
                }
                menus.find { it.type == OfflineMenu.MenuType.TEMP_RECT }?.isSelected = false
                menus.find { it.type == OfflineMenu.MenuType.TEMP_LINE }?.isSelected = false
            }

            OfflineMenu.MenuType.TEMP_RECT -> {
                menu.isSelected = true
                // Follows the same cap rule as points, but uses the rectangle count and cap.
                if (currentRect < maxRect) {
                    currentRect++
                    onTempMenuClickListener(menu, position)
                    menu.isEnabled = currentRect < maxRect
                }
                menus.find { it.type == OfflineMenu.MenuType.TEMP_POINT }?.isSelected = false
                menus.find { it.type == OfflineMenu.MenuType.TEMP_LINE }?.isSelected = false
            }

            OfflineMenu.MenuType.TEMP_LINE -> {
                menu.isSelected = true
                // Follows the same cap rule as points, but uses the line count and cap.
                if (currentLine < maxLine) {
                    currentLine++
                    onTempMenuClickListener(menu, position)
                    menu.isEnabled = currentLine < maxLine
                }
                menus.find { it.type == OfflineMenu.MenuType.TEMP_POINT }?.isSelected = false
                menus.find { it.type == OfflineMenu.MenuType.TEMP_RECT }?.isSelected = false
            }

            // Clean clears every flag and count before calling the listener. The later
            // refreshCleanState then disables clean itself, because nothing is active any more.
            OfflineMenu.MenuType.TEMP_CLEAN -> {
                for (i in menus) {
                    i.isSelected = false
                    i.isEnabled = true
                }
                currentPoint = 0
                currentRect = 0
                currentLine = 0
                onTempMenuClickListener(menu, position)
            }

            else -> {
            }
        }

        // Runs after every branch, including types that take no action, so clean always reflects
        // the latest state.
        refreshCleanState()
    }

    /**
     * The setters only store the value. Nothing is refreshed until the next bind or click.
     */
    fun setCurrentPoint(value: Int) {
        currentPoint = value
    }

    fun setCurrentRect(value: Int) {
        currentRect = value
    }

    fun setCurrentLine(value: Int) {
        currentLine = value
    }

    fun setMaxPoint(value: Int) {
        maxPoint = value
    }

    fun setMaxRect(value: Int) {
        maxRect = value
    }

    fun setMaxLine(value: Int) {
        maxLine = value
    }

    private fun bindMenuState(binding: ItemOfflineMenuTempBinding, menu: OfflineMenu) {
        when (menu.type) {
            OfflineMenu.MenuType.TEMP_POINT -> {
                // With currentPoint 2 and maxPoint 2, the row is bound as disabled.
                menu.isEnabled = currentPoint < maxPoint
                menu.isSelected = false
            }

            OfflineMenu.MenuType.TEMP_RECT -> {
                menu.isEnabled = currentRect < maxRect
                menu.isSelected = false
            }

            OfflineMenu.MenuType.TEMP_LINE -> {
                menu.isEnabled = currentLine < maxLine
                menu.isSelected = false
            }

            // The clean row's enabled flag is left for refreshCleanState to set.
            OfflineMenu.MenuType.TEMP_CLEAN -> {
                menu.isSelected = false
            }

            else -> {
            }
        }
        binding.menu = menu
        binding.icon.setImageResource(menu.image)
    }

    private fun dispatchItemClick(menu: OfflineMenu, position: Int, view: View) {
        onMenuClick(menu, position)
    }

    /**
     * Does nothing if no entry has that type. For point, rect and line, the next bind overwrites
     * both flags.
     */
    fun updateMenu(type: OfflineMenu.MenuType, enabled: Boolean, selected: Boolean) {
        val menu = menus.find { it.type == type }
        menu?.isSelected = selected
        menu?.isEnabled = enabled
    }

    // The clean menu is enabled only while some measurement is active
    private fun refreshCleanState() {
        // An entry missing from the list counts as not selected.
        val centerSelected = menus.find { it.type == OfflineMenu.MenuType.TEMP_CEN }?.isSelected ?: false
        val maxSelected = menus.find { it.type == OfflineMenu.MenuType.TEMP_MAX }?.isSelected ?: false
        val minSelected = menus.find { it.type == OfflineMenu.MenuType.TEMP_MIN }?.isSelected ?: false

        val hasPoint = currentPoint > 0
        val hasRect = currentRect > 0
        val hasLine = currentLine > 0

        // For example, if nothing is selected but currentRect is 1, clean stays enabled.
        val shouldEnableClean = centerSelected || maxSelected || minSelected
                || hasPoint || hasRect || hasLine
        val cleanMenu = menus.find { it.type == OfflineMenu.MenuType.TEMP_CLEAN }
        cleanMenu?.isEnabled = shouldEnableClean
    }

    companion object

}
