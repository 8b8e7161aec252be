package flutter.setting

import android.app.Application
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.plugin.common.MethodChannel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "en-rUS")
class FlutterCorePluginTest {

    private class Answer : MethodChannel.Result {
        var value: Any? = null
        var notImplemented = false
        override fun success(result: Any?) { value = result }
        override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) { value = errorCode }
        override fun notImplemented() { notImplemented = true }
    }

    private fun call(engine: FlutterEngine, channel: String, method: String): Answer {
        val answer = Answer()
        engine.dartExecutor.sendFromDart(channel, method, null, answer)
        return answer
    }

    @Test
    fun coreChannelsAnswerThroughThePlugin() {
        val engine = FlutterEngine(RuntimeEnvironment.getApplication())
        engine.plugins.add(FlutterCorePlugin())

        assertEquals("en-US", call(engine, "hm_flutter_core", "currentLanguage").value)
        @Suppress("UNCHECKED_CAST")
        val strings = call(engine, "hm_flutter_language", "loadLocalize").value as Map<String, String>
        assertEquals(RuntimeEnvironment.getApplication().getString(com.hikvision.thermal.R.string.Retry), strings["Retry"])
        assertTrue(call(engine, "hm_flutter_core", "nothing.here").notImplemented)
    }
}
