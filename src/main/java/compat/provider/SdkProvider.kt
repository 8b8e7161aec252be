package compat.provider

/** What a provider gives for the running SDK (BaseProvider.createProvider). */
interface SdkProvider
