/*
 * Sets up downloadable fonts and the app's Material 3 Typography. One GoogleFont.Provider is
 * shared by eleven Font entries across three FontFamily values, and each entry names a family and
 * one weight. typography assigns twelve text roles from the first two families. The init block
 * afterwards builds three JetBrains Mono styles that nothing keeps. Properties initialize in
 * declaration order, so fontProvider must stay above the families and the families above
 * typography.
 */
package app.theme

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.googlefonts.Font
import androidx.compose.ui.text.googlefonts.GoogleFont
import androidx.compose.ui.unit.sp
import app.fenvelor.loyalty.R

/**
 * Every family and style here is built during the object's single initialization on first access,
 * including the discarded styles in the init block.
 */
object AppTypography {
    /**
     * The authority and package name the Google Play services font provider. The certificates
     * array resource is what font requests use to verify that provider, so it must match the
     * provider's signing certificates.
     */
    private val fontProvider = GoogleFont.Provider(
        providerAuthority = "com.google.android.gms.fonts",
        providerPackage = "com.google.android.gms",
        certificates = R.array.com_google_android_gms_fonts_certs
    )
    /**
     * This family and plusJakartaSansFamily each list weights Normal, Medium, SemiBold and Bold.
     * jetBrainsMonoFamily lists only Normal, Medium and Bold.
     */
    private val soraFamily = FontFamily(
        Font(
            googleFont = GoogleFont("Sora"),
            fontProvider = fontProvider,
            weight = FontWeight.Normal
        ),
        Font(
            googleFont = GoogleFont("Sora"),
            fontProvider = fontProvider,
            weight = FontWeight.Medium
        ),
        Font(
            googleFont = GoogleFont("Sora"),
            fontProvider = fontProvider,
            weight = FontWeight.SemiBold
        ),
        Font(
            googleFont = GoogleFont("Sora"),
            fontProvider = fontProvider,
            weight = FontWeight.Bold
        )
    )
    /**
     * Read only by the body and label styles. In bodyLarge, bodyMedium and bodySmall, the line
     * height is 1.5, about 1.43 and about 1.33 times the font size (24/16, 20/14 and 16/12); the
     * label styles set no lineHeight.
     */
    private val plusJakartaSansFamily = FontFamily(
        Font(
            googleFont = GoogleFont("Plus Jakarta Sans"),
            fontProvider = fontProvider,
            weight = FontWeight.Normal
        ),
        Font(
            googleFont = GoogleFont("Plus Jakarta Sans"),
            fontProvider = fontProvider,
            weight = FontWeight.Medium
        ),
        Font(
            googleFont = GoogleFont("Plus Jakarta Sans"),
            fontProvider = fontProvider,
            weight = FontWeight.SemiBold
        ),
        Font(
            googleFont = GoogleFont("Plus Jakarta Sans"),
            fontProvider = fontProvider,
            weight = FontWeight.Bold
        )
    )
    /**
     * Public, and within this object used only by the init block. It lists no SemiBold, so a
     * SemiBold style on this family would find no exact weight.
     */
    val jetBrainsMonoFamily = FontFamily(
        Font(
            googleFont = GoogleFont("JetBrains Mono"),
            fontProvider = fontProvider,
            weight = FontWeight.Normal
        ),
        Font(
            googleFont = GoogleFont("JetBrains Mono"),
            fontProvider = fontProvider,
            weight = FontWeight.Medium
        ),
        Font(
            googleFont = GoogleFont("JetBrains Mono"),
            fontProvider = fontProvider,
            weight = FontWeight.Bold
        )
    )
    /**
     * Twelve named styles; displayMedium, displaySmall and headlineSmall keep their defaults. The
     * first six use soraFamily at sizes 36, 28, 24, 20, 16 and 14. The next six use
     * plusJakartaSansFamily at sizes 16, 14 and 12 (line heights 24, 20 and 16), then 14, 12 and 10.
     */
    val typography = Typography(
        displayLarge = TextStyle(fontSize = 36.sp, fontWeight = FontWeight.Bold, fontFamily = soraFamily, letterSpacing = (-0.5).sp),
        headlineLarge = TextStyle(fontSize = 28.sp, fontWeight = FontWeight.Bold, fontFamily = soraFamily, letterSpacing = (-0.3).sp),
        headlineMedium = TextStyle(fontSize = 24.sp, fontWeight = FontWeight.SemiBold, fontFamily = soraFamily, letterSpacing = (-0.2).sp),
        titleLarge = TextStyle(fontSize = 20.sp, fontWeight = FontWeight.SemiBold, fontFamily = soraFamily),
        titleMedium = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Medium, fontFamily = soraFamily),
        titleSmall = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Medium, fontFamily = soraFamily),
        bodyLarge = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Normal, fontFamily = plusJakartaSansFamily, lineHeight = 24.sp),
        bodyMedium = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Normal, fontFamily = plusJakartaSansFamily, lineHeight = 20.sp),
        bodySmall = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Normal, fontFamily = plusJakartaSansFamily, lineHeight = 16.sp),
        labelLarge = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.SemiBold, fontFamily = plusJakartaSansFamily),
        labelMedium = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Medium, fontFamily = plusJakartaSansFamily),
        labelSmall = TextStyle(fontSize = 10.sp, fontWeight = FontWeight.Medium, fontFamily = plusJakartaSansFamily)
    )

    // Styles built but never kept.
    init {
        // These three styles run after typography is built. They use jetBrainsMonoFamily at sizes
        // 22, 15 and 11, including weight Bold, which that family lists.
        TextStyle(fontSize = 22.sp, fontWeight = FontWeight.Bold, fontFamily = jetBrainsMonoFamily)
        // Discarded like the style above, so no property in this object changes when these
        // arguments do.
        TextStyle(fontSize = 15.sp, fontWeight = FontWeight.Medium, fontFamily = jetBrainsMonoFamily)
        TextStyle(fontSize = 11.sp, fontWeight = FontWeight.Normal, fontFamily = jetBrainsMonoFamily)
    }
}
