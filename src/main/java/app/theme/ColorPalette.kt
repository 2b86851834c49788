package app.theme

import androidx.compose.ui.graphics.Color

/**
 * Each Color(Long) is a packed ARGB word. Some swatches share a value (SurfaceLight and OnPrimary,
 * Accent and Swatch22, OutlineVariantLight and OnSurfaceVariantDark) but are separate properties,
 * so editing one leaves the other unchanged.
 */
object ColorPalette {
    val Primary = Color(4280640491)
    val PrimaryDeep = Color(4280110808)
    val PrimaryBright = Color(4282090230)
    val Accent = Color(4280468830)
    val AccentDeep = Color(4279673674)
    val AccentBright = Color(4283096704)
    val BackgroundLight = Color(4294638589)
    val SurfaceLight = Color(4294967295)
    val SurfaceVariantLight = Color(4294047225)
    val OutlineLight = Color(4293060848)
    val OutlineVariantLight = Color(4291548641)
    val BackgroundDark = Color(4278983475)
    val SurfaceDark = Color(4279444036)
    val SurfaceVariantDark = Color(4279905618)
    val OutlineDark = Color(4280958822)
    val OutlineVariantDark = Color(4282208888)
    val OnSurfaceLight = Color(4279179050)
    val OnSurfaceVariantLight = Color(4282865001)

    // Colours created without being kept.
    init {
        Color(4287931320)
    }

    val OnSurfaceDark = Color(4294507260)
    val OnSurfaceVariantDark = Color(4291548641)

    init {
        Color(4287931320)
    }

    val OnPrimary = Color(4294967295)
    val Swatch22 = Color(4280468830)
    val Error = Color(4293870660)
    val Warning = Color(4294286859)

    init {
        Color(4282090230)
    }

    val ErrorContainerLight = Color(4294898418)

    init {
        Color(4294966251)
        Color(4293983732)
    }

    val ErrorContainerDark = Color(4282714634)

    init {
        Color(4282718723)
        Color(4278529558)
        Color(4294286859)
    }
}

/** The Elevated button variant's container: the error red, under the scheme's onError content. */
val ElevatedButtonColor = ColorPalette.Error
