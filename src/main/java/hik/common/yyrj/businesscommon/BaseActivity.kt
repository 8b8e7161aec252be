/*
 * Base activity whose onCreate passes the application to the BusinessCommon singleton's initialize
 * each time an activity that extends it is created.
 */
package hik.common.yyrj.businesscommon

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

open class BaseActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        BusinessCommon.getInstance().initialize(this.application)
    }

    companion object

}
