/*
 * Provides a draggable point marker that the user moves over its parent by touch. It also reports
 * the marker's indicator position to a listener and lets the user delete or select the marker. On
 * each move, onTouch calls layoutDragged, which shifts and clamps the view and picks a side from
 * its distance to the parent's edges. updateLayoutParams then keeps the new position, and
 * applyDirection mirrors the inner container to match the chosen side. The delete hit zone, the
 * indicator coordinates and the drawn offset line all depend on lastPointDirection, so they follow
 * the side last chosen. Parent size is cached in onLayout and is used for clamping.
 */
package hik.business.yyrj.offlinethermal.widget

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout

import app.share.Drawables

import app.ixsavel.setting.InputSide

import app.ui.util.dpToPxInt
import hik.common.yyrj.uicommon.widget.songoku.MobilePointTextView
import hik.common.yyrj.uicommon.widget.songoku.ThermalPointPosition as ThermalPosition

import logging.Logger

import kotlin.math.absoluteValue

class ThermalPointView : FrameLayout, View.OnTouchListener {
  /**
   * Receives this view's id, the indicator position from getPointIndicatorPosition, and whether
   * the raw pointer coordinates changed since the previous event.
   */
  var onPointDragged: ((Int, ThermalPosition, Boolean) -> Unit)? = null
  lateinit var pointIndicator: ImageView
  lateinit var deleteBtn: ImageView
  lateinit var pointDescription: MobilePointTextView
  lateinit var container: LinearLayout
  lateinit var line: View
  private var isDeleting: Boolean = false
  private var lineOffset = 0f
  private var lineVisible = false
  /**
   * getPointIndicatorPosition mutates this instance in place and returns it, so callers hold the
   * same object it keeps updating.
   */
  lateinit var indicatorPoint: ThermalPosition
    private set
  private lateinit var linePaint: Paint
  /**
   * The bound fields hold the last rectangle set by ACTION_DOWN or layoutDragged, and
   * updateLayoutParams turns it into margins and size.
   */
  private var boundLeft: Int = 0
  private var boundRight: Int = 0
  private var boundTop: Int = 0
  private var boundBottom: Int = 0
  private var boundsMargin: Int = 0
  var triggerOffset: Int = 0
  var customPoint: Boolean = false
  private var lastRawX: Int = 0
  private var lastRawY: Int = 0
  /**
   * These are refreshed in onLayout and stay zero until the first layout pass, so clamping in
   * layoutDragged would pin the right edge at boundsMargin before then.
   */
  private var parentWidth: Int = 0
  private var parentHeight: Int = 0
  /**
   * The setter writes through to pointDescription, so that lateinit field must be assigned before
   * temperature is set.
   */
  var temperature: String = ""
    set(value) {
      field = value
      pointDescription.setTemperature(value)
    }

  /**
   * 判断坐标是否点击
   */
  private var isClickCandidate: Boolean = false
  /**
   * The screen position at ACTION_DOWN, kept for the whole gesture, unlike lastRawX and lastRawY,
   * which advance on every move.
   */
  private var downRawX: Int = 0
  private var downRawY: Int = 0

  lateinit var changeDirection: InputSide
  /**
   * Changes only to Left or Right, so it keeps the last real side while changeDirection is None.
   */
  lateinit var lastPointDirection: InputSide
  var deleteBtnVisible: Boolean = false

  var onDeleteBtnClicked: (() -> Unit)? = null
  var onBtnSelected: ((ThermalPointView) -> Unit)? = null
  private var locale: String? = null
  protected constructor() : super(null)

  /**
   * With None, neither the container's layout direction nor lastPointDirection changes, so the
   * marker keeps its side while it is in the middle zone.
   */
  private fun applyDirection() {
    when (changeDirection) {
      InputSide.Left -> {
        container.layoutDirection = View.LAYOUT_DIRECTION_LTR
        lastPointDirection = InputSide.Left
      }
      InputSide.Right -> {
        container.layoutDirection = View.LAYOUT_DIRECTION_RTL
        lastPointDirection = InputSide.Right
      }
      else -> { }
    }
    Logger.log("changeDirection", "widgetWidth: ${this.width}")
  }

  /**
   * Needs lastRawX and lastRawY to still hold the previous event, so onTouch updates them only
   * after this call.
   */
  private fun moveByTouch(v: View, event: MotionEvent) {
    layoutDragged(
        v, event.rawX.toInt() - lastRawX,
        event.rawY.toInt() - lastRawY
    )
  }

  /**
   * At density 2, the Right case draws from 200-10-40=150 px to 190 px, and the Left case draws
   * from 10 px to 70 px, both at height lineOffset.
   */
  private fun drawOffsetLine(canvas: Canvas?) {
    linePaint.color = Color.WHITE
    if (lastPointDirection == InputSide.Right) {
      val lineStartX = this.dpToPxInt(100) - this.dpToPxInt(10) / 2 - this.dpToPxInt(20)
      val lineEndX = lineStartX + this.dpToPxInt(20)
      val lineStartY = lineOffset

      Logger.log("ThermalPointView", "lineOffset right $lineOffset")
      canvas?.drawLine(lineStartX.toFloat(), lineStartY, lineEndX.toFloat(), lineStartY, linePaint)
    } else {
      val lineStartX = this.dpToPxInt(10) / 2
      val lineStartY = lineOffset

      Logger.log("ThermalPointView", "lineOffset left $lineOffset")
      val lineEndX = lineStartX + this.dpToPxInt(30)
      canvas?.drawLine(lineStartX.toFloat(), lineStartY, lineEndX.toFloat(), lineStartY, linePaint)
    }
  }

  /**
   * Uses view-local x. With width 300 px at density 2, Left hits when x > 250, and Right hits when
   * x < 50. Any other direction never hits.
   */
  private fun isDeleteBtnClicked2(event: MotionEvent): Boolean {
    Logger.log(
      "ThermalPointView", "isDeleteBtnClicked() direction: $lastPointDirection " +
        "eventx: ${event.x} width-dip(25): ${this.width - this.dpToPxInt(25)} " +
        "dip25: ${this.dpToPxInt(25)}"
    )
    if (lastPointDirection == InputSide.Left) {
      if (event.x > this.width - this.dpToPxInt(25)) {
        Logger.log("ThermalPointView", "DeleteBtnCliced left")
        return true
      }
    } else if (lastPointDirection == InputSide.Right) {
      if (event.x < this.dpToPxInt(25)) {
        Logger.log("ThermalPointView", "DeleteBtnCliced right")
        return true
      }
    }

    return false
  }

  /**
   * The side is decided from the unclamped rectangle, and the checks run in order. With
   * parentWidth 1000, width 200 and triggerOffset 20, left=10 gives Left, right=990 gives Right,
   * right=700 (<780) gives Left, and right=850 gives None.
   */
  private fun layoutDragged(v: View, dx: Int, dy: Int) {
    val left: Int
    val right: Int
    // Arabic layout: horizontal bounds are computed from the parent's width
    if (locale == "ar") {
      left = parentWidth - lastRawX - dx
      right = parentWidth + this.width - lastRawX - dx
    }
    else {
      left = v.left + dx
      right = v.right + dx
    }
    val top = v.top + dy
    val bottom = v.bottom + dy

    changeDirection = when {
      left <= this.triggerOffset -> {
        InputSide.Left
      }
      right >= parentWidth - this.triggerOffset -> {
        Logger.log("raydrag", "after $left  $top  $right  $bottom dx: $dx parentWidth: $parentWidth")
        InputSide.Right
      }
      right < parentWidth - this.width - this.triggerOffset -> {
        InputSide.Left
      }
      else -> {
        InputSide.None
      }
    }

    // Each axis is clamped to the parent plus boundsMargin while its size is kept. The right and
    // bottom checks run last, so they win when the view is larger than the allowed range.
    var l = left
    var t = top
    var r = right
    var b = bottom

    if (l < -boundsMargin) {
      l = -boundsMargin
      r = l + v.width
    }

    if (r > parentWidth + boundsMargin) {
      r = parentWidth + boundsMargin
      l = r - v.width
    }

    if (t < -boundsMargin) {
      t = -boundsMargin
      b = t + v.height
    }

    if (b > parentHeight + boundsMargin) {
      b = parentHeight + boundsMargin
      t = b - v.height
    }
    Logger.log("changeDirection: ", changeDirection.name)
    this.boundLeft = l
    this.boundRight = r
    this.boundTop = t
    this.boundBottom = b
    // Moves the view at once. updateLayoutParams must follow, or the next layout pass would put it
    // back at its old params.
    v.layout(l, t, r, b)
  }

  private fun updateLayoutParams() {
    // The size comes from the stored bounds, and the offset goes into topMargin and marginStart,
    // replacing any earlier params.
    val layoutParams = RelativeLayout.LayoutParams(boundRight - boundLeft, boundBottom - boundTop)
    layoutParams.topMargin = boundTop
    layoutParams.marginStart = boundLeft
    Logger.log(
        "setLayoutParam",
        "widgetWidth: ${this.measuredWidth}  topMargin: ${this.top} leftMargin:${this.left}"
    )
    this.layoutParams = layoutParams

    Logger.log("setLayoutParam", "0 sec later left: $left width:${this.width}")
    this.postDelayed({
      Logger.log("setLayoutParam", "2 sec later left: $left width:${this.width}")
    }, 2000L)
  }

  /**
   * In parent coordinates, x is 5 dp inside the right edge for Right or inside the left edge
   * otherwise, and y is 10 dp below the top in both cases.
   */
  fun getPointIndicatorPosition(): ThermalPosition {
    val indicator = this.indicatorPoint
    if (lastPointDirection == InputSide.Right) {
      indicator.x = this.right.toFloat() - this.dpToPxInt(10) / 2f
      indicator.y = this.top + this.dpToPxInt(20) / 2f
    } else {
      indicator.x = this.left + this.dpToPxInt(10) / 2f
      indicator.y = this.top + this.dpToPxInt(20).toFloat() / 2
    }
    return indicator
  }

  /**
   * Does nothing for non-custom points. It toggles the delete button, indicator icon and
   * description background together.
   */
  fun setSelectedState(visible: Boolean) {
    if (!customPoint) {
      return
    }
    deleteBtn.visibility = if (visible) View.VISIBLE else View.INVISIBLE
    if (!visible) {
      pointIndicator.setImageResource(Drawables.pointIconOff)
      pointDescription.background = this.context.getDrawable(Drawables.descriptionBgOff)
    } else {
      pointIndicator.setImageResource(Drawables.pointIconOn)
      pointDescription.background = this.context.getDrawable(Drawables.descriptionBgOn)
    }
  }

  override fun onDraw(canvas: Canvas?) {
    super.onDraw(canvas)
    // lineVisible becomes true only in setPointAndLinePosition.
    if (lineVisible) {
      drawOffsetLine(canvas)
    }
  }

  override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
    super.onLayout(changed, left, top, right, bottom)
    val parentView = this.parent as View
    parentWidth = parentView.width
    parentHeight = parentView.height
  }

  /**
   * Returning false for non-custom points, or once a delete has started, lets the touch go
   * elsewhere. Nothing here resets isDeleting, so later touches keep being refused.
   */
  override fun onTouch(v: View, event: MotionEvent): Boolean {
    if (!customPoint) {
      return false
    }

    if (isDeleting)
      return false

    event.x.toString() + " action: " + event.action
    // Only DOWN and MOVE are handled. Other actions still reach return true and are consumed.
    when (event.action and MotionEvent.ACTION_MASK) {
      MotionEvent.ACTION_DOWN -> {
        // Seeding the bounds from the current position gives updateLayoutParams a valid rectangle
        // even before any move.
        boundLeft = v.left
        boundRight = v.right
        boundTop = v.top
        boundBottom = v.bottom

        downRawX = event.rawX.toInt()
        downRawY = event.rawY.toInt()

        lastRawX = event.rawX.toInt()
        lastRawY = event.rawY.toInt()

        // A delete needs the hit zone and a visible button. It returns early, so the selection
        // callbacks are skipped.
        if (this.isDeleteBtnClicked2(event) && deleteBtn.visibility != View.INVISIBLE) {
          onDeleteBtnClicked?.invoke()
          isDeleting = true
          return true
        }
        onBtnSelected?.invoke(this)
        setSelectedState(true)
        Logger.log("ThermalPointView", "ACTION_DOWN")
      }
      MotionEvent.ACTION_MOVE -> {
        Logger.log("ThermalPointView", "ACTION_MOVE")
        // Taken before lastRawX and lastRawY advance, so isPointMoved compares against the
        // previous event.
        val dRawX = event.rawX.toInt() - lastRawX
        val dRawY = event.rawY.toInt() - lastRawY

        moveByTouch(v, event)

        if (Math.abs(downRawX - event.rawX) > 5 && Math.abs(downRawY - event.rawY) > 5) {
          Logger.log("ThermalPointView", "is not click dx=${downRawX - event.rawX} dy=${downRawY - event.rawY}")
          isClickCandidate = false
        }

        lastRawX = event.rawX.toInt()
        lastRawY = event.rawY.toInt()

        val isPointMoved = dRawX != 0 || dRawY != 0
        // Called after layoutDragged, so the reported indicator reflects the view's new left,
        // right and top.
        onPointDragged?.invoke(this.id, getPointIndicatorPosition(), isPointMoved)

        invalidate()
        // Runs after layoutDragged has set changeDirection, which applyDirection then uses.
        updateLayoutParams()
        applyDirection()
        if (isDeleteBtnClicked2(event) && isClickCandidate && deleteBtn.visibility != View.INVISIBLE) {
          onDeleteBtnClicked?.invoke()
        }
      }
    }

    return true
  }

  /**
   * Reassigning the indicator's unchanged params asks it to lay out again.
   */
  fun setCustomPointStatus(customPoint: Boolean) {
    this.customPoint = customPoint

    val layoutParam = this.pointIndicator.layoutParams
    if (this.customPoint) {
      this.deleteBtn.visibility = View.VISIBLE
    } else {
      this.deleteBtn.visibility = View.INVISIBLE
    }
    this.pointIndicator.layoutParams = layoutParam
  }

  /**
   * At density 2 (20 dp = 40 px), margin 15 gives lineOffset 35 and topMargin 15, and margin -30
   * gives lineOffset |20-30| = 10 and topMargin -10. The line view is hidden and onDraw draws the
   * line instead.
   */
  fun setPointAndLinePosition(margin: Int) {
    this.lineVisible = true
    this.lineOffset = if (margin < 0) {
      (this.dpToPxInt(20) / 2 + margin).absoluteValue.toFloat()
    } else {
      (this.dpToPxInt(20) / 2 + margin).toFloat()
    }
    Logger.log("ThermalPointView", "lineOffset calculate ${this.dpToPxInt(20).plus(margin).toFloat()}")

    this.line.visibility = View.INVISIBLE
    val pointParams = pointIndicator.layoutParams as LinearLayout.LayoutParams
    pointParams.topMargin = if (margin < 0) {
      lineOffset - (this.dpToPxInt(20) / 2)
    } else {
      lineOffset - (this.dpToPxInt(20) / 2)
    }.toInt()
    this.pointIndicator.layoutParams = pointParams

    this.invalidate()
  }

  companion object

}
