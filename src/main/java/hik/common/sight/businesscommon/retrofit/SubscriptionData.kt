/*
 * Subscription details; unlike SubscribeBean, its content list defaults to null, not an empty
 * list.
 */
package hik.common.sight.businesscommon.retrofit

import androidx.annotation.Keep

@Keep
data class SubscriptionData(
    var email: String = "",
    var country: String = "",
    var sourceClient: String = "",
    var subscribeContent: MutableList<String>? = null
)
