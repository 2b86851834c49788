package datastore

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore

/** The app's settings file: one delegate, read by MainActivity and written by the settings screen. */
val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "settings")

/** The ThemeMode entry name chosen in the settings screen. */
val THEME_KEY = stringPreferencesKey("theme_mode")
