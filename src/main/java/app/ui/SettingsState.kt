/*
 * Holds employee name, app version and optional tenant id, with defaults.
 */
package app.ui

data class SettingsState(
    val employeeName: String = "",
    val appVersion: String = "1.1.1",
    val tenantId: String? = null,
)
