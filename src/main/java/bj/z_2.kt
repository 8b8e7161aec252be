@file:JvmName("z_2")

package bj

// Same Kotlin name and parameter as a() in z1_2.kt; each compiles into its own class
@Suppress("CONFLICTING_OVERLOADS")
fun <T> a(parent: v1_2? = null): x_2<T> {
    return y_2<T>(parent)
}

fun <T> x_2<T>.c(result: Any?): Boolean {
    // A non-null exception completes through C; otherwise result goes to D as an unchecked T.
    val exception = zf.q_2.d(result)
    return if (exception == null) {
        D(result as T)
    } else {
        C(exception)
    }
}
