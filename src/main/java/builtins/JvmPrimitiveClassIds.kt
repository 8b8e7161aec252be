/*
 * Builds the class-id set once, when the object is first used: the number primitive types plus
 * string, boolean and enum. classIdSet returns that same set.
 */
package builtins

import names.ClassId

object JvmPrimitiveClassIds {
    val classIds: Set<ClassId> = (PrimitiveType.NUMBER_TYPES
            .map(AppConfig::primitiveFqName) + AppConfig.FqNames.string.toSafe() +
            AppConfig.FqNames._boolean.toSafe() +
            AppConfig.FqNames._enum.toSafe())
            .map(ClassId::fromFqName)
            .toSet()

    val classIdSet: Set<ClassId>
        get() = classIds
}
