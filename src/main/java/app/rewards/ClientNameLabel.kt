/*
 * Shows the customer name from the shared detail state as one bold line, cut with an ellipsis when
 * it is too long.
 */
package app.rewards

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow

@Composable
fun ClientNameLabel(clientState: State<CustomerDetailState>) {
    val customer = clientState.value.customer
    // A null anywhere in the chain shows "Cargando..."; a loaded customer whose name is blank,
    // such as "  ", shows "Cliente".
    val nameText = customer?.name?.ifBlank { "Cliente" } ?: "Cargando..."
    androidx.compose.material3.Text(
        nameText,
        color = MaterialTheme.colorScheme.onBackground,
        fontWeight = FontWeight.Bold,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
    )
}
