package app.search

/**
 * 搜索状态
 */
enum class SearchState {
    // 空闲
    IDLE,

    // 搜索中
    Searching,

    // 搜索失败
    Failed,

    // 禁用搜索
    DisableSearch
}
