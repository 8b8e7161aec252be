/*
 * Binding adapters that let layout attributes load images through Glide from a URL, bytes or a
 * file, decode bytes directly, or forward touch events.
 */
package com.dalsabex.viewer.hikmob.presentation.databinding

import android.graphics.BitmapFactory
import android.view.View
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import java.io.File

/**
 * 该类用于属性类的适配方法
 */
object FragmentBindingAdapters {
    /**
     * With requireAll false, either attribute alone triggers this adapter; an unset one arrives as
     * its default value.
     */
    @BindingAdapter(value = arrayOf("imagePath", "modify"), requireAll = false)
    fun bindPicture(imageView: ImageView, url: String?, modify: Boolean) {
        Glide.with(imageView.context).load(url).into(imageView)
    }

    @BindingAdapter("imageUrl")
    fun ImageView.bindImage(url: String) {
        Glide.with(context).load(url).into(this)
    }

    @BindingAdapter("imageByte")
    fun ImageView.bindByteImage(byteArray: ByteArray) {
        // Skips Glide's transition animation for byte-array loads.
        Glide.with(context).load(byteArray).dontAnimate().into(this)
    }

    @BindingAdapter("imageFile")
    fun ImageView.bindImageFile(file: File){
        Glide.with(context).load(file).into(this)
    }

    @BindingAdapter("fileImage")
    fun ImageView.setFileImage(byteArray: ByteArray){
        // Decodes on the calling thread; undecodable bytes give null, which clears the image.
        setImageBitmap(BitmapFactory.decodeByteArray(byteArray,0,byteArray.size))
    }

    @BindingAdapter("onThermalTouch")
    fun View.onThermalTouch(onTouchListener: View.OnTouchListener){
        setOnTouchListener { view, event ->  onTouchListener.onTouch(view,event)}
    }
}
