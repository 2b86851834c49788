package theme

import app.theme.AppTypography
import app.theme.ColorPalette

/** Swatches that the points keypad and its grant button read. */
object AppColors {
    val deleteKey = ColorPalette.Swatch23
    val pointsHighlight = ColorPalette.Swatch04
    val buttonContainer = ColorPalette.Swatch04
    val buttonContent = ColorPalette.Swatch21
}

/** The keypad's font: the JetBrains Mono family of AppTypography. */
object AppFonts {
    val family = AppTypography.fontFamilies3
}

val RedeemColor = ColorPalette.Swatch24
