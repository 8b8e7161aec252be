/*
 * Search request parameters; paging defaults to 100 results from position 0, as in
 * RemoteAlbumEntry.
 */
package hik.common.yyrj.businesscommon.entry

class RequestData(
    var searchID: String? = null,
    var type: String? = null,
    var maxResults: Int = 100,
    var searchResultPosition: Int = 0,
    var pathName: String = "",
    var startTime: String = "",
    var endTime: String = ""
)
