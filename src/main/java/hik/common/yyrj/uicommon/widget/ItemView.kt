/*
 * Layout holding a single TextView created in code and added as its only child; both setValue
 * overloads simply replace that view's text.
 */
package hik.common.yyrj.uicommon.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout

/**
 *
 *@property valueView  值显示
 */
class ItemView : ConstraintLayout {

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : super(context, attrs, defStyleAttr)

    private val valueView: TextView = TextView(context).also { addView(it) }
    fun setValue(valueStr: String) {
        valueView.run {
            text = valueStr
        }
    }

    /**
     * strRes must be a string resource id, since getString throws when the id does not resolve.
     */
    fun setValue(strRes: Int) {
        val valueStr = context.getString(strRes)
        valueView.run {
            text = valueStr
        }
    }

    companion object

}
