package app.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * Both palettes are built eagerly the first time AppTheme is used. invoke only chooses between
 * them, so neither is rebuilt when the theme switches.
 */
object AppTheme {
    /**
     * Each set names the roles that it sets; every other role keeps the default of
     * lightColorScheme or darkColorScheme.
     */
    val lightColors = lightColorScheme(
        primary = ColorPalette.Swatch01,
        onPrimary = ColorPalette.Swatch21,
        primaryContainer = Color(4292602622),
        onPrimaryContainer = ColorPalette.Swatch02,
        secondary = ColorPalette.Swatch04,
        onSecondary = ColorPalette.Swatch21,
        secondaryContainer = Color(4292672743),
        onSecondaryContainer = ColorPalette.Swatch05,
        tertiary = ColorPalette.Swatch03,
        onTertiary = ColorPalette.Swatch21,
        background = ColorPalette.Swatch07,
        onBackground = ColorPalette.Swatch17,
        surface = ColorPalette.Swatch08,
        onSurface = ColorPalette.Swatch17,
        surfaceVariant = ColorPalette.Swatch09,
        onSurfaceVariant = ColorPalette.Swatch18,
        error = ColorPalette.Swatch23,
        onError = ColorPalette.Swatch21,
        errorContainer = ColorPalette.Swatch25,
        onErrorContainer = ColorPalette.Swatch23,
        outline = ColorPalette.Swatch10,
        outlineVariant = ColorPalette.Swatch11
    )
    val darkColors = darkColorScheme(
        primary = ColorPalette.Swatch03,
        onPrimary = ColorPalette.Swatch21,
        primaryContainer = Color(4279905618),
        onPrimaryContainer = ColorPalette.Swatch03,
        secondary = ColorPalette.Swatch06,
        onSecondary = ColorPalette.Swatch21,
        secondaryContainer = Color(4279055136),
        onSecondaryContainer = ColorPalette.Swatch06,
        tertiary = ColorPalette.Swatch03,
        onTertiary = ColorPalette.Swatch21,
        background = ColorPalette.Swatch12,
        onBackground = ColorPalette.Swatch19,
        surface = ColorPalette.Swatch13,
        onSurface = ColorPalette.Swatch19,
        surfaceVariant = ColorPalette.Swatch14,
        onSurfaceVariant = ColorPalette.Swatch20,
        surfaceTint = ColorPalette.Swatch03,
        error = Color(4294472049),
        onError = ColorPalette.Swatch21,
        errorContainer = ColorPalette.Swatch26,
        onErrorContainer = Color(4294472049),
        outline = ColorPalette.Swatch15,
        outlineVariant = ColorPalette.Swatch16
    )

    @Composable
    operator fun invoke(darkTheme: Boolean, content: @Composable () -> Unit) {
        val colors = if (darkTheme) darkColors else lightColors
        // Only the colours depend on darkTheme. ThemeSizes and typography are the same in both
        // modes.
        MaterialTheme(colorScheme = colors, shapes = ThemeSizes, typography = AppTypography.typography) {
            ThemeContentWrapper(content)
        }
    }
}
