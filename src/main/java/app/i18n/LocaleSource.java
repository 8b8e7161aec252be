package app.i18n;

import java.util.List;
import java.util.Locale;

/** Takes the app's string look-up and the system's locales from LocaleResolver. */
public interface LocaleSource {

    /** The string named key in the locale of localeTag (the current one when null), or null. */
    interface StringLookup {
        String lookup(String key, String localeTag);
    }

    void setStringLookup(StringLookup stringLookup);

    void onLocalesChanged(List<Locale> locales);
}
