package thermal2

/**
 * Has no explicit codes, so reordering entries changes ordinal().
 */
enum class EditAction {
    /** 添加 */
    ADD,
    /** 修改 */
    MODIFY,
    /** 删除 */
    DELETE
}
