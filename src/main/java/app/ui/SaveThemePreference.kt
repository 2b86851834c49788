/*
 * Suspends while storing the theme's enum name under THEME_KEY in the context's DataStore.
 */
package app.ui

import androidx.datastore.preferences.core.edit
import datastore.THEME_KEY
import datastore.dataStore

internal suspend fun SettingsViewModel.saveThemePreference(theme: ThemeMode) {
    context.dataStore.edit { prefs ->
        prefs[THEME_KEY] = theme.name
    }
}
