package app.dialog

import androidx.fragment.app.FragmentActivity
import com.guardExpert.thgStart.R
import org.robolectric.Robolectric

/** The plain host activity that the dialog and page tests share, in [theme] (the app's by default). */
internal fun themedActivity(theme: Int = R.style.AppTheme): FragmentActivity =
    Robolectric.buildActivity(FragmentActivity::class.java).setup().get().apply { setTheme(theme) }
