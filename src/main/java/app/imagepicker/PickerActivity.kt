/*
 * Fills a grid with media-store items off the main thread and returns one pick. onCreate builds
 * the image loader, plus the video loader when videos are allowed, and passes this activity to
 * each as its ImagePickerCallback. The single-thread executor runs each query, then hands images
 * and videos to FolderBuilder and shows the first folder's items. A tap either starts a crop,
 * which returns through onActivityResult, or finishes at once; both routes end in finishWith,
 * which needs picked set.
 */
package app.imagepicker

import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.loader.app.LoaderManager
import androidx.loader.content.CursorLoader
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.constants.FileConstants
import app.media3.ImageCropLauncher
import com.gardalix.imagepicker.bean.FolderInfo
import com.gardalix.imagepicker.bean.ImageInfo
import com.yalantis.ucrop.UCrop
import imagepicker.FolderBuilder
import imagepicker.ImageLoaderCallbacks
import imagepicker.ImagePickerCallback
import imagepicker.VideoLoaderCallbacks
import java.io.File
import java.util.concurrent.Executors

/**
 * The picker screen: the media store's pictures (and videos when the options allow them), newest
 * first; a tap picks one, cropped first when cropping is on, and the path goes back as the result.
 */
class PickerActivity : AppCompatActivity(), ImagePickerCallback {
    /**
     * A getter, not a stored value, so each use reads ThemeManager's current options and a later
     * setOptions call takes effect on the next read.
     */
    private val options get() = ThemeManager.getInstance().pickerOptions
    /**
     * One thread runs the queries in order before the folders are built; onDestroy shuts it down.
     */
    private val executor = Executors.newSingleThreadExecutor()
    /**
     * These stay null until onImagesLoaded or onVideosLoaded sets them; videos stays null when
     * videos are off.
     */
    private var images: ArrayList<ImageInfo>? = null
    private var videos: ArrayList<ImageInfo>? = null
    /**
     * Set by pick and read by finishWith, whose !! throws if it is still null.
     */
    private var picked: ImageInfo? = null
    private lateinit var grid: RecyclerView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // the pick whose crop was open when the system recreated this screen
        picked = savedInstanceState?.getSerializable("picked") as ImageInfo?
        grid = RecyclerView(this).apply { layoutManager = GridLayoutManager(this@PickerActivity, FileConstants.COLUMN_NUM) }
        setContentView(grid)
        // the loaders are made here (a loader needs this thread's Looper) and queried off it
        val loaders = listOfNotNull(ImageLoaderCallbacks(this, this), if (options.isVideoEnabled) VideoLoaderCallbacks(this, this) else null)
            .map { it to it.onCreateLoader(0, null) as CursorLoader }
        executor.execute {
            loaders.forEach { (callbacks, loader) -> query(callbacks, loader) }
            // With videos on, a null video list becomes an empty one; with videos off,
            // buildFolders gets null instead.
            val folders = FolderBuilder.buildFolders(this, images, if (options.isVideoEnabled) videos ?: ArrayList() else null)
            // The adapter is set back on the UI thread. With no folders, the grid shows an empty
            // list.
            runOnUiThread { show(folders.firstOrNull()?.imageInfoList ?: emptyList()) }
        }
    }

    /** Runs the loader's query on this thread and hands the cursor to its callbacks. */
    private fun query(callbacks: LoaderManager.LoaderCallbacks<Cursor>, loader: CursorLoader) {
        // When loadInBackground returns null, the callbacks are not called. use closes the cursor
        // as soon as onLoadFinished returns, so the callbacks must read its rows inside that call.
        loader.loadInBackground()?.use { callbacks.onLoadFinished(loader, it) }
    }

    override fun onImagesLoaded(imageList: ArrayList<ImageInfo>, folderList: ArrayList<FolderInfo>?) {
        images = imageList
    }

    override fun onVideosLoaded(videoList: ArrayList<ImageInfo>, folderList: ArrayList<FolderInfo>?) {
        videos = videoList
    }

    private fun show(items: List<ImageInfo>) {
        grid.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = items.size

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                object : RecyclerView.ViewHolder(ImageView(parent.context).apply {
                    scaleType = ImageView.ScaleType.CENTER_CROP
                    // The height is the grid width divided by the column count, which gives square
                    // cells: a 1080-px grid with 3 columns gives 360-px cells.
                    layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, parent.width / FileConstants.COLUMN_NUM)
                }) {}

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                val item = items[position]
                options.imageLoader.loadImage(this@PickerActivity, holder.itemView as ImageView, item.path)
                // The listener is set again on every bind, so a recycled cell picks the item now
                // bound to it.
                holder.itemView.setOnClickListener { pick(item) }
            }
        }
    }

    private fun pick(item: ImageInfo) {
        picked = item
        if (options.isCropEnabled && !item.isVideo) {
            val ratio = options.cropRatio
            val output = File(cacheDir, "crop_${System.currentTimeMillis()}.jpg")
            // A positive ratio is passed with 1f after it, for example 1.5 and 1f; a ratio of 0 is
            // passed with 0f.
            ImageCropLauncher.startCrop(this, Uri.fromFile(File(item.path)), Uri.fromFile(output), ratio, if (ratio > 0) 1f else 0f)
        } else {
            finishWith(item.path)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val output = data?.let { UCrop.getOutput(it) }
        // The screen finishes only on a crop request that returns RESULT_OK with an output URI;
        // otherwise it stays open.
        if (requestCode == UCrop.REQUEST_CROP && resultCode == RESULT_OK && output != null) finishWith(output.path!!)
    }

    private fun finishWith(path: String) {
        // The listener gets the item as it was picked, while the result carries the path, which
        // points to the cropped file after a crop.
        options.resultListener.onPicked(listOf(picked!!))
        setResult(RESULT_OK, Intent().putStringArrayListExtra(ThemeManager.EXTRA_RESULT_PATHS, arrayListOf(path)))
        finish()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saving picked lets a crop result that arrives after the screen is recreated still find
        // its item.
        outState.putSerializable("picked", picked)
    }

    override fun onDestroy() {
        super.onDestroy()
        executor.shutdown()
    }
}
