package app.reflect2

import java.lang.reflect.Type

/** A callable (method, constructor or field access) and the types of its parameters. */
interface CallableInfo<out M> {
    val parameterTypes: List<Type>
}
