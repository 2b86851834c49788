package session

import android.content.Context
import android.content.SharedPreferences
import kotlinx.coroutines.flow.MutableStateFlow
import model.EmployeeSession

/**
 * The employee session: who works the app now (kept in memory, so a restart asks for the PIN
 * again) and, in preferences, the PIN lockouts as epoch-ms unblock times keyed by employee id.
 */
class SessionManager(context: Context) {
    @JvmField
    val currentSession = MutableStateFlow<EmployeeSession?>(null)

    @JvmField
    val preferences: SharedPreferences = context.getSharedPreferences("employee_session", Context.MODE_PRIVATE)
}
