package app.theme

import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.material.ripple.RippleTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

object ThemeDefaults : RippleTheme {
    @Composable
    override fun defaultColor(): Color {
        val result = ColorPalette.Primary
        return result
    }

    @Composable
    override fun rippleAlpha(): RippleAlpha {
        val result = RippleAlpha(draggedAlpha = 0.06f, focusedAlpha = 0.1f, hoveredAlpha = 0.04f, pressedAlpha = 0.1f)
        return result
    }
}
