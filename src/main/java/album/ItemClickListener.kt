/*
 * Callback for a click on a view with its album item.
 */
package album

import android.view.View

interface ItemClickListener {
    fun onItemClick(view: View, item: AlbumItemViewModel)
}
