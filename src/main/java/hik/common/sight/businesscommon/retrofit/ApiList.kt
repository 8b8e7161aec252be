/*
 * Generic paged list with a code, a message and paging counters; the defaults are page 1 with size
 * 20.
 */
package hik.common.sight.businesscommon.retrofit

import androidx.annotation.Keep

@Keep
data class ApiList<T>(
    var code: Int = 0,
    var message: String = "",
    var pageNum: Int = 1,
    var pageSize: Int = 20,
    var totalPages: Int = 1,
    var total: Int = 0,
    var list: List<T> = listOf()
)
