/*
 * Callable that closes the wrapped temperature input dialog each time it runs.
 */
package hik.business.yyrj.offlinethermal.presentation.offline

import app.ixsavel.setting.TemperatureInputDialog

internal class CloseMenuSheet(private val dialog: TemperatureInputDialog) : () -> Unit {

    override fun invoke() {
        dialog.dismiss()
    }

}
