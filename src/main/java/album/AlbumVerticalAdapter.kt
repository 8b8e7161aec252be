/*
 * A RecyclerView adapter that lays out an album grid of date-group header rows, thumbnail cells
 * and footer rows from one list of view models. getItemViewType returns a layout id that
 * onCreateViewHolder inflates directly through data binding, and onBindViewHolder binds the model
 * and then fills in the details for that layout. onAttachedToRecyclerView makes headers, locked
 * items and footers fill a whole grid row. Selection is shared through each model's selected
 * observable: an edit-mode tap toggles a cell, selectDateGroup recomputes the matching header, and
 * onSelectionChanged receives the count of selected non-header items.
 */
package album

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableArrayList
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.hikvision.album.databinding.DataBindingViewHolder
import com.hikvision.album.databinding.EmptyFooterBinding
import com.hikvision.album.databinding.RvItemAlbumBinding
import com.hikvision.album.databinding.RvItemAlbumDateBinding
import app.dialog6.DrawableRes
import com.bumptech.glide.signature.ObjectKey
import app.thermal2.ThermalSettings
import hik.common.yyrj.businesscommon.BusinessCommon
import hik.common.businesscommon.utils.TouchClickHelper
import hik.common.businesscommon.utils.dpToPx

/**
 * onItemSelected becomes onSelectionChanged; on a tap outside edit mode, clickListener receives
 * the cell container, the constant 1 and the cell's adapter position.
 */
class AlbumVerticalAdapter(onItemSelected: ((Int) -> Unit)?, clickListener: ((View, Int, Int) -> Unit)) :
    RecyclerView.Adapter<DataBindingViewHolder<AlbumItemViewModel>>() {

    private val TAG = "AlbumVerticalAdapter"

    /**
     * Only assigning a new list runs this setter and refreshes the whole grid; adding to or
     * removing from the current list does not notify the adapter from here.
     */
    var albums: ObservableArrayList<AlbumItemViewModel> = ObservableArrayList()
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            field = value
            this.notifyDataSetChanged()
        }

    /**
     * Pixel size applied to every thumbnail on bind; both stay 0 until the caller sets them.
     */
    var itemWidth = 0
    var itemHeight = 0

    private val albumCount: Int
        get() = albums.size

    /**
     * Rows appended after albums; while it is 0, getItemCount equals albums.size and
     * isFooterPosition is false for every position.
     */
    private var footerCount = 0

    // 选中数量变化回调
    var onSelectionChanged = onItemSelected
    private val itemClickHandler = clickListener
    var itemClickListener: ItemClickListener? = null

    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Footer rows come first; after that, locked models reuse the footer layout, enabled models
     * (date headers) get the date layout, and all others get the thumbnail cell. Example: with 5
     * albums and footerCount 1, position 5 returns emptyFooter and never reads albums.
     */
    override fun getItemViewType(position: Int): Int {
        if (footerCount != 0 && position >= albumCount) {
            return LayoutIds.emptyFooter
        }
        val viewModel = albums[position]
        return if (viewModel.locked) {
            LayoutIds.emptyFooter
        } else if (!viewModel.enabled) {
            LayoutIds.rvItemAlbum
        } else {
            LayoutIds.rvItemAlbumDate
        }
    }

    override fun getItemCount(): Int {
        return albumCount + footerCount
    }


    companion object {}

    /**
     * Uses fileSize as the Glide signature, so a changed size loads a new cached image instead of
     * the old one for the same dirName source.
     */
    private fun loadThumbnail(imageView: ImageView, model: AlbumItemViewModel) {
        val wt = ObjectKey(model.fileSize.get())
        Glide.with(imageView.context)
            .load(model.dirName.get())
            .signature(wt)
            .placeholder(DrawableRes.albumPlaceholder) // 占位图
            .apply(RequestOptions.bitmapTransform(RoundedCorners(10)))
            .into(imageView)
    }


    override fun onBindViewHolder(holder: DataBindingViewHolder<AlbumItemViewModel>, position: Int) {

        // Footer positions have no entry in albums, so indexing them would throw.
        if (!isFooterPosition(position)) {
            albums[position].let {
                holder.bind(it)
            }
        }

        // 尾部布局
        val binding = holder.binding
        // Outside the Yn flavor, the footer is 48dp tall in edit mode and 0 otherwise. A true
        // footer row is never bound, so its model is null and its height is 0. In the Yn flavor
        // the height is left as inflated.
        if (binding is EmptyFooterBinding && getItemViewType(position) == LayoutIds.emptyFooter) {

            val param = binding.root.layoutParams
            if (!ThermalSettings.isYnFlavor()) {
                if (binding.albumItemViewModel?.editMode?.get() ?: false) {
                    // 编辑模式时，尾部留出高度
                    param.height = dpToPx(holder.itemView.context, 48)
                } else {
                    param.height = dpToPx(holder.itemView.context, 0)
                }
            }
            binding.root.layoutParams = param
            return
        }

        if (binding is RvItemAlbumBinding) {
            // 记录位置，供点击回调使用
            binding.albumContainer.tag = position

            // 设置缩略图尺寸
            val params = binding.albumThumbnail.layoutParams
            params.height = itemHeight
            params.width = itemWidth
            binding.albumThumbnail.layoutParams = params


            // The sample label is only updated when fileName is non-null.
            val fileName = albums[position].fileName.get()
            fileName?.let {
                binding.sampleText.visibility = if (shouldShowSample(fileName)) View.VISIBLE else View.GONE
            }

            // 图片类型叠加显示
            val currentType = albums[position].albumType
            // THERMAL, PD and LD show their indicator. Every other type hides it, which also
            // clears an indicator left by a recycled holder.
            when (currentType) {
                AlbumType2.THERMAL -> {
                    binding.picTypeIndicator.visibility = View.VISIBLE
                    binding.picTypeIndicator.setImageResource(DrawableRes.thermalIndicator)
                }
                AlbumType2.PD -> {
                    binding.picTypeIndicator.visibility = View.VISIBLE
                    binding.picTypeIndicator.setImageResource(DrawableRes.pdIndicator)
                }
                AlbumType2.LD -> {
                    binding.picTypeIndicator.visibility = View.VISIBLE
                    binding.picTypeIndicator.setImageResource(DrawableRes.ldIndicator)
                }
                else -> {
                    binding.picTypeIndicator.visibility = View.GONE
                }
            }

            val thumbnail = binding.albumThumbnail
            // holder.bind above has already set the model, so the non-null assertion relies on
            // that ordering.
            val model = binding.albumItemViewModel!!
            loadThumbnail(thumbnail, model)
        }

        if (binding is RvItemAlbumDateBinding) {
            // Replaced on each bind. When a header toggles, it recounts the selected non-header
            // items across all albums and reports that count.
            binding.albumItemViewModel?.onToggle = {
                val count = albums.filter { group ->
                    !group.enabled && group.selected.get()
                }.size

                onSelectionChanged?.invoke(count)
            }

            // 额外处理，判定是否已选中所有的子项目
            binding.albumItemViewModel?.let {
                // 统计已选中的子项
                val numSelected = it.children.filter { item -> item.selected.get() }.size
                // 子项目中选中的和子项目总数一致，标记父项状态
                it.selected.set(it.children.size == numSelected)
            }

            // Turns every dash in the label into a slash, for example "a-b-c" into "a/b/c".
            binding.albumDate.text = binding.albumItemViewModel!!.label.replace("-", "/")
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataBindingViewHolder<AlbumItemViewModel> {
        val binding: ViewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), viewType, parent, false)
        if (binding is RvItemAlbumBinding) {
            // 设置单击与长按监听
            TouchClickHelper.setClickAndLongPressListener(
                mainHandler,
                binding.albumContainer,
                1000,
                { view ->
                    if (binding.albumItemViewModel!!.editMode.get()) {
                        binding.albumItemViewModel!!.selected.set(!binding.albumItemViewModel!!.selected.get())
                        // 联动日期选择框
                        selectDateGroup(binding.albumItemViewModel!!.selected.get(), binding.albumItemViewModel!!.label)
                    } else {
                        itemClickHandler.invoke(binding.albumContainer, 1, view.tag as Int)
                    }
                },
                { true })
        }

        return DataBindingViewHolder(binding)
    }

    /**
     * Only the default span lookup is replaced, so a custom lookup already set on the layout
     * manager is kept. Example with spanCount 4: a header, locked item or footer takes all 4
     * spans, and cells take 1 each, four per row.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        if (recyclerView.layoutManager is GridLayoutManager) {
            val gridLayoutManager = recyclerView.layoutManager as GridLayoutManager
            val spanSizeLookup = gridLayoutManager.spanSizeLookup
            if (spanSizeLookup is GridLayoutManager.DefaultSpanSizeLookup) {
                gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        // footer 占整行
                        if (isFooterPosition(position)) {
                            return gridLayoutManager.spanCount
                        }
                        // 锁定的项占整行
                        val viewModel = albums[position]
                        if (viewModel.locked) {
                            return gridLayoutManager.spanCount
                        }
                        // 日期分组占一行
                        return if (viewModel.enabled) {
                            gridLayoutManager.spanCount
                        } else {
                            1
                        }
                    }
                }
            }
        }
    }

    /**
     * Finds the enabled header whose label equals dateDirectory and recomputes its selected flag
     * under the current filter type. It then reports the number of selected non-header items in
     * the whole list. With a filter type other than 0, 1 or 2, no header changes, but the count is
     * still reported.
     */
    fun selectDateGroup(isSelected: Boolean, dateDirectory: String) {

        // Filter 1: the header follows isSelected when the number of children whose selected flag
        // equals isSelected matches the number of non-video children; otherwise it becomes false.
        // Example: 3 selected photos plus 1 unselected video with isSelected true gives 3 == 3, so
        // the header is selected.
        if (BusinessCommon.getInstance().getFilterType() == 1) {
            // filter = 1 时排除掉录像
            albums.filter { item ->
                item.albumType != AlbumType2.VIDEO
            }.forEach { album ->
                if (album.label == dateDirectory) {
                    // 同一组的 children 全选，则父 group 的选中状态也应该联动处理为选中
                    if (album.enabled) {
                        // 对比选中个数与除视频以外的个数
                        if (album.children.filter { child -> child.selected.get() == isSelected }.size == album.children.filter { child ->
                                child.albumType != AlbumType2.VIDEO
                            }.size) {
                            album.selected.set(isSelected)
                        } else {
                            album.selected.set(false)
                        }
                    }
                }
            }
        }

        // Filter 2: children whose selected flag equals isSelected are counted and compared with
        // the number of video children. Example: 2 selected videos and 1 unselected photo with
        // isSelected true gives 2 == 2, so the header is selected.
        if (BusinessCommon.getInstance().getFilterType() == 2) {
            // filter = 2 时只统计录像
            albums.filter { item ->
                item.albumType == AlbumType2.VIDEO || item.enabled
            }.forEach { album ->
                if (album.label == dateDirectory) {
                    // 同一组的 children 全选，则父 group 的选中状态也应该联动处理为选中
                    if (album.enabled) {
                        // 对比选中个数与视频个数
                        var n = 0
                        for (picture in album.children) {
                            if (picture.selected.get() == isSelected) {
                                ++n
                            }
                        }
                        if (n == album.children.filter { child ->
                                child.albumType == AlbumType2.VIDEO
                            }.size) {
                            album.selected.set(isSelected)
                        } else {
                            album.selected.set(false)
                        }
                    }
                }
            }
        }

        // Filter 0: every child must have selected equal to isSelected for the header to follow
        // it; otherwise the header becomes false.
        if (BusinessCommon.getInstance().getFilterType() == 0) {
            // 通用条件
            albums.forEach { album ->
                if (album.label == dateDirectory) {
                    // 同一组的 children 全选，则父 group 的选中状态也应该联动处理为选中
                    if (album.enabled) {
                        val filter = album.children.filter { child -> child.selected.get() == isSelected }
                        if (filter.size == album.children.size) {
                            album.selected.set(isSelected)
                        } else {
                            album.selected.set(false)
                        }
                    }
                }
            }
        }

        // 回调选中数量
        val size = albums.filter { item ->
            !item.enabled && item.selected.get()
        }.size
        onSelectionChanged?.invoke(size)
    }


    /**
     * Returns true only when the current flavor and one of its listed substrings both match
     * fileName; every other case returns false.
     */
    private fun shouldShowSample(fileName: String): Boolean {
        if ((ThermalSettings.isBaseLineFlavor() || ThermalSettings.isFlavorR()) &&
            (fileName.contains("20180602000000000") || fileName.contains("20180602010000000"))) {
            return true
        }
        if (ThermalSettings.isYnFlavor() && (fileName.contains("20240809020000000") ||
                    fileName.contains("20240809040000000") || fileName.contains("20240809050000000"))) {
            return true
        }
        val sb = StringBuilder()
        sb.append("filename:").append(fileName)
        return false
    }

    /**
     * Shared by onBindViewHolder and the span lookup, so footer positions are never used as
     * indexes into albums.
     */
    fun isFooterPosition(position: Int): Boolean {
        return footerCount != 0 && position >= albumCount
    }
}
