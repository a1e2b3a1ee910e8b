/*
 * Provides Settings in Koin as one SharedPreferences-backed instance, opened in private mode from
 * the Context that Koin holds. Each read falls back to a fixed default.
 */
package com.m360.android.di

import android.content.Context
import android.content.SharedPreferences
import com.m360.mobile.util.settings.Settings
import org.koin.dsl.module

/**
 * The shared code's key-value settings, kept in the "Settings" preferences file (the file the
 * Realm migration moved the shared-mode flag to).
 */
val androidSettingsModule = module {
    single<Settings> {
        SharedPreferencesSettings(get<Context>().getSharedPreferences("Settings", Context.MODE_PRIVATE))
    }
}

private class SharedPreferencesSettings(private val preferences: SharedPreferences) : Settings {

    /**
     * Missing keys read as false, 0 or an empty string; readString turns the null default into an
     * empty string.
     */
    override fun readBool(key: String): Boolean = preferences.getBoolean(key, false)

    override fun readInt(key: String): Int = preferences.getInt(key, 0)

    override fun readString(key: String): String = preferences.getString(key, null).orEmpty()

    /**
     * Each write is its own edit. apply changes the in-memory value at once and writes to disk in
     * the background, so a later read sees the new value.
     */
    override fun write(key: String, value: Boolean) = preferences.edit().putBoolean(key, value).apply()

    override fun write(key: String, value: Int) = preferences.edit().putInt(key, value).apply()

    override fun write(key: String, value: String) = preferences.edit().putString(key, value).apply()
}
