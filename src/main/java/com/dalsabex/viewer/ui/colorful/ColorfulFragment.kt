/*
 * Edits a color ramp made of ColorfulMoveBean points, each holding a ratio and a color. The mmv
 * view holds the point list and the mcv palette recolors whichever point is selected. The add and
 * delete buttons take the list from mmv, change it and write it back with setDataList, then call
 * updateControls. updateControls re-sorts by ratio and sets the button states and title.
 * Confirming stores the list as JSON in DeviceManager test mode, and initMovView reads that JSON
 * back on the next visit.
 */
package com.dalsabex.viewer.ui.colorful

import android.content.Context
import android.graphics.PointF
import android.graphics.RectF
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.graphics.ColorUtils
import androidx.navigation.NavOptions
import app.context2.AppContextHolder
import app.android.ext.addBackPressedCallback
import app.thermal2.SystemUiFragment
import app.android.callback.OnBackPressedCallbackFixed
import colorful.ColorfulMoveBean
import com.google.gson.Gson
import com.dalsabex.viewer.R
import com.dalsabex.viewer.databinding.FragmentColorfulBinding
import app.usb.DeviceManager
import navigation.ext.navigateDeepLink
import java.util.Vector

class ColorfulFragment : SystemUiFragment() {

  private var binding: FragmentColorfulBinding? = null

  private var param1: String? = null
  private var param2: String? = null

  /**
   * Add stays enabled only while the list holds fewer than this many points.
   */
  private var maxCount = 4
  private var minCount = 2

  override fun onAttach(context: Context) {
    super.onAttach(context)
    // Back press goes to the preview screen by deep link instead of popping this fragment, and
    // launchSingleTop avoids stacking a second copy if preview is already on top.
    addBackPressedCallback(object : OnBackPressedCallbackFixed() {
      override fun handleOnBackPressed() {
        val navOptions = NavOptions.Builder().setLaunchSingleTop(true).build()
        navigateDeepLink("navGraphViewer://previewFragment",true,navOptions)
      }
    })
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    arguments?.let {
      param1 = it.getString("param1")
      param2 = it.getString("param2")
    }

  }

  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    // Inflate the layout for this fragment
    binding = FragmentColorfulBinding.inflate(inflater, container, false)
    return binding!!.root
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Dropped so the destroyed view hierarchy is not kept; every binding!! below assumes it runs
    // between onCreateView and onDestroyView.
    binding = null
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    binding!!.toolbar.setNavigationOnClickListener {
      val navOptions = NavOptions.Builder().setLaunchSingleTop(true).build()
      navigateDeepLink("navGraphViewer://previewFragment",true,navOptions)
    }

    binding!!.ivAdd.setOnClickListener {
      val dataList = binding!!.mmv.getDataList()
      if (dataList.size > 1) {
        // Sorting by ratio makes list indices follow the points' order along the ramp, so the
        // neighbour lookups below are meaningful.
        dataList.sortWith(PositionComparatorForAdd())
      }
      // If several points are selected the last one wins; with none selected it falls back to
      // index 0.
      var selectedItemPosition = 0
      for ((index, item) in dataList.withIndex()) {
        if (item.selected) {
          selectedItemPosition = index
        }
      }
      // HSL with saturation 0 and lightness 0.12 + 10 * 0.08 = 0.92 is a light gray, the same
      // value as row 10 of the gray palette column.
      val color = floatArrayOf(0f, 0f, 0.12f + 10 * 0.08f)
      val colorData = ColorUtils.HSLToColor(color)
      //创建中间点
      var preRatio = 0f
      var afterRatio = 0f
      if (dataList.size >= 2) {
        // The new point goes halfway between the selected point and the next one, or the previous
        // one when the last point is selected. For example, ratios 0 and 1 with index 0 selected
        // give 0.5. With fewer than two points both ratios stay 0, so the target is 0.
        if (selectedItemPosition == dataList.size - 1) {
          //最后一个点
          preRatio = dataList[selectedItemPosition - 1].ratio
          afterRatio = dataList[selectedItemPosition].ratio
        } else {
          preRatio = dataList[selectedItemPosition].ratio
          afterRatio = dataList[selectedItemPosition + 1].ratio
        }
      }
      val targetRatio = preRatio + (afterRatio - preRatio) / 2
      // Clears every existing selection before the new bean, built with both boolean flags true,
      // is appended.
      dataList.forEach {
        it.selected = false
      }
      dataList.add(
        ColorfulMoveBean(
          targetRatio,
          RectF(),
          colorData,
          true,
          true
        )
      )
      if (dataList.size > 1) {
        // Re-sorting places the appended point between its neighbours by ratio.
        dataList.sortWith(PositionComparatorAfterAdd())
      }
      binding!!.mmv.setDataList(dataList)
      updateControls()
    }
    binding!!.ivDel.setOnClickListener {
      val dataList = binding!!.mmv.getDataList()
      if (dataList.size > 1) {
        dataList.sortWith(PositionComparatorForDelete())
      }
      // -1 means nothing is selected, in which case the list is written back unchanged.
      var selectedItemPosition = -1
      for ((index, item) in dataList.withIndex()) {
        if (item.selected) {
          selectedItemPosition = index
        }
      }
      if (selectedItemPosition >= 0) {
        dataList.removeAt(selectedItemPosition)
        // The selection moves to the point before the removed one, or to the new first point when
        // index 0 was removed.
        if (selectedItemPosition == 0) {
          //删除第一个点做处理
          dataList[0].selected = true
        } else {
          dataList[selectedItemPosition - 1].selected = true
        }
      }
      binding!!.mmv.setDataList(dataList)
      updateControls()
    }

    binding!!.btnPositive.setOnClickListener {
      val dataList = binding!!.mmv.getDataList()
      // Serializes the whole list, ratios and colors included, so initMovView can rebuild it after
      // the preview.
      val json = Gson().toJson(dataList)
      // 设置默认参数UI测试
      DeviceManager.setTestMode(true)
      DeviceManager.setTestJson(json)

      val navOptions = NavOptions.Builder().setLaunchSingleTop(true).build()
      navigateDeepLink(
        "navGraphViewer://previewFragment",
        true,
        navOptions
      )
    }
    // 初始化可调整点列表
    initMovView(view)
    // 初始化调色盘
    initColorView(view)

  }

  private fun updateControls() {
    val dataList = binding!!.mmv.getDataList()

    if (dataList.size > 1) {
      dataList.sortWith(PositionComparator())
    }

    var selectedItemPosition = -1
    for ((index, item) in dataList.withIndex()) {
      if (item.selected) {
        selectedItemPosition = index
      }
    }

    // Delete is allowed only for interior points: the first and last points stay, and so does the
    // state with no selection (-1).
    if (selectedItemPosition <= 0 || selectedItemPosition >= dataList.size - 1) {
      binding!!.ivDel.isEnabled = false
    } else {
      binding!!.ivDel.isEnabled = true
    }

    if (dataList.size < maxCount) {
      //可以添加
      binding!!.ivAdd.isEnabled = true
      val tips = AppContextHolder.getAppContext().getString(R.string.HMVCanAddDot)
      binding!!.tvTitle.text = tips
    } else {
      //不可添加
      binding!!.ivAdd.isEnabled = false
      val tips = AppContextHolder.getAppContext().getString(R.string.HMVCanNotAddDot)
      binding!!.tvTitle.text = tips
    }
  }

  private fun initColorView(view: View) {

    // Eleven base colors as HSL triples (hue, saturation, lightness), all at lightness 0.12;
    // color6 has saturation 0 and forms the gray column.
    val color5 = floatArrayOf(128f, 1f, 0.12f)
    val color4 = floatArrayOf(74f, 1f, 0.12f)
    val color3 = floatArrayOf(53f, 1f, 0.12f)
    val color2 = floatArrayOf(41f, 1f, 0.12f)
    val color1 = floatArrayOf(15f, 1f, 0.12f)
    val color0 = floatArrayOf(360f, 1f, 0.12f)
    val colorN1 = floatArrayOf(336f, 1f, 0.12f)
    val colorN2 = floatArrayOf(300f, 1f, 0.12f)
    val colorN3 = floatArrayOf(215f, 1f, 0.12f)
    val colorN4 = floatArrayOf(193f, 1f, 0.12f)

    val color6 = floatArrayOf(0f, 0f, 0.12f)

    val colorsList = arrayListOf(
      color5,
      color4,
      color3,
      color2,
      color1,
      color0,
      colorN1,
      colorN2,
      colorN3,
      colorN4,
      color6
    )

    // Row j keeps each base hue and saturation and raises lightness by j * 0.08, so rows run from
    // 0.12 at j = 0 to 0.92 at j = 10.
    val colorArray: Array<Array<FloatArray>> = Array(11) {
      Array(colorsList.size) { floatArrayOf(0f, 0f, 0f) }
    }
    for (j in 0 until 11) {
      for (i in colorArray[j].indices) {
        // 颜色
        val baseColor = FloatArray(3)
        baseColor[0] = colorsList[i][0]
        baseColor[1] = colorsList[i][1]
        // 亮度
        baseColor[2] = colorsList[i][2] + j * 0.08f
        colorArray[j][i] = baseColor
      }
    }

    // The 11 rows and colorsList.size columns match the shape of colorArray.
    binding!!.mcv.setGridData(PointF(0f, 0f), 11, colorsList.size, 0, colorArray)

    // A picked color replaces only the selected point's color, and the list is pushed back so mmv
    // redraws; with no selection the list is unchanged.
    binding!!.mcv.setColorListener { _, _, color ->
      val dataList = binding!!.mmv.getDataList()
      dataList.find { it.selected }?.apply {
        colorData = color
      }
      binding!!.mmv.setDataList(dataList)
    }
  }

  private fun initMovView(view: View) {

    binding!!.mmv.initPaints()
    // mmv starts on an empty list before the real points are built below.
    binding!!.mmv.setDataList(Vector())
    val movBeans: Vector<ColorfulMoveBean> = Vector()

    val testJson = DeviceManager.getTestJson()
    // With no stored JSON there are two default end points at ratios 0 and 1, hues 15 and 215,
    // lightness 0.2 (0.12 + 0.08); only the first starts with its first boolean flag true.
    if (testJson.isEmpty()) {
      val color1 = floatArrayOf(15f, 1f, 0.12f + 1 * 0.08f)
      val color1Data = ColorUtils.HSLToColor(color1)

      val color2 = floatArrayOf(215f, 1f, 0.12f + 1 * 0.08f)
      val color2Data = ColorUtils.HSLToColor(color2)

      movBeans.add(
        ColorfulMoveBean(
          0f,
          RectF(),
          color1Data,
          true,
          false
        )
      )
      movBeans.add(
        ColorfulMoveBean(
          1f,
          RectF(),
          color2Data,
          false,
          false
        )
      )

    } else {
      val data =
        Gson().fromJson<Vector<ColorfulMoveBean>>(testJson, MovBeanListToken().type)
      movBeans.addAll(data)
    }
    // On selection, delete follows the point's canMove flag, and the palette highlight is posted
    // so it runs after mcv's pending work on its message queue.
    binding!!.mmv.setOnSelectedListener { selectedIndex, selectedItem ->
      if (selectedItem.canMove) {
        binding!!.ivDel.isEnabled = true
      } else {
        binding!!.ivDel.isEnabled = false
      }
      val colorData = selectedItem.colorData

      binding!!.mcv.post {
        binding!!.mcv.updateSelected(colorData)
      }
    }
    binding!!.mmv.setDataList(movBeans)
    // Sets the initial button states and title text from the loaded list.
    updateControls()
  }

  companion object
}
