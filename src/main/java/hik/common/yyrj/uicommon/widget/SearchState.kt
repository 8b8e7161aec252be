package hik.common.yyrj.uicommon.widget

/**
 * Outcome of a search: still running, finished, or nothing found.
 */
enum class SearchState {
    Searching, // 搜索中
    Success, // 搜索完成
    Failed, // 没有产生
}
