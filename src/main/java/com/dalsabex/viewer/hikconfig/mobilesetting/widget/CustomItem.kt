/*
 * Builds a settings row that inflates its own layout into this LinearLayout, reads a right-side
 * drawable, a name and a checked flag from XML attributes, and keeps them until onFinishInflate
 * pushes them into the child views. The flag and the drawable share one ImageView: the drawable
 * sets its content and the flag shows or hides it, so an unchecked item hides its image.
 */
package com.dalsabex.viewer.hikconfig.mobilesetting.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.resources.ids.LargeIdConstants
import app.resources.ids.LayoutIds
import resources.StyleableIds

class CustomItem @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?=null,defStyleAttr:Int=0) : LinearLayout(context,attrs,defStyleAttr){

    private var rightImage:Drawable?=null
    private var name:String?=""
    private var checked:Boolean=false
    private lateinit var nameText: TextView
    private lateinit var imageView: ImageView

    init{
        LayoutInflater.from(context).inflate(LayoutIds.CUSTOM_ITEM,this,true)

        // Values read here are only cached; they reach the views in onFinishInflate, which Android
        // calls after inflating the view from XML.
        val array = context.obtainStyledAttributes(attrs, StyleableIds.CUSTOM_ITEM)
        rightImage = array.getDrawable(StyleableIds.CUSTOM_ITEM_RIGHT_IMAGE)
        name = array.getString(StyleableIds.CUSTOM_ITEM_NAME)
        checked = array.getBoolean(StyleableIds.CUSTOM_ITEM_CHECKED,false)
        array.recycle()

        nameText= findViewById(com.dalsabex.viewer.R.id.nameText)
        imageView = findViewById(com.dalsabex.viewer.R.id.image)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        rightImage?.let{setRightImage(it)}
        setName(name)
        setChecked(checked)
    }

    fun setChecked(checked:Boolean){
        imageView?.visibility = if(checked) { View.VISIBLE } else { View.GONE}
    }

    /**
     * A null name hides the label, while any non-null text, even an empty one, is shown.
     */
    fun setName(name:String?){
        name?.let{
            nameText?.text = it
            nameText?.visibility = View.VISIBLE
        } ?: kotlin.run { nameText?.visibility = View.GONE }
    }

    fun setRightImage(drawable: Drawable){
        imageView?.let{it.setImageDrawable(drawable)}
    }
}
