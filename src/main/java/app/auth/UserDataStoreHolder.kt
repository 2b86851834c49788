/*
 * Declares the preferences DataStore shared across the app for user data.
 */
package app.auth

import android.content.Context
import androidx.datastore.preferences.preferencesDataStore

/**
 * Top-level delegate, so every Context reaches one instance per name.
 */
val Context.userDataStore by preferencesDataStore(name = "loyalty_user_data")
