/*
 * Content for the confirm button's row. While the state reports a redemption in progress, it shows
 * an 18dp spinner in the on-primary colour; otherwise it shows the text "Confirmar". Reading the
 * State here recomposes this content when isRedeeming changes.
 */
package app.rewards

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.ColorPalette

@Composable
fun RowScope.ConfirmButtonContent(confirmState: State<CustomerDetailState>) {
    if (confirmState.value.isRedeeming) {
        CircularProgressIndicator(
            modifier = Modifier.size(18.dp),
            color = ColorPalette.OnPrimary,
            strokeWidth = 2.dp,
        )
    } else {
        androidx.compose.material3.Text("Confirmar")
    }
}
