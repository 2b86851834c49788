package app.ui

/** The theme picked in the settings screen; SYSTEM follows the device's dark mode. */
enum class ThemeMode(val label: String) {
    SYSTEM("Sistema"),
    LIGHT("Claro"),
    DARK("Oscuro"),
}
