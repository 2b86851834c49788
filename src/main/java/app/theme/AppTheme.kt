/*
 * Supplies the app's Material 3 theme. Callers write AppTheme(darkTheme) { ... }, which works
 * because invoke is an operator on the object. invoke selects one of two ColorSchemes and installs
 * it in MaterialTheme together with ThemeShapes and AppTypography.typography. It then runs the
 * caller's content inside ThemeContentWrapper, which provides AppRippleTheme. Building lightColors
 * first initializes ColorPalette, since most of the colours come from it.
 */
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
        primary = ColorPalette.Primary,
        onPrimary = ColorPalette.OnPrimary,
        primaryContainer = Color(4292602622),
        onPrimaryContainer = ColorPalette.PrimaryDeep,
        secondary = ColorPalette.Accent,
        onSecondary = ColorPalette.OnPrimary,
        secondaryContainer = Color(4292672743),
        onSecondaryContainer = ColorPalette.AccentDeep,
        tertiary = ColorPalette.PrimaryBright,
        onTertiary = ColorPalette.OnPrimary,
        background = ColorPalette.BackgroundLight,
        onBackground = ColorPalette.OnSurfaceLight,
        surface = ColorPalette.SurfaceLight,
        onSurface = ColorPalette.OnSurfaceLight,
        surfaceVariant = ColorPalette.SurfaceVariantLight,
        onSurfaceVariant = ColorPalette.OnSurfaceVariantLight,
        error = ColorPalette.Error,
        onError = ColorPalette.OnPrimary,
        errorContainer = ColorPalette.ErrorContainerLight,
        onErrorContainer = ColorPalette.Error,
        outline = ColorPalette.OutlineLight,
        outlineVariant = ColorPalette.OutlineVariantLight
    )
    /**
     * Differs from lightColors in more than values. It sets surfaceTint, which lightColors leaves
     * at its default. It also uses the inline Color(4294472049) for error and onErrorContainer, so
     * editing ColorPalette.Error changes the light error roles but not these dark ones.
     * primaryContainer and surfaceVariant both take SurfaceVariantDark.
     */
    val darkColors = darkColorScheme(
        primary = ColorPalette.PrimaryBright,
        onPrimary = ColorPalette.OnPrimary,
        primaryContainer = ColorPalette.SurfaceVariantDark,
        onPrimaryContainer = ColorPalette.PrimaryBright,
        secondary = ColorPalette.AccentBright,
        onSecondary = ColorPalette.OnPrimary,
        secondaryContainer = Color(4279055136),
        onSecondaryContainer = ColorPalette.AccentBright,
        tertiary = ColorPalette.PrimaryBright,
        onTertiary = ColorPalette.OnPrimary,
        background = ColorPalette.BackgroundDark,
        onBackground = ColorPalette.OnSurfaceDark,
        surface = ColorPalette.SurfaceDark,
        onSurface = ColorPalette.OnSurfaceDark,
        surfaceVariant = ColorPalette.SurfaceVariantDark,
        onSurfaceVariant = ColorPalette.OnSurfaceVariantDark,
        surfaceTint = ColorPalette.PrimaryBright,
        error = Color(4294472049),
        onError = ColorPalette.OnPrimary,
        errorContainer = ColorPalette.ErrorContainerDark,
        onErrorContainer = Color(4294472049),
        outline = ColorPalette.OutlineDark,
        outlineVariant = ColorPalette.OutlineVariantDark
    )

    /**
     * Must be called from a composable. darkTheme is used as given, and nothing here reads the
     * system setting.
     */
    @Composable
    operator fun invoke(darkTheme: Boolean, content: @Composable () -> Unit) {
        val colors = if (darkTheme) darkColors else lightColors
        // Only the colours depend on darkTheme. ThemeShapes and typography are the same in both
        // modes.
        MaterialTheme(colorScheme = colors, shapes = ThemeShapes, typography = AppTypography.typography) {
            // Placing the wrapper inside MaterialTheme means content sees both the chosen scheme
            // and the ripple theme the wrapper provides.
            ThemeContentWrapper(content)
        }
    }
}
