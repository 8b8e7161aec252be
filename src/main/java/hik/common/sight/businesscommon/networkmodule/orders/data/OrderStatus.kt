package hik.common.sight.businesscommon.networkmodule.orders.data

/**
 * 订单状态
 */
enum class OrderStatus{
}
