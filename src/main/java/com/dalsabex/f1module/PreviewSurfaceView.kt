/*
 * SurfaceView that, from each constructor, gives itself FrameLayout params at full screen width
 * with a 4:3 derived height, and lets callers change its gravity.
 */
package com.dalsabex.f1module

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.SurfaceView
import android.widget.FrameLayout
import app.media.ScreenInfo

class PreviewSurfaceView : SurfaceView {

  constructor(context: Context) : super(context) {
    init()
  }

  constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
    init()
  }

  constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
    init()
  }


  fun init() {
    // Height is width * 4 / 3, truncated to Int; for example, width 1080 gives 1440.
    layoutParams = FrameLayout.LayoutParams(
      ScreenInfo.width,
      (ScreenInfo.width * 4 * 1.0F / 3).toInt()//4:3
    )

  }

  /**
   * The cast expects the FrameLayout.LayoutParams that init set; the gravity defaults to CENTER.
   */
  fun setShowGravity(gravity: Int = Gravity.CENTER) {
    (layoutParams as FrameLayout.LayoutParams).gravity = gravity
  }

}
