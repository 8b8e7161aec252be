/*
 * Three navigation directions: back press, current page, next page.
 */
package navigation

enum class PageDirection {
    ONBACKPRESSED,
    CURRENT,
    NEXT
}
