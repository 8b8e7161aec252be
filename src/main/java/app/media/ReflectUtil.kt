/*
 * Reads or writes a named field by reflection, including private fields, after making the field
 * accessible. Missing-field and access errors are printed and swallowed.
 */
package app.media

/**
 * ReflectUtil
 *
 * 反射相关处理
 */
object ReflectUtil {
    /** 通过反射获取对象的字段值 */
    fun <T> getField(tClass: Class<*>, obj: Any, fieldName: String): T? {
        try {
            // getDeclaredField sees only fields declared on tClass itself and not inherited ones,
            // so tClass must be the class that declares the field.
            val field = tClass.getDeclaredField(fieldName)
            field.isAccessible = true
            // The cast to T is unchecked, so a type mismatch shows up only where the caller uses
            // the result.
            return field[obj] as T?
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }
        // A missing field, a blocked access and a field that holds null all return null.
        return null
    }

    /** 通过反射设置对象的字段值 */
    fun setField(tClass: Class<*>, obj: Any, fieldName: String, value: Any) {
        try {
            val field = tClass.getDeclaredField(fieldName) // 获取类中声明的字段（含私有字段）
            field.isAccessible = true
            // A value of the wrong type throws IllegalArgumentException, which is not caught here.
            field[obj] = value
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }
    }
}
