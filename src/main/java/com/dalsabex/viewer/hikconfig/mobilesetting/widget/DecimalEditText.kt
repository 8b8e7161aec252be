/*
 * Limits an EditText to a decimal number, optionally signed, with at most a set count of integer
 * and fraction digits, 3 and 2 unless XML attributes say otherwise. A single InputFilter checks
 * each edit against the current text and either keeps it, replaces it or drops it.
 */
package com.dalsabex.viewer.hikconfig.mobilesetting.widget

import android.content.Context
import android.text.InputFilter
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import logging.Logger
import app.resources.ids.SingleIdConstants
import resources.StyleableIds
import app.thermal3.isIpChar
class DecimalEditText @JvmOverloads constructor(context:Context,attrs:AttributeSet?=null,defStyleAttr:Int=SingleIdConstants.singleId) : AppCompatEditText(context,attrs,defStyleAttr){

    var decimalStarNumber = 3
    var decimalEndNumber = 2
    var signedStartNumber = 3

    init {
        val array = context.obtainStyledAttributes(attrs, StyleableIds.DECIMAL_EDIT_TEXT)
        decimalStarNumber = array.getInt(StyleableIds.DECIMAL_EDIT_TEXT_DECIMAL_STAR_NUMBER,decimalStarNumber)
        // The signed limit is one more than the integer limit, so with the default 3 a leading
        // minus still leaves three digits.
        signedStartNumber = decimalStarNumber+1
        decimalEndNumber = array.getInt(StyleableIds.DECIMAL_EDIT_TEXT_DECIMAL_END_NUMBER,decimalEndNumber)
        array.recycle()
        installFilters()
    }
    private fun installFilters() {
        filters = arrayOf(InputFilter { source, start, end, dest, dstart, dend ->
            val contant = dest.toString()
            Logger.log("DecimalEditText", "source->${source}--start->$start --lastInputContent->${contant}--dstart->$dstart--dend->$dend")
            // 首字母"."不能输入
            if (source == "." && contant.isEmpty()) {
                return@InputFilter "0."
            }
            // 首位输入符号时，整数位数上限改为含符号的长度
            if (source == "+" && contant.isEmpty()){
                decimalStarNumber = signedStartNumber
            }
            if (source == "-" && contant.isEmpty()){
                decimalStarNumber = signedStartNumber
            }
            // 式样类似"0040"，只允许输入."
            if (source != "." && source != "" && contant == "0") {
                // With the text 0, typing 5 is replaced by a dot, giving 0. so leading zeros never
                // pile up.
                return@InputFilter "."
            }
            if (source == "." && contant.contains(".")) {
                return@InputFilter ""
            }
            // Every character of the source must pass isIpChar, or the whole edit is dropped by
            // returning an empty string.
            var ipChar = true
            source?.forEach {
                if (!it.isIpChar) {
                    ipChar = false
                    return@forEach
                }
            }
            if (!ipChar) {
                return@InputFilter ""
            }
            if (contant.contains(".")) {
                val index = contant.indexOf(".")
                // With the default limit, in 123.4 the dot sits at index 3, so any insertion at or
                // before it is refused.
                if (dstart <= index && index >= decimalStarNumber) {
                    return@InputFilter ""
                }
                // dend minus the dot index counts fraction digits reached: in 1.23 an edit ending
                // at 4 gives 3, over the 2 allowed, so it is dropped.
                if (dend - index >= decimalEndNumber+1) {
                    return@InputFilter ""
                }
            } else {
                if (source != "." && contant.length >= decimalStarNumber) {
                    return@InputFilter ""
                }
            }
            // Null tells Android to keep the source as typed.
            return@InputFilter null
        })
    }
}
