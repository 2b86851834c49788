package app.theme

import androidx.compose.ui.graphics.Color

/**
 * Each Color(Long) is a packed ARGB word. Some swatches share a value (Swatch08 and Swatch21,
 * Swatch04 and Swatch22, Swatch11 and Swatch20) but are separate properties, so editing one leaves
 * the other unchanged.
 */
object ColorPalette {
    val Swatch01 = Color(4280640491)
    val Swatch02 = Color(4280110808)
    val Swatch03 = Color(4282090230)
    val Swatch04 = Color(4280468830)
    val Swatch05 = Color(4279673674)
    val Swatch06 = Color(4283096704)
    val Swatch07 = Color(4294638589)
    val Swatch08 = Color(4294967295)
    val Swatch09 = Color(4294047225)
    val Swatch10 = Color(4293060848)
    val Swatch11 = Color(4291548641)
    val Swatch12 = Color(4278983475)
    val Swatch13 = Color(4279444036)
    val Swatch14 = Color(4279905618)
    val Swatch15 = Color(4280958822)
    val Swatch16 = Color(4282208888)
    val Swatch17 = Color(4279179050)
    val Swatch18 = Color(4282865001)

    // Colours created without being kept.
    init {
        Color(4287931320)
    }

    val Swatch19 = Color(4294507260)
    val Swatch20 = Color(4291548641)

    init {
        Color(4287931320)
    }

    val Swatch21 = Color(4294967295)
    val Swatch22 = Color(4280468830)
    val Swatch23 = Color(4293870660)
    val Swatch24 = Color(4294286859)

    init {
        Color(4282090230)
    }

    val Swatch25 = Color(4294898418)

    init {
        Color(4294966251)
        Color(4293983732)
    }

    val Swatch26 = Color(4282714634)

    init {
        Color(4282718723)
        Color(4278529558)
        Color(4294286859)
    }

    // Names that screens read for the brand swatches above.
    val Primary = Swatch01
    val OnPrimary = Swatch21
    val Accent = Swatch04
}

/** The Elevated button variant's container: the error red, under the scheme's onError content. */
val ElevatedButtonColor = ColorPalette.Swatch23
