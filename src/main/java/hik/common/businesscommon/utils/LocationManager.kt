/*
 * Singleton that reads the device location through an observer callback. On create it picks a
 * location provider, asks for updates if location permission is granted and shows the last known
 * fix at once. Each fix goes through showLocation, which stores the latitude and longitude and
 * shows them in a toast. On destroy the updates are removed and the shared listener is dropped.
 */
package hik.common.businesscommon.utils

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.os.Bundle
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.context2.AppContextHolder
import android.location.LocationManager as AndroidLocationManager

object LocationManager {

    /**
     * Assigned in onCreate; onDestroy only uses it when a listener exists, and a listener is only
     * made after this is set.
     */
    private lateinit var manager: AndroidLocationManager
    /**
     * Both coordinates stay 0.0 until the first fix reaches showLocation.
     */
    private var latitude = 0.0
    private var longitude = 0.0
    /**
     * Shared by every owner this observer serves, so a second onCreate before onDestroy reuses the
     * same listener.
     */
    private var locationListener: LocationListener? = null

    private val locationLifecycleObserver = object : DefaultLifecycleObserver {
        override fun onCreate(owner: LifecycleOwner) {
            super.onCreate(owner)
            // The owner must be a Fragment or itself a Context, otherwise the cast throws
            // ClassCastException.
            val context = if (owner is Fragment) owner.requireContext() else owner as Context
            manager = context.getSystemService(AndroidLocationManager::class.java)
            // The true flag limits the list to providers that are currently enabled.
            val providers: List<String> = manager.getProviders(true)
            // GPS is preferred, then the network provider; otherwise fall back to passive
            val locationProvider: String = if (providers.contains(AndroidLocationManager.GPS_PROVIDER)) {
                AndroidLocationManager.GPS_PROVIDER
            } else if (providers.contains(AndroidLocationManager.NETWORK_PROVIDER)) {
                AndroidLocationManager.NETWORK_PROVIDER
            } else {
                AndroidLocationManager.PASSIVE_PROVIDER
            }
            // With neither fine nor coarse location granted, it returns with no updates requested;
            // this method never asks the user for permission.
            if (ContextCompat.checkSelfPermission(
                    context,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                    context,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                return
            }
            if (locationListener == null) {
                locationListener = object : LocationListener {
                    override fun onLocationChanged(location: Location) {
                        showLocation(location)
                    }

                    override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {}

                    override fun onProviderEnabled(provider: String) {}

                    override fun onProviderDisabled(provider: String) {}
                }
            }
            // Updates come at most every 3000 ms and only after a move of at least 0.1 m.
            locationListener?.let { manager.requestLocationUpdates(locationProvider, 3000L, 0.1f, it) }
            // The last known fix may be null, for example right after boot; when present, it is
            // shown before any live update arrives.
            val location: Location? = manager.getLastKnownLocation(locationProvider)
            "onCreate: location: $location"
            location?.let { showLocation(it) }
        }

        override fun onDestroy(owner: LifecycleOwner) {
            super.onDestroy(owner)
            // Clearing the field makes the next onCreate build and register a fresh listener.
            locationListener?.let {
                manager.removeUpdates(it)
                locationListener = null
            }

        }
    }

    /**
     * Uses the application context for the toast, so it does not depend on the owner still being
     * alive.
     */
    private fun showLocation(location: Location) {
        "latitude: ${location.latitude}"
        "longitude: ${location.longitude}"
        "altitude: ${location.altitude}"
        "speed: ${location.speed}"
        latitude = location.latitude
        longitude = location.longitude
        Toast.makeText(AppContextHolder.appContext, "latitude: $latitude   longitude: $longitude", Toast.LENGTH_LONG).show()
    }
}
