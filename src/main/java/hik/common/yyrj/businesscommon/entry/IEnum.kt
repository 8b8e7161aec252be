/*
 * Contract for types that convert a value to an Int code and back into E.
 */
package hik.common.yyrj.businesscommon.entry

interface IEnum<E> {
    fun serialize(): Int

    fun deserialize(jsonEnum: Int): E
}
