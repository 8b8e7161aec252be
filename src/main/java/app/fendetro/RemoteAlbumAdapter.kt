/*
 * Binds a flat list of RemoteAlbumEntry objects to a RecyclerView grid, choosing one of four
 * layouts per entry: footer, folder, date header or media thumbnail. updateItems and updateItem
 * change the list under a lock on the adapter and notify the view. getItemViewType,
 * onBindViewHolder and the span lookup all read that same list to pick a layout, fill a cell and
 * size it. Taps reach the single clickListener with an action code and a position: 1 for a tap
 * outside edit mode, 3 for a tap in edit mode, and 2 for date-header taps. thumbWidth and
 * thumbHeight should be set before binding, because every folder and media cell copies them into
 * its thumbnail's layout params.
 */
package app.fendetro

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.hikvision.album.databinding.DataBindingViewHolder
import com.hikvision.album.databinding.RvItemFolderAlbumBinding
import com.hikvision.album.databinding.RvItemRemoteAlbumBinding
import com.hikvision.album.databinding.RvItemRemoteAlbumDateBinding
import album.ColorRes
import album.DrawableIds
import album.LayoutIds
import app.dialog6.DrawableRes
import hik.common.yyrj.businesscommon.entry.RemoteAlbumEntry
import hik.common.businesscommon.utils.TouchClickHelper
import logging.Logger

/**
 * 远程相册展示
 */
class RemoteAlbumAdapter(
    private val mContext: Context,
    private var glide: RequestManager,
    private val clickListener: (View, Int, Int) -> Unit) : RecyclerView.Adapter<DataBindingViewHolder<RemoteAlbumEntry>>() {

    /**
     * Copied into each folder and media thumbnail's layout params on bind. While it is left at 0,
     * those thumbnails are laid out zero pixels wide.
     */
    var thumbWidth = 0

    /**
     * Copied into the thumbnail height the same way as thumbWidth.
     */
    var thumbHeight = 0

    /**
     * The list object is never reassigned. updateItems and updateItem change its contents in
     * place, inside synchronized(this).
     */
    @Volatile
    private var items: MutableList<RemoteAlbumEntry> = mutableListOf()
    /**
     * Handed to TouchClickHelper for every media and folder cell created in onCreateViewHolder.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Glide decodes the in-memory JPEG bytes with disk caching off and the memory cache kept. It
     * shows a quarter-size thumbnail request and the placeholder first, with no fade animation.
     */
    private fun loadThumbnail(imageView: ImageView, item: RemoteAlbumEntry) {
        // A null buffer, or one of 400 bytes or fewer, is skipped, and the view is cleared.
        val thumbnailData = item.jpegBuffer
        if (thumbnailData != null && thumbnailData.size > 400) {
            glide.load(thumbnailData)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .thumbnail(0.25f)
                .skipMemoryCache(false)
                .placeholder(DrawableRes.albumThumbPlaceholder)
                .dontAnimate()
                .into(imageView)
        } else {
            // Cancels any pending load for this recycled view and blanks it, so a previous entry's
            // image is neither kept nor delivered late.
            glide.clear(imageView)
            imageView.setImageDrawable(null)
        }
    }

    /**
     * Reports action code 2 with the date header's position; the listener tells this apart from
     * onDateSelectClick only by the view it receives.
     */
    private fun onDateClick(index: Int, view: View) {
        clickListener(view, 2, index)
    }

    private fun onDateSelectClick(index: Int, view: View) {
        clickListener(view, 2, index)
    }

    /**
     * The position comes from the tag written in onBindViewHolder. In edit mode, isSelect is
     * flipped on the entry before code 3 is reported, so the listener already sees the new state.
     * Nothing here notifies the adapter, so the tick is redrawn only when the cell is rebound.
     */
    private fun onRemoteItemClick(binding: ViewDataBinding, view: View) {
        val position = view.tag as Int
        val entry = items[position]
        if (entry.isEdit) {
            entry.isSelect = !entry.isSelect
            val albumContainer = (binding as RvItemRemoteAlbumBinding).albumContainer
            clickListener(albumContainer, 3, position)
        } else {
            val albumContainer = (binding as RvItemRemoteAlbumBinding).albumContainer
            clickListener(albumContainer, 1, position)
        }
    }

    /**
     * Returns true, which consumes the long press without taking any action.
     */
    private fun onRemoteItemLongClick(view: View): Boolean {
        return true
    }

    /**
     * Replaces all entries and rebinds every cell. An empty newData leaves an empty grid.
     */
    fun updateItems(newData: List<RemoteAlbumEntry>) {
        synchronized(this) {
            items.clear()
            items.addAll(newData)
            this.notifyDataSetChanged()
        }
    }

    /**
     * Position -1, or any call made while the list is empty, only logs a warning. Any other
     * out-of-range index logs an error; for example, with 5 entries, position 5 is rejected. A
     * valid index replaces that entry and redraws only that cell.
     */
    fun updateItem(position: Int, entry: RemoteAlbumEntry) {
        synchronized(this) {
            if (position == -1 || items.isEmpty()) {
                Logger.warn(
                    "FendeTroAdapter",
                    "updateItem: Invalid update: position = $position, listSize = ${items.size}"
                )
                return
            }

            if (position in 0 until items.size) {
                items[position] = entry
                notifyItemChanged(position)
            } else {
                Logger.error(
                    "FendeTroAdapter",
                    "Index out of bounds: $position for size ${items.size}"
                )
            }
        }
    }

    /**
     * Unlike media cells, a folder tap in edit mode does not change isSelect; only the code-3
     * callback is sent.
     */
    private fun onFolderItemClick(binding: ViewDataBinding, view: View) {
        val position = view.tag as Int
        if (items[position].isEdit) {
            val albumContainer = (binding as RvItemFolderAlbumBinding).albumContainer
            clickListener(albumContainer, 3, position)
        } else {
            val albumContainer = (binding as RvItemFolderAlbumBinding).albumContainer
            clickListener(albumContainer, 1, position)
        }
    }

    private fun onFolderItemLongClick(view: View): Boolean {
        return true
    }

    /**
     * The order of checks decides the layout. A footer wins over everything else, and a
     * "directory" entry that is also flagged isDate is drawn as a folder.
     */
    override fun getItemViewType(position: Int): Int {
        val entry = items[position]
        return when {
            entry.isFoot -> LayoutIds.footerItem
            entry.type == "directory" -> LayoutIds.folderAlbumItem
            entry.isDate -> LayoutIds.remoteAlbumDateItem
            else -> LayoutIds.remoteAlbumItem
        }
    }


    /**
     * Positions at or past the current list size are skipped, and the cell keeps whatever it last
     * showed.
     */
    override fun onBindViewHolder(holder: DataBindingViewHolder<RemoteAlbumEntry>, position: Int) {
        if (position >= items.size) {
            return
        }
        holder.bind(items[position])
        val item = items[position]

        when (val binding = holder.binding) {
            is RvItemFolderAlbumBinding -> {
                // Read back by onFolderItemClick to find the tapped entry.
                binding.albumContainer.tag = position
                binding.tvFolderName.text = item.name

                // 动态设置高度
                val params = binding.albumThumbnail.layoutParams
                params.height = thumbHeight
                params.width = thumbWidth
                binding.albumThumbnail.layoutParams = params

                // Edit mode swaps the folder icon and the name colour.
                if (item.isEdit) {
                    binding.ivFolder.setImageResource(DrawableIds.folderEdit)
                    binding.tvFolderName.setTextColor(
                        mContext.getColor(ColorRes.folderNameEdit)
                    )
                } else {
                    binding.ivFolder.setImageResource(DrawableIds.folderNormal)
                    binding.tvFolderName.setTextColor(
                        mContext.getColor(ColorRes.folderNameNormal)
                    )
                }
            }

            is RvItemRemoteAlbumBinding -> {
                binding.albumContainer.tag = position

                // 动态设置高度
                val params = binding.albumThumbnail.layoutParams
                params.height = thumbHeight
                params.width = thumbWidth
                binding.albumThumbnail.layoutParams = params

                loadThumbnail(binding.albumThumbnail, item)
                // Only entries of type "video" show the play indicator. The else branch hides it
                // again on recycled cells.
                if (item.type == "video") {
                    binding.videoImageIndicator.visibility = View.VISIBLE
                } else {
                    binding.videoImageIndicator.visibility = View.GONE
                }

                if (item.isEdit) {
                    binding.thumbnailSelectedState.visibility = View.VISIBLE
                } else {
                    binding.thumbnailSelectedState.visibility = View.GONE
                }

                // The selected state is set even while the tick is hidden, so it is already
                // correct when edit mode shows it.
                binding.thumbnailSelectedState.isSelected = item.isSelect
            }

            is RvItemRemoteAlbumDateBinding -> {
                binding.albumDate.text = item.dateDirectory
                // Date-header listeners are replaced on each bind so they capture the current
                // position.
                binding.albumDate.setOnClickListener { onDateClick(position, it) }
                binding.ivSelectDate.setOnClickListener { onDateSelectClick(position, it) }
                if (item.isEdit) {
                    binding.ivSelectDate.visibility = View.VISIBLE
                } else {
                    binding.ivSelectDate.visibility = View.GONE
                }
                binding.albumDate.tag = position
                binding.ivSelectDate.isSelected = item.isSelect
                binding.ivSelectDate.tag = position
            }
        }

    }

    override fun getItemCount(): Int = items.size

    /**
     * viewType is the layout id returned by getItemViewType and is inflated directly. Media and
     * folder cells get their tap and long-press handling once per holder, and it reads the
     * position from the view tag at tap time. Because of this, it stays correct after the holder
     * is recycled. Date headers are wired in onBindViewHolder instead, and footers get no
     * listener.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int): DataBindingViewHolder<RemoteAlbumEntry> {
        val binding: ViewDataBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                viewType,
                parent,
                false)


        if (binding is RvItemRemoteAlbumBinding) {
            TouchClickHelper.setClickAndLongPressListener(
                mainHandler,
                binding.albumContainer,
                1000L,
                {
                    onRemoteItemClick(binding, it)
                },
                { onRemoteItemLongClick(it) })
        }

        if (binding is RvItemFolderAlbumBinding) {
            TouchClickHelper.setClickAndLongPressListener(
                mainHandler,
                binding.albumContainer,
                1000L,
                {
                    onFolderItemClick(binding, it)
                },
                { onFolderItemLongClick(it) }
            )

        }

        return DataBindingViewHolder(binding)
    }

    /**
     * Installs a span lookup only for a GridLayoutManager that still has the default lookup, so a
     * custom one is left in place. Footers, date headers and positions past the end take the whole
     * row; everything else takes one column. For example, with spanCount 4, a date header fills
     * the row and the thumbnails below it sit four per row.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        if (recyclerView.layoutManager is GridLayoutManager) {
            val gridLayoutManager = recyclerView.layoutManager as GridLayoutManager
            if (gridLayoutManager.spanSizeLookup is GridLayoutManager.DefaultSpanSizeLookup) {
                gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    // 设置span个数
                    override fun getSpanSize(position: Int): Int {
                        return if (position > items.size - 1) {
                            gridLayoutManager.spanCount
                        } else {
                            val entry = items[position]
                            when {
                                entry.isFoot -> gridLayoutManager.spanCount
                                entry.isDate -> gridLayoutManager.spanCount
                                else -> 1
                            }
                        }
                    }
                }
            }
        }
    }

    companion object
}
