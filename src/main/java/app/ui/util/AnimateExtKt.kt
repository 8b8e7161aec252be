/*
 * Provides screen-size and tablet checks, plus two "fly" animations that move a half-size copy of
 * an image along a curve from a start view to an end view inside a container. Each fly function
 * adds a temporary ImageView to the container and builds a quadratic Path. A ValueAnimator,
 * through PathMeasure, turns the distance along that Path into the copy's translation, and it runs
 * with scale and rotation in one 600 ms AnimatorSet. When the set ends, the copy is removed and a
 * 500 ms up-and-down bounce starts on the end view. When the bounce ends, the optional callback
 * runs, and both animators are returned to the caller.
 */
package app.ui.util

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.Configuration
import android.graphics.Path
import android.graphics.PathMeasure
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.AccelerateInterpolator
import android.widget.ImageView
import android.widget.RelativeLayout
import app.device.DimensionUtils

/**
 * Fills a fresh DisplayMetrics from the default display and returns its height in pixels; the cast
 * throws if the context yields no WindowManager.
 */
fun getScreenHeight(context: Context): Int {
    val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager

    val outMetrics = DisplayMetrics()
    wm.defaultDisplay.getMetrics(outMetrics)

    return outMetrics.heightPixels
}

/**
 * Same lookup as getScreenHeight, returning the width in pixels instead.
 */
fun getScreenWidth(context: Context): Int {
    val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager

    val outMetrics = DisplayMetrics()
    wm.defaultDisplay.getMetrics(outMetrics)

    return outMetrics.widthPixels
}

/**
 * Masks screenLayout down to its size bits and compares them with LARGE; the size constants are
 * ordered SMALL=1, NORMAL=2, LARGE=3, XLARGE=4, so XLARGE (4 >= 3) also counts as a tablet and
 * NORMAL (2) does not.
 */
fun isTablet(context: Context): Boolean {
    return (context.resources.configuration.screenLayout
        and Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE
}

/**
 * Callback with no arguments, invoked after the end view's bounce animation finishes.
 */
typealias AnimationEndListener = () -> Unit

/**
 * Locations are read in window space and turned into container-relative values by subtracting the
 * container's window location, because the copy is placed by translation inside
 * viewGroupContainer; all three views must already be laid out for their sizes and locations to be
 * meaningful.
 */
fun startFlyAnimation(
    // 动画容器
    viewGroupContainer: ViewGroup,
    // 动画起点View
    startView: ImageView,
    // 动画终点View
    endView: View,
    // 动画View tag
    imageViewTag : String = "AnimateImage",

    // 动画结束回调
    animationEndListener: AnimationEndListener? = null
): Pair<AnimatorSet, ObjectAnimator> {
    val context = viewGroupContainer.context

    // 创建一个 ImageView 用于动画，并将 icon 设置为源 View 的图标
    val targetIcon = ImageView(context).apply {
        tag = imageViewTag
        setImageDrawable(startView.drawable)
    }

    // 将这个 ImageView 添加到 viewGroupContainer 中，并设置布局参数
    viewGroupContainer.addView(targetIcon, ViewGroup.LayoutParams(startView.width/2, startView.height/2))

    // 计算组合动画的起点与终点位置
    val containerLocation = IntArray(2).apply {
        // Container origin in window coordinates, subtracted from every other location below.
        viewGroupContainer.getLocationInWindow(this)
    }
    val startLocation = IntArray(2).apply {
        startView.getLocationInWindow(this)
    }
    val endLocation = IntArray(2).apply {
        endView.getLocationInWindow(this)
    }
    // 起始小图标的坐标
    val startX: Float = (startLocation[0] - containerLocation[0]).toFloat()
    // The copy is half the start view's size, so this start point puts its top-left corner at the
    // start view's top-left corner.
    val startY: Float = (startLocation[1] - containerLocation[1]).toFloat()
    // 确定动画终点View的中心
    val endX: Float = ((endLocation[0]
        - containerLocation[0]
        - startView.width / 4//减去小图标的一半
            +endView.width/2)).toFloat()

    // Subtracting a quarter of startView's size (half the copy's size) lines the copy's centre up
    // with endView's horizontal centre and with endView's top edge. Example: container at (0,100),
    // startView 80x80 at (20,300), endView 40x40 at (200,700): startX=20, startY=200,
    // endX=200-0-20+20=200, endY=700-100-20=580.
    val endY: Float = ((endLocation[1]
        - containerLocation[1]
        - startView.height / 4)).toFloat()
    // 创建 Path 动画，用于定义图片的弧形运动轨迹
    val path = Path().apply {
        moveTo(startX, startY)
        // The control point sits at the horizontal midpoint but keeps the start height, so the
        // curve leaves the start horizontally and bends toward the end; in the example above the
        // control point is (110,200).
        quadTo(
            (startX + endX) / 2,
            startY,
            endX,
            endY
        )
    }

    // 使用 PathMeasure 计算路径的长度
    val pathMeasure = PathMeasure(path, false)

    // 创建一个 ValueAnimator 来沿着路径移动图片
    val pathAnimator = ValueAnimator.ofFloat(0f, pathMeasure.length)
        // 创建一个数组作为变量，用于更新路径位置
        val currentPosition = FloatArray(2)

        //监听动画
        pathAnimator.addUpdateListener {
            // Called on every frame with the animated distance; currentPosition is one array
            // shared by all frames and overwritten each time.
            updatePathPosition(pathMeasure, currentPosition, targetIcon, it)
        }

        // 创建 AnimatorSet 来组合复杂的动画
        val set = AnimatorSet()
        // 组合所有动画，包括路径动画、旋转动画和缩放动画
        set.playTogether(
            // 缩放动画，x，y轴同时进行
            ObjectAnimator.ofFloat(targetIcon, "scaleX", 1.0f, 0.1f),
            ObjectAnimator.ofFloat(targetIcon, "scaleY", 1.0f, 0.1f),
            // 旋转动画
            ObjectAnimator.ofFloat(targetIcon, "rotation", 0f, -90f),
            // 路径移动动画
            pathAnimator
            )
        // 设置动画的插值器为 AccelerateInterpolator，使动画加速
        set.interpolator = AccelerateInterpolator()
        // 设置动画的持续时间为 600 毫秒
        set.duration = 600

        // 创建另一个属性动画器，用于平移目标 View 的 Y 值
        val objectAnimatorMethod =
            ObjectAnimator.ofFloat(endView, "translationY", 0f, -20f, 20f, 0f)
        // The bounce moves endView 20 px up, then 20 px down, and back to 0, and starts only from
        // the set's end listener.
        objectAnimatorMethod.duration = 500

        // 为第一个动画集设置监听器
        set.addListener(object : AnimatorListenerAdapter() {
            // On Android, cancelling an AnimatorSet also calls onAnimationEnd, so a cancelled fly
            // still removes the copy and starts the bounce.
            override fun onAnimationEnd(animation: Animator) {
                // 当动画结束后，从容器中移除动画图片
                viewGroupContainer.removeView(targetIcon)
                // 销毁绘图缓存以释放内存
                targetIcon.destroyDrawingCache()
                // 开始第二个动画
                objectAnimatorMethod.start()
            }
        })

        objectAnimatorMethod.addListener(object : AnimatorListenerAdapter() {
            // Cancelling the bounce likewise reaches onAnimationEnd, so the callback runs whether
            // the bounce completes or is cancelled.
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                // 当第二个动画结束后，调用外部传入的动画结束监听器
                animationEndListener?.invoke()
            }
        })

        // 开始执行第一个动画集
        set.start()

    // First is the fly set and second is the bounce animator; the bounce is not running yet when
    // this returns.
    return Pair(set, objectAnimatorMethod)
}

/**
 * Points are built from parent-relative x, y and sizes instead of window locations, so the start
 * point is relative to startView's own origin and the end point relative to endView's parent's
 * parent. These only line up on screen when those spaces share viewGroupContainer's origin.
 */
fun startFlyAnimationRelative(
    // 动画容器
    viewGroupContainer: ViewGroup,
    // 动画起点View
    startView: ViewGroup,
    // 动画终点View
    endView: View,
    imageView: ImageView,
    // 动画结束回调
    animationEndListener: AnimationEndListener?
): Pair<AnimatorSet, ObjectAnimator> {
    // 创建一个 ImageView 用于动画，并将 icon 设置为源 View 的图标
    val targetIcon = ImageView(viewGroupContainer.context).apply {
        // Only imageView supplies the drawable and the size (halved below); startView only
        // supplies the area whose centre is the start point.
        setImageDrawable(imageView.drawable)
    }

    // 将这个 ImageView 添加到 viewGroupContainer 中，并设置布局参数
    viewGroupContainer.addView(
        targetIcon,
        RelativeLayout.LayoutParams(imageView.width / 2, imageView.height / 2)
    )

    // Throws if endView has no ViewGroup parent.
    val parentView =  endView.parent as ViewGroup
    StringBuilder().append(parentView.x)
        .append("   ").append(parentView.y)

    // 起始小图标的坐标
    val startX: Float = startView.width /2f - imageView.width / 4
    // Centres the half-size copy on startView's centre, then shifts it down by
    // DimensionUtils.dpToPx(48f). imageView.width / 4 is integer division; example: startView
    // 400x600 and imageView 80x80 give startX=200-20=180 and startY=300-20 plus the offset.
    val startY: Float = startView.height /2f - imageView.height / 4  + DimensionUtils.dpToPx(48f)
    // 确定动画终点View的中心
    val endX = parentView.x + endView.x + endView.width/2 - imageView.width / 4
    // Centres the copy on endView, using integer halves. Example: parent at (0,800), endView at
    // x=100, y=10, size 60x60, imageView 80x80: endX=0+100+30-20=110, endY=800+10+30-20=820.
    val endY = parentView.y + endView.y  + endView.height/2 - imageView.height / 4/**按钮的中点*/


    StringBuilder().append("dx: ").append(endX - startX).append("   dy: ")
        .append(endY - startY)


    // 创建 Path 动画，用于定义图片的弧形运动轨迹
    val path = Path().apply {
        // The path starts at the centred point rather than a corner, unlike startFlyAnimation.
        moveTo(startX, startY)
        // Same curve shape as in startFlyAnimation: the control point keeps the start height at
        // the horizontal midpoint.
        quadTo(
            (startX + endX) / 2,
            startY,
            endX,
            endY
        )
    }

    // 使用 PathMeasure 计算路径的长度
    val pathMeasure = PathMeasure(path, false)

    // 创建一个 ValueAnimator 来沿着路径移动图片
    val pathAnimator = ValueAnimator.ofFloat(0f, pathMeasure.length)
    // 创建一个数组作为变量，用于更新路径位置
    val currentPosition = FloatArray(2)

    //监听动画
    pathAnimator.addUpdateListener {
        // Same per-frame update as the non-relative variant, writing into the shared
        // currentPosition array.
        updatePathPositionRelative(pathMeasure, currentPosition, targetIcon, it)
    }

    // 创建 AnimatorSet 来组合复杂的动画
    val set = AnimatorSet()

    // 组合所有动画，包括路径动画、旋转动画和缩放动画
    StringBuilder().append("rotation: ").append(endView.rotation)

    // The rotation starts from endView's current rotation and turns 90 degrees counterclockwise
    // from there, so with endView at 30 the copy goes from 30 to -60.
    set.playTogether(
        // 缩放动画，x，y轴同时进行
        ObjectAnimator.ofFloat(targetIcon, "scaleX", 1.0f, 0.1f),
        ObjectAnimator.ofFloat(targetIcon, "scaleY", 1.0f, 0.1f),
        // 旋转动画
        ObjectAnimator.ofFloat(targetIcon, "rotation", endView.rotation, endView.rotation-90f),
        // 路径移动动画
        pathAnimator
    )

    // 设置动画的插值器为 AccelerateInterpolator，使动画加速
    set.interpolator = AccelerateInterpolator()
    // 设置动画的持续时间为 600 毫秒
    set.duration = 600

    // 创建另一个属性动画器，用于平移目标 View 的 Y 值
    val objectAnimatorMethod = ObjectAnimator.ofFloat(endView, "translationY", 0f, -20f, 20f, 0f)
        .setDuration(500)

    // 为第一个动画集设置监听器
    set.addListener(object : AnimatorListenerAdapter() {
        // As in startFlyAnimation, this runs on completion or cancel, removing the copy before the
        // bounce starts.
        override fun onAnimationEnd(animation: Animator) {
            // 当动画结束后，从容器中移除动画图片
            viewGroupContainer.removeView(targetIcon)
            // 销毁绘图缓存以释放内存
            targetIcon.destroyDrawingCache()
            // 开始第二个动画
            objectAnimatorMethod.start()
        }
    })

    // Invokes the optional callback after the bounce ends.
    objectAnimatorMethod.addListener(object : AnimatorListenerAdapter() {
        // Reached on completion or on cancel of the bounce.
        override fun onAnimationEnd(animation: Animator) {
            super.onAnimationEnd(animation)
            // 当第二个动画结束后，调用外部传入的动画结束监听器
            animationEndListener?.invoke()
        }
    })

    // 开始执行第一个动画集
    set.start()

    // Returns the fly set and the bounce animator, in that order.
    return Pair(set, objectAnimatorMethod)
}


/**
 * 更新 ImageView 在路径上的位置。
 */
private fun updatePathPosition(
    pathMeasure: PathMeasure,
    currentPosition: FloatArray,
    animationImage: ImageView,
    animator: ValueAnimator
) {
    // 获取当前动画进度对应的值
    val value = animator.animatedValue as Float

    // 更新当前位置
    pathMeasure.getPosTan(value, currentPosition, null)
    // 更新图片位置
    animationImage.translationX = currentPosition[0]
    // Path coordinates are applied as translation, so they are offsets from wherever the container
    // lays the copy out, not absolute screen positions.
    animationImage.translationY = currentPosition[1]
}

/**
 * Maps the animated distance to a point on the path via getPosTan, ignoring the tangent, and
 * writes it into the copy's translation, the same way as updatePathPosition.
 */
private fun updatePathPositionRelative(
    pathMeasure: PathMeasure,
    currentPosition: FloatArray,
    animationImage: ImageView,
    animator: ValueAnimator
) {
    // 获取当前动画进度对应的值
    val value = animator.animatedValue as Float

    // 更新当前位置
    pathMeasure.getPosTan(value, currentPosition, null)
    // 更新图片位置
    animationImage.translationX = currentPosition[0]
    // Translation is set directly each frame; nothing else should animate the copy's translation
    // at the same time.
    animationImage.translationY = currentPosition[1]
}
