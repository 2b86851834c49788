/*
 * Draws the grant-points bottom sheet entirely from its arguments: the typed amount, the points it
 * earns, the minimum purchase and a granting flag. Apart from the sheet's own expansion state it
 * holds nothing. Key presses, the grant and dismissal all go back to the caller's callbacks, and
 * the sheet shows new values only when the caller passes them in. While granting is true, dismiss
 * requests do not reach onDismiss and the grant button is disabled, so a running grant cannot be
 * closed or started again from here.
 */
package app.rewards

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.AppColors
import theme.AppFonts

/**
 * Bottom sheet for entering a purchase amount and granting points.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AmountNumPadSheet(
    purchaseAmount: String,
    points: Int,
    minPurchase: Double,
    granting: Boolean,
    onDigit: (String) -> Unit,
    onDot: () -> Unit,
    onBackspace: () -> Unit,
    onGrant: () -> Unit,
    onDismiss: () -> Unit,
) {
    // skipPartiallyExpanded opens the sheet fully expanded, with no half-height stop in between.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // The remembered dismiss action depends on `granting` and `onDismiss`.
    val dismiss = remember(granting, onDismiss) { RunUnlessSkipped(onDismiss, granting) }
    // Back presses, outside taps and swipe-downs all arrive through dismiss. While granting,
    // RunUnlessSkipped drops them without calling onDismiss.
    ModalBottomSheet(onDismissRequest = dismiss, sheetState = sheetState, containerColor = MaterialTheme.colorScheme.surface) {
        Column(
            Modifier.fillMaxWidth().padding(horizontal = 20.dp).padding(bottom = 24.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                "Otorgar Puntos",
                color = MaterialTheme.colorScheme.onSurface,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.titleLarge,
            )
            Spacer(Modifier.height(24.dp))
            // A blank amount shows "$0". Otherwise the raw text follows the dollar sign, e.g.
            // "12.5" becomes "$12.5".
            val amountText = if (purchaseAmount.isBlank()) "\$0" else "\$" + purchaseAmount
            // The amount is shown exactly as typed, with no rounding or separators, so "1000.50"
            // appears as "$1000.50".
            Text(
                amountText,
                Modifier.fillMaxWidth(),
                color = MaterialTheme.colorScheme.onSurface,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.displaySmall.copy(
                    fontSize = 40.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = AppFonts.family,
                ),
            )
            Spacer(Modifier.height(8.dp))
            // The star and the points text share pointsColor, so both switch together when points
            // goes from 0 to a positive count.
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The highlight is used only for a positive count; zero or negative points use
                // onSurfaceVariant.
                val pointsColor = if (points > 0) AppColors.pointsHighlight else MaterialTheme.colorScheme.onSurfaceVariant
                // A null contentDescription marks the star as decorative; the text beside it
                // carries the count.
                Icon(Icons.Filled.Star, null, Modifier.size(20.dp), tint = pointsColor)
                Spacer(Modifier.width(4.dp))
                Text(
                    "$points puntos",
                    color = pointsColor,
                    fontWeight = FontWeight.Medium,
                    style = MaterialTheme.typography.titleMedium,
                )
            }
            // The minimum line appears only for a positive minimum. %.0f rounds to a whole number,
            // half up, so 49.5 shows "$50" and 150.0 shows "$150".
            if (minPurchase > 0.0) {
                Spacer(Modifier.height(4.dp))
                Text(
                    "Compra minima: \$" + String.format("%.0f", minPurchase),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodySmall,
                )
            }
            Spacer(Modifier.height(20.dp))
            // The three input callbacks pass through unchanged. This sheet never edits
            // purchaseAmount itself, so the shown amount changes only when a new argument arrives.
            keypad(onDigit, onDot, onBackspace, Modifier.fillMaxWidth())
            Spacer(Modifier.height(24.dp))
            // The button is enabled only when points is positive and no grant is running. With
            // points 0, or with granting true, it is disabled, which blocks a second grant while
            // the first runs.
            Button(
                onClick = onGrant,
                modifier = Modifier.fillMaxWidth().height(56.dp),
                enabled = points > 0 && !granting,
                shape = MaterialTheme.shapes.large,
                colors = ButtonDefaults.buttonColors(
                    containerColor = AppColors.buttonContainer,
                    contentColor = AppColors.buttonContent,
                ),
            ) {
                // While a grant runs, a 22-sized spinner and an 8-wide gap come before the text.
                if (granting) {
                    CircularProgressIndicator(Modifier.size(22.dp), color = AppColors.buttonContent, strokeWidth = 2.dp)
                    Spacer(Modifier.width(8.dp))
                }
                // e.g. 150 gives "Otorgar 150 puntos".
                Text(
                    if (granting) "Otorgando..." else "Otorgar $points puntos",
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.titleMedium,
                )
            }
        }
    }
}
