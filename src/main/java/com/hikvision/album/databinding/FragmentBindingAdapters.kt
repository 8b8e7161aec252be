/*
 * Binding adapters for album screens: Glide image loading, debounced clicks, touch forwarding, a
 * background color fade and alpha fades that show or hide a view. Each adapter runs when its bound
 * attribute changes. The animated ones start a new animator on every change.
 */
package com.hikvision.album.databinding

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.signature.ObjectKey
import album.AlbumItemViewModel
import app.dialog6.DebouncedClickListener

object FragmentBindingAdapters {

    @JvmStatic
    @BindingAdapter("imageUrl")
    fun ImageView.bindImage(url: String) {
        // Loads url with Glide using its default cache keys.
        Glide.with(context).load(url).into(this)
    }

    @JvmStatic
    @BindingAdapter(value = ["imagePath", "modify"], requireAll = false)
    fun bindPicture(imageView: ImageView, model: AlbumItemViewModel, modify: Boolean) {
        // Loads the thumbnail path kept in dirName, signed with fileSize, which the mappers fill
        // with the modification time, so a new timestamp bypasses the cached image.
        Glide.with(imageView.context).load(model.dirName.get())
            .signature(ObjectKey(model.fileSize.get()))
            .into(imageView)
    }

    @JvmStatic
    @BindingAdapter("onDebounceClick")
    fun View.onDebounceClick(onClickListener: View.OnClickListener) {
        // Passes 200 to DebouncedClickListener, and only the clicks it forwards through
        // onDebouncedClick reach onClickListener.
        setOnClickListener(object : DebouncedClickListener(200) {
            override fun onDebouncedClick(v: View) {
                onClickListener.onClick(v)
            }
        })
    }

    @JvmStatic
    @BindingAdapter("onThermalTouch")
    fun View.onThermalTouch(onTouchListener: View.OnTouchListener) {
        // Returns the bound listener's result, so that listener decides whether the touch is
        // consumed.
        setOnTouchListener { v, event ->
            onTouchListener.onTouch(v, event)
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["startColor", "endColor"], requireAll = false)
    fun View.transitBackgroundColor(colorStart: Int, endColor: Int) {
        // ofArgb blends alpha and each color channel separately; every change of either attribute
        // starts a fresh 250 ms fade from colorStart.
        val colorAnimation = ValueAnimator.ofArgb(colorStart, endColor)
        colorAnimation.duration = 250 // milliseconds
        colorAnimation.interpolator = DecelerateInterpolator()
        // Each frame sets the interpolated color as the background.
        colorAnimation.addUpdateListener { animator ->
            setBackgroundColor(animator.animatedValue as Int)
        }
        colorAnimation.start()
    }

    @JvmStatic
    @BindingAdapter("visibleWithAnimation")
    fun View.visibilityWithAnimation(visible: Boolean) {
        // Showing fades alpha 0 to 1 and hiding fades 1 to 0, both over 50 ms.
        val alpha =
            ObjectAnimator.ofFloat(this, "alpha", if (visible) 0F else 1F, if (visible) 1F else 0F)
        alpha.duration = 50
        alpha.interpolator = DecelerateInterpolator()
        alpha.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                // Hiding sets GONE only after the fade ends, so the view stays visible while it
                // fades out.
                if (!visible) this@visibilityWithAnimation.visibility = View.GONE
            }

            override fun onAnimationStart(animation: Animator) {
                super.onAnimationStart(animation)
                // Showing sets VISIBLE at the start, since a GONE view would fade in unseen.
                if (visible) this@visibilityWithAnimation.visibility = View.VISIBLE
            }
        })
        alpha.start()
    }

    @JvmStatic
    @BindingAdapter(value = ["isLandscape", "visible"], requireAll = true)
    fun View.visibilityWithAnimation(isLandscape: Boolean, visible: Boolean) {
        "isHorizontal: $isLandscape      visible: $visible"
        // In landscape it returns at once, leaving the current alpha and visibility unchanged.
        if (isLandscape) return
        val alpha =
            ObjectAnimator.ofFloat(this, "alpha", if (visible) 0F else 1F, if (visible) 1F else 0F)
        alpha.duration = 50
        alpha.interpolator = DecelerateInterpolator()
        alpha.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                if (!visible) this@visibilityWithAnimation.visibility = View.GONE
            }

            override fun onAnimationStart(animation: Animator) {
                super.onAnimationStart(animation)
                if (visible) this@visibilityWithAnimation.visibility = View.VISIBLE
            }
        })
        alpha.start()
    }
}
