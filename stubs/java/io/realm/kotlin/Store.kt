// Stand-in for Realm Kotlin (io.realm.kotlin), whose compiler plug-in does not fit this Kotlin and whose JVM library has no native part for this machine: the objects of one realm file, by class and primary key, read from and written to JSON.
package io.realm.kotlin

import io.realm.kotlin.migration.AutomaticSchemaMigration
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import org.json.JSONArray
import org.json.JSONObject
import java.io.File
import java.lang.reflect.Field
import java.lang.reflect.Modifier
import kotlin.reflect.KClass

class Store private constructor(private val file: File?) {
    private val objects = LinkedHashMap<KClass<*>, MutableList<RealmObject>>()
    /** The classes read from the file so far: each realm opened on it reads those of its schema. */
    private val loaded = HashSet<KClass<*>>()
    private var version = 0L
    /** The file's JSON, read once, then kept as written. */
    private var root: JSONObject? = null

    private fun root(f: File): JSONObject = root ?: (if (f.isFile) JSONObject(f.readText()) else JSONObject()).also { root = it }

    companion object {
        private const val VERSION = "schemaVersion"
        private val open = HashMap<String, Store>()

        @Synchronized
        fun open(config: RealmConfiguration): Store {
            // Realm keeps a binary file named default.realm in the app's files folder; this stub
            // writes JSON text to default.realm.json there.
            val file = appFilesDir()?.let { File(it, "default.realm.json") }
            return open.getOrPut(file?.absolutePath ?: "") { Store(file) }.also { it.load(config) }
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
    }

    @Suppress("UNCHECKED_CAST")
    fun <T : RealmObject> all(c: KClass<T>): MutableList<T> = raw(c) as MutableList<T>

    private fun raw(c: KClass<*>): MutableList<RealmObject> = objects.getOrPut(c) { ArrayList() }

    /**
     * Realm tracks objects without a primary key by their own identity in the file; here such an
     * object matches only itself, so findLatest on a copy from a query gives null.
     */
    private fun same(a: RealmObject, b: RealmObject): Boolean {
        val pk = primaryKey(a.javaClass) ?: return a === b
        return pk.get(a) == pk.get(b)
    }

    fun <T : RealmObject> insert(o: T): T {
        val list = raw(o::class)
        require(list.none { same(it, o) }) { "Attempting to create an object of type '${o::class.simpleName}' with an existing primary key value" }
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
        // Classes that no realm opened yet keep their objects in the file.
        val root = root(f).put(VERSION, version)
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

    @Synchronized
    private fun load(config: RealmConfiguration) {
        version = maxOf(version, config.schemaVersion)
        val schema = config.schema.filter { loaded.add(it) }
        val f = file ?: return
        if (!f.isFile || schema.isEmpty()) return
        val root = root(f)
        // Fields are added and dropped as the objects are read; then the migration runs once for a grown version.
        val migrate = root.optLong(VERSION) < config.schemaVersion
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
        if (migrate) config.migration?.migrate(object : AutomaticSchemaMigration.MigrationContext {})
    }
}
