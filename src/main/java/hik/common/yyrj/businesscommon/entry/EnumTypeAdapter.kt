/*
 * Converts enum-like values to and from plain JSON integers for Gson: reading hands the element's
 * int to the supplied IEnum's deserialize, and writing emits the value's own serialize() result.
 */
package hik.common.yyrj.businesscommon.entry

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

class EnumTypeAdapter<E : Any>(private val enum: IEnum<E>) :
    JsonSerializer<E>, JsonDeserializer<E> {

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): E? {
        // A null element yields null without consulting the enum.
        return json?.let {
            val value = json.asInt
            enum.deserialize(value)
        }
    }

    override fun serialize(
        src: E?,
        typeOfSrc: Type,
        context: JsonSerializationContext
    ): JsonElement? {
        // Values that do not implement IEnum are written as null.
        return if (src is IEnum<*>) {
            JsonPrimitive(src.serialize())
        } else {
            null
        }
    }
}
