/*
 * Draws one employee as a clickable card, with a circled first letter above the name and a
 * subtitle. The caller's modifier sets the card's size, onClick handles taps, and the composable
 * holds no state of its own.
 */
package app.employee.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.theme.ColorPalette

/** A square card for one employee: initial, name and subtitle. An active card is outlined. */
@Composable
fun EmployeeCard(
    name: String,
    subtitle: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    isActive: Boolean = false,
) {
    // Passing onClick to Card makes the whole surface the tap target; a null border means no
    // outline at all, not a transparent one.
    Card(
        onClick = onClick,
        modifier = modifier,
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surfaceVariant),
        border = if (isActive) BorderStroke(2.dp, ColorPalette.Primary) else null,
    ) {
        // fillMaxSize takes whatever size the caller's modifier gave the card, and the 8 dp
        // padding keeps the text off the edge.
        Column(
            Modifier.fillMaxSize().padding(8.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Box(
                Modifier.size(40.dp).background(ColorPalette.Primary, CircleShape),
                contentAlignment = Alignment.Center,
            ) {
                // take(1) on an empty name gives an empty string, so the circle is drawn blank
                // instead of failing.
                Text(name.take(1).uppercase(), color = ColorPalette.OnPrimary, fontWeight = FontWeight.Bold)
            }
            // Capped at one line with an ellipsis, so a long name cannot push the subtitle out of
            // a fixed-size card.
            Text(
                name,
                color = MaterialTheme.colorScheme.onSurface,
                fontWeight = FontWeight.SemiBold,
                textAlign = TextAlign.Center,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                style = MaterialTheme.typography.bodyMedium,
            )
            // Also one line; with no overflow set, extra subtitle text is clipped.
            Text(
                subtitle,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                maxLines = 1,
                style = MaterialTheme.typography.bodySmall,
            )
        }
    }
}
