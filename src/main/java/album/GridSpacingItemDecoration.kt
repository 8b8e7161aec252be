/*
 * Adds a fixed gap of space pixels above and to the right of every item, but only when the
 * RecyclerView uses a GridLayoutManager; other layouts get no offset.
 */
package album

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class GridSpacingItemDecoration(private val space: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.layoutManager is GridLayoutManager) {
            outRect.top = space // 上间距
            outRect.right = space // 右间距
        }
    }
}
