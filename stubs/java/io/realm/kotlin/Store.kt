// Stand-in for Realm Kotlin (io.realm.kotlin), whose compiler plug-in does not fit this Kotlin and whose JVM library has no native part for this machine: the objects of one realm file, by class and primary key, read from and written to JSON.
package io.realm.kotlin

import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import org.json.JSONArray
import org.json.JSONObject
import java.io.File
import java.lang.reflect.Field
import java.lang.reflect.Modifier
import kotlin.reflect.KClass

class Store private constructor(private val file: File?, private val schema: Set<KClass<out RealmObject>>) {
    private val objects = LinkedHashMap<KClass<*>, MutableList<RealmObject>>()

    companion object {
        private val open = HashMap<String, Store>()

        @Synchronized
        fun open(config: RealmConfiguration): Store {
            val dir = config.directory?.let { File(it) } ?: appFilesDir()
            val file = dir?.let { File(it, config.name + ".json") }
            val key = file?.absolutePath ?: config.name
            return open.getOrPut(key) { Store(file, config.schema).also { it.load() } }
        }

        private fun appFilesDir(): File? = try {
            val app = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as android.content.Context?
            app?.filesDir
        } catch (e: Exception) {
            null
        }

        private fun fields(c: Class<*>): List<Field> {
            val out = ArrayList<Field>()
            var k: Class<*>? = c
            while (k != null && k != Any::class.java) {
                k.declaredFields.filter { !Modifier.isStatic(it.modifiers) && !Modifier.isTransient(it.modifiers) && !it.isSynthetic }
                    .forEach { it.isAccessible = true; out.add(it) }
                k = k.superclass
            }
            return out
        }

        private fun primaryKey(c: Class<*>): Field? = fields(c).firstOrNull { f ->
            f.isAnnotationPresent(PrimaryKey::class.java) || runCatching {
                c.kotlin.members.any { it.name == f.name && it.annotations.any { a -> a is PrimaryKey } }
            }.getOrDefault(false)
        }

        fun get(o: Any, property: String): Any? = fields(o.javaClass).firstOrNull { it.name == property }?.get(o)

        fun <T : Any> copy(o: T): T {
            val c = o.javaClass.getDeclaredConstructor().also { it.isAccessible = true }.newInstance()
            fields(o.javaClass).forEach { it.set(c, it.get(o)) }
            return c
        }

        private fun copyInto(from: Any, to: Any) = fields(from.javaClass).forEach { it.set(to, it.get(from)) }
    }

    @Suppress("UNCHECKED_CAST")
    fun <T : RealmObject> all(c: KClass<T>): MutableList<T> = raw(c) as MutableList<T>

    private fun raw(c: KClass<*>): MutableList<RealmObject> = objects.getOrPut(c) { ArrayList() }

    private fun same(a: RealmObject, b: RealmObject): Boolean {
        val pk = primaryKey(a.javaClass) ?: return a === b
        return pk.get(a) == pk.get(b)
    }

    @Suppress("UNCHECKED_CAST")
    fun <T : RealmObject> insert(o: T, update: Boolean): T {
        val list = raw(o::class)
        val existing = list.firstOrNull { same(it, o) }
        if (existing != null) {
            require(update) { "Attempting to create an object of type '${o::class.simpleName}' with an existing primary key value" }
            copyInto(o, existing)
            return existing as T
        }
        val kept = copy(o)
        list.add(kept)
        return kept
    }

    @Suppress("UNCHECKED_CAST")
    fun <T : RealmObject> find(o: T): T? = raw(o::class).firstOrNull { same(it, o) } as T?

    fun remove(o: RealmObject) {
        raw(o::class).removeAll { same(it, o) }
    }

    fun clear() = objects.values.forEach { it.clear() }

    fun save() {
        val f = file ?: return
        val root = JSONObject()
        for ((c, list) in objects) {
            val arr = JSONArray()
            list.forEach { o ->
                val j = JSONObject()
                fields(o.javaClass).forEach { fd -> j.put(fd.name, fd.get(o) ?: JSONObject.NULL) }
                arr.put(j)
            }
            root.put(c.java.name, arr)
        }
        f.parentFile?.mkdirs()
        f.writeText(root.toString())
    }

    private fun load() {
        val f = file ?: return
        if (!f.isFile) return
        val root = JSONObject(f.readText())
        for (c in schema) {
            val arr = root.optJSONArray(c.java.name) ?: continue
            val list = raw(c)
            for (i in 0 until arr.length()) {
                val j = arr.getJSONObject(i)
                val o = c.java.getDeclaredConstructor().also { it.isAccessible = true }.newInstance()
                fields(c.java).forEach { fd ->
                    if (!j.has(fd.name) || j.isNull(fd.name)) return@forEach
                    val v = j.get(fd.name)
                    fd.set(o, when (fd.type) {
                        Int::class.javaPrimitiveType, Int::class.javaObjectType -> (v as Number).toInt()
                        Long::class.javaPrimitiveType, Long::class.javaObjectType -> (v as Number).toLong()
                        Float::class.javaPrimitiveType, Float::class.javaObjectType -> (v as Number).toFloat()
                        Double::class.javaPrimitiveType, Double::class.javaObjectType -> (v as Number).toDouble()
                        Boolean::class.javaPrimitiveType, Boolean::class.javaObjectType -> v as Boolean
                        else -> v
                    })
                }
                list.add(o)
            }
        }
    }
}
