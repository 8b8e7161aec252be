package com.dalsabex.f1module

import android.graphics.PointF
import com.dalsabex.f1module.bean.ThermometryPresetInfoBean

object ThermalSDK {

  private const val TAG = "ThermalSDK"

  /**
   * 设置热成像模式下测温规则(测温点)
   */
  @JvmStatic
  fun setTmpPoint(pointF: PointF) {
    // presetType 0 is a single-point rule, so only thermalPoint is filled.
    val points = ThermometryPresetInfoBean(
      presetType = 0,
      thermalPoint = pointF
    )

    // Sends a one-element list holding only this rule.
    F1UsbModuleHelper.USB_SetThermometryPresetInfo(
      arrayListOf(points)
    )
  }


  /**
   * 设置热成像模式下测温规则(画框)
   */
  @JvmStatic
  fun setTmpFrame(
    leftTopPoint: PointF,
    rightTopPoint: PointF,
    leftBottomPoint: PointF,
    rightBottomPoint: PointF,
  ) {
    // presetType 1 is a frame rule, and the corners keep this order: left-top, right-top,
    // left-bottom, right-bottom.
    val points = ThermometryPresetInfoBean(
      presetType = 1,
      thermalRange = arrayListOf(
        leftTopPoint,
        rightTopPoint,
        leftBottomPoint,
        rightBottomPoint
      )
    )

    F1UsbModuleHelper.USB_SetThermometryPresetInfo(
      arrayListOf(points)
    )
  }


}
