/*
 * Shows one row per album directory with its name, its file count and up to three preview
 * thumbnails taken from threePicList. updateData swaps in the whole directory list together with
 * the load-progress values isLoadOver and loadPosition. onBindViewHolder uses those values to
 * decide whether a row's count is final, shown as text, or still loading, shown as a shimmer.
 * Every tappable view gets a "position_index" string tag and goes to the single clickListener,
 * which must read that tag to know which row and which thumbnail was tapped.
 */
package app.fendetro

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import album.ColorRes
import album.LayoutIds
import album.ViewResIds
import app.dialog6.DrawableRes
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import hik.common.yyrj.businesscommon.entry.RemoteAlbumDirectoryListEntry
import hik.common.yyrj.businesscommon.entry.RemoteAlbumEntry
import hik.common.yyrj.uicommon.R
import com.facebook.shimmer.Shimmer
import com.facebook.shimmer.ShimmerDrawable

class RemoteAlbumDirectoryAdapter(private var albumList: RemoteAlbumDirectoryListEntry, private val clickListener: (View) -> Unit) :
    RecyclerView.Adapter<RemoteAlbumDirectoryAdapter.DirectoryViewHolder>() {

    private var isRefreshing = false
    /**
     * Once isLoadOver is true, rows with an index below this value count as loaded. For example,
     * with loadPosition 3, rows 0 to 2 show counts and row 3 keeps shimmering.
     */
    private var loadPosition = 0
    private var isLoadOver = false

    /**
     * Looks up each child view once per inflated row, so binding does not search the view tree
     * again.
     */
    class DirectoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val noDataText: TextView = itemView.findViewById(ViewResIds.nodata)
        val fileNumText: TextView = itemView.findViewById(ViewResIds.file_num)
        val dirNameText: TextView = itemView.findViewById(ViewResIds.tv_dir_name)
        val rootLayout: RelativeLayout = itemView.findViewById(ViewResIds.rl_root)
        val thumb1: ImageView = itemView.findViewById(ViewResIds.img1)
        val thumb2: ImageView = itemView.findViewById(ViewResIds.img2)
        val thumb3: ImageView = itemView.findViewById(ViewResIds.img3)
        val videoPlay1: ImageView = itemView.findViewById(ViewResIds.video_play1)
        val videoPlay2: ImageView = itemView.findViewById(ViewResIds.video_play2)
        val videoPlay3: ImageView = itemView.findViewById(ViewResIds.video_play3)
        val fileNumBg: View = itemView.findViewById(ViewResIds.file_num_bg)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DirectoryViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(LayoutIds.fendeTroDirectoryItem, parent, false)
        return DirectoryViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: DirectoryViewHolder, position: Int) {
        // With no results the method returns before indexing; getItemCount is 0 in that case as
        // well.
        if (albumList.matchResults.size == 0) {
            return
        }
        // An element that is not a RemoteAlbumEntry makes this cast throw a ClassCastException.
        val data = albumList.matchResults[position] as RemoteAlbumEntry
        holder.dirNameText.text = data.name
        var format =
            holder.fileNumText.context.getString(R.string.RemoteFolderTotalFileCount)
        // Fills the resource's format string with fileTotalNum; the text is shown only once the
        // row counts as loaded.
        format = String.format(format, data.fileTotalNum)


        // tag 格式：位置_控件序号
        holder.thumb1.tag = "${position}_0"
        holder.thumb2.tag = "${position}_1"
        holder.thumb3.tag = "${position}_2"
        // Index 3 marks a tap on the row itself rather than on one of the thumbnails, which use 0
        // to 2.
        holder.rootLayout.tag = "${position}_3"

        // Listeners are set again on each bind; each one only forwards the view, whose tag carries
        // the position.
        holder.thumb1.setOnClickListener { onThumb0Click(it) }
        holder.thumb2.setOnClickListener { onThumb1Click(it) }
        holder.thumb3.setOnClickListener { onThumb2Click(it) }
        holder.rootLayout.setOnClickListener { onThumb3Click(it) }

        // 刷新复用view 缩略图，视频标识恢复默认不显示状态
        holder.videoPlay1.visibility = View.GONE
        holder.videoPlay2.visibility = View.GONE
        holder.videoPlay3.visibility = View.GONE

        // 刷新复用view 图片初始化默认样式,先不显示
        holder.thumb1.visibility = View.GONE
        holder.thumb2.visibility = View.GONE
        holder.thumb3.visibility = View.GONE

        // A new ShimmerDrawable is built on every bind, but it is attached only in the loading
        // branch.
        val shimmerController = ShimmerDrawable()
        // In the loaded branch, any shimmer left on this recycled row's background from an earlier
        // bind is stopped.
        if (isLoadOver && position < loadPosition) {
            holder.fileNumBg.visibility = View.GONE
            holder.fileNumText.text = format
            (holder.fileNumBg.background as? ShimmerDrawable)?.stopShimmer()
        } else {
            holder.fileNumBg.visibility = View.VISIBLE
            holder.fileNumText.text = ""
            shimmerController.setShimmer(
                Shimmer.ColorHighlightBuilder()
                    .setBaseColor(Color.parseColor("#F7f7f7"))
                    .setHighlightColor(Color.parseColor("#DDDDDD"))
                    .setTilt(15.toFloat()).setDuration(1000)
                    .build()
            )
            (holder.fileNumBg.background as? ShimmerDrawable)?.stopShimmer()
            holder.fileNumBg.background = shimmerController
            shimmerController.startShimmer()
        }

        // An empty preview list shows the "no data" text only after the row counts as loaded.
        // While it is still loading, the text stays hidden.
        val size = data.threePicList.size
        if (size == 0) {
            if (isLoadOver && position < loadPosition) {
                holder.noDataText.visibility = View.VISIBLE
            } else {
                holder.noDataText.visibility = View.GONE
            }
        } else {
            holder.noDataText.visibility = View.GONE
            // Indices above 2 match no branch, so a list of 5 previews fills only the three slots.
            for (j in 0 until size) {
                when (j) {
                    0 -> {
                        holder.thumb1.setImageResource(DrawableRes.directoryThumbPlaceholder)
                        loadThumbnail(holder.thumb1, data.threePicList[j] as RemoteAlbumEntry)
                        if ((data.threePicList[j] as RemoteAlbumEntry).type == "video") {
                            holder.videoPlay1.visibility = View.VISIBLE
                        } else {
                            holder.videoPlay1.visibility = View.GONE
                        }
                    }

                    1 -> {
                        holder.thumb2.setImageResource(DrawableRes.directoryThumbPlaceholder)
                        loadThumbnail(holder.thumb2, data.threePicList[j] as RemoteAlbumEntry)
                        if ((data.threePicList[j] as RemoteAlbumEntry).type == "video") {
                            holder.videoPlay2.visibility = View.VISIBLE
                        } else {
                            holder.videoPlay2.visibility = View.GONE
                        }
                    }

                    2 -> {
                        holder.thumb3.setImageResource(DrawableRes.directoryThumbPlaceholder)
                        loadThumbnail(holder.thumb3, data.threePicList[j] as RemoteAlbumEntry)
                        if ((data.threePicList[j] as RemoteAlbumEntry).type == "video") {
                            holder.videoPlay3.visibility = View.VISIBLE
                        } else {
                            holder.videoPlay3.visibility = View.GONE
                        }
                    }
                }
            }
            // With 1 or 2 previews, the unused slots get the empty-thumbnail background colour;
            // they stay GONE from the reset above.
            when (size) {
                1 -> {
                    holder.thumb3.setBackgroundColor(holder.thumb3.context.resources.getColor(ColorRes.emptyThumbBackground))
                    holder.thumb2.setBackgroundColor(holder.thumb3.context.resources.getColor(ColorRes.emptyThumbBackground))
                }

                2 -> {
                    holder.thumb3.setBackgroundColor(holder.thumb3.context.resources.getColor(ColorRes.emptyThumbBackground))
                }
            }
        }
    }

    /**
     * The load-progress fields are stored before notifyDataSetChanged, so every row rebinds with
     * the new values.
     */
    fun updateData(newData: RemoteAlbumDirectoryListEntry, isLoadOver: Boolean, loadPosition: Int) {
        this.loadPosition = loadPosition
        this.isLoadOver = isLoadOver
        this.isRefreshing = false
        albumList = newData
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = albumList.matchResults.size

    /**
     * The view is made visible first because binding hides all three slots. Unlike
     * RemoteAlbumAdapter, the bytes are passed to Glide without any length check.
     */
    private fun loadThumbnail(imageView: ImageView, item: RemoteAlbumEntry) {
        imageView.visibility = View.VISIBLE
        Glide.with(imageView.context)
            .load(item.jpegBuffer)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .thumbnail(0.25f)
            .skipMemoryCache(false)
            .placeholder(DrawableRes.directoryThumbPlaceholder)
            .dontAnimate()
            .into(imageView)
    }

    /**
     * All four tap handlers forward only the view; the caller tells them apart by the tag written
     * in onBindViewHolder.
     */
    private fun onThumb0Click(view: View) {
        clickListener(view)
    }

    private fun onThumb1Click(view: View) {
        clickListener(view)
    }

    private fun onThumb2Click(view: View) {
        clickListener(view)
    }

    private fun onThumb3Click(view: View) {
        clickListener(view)
    }

    /**
     * Changes the flag without notifying, so visible rows keep their current state until they are
     * next bound.
     */
    fun setLoadOver(isLoadOver: Boolean) {
        this.isLoadOver = isLoadOver
    }

    companion object

}
