/*
 * Stateless helpers that connect repositories to the single-purpose factories in this package.
 * Every call returns a new factory object, so two screens share a factory or repository only if
 * the caller reuses the returned value. The factories that need a login repository obtain it from
 * LoginFactory.provideRepository() at call time.
 */
package app.viewmodel2

import android.app.Application
import androidx.lifecycle.ViewModelProvider
import app.device.viewmodel.DeviceRepository
import app.preview.ThermalRepositoryImpl
import com.hikvision.thermal.data.local.DeviceLocalDataSource
import app.login.LoginFactory

object FactoryProvider {
    /**
     * The repository built here is what createDeviceFactory expects, so a device factory is
     * normally made in two steps, first this call and then that one with its result.
     */
    fun createDeviceRepository(localDataSource: DeviceLocalDataSource): DeviceRepository {
        return DeviceRepository(localDataSource)
    }

    fun createDeviceFactory(repository: DeviceRepository): ViewModelProvider.Factory {
        return DeviceViewModelFactory(repository)
    }

    /**
     * Each call creates a new ThermalRepositoryImpl, and the login repository is made by
     * LoginFactory when the factory is built.
     */
    fun createThermalFactory(application: Application): ViewModelProvider.Factory {
        return ThermalViewModelFactory(application, ThermalRepositoryImpl(), LoginFactory.provideRepository())
    }
    
    /**
     * Same login repository source as createLoginDeviceFactory, but the result builds
     * ScanDeviceViewModel rather than SearchDeviceViewModel.
     */
    fun createDeviceInfoFactory(): ViewModelProvider.Factory {
        return DeviceInfoViewModelFactory(LoginFactory.provideRepository())
    }
    
    fun createNoArgFactory(): ViewModelProvider.Factory {
        return NoArgViewModelFactory()
    }
    
    fun createEmptyFactory(): ViewModelProvider.Factory {
        return EmptyViewModelFactory()
    }

    fun createLoginDeviceFactory(): ViewModelProvider.Factory {
        return LoginDeviceViewModelFactory(LoginFactory.provideRepository())
    }
}
