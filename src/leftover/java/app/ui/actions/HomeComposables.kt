package app.ui.actions

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.PersonAdd
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.theme.ColorPalette

/**
 * Componentes reutilizables de la pantalla principal.
 */
internal object HomeComposables {
    /**
     * Icono de configuracion.
     */
    val settingsButtonLambda: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Default.Settings,
            contentDescription = "Configuracion",
            tint = MaterialTheme.colorScheme.onSurfaceVariant
        )
    }

    /**
     * Etiqueta del campo de telefono.
     */
    val phoneLabelLambda: @Composable () -> Unit = {
        Text(text = "Telefono")
    }

    /**
     * Etiqueta del campo de nombre.
     */
    val nameLabelLambda: @Composable () -> Unit = {
        Text(text = "Nombre")
    }

    /**
     * Icono de alta de cliente.
     */
    val newClientIconLambda: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Default.PersonAdd,
            contentDescription = "Nuevo cliente"
        )
    }

    /**
     * Icono de alta de cliente con el color de la paleta.
     */
    val newClientButtonLambda: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Default.PersonAdd,
            contentDescription = "Nuevo cliente",
            tint = ColorPalette.Swatch01
        )
    }

    /**
     * Icono de configuracion (segunda variante).
     */
    val settingsTitleLambda: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Default.Settings,
            contentDescription = "Configuracion",
            tint = MaterialTheme.colorScheme.onSurfaceVariant
        )
    }

    /**
     * Hint del buscador.
     */
    val searchHintLambda: @Composable () -> Unit = {
        Text(text = "Buscar por telefono o nombre")
    }

    /**
     * Icono utilizado en el buscador.
     */
    val searchIconLambda: @Composable () -> Unit = {
        Icon(imageVector = Icons.Default.Search, contentDescription = null)
    }

    /**
     * Icono para limpiar input del buscador.
     */
    val clearButtonLambda: @Composable () -> Unit = {
        Icon(imageVector = Icons.Default.Clear, contentDescription = "Limpiar")
    }

    /**
     * Texto del boton para cancelar.
     */
    val cancelButtonLambda: @Composable RowScope.() -> Unit = {
        Text(text = "Cancelar")
    }

    /**
     * Texto "Nuevo cliente".
     */
    val newClientLabelLambda: @Composable () -> Unit = {
        Text(text = "Nuevo cliente")
    }

}
