package com.dalsabex.f1module

import android.graphics.PointF
import com.dalsabex.f1module.bean.IxsavelPresetInfoBean

object ThermalSDK {

  private const val TAG = "ThermalSDK"

  /**
   * 设置热成像模式下测温规则(测温点)
   */
  @JvmStatic
  fun setTmpPoint(pointF: PointF) {
    // ruleType 0 is a single-point rule, so only point is filled.
    val points = IxsavelPresetInfoBean(
      ruleType = 0,
      point = pointF
    )

    // Sends a one-element list holding only this rule.
    F1UsbModuleHelper.USB_SetIxsavelPresetInfo(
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
    // ruleType 1 is a frame rule, and the corners keep this order: left-top, right-top,
    // left-bottom, right-bottom.
    val points = IxsavelPresetInfoBean(
      ruleType = 1,
      points = arrayListOf(
        leftTopPoint,
        rightTopPoint,
        leftBottomPoint,
        rightBottomPoint
      )
    )

    F1UsbModuleHelper.USB_SetIxsavelPresetInfo(
      arrayListOf(points)
    )
  }


}
