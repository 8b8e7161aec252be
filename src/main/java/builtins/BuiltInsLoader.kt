/*
 * Finds the single BuiltInsLoader implementation through the JVM service mechanism and creates it
 * lazily on first use of instance. Callers then ask that one loader for a BuiltInsFragment.
 */
package builtins

import deserialization.AdditionalClassPartsProvider
import deserialization.Capabilities
import deserialization.PackageNameSource
import descriptors.BuiltInsFragment
import descriptors.ModuleDescriptor
import storage.StorageManager
import java.util.ServiceLoader

interface BuiltInsLoader {
    companion object {
        /**
         * PUBLICATION mode lets several threads run this block at once, but every caller sees the
         * first value that is published.
         */
        val instance: BuiltInsLoader by lazy(LazyThreadSafetyMode.PUBLICATION) {
            val implementations = ServiceLoader.load(
                BuiltInsLoader::class.java,
                BuiltInsLoader::class.java.classLoader
            )

            // If several providers are registered, the first one found wins. If none is found,
            // error throws an IllegalStateException.
            implementations.firstOrNull()
                    ?: error("No BuiltInsLoader implementation was found. Please ensure that the META-INF/services/ " +
                                     "is not stripped from your application and that the Java virtual machine is not running " +
                                     "under a security manager")
        }
    }

    fun createBuiltInsFragment(
            storageManager: StorageManager, module: ModuleDescriptor,
            packageFqNames: Iterable<PackageNameSource>,
            capabilities: Capabilities,
            additionalClassPartsProvider: AdditionalClassPartsProvider,
            isAdditionalBuiltInsFeatureSupported: Boolean,
    ): BuiltInsFragment
}
