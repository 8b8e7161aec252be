/*
 * Shows a DialogFragment by setting its private dismissed and shown flags through ReflectUtil and
 * then committing an add transaction, and reads the dismissed flag back the same way; the default
 * tag is the dialog class's canonical name.
 */
package app.android.ext

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.media.ReflectUtil

fun DialogFragment.isDismissed(): Boolean {
    // A null result from the reflective read is treated as dismissed.
    val mDismissed = ReflectUtil.getField(DialogFragment::class.java,this,"mDismissed") as Boolean?
    return mDismissed ?: true
}


fun DialogFragment.showWithDefaultTag(manager: FragmentManager){
    show(manager,this::class.java.canonicalName)
}


fun DialogFragment.showWithSafeDefaultTag(manager: FragmentManager){
    showWithTag(manager,this@showWithSafeDefaultTag::class.java.canonicalName?.toString() ?: "")
}

fun DialogFragment.showWithTag(manager: FragmentManager,tag: String){
    // The flags are set before the add, so the dialog's own dismiss logic treats it as currently
    // shown.
    ReflectUtil.setField(DialogFragment::class.java,this,"mDismissed",false)
    ReflectUtil.setField(DialogFragment::class.java,this,"mShownByMe",true)

    manager.beginTransaction()
        .add(this, tag)
        .commit()
}
