/*
 * Lists the app's supported locales and decides whether a locale is Traditional Chinese from its
 * BCP 47 language tag.
 */
package app.upgrade

import java.util.Locale

class SupportedLocales {

    companion object {
        private val SUPPORTED_LOCALES: Array<Locale> = arrayOf(
            Locale("en"),
            Locale("fr"),
            Locale("de"),
            Locale("es"),
            Locale("it"),
            Locale("pt"),
            Locale("nl"),
            Locale("cs"),
            Locale("da"),
            Locale("hu"),
            Locale("pl"),
            Locale("ro"),
            Locale("sk"),
            Locale("tr"),
            Locale("nb"),
            Locale("sv"),
            Locale("fi"),
            Locale("ko"),
            Locale("ar"),
            Locale("ru"),
            Locale("ja"),
            Locale.SIMPLIFIED_CHINESE,
            Locale.TRADITIONAL_CHINESE
        )

        /**
         * Matches case-insensitively on toLanguageTag: zh-TW, zh-HK and zh-MO match outright, and
         * any tag containing both zh and hant matches, so zh-Hant-CN is true while zh-Hans-CN and
         * zh-CN are false.
         */
        fun isTraditionalChinese(locale: Locale): Boolean {
            val tag = locale.toLanguageTag()
            return tag.equals("zh-tw", true) ||
                    tag.equals("zh-hk", true) ||
                    tag.equals("zh-mo", true) ||
                    (tag.contains("zh", true) && tag.contains("hant", true))
        }

    }

}
