package app.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

object ThemeDefaults : H.s_2 {
    @Composable
    override fun a(): Color {
        val result = ColorPalette.Swatch01
        return result
    }

    @Composable
    override fun b(): H.h_2 {
        val result = H.h_2(0.06f, 0.1f, 0.04f, 0.1f)
        return result
    }
}
