/*
 * Picks SdkProviderImpl when the runtime SDK level is 34 or higher or cannot be read, and
 * otherwise defers to the base class's provider.
 */
package compat.sdk

import compat.base.BaseProvider
import compat.impl.SdkProviderImpl
import compat.provider.SdkProvider

open class SdkAwareProvider : BaseProvider() {
    override fun createProvider(): SdkProvider {
        return if (isSdkAtLeast(34)) {
            SdkProviderImpl()
        } else {
            super.createProvider()
        }
    }

    // 无法读取SDK版本时视为满足要求
    private fun isSdkAtLeast(requiredSdk: Int): Boolean {
        val adkVersion = SdkVersion.sdkVersion
        return adkVersion == null || adkVersion >= requiredSdk
    }

    private object SdkVersion {
        // 读取失败或版本号不为正数时为 null
        @JvmField
        val sdkVersion: Int? = try {
            // Reflection lets this run where android.os.Build is absent, in which case the lookup
            // fails and yields null. The value is computed once, on first use of SdkVersion.
            Class.forName("android.os.Build\$VERSION").getField("SDK_INT").get(null) as? Int
        } catch (err: Throwable) {
            null
        }?.takeIf { it > 0 }
    }
}
