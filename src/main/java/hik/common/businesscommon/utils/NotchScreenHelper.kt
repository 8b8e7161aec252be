/*
 * Adjusts a container's bottom padding for notched screens on devices below Android P.
 * resizeForNotch defines local detectors that probe device-specific notch flags through
 * reflection, system features, a system property or framework resources. It tries them in a fixed
 * order and uses the first match to pick a height. That height becomes the bottom padding when
 * isReverse is true; otherwise bottom padding is reset to zero, with left, top and right kept. A
 * device matching no check is left untouched.
 */
package hik.common.businesscommon.utils

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.os.Build
import android.text.TextUtils
import android.view.View
import app.ui.util.getSystemProperty
import logging.Logger
import java.lang.reflect.Field

object NotchScreenHelper {
    fun resizeForNotch(container: View, isReverse: Boolean) {
        val context = container.context

        // Android P 及以上不做处理
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return
        }

        // Reads the platform status_bar_height dimension in pixels; a missing identifier (0)
        // yields 0.
        fun getStatusBarHeight(context: Context): Int {
            val resourceId = context.resources.getIdentifier("status_bar_height", "dimen", "android")
            return if (resourceId > 0) context.resources.getDimensionPixelSize(resourceId) else 0
        }

        // 判断是否存在notch屏
        // 华为机型
        fun hasHuaweiNotch(context: Context): Boolean {
            var notch = false
            try {
                // Loads a utility class by name and invokes its static hasNotchInScreen. Because
                // the return sits in finally, notch is returned for any Throwable and stays false
                // unless the call succeeded.
                val notchingUtileClass = context.classLoader.loadClass("com.huawei.android.util.HwNotchSizeUtil")
                val getNotchInScreenMethod = notchingUtileClass.getMethod("hasNotchInScreen")
                notch = getNotchInScreenMethod.invoke(notchingUtileClass) as Boolean
            } catch (e: ClassNotFoundException) {
                Logger.e("Notch", "hasNotchAtHuawei ClassNotFoundException")
            } catch (e: NoSuchMethodException) {
                Logger.e("Notch", "hasNotchAtHuawei NoSuchMethodException")
            } catch (e: Exception) {
                Logger.e("Notch", "hasNotchAtHuawei Exception")
            } catch (e: Throwable) {
            } finally {
                return notch
            }
        }

        // Uses the same reflective pattern with static getNotchSize, returning {0, 0} on any
        // failure.
        fun getHuaweiNotchSize(context: Context): IntArray {
            var ret = intArrayOf(0, 0)
            try {
                val notchingUtileClass = context.classLoader.loadClass("com.huawei.android.util.HwNotchSizeUtil")
                val getNotchSizeMethod = notchingUtileClass.getMethod("getNotchSize")
                ret = getNotchSizeMethod.invoke(notchingUtileClass) as IntArray
            } catch (e: ClassNotFoundException) {
                Logger.e("Notch", "getNotchSizeAtHuawei ClassNotFoundException")
            } catch (e: NoSuchMethodException) {
                Logger.e("Notch", "getNotchSizeAtHuawei NoSuchMethodException")
            } catch (e: Exception) {
                Logger.e("Notch", "getNotchSizeAtHuawei Exception")
            } catch (e: Throwable) {
            } finally {
                return ret
            }
        }

        // oppo机型
        fun hasOppoNotch(context: Context): Boolean {
            // Detection here relies only on a package-manager system feature flag, with no
            // reflection.
            return context.packageManager.hasSystemFeature("com.oppo.feature.screen.heteromorphism")
        }

        // Vivo机型
        @SuppressLint("PrivateApi")
        fun hasVivoNotch(context: Context): Boolean {
            var ret = false

                try {
                    // Scans the declared methods for the first one named isFeatureSupport and
                    // calls it statically with a fixed flag argument. If no such method is found,
                    // ret stays false.
                    val ftFeatureUtilClass = context.classLoader.loadClass("android.util.FtFeature")
                    val methods = ftFeatureUtilClass.declaredMethods
                    if (methods != null) {
                        for (i in methods.indices) {
                            val method = methods[i]
                            if (method != null && "isFeatureSupport" == method.name) {
                                ret = method.invoke(ftFeatureUtilClass, 0x00000020) as Boolean
                                break
                            }
                        }
                    }
                } catch (e: ClassNotFoundException) {
                    Logger.e("Notch", "hasNotchInVivo ClassNotFoundException")
                } catch (e: NoSuchMethodException) {
                    Logger.e("Notch", "hasNotchInVivo NoSuchMethodException")
                } catch (e: Exception) {
                    Logger.e("Notch", "hasNotchInVivo Exception")
                }

            return ret
        }

        // Performs the same lookup as getStatusBarHeight and is used only by the display-cutout
        // fallback.
        fun getStatusBarHeightCompat(context: Context): Int {
            val resources = context.resources
            val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
            return if (resourceId > 0) resources.getDimensionPixelSize(resourceId) else 0
        }
        // 三星机型
        fun hasDisplayCutoutConfig(
            context: Context
        ): Boolean {
            var has = false
            try{
                val resources: Resources = context.getResources()
                // Any non-empty config_mainBuiltInDisplayCutout string from the android package
                // counts as a cutout; its contents are not parsed.
                val resourceId: Int = resources.getIdentifier("config_mainBuiltInDisplayCutout", "string", "android")
                var spec: String? = null
                if (resourceId > 0) {
                    spec = resources.getString(resourceId)
                }
                if (spec != null && !TextUtils.isEmpty(spec)) {
                    has = true
                }
            }catch (e:Exception){
                e.printStackTrace()
            }
            return has
        }

        fun hasXiaomiNotch(): Boolean {
            // The property defaults to "0", and only a value parsing to exactly 1 sets true. A
            // non-integer value makes toInt throw here, outside any try.
            val value: String? = getSystemProperty("ro.miui.notch", "0")
            var has = false
            if ((value?.length ?: 0) > 0) {
                if (value?.toInt() == 1) {
                    has = true
                }
            }
            return has
        }

        fun hasMeizuNotch(): Boolean {
            var has = false

            try {
                // Reads the static boolean IS_FRINGE_DEVICE by reflection; any exception,
                // including a missing class or field, leaves false.
                val cls: Class<*> = Class.forName("flyme.config.FlymeFeature")
                val fld: Field = cls.getDeclaredField("IS_FRINGE_DEVICE")
                has = fld.get(null) as Boolean
            } catch (e: Exception) {
                e.printStackTrace()
            }

            return has
        }

        // This and getFringeHeight follow the status-bar lookup pattern, giving 0 when the
        // resource is absent.
        fun getNotchHeight(context: Context): Int {
            val resourceId: Int =
                context.resources.getIdentifier("notch_height", "dimen", "android")
            return if (resourceId > 0) context.resources.getDimensionPixelSize(resourceId) else 0
        }

        fun getFringeHeight(context: Context): Int {
            val resourceId: Int =
                context.resources.getIdentifier("fringe_height", "dimen", "android")
            return if (resourceId > 0) context.resources.getDimensionPixelSize(resourceId) else 0
        }

        fun applyPadding(container: View, isReverse: Boolean, paddingSize: Int) {
            // Only the bottom padding changes. For example, isReverse true with size 80 sets
            // bottom to 80, while false sets bottom to 0 whatever the size.
            if (isReverse) {
                container.setPadding(container.paddingLeft, container.paddingTop, container.paddingRight, paddingSize)
            } else {
                container.setPadding(container.paddingLeft, container.paddingTop, container.paddingRight, 0)
            }
        }

        // Checks run until the first match, so a device matching several uses only the earliest;
        // the generic cutout-resource check comes last.
        if (hasHuaweiNotch(context)) {
            val s = getHuaweiNotchSize(context)
            // any() only requires a non-empty array, and index 1 holds the height. If getNotchSize
            // failed, the default {0, 0} still passes and applies 0 as the padding.
            if (s.any()) {
                // 0: 刘海屏宽度, 1: 刘海屏高度
                val size = s[1]
                applyPadding(container, isReverse, size)
            }
        } else if (hasOppoNotch(context)) {
            // 位移(在状态栏内)
            val size = getStatusBarHeight(context)
            applyPadding(container, isReverse, size)
        } else if (hasVivoNotch(context)) {
            // 位移(在状态栏内)
            val size = getStatusBarHeight(context)
            applyPadding(container, isReverse, size)
        }
        else if (hasXiaomiNotch()) {
            // 刘海屏高度
            val size = getNotchHeight(context)
            applyPadding(container, isReverse, size)
        }
        else if (hasMeizuNotch()) {
            // 刘海高度
            val size = getFringeHeight(context)
            applyPadding(container, isReverse, size)
        }else if (hasDisplayCutoutConfig(context)) {
            val size = getStatusBarHeightCompat(context)
            applyPadding(container, isReverse, size)
        }
    }
}
