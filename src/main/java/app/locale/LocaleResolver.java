/*
 * Serves string resources in a requested locale and chooses which of the app's supported locales
 * best fits the system's preferred list. It also passes system locale changes on to a
 * LocaleSource. The constructor hands its stringLookup to that source, so lookups made through the
 * source come back here. A lookup with a tag builds a temporary configuration context for the
 * locale parsed from that tag.
 */
package app.locale;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.os.LocaleList;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.i18n.LocaleSource;

public class LocaleResolver {


    private final Context context;
    private final LocaleSource localeSource;

    public LocaleResolver(Context context, LocaleSource localeSource) {
        this.context = context;
        this.localeSource = localeSource;

        // stringLookup is a field initializer, which runs before this constructor body, so the
        // object registered here is never null.
        this.localeSource.setStringLookup(stringLookup);
    }

    /**
     * 解析字符串为Locale
     * @param tag 待解析的字符串
     */
    public static Locale parseLocale(String tag) {
        String language;
        String script = "";
        String country = "";
        // Underscores count as hyphens, and limit -1 keeps empty parts. "zh_Hans_CN" gives zh,
        // Hans, CN, and builds a locale with language zh, script Hans and region CN.
        final String[] parts = tag.replace('_', '-').split("-", -1);
        language = parts[0];
        int i = 1;
        // A script is recognised only as a second part of exactly four characters, and a region
        // only as the next part with two or three characters. Any other part is dropped, so
        // "en-US-posix" yields en and US.
        if (parts.length > 1 && parts[1].length() == 4) {
            script = parts[1];
            i = 2;
        }
        if (parts.length > i && parts[i].length() >= 2 && parts[i].length() <= 3) {
            country = parts[i];
        }
        // With no script, the three-argument constructor receives the empty script as its variant,
        // which adds nothing. With a script, the Builder is needed, and it throws
        // IllformedLocaleException if any part is ill-formed.
        if (script.isEmpty()) {
            return new Locale(language, country, script);
        }
        return new Locale.Builder().setLanguage(language).setScript(script).setRegion(country).build();
    }

    @SuppressLint({"AppBundleLocaleChanges", "DiscouragedApi"})
    final LocaleSource.StringLookup stringLookup = new LocaleSource.StringLookup() {
        @Override
        public String lookup(String key, String localeTag) {
            Context context = LocaleResolver.this.context;
            if (localeTag != null) {
                Locale pickedLocale = parseLocale(localeTag);
                Configuration config = new Configuration(LocaleResolver.this.context.getResources().getConfiguration());
                config.setLocale(pickedLocale);
                context = LocaleResolver.this.context.createConfigurationContext(config);
            }
            final String packageName = LocaleResolver.this.context.getPackageName();
            // getIdentifier returns 0 when no string resource has this name, and the lookup then
            // returns null instead of throwing.
            final int resourceId = context.getResources().getIdentifier(key, "string", packageName);
            return (resourceId != 0 ? context.getResources().getString(resourceId) : null);
        }
    };

    /**
     * 选择当前应用语言
     * @param supported 当前应用支持的语言列表
     * @return 在当前支持的语言列表中和系统支持的语言列表，默认选择系统语言列表中第一个存在的语言列表中的语言，否则使用当前应用支持的语言列表中的第一个语言。
     */
    public Locale pickLocale(List<Locale> supported) {
        if (supported == null || supported.isEmpty())
            return null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            final List<Locale.LanguageRange> rangeList = new ArrayList<>();
            final LocaleList localeList = this.context.getResources().getConfiguration().getLocales();
            final int localeCount = localeList.size();
            for (int localeIndex = 0; localeIndex < localeCount; ++localeIndex) {
                final Locale locale = localeList.get(localeIndex);
                String langWithScriptAndCountry = locale.getLanguage();
                if (!locale.getScript().isEmpty())
                    langWithScriptAndCountry += "-" + locale.getScript();
                if (!locale.getCountry().isEmpty())
                    langWithScriptAndCountry += "-" + locale.getCountry();
                // For a system locale zh-Hans-CN the ranges added are zh-Hans-CN, zh and zh-*. So
                // an exact match is listed before broader ones, and earlier system locales come
                // before later ones.
                rangeList.add(new Locale.LanguageRange(langWithScriptAndCountry));
                rangeList.add(new Locale.LanguageRange(locale.getLanguage()));
                rangeList.add(new Locale.LanguageRange(locale.getLanguage() + "-*"));
            }
            // Locale.lookup returns null when no range matches any supported locale, and the first
            // supported locale is then the default.
            final Locale locale = Locale.lookup(rangeList, supported);
            if (locale != null)
                return locale;
            else
                return supported.get(0);
        } else { // api < 26
            final LocaleList localeList = this.context.getResources().getConfiguration().getLocales();
            for (int localeIndex = 0; localeIndex < localeList.size(); ++localeIndex) {
                final Locale localeAndScriptAndCountry = localeList.get(localeIndex); // favoured
                // Each system locale, in preference order, is tried in three passes: an equal
                // locale, then a supported locale whose whole tag is just that language, then any
                // supported locale with the same language. With system fr-CA and supported en,
                // fr-FR, the third pass returns fr-FR.
                for (final Locale locale : supported) { // supported
                    if (localeAndScriptAndCountry.equals(locale)) {
                        return locale;
                    }
                }
                for (final Locale locale : supported) {
                    if (localeAndScriptAndCountry.getLanguage().equals(locale.toLanguageTag())) {
                        return locale;
                    }
                }
                for (final Locale locale : supported) {
                    if (localeAndScriptAndCountry.getLanguage().equals(locale.getLanguage())) {
                        return locale;
                    }
                }
            }
            return supported.get(0);
        }
    }

    /**
     * 系统配置修改后，重新刷新Locale
     * @param newConfig 新的配置
     */
    public void onConfigurationChanged(Configuration newConfig) {

        // The list keeps the new configuration's priority order when it is handed to the source.
        final List<Locale> newLocaleList = new ArrayList<>();
        final LocaleList localeList = newConfig.getLocales();
        final int localeCount = localeList.size();
        for (int localeIndex = 0; localeIndex < localeCount; ++localeIndex) {
            final Locale locale = localeList.get(localeIndex);
            newLocaleList.add(locale);
        }
        localeSource.onLocalesChanged(newLocaleList);
    }
}
