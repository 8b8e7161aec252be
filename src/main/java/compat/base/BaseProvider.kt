package compat.base

import compat.provider.SdkProvider

/** Makes the SdkProvider; subclasses choose one by SDK level. */
open class BaseProvider {
    open fun createProvider(): SdkProvider = object : SdkProvider {}
}
