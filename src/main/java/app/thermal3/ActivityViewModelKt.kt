package app.thermal3

import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.thermal2.SharedViewModel

/**
 * Scoped to this activity, so all its fragments share one instance.
 */
fun FragmentActivity.activityViewModel(): SharedViewModel {
    val provider: ViewModelProvider = ViewModelProvider(this);
    val r: SharedViewModel = provider.get(SharedViewModel::class.java);
    return r;
}

/**
 * The view model of the activity that [context] is; the context must be a FragmentActivity.
 */
fun activityViewModel(context: Context?): SharedViewModel = (context as FragmentActivity).activityViewModel()
