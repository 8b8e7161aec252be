package compat.impl

import compat.provider.SdkProvider

/** The provider for SDK 34 and newer (SdkAwareProvider). */
class SdkProviderImpl : SdkProvider
