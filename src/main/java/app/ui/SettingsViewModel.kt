/*
 * Gives the settings screen its account details and stored theme, and carries out theme saving and
 * logout. accountState is built once at construction from the session, the package info and the
 * auth repository, and nothing here updates it afterwards. themeState maps the preferences
 * DataStore. It is started eagerly with SYSTEM as its first value, so it stays collected for the
 * view model's whole life.
 */
package app.ui

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import datastore.THEME_KEY
import datastore.dataStore
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import repository.AuthRepository
import session.SessionManager

@HiltViewModel
class SettingsViewModel @Inject constructor(
    val context: Context,
    private val authRepository: AuthRepository,
    private val sessionManager: SessionManager,
) : ViewModel() {

    /** The active employee, the installed version and the signed-in tenant. */
    val accountState: StateFlow<SettingsState> = MutableStateFlow(
        SettingsState(
            employeeName = sessionManager.currentSession.value?.employee?.name.orEmpty(),
            appVersion = context.packageManager.getPackageInfo(context.packageName, 0).versionName.orEmpty(),
            tenantId = authRepository.getTenantId(),
        )
    )

    /** The stored theme; a missing or unknown name is SYSTEM, as in MainActivity. */
    val themeState: StateFlow<ThemeMode> = context.dataStore.data
        .map { prefs -> ThemeMode.entries.firstOrNull { it.name == prefs[THEME_KEY] } ?: ThemeMode.SYSTEM }
        .stateIn(viewModelScope, SharingStarted.Eagerly, ThemeMode.SYSTEM)

    fun setThemePreference(theme: ThemeMode) {
        // The save runs in viewModelScope, so it is cancelled if the view model is cleared before
        // it finishes.
        viewModelScope.launch { saveThemePreference(theme) }
    }

    /** Signs the account out and ends the employee session. */
    fun logout() {
        authRepository.logout()
        // Clearing the session comes after the repository logout. The accountState built earlier
        // keeps the old employee name.
        sessionManager.currentSession.value = null
    }
}
