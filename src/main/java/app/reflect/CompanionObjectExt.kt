/*
 * Looks up a class's companion among its nested classes and returns its singleton instance, or
 * null when it has none.
 */
package app.reflect

import kotlin.reflect.KClass

/**
 * 类的伴生对象
 * T::class.companionObject
 */
fun KClass<*>.findCompanionObjectClass(): KClass<*>? {
    return nestedClasses.firstOrNull { it.isCompanion }
}

fun KClass<*>.getCompanionObjectInstance(): Any? {
    return findCompanionObjectClass()?.objectInstance
}
