/*
 * Holds a mutable list of subscription strings, which is empty by default.
 */
package hik.common.sight.businesscommon.retrofit

import androidx.annotation.Keep

@Keep
data class SubscribeBean(var subscribeContent: MutableList<String> = arrayListOf())
