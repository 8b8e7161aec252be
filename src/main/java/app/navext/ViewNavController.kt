package app.navext

import android.view.View
import androidx.navigation.NavController
import androidx.navigation.Navigation

/**
 * The NavController of the NavHostFragment that this view (or one of its parents) hosts.
 */
fun View.findViewNavController(): NavController = Navigation.findNavController(this)
