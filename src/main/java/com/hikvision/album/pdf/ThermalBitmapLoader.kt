package com.hikvision.album.pdf

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.exifinterface.media.ExifInterface
import hik.common.yyrj.businesscommon.data.Event

class ThermalBitmapLoader(private val fragment: SecondaryAnalysisPagerFragment): kotlin.jvm.internal.Lambda<Unit>(1), kotlin.jvm.functions.Function1<Event<String>, Unit> {
    override fun invoke(event: Event<String>) {
        loadThermalBitmap(event)
    }

     fun loadThermalBitmap(event: Event<String>) {
        // Nothing is decoded or shown when contentIfNotHandled returns null.
        val thermalPic = event.contentIfNotHandled
        if (thermalPic != null) {
            val options = BitmapFactory.Options()
            // RGB_565 takes two bytes per pixel instead of four and drops alpha.
            options.inPreferredConfig = Bitmap.Config.RGB_565

            //需要将热图转一个角度
            val exif = ExifInterface(thermalPic)
            val rotate = exif.rotationDegrees

            val bitmap = BitmapFactory.decodeFile(thermalPic, options)

            // 回收之前的bitmap；页面类型为3时同时显示多张bitmap，无需回收

            if (ReportDataHolder.instance.pageSize != 3) {
                if (fragment.thermalBitmap != null) {
                    fragment.thermalBitmap!!.recycle()
                }
            }
            // With a zero EXIF angle the decoded bitmap is used unchanged.
            val bitmapRotate = if (rotate == 0) bitmap else fragment.rotateBitmap(rotate, bitmap)

            fragment.thermalBitmap = bitmapRotate

            if (ReportDataHolder.instance.pageSize == 3) {
                // currentTempType picks which of the three slots shows the image; any other value
                // leaves all slots untouched.
                when (fragment.currentTempType) {
                    "Center" -> fragment.binding.layoutCenterTemp.thremalIv.setImageBitmap(bitmap)
                    "High" -> fragment.binding.layoutHeightTemp.thremalIv.setImageBitmap(bitmap)
                    "Low" -> fragment.binding.layoutLowTemp.thremalIv.setImageBitmap(bitmap)
                }
            } else {
                fragment.binding.ivThermalPdf.setImageBitmap(fragment.thermalBitmap)
            }
        }
    }
}
