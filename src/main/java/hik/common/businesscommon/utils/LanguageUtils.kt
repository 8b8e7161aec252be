package hik.common.businesscommon.utils

import android.content.Context
import android.os.LocaleList
import java.util.Locale

class LanguageUtils {
    companion object {
        private val SUPPORTED_LOCALES = arrayOf(
            Locale("en"),  // English
            Locale("fr"),  // French
            Locale("de"),  // German
            Locale("es"),  // Spanish
            Locale("it"),  // Italian
            Locale("pt"),  // Portuguese
            Locale("nl"),  // Dutch
            Locale("cs"),  // Czech
            Locale("da"),  // Danish
            Locale("hu"),  // Hungarian
            Locale("pl"),  // Polish
            Locale("ro"),  // Romanian
            Locale("sk"),  // Slovak
            Locale("tr"),  // Turkish
            Locale("nb"),  // Norwegian
            Locale("sv"),  // Swedish
            Locale("fi"),  // Finnish
            Locale("ko"),  // Korean
            Locale("ar"),  // Arabic
            Locale("ru"),  // Russian
            Locale("ja"),  // Japanese
            Locale.SIMPLIFIED_CHINESE,    // Simplified Chinese
            Locale.TRADITIONAL_CHINESE    // Traditional Chinese
        )

        /**
         * Returns the backing array itself, not a copy. Writes by callers change later lookups.
         */
        val supportedLocales: Array<Locale>
            get() = Companion.SUPPORTED_LOCALES

        fun getAppLocale(context: Context): Locale {
            return context.resources.configuration.locales[0]
        }

        fun getSystemLocale(): Locale = LocaleList.getDefault()[0]

        /** The locale the app runs in now. */
        fun getCurrentLocale(): Locale = Locale.getDefault()

        /** The code of the supported language that the app shows, as [getLanguageCode] gives it. */
        fun getCurrentLanguage(): String = getLanguageCode()

        /** English, the first of the supported languages, is the primary one. */
        fun isPrimaryLanguage(languageCode: String): Boolean =
            languageCode == SUPPORTED_LOCALES[0].language

        /** Simplified Chinese is the secondary language. */
        fun isSecondaryLanguage(languageCode: String): Boolean = languageCode == "zh-Hans"

        /**
         * The supported locale that matches the system one (English when none does), which the
         * app's pages are shown in.
         */
        private fun supportedLocale(): Locale {
            val locale = getSystemLocale()
            if (isSimplifiedChinese(locale)) return Locale.SIMPLIFIED_CHINESE
            if (isTraditionalChinese(locale)) return Locale.TRADITIONAL_CHINESE
            return SUPPORTED_LOCALES.firstOrNull { it.language == locale.language } ?: SUPPORTED_LOCALES[0]
        }

        /**
         * Sets the default locale back to the system one (a WebView resets it when it is made).
         */
        fun updateLocale() {
            Locale.setDefault(getSystemLocale())
        }

        /** Sets the default locale to the supported locale that matches the system one. */
        fun applySupportedLocale() {
            Locale.setDefault(supportedLocale())
        }

        /**
         * Both Chinese entries have the language "zh", so script and region are checked before the
         * language-only loop. Examples: "fr-CA" gives "fr", "zh-Hant-TW" gives "zh-Hant", "zh-SG"
         * gives "zh", and "el" gives "en".
         */
        fun getLanguageCode(): String {
            val locale = getSystemLocale()
            if (isSimplifiedChinese(locale)) {
                return "zh-Hans"
            } else if (isTraditionalChinese(locale)) {
                return "zh-Hant"
            }
            val supportedLocales: Array<Locale> = supportedLocales
            for (supportedLocale in supportedLocales) {
                if (locale.language == supportedLocale.language) {
                    return supportedLocale.language
                }
            }
            return "en"
        }

        fun isSimplifiedChinese(locale: Locale): Boolean {
            val tag = locale.toLanguageTag()
            // toLanguageTag uses hyphens, so Locale.SIMPLIFIED_CHINESE gives "zh-CN". Substring
            // checks also accept tags such as "zh-Hans-SG".
            if (tag.equals("zh-cn", ignoreCase = true)) {
                return true
            }
            if (tag.contains("zh", ignoreCase = true) && tag.contains("hans", ignoreCase = true)) {
                return true
            }
            return false
        }

        fun isTraditionalChinese(locale: Locale): Boolean {
            val tag = locale.toLanguageTag()
            // Taiwan, Hong Kong and Macau region tags, plus any tag with a Hant script, count as
            // Traditional.
            if (tag.equals("zh-tw", ignoreCase = true)) {
                return true
            }
            if (tag.equals("zh-hk", ignoreCase = true)) {
                return true
            }
            if (tag.equals("zh-mo", ignoreCase = true)) {
                return true
            }
            if (tag.contains("zh", ignoreCase = true) && tag.contains("hant", ignoreCase = true)) {
                return true
            }
            return false
        }
    }
}
