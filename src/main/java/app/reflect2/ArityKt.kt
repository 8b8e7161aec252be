package app.reflect2

/**
 * 入参参数列表size
 */
val CallableInfo<*>.arity: Int
    get() = parameterTypes.size
