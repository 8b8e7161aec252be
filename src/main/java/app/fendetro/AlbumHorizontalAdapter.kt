/*
 * Feeds a horizontal pager of album entries, inflating a picture page or a video page for each
 * entry and wiring its taps, playback and capture controls. Pictures are drawn with Glide, and
 * names containing "dat" get a positioned tip. Videos go through startVideo, which drives the
 * page's file player; once playback starts, startTimer builds a CountdownTimer whose ticks feed
 * updateProgress. Playback state is split between per-entry observable flags (or the binding's
 * viwemodel when one is set) and adapter-wide fields: one timer, the seeking flag, totalTimeText
 * and a shared Handler. startTimer returns early while a timer exists, so stopVideo has to run
 * before another video can get one.
 */
package app.fendetro

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.RectF
import android.os.Handler
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.hikvision.album.databinding.DataBindingViewHolder
import com.hikvision.album.databinding.RemotePagerItemPictureBinding
import com.hikvision.album.databinding.RemotePagerItemVideo1Binding

import hik.common.yyrj.businesscommon.entry.RemoteAlbumEntry
import hik.common.yyrj.uicommon.R

import app.media2.saveCapture
import app.error.ErrorPair
import app.playback.LocalFileItem
import app.playback.LocalPlayState
import app.playback.PlayViewHolder
import player.PlayError
import jp.wasabeef.glide.transformations.BlurTransformation
import logging.Logger
import app.ui.util.showToast
import album.CountdownTimer
import album.DrawableIds
import album.LayoutIds
import album.NoOpTaskListener
import app.ui.util.getScreenWidth
import player.control.PlayWindowItem

import java.io.File
import java.util.Locale

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

/**
 * playClickListener receives an adapter position whenever a video has no usable local path yet.
 * downFail is called when the stored path points to a file that does not exist.
 */
class AlbumHorizontalAdapter(private val playClickListener: (Int) -> Unit, private val downFail: () -> Unit) :
    RecyclerView.Adapter<DataBindingViewHolder<RemoteAlbumEntry>>() {
    /**
     * Overwritten on every video bind, so it refers to the most recently bound video page, not
     * necessarily the visible one.
     */
    private var currentBinding: RemotePagerItemVideo1Binding? = null
    /**
     * Captured on attach so playVideo can look up the bound holder for a position; it stays null
     * until the adapter is attached.
     */
    private var recyclerView: RecyclerView? = null
    /**
     * The callback registered in init is attached to the initial list instance only. A list
     * assigned here is redrawn once by this setter.
     */
    var albumsList = ObservableArrayList<RemoteAlbumEntry>()
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    /**
     * Shared by every page for the delayed bar hides. Posted Runnables carry message code 0, so
     * each removeMessages(0) call drops all pending hides before a new one is scheduled.
     */
    var handler: Handler = Handler()
    /**
     * A single timer for the whole adapter; startTimer refuses to build a second one until
     * stopVideo clears this.
     */
    private var countDownTimer: CountdownTimer? = null
    /**
     * True while the user drags the seek bar; updateProgress skips its UI updates until the drag
     * ends.
     */
    private var seeking = false
    /**
     * The player's duration formatted as mm:ss, appended after "/" in the start-time label.
     */
    private var totalTimeText = ""
    /**
     * Only read by logLayout.
     */
    private var enabled = true
    init {
        // Only a whole-list change redraws the pager; the ranged callbacks below leave the adapter
        // untouched.
        albumsList.addOnListChangedCallback(object : ObservableList.OnListChangedCallback<ObservableList<RemoteAlbumEntry>>() {
            override fun onChanged(sender: ObservableList<RemoteAlbumEntry>) {
                notifyDataSetChanged()
            }

            override fun onItemRangeChanged(sender: ObservableList<RemoteAlbumEntry>, positionStart: Int, itemCount: Int) {
            }
            override fun onItemRangeInserted(sender: ObservableList<RemoteAlbumEntry>, positionStart: Int, itemCount: Int) {
            }
            override fun onItemRangeMoved(sender: ObservableList<RemoteAlbumEntry>, fromPosition: Int, toPosition: Int, itemCount: Int) {
            }
            override fun onItemRangeRemoved(sender: ObservableList<RemoteAlbumEntry>, positionStart: Int, itemCount: Int) {
            }
        })
        totalTimeText = ""
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataBindingViewHolder<RemoteAlbumEntry> {
        // viewType is the layout resource id returned by getItemViewType, so the right page layout
        // is inflated directly without a mapping step.
        val binding: ViewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), viewType, parent, false)
        return DataBindingViewHolder(binding)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
    }

    override fun getItemCount(): Int {
        return albumsList.size
    }

    override fun getItemViewType(position: Int): Int {
        // Any type other than "picture", including null, is treated as a video page.
        return if (albumsList[position].type == "picture") {
            LayoutIds.remotePagerItemPicture
        } else {
            LayoutIds.remotePagerItemVideo1
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onBindViewHolder(holder: DataBindingViewHolder<RemoteAlbumEntry>, position: Int) {
        val itemData = albumsList[position]
        holder.bind(itemData)
        val _item = albumsList[position]
        val binding: ViewDataBinding = holder.binding
        // Picture pages: a tap or quick press is forwarded to the adapter-level callbacks, and the
        // tip is shown only for names containing "dat".
        if (binding is RemotePagerItemPictureBinding) {
            binding.picParent.setSingleTabConfirmListener { onSingleTap?.invoke() }
            val item = albumsList[position]
            loadThumbnail(binding.pictureIV, item)
            if (item.name == null) {
                binding.tips.visibility = View.GONE
            } else if (item.name.contains("dat")) {
                binding.tips.visibility = View.VISIBLE
                // Worked example: on a 1080x2340 screen with a 126 px navigation bar,
                // previewHeight is 810, bottomMargin is (2340-810-126)/2 = 702, and the tip's
                // bottom margin becomes 702+810+126 = 1638 px.
                val screenWidth = binding.root.context.resources.displayMetrics.widthPixels
                val screenHeight = binding.root.context.resources.displayMetrics.heightPixels
                var navigationHeight = 0
                // getIdentifier returns 0 when the system has no such dimension, and the
                // navigation height then stays 0.
                val resourceId: Int = binding.root.context.resources.getIdentifier("navigation_bar_height", "dimen", "android")
                if (resourceId > 0) {
                    navigationHeight = binding.root.context.resources.getDimensionPixelSize(resourceId)
                }
                // preview height is 3/4 of the screen width
                val previewHeight = screenWidth * 3 / 4
                val bottomMargin = (screenHeight - previewHeight - navigationHeight) / 2
                val top = bottomMargin + previewHeight + navigationHeight
                val layoutParams = binding.tips.layoutParams as FrameLayout.LayoutParams
                // Margins are raw pixels, not density-scaled.
                layoutParams.leftMargin = 10
                layoutParams.bottomMargin = top
                binding.tips.layoutParams = layoutParams
            } else {
                binding.tips.visibility = View.GONE
            }
            // Re-evaluates the tip each time the picture is zoomed or panned.
            binding.pictureIV.setOnMatrixChangeListener { floatRectF -> onPictureMatrixChanged(binding, item, floatRectF) }
            binding.picParent.setOnQuickDownListener { onQuickDown?.invoke() }
        }

        if (binding is RemotePagerItemVideo1Binding) {
            currentBinding = binding
            // The position is stored so stopVideo can find the entry when it is called without
            // one.
            binding.videoItemContainer.tag = position
            // The thumbnail's own params object is assigned to both the thumbnail and the player
            // view, so the two share one instance.
            var layoutParams: ViewGroup.LayoutParams = binding.videoThumbnail.layoutParams
            logLayout(layoutParams  , binding.videoItemContainer.context)
            binding.videoThumbnail.layoutParams = layoutParams
            binding.augustusVideo.layoutParams = layoutParams

            // play = true starts the stored path, or asks playClickListener when the viwemodel has
            // no path; play = false stops the page.
            binding.viwemodel?.videoTriggerListener = { play ->
                if (play) {
                    if (TextUtils.isEmpty(binding.viwemodel?.path?.get())) {
                        playClickListener(position)
                    } else {
                        var path = albumsList[position]?.path?.get()
                        path?.let {
                            // files still in the hidden record folder go through the click listener
                            if(it.contains("/.record"))
                                playClickListener(position)
                            else
                                startVideo(
                                    it, binding as RemotePagerItemVideo1Binding, null
                                ) { totalTime ->
                                    startTimer(totalTime, binding, null)
                                }
                        }

                    }
                } else {
                    stopVideo(binding, null)
                }
            }
            // Three-way button: a paused entry resumes, an idle entry starts, and a playing entry
            // stops. The button is disabled at once to absorb repeated taps; stopVideo,
            // togglePlayback's pause path and playVideo make it clickable again.
            binding.startOrStopBtn.setOnClickListener {

                binding.startOrStopBtn.isClickable = false

                if (_item?.isPaused!!.get()) {
                    togglePlayback(binding, false, _item)

                }
                else if (!_item!!.isVideoPlaying!!.get()) {

                    binding.startOrStopBtn.visibility = View.GONE
                    // Flags are set before the player reports a start; onPlayStarted sets them
                    // again when playback actually begins.
                    _item.isVideoPlaying?.set(true)

                    if (TextUtils.isEmpty(_item.path?.get())) {
                        playClickListener(position)
                    } else {
                        val path = _item.path?.get()
                        if (path != null) {
                            // A path that is set but missing on disk reports through downFail
                            // instead of playing.
                            if (File(path).exists()) {
                                startVideo(path, binding, _item) { totalTime ->
                                    startTimer(totalTime, binding, _item)
                                }
                            } else {
                                downFail()
                            }
                        }
                    }

                    _item.isVideoActionBarVisible.set(false)
                    binding.barview.visibility = View.GONE
                }
                else {
                    stopVideo(binding, _item)
                }
            }

            // Called without an entry, so only the player, timer and button change; the entry's
            // flags are left as they are.
            binding.viwemodel?.videoPauseListener = {
                togglePlayback(binding, true)
            }

            // isManualPaused is flipped first, and the entry is passed along, so its playing and
            // paused flags follow the player.
            binding.pause.setOnClickListener {
                if (_item.isManualPaused.get()) {
                    _item.isManualPaused.set(false)
                    togglePlayback(binding, false, _item)
                } else {
                    _item.isManualPaused.set(true)
                    togglePlayback(binding, true, _item)
                }
            }

            binding.capture.setOnClickListener {
                // The captured frame arrives later through onCapture in startVideo's task
                // listener, which saves it and reports to onFileReady.
                binding.augustusVideo.livePlayController.capture()

            }

            binding.viwemodel?.videoCaptureListener = {
                binding.augustusVideo.livePlayController.capture()
            }

            bindViewModel(_item, binding)
            // Acts on ACTION_UP only and returns false, so the event still reaches other handlers.
            // Without a viwemodel, a tap while playing toggles the bar and schedules a hide in 3 s
            // unless the entry is paused, and a tap while idle is passed to onSingleTap. With a
            // viwemodel, the tap only toggles its bar flag.
            binding.augustusVideo.setOnTouchListener { view, motionEvent ->
                if (motionEvent.action == MotionEvent.ACTION_UP) {
                    if (binding.viwemodel == null) {
                        if (_item?.isVideoPlaying?.get() == true) {
                            _item.isVideoActionBarVisible.set(!_item.isVideoActionBarVisible.get())
                            if (_item.isVideoActionBarVisible.get()) {
                                binding.barview.visibility = View.VISIBLE
                                handler.removeMessages(0)
                                handler.postDelayed(
                                    {
                                        if (_item?.isPaused?.get() != true) {
                                            _item?.isVideoActionBarVisible?.set(false)
                                            binding.barview.visibility = View.GONE
                                        }
                                    },
                                    3000
                                )
                            } else {
                                binding.barview.visibility = View.GONE
                            }
                        } else {
                            onSingleTap?.invoke()
                        }
                    } else {
                        if (binding.viwemodel?.isVideoPlaying?.get() == true) {
                            binding.viwemodel?.isVideoActionBarVisible?.set(!binding.viwemodel?.isVideoActionBarVisible?.get()!!)
                        }
                    }

                }
                false
            }

            // The thumbnail comes from the in-memory jpegBuffer; the disk cache is turned off, but
            // the memory cache is not skipped.
            var imageView = binding.videoParent
            (Glide.with(imageView.context).load(albumsList[position].jpegBuffer)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(false)
                .dontAnimate())
                .into(binding.videoThumbnail)


            binding.videoParent.setOnQuickDownListener { onQuickDown?.invoke() }
            // A plain click on the video area counts as a single tap, the same as a picture tap.
            binding.videoParent.setOnClickListener { onSingleTap?.invoke() }
        }


    }
    private fun logLayout(layoutParams:ViewGroup.LayoutParams , context:Context){
        // Only the enabled flag is logged.
        Logger.log("AlbumHorizontalAdapter" , "setLayoutParams $enabled")
    }

    // Hides the action bar 3 seconds after it becomes visible
    private fun bindViewModel(item: RemoteAlbumEntry?, binding: ViewDataBinding) {
        (binding as RemotePagerItemVideo1Binding).viwemodel?.isVideoActionBarVisible?.apply {
            addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                    if (item?.isVideoActionBarVisible?.get() == true) {
                        // Clearing first keeps only the latest 3-second hide in the queue.
                        handler.removeMessages(0)
                        handler.postDelayed({
                            hideBarAfterDelay(item, binding)
                        }, 3000)
                    }
                }
            })
        }
    }
    /**
     * A paused entry keeps its bar visible; otherwise its flag is cleared and the bar is hidden.
     */
    private fun hideBarAfterDelay(
        item: RemoteAlbumEntry?,
        binding: ViewDataBinding
    ) {
        if (item?.isPaused?.get() != true) {
            item?.isVideoActionBarVisible?.set(false)
            (binding as RemotePagerItemVideo1Binding).barview.visibility =
                View.GONE
        }
    }
    /**
     * floatRectF holds the displayed image's bounds. The tip shows while the left edge sits at 0
     * or the right edge at the screen width. For example, a zoomed image spanning -200 to 1500 on
     * a 1080 px screen hides it.
     */
    private fun onPictureMatrixChanged(binding: RemotePagerItemPictureBinding, item: RemoteAlbumEntry, floatRectF: RectF) {
        if (floatRectF.left == 0f || floatRectF.right == getScreenWidth(binding.root.context).toFloat()) {
            if (item.name.contains("dat")) {
                binding.tips.visibility = View.VISIBLE
            }
        } else {
            binding.tips.visibility = View.GONE
        }
    }

    /**
     * Puts the page back to thumbnail and start button and resets the progress. The player is
     * stopped, released and cleared only while it is playing or looping. The reset flags go to the
     * viwemodel when one is set, otherwise to itemData, or else to the entry found through the
     * container's tag.
     */
    fun stopVideo(binding: RemotePagerItemVideo1Binding, itemData: RemoteAlbumEntry? = null) {
        binding.startOrStopBtn.isClickable = true
        binding.videoThumbnail.visibility = View.VISIBLE
        binding.startOrStopBtn.visibility = View.VISIBLE
        binding.barview.visibility = View.GONE
        seeking = false
        // The timer is stopped and dropped so startTimer's single-timer guard lets a new one start.
        countDownTimer?.stop()
        countDownTimer = null
        binding.progressBar.progress = 0
        handler.removeMessages(0)
        val player = binding.augustusVideo.filePlayController
        if (player.isPlaying || player.isLooping) {
            Logger.log("AlbumHorizontalAdapter", "player is stop")
            player.stop()
            player.release()
            player.clear()
        }
        val startTime = binding.startTime
        startTime.text = startTime.context.getText(R.string.kStartTime)

        if (binding.viwemodel == null) {
            if (itemData == null) {
                // The tag holds the position stored at bind time; this cast expects
                // onBindViewHolder to have set it.
                val tag = binding.videoItemContainer.tag
                val position = tag as Int
                val item = albumsList[position]
                item?.progress?.set(0)
                item?.isVideoPlaying?.set(false)
                item?.isThumbnailVisible?.set(true)
                item?.isVideoActionBarVisible?.set(false)
                item?.isPaused?.set(false)
            } else {
                itemData.progress?.set(0)
                itemData.isVideoPlaying?.set(false)
                itemData.isThumbnailVisible?.set(true)
                itemData.isVideoActionBarVisible?.set(false)
                itemData.isPaused?.set(false)
            }
        } else {
            binding.viwemodel?.progress?.set(0)
            binding.viwemodel?.isVideoPlaying?.set(false)
            binding.viwemodel?.isThumbnailVisible?.set(true)
            binding.viwemodel?.isVideoActionBarVisible?.set(false)
            binding.viwemodel?.isPaused?.set(false)
        }

    }
    /**
     * Receives the file name, file path and thumbnail path of a saved capture.
     */
    var onFileReady: ((String, String, String) -> Unit)? = null
    /**
     * Invoked for taps on pictures, on the video area and on an idle video.
     */
    var onSingleTap: (() -> Unit)? = null
    var onQuickDown: (() -> Unit)? = null
    /**
     * A null fileName, or one without "dat", loads jpegBuffer with no disk cache. A "dat" name
     * loads thumbnailsPath with a blur of radius 25 and sampling 1.
     */
    private fun loadThumbnail(imageView: ImageView, model: RemoteAlbumEntry) {
        if (model.fileName.get() == null) {
            (Glide.with(imageView.context).load(model.jpegBuffer).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(false).dontAnimate()).into(imageView)
        } else if (model.fileName.get()!!.contains("dat")) {
            (Glide.with(imageView.context).load(model.thumbnailsPath.get()).transform(BlurTransformation(25, 1))).into(imageView)
        } else {
            (Glide.with(imageView.context).load(model.jpegBuffer).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(false).dontAnimate()).into(imageView)
        }

    }

    /**
     * Works on the video page at position as the pager holds it, and does nothing while that page is
     * not bound. The path is stored on the item so a later tap plays it straight away.
     */
    fun playVideo(videoPath: String, position: Int,itemData: RemoteAlbumEntry?) {
        ((recyclerView?.findViewHolderForAdapterPosition(position) as? DataBindingViewHolder<*>)?.binding as? RemotePagerItemVideo1Binding)?.let { binding ->
            binding.startOrStopBtn.isClickable = true
            albumsList[position].path?.set(videoPath)
            startVideo(videoPath, binding,itemData) {
                startTimer(it, binding, albumsList[position])
                // If the start button is still showing once playback starts, it is hidden 100 ms
                // later.
                if (binding.startOrStopBtn.visibility == View.VISIBLE) {
                    binding.root.postDelayed(
                        { binding.startOrStopBtn.visibility = View.GONE },
                        100L
                    )
                }
            }
        }
    }

    /**
     * Wraps the file in a LocalFileItem, binds it to the page's surface through a PlayViewHolder
     * and LocalPlayState, and starts the player. The task listener is set after start() and
     * reports the start, failure, finish and captures. Each call also replaces the seek bar
     * listener, which closes over this player and itemData.
     */
    private fun startVideo(videoPath: String, binding: RemotePagerItemVideo1Binding,itemData: RemoteAlbumEntry?= null, onStartVideoSuccessListener: ((Long) -> Unit)?= null) {
        // The thumbnail stays visible for 300 ms before it is hidden.
        binding.videoThumbnail.postDelayed( { binding.videoThumbnail.visibility = View.GONE }, 300L)
        val player = binding.augustusVideo.filePlayController
        val file = File(videoPath)

        val fileItem = LocalFileItem(file.absolutePath)

        val videoPlayHolder = PlayViewHolder(binding.augustusVideo.surfaceView)
        val playItem = LocalPlayState(videoPlayHolder,fileItem)
        fileItem.isCancelled = false
        player.apply {
            setLocalPlayState(playItem)
            start()
            setTaskListener(object : NoOpTaskListener() {
                override fun onPlayFinished(task: PlayWindowItem?) {
                    super.onPlayFinished(task)
                    // Passes null, so the entry to reset is found through the container's tag or
                    // the viwemodel.
                    stopVideo(binding, null)
                }

                override fun onCapture(
                    task: PlayWindowItem?,
                    playError: PlayError?
                ) {
                    // A null second argument returns without saving. Otherwise saveCapture
                    // receives it, and its callback forwards the three paths to onFileReady.
                    saveCapture(playError ?: return) {
                        fileName, filePath, thumbFilePath ->
                        onFileReady?.invoke(fileName, filePath, thumbFilePath)
                    }
                }

                override fun onPlayStarted(task: PlayWindowItem?) {
                    super.onPlayStarted(task)
                    resume()
                    // The duration is split as whole seconds: 125 gives minutes 2 and seconds 5,
                    // shown as "02:05".
                    val totalTime = player.duration
                    var seconds = totalTime % 60
                    var minutes = totalTime / 60
                    totalTimeText = String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds)
                    binding.pause.setImageResource(DrawableIds.videoPause)
                    binding.endTime.text = String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds)
                    itemData?.isVideoPlaying?.set(true)
                    itemData?.isThumbnailVisible?.set(false)
                    itemData?.isVideoActionBarVisible?.set(false)
                    binding.progressBar.progress = 0
                    // Callers use this total to start the countdown timer.
                    onStartVideoSuccessListener?.invoke(totalTime)
                }

                override fun onPlayStartFailed(
                    task: PlayWindowItem?,
                    errorInfo: ErrorPair?
                ) {
                    super.onPlayStartFailed(task, errorInfo)
                    // The toast shows the error code, or the text "null" when no error info
                    // arrived.
                    binding.videoThumbnail.context.showToast(errorInfo?.errorCode.toString())
                    Logger.log("AlbumHorizontalAdapter","startPlayFailed: ${errorInfo?.errorCode}")
                }

                override fun onDataCallback(
                    progress: Int,
                    oevData: ByteArray?
                ) {

                }
            })
        }

        // Progress is read as a percentage (0 to 100) of the duration.
        binding.progressBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                // Blocks progress updates and cancels pending bar hides while the user drags.
                seeking = true
                handler.removeMessages( 0)
            }

            // The seek applies only while the player reports playing. The 3-second hide below is
            // scheduled either way.
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                if (player.isPlaying) {
                    seeking = false
                    // Worked example: progress 40 of a 250-long video gives position 40 * 250 /
                    // 100 = 100.
                    val position = seekBar.progress * player.duration / 100
                    player.seekTo(position)
                    player.resume()
                    if (itemData == null) {
                        binding.viwemodel?.isVideoPlaying?.set(true)
                        binding.viwemodel?.isPaused?.set(false)
                    } else {
                        itemData.isVideoPlaying?.set(true)
                        itemData.isPaused?.set(false)
                    }

                    binding.startOrStopBtn.visibility = View.GONE
                    binding.pause.setImageResource(DrawableIds.videoPause)
                    // The timer is paused and restarted at the new position, so the label
                    // continues from the seek target.
                    countDownTimer?.pause()
                    countDownTimer?.resume(position.toInt())
                    // Equality holds when the bar was dropped at 100, so the video is stopped
                    // instead of resumed at its end.
                    if (player.duration == position) {
                        Logger.log("AlbumHorizontalAdapter","scroll to the end")
                        stopVideo(binding, null)
                        return
                    }

                }
                handler.postDelayed({
                    binding.viwemodel?.isVideoActionBarVisible?.set(false)
                    binding.barview.visibility = View.GONE
                },3000)
            }
        })
    }

    private fun hideBar(itemData: RemoteAlbumEntry?, binding: RemotePagerItemVideo1Binding) {
        itemData?.isVideoActionBarVisible?.set(false)
        binding.barview.visibility = View.GONE
    }

    /**
     * totalTime is narrowed to Int for the timer's duration. Each tick passes the remaining count
     * to updateProgress.
     */
    private fun startTimer(totalTime: Long, binding: RemotePagerItemVideo1Binding, itemData: RemoteAlbumEntry? = null) {
        if (countDownTimer!=null) return
        val time = totalTime
        val startTime = binding.startTime
        countDownTimer = CountdownTimer.builder()
            .setDuration(time.toInt())
            .setOnNext {
                updateProgress(time, itemData, binding, this, startTime, "%02d:%02d", it)
            }
            .build()
        countDownTimer?.start()
    }

    private fun updateProgress(
        time: Long,
        itemData: RemoteAlbumEntry?,
        binding: RemotePagerItemVideo1Binding,
        adapter: AlbumHorizontalAdapter,
        startTime: TextView,
        format: String,
        it: Long?
    ) {
        // it is the remaining count, so current is the elapsed time. With time 90 and it 30,
        // current is 60, progress is 6000/90 = 66, and the label reads "01:00/" followed by
        // totalTimeText.
        val current = time - it!!
        Logger.d("AlbumHorizontalAdapter", "time: $current")
        // Once the remaining count reaches 0, elapsed equals the total: the bar is hidden, the
        // video is stopped, and the label is reset to the start text plus the total.
        if (current >= time) {
            itemData?.isVideoActionBarVisible?.set(false)
            binding.barview.visibility = View.GONE
            stopVideo(binding, null)
            startTime.text = startTime.context.getText(R.string.kStartTime).toString() + "/" + adapter.totalTimeText
            return
        }
        if (!adapter.seeking) {
            if (time == 0L) {
                itemData?.progress?.set(100)
            } else {
                itemData?.progress?.set((100 * current / time).toInt())
            }
            Logger.d("AlbumHorizontalAdapter", "percent: " + 100 * current / time)
            val seconds: Long = current % 60
            val minutes: Long = current / 60
            // The bar mirrors the entry's progress, and falls back to 0 when there is no entry.
            binding.progressBar.progress = (itemData?.progress?.get())?:0
            startTime.text =
                String.format(Locale.getDefault(), format, minutes, seconds) + "/" +  adapter.totalTimeText
        }
    }

    /**
     * shouldPause = true pauses the player and timer, cancels pending hides and shows the start
     * button. false resumes both at the player's current position and schedules a hide. Entry
     * flags change only when itemData is passed.
     */
    fun togglePlayback(binding: RemotePagerItemVideo1Binding, shouldPause: Boolean, itemData: RemoteAlbumEntry? = null) {
        val player = binding.augustusVideo.filePlayController
        // Logged under the tag "totalTime" on every call.
        Logger.log("totalTime", player.duration.toString())
        if (shouldPause) {
            binding.startOrStopBtn.isClickable = true
            countDownTimer?.pause()
            handler.removeMessages(0)
            player.pause()
            itemData?.isVideoPlaying?.set(false)
            itemData?.isPaused?.set(true)
            binding.startOrStopBtn.visibility = View.VISIBLE
            binding.pause.setImageResource(DrawableIds.videoPlay)
        } else {
            player.resume()
            binding.pause.setImageResource(DrawableIds.videoPause)
            binding.startOrStopBtn.visibility = View.GONE
            itemData?.isVideoPlaying?.set(true)
            itemData?.isPaused?.set(false)
            // Resume the countdown timer from the current position
            val currentPosition = player.currentPosition
            countDownTimer?.resume(currentPosition.toInt())
            // Hide the bar after 3 seconds
            handler.postDelayed({
                hideBar(itemData, binding)
            },
                3000
            )
        }
    }

    companion object
}
