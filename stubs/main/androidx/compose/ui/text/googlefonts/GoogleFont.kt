// Stand-in for Compose's ui-text-google-fonts (no registry here serves it): only what AppTypography calls. The font provider host is not here, so every such font fails to load and text falls back to the default font.
package androidx.compose.ui.text.googlefonts

import android.content.Context
import android.graphics.Typeface
import androidx.annotation.ArrayRes
import androidx.compose.ui.text.font.AndroidFont
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontLoadingStrategy
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontVariation
import androidx.compose.ui.text.font.FontWeight

/** A downloadable font family, asked for by its name. */
class GoogleFont(val name: String) {
    /** The font provider: its content authority, its package and its signing certificates. */
    class Provider(
        val providerAuthority: String,
        val providerPackage: String,
        @ArrayRes val certificates: Int,
    )
}

/** One weight of googleFont from fontProvider; it is optional, so a failed load falls back. */
fun Font(googleFont: GoogleFont, fontProvider: GoogleFont.Provider, weight: FontWeight = FontWeight.Normal): Font =
    ProviderFont(googleFont, fontProvider, weight)

private class ProviderFont(
    val googleFont: GoogleFont,
    val fontProvider: GoogleFont.Provider,
    override val weight: FontWeight,
) : AndroidFont(FontLoadingStrategy.OptionalLocal, NoProviderLoader, FontVariation.Settings()) {
    override val style: FontStyle = FontStyle.Normal
    override fun toString() = "Font(${googleFont.name}, ${fontProvider.providerAuthority}, $weight)"
}

/** No provider host answers here, so no typeface is ever returned. */
private object NoProviderLoader : AndroidFont.TypefaceLoader {
    override fun loadBlocking(context: Context, font: AndroidFont): Typeface? = null
    override suspend fun awaitLoad(context: Context, font: AndroidFont): Typeface? = null
}
