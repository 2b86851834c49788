/*
 * Draws a key's face centered in its Surface. The "⌫" label becomes a backspace icon tinted with
 * the error color, and every other label is drawn as 28 sp semibold text.
 */
package app.employee.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Backspace
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.AppTypography
import app.theme.ColorPalette

@Composable
internal fun NumPadKeyLabel(label: String) {
    Box(contentAlignment = Alignment.Center) {
        // This must match the backspace symbol in keyRows exactly, or the key shows the raw
        // character as text.
        if (label == "⌫") {
            // The icon has no visible text, so "Borrar" is the only label accessibility services
            // can announce for this key.
            Icon(
                imageVector = Icons.AutoMirrored.Filled.Backspace,
                contentDescription = "Borrar",
                modifier = Modifier.size(28.dp),
                tint = ColorPalette.Error,
            )
        } else {
            // This covers digits and any other non-backspace label, using the jetBrainsMonoFamily
            // font from AppTypography.
            Text(
                text = label,
                color = MaterialTheme.colorScheme.onSurface,
                style = TextStyle(
                    fontSize = 28.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = AppTypography.jetBrainsMonoFamily,
                ),
            )
        }
    }
}
