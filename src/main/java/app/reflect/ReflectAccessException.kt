/*
 * Wraps an IllegalAccessException in a general Exception, keeping it as the cause.
 */
package app.reflect

class ReflectAccessException(
    cause: IllegalAccessException
) : Exception(cause)
