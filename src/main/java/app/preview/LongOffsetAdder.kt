/*
 * Adds a fixed Int offset to a Long: offset 5 and value 10 give 15.
 */
package app.preview

internal class LongOffsetAdder(
    private val offset: Int,
) : (Long) -> Long {
    override fun invoke(value: Long): Long {
        return offset + value
    }
}
