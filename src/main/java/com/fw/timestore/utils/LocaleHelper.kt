/*
 * Applies a saved or given language code to a Context so that its resources resolve in that
 * locale. onAttach reads the saved language and passes it to setLocale. On API 24 and later
 * setLocale builds a new configuration context; on older versions it changes the existing
 * resources in place. Both paths parse the code the same way and also replace the JVM-wide default
 * locale, which affects any later locale-dependent formatting.
 */
package com.fw.timestore.utils

import android.content.Context
import android.os.Build
import java.util.Locale

object LocaleHelper {
    fun onAttach(context: Context): Context {
        val mlang = SharedPreferenceUtils.getLanguage()
        // With no saved language, the context is returned untouched and no default locale is
        // changed.
        if (mlang != null) {
            return setLocale(context, mlang)
        } else {
            return context
        }
    }

    fun setLocale(context: Context, language: String): Context {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) updateResources(
            context,
            language
        ) else updateResourcesLegacy(context, language)
    }

    private fun updateResources(context: Context, language: String): Context {
        var locale: Locale
        locale = Locale(language)
        // A code such as "zh-CN" or "zh_CN" becomes language zh and country CN, and only the first
        // two parts are used. When both separators appear, the underscore split runs last and
        // wins, so "a-b_c" gives language "a-b" and country "c".
        if (language.contains("-")) {
            locale = Locale(language.split("-")[0],
                language.split("-")[1])
        }
        if (language.contains("_")) {
            locale = Locale(language.split("_")[0],
                language.split("_")[1])
        }

        Locale.setDefault(locale)

        val config = context.resources.configuration
        config.setLocale(locale)
        config.setLayoutDirection(locale)

        // The new locale is only guaranteed through the returned context, so callers must use that
        // context in place of the one they passed.
        return context.createConfigurationContext(config)
    }

    @Suppress("deprecation")
    private fun updateResourcesLegacy(context: Context, language: String): Context {
        var locale: Locale
        locale = Locale(language)
        if (language.contains("-")) {
            locale = Locale(language.split("-")[0],
                language.split("-")[1])
        }
        if (language.contains("_")) {
            locale = Locale(language.split("_")[0],
                language.split("_")[1])
        }

        Locale.setDefault(locale)

        val resources = context.resources
        val configuration = resources.configuration
        configuration.locale = locale

        // setLayoutDirection exists only from API 17, so older devices keep their layout
        // direction.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            configuration.setLayoutDirection(locale)
        }

        resources.updateConfiguration(configuration, resources.displayMetrics)
        // On this path the same context is returned, already changed through updateConfiguration.
        return context
    }
}
