/*
 * Builds a light and a dark colour set once, when the object is first initialized. Each set is
 * built from ColorPalette swatches, K.b_2 values and inline Color literals, all passed by
 * position. Content picks one set by darkTheme and hands it, with ThemeSizes and
 * AppTypography.typography, to I.d1_2.a. The slot it passes runs the caller's content inside
 * ThemeContentWrapper.
 */
package app.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

object AppTheme {
    /**
     * Takes twenty-two colours, then the Int -264759280. Because the arguments are positional,
     * adding or removing one shifts every later value into a different slot.
     */
    val lightColors = I.l0_2.e(
        ColorPalette.Swatch01,
        ColorPalette.Swatch21,
        Color(4292602622),
        ColorPalette.Swatch02,
        ColorPalette.Swatch04,
        ColorPalette.Swatch21,
        Color(4292672743),
        ColorPalette.Swatch05,
        ColorPalette.Swatch03,
        ColorPalette.Swatch21,
        ColorPalette.Swatch07,
        ColorPalette.Swatch17,
        ColorPalette.Swatch08,
        ColorPalette.Swatch17,
        ColorPalette.Swatch09,
        ColorPalette.Swatch18,
        ColorPalette.Swatch23,
        ColorPalette.Swatch21,
        ColorPalette.Swatch25,
        ColorPalette.Swatch23,
        ColorPalette.Swatch10,
        ColorPalette.Swatch11,
        -264759280
    )
    /**
     * Takes thirty-six values and no trailing Int, unlike lightColors. Color(4294472049) appears
     * twice.
     */
    val darkColors = I.k0_2(
        ColorPalette.Swatch03,
        ColorPalette.Swatch21,
        Color(4279905618),
        ColorPalette.Swatch03,
        K.b_2.b,
        ColorPalette.Swatch06,
        ColorPalette.Swatch21,
        Color(4279055136),
        ColorPalette.Swatch06,
        ColorPalette.Swatch03,
        ColorPalette.Swatch21,
        K.b_2.m,
        K.b_2.d,
        ColorPalette.Swatch12,
        ColorPalette.Swatch19,
        ColorPalette.Swatch13,
        ColorPalette.Swatch19,
        ColorPalette.Swatch14,
        ColorPalette.Swatch20,
        ColorPalette.Swatch03,
        K.b_2.c,
        K.b_2.a,
        Color(4294472049),
        ColorPalette.Swatch21,
        ColorPalette.Swatch26,
        Color(4294472049),
        ColorPalette.Swatch15,
        ColorPalette.Swatch16,
        K.b_2.e,
        K.b_2.f,
        K.b_2.l,
        K.b_2.g,
        K.b_2.h,
        K.b_2.i,
        K.b_2.j,
        K.b_2.k
    )

    /**
     * Only the choice between the two prebuilt sets depends on darkTheme, so neither set is
     * rebuilt on any call.
     */
    @Composable
    fun Content(darkTheme: Boolean, content: @Composable () -> Unit) {
        val colors = if (darkTheme) darkColors else lightColors
        I.d1_2.a(colors, ThemeSizes, AppTypography.typography) {
            ThemeContentWrapper(content)
        }
    }
}
