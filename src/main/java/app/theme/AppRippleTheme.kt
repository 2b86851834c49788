/*
 * Ripples take the palette's primary colour, with a fixed alpha for each interaction state.
 */
package app.theme

import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.material.ripple.RippleTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

object AppRippleTheme : RippleTheme {
    @Composable
    override fun defaultColor(): Color {
        return ColorPalette.Primary
    }

    @Composable
    override fun rippleAlpha(): RippleAlpha {
        // Pressed and focused share the strongest alpha, 0.1. Hover is faintest at 0.04.
        return RippleAlpha(draggedAlpha = 0.06f, focusedAlpha = 0.1f, hoveredAlpha = 0.04f, pressedAlpha = 0.1f)
    }
}
