package app.ui

/** The texts of the settings screen's dialogs. */
object DialogStrings {
    const val close = "Cerrar"
    const val themeTitle = "Elegir tema"
    const val logoutButton = "Cerrar sesion"
    const val cancel = "Cancelar"
    const val logoutTitle = "Cerrar sesion"
    const val logoutMessage = "¿Estas seguro que deseas cerrar sesion?"
}
