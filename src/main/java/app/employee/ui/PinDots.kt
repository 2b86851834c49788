/*
 * Draws length circles in a row, with the first filled ones colored and glowing and the rest shown
 * as outlines. When error is true, every dot turns the error color and PinDotsAnimation shakes the
 * whole row by moving a remembered horizontal offset.
 */
package app.employee.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import app.theme.ColorPalette
import kotlin.math.roundToInt

@Composable
fun PinDots(filled: Int, modifier: Modifier = Modifier, length: Int = 4, error: Boolean = false) {
    // Holds the row's horizontal shift in pixels, starting at 0. Only PinDotsAnimation moves it.
    val offsetAnimatable = remember { Animatable(0f) }

    // Keyed on error, so the effect restarts whenever the flag flips. Only a switch to true shakes
    // the row.
    LaunchedEffect(error) {
        PinDotsAnimation(error, offsetAnimatable)
    }

    // The offset lambda reads the animated value at placement, so each shake frame moves the row
    // without rebuilding the dots.
    Row(
        modifier = modifier.offset { IntOffset(offsetAnimatable.value.roundToInt(), 0) },
        horizontalArrangement = Arrangement.spacedBy(20.dp),
    ) {
        repeat(length) { index ->
            val isFilled  = index < filled
            // Error is checked first, so in error state every dot, empty ones too, is solid
            // error-colored.
            val dotColor  = when {
                error     -> ColorPalette.Error
                isFilled  -> ColorPalette.Primary
                else      -> Color.Transparent
            }
            val borderColor = when {
                error     -> ColorPalette.Error
                isFilled  -> ColorPalette.Primary
                else      -> MaterialTheme.colorScheme.outline
            }
            // Filled dots get a soft glow
            val glow = if (isFilled && !error) {
                Modifier.shadow(
                    12.dp,
                    CircleShape,
                    ambientColor = ColorPalette.Primary.copy(alpha = 0.25f),
                    spotColor = ColorPalette.Primary.copy(alpha = 0.5f),
                )
            } else {
                Modifier
            }
            Box(
                modifier = glow
                    .size(24.dp)
                    .background(dotColor, CircleShape)
                    .border(2.dp, borderColor, CircleShape),
            )
        }
    }
}
