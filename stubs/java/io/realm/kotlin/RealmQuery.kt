// Stand-in for Realm Kotlin (io.realm.kotlin), whose compiler plug-in does not fit this Kotlin and whose JVM library has no native part for this machine: a query: a filter of "property op $n" terms joined by AND / OR (op one of == = != < > <= >=) or TRUEPREDICATE, and an optional sort.
package io.realm.kotlin

import io.realm.kotlin.query.Sort
import io.realm.kotlin.types.RealmObject
import kotlin.reflect.KClass

class RealmQuery<T : RealmObject> internal constructor(
    private val source: () -> List<T>,
    private val type: KClass<T>,
    private val filter: String,
    private val args: Array<out Any?>,
    private val sortBy: Pair<String, Sort>? = null,
) {
    fun sort(property: String, sortOrder: Sort = Sort.ASCENDING) = RealmQuery(source, type, filter, args, property to sortOrder)

    fun find(): RealmResults<T> {
        var list = source().filter { matches(it) }
        sortBy?.let { (p, order) ->
            val cmp = Comparator<T> { a, b -> compareValues(Store.get(a, p) as Comparable<Any>?, Store.get(b, p) as Comparable<Any>?) }
            list = list.sortedWith(if (order == Sort.ASCENDING) cmp else cmp.reversed())
        }
        return RealmResults(list)
    }

    fun first() = RealmSingleQuery { find().firstOrNull() }

    private fun matches(o: T): Boolean {
        val text = filter.trim()
        if (text.equals("TRUEPREDICATE", true) || text.isEmpty()) return true
        return text.split(Regex("\\s+OR\\s+", RegexOption.IGNORE_CASE)).any { alt ->
            alt.split(Regex("\\s+AND\\s+", RegexOption.IGNORE_CASE)).all { term(o, it.trim()) }
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun term(o: T, t: String): Boolean {
        if (t.equals("TRUEPREDICATE", true)) return true
        if (t.equals("FALSEPREDICATE", true)) return false
        // Realm's query language also takes literal values, string operators such as CONTAINS and
        // parentheses; this stub takes only a property compared with a $n argument and throws on
        // anything else, and only in find, not when the query is built.
        val m = Regex("^(\\w+)\\s*(==|=|!=|<=|>=|<|>)\\s*\\$(\\d+)$").find(t)
            ?: throw IllegalArgumentException("Unsupported query term: $t")
        val (prop, op, index) = m.destructured
        val left = Store.get(o, prop)
        val right = args[index.toInt()]
        val c = when {
            left == null || right == null -> if (left == right) 0 else null
            left is Number && right is Number -> left.toDouble().compareTo(right.toDouble())
            else -> (left as Comparable<Any>).compareTo(right)
        }
        return when (op) {
            "==", "=" -> c == 0
            "!=" -> c != 0
            "<" -> c != null && c < 0
            ">" -> c != null && c > 0
            "<=" -> c != null && c <= 0
            else -> c != null && c >= 0
        }
    }
}

class RealmSingleQuery<T> internal constructor(private val get: () -> T?) {
    fun find(): T? = get()
}

class RealmResults<T> internal constructor(private val items: List<T>) : List<T> by items
