package theme

import app.theme.AppTypography
import app.theme.ColorPalette

/** Swatches that the points keypad and its grant button read. */
object AppColors {
    val deleteKey = ColorPalette.Error
    val pointsHighlight = ColorPalette.Accent
    val buttonContainer = ColorPalette.Accent
    val buttonContent = ColorPalette.OnPrimary
}

/** The keypad's font: the JetBrains Mono family of AppTypography. */
object AppFonts {
    val family = AppTypography.jetBrainsMonoFamily
}

val RedeemColor = ColorPalette.Warning
