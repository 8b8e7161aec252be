/*
 * Keeps one FlutterManager for the whole process. Engines are created on demand under a caller's
 * id and shared through the Flutter engine cache, so later requests with the same id reuse the
 * engine that is already running.
 */
package environment

import android.content.Context
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.embedding.engine.FlutterEngineCache
import io.flutter.FlutterInjector
import io.flutter.embedding.engine.dart.DartExecutor

/**
 * 应用运行环境：持有进程内唯一的 Flutter 引擎管理器。
 */
object AppEnvironment {

    private val flutterManager = FlutterManager()

    /**
     * JvmStatic lets Java call AppEnvironment.getFlutterManager() directly on the class.
     */
    @JvmStatic
    fun getFlutterManager(): FlutterManager = flutterManager

    /**
     * 预热并缓存 Flutter 引擎：同一个 engineId 只创建一次（放入 FlutterEngineCache，
     * 页面按 id 取用），创建后运行默认的 Dart 入口。
     */
    class FlutterManager {

        private companion object {
            /** Dart's default entry point. */
            const val DART_ENTRYPOINT = "main"
        }

        fun ensureEngine(context: Context, engineId: String, onReady: (FlutterEngine?) -> Unit) {
            val cache = FlutterEngineCache.getInstance()
            var engine = cache.get(engineId)
            if (engine == null) {
                // The application context keeps a cached, long-lived engine from holding on to an
                // activity.
                engine = FlutterEngine(context.applicationContext)
                engine.dartExecutor.executeDartEntrypoint(
                    DartExecutor.DartEntrypoint(
                        FlutterInjector.instance().flutterLoader().findAppBundlePath(),
                        DART_ENTRYPOINT
                    )
                )
                // The engine is cached only after its Dart entry point has started, so a later
                // call with this id finds it running and skips creation.
                cache.put(engineId, engine)
            }
            // Runs on the calling thread before ensureEngine returns, with either the cached
            // engine or the new one.
            onReady(engine)
        }
    }
}
