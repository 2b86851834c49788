/*
 * Draws one customer as a full-width card row with three parts: a circular avatar showing up to
 * two initials, the name and phone stacked in a flexible middle column, and a star with the point
 * count at the end. Everything is derived from the given Customer each time it composes, and no
 * state is kept.
 */
package app.ui.actions

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.data.Customer
import app.theme.ColorPalette

/**
 * Tarjeta visual de un cliente, con avatar, telefono y puntos.
 */
@Composable
internal fun TenantCard(tenant: Customer) {
    Card(modifier = Modifier.fillMaxWidth()) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Iniciales del cliente
            val initials = if (tenant.name.isBlank()) {
                "?"
            } else {
                // Trims the name, splits it on single spaces and drops blank pieces so that
                // repeated spaces do not yield empty words. It then joins the first character of
                // at most two words, so "  ana  maria lopez" gives "am". Case is kept as written,
                // and a one-word name gives a single letter.
                tenant.name.trim()
                    .split(" ")
                    .filter { it.isNotBlank() }
                    .take(2)
                    .joinToString("") { it.take(1) }
            }

            // Avatar circular
            Box(
                modifier = Modifier
                    .size(48.dp)
                    .clip(CircleShape)
                    .background(ColorPalette.Swatch01),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = initials,
                    color = ColorPalette.Swatch21,
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.titleSmall
                )
            }

            Spacer(modifier = Modifier.width(12.dp))

            // weight(1f) lets this column take the width left over after the 48 dp avatar, the 12
            // dp spacer and the points row. This keeps the points visible and lets a long name be
            // cut by the ellipsis below.
            Column(modifier = Modifier.weight(1f)) {
                // A blank name shows "Sin nombre", which matches the "?" used for the avatar.
                Text(
                    text = if (tenant.name.isBlank()) "Sin nombre" else tenant.name,
                    color = MaterialTheme.colorScheme.onSurface,
                    fontWeight = FontWeight.Medium,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.bodyLarge
                )

                // This line has no maxLines, so a long phone value can wrap.
                Text(
                    text = tenant.phone,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodySmall
                )
            }

            // Puntos del cliente
            Row(verticalAlignment = Alignment.CenterVertically) {
                Icon(
                    imageVector = Icons.Default.Star,
                    contentDescription = null,
                    modifier = Modifier.size(16.dp),
                    tint = ColorPalette.Swatch04
                )

                Spacer(modifier = Modifier.width(4.dp))

                // Points are shown through the string template as they are, so 120 becomes "120
                // pts", with no number formatting or singular form.
                Text(
                    text = "${tenant.points} pts",
                    color = ColorPalette.Swatch04,
                    fontWeight = FontWeight.SemiBold,
                    style = MaterialTheme.typography.labelMedium
                )
            }
        }
    }
}
