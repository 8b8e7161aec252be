/*
 * Refuses any edit that would leave the text with a leading point, with more than one point, or
 * with more than decimalDigits digits after the point.
 */
package app.filter

import android.text.InputFilter
import android.text.Spanned

class DecimalInputFilter @JvmOverloads constructor(private val decimalDigits: Int = 2) :
    InputFilter {
    override fun filter(
        source: CharSequence?,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        val oldStringStart = dest?.subSequence(0, dstart)
        val needEvaluate = dest?.subSequence(dstart, dend)
        val oldStringEnd = dest?.subSequence(dend, dest.length)
        val newString = (oldStringStart ?: "").toString() + (source ?: "") + (oldStringEnd ?: "")
        // The value must not start with a decimal point
        if (newString.startsWith(".")) {
            // Returning the replaced span of dest keeps the old text, so the edit is dropped.
            return needEvaluate
        }

        // Reject more fraction digits than allowed
        if (newString.contains(".")){
            if (newString.indexOf('.') != newString.lastIndexOf('.')) {
                return needEvaluate
            }
            val decimalLength=newString.split(".")[1].length
            // With decimalDigits 2, typing 4 after 1.23 gives 1.234, which has three fraction
            // digits, so the insertion is refused.
            if (decimalLength>decimalDigits){
                return needEvaluate
            }
        }
        return source
    }

    companion object
}
