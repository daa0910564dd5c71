package com.zenberex.jimsdk.language;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

/**
 * The app's language: 0 follows the system, 1..21 are the languages of LanguageSelectActivity in
 * its order. The choice is kept in preferences and applied to every context the app opens.
 */
public final class MultiLanguageUtil {
    private static final String PREFS = "multi_language";
    private static final String KEY_TYPE = "languageType";
    /** Index = language type; null = follow the system. */
    private static final Locale[] LOCALES = {
            null, Locale.SIMPLIFIED_CHINESE, Locale.TRADITIONAL_CHINESE, Locale.ENGLISH,
            new Locale("ru"), new Locale("ar"), Locale.FRENCH, new Locale("ky"), new Locale("uz"),
            new Locale("fa"), new Locale("hi"), new Locale("es"), new Locale("tr"), new Locale("bn"),
            new Locale("in"), new Locale("pt"), new Locale("vi"), Locale.KOREAN, new Locale("cs"),
            Locale.GERMAN, new Locale("hr"), new Locale("sv")};
    private static final MultiLanguageUtil INSTANCE = new MultiLanguageUtil();
    private SharedPreferences prefs;
    private final Locale systemLocale = Locale.getDefault();

    private MultiLanguageUtil() {
    }

    public static MultiLanguageUtil getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** The chosen language type, 0 (follow the system) until one is chosen. */
    public int getLanguageType() {
        int type = prefs == null ? 0 : prefs.getInt(KEY_TYPE, 0);
        return type > 0 && type < LOCALES.length ? type : 0;
    }

    public int getLanguageMode() {
        return getLanguageType();
    }

    /** Stores the choice and applies it to the given and the application context. */
    public void setLanguage(Context context, int languageType) {
        if (prefs == null) init(context);
        prefs.edit().putInt(KEY_TYPE, languageType).apply();
        applyLanguage(context);
        setConfiguration(context.getApplicationContext());
    }

    /** The locale in use: the chosen one, or the system's. */
    public Locale getLocale() {
        Locale locale = LOCALES[getLanguageType()];
        return locale != null ? locale : systemLocale;
    }

    /** Language tag of the locale in use, as the APIs take it (e.g. "zh-CN", "en"). */
    public String getLanguage() {
        return getLocale().toLanguageTag();
    }

    public String getCurrentLanguage() {
        return getLanguage();
    }

    /** Applies the locale to the context; none yet (the application's, asked for while it attaches) is left. */
    public void setConfiguration(Context context) {
        if (context != null) applyLanguage(context);
    }

    /** Sets the locale in use on the context's resources. */
    @SuppressWarnings("deprecation")
    public void applyLanguage(Context context) {
        Resources res = context.getResources();
        Configuration config = res.getConfiguration();
        Locale locale = getLocale();
        config.setLocale(locale);
        Locale.setDefault(locale);
        res.updateConfiguration(config, res.getDisplayMetrics());
    }

    /** A context whose resources read in the locale in use (for attachBaseContext). */
    public static Context wrapContext(Context context) {
        if (INSTANCE.prefs == null) INSTANCE.init(context);
        Configuration config = new Configuration(context.getResources().getConfiguration());
        Locale locale = INSTANCE.getLocale();
        config.setLocale(locale);
        return context.createConfigurationContext(config);
    }
}
