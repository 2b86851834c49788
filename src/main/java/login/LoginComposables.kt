/*
 * Keeps the login fields' labels and leading icons as composable lambdas in one object, ready to
 * pass wherever a text field takes a label or icon slot.
 */
package login

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Email
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** Labels and leading icons of the login form's fields. */
object LoginComposables {
    val emailLabel: @Composable () -> Unit = { Text("Correo electrónico") }
    /**
     * The null content descriptions mark both icons as decorative; the label text next to them
     * names the field.
     */
    val emailIcon: @Composable () -> Unit = { Icon(Icons.Default.Email, contentDescription = null) }
    val passwordLabel: @Composable () -> Unit = { Text("Contraseña") }
    val passwordIcon: @Composable () -> Unit = { Icon(Icons.Default.Lock, contentDescription = null) }
}
