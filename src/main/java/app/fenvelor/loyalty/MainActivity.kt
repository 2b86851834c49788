/*
 * Sets up one Compose screen whose theme follows a stored preference, then passes the injected
 * auth repository, session manager and token manager to AuthGate. The stored "theme_mode" string
 * is read from DataStore as a flow and mapped to a ThemeMode. That mode is combined with the
 * device's night mode to pick dark or light. The choice drives both AppTheme and the system bar
 * icon colours.
 */
package app.fenvelor.loyalty

import android.content.res.Configuration
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalConfiguration
import androidx.core.view.WindowCompat
import androidx.datastore.preferences.core.stringPreferencesKey
import auth.AuthGate
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.map
import repository.AuthRepository
import session.SessionManager
import session.TokenManager
import app.ui.ThemeMode
import datastore.dataStore
import app.theme.AppTheme
import app.di.HiltBaseActivity

/**
 * Entry point — one Activity for the entire loyalty app.
 */
@AndroidEntryPoint
class MainActivity : HiltBaseActivity() {

    @Inject lateinit var authRepository: AuthRepository
    @Inject lateinit var sessionManager: SessionManager
    @Inject lateinit var tokenManager: TokenManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        enableEdgeToEdge()

        val dataStore = applicationContext.dataStore

        setContent {
            val isSystemDark = (LocalConfiguration.current.uiMode and Configuration.UI_MODE_NIGHT_MASK) ==
                Configuration.UI_MODE_NIGHT_YES
            // A missing or unrecognised stored name falls back to SYSTEM. SYSTEM is also used
            // until DataStore emits, so a stored "DARK" on a light device can show the light theme
            // for a first frame.
            val themeMode by dataStore.data
                .map { preferences ->
                    preferences[stringPreferencesKey("theme_mode")]
                        ?.let { name -> ThemeMode.entries.firstOrNull { it.name == name } }
                        ?: ThemeMode.SYSTEM
                }
                .collectAsState(initial = ThemeMode.SYSTEM)

            // Resolve the effective dark mode from the stored preference
            val isDark = when (themeMode) {
                ThemeMode.SYSTEM -> isSystemDark
                ThemeMode.LIGHT -> false
                ThemeMode.DARK -> true
            }

            // Keep the system bar icons readable on the resolved theme
            DisposableEffect(isDark) {
                val insetsController = WindowCompat.getInsetsController(window, window.decorView)
                // Inverted from isDark: a light theme asks for light bars with dark icons, and a
                // dark theme gets light icons.
                insetsController.isAppearanceLightStatusBars = !isDark
                insetsController.isAppearanceLightNavigationBars = !isDark
                onDispose {}
            }

            AppTheme(isDark) {
                AuthGate(authRepository, sessionManager, tokenManager, null)
            }
        }
    }
}
