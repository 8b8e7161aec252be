/*
 * Drives a horizontal pager of album pages, picking a picture, PD, LD or video layout per item and
 * binding each one to its AlbumItemViewModel. The layout id returned by getItemViewType is
 * inflated directly as the view type, so each page gets its own binding class. Video pages share
 * one CountdownTimer, one Handler and the isSeeking flag across startPlay, stopVideo, the seek bar
 * and the countdown text. A video starts only through the model's toggle callback, and stopVideo
 * must run before a new timer can start, because onStartCountTime refuses to start a second timer.
 * Zoom and pan changes on picture pages decide whether info panels and tips are shown, together
 * with isInfoVisible and the global info setting.
 */
package album.pager

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Rect
import android.graphics.RectF
import android.os.Handler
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

import com.bumptech.glide.Glide
import com.hikvision.album.databinding.DataBindingViewHolder
import com.hikvision.album.databinding.PagerItemLdBinding
import com.hikvision.album.databinding.PagerItemPdBinding
import com.hikvision.album.databinding.PagerItemPictureBinding
import com.hikvision.album.databinding.PagerItemVideoBinding

import album.AlbumItemViewModel
import album.AlbumType2
import album.CountdownTimer
import album.LayoutIds
import album.NoOpTaskListener
import album.ScreenUtils
import app.dialog6.ColorRes
import app.error.ErrorPair
import app.media2.saveCapture
import app.playback.LocalFileItem
import app.playback.LocalPlayState
import app.playback.PlayViewHolder
import app.ui.util.showToast
import player.control.PlayWindowItem

import player.PlayError
import hik.common.yyrj.businesscommon.BusinessCommon
import hik.common.yyrj.uicommon.R

import java.io.File
import java.util.Locale

import logging.Logger
import jp.wasabeef.glide.transformations.BlurTransformation
import com.bumptech.glide.signature.ObjectKey
import org.MediaPlayer.PlayM4.Player

/**
 * 相册横屏浏览的分页适配器
 */
class HorizontalAlbumAdapter : RecyclerView.Adapter<DataBindingViewHolder<AlbumItemViewModel>>() {

    /**
     * Invoked when a tap on an LD page lands inside the edit button's on-screen bounds.
     */
    var onEditListener: (() -> Unit)? = null
    /**
     * Invoked for a confirmed single tap that no info frame or button claims, on every page type.
     */
    var onTapListener: (() -> Unit)? = null
    /**
     * Receives the name, path and thumbnail path of a frame captured from a playing video, once
     * saveCapture has stored it.
     */
    var onFileSelectedListener :((fileName:String,filePath:String,thumbFilePath:String)->Unit)?=null

    /**
     * The video page bound most recently; resetCurrentVideo, markLoading and the control
     * visibility helpers act on this page only.
     */
    private var currentVideoBinding: PagerItemVideoBinding? = null
    val handler = Handler()
    /**
     * At most one countdown runs at a time; stopVideo nulls it so the next successful start can
     * build a fresh one.
     */
    private var countdownTimer: CountdownTimer? = null
    /**
     * Set while the user drags the seek bar so countdown ticks stop overwriting the progress and
     * time text.
     */
    private var isSeeking = false

    /**
     * Read by the PD and LD visibility helpers to decide the small info frame; a change rebinds
     * every page.
     */
    var isInfoVisible: Boolean = true
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Swapping in a new list rebinds all pages; in-place edits instead rely on the callback
     * registered in init or on explicit notifications.
     */
    var items = ObservableArrayList<AlbumItemViewModel>()
        set(value) {
            field = value
            notifyDataSetChanged()   // 列表整体替换
        }

    init {
        // Only whole-list changes refresh the adapter. Range events are ignored, so callers that
        // insert must notify on their own, as addItem and addAllItems do.
        items.addOnListChangedCallback(object : ObservableList.OnListChangedCallback<ObservableList<AlbumItemViewModel>>() {
            override fun onChanged(sender: ObservableList<AlbumItemViewModel>) {
                notifyDataSetChanged()
            }

            override fun onItemRangeChanged(sender: ObservableList<AlbumItemViewModel>, positionStart: Int, itemCount: Int) {}
            override fun onItemRangeInserted(sender: ObservableList<AlbumItemViewModel>, positionStart: Int, itemCount: Int) {}
            override fun onItemRangeMoved(sender: ObservableList<AlbumItemViewModel>, fromPosition: Int, toPosition: Int, itemCount: Int) {}
            override fun onItemRangeRemoved(sender: ObservableList<AlbumItemViewModel>, positionStart: Int, itemCount: Int) {}
        })
    }

    /**
     * Reads only the image header, through inJustDecodeBounds, so no bitmap memory is spent; the
     * width and height then let ScreenUtils size the params to fit the screen. When decoding
     * fails, BitmapFactory leaves the out sizes at -1.
     */
    private fun setLayoutParams(params: ViewGroup.LayoutParams, filePath: String, context: Context) {
        Logger.info("AlbumHorizontalAdapter", "setLayoutParams $isInfoVisible" )
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true  // 仅解码边界，不加载整个图片
        BitmapFactory.decodeFile(filePath, options)

        val imageWidth = options.outWidth
        val imageHeight = options.outHeight
        ScreenUtils.fitPictureSize(context,  params,imageWidth, imageHeight)
    }



    /**
     * Ends the dimmed overlay state after a seek or resume; nothing else about playback changes.
     */
    private fun stopCountTime(binding: PagerItemVideoBinding) {
        binding.albumItemViewModel?.dimmed?.set(false)
    }


    /**
     * Called with the player duration once playback starts; each tick hands the elapsed progress
     * to updateCountdownText, which writes the remaining time into startTime.
     */
    private fun onStartCountTime(totalTime: Long, binding: PagerItemVideoBinding) {
        if (countdownTimer != null){
            return
        }
        val endTimeView = binding.startTime
        countdownTimer = CountdownTimer.builder()
            .setDuration(totalTime.toInt())
            .setOnNext { progress ->
                updateCountdownText(totalTime, this, binding, endTimeView, "%02d:%02d", progress)
            }.build()
        countdownTimer?.start()
    }




    /**
     * Builds a local play state from the model's filePath, starts the page's controller and wires
     * player events and the seek bar. Returns without doing anything when the model or its path is
     * null. onStartVideoSuccessListener receives the duration only after the player reports a
     * successful start.
     */
    private fun startPlay(videoBinding: PagerItemVideoBinding, onStartVideoSuccessListener: ((totalTime: Long) -> Unit)?
    ) {
        val videoFilePath = videoBinding.albumItemViewModel?.filePath?.get() ?: return

        val fileInfo = videoBinding.augustusVideo
        val videoFile = File(videoFilePath)

        //本地文件播放
        val localFileItem = LocalFileItem(videoFile.absolutePath)
        val playController = fileInfo.filePlayController
        val playViewHolder = PlayViewHolder(fileInfo.surfaceView)
        val playState = LocalPlayState(playViewHolder, localFileItem)
        // The item is marked as not cancelled before it is handed to the controller, so an item
        // that was stopped earlier can play again.
        localFileItem.setCancelled(false)
        playController.setLocalPlayState(playState)
        playController.start()
        playController.setTaskListener(object :NoOpTaskListener(){
            override fun onPlayStarted(windowItem: PlayWindowItem?) {
                super.onPlayStarted(windowItem)
                Logger.verbose("AlbumHorizontalAdapter","SDK Version" + Player.getInstance().getSdkVersion())
                // The duration is formatted as minutes and seconds; for example 125 gives 02:05.
                val totalTime = playController.duration
                val second = (totalTime % 60)
                val minute = (totalTime / 60)
                videoBinding.endTime.text = String.format(Locale.getDefault(), "%02d:%02d", minute, second)
                videoBinding.albumItemViewModel?.loading?.set(true)

                // The model's visible flag is cleared 200 ms after start rather than at once.
                handler.postDelayed({
                    videoBinding.albumItemViewModel?.visible?.set(false)
                },200)

                videoBinding.albumItemViewModel?.dimmed?.set(false)
                videoBinding.albumItemViewModel?.isVideoStarted?.set(true)
                videoBinding.albumItemViewModel?.isVideoPlaying?.set(true)
                videoBinding.albumItemViewModel?.isVideoPaused?.set(false)

                Logger.info("AlbumHorizontalAdapter","playSuccess,totalTime: ${playController.currentPosition}")
                videoBinding.progressBar.progress =0
                Logger.info("AlbumHorizontalAdapter","playSuccess,currentProgress: ${videoBinding.progressBar.progress}")
                // The success listener runs last, after the UI flags are set, and in
                // onBindViewHolder it starts the shared countdown.
                onStartVideoSuccessListener?.invoke(totalTime)
            }

            override fun onPlayStartFailed(windowItem: PlayWindowItem?, errorPair: ErrorPair?) {
                super.onPlayStartFailed(windowItem, errorPair)
                videoBinding.videoThumbnail.context.showToast(errorPair?.description.toString())
                Logger.info("AlbumHorizontalAdapter","startPlayFailed: ${errorPair?.description}")
            }

            // When the player stops on its own, the page is fully reset through stopVideo, which
            // also drops the countdown.
            override fun onPlayStopped(windowItem: PlayWindowItem?) {
                super.onPlayStopped(windowItem)
                stopVideo(videoBinding)
            }

            // A null capture result ends here without saving anything or notifying
            // onFileSelectedListener.
            override fun onCapture(windowItem: PlayWindowItem?, data: PlayError?) {
                saveCapture(data ?: return) { fileName, filePath, thumbFilePath ->
                    onFileSelectedListener?.invoke(
                        fileName,
                        filePath,
                        thumbFilePath
                    )
                }
            }

            override fun onDataCallback(step: Int, byteArray: ByteArray?) {
                TODO("Not yet implemented")
            }

        })
        videoBinding.progressBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
            }

            // Dragging freezes both the player and the countdown, so the time text stays put until
            // the finger lifts.
            override fun onStartTrackingTouch(seekBar: SeekBar) {
                isSeeking = true
                playController.pause()
                countdownTimer?.pause()
                handler.removeMessages(0)
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                if (playController.isPlaying){
                    isSeeking = false
                    // The bar runs 0 to 100, so the target is a share of the duration; for
                    // example, a duration of 200 at progress 25 seeks to 50.
                    val totalTime = playController.duration * seekBar.progress / 100
                    playController.seekTo(totalTime)
                    playController.resume()
                    videoBinding.albumItemViewModel?.loading?.set(true)
                    videoBinding.albumItemViewModel?.selectMode?.set(false)
                    countdownTimer?.resume(totalTime.toInt())
                    // Releasing at progress 100 makes the target equal to the duration, so the
                    // video is stopped and reset instead of resuming at its end.
                    if(playController.duration == totalTime){
                        Logger.info("AlbumHorizontalAdapter","scroll to the end")
                        stopVideo(videoBinding)
                        return
                    }
                }
                // Three seconds after release the dimmed state is cleared through stopCountTime.
                handler.postDelayed({
                    stopCountTime(videoBinding)
                }, 3000)
            }
        })
    }


    /**
     * With isPlay true this pauses the player and the countdown and turns selectMode on. With
     * false it resumes both from the player's current position and clears dimmed three seconds
     * later. It is wired to onSelected (true) and onDeselected (false) in onBindViewHolder.
     */
    fun setVideoPlayStateOnFragmentResume(videoBinding: PagerItemVideoBinding,isPlay: Boolean) {
        val fileInfo = videoBinding.augustusVideo

        val playController = fileInfo.filePlayController
        val totalTime = playController.duration
        Logger.info("totalTime",totalTime.toString())
        if (isPlay){
            countdownTimer?.pause()
            handler.removeMessages(0)
            playController.pause()
            videoBinding.albumItemViewModel?.loading?.set(false)
            videoBinding.albumItemViewModel?.selectMode?.set(true)
        }else {
            playController.resume()
            videoBinding.albumItemViewModel?.loading?.set(true)
            videoBinding.albumItemViewModel?.selectMode?.set(false)
            // The countdown restarts from the player's own position, so it stays in step with the
            // video after a pause of any length.
            val currentTime = playController.currentPosition
            countdownTimer?.resume(currentTime.toInt())
            handler.removeMessages(0)
            handler.postDelayed({
                stopCountTime(videoBinding)
            }, 3000)
        }

    }


    /**
     * Returns a video page to its idle state: the timer is dropped, the bar and time text are
     * reset and every playback flag in the model is cleared. The controller is stopped, released
     * and cleared only while it reports playing or looping, so calling this on an idle page
     * changes only the UI state.
     */
    fun stopVideo(videoBinding: PagerItemVideoBinding) {
        isSeeking = false
        countdownTimer?.stop()
        countdownTimer = null
        videoBinding.progressBar.progress = 0
        handler.removeMessages(0)

        val fileInfo = videoBinding.augustusVideo
        if (fileInfo.filePlayController.isPlaying ||fileInfo.filePlayController.isLooping) {
            Logger.info("AlbumHorizontalAdapter","player is stop")
            fileInfo.filePlayController.stop()
            fileInfo.filePlayController.release()
            fileInfo.filePlayController.clear()
        }
        val endTimeView = videoBinding.startTime
        endTimeView.text = endTimeView.context.getText(R.string.kStartTime)
        videoBinding.albumItemViewModel?.index?.set(0)
        videoBinding.albumItemViewModel?.loading?.set(false)
        videoBinding.albumItemViewModel?.visible?.set(true)
        videoBinding.albumItemViewModel?.dimmed?.set(false)
        videoBinding.albumItemViewModel?.selectMode?.set(false)
        videoBinding.albumItemViewModel?.isVideoStarted?.set(false)
        videoBinding.albumItemViewModel?.isVideoPlaying?.set(false)
        videoBinding.albumItemViewModel?.isVideoPaused?.set(false)
    }

    /**
     * viewType is a layout resource id from getItemViewType, so it can be inflated as is.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataBindingViewHolder<AlbumItemViewModel> {
        val binding: ViewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), viewType, parent, false)
        return DataBindingViewHolder(binding)
    }

    /**
     * Acts only on the most recently bound video page; it also hides the video surface and paints
     * the surface and thumbnail with the placeholder color.
     */
    fun resetCurrentVideo() {
        currentVideoBinding?.albumItemViewModel?.visible?.set(true)
        currentVideoBinding?.let { binding ->
            stopVideo(binding) }
        currentVideoBinding?.augustusVideo?.visibility= View.GONE
        currentVideoBinding?.augustusVideo?.setBackgroundResource(ColorRes.PLACEHOLDER)
        currentVideoBinding?.videoThumbnail?.setBackgroundResource(ColorRes.PLACEHOLDER)
    }

    fun markLoading() {
        currentVideoBinding?.albumItemViewModel?.visible?.set(true)
    }


    /**
     * All four still-image types share the picture layout. PD and LD get their own layouts, and
     * any other type falls through to the video layout.
     */
    override fun getItemViewType(position: Int): Int {
        return when (items[position].albumType) {
            AlbumType2.PICTURE -> LayoutIds.PICTURE_LAYOUT
            AlbumType2.THERMAL -> LayoutIds.PICTURE_LAYOUT
            AlbumType2.FIRE_THERMAL -> LayoutIds.PICTURE_LAYOUT
            AlbumType2.DAT->  LayoutIds.PICTURE_LAYOUT
            AlbumType2.PD -> LayoutIds.PD_LAYOUT
            AlbumType2.LD -> LayoutIds.LD_LAYOUT
            else -> LayoutIds.VIDEO_LAYOUT
        }
    }

    /**
     * New pages go in front, so every existing page shifts by one position.
     */
    fun addItem(albumItemViewModel: AlbumItemViewModel) {
        items.add(0, albumItemViewModel)
        notifyItemInserted(0)
    }

    /**
     * The batch goes in front as a block; for example, adding three moves the old first page to
     * position 3.
     */
    fun addAllItems(items: List<AlbumItemViewModel>) {
        this.items.addAll(0,items)
        notifyItemRangeInserted(0, items.size)
    }

    /** Replaces the pages with the given list. */
    fun setItems(list: List<AlbumItemViewModel>) {
        // Skipping the same instance keeps clear from emptying the source list before it is read.
        // The copy also guards against a list that shares storage with items.
        if (list !== items) {
            val copy = ArrayList(list)
            items.clear()
            items.addAll(copy)
        }
        // clear and addAll only fire range events, which the init callback ignores, so the full
        // refresh here is what rebinds the pages.
        notifyDataSetChanged()
    }

    /** Pauses the page's video and its countdown; play resumes it where it stopped. */
    fun pauseVideo(videoBinding: PagerItemVideoBinding) {
        videoBinding.augustusVideo.filePlayController.pause()
        countdownTimer?.pause()
        videoBinding.albumItemViewModel?.isVideoPlaying?.set(false)
        videoBinding.albumItemViewModel?.isVideoPaused?.set(true)
    }

    /** Hides the video page's bar while the page is dragged to close; showControls brings it back. */
    fun hideControls() = setControlsVisible(View.GONE)

    fun showControls() = setControlsVisible(View.VISIBLE)

    /**
     * Applies one visibility to the seek bar, pause button, both time labels and the capture
     * button of the current video page; it does nothing when no video page has been bound.
     */
    private fun setControlsVisible(visibility: Int) {
        currentVideoBinding?.let {
            for (view in listOf(it.progressBar, it.pause, it.startTime, it.endTime, it.capture)) {
                view.visibility = visibility
            }
        }
    }

    /** The screen turned: the pages are laid out again for the new width. */
    fun setPortrait(portrait: Boolean) {
        // Rebinds only when the orientation really changes, which avoids needless full refreshes.
        if (isPortrait == portrait) return
        isPortrait = portrait
        notifyDataSetChanged()
    }

    private var isPortrait = true


    @SuppressLint("ClickableViewAccessibility")
    override fun onBindViewHolder(holder: DataBindingViewHolder<AlbumItemViewModel>, position: Int) {
        holder.bind(items[position])
        when (val binding = holder.binding) {
            is PagerItemVideoBinding -> {
                // Every bind of a video page replaces this reference, so it follows the page
                // RecyclerView bound last, which may be a neighbour of the visible page.
                currentVideoBinding = binding
                val params = binding.videoThumbnail.layoutParams
                // dirName serves as the image path for both sizing and thumbnail loading; when it
                // is null, none of the video callbacks below are attached.
                val filePath = items[position].dirName.get() ?: return
                val context = binding.videoItemContainer.context
                setLayoutParams( params,filePath, context)
                // The thumbnail and the video surface share one params object, so both take the
                // same fitted size.
                binding.videoThumbnail.layoutParams = params
                binding.augustusVideo.layoutParams = params


                // The toggle callback is the only entry point for playback. true shows the surface
                // and starts the player, whose success starts the countdown; false stops and
                // resets the page.
                binding.albumItemViewModel?.onToggleCallback = {
                    if (it) {
                        binding.augustusVideo.visibility = View.VISIBLE
                        startPlay(binding) { onStartCountTime(it, binding) }
                    } else {
                        stopVideo(binding)
                    }
                }

                binding.albumItemViewModel?.onSelected = {
                    setVideoPlayStateOnFragmentResume(binding,true)
                }

                binding.albumItemViewModel?.onDeselected = {
                    setVideoPlayStateOnFragmentResume(binding,false)
                }

                binding.albumItemViewModel?.onLongClickListener = {
                    binding.augustusVideo.livePlayController.capture()
                }







                // Whenever dimmed turns true, a reset is scheduled three seconds later. It clears
                // dimmed only if selectMode is off at that moment, so a paused page stays dimmed.
                binding.albumItemViewModel?.dimmed?.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                    override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                        val value = binding.albumItemViewModel?.dimmed?.get() == true
                        // 3秒后复位
                        if (value){
                            handler.removeMessages(0)
                            handler.postDelayed({
                                val videoIsSelect = binding.albumItemViewModel?.selectMode?.get()== true
                                if (!videoIsSelect) binding.albumItemViewModel?.dimmed?.set(false)
                            }, 3000)
                        }
                    }
                })

                // The listener returns false, so touches still reach the views behind the surface.
                binding.augustusVideo.setOnTouchListener { _, event ->
                    onVideoTouch(binding,event)
                }


                val thumbnail = binding.videoThumbnail
                loadThumbnail(thumbnail, binding.albumItemViewModel!!)

                binding.videoParent.setSingleTabConfirmListener {
                    onTapListener?.invoke()
                }

            }
            is PagerItemPictureBinding -> {
                binding.picParent.setSingleTabConfirmListener {
                    onTapListener?.invoke()
                }

                val imageView = binding.pictureIV
                loadThumbnail(imageView, binding.albumItemViewModel!!)

                // Only names containing "dat" get the tips view, placed just above the centred 4:3
                // image area.
                val item = items[position]
                if (item.fileName.get() == null) {
                    binding.tips.visibility = View.GONE
                } else if (item.fileName.get()!!.contains("dat")) {
                    binding.tips.visibility = View.VISIBLE
                    val screenWidth = binding.root.context.resources.displayMetrics.widthPixels
                    val screenHeight = binding.root.context.resources.displayMetrics.heightPixels
                    var navigationBarHeight = 0

                    // 获取导航栏高度
                    val resourceId = binding.root.context.resources.getIdentifier("navigation_bar_height", "dimen", "android")
                    if (resourceId > 0) {
                        navigationBarHeight = binding.root.context.resources.getDimensionPixelSize(resourceId)
                    }

                    // For example, with a 1080 by 2340 screen and a 130 px navigation bar, the
                    // image height is 810, the total is 940 and the bottom margin is (2340 - 940)
                    // / 2 + 810 + 130 = 1640.
                    val imageHeight = screenWidth * 3 / 4
                    val totalHeight = imageHeight + navigationBarHeight
                    val whiteSpaceHeight = (((screenHeight - totalHeight) /2)) + imageHeight +navigationBarHeight
                    val layoutParams = binding.tips.layoutParams as FrameLayout.LayoutParams
                    layoutParams.leftMargin = 10
                    layoutParams.bottomMargin = whiteSpaceHeight
                    binding.tips.setLayoutParams(layoutParams)
                } else {
                    binding.tips.visibility = View.GONE
                }
                // Each zoom or pan recomputes whether the tips line stays visible.
                binding.pictureIV.setOnMatrixChangeListener {
                    updatePictureTips(binding, item, it)
                }
            }
            is PagerItemPdBinding -> {
                // A tap inside the small info frame resets the zoom to scale 1; any other tap goes
                // to onTapListener.
                binding.picParent.setSingleTabConfirmListener {
                    val rect = Rect()
                    binding.frameShowInfo.getGlobalVisibleRect(rect) // 获取绝对位置
                    if (isPointInRect(it, rect)) {
                        binding.pictureIV.setScale(1f, true)
                    } else {
                        onTapListener?.invoke()
                    }
                }
                binding.pictureIV.setOnMatrixChangeListener {
                    updatePdInfoVisibility(binding, this, it)
                }
                loadThumbnail(binding.pictureIV, binding.albumItemViewModel!!)
            }
            is PagerItemLdBinding -> {
                // The edit button is tested before the info frame, so a tap in an overlap opens
                // the editor rather than resetting the zoom.
                binding.picParent.setSingleTabConfirmListener {
                    val rect = Rect()
                    val rect2 = Rect()
                    binding.ldInfo.btnEdit.getGlobalVisibleRect(rect)
                    binding.frameShowInfo.getGlobalVisibleRect(rect2) // 获取绝对位置
                    if (isPointInRect(it, rect)) {
                        onEditListener?.invoke()
                    } else if (isPointInRect(it, rect2)) {
                        binding.pictureIV.setScale(1f, true)
                    } else {
                        onTapListener?.invoke()
                    }
                }
                binding.pictureIV.setOnMatrixChangeListener {
                    updateLdInfoVisibility(binding, this, it)
                }
                // Unlike the picture and PD branches, a null model here skips the load instead of
                // throwing.
                binding.albumItemViewModel?.let {
                    val imageView = binding.pictureIV
                    loadThumbnail(imageView,it)
                }
            }
        }

    }

    /**
     * Compares raw screen coordinates with a global visible rectangle, so both are in screen
     * space. Edges count as inside.
     */
    private fun isPointInRect(point: MotionEvent, rect: Rect): Boolean {
        val inX = rect.left <= point.rawX && point.rawX <= rect.right
        val inY = rect.top <= point.rawY && point.rawY <= rect.bottom
        return inX && inY
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Both branches load from dirName into the given view.
     */
    private fun loadThumbnail(imageView: ImageView, model: AlbumItemViewModel) {
        // Names containing "dat" anywhere use the BlurTransformation transform. All others use ObjectKey built from the
        // file size.
        val isDatImage = model.fileName.get()?.contains("dat") == true
        if (isDatImage) {
            Glide.with(imageView.context)
                .load(model.dirName.get())
                .transform(BlurTransformation(25, 1))
                .into( imageView)
        } else {
            // The signature makes the cached image depend on the file size, so a file whose size
            // changes is fetched again instead of served from cache.
            Glide.with(imageView.context)
                .load(model.dirName.get())
                .signature(ObjectKey(model.fileSize.get()))
                .into( imageView)
        }
    }

    companion object {
        /**
         * The large PD panel shows only when the image's left edge sits at 0 and its right edge is
         * no more than 15 px past the screen width, and info is enabled globally; for example,
         * with a width of 1080, a right edge of 1090 shows it and 1100 hides it. Otherwise the
         * small frame shows only when info is enabled and isInfoVisible is true.
         */
        private fun updatePdInfoVisibility(dataBinding: ViewDataBinding, adapter: HorizontalAlbumAdapter, rect: RectF) {
            val isUiVisible = BusinessCommon.Companion.getInstance().isInfoEnabled()
            val binding = dataBinding as PagerItemPdBinding
            val screenWidth = ScreenUtils.getScreenWidthLogged(binding.root.context)
            val shouldShowPdInfo = rect.left == 0f && !(rect.right - screenWidth > 15f)
            if (shouldShowPdInfo && isUiVisible) {
                binding.pdInfo.root.visibility = View.VISIBLE
                binding.frameShowInfo.visibility = View.GONE
            } else {
                binding.pdInfo.root.visibility = View.GONE
                binding.frameShowInfo.visibility = when {
                    !isUiVisible -> {
                        View.GONE
                    }
                    !adapter.isInfoVisible -> {
                        View.GONE
                    }
                    else -> {
                        View.VISIBLE
                    }
                }
            }
        }

        /**
         * isShow is true when the image is shifted away from both the left edge and the screen
         * width. In that case ldInfo hides and the small frame follows the global setting and
         * isInfoVisible. When the image fits, ldInfo shows if info is enabled; when info is
         * disabled, both stay hidden.
         */
        private fun updateLdInfoVisibility(dataBinding: ViewDataBinding, adapter: HorizontalAlbumAdapter, rect: RectF) {
            val show = BusinessCommon.Companion.getInstance().isInfoEnabled()
            val binding = dataBinding as PagerItemLdBinding
            var isShow: Boolean = rect.left != 0f && (rect.right != ScreenUtils.getScreenWidthLogged(binding.root.context).toFloat())
            if (isShow) {
                binding.ldInfo.root.visibility = View.GONE
                binding.frameShowInfo.visibility = when {
                    !show -> {
                        View.GONE
                    }
                    !adapter.isInfoVisible -> {
                        View.GONE
                    }
                    else -> {
                        View.VISIBLE
                    }
                }
            } else {
                if (show){
                    binding.ldInfo.root.visibility = View.VISIBLE
                    binding.frameShowInfo.visibility = View.GONE
                }else {
                    binding.ldInfo.root.visibility = View.GONE
                    binding.frameShowInfo.visibility = when {
                        !show -> {
                            View.GONE
                        }
                        !adapter.isInfoVisible -> {
                            View.GONE
                        }
                        else -> {
                            View.VISIBLE
                        }
                    }
                }
            }
        }

        /**
         * Tips become visible when the left edge is at 0 or the right edge is no more than 10 px
         * past the screen width, and then only for "dat" names. The show branch never hides tips,
         * and the other branch always does.
         */
        private fun updatePictureTips(dataBinding: ViewDataBinding, item: AlbumItemViewModel, rectF: RectF) {
            val binding = dataBinding as PagerItemPictureBinding
            val screenWidth = ScreenUtils.getScreenWidthLogged(binding.root.context)
            val shouldShowLine = rectF.left == 0f || !(rectF.right - screenWidth > 10f)
            if (shouldShowLine) {
                if (item.fileName.get()?.contains("dat") == true) {
                    binding.tips.visibility = View.VISIBLE
                }
            } else {
                binding.tips.visibility = View.GONE
            }
        }

        /**
         * The tick value is elapsed progress, and the shown text is what remains. For example, a
         * total of 120 at progress 30 leaves 90, which sets index to 75 and shows 01:30. A
         * progress of zero or less makes the remaining time reach the total, which stops the
         * video. While isSeeking is set, ticks change nothing.
         */
        private fun updateCountdownText(totalTime: Long, adapter: HorizontalAlbumAdapter, binding: PagerItemVideoBinding, endTimeView: TextView, format: String, time: Long) {
            val time = totalTime - time
            Logger.debug("AlbumHorizontalAdapter","time: $time")
            if (time >= totalTime) {
                adapter.stopVideo(binding)
                endTimeView.text = endTimeView.context.getText(R.string.kStartTime)
            } else if (!adapter.isSeeking) {
                if (totalTime == 0L) {
                    binding.albumItemViewModel?.index?.set(100)
                } else {
                    binding.albumItemViewModel?.index?.set((100 * time / totalTime).toInt())
                }
                Logger.debug("AlbumHorizontalAdapter","percent: ${100 * time / totalTime}")
                val second = (time % 60)
                val minute = (time / 60)
                val newEndTime = String.format(Locale.getDefault(), format, minute, second)
                endTimeView.text = newEndTime
            }
        }

        /**
         * Only ACTION_UP acts: while loading is true it flips dimmed, which in turn arms the
         * three-second reset in onBindViewHolder.
         */
        private fun onVideoTouch(dataBinding: ViewDataBinding,event: MotionEvent): Boolean {
            when (event.action) {
                MotionEvent.ACTION_UP -> {
                    Logger.info("videoContainer","onCLick")
                    val binding = dataBinding as PagerItemVideoBinding
                    if (binding.albumItemViewModel?.loading?.get() == true) {
                        binding.albumItemViewModel?.dimmed?.let { it.set(!it.get()) }
                    }
                }
            }
            return false
        }
    }
}
