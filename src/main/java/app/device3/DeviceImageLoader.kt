/*
 * Chooses a product image for a device and shows it in an ImageView through Glide. When
 * ThermalSettings.isThgStartFlavor() is true, only bundled drawables are used. Otherwise a
 * non-blank pictureUrl is loaded from the network, with the default drawable as placeholder and
 * error image. A blank URL falls back to loadBitmap, which maps the device model through a JSON
 * raw resource to a PNG in the DeviceImage assets folder. loadConnectionImage takes the same path
 * and adds a white tint: fully transparent when connected, alpha 0xB3 (179 of 255, about 70%) when
 * disconnected.
 */
package app.device3

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import hik.common.yyrj.businesscommon.data.DeviceInfoModel

import app.context2.AppContextHolder
import app.media.BIOTool
import app.media.BitmapUtils
import app.thermal2.DimenResources
import app.thermal2.RawResIds
import app.thermal2.ThermalSettings

import app.transform.TintTransformation

/**
 * 设备图片加载器
 */
object DeviceImageLoader {
    /**
     * Encodes the bitmap chosen by loadBitmap as PNG bytes through BitmapUtils.compressToBytes, so
     * it follows the same flavor and mapping rules.
     */
    fun toPngBytes(deviceModel :String): ByteArray {
        return BitmapUtils.compressToBytes(
            loadBitmap(deviceModel), Bitmap.CompressFormat.PNG, 50)
    }

    fun loadBitmap(deviceModel :String): Bitmap {
        val context = AppContextHolder.getAppContext()
        return if(ThermalSettings.isThgStartFlavor()) {
            //默认使用该图片
            BitmapFactory.decodeResource(context.resources, DimenResources.common_product_default)
        }else {
            // The mapping resource is read and parsed with Gson on every call, with nothing
            // cached. Its top level must be a JSON object of string keys to string values.
            val value = context.resources.openRawResource(RawResIds.device_mapping)
            val json = BIOTool.readStream(value)
            val type = object : TypeToken<Map<String, String>>() {}.type
            val result: Map<String, String> = Gson().fromJson(json, type)
            try {
                // A model name that is missing from the map gives null, so the path becomes
                // "DeviceImage/null.png". When that asset is absent, open throws and the catch
                // returns the default drawable. Example: a model mapped to "abc" opens
                // DeviceImage/abc.png.
                val result2 = context.resources.assets.open("DeviceImage/" + result[deviceModel] + ".png")
                // use closes the asset stream once decoding finishes, whether or not it succeeds.
                result2.use { BitmapFactory.decodeStream(it) }
            }catch (e :Exception){
                //默认使用该图片
                BitmapFactory.decodeResource(context.resources, DimenResources.common_product_default)
            }
        }
    }

    /**
     * 加载设备图片
     */
    fun loadDeviceImage(v :ImageView,deviceInfoModel: DeviceInfoModel) {
        if (ThermalSettings.isThgStartFlavor()) {
            // deviceType is compared as the string "2", not as a number.
            if(deviceInfoModel.deviceType == "2"){
                Glide.with(v).load(DimenResources.product_type_2).into(v)
            }else {
                //默认使用该图片
                Glide.with(v).load(DimenResources.common_product_default).into(v)
            }
        }else {
            // isBlank also treats a URL made only of whitespace as absent.
            if (!deviceInfoModel.pictureUrl.isBlank()) {
                //设置网络图片资源
                Glide.with(v).load(deviceInfoModel.pictureUrl)
                    .placeholder(DimenResources.common_product_default)
                    .error(DimenResources.common_product_default).into(v)
            } else {
                // loadBitmap runs synchronously on the calling thread, including the resource
                // read, JSON parse and asset decode.
                v.setImageBitmap(loadBitmap(deviceInfoModel.deviceModel))
            }
        }
    }

    /**
     * 加载连接/断开图片
     */
    fun loadConnectionImage(v :ImageView,deviceInfoModel: DeviceInfoModel,isConnect :Boolean) {
        val maskColor = if (isConnect) {
            "#00FFFFFF"
        } else {
            "#B3FFFFFF"
        }
        // In this flavor no tint is applied, so the connection state does not change the image.
        if (ThermalSettings.isThgStartFlavor()) {
            if(deviceInfoModel.deviceType == "2"){
                Glide.with(v).load(DimenResources.product_type_2).into(v)
            }else {
                Glide.with(v).load(DimenResources.common_product_default).into(v)
            }
        }else {
            if (!deviceInfoModel.pictureUrl.isBlank()) {
                //设置网络图片资源
                Glide.with(v).load(deviceInfoModel.pictureUrl)
                    .placeholder(DimenResources.common_product_default)
                    .error(DimenResources.common_product_default)
                    .transform(TintTransformation(Color.parseColor(maskColor)))
                    .into(v)
            } else {
                // The decoded Bitmap is passed through Glide instead of setImageBitmap, so the
                // tint transformation can apply to it.
                Glide.with(v).load(loadBitmap(deviceInfoModel.deviceModel))
                    .transform(TintTransformation(Color.parseColor(maskColor)))
                    .into(v)
            }
        }
    }
}
