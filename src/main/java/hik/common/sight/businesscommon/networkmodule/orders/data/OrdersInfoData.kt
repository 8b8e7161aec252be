/*
 * Holds an order summary plus its remaining payment window. refreshTime stores the given time and
 * recomputes totalTime as the 15-minute window minus the time since createTime; before any call,
 * totalTime is the full window.
 */
package hik.common.sight.businesscommon.networkmodule.orders.data

import android.os.CountDownTimer
import androidx.annotation.Keep
import androidx.databinding.BaseObservable

@Keep
data class OrdersInfoData(
    val id: Long,
    val productName: String,
    val createTime: Long,
    var orderStatus: String,
    val payAmount: String? = null,
    val payCurrency: String,
    val imei: String,
    val orderId: String
): BaseObservable(){

    companion object {
        // 订单支付时间：15min
        private const val ORDER_PAYMENT_TIME = (15 * 60 * 1000).toLong()
        private const val TAG = "OrdersInfoData"
    }

    var countdownTimer: CountDownTimer? = null
    var currentTime: Long = 0
    var totalTime = ORDER_PAYMENT_TIME

    fun refreshTime(currentTime: Long) {
        this.currentTime = currentTime
        // In milliseconds, 300000 elapsed leaves 600000; past 15 minutes the result turns
        // negative.
        totalTime = ORDER_PAYMENT_TIME - (currentTime - createTime)
        "refreshTime: $totalTime"
    }
}
